/*
 * Lays the stage number out as digit images side by side in its own group and recentres that group
 * on x = 360 after each redraw.
 */
package com.norsatia.Screen.Ui;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.selrelio.Actors.ActorImage;
import com.norsatia.Screen.MC.Event;
import com.norsatia.Screen.MenuScreen;

/**
 * Stage indicator: the stage number rankNum+1 in the digit images 160..169, centred at the top.
 */
public class Rank extends Ui {
	public Group group;

	@Override
	public void draw(Group parent) {
		group = new Group();
		group.setPosition(360, 45);
		parent.addActor(group);
		Execute(null);
	}

	/** Redraws the number; the event is not used (callers pass null). */
	public void Execute(Event event) {
		if (group == null) return;
		group.clear();
		String n = "" + (MenuScreen.rankNum + 1);
		float x = 0;
		for (int i = 0; i < n.length(); i++) {
			ActorImage d = new ActorImage(160 + n.charAt(i) - '0', (int) x, 0, group);
			x += d.getWidth();
		}
		// Example: stage 12 with 30 px digits spans 60, so the group starts at x = 330.
		group.setX(360 - x / 2);
	}
}
