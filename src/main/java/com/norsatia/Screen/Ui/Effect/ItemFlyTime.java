/*
 * Computes an item's flight time from its distance at a fixed speed.
 */
package com.norsatia.Screen.Ui.Effect;

import com.norsatia.Screen.MC.Event;

/**
 * Flight time of an item from its actor's position to (EventValue, EventValue_Double).
 */
public class ItemFlyTime {
	static final float SPEED = 1200;

	public float Execute(Event event) {
		float dx = event.EventValue - event.actor.getX(), dy = event.EventValue_Double - event.actor.getY();
		// Example: an offset of 600 by 800 is 1000 px, giving 1000 / 1200 ≈ 0.83 s.
		return (float) Math.sqrt(dx * dx + dy * dy) / SPEED;
	}
}
