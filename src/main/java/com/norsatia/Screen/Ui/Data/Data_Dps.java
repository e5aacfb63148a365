/*
 * Formats the total DPS for display and gives each hero's rounded percentage of it, both
 * recomputed from Function on every call.
 */
package com.norsatia.Screen.Ui.Data;

/**
 * Total DPS of the hired heroes and each hero's share, computed on demand from the table and
 * every bonus (Function.heroDps).
 */
public class Data_Dps {

	public static String getTDPS() {
		float[] p = Function.fromDouble(Function.totalDps());
		return Function.getDataString(p[0], (int) p[1], false);
	}

	/** Percent of the total DPS dealt by hero r. */
	public static int getEveryRoleDps(int r) {
		double total = Function.totalDps();
		// A zero total returns 0 instead of dividing by zero; a hero with 150 of 600 DPS gives 25.
		return total <= 0 ? 0 : (int) Math.round(Function.heroDps(r) * 100 / total);
	}

	/** Shares are not cached, so there is nothing to reset. */
	public static void claerDpsbi() {
	}
}
