/*
 * Builds the gem panel on the group it is given: five bonus readouts, an 8-slot equipped grid, a
 * 30-cell bag shown 10 cells a page, draw and slot-upgrade buttons, and a help overlay. Execute
 * rebuilds the equipped grid and the bag from Data_Gem.gemCao and MenuScreen.gemlist after an
 * equip or unequip. It then refreshes the page arrows and recomputes the bonuses. UpdateShuXingAdd
 * writes the summed bonuses into Function_Addition's static fields, and UpdateShuXingAddShow
 * prints them to one decimal. The static me points at the latest instance and is passed in events,
 * so the detail, draw and upgrade handlers can reach the live panel. Dragging a bag gem onto an
 * unlocked empty slot sends an equip event to MenuScreen.gem_Show.
 */
package com.norsatia.Screen.Ui.Group;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.selrelio.Actors.ActorButton;
import com.selrelio.Actors.ActorImage;
import com.selrelio.Actors.ActorSprite;
import com.selrelio.Actors.ActorText_White_Big;
import com.selrelio.tools.GameHit;
import com.norsatia.Screen.MC.Event;
import com.norsatia.Screen.MenuScreen;
import com.norsatia.Screen.Ui.Data.Data_Gem;
import com.norsatia.Screen.Ui.Data.Function_Addition;
import com.norsatia.Screen.Ui.Other.Gem.GemRandom;
import com.norsatia.Screen.Ui.Other.Gem.UpGradeGemCao;
import com.norsatia.Screen.Ui.Show.Gem_Unlock;
import com.norsatia.Screen.Ui.Teach;
import com.norsatia.pak.GameConstant;
import com.norsatia.util.GameStage;

public class g_Gem extends Group implements GameConstant {

    /**
     * Reassigned by each constructor, so only the most recently built panel receives the events
     * that the listeners below send with me.
     */
    public static g_Gem me;
    Group group;

    /**
     * Bag page shown now; the bag group's x is kept at 27 - FanyeIndex * 720 by Execute and by the
     * arrow steps.
     */
    int FanyeIndex = 0;
    int FanyeMax = 0;

    public Group baoGuoUiGroup;
    public Group baoGuoGroup_up;//已经装备的宝石
    public Group baoGuoGroup_down;//背包内的宝石
    /**
     * Bag x captured just before a rebuild; only the unequip branch reads it back.
     */
    float baoGuoGroup_downX = 0;
    Group cjGroup;
    public Group shuoMingGroup;

    public ActorText_White_Big gem;

    public ActorText_White_Big miaoHurt;
    public ActorText_White_Big dianJiHurt;
    public ActorText_White_Big dianJiBaoJi;
    public ActorText_White_Big baoJiHurt;
    public ActorText_White_Big coinAdd;


    ActorSprite left;
    ActorSprite right;
    // The help icon sits in the bag group and moves into each rebuilt one.
    ActorImage shuoMing;

