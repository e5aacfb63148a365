/*
 * Counts login days as epoch day numbers and stores them in libGDX preferences, so they survive
 * restarts.
 */
package com.norsatia.util;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

import java.time.LocalDate;

/**
 * Login days, kept in the preferences "landTime": the day of the last login, the number of days with
 * a login (numLand) and the length of the current run of consecutive login days.
 */
public class LandTimeUtils {
	/** Days on which the game was started, today included (1 on the first day). */
	public static int numLand;

	/**
	 * Records today's login. Returns the number of consecutive login days up to today when today is a
	 * new login day, 0 when the game was already started today.
	 */
	public static int getNumContinuousLand() {
		return land(Gdx.app.getPreferences("landTime"), LocalDate.now().toEpochDay());
	}

	static int land(Preferences prefs, long today) {
		// With no stored day, Long.MIN_VALUE never equals today or today - 1, so the first login
		// starts a run of 1.
		long last = prefs.getLong("day", Long.MIN_VALUE);
		numLand = prefs.getInteger("numLand", 0);
		if (last == today)
			return 0;
		// Example: last login on day 100 with a run of 3. A login on day 101 makes the run 4,
		// while a login on day 103 restarts it at 1.
		int continuous = last == today - 1 ? prefs.getInteger("continuous", 0) + 1 : 1;
		numLand++;
		prefs.putLong("day", today);
		prefs.putInteger("numLand", numLand);
		prefs.putInteger("continuous", continuous);
		prefs.flush();
		return continuous;
	}
}
