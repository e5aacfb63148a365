/*
 * Builds scene2d actions from static calls. Each step method appends to one shared pending list,
 * and startAction combines that list into a single action on the actor.
 */
package com.selrelio.Actors;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.ParallelAction;
import com.badlogic.gdx.utils.Array;

/** Builder: clean(), append steps, then startAction(actor, sequence?, times). */
public class GameAction {
	static final Array<Action> pending = new Array<Action>();

	public static void clean() {
		pending.clear();
	}

	public static void moveTo(float x, float y, float duration) {
		pending.add(Actions.moveTo(x, y, duration));
	}

	public static void scaleTo(float sx, float sy, float duration) {
		pending.add(Actions.scaleTo(sx, sy, duration));
	}

	public static void alpha(float a, float duration) {
		pending.add(Actions.alpha(a, duration));
	}

	public static void delay(float duration) {
		pending.add(Actions.delay(duration));
	}

	/** Runs the pending steps one after another (sequence) or together, repeated times times. */
	public static void startAction(Actor actor, boolean sequence, int times) {
		// sequence() returns a SequenceAction, a subclass of ParallelAction, so one variable can
		// hold either kind.
		ParallelAction all = sequence ? Actions.sequence() : Actions.parallel();
		for (Action a : pending) all.addAction(a);
		// Clearing hands the steps to this actor, so the next build starts empty even without
		// clean().
		pending.clear();
		// A times value of 1 or less runs the steps once.
		actor.addAction(times > 1 ? Actions.repeat(times, all) : all);
	}
}
