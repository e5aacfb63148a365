/*
 * draw takes everything from the event: hero, row, position, scale, and the parent group in
 * event.actor. It returns this so the creator can keep the controller and call Execute later.
 */
package com.norsatia.Screen.Ui.Other;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.selrelio.Actors.ActorImage;
import com.norsatia.Screen.MC.Controller;
import com.norsatia.Screen.MC.Event;
import com.norsatia.Screen.MenuScreen;
import com.norsatia.Screen.Ui.Data.Data_Role;
import com.norsatia.util.GameUITools;

/**
 * Skill icon (hero event.roleID, row event.id) in the hero panel: greyed while locked; a tap shows
 * the skill's info.
 */
public class Skill extends Controller {

	ActorImage icon;

	public Skill draw(final Event e) {
		// event.actor must be a Group; the image comes from the skill's type column.
		icon = new ActorImage(Data_Role.jinengImg[(int) Data_Role.Skill[e.roleID][e.id][0]], e.x, e.y, (Group) e.actor);
		icon.setScale(e.scalse);
		if (Data_Role.Skill[e.roleID][e.id][5] == 0) {
			icon.setColor(Color.DARK_GRAY);
		}
		icon.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				// Skips taps that ended a drag.
				if (!GameUITools.isDragged) {
					Event show = new Event("展示", 1);
					show.roleID = e.roleID;
					show.id = e.id;
					MenuScreen.skill_Show.Execute(show);
				}
			}
		});
		return this;
	}

	/** The skill was just unlocked. */
	@Override
	public void Execute(Event event) {
		// Needs draw to have run first, since icon is set there.
		icon.setColor(Color.WHITE);
	}
}
