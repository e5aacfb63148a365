/*
 * Shows the monthly card panel and holds its static state: ka for activation, kaNum for days left
 * and todayLingQu for today's claim. One button acts by state: it buys the card for 2000 diamonds
 * while inactive, grants 120 diamonds once per day while active, and otherwise shows claimed.
 * newDay counts the days down and turns the card off at zero; RiChang reads ka for its card task.
 */
package com.norsatia.Screen.Ui.GHuoDong;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.selrelio.Actors.ActorImage;
import com.selrelio.Actors.ActorSprite;
import com.selrelio.Actors.ActorText_White_Big;
import com.norsatia.Screen.MC.Event;
import com.norsatia.Screen.MenuScreen;
import com.norsatia.Screen.Ui.Data.Data;
import com.norsatia.Screen.Ui.Other.Item;
import com.norsatia.pak.GameConstant;
import com.norsatia.util.GameStage;

/**
 * 月卡
 */
public class Yueka extends Group implements GameConstant {
    public static int ka = 0;//0,月卡没激活 1，激活
    public static int kaNum = 30;
    public static int todayLingQu = 0;
    Yueka me= this;
    /**
     * A card bought with 30 days reaches 0 after 30 calls and turns off on the 31st; that call
     * returns before todayLingQu is reset.
     */
    public static void newDay(){
        if(ka == 0){
            return;
        }

        if(kaNum == 0){
            // 月卡到期
            ka = 0;
            return;
        }

        kaNum -- ;
        todayLingQu = 0;

    }

    public Yueka() {
        ActorImage mask = new ActorImage(549);
        mask.setAlpha(.8f);
        mask.setSize(GameStage.WIDTH, GameStage.HEIGHT);
        addActor(mask);
        ActorImage di = new ActorImage(56, 0, 0, this);
        // Textures: 0 claim, 1 claimed, 2 buy; the buy state uses its own position.
        final ActorSprite but = new ActorSprite(180, 655,1, this, new int[]{259, 264, 257});
        if(ka == 0){//没激活
            but.setTexture(2);
            but.setPosition(100,625);
        }else if(todayLingQu == 0){//还没领取
            but.setTexture(0);
            but.setPosition(240,635);
        }else {//领过了
            but.setTexture(1);
            but.setPosition(240,635);
        }
        // Hidden while inactive and shown again on purchase.
        final ActorText_White_Big time = new ActorText_White_Big("[timeColour]剩余"+ kaNum+"天",319,540,1,this);
        if(ka == 0){
            time.setVisible(false);
        }
        but.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                if(ka == 0){  //未激活
                    // Purchase sets kaNum back to 30 and refreshes the day text.
                    if(Data.zuanSHi >= 2000){
                        Data.zuanSHi -= 2000;
                        ka = 1;
                        kaNum = 30;
                        time.setVisible(true);
                        time.setText("[timeColour]剩余"+ kaNum+"天");
                    }else{
                        // Closes this panel before the shortage notice is shown.
                        me.remove();
                        me.clear();
                    MenuScreen.zuShiBuZu_show.Execute(new Event("钻石不足"));
                    }
                }else if(todayLingQu == 0){//激活 没领取
                    new Item(Item.item_zuanShi+":0:120");
                    todayLingQu = 1;
                }

                // Runs after either branch so the button shows the new state; after a purchase it
                // moves to the claim texture at (240, 635).
                if(ka == 0){
                    but.setTexture(2);
                    but.setPosition(100,625);
                }else if(todayLingQu == 0){
                    but.setTexture(0);
                    but.setPosition(240,635);
                }else {
                    but.setTexture(1);
                    but.setPosition(240,635);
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
        // Centres the panel on the stage, then shifts the child mask back over the stage.
        setPosition((GameStage.WIDTH-di.getWidth())/2,( GameStage.HEIGHT- di.getHeight())/2);
        mask.setPosition(-getX(), -getY());
        GameStage.addActor(this,3);
    }

}
