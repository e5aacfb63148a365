/*
 * Shows the seven-day login reward panel and holds the static login count and per-day claim states
 * that other panels and checks read. The constructor builds a dimmed backdrop, the panel art and a
 * close button, then initData fills a clipped, scrollable list with one row per day. Building a
 * row moves its state from 0 to 1 once upDateQanDiao reports full progress, and clicking a row in
 * state 1 grants its items and moves it to 2. newDay advances the count, wraps it after seven days
 * and passes the day change on to the other activity panels.
 */
package com.norsatia.Screen.Ui.GHuoDong;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.selrelio.Actors.ActorClipImage;
import com.selrelio.Actors.ActorImage;
import com.selrelio.Actors.ActorSprite;
import com.selrelio.Actors.ActorText_White_Big;
import com.selrelio.ActorsExtra.GClipGroup;
import com.selrelio.tools.GameRandom;
import com.norsatia.Screen.Ui.Other.Item;
import com.norsatia.pak.GameConstant;
import com.norsatia.util.GameStage;
import com.norsatia.util.GameUITools_RoleLv;

/**
 * 签到
 */
public class QianDao extends Group implements GameConstant {
    /**
     * Slot i is the reward for i+1 login days; only the reward row constructor sets 1, only a
     * claim click sets 2, and newDay's wrap resets every slot to 0.
     */
    public static int[] rewardData = {0, 0, 0, 0, 0, 0, 0};//0未领奖  1领奖  2已经领
    /**
     * Starts over at 1, along with rewardData, once newDay takes it past 7.
     */
    public static int qianDaoDayIndex = 0;//累计签到x天
    /**
     * Masks dataGroup, which holds every row and is moved by the scroll listener.
     */
    GClipGroup clipGroup;
    Group dataGroup;
    /**
     * Icon per row; row 1's icon is drawn 15 pixels higher than the others (see reward).
     */
    public final int[] ImgID = {69,74,70,70,70,70,71};
    public final String[] info = {
            "累计登录 [timeColour]1[WriteColour]  天",
            "累计登录 [timeColour]2[WriteColour]  天",
            "累计登录 [timeColour]3[WriteColour]  天",
            "累计登录 [timeColour]4[WriteColour]  天",
            "累计登录 [timeColour]5[WriteColour]  天",
            "累计登录 [timeColour]6[WriteColour]  天",
            "累计登录 [timeColour]7[WriteColour]  天"
    };
    /**
     * Per row: {diamond amount, gem amount, gem middle field}; claiming row 1 grants only the
     * diamonds, while its text still shows column 1.
     */
    public final int[][] num = {{50,1,0},
            {50,1,0},
            {100,1,1},
            {100,1,1},
            {150,2,1},
            {150,3,1},
            {300,1,2}};
    /**
     * Seven rows 180 apart give the 1260 content height used in initData.
     */
    final int rowHeight = 180;
    final int rowStartY = 80;
    /**
     * Lets the anonymous close listener remove the panel.
     */
    QianDao me;

