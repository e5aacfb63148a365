/*
 * Shows five daily tasks that each pay item_gemJingHua, and holds their static progress counters
 * and claim states. upDateRewardData copies the two card flags and the chongZhiOne and buyCoin
 * counters into unclaimed slots, and turns skillNum into slot 3's flag; the constructor calls it
 * before building rows so the buttons match. Clicking a row in state 1 grants its gems and marks
 * it 2; clicking in state 0 closes the panel and opens the place where the task can be done.
 * newDay clears counters and claims, then recomputes.
 */
package com.norsatia.Screen.Ui.GHuoDong;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.selrelio.Actors.ActorImage;
import com.selrelio.Actors.ActorSprite;
import com.selrelio.Actors.ActorText_White_Big;
import com.norsatia.Screen.MenuScreen;
import com.norsatia.Screen.Ui.Other.Item;
import com.norsatia.pak.GameConstant;
import com.norsatia.util.GameStage;

/**
 * 日常
 */
public class RiChang extends Group implements GameConstant {
    /**
     * These counters are copied straight into rewardData, so they must hold 0 or 1 to map onto a
     * state code.
     */
    public static int chongZhiOne = 0;// 单次充值
    public static int skillNum = 0;//使用技能次数
    public static int buyCoin = 0;
    /**
     * Codes match the claim sprite's texture indices.
     */
    public static int[] rewardData = {0, 0, 0, 0, 0};// 0未领取 1领取 2领过
    public final int[] ImgID = {79, 78, 80, 81, 82};
    public final String[] info = {"终身卡玩家福利",
            "月卡玩家福利",
            "本日充值任意金额",
            "使用技能10次",
            "商城中购买金币一次"
    };
    /**
     * Gem amount per row.
     */
    public final int[] num = {6,3,10,2,5};
    RiChang me = this;

    public RiChang() {
        ActorImage mask = new ActorImage(549);
        mask.setAlpha(.8f);
        mask.setSize(GameStage.WIDTH, GameStage.HEIGHT);
        addActor(mask);
        ActorImage di = new ActorImage(60, 0, 0, this);
        new ActorText_White_Big("日常奖励", 211, 78, 1, this);
        ActorImage no = new ActorImage(354, 638, 45, 1, this);
        no.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                me.remove();
                me.clear();
            }
        });
        upDateRewardData();
        for (int i = 0; i < 5; i++) {
            new reward(this, i);
        }
        setPosition((GameStage.WIDTH - di.getWidth()) / 2, (GameStage.HEIGHT - di.getHeight()) / 2);
        mask.setPosition(-getX(), -getY());
        GameStage.addActor(this, 3);
    }

    class reward {
        public reward(final Group g, final int id) {
            // Rows are 104 apart from y 144; row 4 sits at 560.
            ActorImage di = new ActorImage(373, 28, id * 104 + 144, g);
            di.setScale(.85f,1);
            new ActorImage(ImgID[id], 98, id * 104 + 161, g);
            final ActorSprite lingqu = new ActorSprite(460, id * 104 + 158, g, new int[]{261, 259, 263});//奖励按钮
            lingqu.setTexture(rewardData[id]);
            lingqu.addListener(new ClickListener() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    super.clicked(event, x, y);
                    if (lingqu.getCurTextureID() == 1) {
                        new Item(Item.item_gemJingHua + ":0:" +num[id]);
                        lingqu.setTexture(2);
                        rewardData[id] = 2;
                    }else if(lingqu.getCurTextureID() == 0){
                        // g is the panel itself, so this closes it before opening the target.
                        g.remove();
                        g.clear();
                        switch (id) {
                            case 0:
                                new ZhongShenKa();
                                break;
                            case 1:
                                new Yueka();
                                break;
                            case 2:
                                MenuScreen.otherUi.InGroup(5,false);
                                break;
                            // Slot 3 has no destination, so the click only closes the panel.
                            case 3: // 使用技能10次

                                break;
                            case 4:
                                MenuScreen.otherUi.InGroup(5,false);
                                break;
                        }
                    }
                }
            });
            new ActorImage(306, 240, id * 104 + 183, g).setScale(.7f);
            if(id == 3){
                // skillNum was already clamped by upDateRewardData, so the text reads at most
                // 10/10.
                new ActorText_White_Big("[red]" + info[id]+"[timeColour](" + skillNum + "/10)", 180, id * 104 + 165, g).setFontScaleXY(.6f);
            }else{
                new ActorText_White_Big("[red]" + info[id], 180, id * 104 + 165, g).setFontScaleXY(.6f);
            }
            
            new ActorText_White_Big("奖励:        x " + num[id], 180, id * 104 + 196, g).setFontScaleXY(.6f);
        }
    }

    public static boolean upDateRewardData() {
        if (skillNum > 10) {
            skillNum = 10;
        }
        // 0.终身卡 1.月卡 2.本日充值任意一次 3.使用技能10次 4.商城中购买金币一次

        if (rewardData[0] == 0) {
            rewardData[0] = ZhongShenKa.ka;
        }

        if (rewardData[1] == 0) {
            rewardData[1] = Yueka.ka;
        }

        if (rewardData[2] == 0) {
            rewardData[2] = chongZhiOne;
        }

        if (rewardData[3] == 0) {
            // E.g. skillNum 12 is clamped to 10 and gives 1.
            rewardData[3] = skillNum >= 10 ? 1: 0;
        }

        if (rewardData[4] == 0) {
            rewardData[4] = buyCoin ;
        }

        // True when any slot is claimable.
        for (int i = 0; i < rewardData.length; i++) {
            if (rewardData[i] == 1) {
                return true;
            }
        }
        return false;
    }

    /**
     * Counters and claims clear daily.
     */
    public static void newDay(){
        // The card flags ZhongShenKa.ka and Yueka.ka are not cleared, so an active card's slot
        // turns claimable again in the recompute.
        java.util.Arrays.fill(rewardData, 0);
        chongZhiOne = 0;
        skillNum = 0;
        buyCoin = 0;
        upDateRewardData();
    }

}
