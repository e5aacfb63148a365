/*
 * On the "出兵" event, derives from rankNum the boss flag, enemies per wave, wave count, per-enemy
 * HP and coin drop, and writes them into MenuScreen's statics; every other event is ignored.
 */
package com.norsatia.Screen.Ui.Data;

import com.norsatia.Screen.MC.Event;
import com.norsatia.Screen.MenuScreen;

/**
 * Wave parameters of the stage MenuScreen.rankNum; sets numbers only (runs before the UI exists).
 */
public class Data_Rank {
	/** Waves of a normal stage; a boss stage has one. */
	public static final int BO_NUM = 5;

	public static void Execute(Event event) {
		if (!event.EventName.equals("出兵")) return;
		int r = MenuScreen.rankNum;
		MenuScreen.isBossRank = isBossRank(r);
		MenuScreen.enemyNum_max = enemyNum(r);
		MenuScreen.tBoNum = isBossRank(r) ? 1 : BO_NUM;
		int[] p = toIntPair(enemyHp(r));
		MenuScreen.enemyTHp = p[0];
		MenuScreen.enemyTHpCompany = p[1];
		// Coins dropped are a sixth of one enemy's HP and at least 1: stage 0 has HP 10, and 10/6
		// rounds to 2.
		p = toIntPair(enemyHp(r) / 6);
		MenuScreen.enemyDropCoinNum = Math.max(1, p[0]);
		MenuScreen.enemyDropCoinCompany = p[1];
	}

	/** Every fifth stage (rankNum 4, 9, 14 ...) is a boss stage. */
	public static boolean isBossRank(int r) {
		return (r + 1) % 5 == 0;
	}

	/** Enemies per wave: one boss, else 2 to 5. */
	public static int enemyNum(int r) {
		return isBossRank(r) ? 1 : 2 + r % 4;
	}

	/** HP of one enemy: 10 at stage 0, +15% a stage, a boss ten times that. */
	public static double enemyHp(int r) {
		return 10 * Math.pow(1.15, r) * (isBossRank(r) ? 10 : 1);
	}

	/** Integer pair for MenuScreen's int fields, keeping at least four digits. */
	static int[] toIntPair(double v) {
		int c = 0;
		// Only values of a million or more are scaled, so the kept number stays below 1e6: 2.5e7
		// becomes (25000, 1).
		while (v >= 1e6) {
			v /= 1000;
			c++;
		}
		return new int[] {(int) Math.round(v), c};
	}
}
