/*
 * Yellow text at the default base scale 1.5, placed at an anchor and added to the given parent.
 */
package com.selrelio.Actors;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Group;

/** yellow text, font1.fnt at base scale BASE_SCALE. */
public class ActorText_Yellow extends ActorText {

	public ActorText_Yellow(String text, int x, int y, int anchor, Group parent) {
		super(text, Color.YELLOW, BASE_SCALE);
		setPosition(x, y, anchor);
		parent.addActor(this);
	}
}
