/*
 * Base of the HUD parts: each one must build its images into a group, while labels and effects are
 * optional.
 */
package com.norsatia.Screen.Ui;

import com.badlogic.gdx.scenes.scene2d.Group;

/**
 * Base of the HUD parts of MenuScreen: draw builds the images, text the labels, particle the effects.
 */
public abstract class Ui {

	public abstract void draw(Group group);

	public void text(Group group) {
	}

	public void particle(Group group) {
	}
}
