/*
 * Static store of coins, diamonds (zuanSHi), scrolls and auto-attack flags, with helpers for the
 * HUD. setMoney applies signed coin changes. The rank methods sum HP over the current wave's
 * enemies to give the remaining-HP text, the wave counter and the HP bar fraction.
 */
package com.norsatia.Screen.Ui.Data;

import com.norsatia.GameEmeny.GameEnemy;
import com.norsatia.Screen.MenuScreen;

/**
 * Player resources. Coins are the pair (money, moneyCompany) kept normalised (see Function).
 */
public class Data {
	/**
	 * The suffixes are indexed by a pair's c, so c runs from 0 to 25, and 1.5 with c 2 prints as
	 * "1.5M".
	 */
	public static final String[] strCompany = {"", "K", "M", "G", "T", "P", "E", "Z", "Y", "aa", "bb", "cc", "dd",
			"ee", "ff", "gg", "hh", "ii", "jj", "kk", "ll", "mm", "nn", "oo", "pp", "qq"};
	public static float money;
	public static int moneyCompany;
	public static int zuanSHi;
	/** 0 金币, 1 力量, 2 时间, 3 魔力. */
	public static int[] scroll = new int[4];
	public static int coinExchange;
	public static boolean isOpenAutoAttack;
	public static boolean tryOpenAutoAttack;
	public static float tryAutoAttackTime;

	public static boolean getAutoAttack() {
		return isOpenAutoAttack || tryOpenAutoAttack;
	}

	/**
	 * Adds the signed amount (m, c) to the coins and refreshes the counter. Returns false and
	 * leaves the coins unchanged when a negative amount is larger than the balance.
	 */
	public static boolean setMoney(float m, int c, boolean flag) {
		float[] left = Function.add(money, moneyCompany, m, c);
		// Overdraft check: spending (-2, 1), which is -2000, against a balance of (500, 0) gives
		// -1500 and is refused.
		if (left[0] < 0) return false;
		money = left[0];
		moneyCompany = (int) left[1];
		// MenuScreen.money is notified only when it exists, so coins can change before the menu is
		// built.
		if (MenuScreen.money != null) MenuScreen.money.Execute(null);
		return true;
	}

	public static String getDataString(float m, int c, boolean flag) {
		return Function.getDataString(m, c, flag);
	}

	/** Sum of the HP left of the living enemies of the wave. */
	static double hpLeft() {
		double left = 0;
		for (GameEnemy e : enemies()) if (!e.isDie) left += Function.toDouble(e.hp, e.hpCompany);
		return left;
	}

	static GameEnemy[] enemies() {
		java.util.ArrayList<GameEnemy> list = new java.util.ArrayList<GameEnemy>();
		if (MenuScreen.me != null && MenuScreen.me.enemy != null) {
			// Only the first enemyNum_max slots count; slots past it are ignored even when they
			// hold an enemy.
			for (int i = 0; i < MenuScreen.enemyNum_max && i < MenuScreen.me.enemy.length; i++) {
				if (MenuScreen.me.enemy[i] != null) list.add(MenuScreen.me.enemy[i]);
			}
		}
		return list.toArray(new GameEnemy[0]);
	}

	public static String getRankHP() {
		float[] p = Function.fromDouble(hpLeft());
		return getDataString(p[0], (int) p[1], false);
	}

	public static String getRankBoNum() {
		// nowBoNum counts from zero, so the first of five waves shows "1/5".
		return (MenuScreen.nowBoNum + 1) + "/" + MenuScreen.tBoNum;
	}

	/** HP left of the wave over its full HP, 1 before the enemies exist. */
	public static float getRankHPBiLi() {
		double max = 0;
		for (GameEnemy e : enemies()) max += Function.toDouble(e.hpMax, e.hpCompanyMax);
		return max <= 0 ? 1 : (float) (hpLeft() / max);
	}
}
