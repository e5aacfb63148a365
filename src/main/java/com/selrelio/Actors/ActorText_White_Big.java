/*
 * Big white text: an ActorText at base scale 2, placed at an anchor and added to the given parent.
 * The short constructor anchors at the visual top-left.
 */
package com.selrelio.Actors;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.utils.Align;

/** white text, font1.fnt at base scale 2f. */
public class ActorText_White_Big extends ActorText {

	public ActorText_White_Big(String text, int x, int y, Group parent) {
		this(text, x, y, Align.bottomLeft, parent);
	}

	public ActorText_White_Big(String text, int x, int y, int anchor, Group parent) {
		super(text, Color.WHITE, 2f);
		setPosition(x, y, anchor);
		parent.addActor(this);
	}
}
