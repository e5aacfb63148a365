/*
 * Contact-info popup: a dimmed full-stage mask, a frame, a phone line whose label taps call
 * sdkInterface.call, an email line and a close button that removes the panel. The panel is
 * centered and placed on stage layer 3.
 */
package com.norsatia.Screen.Ui.GHuoDong;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.selrelio.Actors.ActorImage;
import com.selrelio.Actors.ActorText_White_Big;
import com.norsatia.GameEntry.GameMain;
import com.norsatia.pak.GameConstant;
import com.norsatia.util.GameStage;

public class KeFu extends Group implements GameConstant{

	public KeFu(){
		ActorImage mask = new ActorImage(549);
		mask.setAlpha(0.8f);
		mask.setSize(GameStage.WIDTH, GameStage.HEIGHT);
		addActor(mask);
		
		ActorImage di = new ActorImage(61, 0, 0, this);
		
		ActorText_White_Big phone = new ActorText_White_Big("客服电话:4000000000", 302, 304, 1, this);
		phone.setFontScaleXY(0.8f);
		phone.getLable().addListener(new ClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				GameMain.sdkInterface.call("4000000000");
			}
		});
		new ActorText_White_Big("客服邮箱:service@support.example", 302, 360, 1, this).setFontScaleXY(0.8f);

		ActorImage close = new ActorImage(63, 593, 25, 1, this);
		close.addListener(new ClickListener(){

			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				// me is set by its field initializer before the constructor body runs, and this
				// inside the listener would be the listener itself.
				me.remove();
				me.clear();
			}
			
		});
		
		setPosition((GameStage.WIDTH - di.getWidth())/2, (GameStage.HEIGHT - di.getHeight())/2);
		// Shifted back by the panel offset so the mask covers the full stage.
		mask.setPosition(-getX(), -getY());
		GameStage.addActor(this, 3);
	}
	
	KeFu me = this;
}
