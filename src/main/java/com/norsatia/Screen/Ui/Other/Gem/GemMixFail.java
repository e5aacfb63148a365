/*
 * Shows a modal prompt over a translucent full-stage image, with a frame, two lines of text and
 * two buttons, all in one Group on stage layer 5. The cancel button clears the group and runs
 * MenuScreen.gem_Show with Event(1); the confirm button clears it and calls
 * MenuScreen.otherUi.InGroup(5, false).
 */
package com.norsatia.Screen.Ui.Other.Gem;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.selrelio.Actors.ActorImage;
import com.selrelio.Actors.ActorText_White_Big;
import com.norsatia.Screen.MC.Controller;
import com.norsatia.Screen.MC.Event;
import com.norsatia.Screen.MenuScreen;
import com.norsatia.pak.GameConstant;
import com.norsatia.util.GameStage;

//宝石合成失败
public class GemMixFail extends Controller implements GameConstant {

	/**
	 * Replaced on each Execute call; the listeners read this field, so they clear whichever group
	 * was built most recently.
	 */
	Group group;

	@Override
	public void Execute(Event myevent) {
		group = new Group();

		ActorImage mask = new ActorImage(549);
		mask.setAlpha(0.8f);
		mask.setSize(GameStage.WIDTH, GameStage.HEIGHT);
		group.addActor(mask);
		
		ActorImage kuang = new ActorImage(424, 360, 640, 1, group);
		
		new ActorText_White_Big("宝石不足,", 360, 560, 1, group);

		new ActorText_White_Big("是否去商城购买?", 360, 630, 1, group);


		ActorImage quxiao = new ActorImage(198, 220, 790, 1, group);//取消
		quxiao.addListener(new ClickListener() {
			
			@Override
			public void clicked(InputEvent event, float x, float y) {
				
				super.clicked(event, x, y);
				// Clearing first removes the prompt before the next screen is triggered.
				group.clear();
				MenuScreen.gem_Show.Execute(new Event(1));
			}
		});

		ActorImage goumai = new ActorImage(200, 500, 790, 1, group);//确定
		goumai.addListener(new ClickListener() {
			
			@Override
			public void clicked(InputEvent event, float x, float y) {
				
				super.clicked(event, x, y);
				group.clear();
				MenuScreen.otherUi.InGroup(5, false);
			}
		});

		GameStage.addActor(group, 5);
	}

}
