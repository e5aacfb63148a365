/*
 * Builds the coin icon and a count label, and rewrites the label from Data.money and its unit
 * whenever Execute is called.
 */
package com.norsatia.Screen.Ui;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.selrelio.Actors.ActorImage;
import com.selrelio.Actors.ActorText_White_Big;
import com.norsatia.Screen.MC.Event;
import com.norsatia.Screen.Ui.Data.Data;

/**
 * 钱袋子: the coin icon at (582,115), where dropped coins fly, and the coin count beside it.
 */
public class Money extends Ui {
	ActorImage icon;
	public ActorText_White_Big text;

	@Override
	public void draw(Group group) {
		icon = new ActorImage(122, 582, 115, 1, group);
	}

	@Override
	public void text(Group group) {
		text = new ActorText_White_Big("", 612, 115, 9, group);
		// Fills the label at once so it is never empty after building; Execute ignores its
		// argument, so null is fine.
		Execute(null);
	}

	/** Shows the current coins; the event is not used (callers pass null). */
	public void Execute(Event event) {
		if (text != null) text.setText(Data.getDataString(Data.money, Data.moneyCompany, false));
	}
}
