/*
 * Draws the map sprite on stage layer 1 and forwards every tap on it. The tap's local position
 * goes to MenuScreen's enemy click, the role gets a plain click event, and achievement 5 is
 * increased by one.
 */
package com.norsatia.Screen.Ui;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.selrelio.Actors.ActorSprite;
import com.norsatia.Screen.MC.Event;
import com.norsatia.Screen.MenuScreen;
import com.norsatia.Screen.Ui.Other.Achievement.AchievementList;
import com.norsatia.pak.PAK_ASSETS;
import com.norsatia.util.GameStage;

public class uiMap implements PAK_ASSETS {
	
	Group group;
	
	public void drawMap(){
		// Each call builds a new group, so a second call stacks another map on the stage.
		group = new Group();
		ActorSprite map = new ActorSprite(-40, 0, group, new int[]{96,97});
		map.addListener(new ClickListener() {
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				// x and y are local to the map actor and truncated to int.
				MenuScreen.me.clickEnemy(new Event("点击",(int)x,(int)y));
				MenuScreen.role.Execute(new Event("点击"));
				AchievementList.addAchieveNum(5, 1);
			};
		});
		
		GameStage.addActor(group, 1);
	}
	
}
