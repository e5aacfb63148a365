/*
 * Holds one overlay-open flag, which starts false and changes only through setExistence.
 */
package com.norsatia.Screen;

/** Whether a tip or tutorial overlay is open; MenuScreen.run pauses most of the game while it is. */
public class TilpsTools {
	private boolean existence;

	public boolean isExistence() {
		return existence;
	}

	public void setExistence(boolean existence) {
		this.existence = existence;
	}
}