    public g_Gem(Group _group) {
        group = _group;

        me = null;
        me = this;

        // Last page index, 10 gems a page: 10 gems give 0, 11 give 1, 21 give 2.
        FanyeMax = (MenuScreen.gemlist.size() - 1) / 10;
        FanyeIndex = 0;

        baoGuoUiGroup = new Group();
        cjGroup = new Group();
        shuoMingGroup = new Group();

        new Ui_Public(group);

        // Runs before any GemUp reads Data_Gem.gemCao to choose a slot's look.
        Gem_Unlock.initGemCaoLock();

        new ActorImage(306, 87, 195, group);

        gem = new ActorText_White_Big("[timeColour]" + Data_Gem.gem, 334, 221, 17, group);

        ActorImage di = new ActorImage(357, 9, 274, group);
        new ActorImage(364, 60 + (int) di.getX(), 55 + (int) di.getY(), group);

        // Anchor for the five readouts, which sit 69 px apart: y offsets 0, 69, 138, 207 and 276.
        int sxX = (int) (di.getX() + 160);
        int sxY = (int) di.getY() + 108;

        miaoHurt = new ActorText_White_Big("[timeColour]" + Function_Addition.gemAdd_miaoHurt + "%", sxX, sxY, 17, group);
        miaoHurt.setFontScaleXY(0.6f);
        dianJiHurt = new ActorText_White_Big("[timeColour]" + Function_Addition.gemAdd_dianJiHurt + "%", sxX, sxY + 69, 17, group);
        dianJiHurt.setFontScaleXY(0.6f);
        dianJiBaoJi = new ActorText_White_Big("[timeColour]" + Function_Addition.gemAdd_dianJiBaoJi + "%", sxX, sxY + 138, 17, group);
        dianJiBaoJi.setFontScaleXY(0.6f);
        baoJiHurt = new ActorText_White_Big("[timeColour]" + Function_Addition.gemAdd_baoJiHurt + "%", sxX, sxY + 207, 17, group);
        baoJiHurt.setFontScaleXY(0.6f);
        coinAdd = new ActorText_White_Big("[timeColour]" + Function_Addition.gemAdd_coinAdd + "%", sxX, sxY + 276, 17, group);
        coinAdd.setFontScaleXY(0.6f);

        // Compute first, then overwrite the raw texts set above with the one-decimal values.
        UpdateShuXingAdd();
        UpdateShuXingAddShow();

        baoGuoGroup_up = new Group();
        for (int i = 0; i < 8; i++) {
            new GemUp(baoGuoGroup_up, i);
        }
        group.addActor(baoGuoGroup_up);

        new ActorImage(358, 0, 0, baoGuoUiGroup);

        // Must run before the help icon below is added, because it creates baoGuoGroup_down;
        // without it the icon would go into a null group.
        Execute(new Event("初始化宝石包裹"));

        // Frame 0 is the usable look and frame 1 the greyed look, as upDataFanYe sets them; the
        // left arrow is the right one mirrored.
        left = new ActorSprite(7, 28, baoGuoUiGroup, new int[]{415, 416});
        left.setFlipX(true);
        left.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                upDataFanYe("左");
            }
        });
        right = new ActorSprite(626, 28, baoGuoUiGroup, new int[]{415, 416});
        right.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                upDataFanYe("右");
            }
        });

        shuoMing = new ActorImage(382, 610, 340, baoGuoGroup_down);
        shuoMing.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                shuoMing();
            }
        });

        // Needs both arrows built; sets them for page 0.
        upDataFanYe("更新");


        baoGuoUiGroup.setPosition((int) di.getX() + 18, (int) (di.getY() + di.getHeight()));


        // Add order sets draw order: bag frame, bag, buttons, this panel, then the help overlay on
        // top.
        group.addActor(baoGuoUiGroup);
        group.addActor(baoGuoGroup_down);

        upGradeGemCao();
        group.addActor(cjGroup);

        group.addActor(this);

        group.addActor(shuoMingGroup);

    }

    /**
     * Clears and rebuilds the overlay each time it opens; the close icon only hides it, so the
     * next open starts fresh.
     */
    public void shuoMing() {
        shuoMingGroup.clear();
        shuoMingGroup.setVisible(true);
        // The bags rebuilt since the panel opened were added after it, so it goes back on top.
        shuoMingGroup.toFront();

        ActorImage mask = new ActorImage(549);
        mask.setAlpha(0.8f);
        mask.setSize(GameStage.WIDTH, GameStage.HEIGHT);
        shuoMingGroup.addActor(mask);

        new ActorImage(311, 65, 240, shuoMingGroup);

        ActorImage cha = new ActorImage(354, 595, 300, 1, shuoMingGroup);
        cha.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                shuoMingGroup.setVisible(false);
            }
        });

        int x = 120;
        int y = 380;
        new ActorText_White_Big("[timeColour]宝石说明", 360, y, 1, shuoMingGroup);

        new ActorText_White_Big("1.每四颗相同的宝石可以合成一级宝石", x, 430, shuoMingGroup).setFontScaleXY(0.7f);
        new ActorText_White_Big("2.点击一键合成后,宝石将会一键合成到MAX", x, 480, shuoMingGroup).setFontScaleXY(0.7f);
        new ActorText_White_Big("   等级的宝石", x, 480 + 32, shuoMingGroup).setFontScaleXY(0.7f);
        new ActorText_White_Big("3.绿宝石  增加全体英雄秒伤\n   黄宝石  增加战斗金币掉落\n   紫宝石  增加主角暴击几率\n   红宝石  增加主角暴击伤害\n   篮宝石  增加主角点击伤害"
                , x, 480 + 90, shuoMingGroup).setFontScaleXY(0.7f);
        new ActorText_White_Big("4.宝石栏可以镶嵌相同属性的宝石", x, 480 + 270, shuoMingGroup).setFontScaleXY(0.7f);
        new ActorText_White_Big("5.宝石背包需要点击左右箭头来切页", x, 480 + 320, shuoMingGroup).setFontScaleXY(0.7f);
        new ActorText_White_Big("6.将宝石背包中的宝石拖拽到已装备的宝\n   石栏上可以直接替换原有宝石", x, 480 + 370, shuoMingGroup).setFontScaleXY(0.7f);

    }

    /**
     * Chooses the work by event name; names other than the three below change nothing.
     */
    public void Execute(Event event) {

        if (event.EventName.equals("初始化宝石包裹")) {
            // Thirty cells give three pages of ten; the group starts on page 0 at x = 27.
            baoGuoGroup_down = new Group();

            for (int i = 0; i < 30; i++) {
                new GemDown(baoGuoGroup_down, i);
            }
            baoGuoGroup_down.setPosition(27, 720 + 15);


        } else if (event.EventName.equals("装备宝石")) {

            // The old group is emptied and a fresh one is built and added, so the slots show the
            // new gemCao state.
            baoGuoGroup_up.clear();
            baoGuoGroup_up = new Group();
            for (int i = 0; i < 8; i++) {
                new GemUp(baoGuoGroup_up, i);
            }
            group.addActor(baoGuoGroup_up);

            baoGuoGroup_downX = baoGuoGroup_down.getX();
            baoGuoGroup_down.clear();

            baoGuoGroup_down = new Group();
            for (int i = 0; i < 30; i++) {
                new GemDown(baoGuoGroup_down, i);
            }
            // The help icon would otherwise stay in the emptied group; adding it here moves it
            // into the new bag.
            baoGuoGroup_down.addActor(shuoMing);

            // Clamp keeps the page valid when merging shrinks the list, e.g. on page 1 with 11
            // gems dropping to 10: FanyeMax becomes 0 and the page becomes 0.
            FanyeMax = (MenuScreen.gemlist.size() - 1) / 10;

            if (FanyeIndex > FanyeMax) {
                FanyeIndex = FanyeMax;
            }

            // Position comes from the page index, e.g. page 2 gives x = 27 - 1440 = -1413.
            baoGuoGroup_down.setPosition(27 - FanyeIndex * 720, 720 + 15);
            group.addActor(baoGuoGroup_down);

            upDataFanYe("更新");

            UpdateShuXingAdd();
            UpdateShuXingAddShow();

        } else if (event.EventName.equals("卸下宝石")) {
            baoGuoGroup_up.clear();
            baoGuoGroup_up = new Group();
            for (int i = 0; i < 8; i++) {
                new GemUp(baoGuoGroup_up, i);
            }
            group.addActor(baoGuoGroup_up);

            baoGuoGroup_downX = baoGuoGroup_down.getX();
            baoGuoGroup_down.clear();
            baoGuoGroup_down = new Group();
            for (int i = 0; i < 30; i++) {
                new GemDown(baoGuoGroup_down, i);
            }
            baoGuoGroup_down.addActor(shuoMing);
            FanyeMax = (MenuScreen.gemlist.size() - 1) / 10;
            // Unlike the equip branch, restores the saved x as it was, with no page clamp.
            baoGuoGroup_down.setPosition((int) baoGuoGroup_downX, 720 + 15);
            group.addActor(baoGuoGroup_down);
            upDataFanYe("更新");

            UpdateShuXingAdd();
            UpdateShuXingAddShow();
        }
    }

    //更新宝石镶嵌的属性收益
    public static void UpdateShuXingAdd() {

        // Zeroed first because the loop adds with +=; being static, this can be called without a
        // panel.
        Function_Addition.gemAdd_miaoHurt = 0;
        Function_Addition.gemAdd_dianJiHurt = 0;
        Function_Addition.gemAdd_dianJiBaoJi = 0;
        Function_Addition.gemAdd_baoJiHurt = 0;
        Function_Addition.gemAdd_coinAdd = 0;

        // gemCao[i][0] is the slot level, with 1 and up meaning a gem is set, and gemCao[i][1] is
        // the gem type. Each gem adds gemValue[type][level - 1] times (1 + gemBlue[0] * 5 / 100f).
        // With gemBlue[0] = 2 the factor is 1.1, so a base value of 3 adds 3.3. Type 0 feeds
        // coins, 1 crit damage, 2 click crit, 3 click damage and 4 damage per second; other types
        // add nothing.
        for (int i = 0; i < Data_Gem.gemCao.length; i++) {
            if (Data_Gem.gemCao[i][0] >= 1) {
                switch (Data_Gem.gemCao[i][1]) {
                    case 0:
                        Function_Addition.gemAdd_coinAdd += (Data_Gem.gemValue[0][Data_Gem.gemCao[i][0] - 1] * ((1 + Data_Gem.gemBlue[0] * 5 / 100f)));
                        break;
                    case 1:
                        Function_Addition.gemAdd_baoJiHurt += (Data_Gem.gemValue[1][Data_Gem.gemCao[i][0] - 1] * ((1 + Data_Gem.gemBlue[0] * 5 / 100f)));
                        break;
                    case 2:
                        Function_Addition.gemAdd_dianJiBaoJi += (Data_Gem.gemValue[2][Data_Gem.gemCao[i][0] - 1] * ((1 + Data_Gem.gemBlue[0] * 5 / 100f)));
                        break;
                    case 3:
                        Function_Addition.gemAdd_dianJiHurt += (Data_Gem.gemValue[3][Data_Gem.gemCao[i][0] - 1] * ((1 + Data_Gem.gemBlue[0] * 5 / 100f)));
                        break;
                    case 4:
                        Function_Addition.gemAdd_miaoHurt += (Data_Gem.gemValue[4][Data_Gem.gemCao[i][0] - 1] * ((1 + Data_Gem.gemBlue[0] * 5 / 100f)));
                        break;
                }
            }
        }
    }

    //更新宝石属性显示
    public void UpdateShuXingAddShow() {

        // %.1f rounds to one decimal, e.g. 12.34 shows as 12.3%.
        miaoHurt.setText("[timeColour]" + String.format("%.1f", Function_Addition.gemAdd_miaoHurt) + "%");
        dianJiHurt.setText("[timeColour]" + String.format("%.1f", Function_Addition.gemAdd_dianJiHurt) + "%");
        dianJiBaoJi.setText("[timeColour]" + String.format("%.1f", Function_Addition.gemAdd_dianJiBaoJi) + "%");
        baoJiHurt.setText("[timeColour]" + String.format("%.1f", Function_Addition.gemAdd_baoJiHurt) + "%");
        coinAdd.setText("[timeColour]" + String.format("%.1f", Function_Addition.gemAdd_coinAdd) + "%");
    }

    //宝石背包翻页
    public void upDataFanYe(String action) {
        // "更新" only restyles the arrows; "左" and "右" move one page and then restyle; any other
        // action is ignored.
        if (action.equals("更新"))//根据当前页面的值来决定按钮是否可用
        {


            // Single page: both arrows greyed and untouchable. An empty list also lands here,
            // since (0 - 1) / 10 is 0 in Java integer division.
            if (FanyeMax == 0) {
                left.setTexture(1);
                right.setTexture(1);
                left.setTouchable(Touchable.disabled);
                right.setTouchable(Touchable.disabled);

            } else if (FanyeIndex == 0) {
                right.setTexture(0);
                right.setTouchable(Touchable.enabled);
                left.setTexture(1);
                left.setTouchable(Touchable.disabled);

            } else if (FanyeIndex == FanyeMax) {
                left.setTexture(0);
                left.setTouchable(Touchable.enabled);
                right.setTexture(1);
                right.setTouchable(Touchable.disabled);

            } else {
                left.setTexture(0);
                left.setTouchable(Touchable.enabled);

                right.setTexture(0);
                right.setTouchable(Touchable.enabled);

            }
        } else if (action.equals("左"))//向前翻一页
        {

            if (FanyeIndex > 0) {
                FanyeIndex--;
                upDataFanYe("更新");
                // Shifts from the current x, so it stays in step with 27 - FanyeIndex * 720 only
                // while the group started at that value.
                baoGuoGroup_down.setX(baoGuoGroup_down.getX() + 720);
            }

        } else if (action.equals("右"))//向后翻一页
        {
            if (FanyeIndex < FanyeMax) {
                FanyeIndex++;
                upDataFanYe("更新");
                baoGuoGroup_down.setX(baoGuoGroup_down.getX() - 720);
            }

        }
    }

    //初始化背包页数
    public void initFanYe() {
        // Uses size / 10, whereas the constructor and Execute use (size - 1) / 10.
        FanyeMax = MenuScreen.gemlist.size() / 10;
        System.out.println("FanyeMax==" + FanyeMax);
    }

    /**
     * Buttons go into cjGroup at (100, 1000). touchDown returns true so that scene2d delivers
     * touchUp; the action fires on release, even when the release is off the button.
     */
    public void upGradeGemCao() {
        new ActorImage(362, 0, 0, cjGroup);

        ActorButton dc = new ActorButton(411, "宝石单抽", 16, -7, cjGroup);

        dc.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // A fresh GemRandom per press gets the live panel through the event.
                new GemRandom().Execute(new Event(-1, me));
                super.touchUp(event, x, y, pointer, button);
            }
        });

        ActorButton upgr = new ActorButton(413, "升级宝石槽", 252, -7, cjGroup);

        upgr.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                new UpGradeGemCao().Execute(new Event(-1, me));

                super.touchUp(event, x, y, pointer, button);
            }
        });

        cjGroup.setPosition(100, 1000);

    }

    /**
     * One equipped slot, drawn straight into the passed group; the GemUp object itself is never
     * added to a parent and only keeps the id for the listeners. Slots sit 4 to a row, 115 px
     * apart, in rows 160 px apart, e.g. id 5 is at (325, 533).
     */
    public class GemUp extends Group {
        int id;
        ActorImage gem;
        ActorImage jiesuo;
        ActorText_White_Big js;

        Group myGroup;

        public GemUp(Group group, int _id) {
            myGroup = group;
            id = _id;


            new ActorImage(365, (id % 4) * 115 + 210, (id / 4) * 160 + 373, group);

            jiesuo = new ActorImage(366, (id % 4) * 115 + 210, (id / 4) * 160 + 373, group);

            // Slot state from gemCao[id][0]: -2 is locked and -1 can be unlocked, and both open
            // the unlock dialog for this slot; 0 is unlocked and empty, so the lock image is
            // hidden; any other value shows the level, the name and the gem image.
            if (Data_Gem.gemCao[id][0] == -2) {
                js = new ActorText_White_Big("[red]未解锁", (int) (jiesuo.getX() + jiesuo.getWidth() / 2), (int) (jiesuo.getY() + jiesuo.getHeight() + 14), 1, group);
                jiesuo.addListener(new ClickListener() {
                    @Override
                    public void clicked(InputEvent event, float x, float y) {
                        super.clicked(event, x, y);
                        MenuScreen.gem_Unlock.Execute(new Event("显示", id));
                    }
                });

            } else if (Data_Gem.gemCao[id][0] == -1) {
                js = new ActorText_White_Big("[timeColour]可解锁", (int) (jiesuo.getX() + jiesuo.getWidth() / 2), (int) (jiesuo.getY() + jiesuo.getHeight() + 14), 1, group);

                jiesuo.addListener(new ClickListener() {
                    @Override
                    public void clicked(InputEvent event, float x, float y) {
                        super.clicked(event, x, y);
                        MenuScreen.gem_Unlock.Execute(new Event("显示", id));
                    }
                });

            } else if (Data_Gem.gemCao[id][0] == 0) {
                js = new ActorText_White_Big("已解锁", (int) (jiesuo.getX() + jiesuo.getWidth() / 2), (int) (jiesuo.getY() + jiesuo.getHeight() + 14), 1, group);
                jiesuo.setVisible(false);
            } else {

                js = new ActorText_White_Big(Data_Gem.gemCao[id][0] + "级" + Data_Gem.gemName[Data_Gem.gemCao[id][1]][0], (int) (jiesuo.getX() + jiesuo.getWidth() / 2), (int) (jiesuo.getY() + jiesuo.getHeight() + 14), 1, group);
                jiesuo.setVisible(false);
                // Images are indexed by type, then level - 1, so a level 1 gem uses column 0.
                gem = new ActorImage(Data_Gem.gemImg[Data_Gem.gemCao[id][1]][Data_Gem.gemCao[id][0] - 1], (id % 4) * 115 + 210, (id / 4) * 160 + 373, group);
                gem.addListener(new ClickListener() {
                    @Override
                    public void clicked(InputEvent event, float x, float y) {
                        super.clicked(event, x, y);

                        // The detail view reads these fields, so they are set before Execute. Mode
                        // 2 carries the slot id, and the count is looked up in gemBaoGuo by type
                        // and level.
                        MenuScreen.gem_Show.id = Data_Gem.gemCao[id][1];
                        MenuScreen.gem_Show.lv = Data_Gem.gemCao[id][0];
                        MenuScreen.gem_Show.num = Data_Gem.gemBaoGuo[Data_Gem.gemCao[id][1]][Data_Gem.gemCao[id][0] - 1];

                        Event showEvent = new Event("显示", 2);
                        showEvent.group = me;
                        showEvent.id = id;

                        MenuScreen.gem_Show.Execute(showEvent);
                    }
                });
            }
            // js is assigned on every branch above, so this call always has a label to scale.
            js.setFontScaleXY(0.5f);

        }


    }


    /**
     * One bag cell. Cells sit 5 to a row, 115 px apart, two rows 110 px apart, so each page holds
     * 10, and pages sit 720 px apart. For example, id 13 is at (1120, 25) and id 17 at (1005,
     * 135).
     */
    public class GemDown extends Group {
        int id;
        ActorImage gem;


        ActorText_White_Big num;

        public GemDown(Group group, int _id) {
            id = _id;

            ActorImage di = new ActorImage(365, (id % 5) * 115 + 55 + (id / 10) * 5 * 144, (id / 5) % 2 * 110 + 25, group);

            // Cells past the end of the list show only the background, with no listeners.
            if (id < MenuScreen.gemlist.size()) {


                gem = new ActorImage(Data_Gem.gemImg[MenuScreen.gemlist.get(id).id][MenuScreen.gemlist.get(id).lv - 1], (int) di.getX(), (int) di.getY(), group);

                // Translucent drag copy; it is untouchable so it never catches the touch itself,
                // and stays hidden until a drag starts.
                gemMove = new ActorImage(Data_Gem.gemImg[MenuScreen.gemlist.get(id).id][MenuScreen.gemlist.get(id).lv - 1], (int) di.getX(), (int) di.getY(), group);
                gemMove.setTouchable(Touchable.disabled);
                gemMove.setVisible(false);
                gemMove.setAlpha(0.7f);

                num = new ActorText_White_Big("x" + MenuScreen.gemlist.get(id).num, (int) di.getX() + 76, (int) di.getY() + 85, 18, group);
                num.setFontScaleXY(0.7f);

                gem.addListener(new ClickListener() {
                    @Override
                    public void clicked(InputEvent event, float x, float y) {
                        super.clicked(event, x, y);

                        // During teaching step 6 a tap does nothing, so only dragging works.
                        if (Teach.isTeach && Teach.TeachIndex == 6) {

                        } else {
                            // The click listener was added before the drag listener, so on release
                            // clicked runs before touchUp clears isMove; a finished drag therefore
                            // does not also open the detail view.
                            if (!isMove) {
                                MenuScreen.gem_Show.id = MenuScreen.gemlist.get(id).id;
                                MenuScreen.gem_Show.lv = MenuScreen.gemlist.get(id).lv;
                                MenuScreen.gem_Show.num = MenuScreen.gemlist.get(id).num;

                                Event showEvent = new Event("显示", 1);
                                showEvent.group = me;

                                MenuScreen.gem_Show.Execute(showEvent);

                            }
                        }

                    }
                });

                gem.addListener(new InputListener() {
                    int downx;

                    @Override
                    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                        // Zeroed on each press; the drop test on release reads these fields.
                        MenuScreen.gemMove_screenX = 0;
                        MenuScreen.gemMove_screenY = 0;
                        gemMove.setPosition(gem.getX(), gem.getY());
                        downx = (int) x;
                        isMove = false;

                        return true;

                    }

                    @Override
                    public void touchDragged(InputEvent event, float x, float y, int pointer) {

                        if (isMove) {
                            // Subtracts the bag group's offset (27 - page shift, 720 + 15) and 45
                            // on each axis from the screen point that MenuScreen tracks.
                            gemMove.setPosition(MenuScreen.gemMove_screenX - 27 + FanyeIndex * 720 - 45, MenuScreen.gemMove_screenY - 720 - 15 - 45);
                        } else {
                            // Only horizontal travel over 10 px starts a drag; vertical motion
                            // alone never does.
                            if (Math.abs(downx - x) > 10) {
                                isMove = true;
                                gemMove.setVisible(true);
                            }
                        }
                    }

                    @Override
                    public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                        super.touchUp(event, x, y, pointer, button);

                        gemMove.setVisible(false);
                        isMove = false;


                        // Tests only slots with level 0, meaning unlocked and empty. Each slot's
                        // 45 x 45 box is inset 22 px, e.g. slot 5 at (347, 555), against a 40 x 40
                        // box at the tracked point. The break means one drop equips at most one
                        // slot. A plain tap also runs this test.
                        for (int i = 0; i < Data_Gem.gemCao.length; i++) {
                            if (Data_Gem.gemCao[i][0] == 0 && GameHit.hit(MenuScreen.gemMove_screenX, MenuScreen.gemMove_screenY, 40, 40, (i % 4) * 115 + 210 + 22, (i / 4) * 160 + 373 + 22, 45, 45)) {

                                MenuScreen.gem_Show.id = MenuScreen.gemlist.get(id).id;
                                MenuScreen.gem_Show.lv = MenuScreen.gemlist.get(id).lv;
                                MenuScreen.gem_Show.num = MenuScreen.gemlist.get(id).num;

                                Event equipEvent = new Event("装备", 1);
                                equipEvent.group = me;

                                MenuScreen.gem_Show.Execute(equipEvent);
                                // The teaching step moves on only after a drop lands on a slot.
                                if (Teach.isTeach && Teach.TeachIndex == 6) {
                                    Teach.me.callback();
                                }

                                break;
                            }

                        }


                    }
                });


            }


        }

        /**
         * gemMove stays null in empty cells; isMove is per cell and shared by both listeners.
         */
        ActorImage gemMove;
        boolean isMove = false;

    }

}
