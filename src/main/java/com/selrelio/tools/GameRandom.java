/*
 * Random helpers over MathUtils, whose random(int) includes its bound.
 */
package com.selrelio.tools;

import com.badlogic.gdx.math.MathUtils;

public class GameRandom {
	/** True with pct percent probability. */
	public static boolean isSuccess(int pct) {
		// random(99) gives one of 100 values, so pct 30 is true for 0..29. pct 0 is never true and
		// pct 100 always is.
		return MathUtils.random(99) < pct;
	}

	/** Random int in [0,n). */
	public static int result(int n) {
		// n must be at least 1.
		return MathUtils.random(n - 1);
	}

	/** Random int in [a,b). */
	public static int result(int a, int b) {
		return a + MathUtils.random(b - a - 1);
	}

	/** Random float in [a,b). */
	public static float result(float a, float b) {
		return a + MathUtils.random() * (b - a);
	}
}
