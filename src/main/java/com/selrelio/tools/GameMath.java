/*
 * Gives the distance between two points, from Math.hypot of the coordinate differences.
 */
package com.selrelio.tools;

public class GameMath {
	public static float getP2PDistance(float x1, float y1, float x2, float y2) {
		return (float) Math.hypot(x2 - x1, y2 - y1);
	}
}
