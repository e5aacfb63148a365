/*
 * Runs the title screen: it replays stored Huawei purchases, shows a background image and a
 * banner, and starts the background music. On non-vivo builds where GameMain.isA() is false, the
 * first entry immediately sends the "kaiji" ad. Tapping the background opens MenuScreen. On vivo
 * builds the first tap sends the ad instead, and the menu opens from its success or failure
 * callback. GameMain.startgame is set to 1 once an ad is sent, so it is sent at most once while
 * that value stays 1.
 */
package com.norsatia.Screen;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.selrelio.Actors.ActorImage;
import com.selrelio.Sound.GameSound;
import com.norsatia.GameEntry.GameMain;
import com.norsatia.Screen.Ui.GuangGao.GuangGao;
import com.norsatia.Screen.Ui.JiFei.BuySuccess;
import com.norsatia.Screen.Ui.JiFei.GMessage;
import com.norsatia.pak.GameConstant;
import com.norsatia.tools.MyLog;
import com.norsatia.util.GameLayer;
import com.norsatia.util.GameScreen;

import java.util.Map;

public class KaiJi extends GameScreen implements GameConstant {
    /**
     * isStartLiBao turns true when the startup ad is sent and is reset to false only if that ad
     * fails.
     */
    public static boolean isStartGame = false, isStartLiBao = false;
    ActorImage bj;
    
    @Override
    public void init() {
        MyLog.Log("====KaiJi====");

        huaweiBudan();

        bj = new ActorImage(566, 0, 0, GameLayer.map);
        GameMain.sdkInterface.showBanner();
        // When this branch runs, a later tap goes straight to the menu, because the vivo check in
        // the listener is false.
        if(!GameMain.isvivo&&!GameMain.isA()&&GameMain.startgame==0){
			GameMain.startgame=1;
			isStartLiBao = true;
        	GuangGao.me.sendGuangGao(-1,"点击广告",0,"kaiji").
			setOnBuyEndListener(new GMessage.OnBuyEndListener() {
				@Override
				public void onBuySuccess() {
					super.onBuySuccess();
				}

				@Override
				public void onBuyFail() {
					super.onBuyFail();
					isStartLiBao = false;
				}
			});
        }

        bj.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                // On vivo builds the screen switch waits for the ad's callback, and both outcomes
                // remove the background and open MenuScreen.
                if(GameMain.isvivo){
        			if(!GameMain.isA() && GameMain.startgame==0){
        				GameMain.startgame=1;
        				isStartLiBao = true;
                    	GuangGao.me.sendGuangGao(-1,"点击广告",0,"").
            			setOnBuyEndListener(new GMessage.OnBuyEndListener() {
            				@Override
            				public void onBuySuccess() {
            					super.onBuySuccess();
            					bj.remove();
            					GameMain.me.setScreen(new MenuScreen());
            				}

            				@Override
            				public void onBuyFail() {
            					super.onBuyFail();
            					bj.remove();
            					GameMain.me.setScreen(new MenuScreen());
            					isStartLiBao = false;
            				}
            			});
        			}else{
        				// The ad was already sent, or isA() is true, so the tap opens the menu
        				// directly.
        				bj.remove();
        				GameMain.me.setScreen(new MenuScreen());
        			}
        			
        		}else{
        			bj.remove();
                    GameMain.me.setScreen(new MenuScreen());
        		}
            }
        });

        GameSound.playMusic(MUSIC_BGM_SONG);
    }

    @Override
    public void run(float delta) {

    }

    @Override
    public void dispose() {

    }


    //华为补单
    public void huaweiBudan() {
        // Each stored value is parsed as an integer and passed to BuySuccess.success_huawei. The
        // key is deleted whether or not parsing succeeds, so an entry is only ever handled once.
        if (GameMain.isHuaWei) {
            Map<String, String> sp = GameMain.sdkInterface.getSharedPreferences();
            for (String key : sp.keySet()) {
                try {
                    BuySuccess.success_huawei(Integer.valueOf(sp.get(key)));
                } catch (Exception e) {
                }
                GameMain.sdkInterface.delete(key);
            }
        }
    }

}
