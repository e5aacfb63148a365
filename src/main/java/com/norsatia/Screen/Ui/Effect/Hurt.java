/*
 * Pooled floating damage numbers. addHurtList fills the pool with 15 instances, and ExecuteHurt
 * reuses a hidden one or adds a new one. Execute picks the text from Function.getHurt (0 for a
 * normal hit, 1 for a double hit) and shows the background image only on double hits. It also
 * sends a "受伤" event to the event's enemy. Its action waits 0.1 s, moves the group 120 down over
 * 0.5 s (fading only normal hits), waits 0.1 s more, then resets and hides it, which frees it for
 * reuse.
 */
package com.norsatia.Screen.Ui.Effect;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.selrelio.Actors.ActorImage;
import com.selrelio.Actors.ActorText_White_Big;
import com.selrelio.Actors.GameAction;
import com.selrelio.tools.GameRandom;
import com.norsatia.Screen.MC.Controller;
import com.norsatia.Screen.MC.Event;
import com.norsatia.Screen.Ui.Data.Function;
import com.norsatia.Screen.Ui.Other.Achievement.AchievementList;
import com.norsatia.pak.GameConstant;
import com.norsatia.util.GameStage;

import java.util.ArrayList;
import java.util.List;

public class Hurt extends Controller implements GameConstant{

	/**
	 * A hidden group marks an instance as free; a visible one is still animating.
	 */
	public static List<Hurt> hurtList = new ArrayList<Hurt>();
	
	public static void addHurtList(){
		for (int i = 0; i < 15; i++) {
			hurtList.add(new Hurt());
		}
	}
	
	/**
	 * Uses the first hidden instance; if all are showing, one more joins the pool, so every hit
	 * lands.
	 */
	public static void ExecuteHurt(Event event){
		for (int i = 0; i < hurtList.size(); i++) {
			if(!hurtList.get(i).group.isVisible()){
				hurtList.get(i).Execute(event);
				return;
			}
		}
		hurtList.add(new Hurt());
		hurtList.get(hurtList.size() - 1).Execute(event);
	}
	
	Group group = new Group();
	ActorImage bjdi;
	ActorText_White_Big hurtText;
	/**
	 * Field initializers, including myEvent and double_hurt declared below, run before this body,
	 * so the actors are built from the default "点击伤害" event.
	 */
	public Hurt(){
		// Only a real hit, which names its enemy, counts.
		if(myEvent.enemy != null && myEvent.EventName.equals("点击伤害") && double_hurt){
			AchievementList.addAchieveNum(9, 1);
		}

		bjdi = new ActorImage(1, 0, myEvent.y - 25 + 10, 1, group);
		if(!double_hurt){
			hurtText = new ActorText_White_Big("[timeColour]" + Function.getHurt(0, myEvent.EventName), myEvent.x + GameRandom.result(-20, 20), myEvent.y, 1, group);
			bjdi.setVisible(false);
		}else{
			int x = myEvent.x + GameRandom.result(-20, 20);
			bjdi.setPosition(x, myEvent.y - 25 + 10, 1);
			hurtText = new ActorText_White_Big("[timeColour]" + Function.getHurt(1, myEvent.EventName), x, myEvent.y - 15, 1, group);
		}
		
		GameStage.addActor(group, 3);
		// Damage numbers must not take the taps meant for the enemies below them.
		group.setTouchable(Touchable.disabled);
		group.setVisible(false);
	}
	
	float	hurt;
	/**
	 * Replaced on each Execute; that event must carry a non-null enemy, since both branches call
	 * enemy.Execute.
	 */
	Event myEvent = new Event("点击伤害");
	boolean double_hurt = Function.isDoubleHurt(myEvent.EventName, 0);
	@Override
	public void Execute(Event event) {
		myEvent = event;
		group.setVisible(true);
		// A reused instance drops any old action and starts again from offset 0 at full opacity.
		group.clearActions();
		group.setPosition(0, 0);
		group.getColor().a = 1;
		double_hurt = Function.isDoubleHurt(myEvent.EventName, 0);
		
		if(myEvent.EventName.equals("点击伤害") && double_hurt){
			AchievementList.addAchieveNum(9, 1);
		}
		
		if(!double_hurt){
			hurtText.setText("[timeColour]" + Function.getHurt(0, myEvent.EventName));
			hurtText.setPosition(myEvent.x + GameRandom.result(-20, 20), myEvent.y);
			// The last argument tells the enemy whether the hit was normal (0) or double (1).
			myEvent.enemy.Execute(new Event("受伤", myEvent.EventName, 0, 0));
			bjdi.setVisible(false);
		}else{
			int x = myEvent.x + GameRandom.result(-20, 20);
			bjdi.setPosition(x, myEvent.y - 25 + 10, 1);
			bjdi.setVisible(true);
			hurtText.setText("[timeColour]" + Function.getHurt(1, myEvent.EventName));
			hurtText.setPosition(x, myEvent.y - 15);
			myEvent.enemy.Execute(new Event("受伤", myEvent.EventName, 0, 1));
		}
		
		group.addAction(new Action(){
			float time = 0;
			boolean isOpen = false;
			
			@Override
			public boolean act(float delta) {
				if(!isOpen){
					time += delta;
					if(time >= 0.1f){
						isOpen = true;
						// The same timer then measures the pause at the end of the rise.
						time = 0;
						GameAction.clean();
						// The group starts at y 0, so this moves it to -120; the branch below
						// waits for y to reach -120 before counting the final 0.1 s.
						GameAction.moveTo(group.getX(), group.getY() - 120, 0.5f);
						// Double hits stay fully opaque while rising.
						if(!double_hurt)	GameAction.alpha(0, 0.9f);
						GameAction.startAction(group, false, 1);
					}
				}else if(group.getY() <= -120){
					time += delta;
					if(time >= 0.1f){
						group.getColor().a = 1;
						group.setPosition(0, 0);
						group.setVisible(false);
						return true;
					}
				}
				return false;
			}
			
		});
	}

}
