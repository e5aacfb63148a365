/*
 * Carries a single tutorial step number as a plain mutable value.
 */
package com.norsatia.Screen.MC;

/** A tutorial step request for Teach.Execute. */
public class TeachEvent {
	/** The step number. */
	public int index;

	public TeachEvent(int index) {
		this.index = index;
	}
}
