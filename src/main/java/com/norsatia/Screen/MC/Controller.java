/*
 * Event handlers such as GameEnemy extend this class and receive each Event through Execute.
 */
package com.norsatia.Screen.MC;

/** Base of the classes driven by events: each handles the events it knows in Execute. */
public abstract class Controller {
	public abstract void Execute(Event event);
}
