/*
 * Empty white label at base scale 1.2; the caller positions it and adds it.
 */
package com.selrelio.Actors;

import com.badlogic.gdx.graphics.Color;

/** Free text (names over heroes), white font1.fnt, not added anywhere. */
public class GTextActor extends ActorText {
	public GTextActor() {
		super("", Color.WHITE, 1.2f);
	}
}
