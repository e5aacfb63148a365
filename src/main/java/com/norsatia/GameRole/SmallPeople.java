/*
 * Shows a clickable figure that crosses the screen about once every 60 seconds and gives a reward
 * when tapped. The constructor builds one Group holding a left-facing and a right-facing particle
 * effect plus an invisible hit area, adds it to stage layer 3, and starts it hidden. Each frame,
 * run() advances the timer and calls show(), which places the group just off one edge. move() then
 * starts a single moveTo and hides the group once it passes the far edge. Tapping hides the group,
 * then either triggers an ad gift or creates a coin Item.
 */
package com.norsatia.GameRole;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.selrelio.Actors.ActorImage;
import com.selrelio.Actors.GameAction;
import com.selrelio.Particle.GParticleSystem;
import com.selrelio.Particle.GameParticle;
import com.selrelio.tools.GameRandom;
import com.norsatia.GameEntry.GameMain;
import com.norsatia.Screen.Ui.GuangGao.GuangGao;
import com.norsatia.Screen.Ui.Other.Item;
import com.norsatia.pak.GameConstant;
import com.norsatia.util.GameStage;

public class SmallPeople implements GameConstant {
	boolean leftOut = false;
	float outTimeIndex = 0;
	/**
	 * Movement phase: 0 = just shown and the move is not started yet, 1 = moving, 2 = hidden.
	 */
	int moveStatus = 0;
	
	public Group group;
	GameParticle PpeopleLeft;
	GameParticle PpeopleRight;
	/**
	 * These are shared systems assigned in GameStartLoadScreen's loading begin(). They must be set
	 * before any SmallPeople is constructed, because the constructor calls create() on both.
	 */
	public static  GParticleSystem Gpeopleleft;
	public static  GParticleSystem GpeopleRight;
	
	public SmallPeople() {
		
		group = new Group();
		
		PpeopleLeft = Gpeopleleft.create(0, 0);
		group.addActor(PpeopleLeft);
		
		PpeopleRight = GpeopleRight.create(0, 0);
		group.addActor(PpeopleRight);
		
		// A fully transparent image, doubled in height, gives the group a wide area that still
		// receives taps.
		ActorImage hitImage = new ActorImage( 490, 0, -20,1, group);
		hitImage.setScaleY(2);
        hitImage.setAlpha(0);
		
		group.addListener(new ClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				// Hiding first also resets the 60-second timer, so the next appearance is counted
				// from the tap.
				hide();
				if (GameMain.getBestirAd()) {
					GuangGao.me.samllPeoplefreeLiBao();
				}else {
					new Item(Item.item_coin+":0:"+Item.shopCoin(true));
				}
			}
		});
		
		GameStage.addActor(group,3);
		
		hide();
	}
	
	public void show(){
		// If the figure is already crossing, this does nothing, so a timer tick mid-pass never
		// restarts it.
		if (!group.isVisible()) {
			
			PpeopleLeft.setVisible(false);
			PpeopleRight.setVisible(false);
			
			leftOut = GameRandom.result(10) < 5;
			if (!leftOut) {
				PpeopleRight.setVisible(true);
			}else {
				PpeopleLeft.setVisible(true);
			}
			
			group.clearActions();
			// Spawns off-screen at x -100 when entering from the left, or at x 820 otherwise, with
			// a random y between 490 and 740.
			group.setPosition(leftOut?-100:820, GameRandom.result(490, 740));
			group.setVisible(true);
			moveStatus = 0;
		}
	}
	
	public void hide(){
		group.setVisible(false);
		moveStatus = 2;
		outTimeIndex = 0;
		group.clearActions();
	}
	
	public void run(float delta){
		if (group.isVisible()) {
			move(delta);
		}
		
		// The timer keeps counting while the figure is visible, but hide() sets it back to 0.
		outTimeIndex += delta;
		if (outTimeIndex>=60) {
			show();
			outTimeIndex=0;
		}
	}
	
	public void move(float delta){
		if (moveStatus == 0) {
			// The builder is cleared before queuing the move, so only this moveTo is applied to
			// the group.
			GameAction.clean();
			GameAction.moveTo(leftOut?920:-200, GameRandom.result(490, 740), 20);
			GameAction.startAction(group,true,1);
			moveStatus = 1;
		}else if (moveStatus == 1) {
			if (leftOut) {
				// The left-entry pass aims for x 920 but hides at 900, and the right-entry pass
				// aims for -200 but hides below -180. Both stop before the action completes.
				if (group.getX() >= 900) {
					hide();
				}
			}else {
				if (group.getX() < -180) {
					hide();
				}
			}
		}
	}
}
