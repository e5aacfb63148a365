/*
 * Shows the lifetime-card window, whose single button buys the card, claims the daily diamonds or
 * shows the claimed state, depending on the static ka and todayLingQu flags. Buying costs 8000
 * from Data.zuanSHi and sets ka; claiming grants 150 diamonds through Item and sets todayLingQu.
 * newDay clears only the daily flag, so a bought card stays bought.
 */
package com.norsatia.Screen.Ui.GHuoDong;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.selrelio.Actors.ActorImage;
import com.selrelio.Actors.ActorSprite;
import com.norsatia.Screen.MC.Event;
import com.norsatia.Screen.MenuScreen;
import com.norsatia.Screen.Ui.Data.Data;
import com.norsatia.Screen.Ui.Other.Item;
import com.norsatia.pak.GameConstant;
import com.norsatia.util.GameStage;

/******************************************************************************************
 * 终身卡设置
 ******************************************************************************************/
public class ZhongShenKa extends Group implements GameConstant {
    public static int ka = 0;                                //终身卡是否购买
    public static int todayLingQu = 0;                        //当日是否已领取
    ZhongShenKa me;
    public static void newDay() {
        todayLingQu = 0;
    }                  //只刷新第二天领取

    public ZhongShenKa() {
        me = this;

        ActorImage mask = new ActorImage(549);
        mask.setAlpha(0.8f);
        mask.setSize(GameStage.WIDTH, GameStage.HEIGHT);
        addActor(mask);                                                                     //覆盖

        ActorImage img_bg = new ActorImage(58, 0, 0, this);

        // Button texture maps to state: not bought uses texture 2 at (100, 625); bought and
        // unclaimed uses 0, claimed uses 1, both at (240, 635).
        final ActorSprite but = new ActorSprite(180, 655, 1, this, new int[]{259, 264, 257});
        if (ka == 0) {
            but.setTexture(2);
            but.setPosition(100, 625);
        } else {
            if (todayLingQu == 0) {
                but.setTexture(0);
                but.setPosition(240, 635);
            } else {
                but.setTexture(1);
                but.setPosition(240, 635);
            }
        }

        but.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                if (ka == 0) {         //未购买的情况下
                    // Balance is checked before subtracting, so a purchase never drives the
                    // diamond count below zero.
                    if (Data.zuanSHi >= 8000) {            //简单判断
                        Data.zuanSHi -= 8000;
                        ka = 1;
                    } else {
                        // On too few diamonds the window closes and the shop-prompt event fires
                        // instead.
                        me.remove();
                        me.clear();
                        MenuScreen.zuShiBuZu_show.Execute(new Event("钻石不足"));
                    }
                } else if (todayLingQu == 0) {                    //已经购买的情况下
                    new Item(Item.item_zuanShi + ":0:150");
                    todayLingQu = 1;
                }
                // Repeats the constructor's mapping so the button reflects the state just changed
                // by this click.
                if (ka == 0) {                      //按钮
                    but.setTexture(2);
                    but.setPosition(100, 625);
                } else {
                    if (todayLingQu == 0) {
                        but.setTexture(0);
                        but.setPosition(240, 635);
                    } else {
                        but.setTexture(1);
                        but.setPosition(240, 635);
                    }
                }
            }
        });
        ActorImage close = new ActorImage(63, 593, 25, 1, this);

        close.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                me.remove();
                me.clear();
            }
        });

        // Centres the window and offsets the mask back so it still spans the full screen.
        setPosition((GameStage.WIDTH - img_bg.getWidth()) / 2, (GameStage.HEIGHT - img_bg.getHeight()) / 2);
        mask.setPosition(-getX(), -getY());
        GameStage.addActor(this, 3);
    }
}
