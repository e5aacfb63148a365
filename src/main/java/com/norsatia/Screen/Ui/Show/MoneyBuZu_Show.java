/*
 * Modal notice telling the player a currency is short. Execute with EventValue 0 hides it, while
 * any other value shows it and picks the message from the event name. The close and confirm
 * buttons both just hide it.
 */
package com.norsatia.Screen.Ui.Show;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import com.selrelio.Actors.ActorImage;
import com.selrelio.Actors.ActorText_White_Big;
import com.norsatia.Screen.MC.Controller;
import com.norsatia.Screen.MC.Event;
import com.norsatia.pak.GameConstant;
import com.norsatia.util.GameStage;

public class MoneyBuZu_Show extends Controller implements GameConstant {
	public Group group;
	ActorText_White_Big miaosu;
	ActorImage sure;
	Event myEvent;
	@Override
	public void Execute(Event event) {
		if (event.EventValue==0) {
			group.setVisible(false);
		} else {
			myEvent=event;
			group.setVisible(true);
			// Only these two names change the text, so any other name shows whatever message was
			// set last.
			if (event.EventName.equals("钻石不足")) {
				miaosu.setText("对不起,您的钻石不足哦!");
			} else if (event.EventName.equals("金币不足")) {
				miaosu.setText("对不起,您的金币不足哦!");
			}
		}
		
	}

	public void run(float delta) {

	}

	public void draw() {
		group =new Group();
		myEvent =new Event(0,0,50,254,0.8f, null);
		ActorImage mask =new ActorImage(549);
		mask.setAlpha(0.8f);
		mask.setSize(GameStage.WIDTH, GameStage.HEIGHT);
		group.addActor(mask);
		ActorImage kuang =new ActorImage(424, 360, 640, Align.center, group);
		int sX = (int) kuang.getX();
		int sY = (int) kuang.getY();
		// The close button is positioned from the frame's own coordinates and width, so it follows
		// the frame's placement.
		ActorImage cha =new ActorImage(355, (int)(sX+kuang.getWidth())-102, sY+25, group);
		cha.addListener(new ClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				group.setVisible(false);
			}
		});
		sY =sY+85;
		miaosu =new ActorText_White_Big("对不起,您的钻石不足哦!", 340, sY+80, Align.center, group);
		miaosu.setFontScaleXY(0.8f);
		miaosu.setWidth(459);
		miaosu.setWarp(true);
		sure =new ActorImage(231, 360, 780, Align.center, group);
		sure.addListener(new ClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				group.setVisible(false);
			}
		});
		GameStage.addActor(group, 5);
		// The notice is built hidden and stays so until a nonzero event shows it.
		Execute(new Event(0));
	}

}
