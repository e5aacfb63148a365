/*
 * Builds the online-reward window with one row per entry in time and keeps each row in step with
 * the shared static rewardData and OnlineTime. Each row's per-frame action turns a locked slot (0)
 * into a claimable one (1) once updateTime reports "finsh", and a click on a claimable slot grants
 * diamonds and marks it claimed (2). upDateZaiXianTime reads the same state without a window being
 * open, to decide whether the indicator dot should light, and newDay clears it all back to locked
 * with zero online time.
 */
package com.norsatia.Screen.Ui.GHuoDong;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.selrelio.Actors.ActorImage;
import com.selrelio.Actors.ActorSprite;
import com.selrelio.Actors.ActorText_White_Big;
import com.norsatia.Screen.Ui.Data.Function;
import com.norsatia.Screen.Ui.Other.Item;
import com.norsatia.pak.GameConstant;
import com.norsatia.util.GameStage;

/******************************************************************************************
 * 在线时间
 ******************************************************************************************/
public class ZaiXian extends Group implements GameConstant {

    /**
     * Index-aligned with rewardData, ImgID, info and num, so every array must keep four entries.
     */
    public static final int[] time = new int[]{30, 60, 120, 180};                             //领取时间
    public static int[] rewardData = new int[]{0, 0, 0, 0};                                //领取数据，0为灰色不能点击，1为可领取，2为已领取
    public static float OnlineTime = 0;                                                    //在线时间

    /**
     * Window actors are added to this group before it is centred, so their coordinates are
     * relative to the background's top-left.
     */
    public ZaiXian() {
        me = this;

        ActorImage mask = new ActorImage(549);
        mask.setAlpha(0.8f);
        mask.setSize(GameStage.WIDTH, GameStage.HEIGHT);
        addActor(mask);                                                                     //覆盖

        ActorImage img_bg = new ActorImage(60, 0, 0, this);
        ActorText_White_Big title = new ActorText_White_Big("在线奖励", 211, 78, 1, this);

        ActorImage img_guan = new ActorImage(354, 638, 45, 1, this);
        img_guan.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                // remove() detaches the window and clear() drops its children and actions, which
                // also stops every row's per-frame refresh action.
                me.remove();
                me.clear();
            }
        });
        // The reward objects are not kept; each one only adds its actors to this group.
        for (int i = 0; i < 4; i++) {
            new reward(this, i);
        }

        // Centres the group on the stage, then shifts the mask back by the same offset so it still
        // covers the whole screen.
        setPosition((GameStage.WIDTH - img_bg.getWidth()) / 2, (GameStage.HEIGHT - img_bg.getHeight()) / 2);
        mask.setPosition(-getX(), -getY());
        GameStage.addActor(this, 3);
    }

    /**
     * Row id is laid out at id * 124 plus a per-actor offset, e.g. row 2's base frame sits at 248
     * + 164 = 412.
     */
    final int rowHeight = 124;

    class reward {

        ActorText_White_Big rewardTime;

        public reward(Group group, final int id) {

            new ActorImage(373, 28, id * rowHeight + 164, group).setScale(0.85f, 1);    //底框
            new ActorImage(ImgID[id], 98, id * rowHeight + 181, group);               //头像

            final ActorSprite lingqu = new ActorSprite(460, id * rowHeight + 178, group,
                    new int[]{261, 259, 263});                                            //领取按钮
            // Sprite texture index equals the claim state, so state 0, 1 or 2 picks the first,
            // second or third texture.
            lingqu.setTexture(rewardData[id]);
            lingqu.addListener(new ClickListener() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    super.clicked(event, x, y);
                    // Only the claimable texture grants a reward, so repeated clicks after
                    // claiming do nothing.
                    if (lingqu.getCurTextureID() == 1) {
                        new Item(Item.item_zuanShi + ":0:" + num[id]);
                        lingqu.setTexture(2);
                        rewardData[id] = 2;
                    }
                }
            });
            // Initial text is the raw float difference, e.g. 30 - 12.5 gives "17.5"; the refresh
            // action replaces it with formatted text while the slot is locked.
            rewardTime = new ActorText_White_Big(time[id] - OnlineTime + "", 520, id * rowHeight + 210, 1, group);    //领取按钮时间
            rewardTime.setFontScaleXY(0.9f);

            // A locked slot shows only its countdown and an unlocked or claimed slot shows only
            // its button.
            if (lingqu.getCurTextureID() == 0) {
                lingqu.setVisible(false);
            } else {
                rewardTime.setVisible(false);
            }

            ActorImage icon = new ActorImage(308, 230, id * rowHeight + 200, group);    //钻石
            icon.setScale(0.5f);

            icon.addAction(new Action() {
                @Override
                public boolean act(float delta) {
                    // Only locked slots are refreshed, so claimed or claimable rows are left
                    // untouched each frame.
                    if (rewardData[id] == 0) {
                        if (updateTime(id).equals("finsh")) {
                            rewardTime.setVisible(false);
                            lingqu.setVisible(true);
                            lingqu.setTexture(1);
                        } else {
                            rewardTime.setText(updateTime(id));
                        }
                    }
                    // Returning false keeps the action attached, so this check runs on every
                    // frame.
                    return false;
                }
            });//刷新

            new ActorText_White_Big("[red]" + info[id], 180, id * rowHeight + 185, group).setFontScaleXY(0.6f);  //达成条件
            new ActorText_White_Big("奖励:        x " + num[id], 180, id * rowHeight + 216, group).setFontScaleXY(0.6f);    //奖励数量
        }
    }

    /**
     * Formats the time left for slot id from its threshold and the truncated online time; the
     * caller treats the result "finsh" as threshold reached.
     */
    public static String updateTime(int id) {
        return Function.getTime(time[id], 1, (int) OnlineTime);    //更新时间
    }


    public final int[] ImgID = new int[]{79, 78, 80, 81};                        //头像ID
    public final String[] info = new String[]{"累计在线30分钟", "累计在线60分钟", "累计在线120分钟", "累计在线180分钟"};    //条件
    public final int[] num = new int[]{50, 100, 250, 500};
    ZaiXian me;

    //是否需要点亮圆点
    public static boolean upDateZaiXianTime() {
        // Returns true as soon as any slot is claimable or locked but already due; claimed slots
        // never light the dot.
        for (int i = 0; i < time.length; i++) {
            if (rewardData[i] == 1) {
                return true;
            } else if (rewardData[i] == 0 && updateTime(i).equals("finsh")) {
                return true;
            }
        }
        return false;
    }

    /**
     * Resets the claim states and the day's online time.
     */
    public static void newDay() {
        OnlineTime = 0;
        for (int i = 0; i < time.length; i++) {
            rewardData[i] = 0;
        }
    }
}
