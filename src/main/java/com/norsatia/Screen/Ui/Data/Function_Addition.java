/*
 * Static store of bonuses read by Function's damage and coin formulas. passive sums the unlocked
 * passive skills of hired heroes from Data_Role.Skill: each skill row holds its type at index 0,
 * its value at index 1 and an unlock flag of 1 at index 5.
 */
package com.norsatia.Screen.Ui.Data;

/**
 * Bonuses that enter damage and coin drops. gemAdd_* and achievementDPSAdd are percentages,
 * the skill and scroll values are fractions (0.3 = 30%).
 */
public class Function_Addition {
	public static float gemAdd_miaoHurt, gemAdd_dianJiHurt, gemAdd_dianJiBaoJi, gemAdd_baoJiHurt, gemAdd_coinAdd;
	public static float dianJiBaoJiAdd, dianJiHurtAdd_skill, coinAdd_skill;
	public static float achievementDPSAdd;
	/** Active scroll effects: 0 coin drop, 1 hero DPS, 3 tap damage (2, the time scroll, has none). */
	public static float[] scrollAdd = new float[4];
	static final float[] SCROLL_VALUE = {0.5f, 1f, 0, 1f};

	public static void ScrollAdd(int id) {
		// Activating a scroll sets its fixed value instead of adding to it, so using the coin
		// scroll twice still gives 0.5.
		scrollAdd[id] = SCROLL_VALUE[id];
	}

	public static void clearScrollAdd(int id) {
		scrollAdd[id] = 0;
	}

	/** Sum of the values of the unlocked passive skills of the given type over hired heroes. */
	public static float passive(int type, int onlyRole) {
		float sum = 0;
		for (int r = 0; r < Data_Role.Skill.length; r++) {
			// onlyRole -1 sums over every hired hero, and a value of 0 or more limits the sum to
			// that one hero.
			if ((onlyRole >= 0 && r != onlyRole) || Data_Role.roleData[r][0] == 0) continue;
			for (float[] s : Data_Role.Skill[r]) {
				if (s[0] == type && s[5] == 1) sum += s[1];
			}
		}
		return sum;
	}

	/** Coin-drop bonus as a fraction: gems, the coin scroll and 黄金雨. */
	public static float addition_Coin() {
		return gemAdd_coinAdd / 100f + scrollAdd[0] + passive(6, -1) / 100f;
	}
}