    public QianDao() {
        me = this;
        ActorImage mask = new ActorImage(549);
        mask.setAlpha(.8f);
        // The mask is a child of this group, so the constructor later shifts it by the group's
        // offset to keep it covering the whole stage.
        mask.setSize(GameStage.WIDTH, GameStage.HEIGHT);
        addActor(mask);

        ActorImage di = new ActorImage(61, 0, 0, this);
        new ActorImage(62, 320, 24, 1, this);
        new ActorImage(374, 320, 100, 1, this);
        new ActorImage(374, 320, 700, 1, this);
        new ActorImage(63, 593, 25, 1, this);
        initData();

        ActorImage close = new ActorImage(63, 593, 25, 1, this);
        close.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                me.remove();
                me.clear();
            }
        });



        // Centres the panel on the stage using the background image's size.
        setPosition((GameStage.WIDTH - di.getWidth()) / 2, (GameStage.HEIGHT - di.getHeight()) / 2);
        mask.setPosition(-getX(), -getY());
        // Layer 3 holds the activity panels; SheZhi's about overlay uses 4.
        GameStage.addActor(this, 3);
    }

    /**
     * 初始化奖励列表
     */
    private void initData(){
        dataGroup = new Group();
        clipGroup = new GClipGroup();
        // Visible band is y 105 to 690, a 585 height that matches the scroll listener's argument.
        clipGroup.setClipArea(0,105,720,585);
        for (int i = 0; i < 7; i++) {
            new reward(dataGroup,i);
        }
        clipGroup.addActor(dataGroup);
        // The shared static height is set to the full list height (7 × 180) right before the move
        // listener is created.
        GameUITools_RoleLv.height = 1260;
        dataGroup.addListener(GameUITools_RoleLv.getMoveListener(dataGroup, 585, 5, false));
        addActor(clipGroup);
    }

    class reward {
        ActorText_White_Big rewardTime;
        public reward(Group g, int id) {
            ActorImage di1 = new ActorImage(361, -18, id * rowHeight + rowStartY, g);
            di1.setScale(.85f, .75f);
            // Each row has a header band at id*180+80 and an item strip 110 below it; for id 2
            // these are 440 and 550.
            ActorImage di = new ActorImage(373, -18, id * rowHeight + rowStartY + 110, g);
            di.setScale(.85f, 1);
            int idx = (int) di.getX();
            int idy = (int) di.getY();
            new ActorImage(68, idx + 78, idy + 17, g);
            if(id == 1){
                new ActorImage(ImgID[id],idx + 220 ,idy + 2,g);
            }else{
                new ActorImage(ImgID[id],idx + 220 ,idy + 17,g);
            }

            // Texture order matches the state codes, so setTexture(rewardData[id]) shows the
            // current state.
            final ActorSprite lingqu = new ActorSprite(idx + 430, idy + 14, g, new int[]{264, 259, 263});//奖励按钮
            // Progress is capped at 1, so this holds once qianDaoDayIndex >= id+1; a count of 3
            // unlocks rows 0 to 2.
            if (rewardData[id] == 0 && upDateQanDiao(id) >= 1) {//能够领取奖励
                rewardData[id] = 1;
            }
            lingqu.setTexture(rewardData[id]);
            lingqu.addListener(new ClickListener() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    super.clicked(event, x, y);
                    // Reads the sprite rather than rewardData; the click keeps both in step.
                    if (lingqu.getCurTextureID() == 1) {
                        // Builds a "|"-joined list of "id:field:amount" entries for Item; diamonds
                        // carry 0 in the middle field.
                        String sitem = Item.item_zuanShi + ":0:" + num[id][0];
                        if(id !=1 ){
                          sitem+="|";
                          int gemID = GameRandom.result(Item.item_gemYellow, Item.item_gemLv + 1);
                          sitem += (gemID + ":" + num[id][2] + ":" + num[id][1]);
                        }
                        new Item(sitem);
                        lingqu.setTexture(2);
                        rewardData[id] = 2;
                    }
                }
            });

            new ActorText_White_Big(info[id],50,idy - 50,g).setFontScaleXY(.8f);

            new ActorText_White_Big("x " + num[id][0], idx + 150, idy + 50, g).setFontScaleXY(.6f);
            if(id == 1){
                new ActorText_White_Big("x " + num[id][1], idx + 320, idy + 50, g).setFontScaleXY(.6f);
            }else{
                new ActorText_White_Big("x " + num[id][1], idx + 292, idy + 50, g).setFontScaleXY(.6f);
            }

            new ActorImage(367, 293, idy - 50, g);
            ActorClipImage hp = new ActorClipImage(153, 300, idy - 45, g);
            // Clips the bar to the progress fraction; a count of 2 on row 3 (needs 4) shows half
            // its width.
            hp.setClip(0, 0, upDateQanDiao(id) * hp.getWidth(), hp.getHeight());
            // Shows the raw count over the target, e.g. "2/4".
            new ActorText_White_Big(qianDaoDayIndex + "/" + (id + 1), 420, idy - 45, g).setFontScaleXY(.6f);
        }
    }

    /**
     * 第id项奖励的签到进度(0~1)
     */
    public static float upDateQanDiao(int id) {
        // Float division; with id >= 0 the divisor is at least 1. Count 2 and id 3 gives 0.5.
        float f = (float)qianDaoDayIndex / (id  + 1);
        if(f >= 1){
            return 1;
        }
         else{
             return f;
         }
    }
  
  /*
  *是否有可领取的签到奖励
  */
    public static boolean upDateQianDao() {  
        // Reports a slot that would become claimable without writing it, so it agrees with what
        // opening the panel would show.
        for (int i = 0; i < QianDao.rewardData.length; i++) {
            if (QianDao.rewardData[i] == 1 || (QianDao.rewardData[i] == 0 && (upDateQanDiao(i) >= 1))) {
                return true;
            }
        }
        return false;
    }





    /**
     * 新的一天
     */
    public static void newDay(){
        // The count starts at 0, so the first newDay makes it 1.
        qianDaoDayIndex ++;
       // On the eighth day the count and all reward states start over, and unclaimed rewards are
       // dropped.
       if(qianDaoDayIndex > 7){
           qianDaoDayIndex = 1;
           for (int i = 0; i < rewardData.length; i++) {
               rewardData[i] = 0;
           }
       }
        // Each other activity panel receives the day change after the login count is updated.
        RiChang.newDay();
        Yueka.newDay();
        ZhongShenKa.newDay();
        ZaiXian.newDay();
        System.out.println("qianDaoDayIndex=="+qianDaoDayIndex);
    }

}
