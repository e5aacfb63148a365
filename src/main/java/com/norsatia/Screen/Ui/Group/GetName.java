/*
 * Makes a random player name from one entry of the name list followed by a number from
 * GameRandom.result(10, 100).
 */
package com.norsatia.Screen.Ui.Group;

import com.selrelio.tools.GameRandom;

/**
 * 随机名字
 */
public class GetName {
	public static String[] FEMALE_FIRST_NAMES = { "Anna", "Bella", "Chloe", "Diana", "Emma", "Fiona", "Grace",
			"Hannah", "Iris", "Julia", "Kate", "Lily", "Mia", "Nora", "Olivia", "Paula", "Rose", "Sara", "Tina",
			"Vera", "Wendy", "Zoe" };

	public static String getUserName() {
		// The list length bounds the index draw, so adding names needs no other change; the result
		// reads like Mia42.
		return FEMALE_FIRST_NAMES[GameRandom.result(FEMALE_FIRST_NAMES.length)] + GameRandom.result(10, 100);
	}
}
