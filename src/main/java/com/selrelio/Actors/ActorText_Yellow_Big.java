/*
 * Yellow text at base scale 2, placed at an anchor and added to the given parent.
 */
package com.selrelio.Actors;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Group;

/** yellow text, font1.fnt at base scale 2f. */
public class ActorText_Yellow_Big extends ActorText {

	public ActorText_Yellow_Big(String text, int x, int y, int anchor, Group parent) {
		super(text, Color.YELLOW, 2f);
		setPosition(x, y, anchor);
		parent.addActor(this);
	}
}
