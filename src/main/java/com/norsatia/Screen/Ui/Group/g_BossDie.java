/*
 * Plays the box animation after a boss dies over a dimmed full-screen mask. It pauses the timer on
 * MenuScreen.hp, starts the animation in status 1, and a click during status 1 switches it to
 * status 31. A per-frame action advances the animation and, once it ends, removes this overlay and
 * grants one random gem through Item.
 */
package com.norsatia.Screen.Ui.Group;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.selrelio.Actors.ActorImage;
import com.selrelio.spine.MySpine;
import com.norsatia.Screen.MenuScreen;
import com.norsatia.Screen.Ui.Other.Item;
import com.norsatia.pak.GameConstant;
import com.norsatia.pak.PAK_ASSETS;
import com.norsatia.tools.MyLog;
import com.norsatia.util.GameStage;

/******************************************************************************************
 * BOSS死亡后显示的礼包动画
 ******************************************************************************************/
public class g_BossDie extends Group implements GameConstant {
    public g_BossDie() {
        // Pauses the timer on MenuScreen.hp while the overlay is up.
        MenuScreen.hp.isTimePause = true;

        ActorImage mask = new ActorImage(549);
        mask.setAlpha(0.8f);
        mask.setSize(GameStage.WIDTH, GameStage.HEIGHT);
        addActor(mask);                                                                     //覆盖

        spine = new MySpine();
        spine.init(PAK_ASSETS.SPINE_NAME);
        spine.createSpineRole(0, 1.0f);
        spine.setMix(0);
        spine.initMotion(motion_box);
        spine.setStatus(1);

        spine.setPosition(360, 840);
        addActor(spine);

        addAction(new Action() {
            @Override
            public boolean act(float delta) {
                if (spine != null) {
                    spine.updata();
                    // When the animation ends, the overlay removes and clears itself, which also
                    // drops this action, so the reward is granted once.
                    if (spine.isEnd()) {
                        spine.statusToAnimation();
                        remove();
                        clear();
                        new Item(g_Shop.type_SuiJiGem, 1);
                        MyLog.Log("关闭宝箱,出现BOSS奖励道具");
                    }
                }
                // Returning false keeps the action running each frame until clear() removes it.
                return false;
            }
        });

        addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                // Clicks only take effect while the animation is still in status 1.
                if (spine.curStatus == 1) spine.setStatus(31);
            }
        });
        GameStage.addActor(this, 5);
    }

    MySpine spine;
}
