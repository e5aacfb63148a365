/*
 * Angle helpers: converting radians to degrees, and finding the direction from (x1,y1) to (x2,y2)
 * by atan2, in radians between -π and π from the +x axis.
 */
package com.selrelio.tools;

public class SimpalAPE {
	/** Radians to degrees. */
	public static double getAngle(float radian) {
		return Math.toDegrees(radian);
	}

	/** Angle in radians of the vector (x1,y1) -> (x2,y2). */
	public static float getRadian_XY_X(float x1, float y1, float x2, float y2) {
		return (float) Math.atan2(y2 - y1, x2 - x1);
	}
}
