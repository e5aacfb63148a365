/*
 * Names the stage layers that have no number; the order of the constants fixes how they stack.
 */
package com.norsatia.util;

/**
 * Named stage layers: map lies below the numbered layers 1..5 of GameStage, the others lie above
 * them in this order (max_7 on top).
 */
public enum GameLayer {
	map, ui, max, max_2, max_3, max_7
}
