/*
 * Shows a coin dropped by an enemy and credits its money once the coin is collected. The
 * constructor builds one group holding a spine animation and a hidden, clickable coin image, and
 * puts it on stage layer 3. Execute moves the group to the event point and picks a random side. It
 * then attaches a per-frame action that plays the spine until it ends and then shows the coin. A
 * tap on the coin, or autoFly, sets isfly and starts a move toward (582±40, 115). When the
 * action's own fly timer runs out, it hides the group and adds the money.
 */
package com.norsatia.Screen.Ui.Effect;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.selrelio.Actors.ActorImage;
import com.selrelio.Actors.GameAction;
import com.selrelio.Particle.GParticleSystem;
import com.selrelio.Particle.GameParticle;
import com.selrelio.spine.MySpine;
import com.selrelio.tools.GameRandom;
import com.norsatia.Screen.MC.Controller;
import com.norsatia.Screen.MC.Event;
import com.norsatia.Screen.MenuScreen;
import com.norsatia.Screen.Ui.Data.Data;
import com.norsatia.Screen.Ui.Data.Function_Addition;
import com.norsatia.pak.GameConstant;
import com.norsatia.util.GameStage;

/**
 * 掉落硬币
 */
public class DropCoin extends Controller implements GameConstant{

	/**
	 * Shared particle source; it must be assigned before any Execute, which calls pDie.create
	 * without a check.
	 */
	public static GParticleSystem pDie;
	
	GameParticle gDie;
	Group group = new Group();
	public boolean isfly = false;
	MySpine spine = new MySpine();;
	boolean isLeft;
	ActorImage coin;
	
	public DropCoin(){
		spine.init(SPINE_NAME);
		isLeft = GameRandom.result(10) < 5;
		spine.createSpineRole(1, 1);
		spine.initMotion(motion_coin);
		// Status 70 or 72 is the side-specific motion; the coin image is moved to x -68 only on
		// the left side.
		spine.setStatus(isLeft ? 70 : 72);
		spine.setPosition(0, 0);
		group.addActor(spine);

		coin = new ActorImage(0, 40, 0, 1, group);
		coin.setOrigin(coin.getWidth() / 2, coin.getHeight() / 2);
		coin.setScale(0.8f);
		if(isLeft)	coin.setX(-68);
		coin.setAlpha(0);
		coin.setVisible(false);
		coin.addListener(new ClickListener(){

			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				coin.setVisible(false);
				isfly = true;
				// The flight time from ItemFlyTime sets how long the move lasts; the action in
				// Execute gets its own timer the same way to know when the flight ends.
				float time = new ItemFlyTime().Execute(new Event(582, 115, group));
				GameAction.clean();
				// Target x is 622 when on the left side and 542 otherwise, with y fixed at 115.
				int px = isLeft ? 582 + 40 : 582 - 40;
				GameAction.moveTo(px, 115, time);
				GameAction.startAction(group, true, 1);
			}
			
		});
		
		group.setPosition(-200,500);
		GameStage.addActor(group, 3);
	}
	@Override
	public void Execute(Event event) {
		group.setVisible(true);
		isfly = false;
		gDie = pDie.create(0, -20);
		group.addActor(gDie);
		group.setPosition(event.x, event.y);
		isLeft = GameRandom.result(10) < 5;
		spine.setStatus(isLeft ? 70 : 72);
		
		if(isLeft)	coin.setX(-68);
		else	 coin.setX(0);
		coin.setAlpha(0);
		coin.setVisible(false);
		
		group.addAction(new Action(){
			// -1 marks the timer as not yet started; it is filled in once, on the first frame
			// after isfly turns true.
			float flytime = -1;
			
			@Override
			public boolean act(float delta) {
				if(isfly && flytime == -1){
					flytime = new ItemFlyTime().Execute(new Event(582, 115, group));
				}
				if(isfly){
					flytime -= delta;
					if(flytime <= 0){
						if(group != null){
							group.setVisible(false);
							spine.setStatus(0);
							// The money is credited once, when the timer runs out; returning true
							// then removes the action. The amount is enemyDropCoinNum × (1 + coin
							// addition), e.g. 10 with an addition of 0.5 gives 15.
							Data.setMoney(MenuScreen.enemyDropCoinNum * (1 + Function_Addition.addition_Coin()), MenuScreen.enemyDropCoinCompany, false);
						}
						return true;
					}
				}else{
					// Before the flight the spine is stepped by hand each frame; the coin appears
					// only when the animation has ended, so it can't be tapped earlier.
					spine.updata();
					if(spine.isEnd()){
						coin.setVisible(true);
					}
				}
				return false;
			}
			
		});
	}
	public void autoFly(){
		// The guard keeps a coin already flying from a tap from starting a second move.
		if(!isfly){
			isfly = true;
			float time = new ItemFlyTime().Execute(new Event(582, 115, group));
			GameAction.clean();
			int px = isLeft ? 582 + 40 : 582 - 40;
			GameAction.moveTo(px, 115, time);
			GameAction.startAction(group, true, 1);
		}
	}
}
