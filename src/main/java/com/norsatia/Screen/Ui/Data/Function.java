/*
 * Does arithmetic on amount pairs and computes damage. Pair operations turn both sides into
 * doubles, compute, and split the result back with fromDouble, so precision is that of a double
 * and a float mantissa. The damage methods combine Data_Role's table values with
 * Function_Addition's bonuses: heroDps for hired heroes, tapHurt for taps, critMultiple and
 * critChance for crits. hurtValue chooses among them by hurt type.
 */
package com.norsatia.Screen.Ui.Data;

import com.badlogic.gdx.math.MathUtils;

import java.math.BigDecimal;
import java.math.MathContext;

/**
 * Amounts are pairs (m, c) = m * 1000^c, c indexing Data.strCompany, normalised to 1 <= m < 1000
 * when c > 0 and 0 <= m < 1000 when c == 0. The pair methods return float[]{m, c}.
 */
public class Function {
	/** Crit chance every hit has. */
	public static final float BASE_CRIT = 0.05f;
	/** Seconds between hits of hired hero r+1 (GameRole.autoTime); a hit deals DPS times this. */
	public static final float[] HIRE_INTERVAL = {0.8f, 0.5f, 0.5f, 0.5f, 1, 1, 1, 1};

	public static double toDouble(float m, int c) {
		return m * Math.pow(1000, c);
	}

	public static float[] fromDouble(double v) {
		double a = Math.abs(v);
		int c = 0;
		// c stops at the last unit, so a larger value keeps a mantissa of 1000 or more instead of
		// running past the suffix table.
		while (a >= 1000 && c < Data.strCompany.length - 1) {
			a /= 1000;
			c++;
		}
		float m = (float) a;
		// The float cast can round 999.99999 up to 1000, and this step turns that into (1, c+1).
		if (m >= 1000 && c < Data.strCompany.length - 1) {
			m /= 1000;
			c++;
		}
		// The sign stays on the mantissa only: -1500 gives (-1.5, 1), which is how setMoney spots
		// an overdraft.
		return new float[] {v < 0 ? -m : m, c};
	}

	public static float[] normalize(float m, int c) {
		return fromDouble(toDouble(m, c));
	}

	public static float[] add(float m1, int c1, float m2, int c2) {
		return fromDouble(toDouble(m1, c1) + toDouble(m2, c2));
	}

	public static float[] sub(float m1, int c1, float m2, int c2) {
		return fromDouble(toDouble(m1, c1) - toDouble(m2, c2));
	}

	/** <0, 0, >0 as (m1,c1) is less than, equal to, greater than (m2,c2). */
	public static int compare(float m1, int c1, float m2, int c2) {
		return Double.compare(toDouble(m1, c1), toDouble(m2, c2));
	}

	/**
	 * m with its unit suffix: three significant digits ("1.5K", "364M"); with c == 0 and
	 * flag false a whole number ("12"), with flag true decimals are kept ("0.5").
	 */
	public static String getDataString(float m, int c, boolean flag) {
		float[] p = normalize(m, c);
		// The 1e-3 absorbs float error, so 11.9999 prints "12", while 12.7 still prints "12".
		if (p[1] == 0 && !flag) return "" + (long) Math.floor(p[0] + 1e-3);
		// The full value is rounded to three significant digits first, so 999.6K becomes 1.00M and
		// prints as "1M".
		p = fromDouble(new BigDecimal(toDouble(p[0], (int) p[1])).round(new MathContext(3)).doubleValue());
		return new BigDecimal(p[0]).round(new MathContext(3)).stripTrailingZeros().toPlainString() + Data.strCompany[(int) p[1]];
	}

	/** "finsh" once elapsed >= limit minutes, else the time left as hh:mm:ss (fmt 1) or mm:ss (fmt 0). */
	public static String getTime(int limitMinutes, int fmt, int elapsedSeconds) {
		// Example: a 30-minute limit with 100 s elapsed leaves 1700 s, which shows as "28:20" in
		// fmt 0 and "00:28:20" in fmt 1.
		int left = limitMinutes * 60 - elapsedSeconds;
		if (left <= 0) return "finsh";
		if (fmt == 1) return String.format("%02d:%02d:%02d", left / 3600, left / 60 % 60, left % 60);
		return String.format("%02d:%02d", left / 60, left % 60);
	}

	/** DPS of hired hero r (1..8) with its bonuses, 0 when not hired. */
	public static double heroDps(int r) {
		// A zero in roleData[r][0] means the hero is not hired, the same test passive uses.
		if (Data_Role.roleData[r][0] == 0) return 0;
		float[] v = Data_Role.getRoleUpGreadDPS(r);
		// The percent bonuses are divided by 100, while the DPS scroll is already a fraction: 20%
		// in total with the scroll active gives 1 + 0.2 + 1 = 2.2.
		double mult = 1 + (Function_Addition.passive(1, r) + Function_Addition.passive(2, -1)
				+ Function_Addition.gemAdd_miaoHurt + Function_Addition.achievementDPSAdd) / 100
				+ Function_Addition.scrollAdd[1];
		// Type 8 passives multiply instead of adding, and a sum of 0 leaves the DPS unchanged.
		float breakThrough = Function_Addition.passive(8, r);
		return toDouble(v[0], (int) v[1]) * mult * (breakThrough > 0 ? breakThrough : 1);
	}

	public static double totalDps() {
		double t = 0;
		// The loop starts at 1 because row 0 is the tapping hero, whose value feeds tapHurt
		// instead.
		for (int r = 1; r < Data_Role.roleData.length; r++) t += heroDps(r);
		return t;
	}

	/** Tap damage: hero 0's table value with gems, 魔力 scroll, 激怒, 魔力提升, plus 献祭's share of DPS. */
	public static double tapHurt() {
		float[] v = Data_Role.getRoleUpGreadDPS(0);
		return toDouble(v[0], (int) v[1]) * (1 + (Function_Addition.gemAdd_dianJiHurt + Function_Addition.passive(4, -1)) / 100
				+ Function_Addition.scrollAdd[3] + Function_Addition.dianJiHurtAdd_skill)
				+ totalDps() * Function_Addition.passive(5, -1) / 100;
	}

	/** Crit damage factor: 2 raised by gem 红宝石 and 能量爆发. */
	public static double critMultiple() {
		return 2 * (1 + (Function_Addition.gemAdd_baoJiHurt + Function_Addition.passive(3, -1)) / 100);
	}

	/** Damage of one hit; roleID is the hired hero 1..8 for "雇佣角色伤害". */
	public static double hurtValue(int isDouble, String hurtType, int roleID) {
		double v;
		// A hired hit deals DPS times its interval, so hero 1 with 100 DPS hits for 80 every 0.8
		// s; roleID must be 1..8 here.
		if (hurtType.equals("雇佣角色伤害")) v = heroDps(roleID) * HIRE_INTERVAL[roleID - 1];
		else if (hurtType.equals("技能伤害")) v = tapHurt() * Data_Role.Skill[0][2][1];
		else v = tapHurt();
		// With no crit bonuses the factor is 2, so a hit of 50 crits for 100.
		return isDouble == 1 ? v * critMultiple() : v;
	}

	public static float critChance(String hurtType) {
		float p = BASE_CRIT;
		// Only tap and auto hits get the tap crit bonuses; hired and skill hits stay at the base
		// 5%.
		if (hurtType.equals("点击伤害") || hurtType.equals("自动伤害")) {
			p += Function_Addition.gemAdd_dianJiBaoJi / 100 + Function_Addition.dianJiBaoJiAdd
					+ Function_Addition.passive(7, -1) / 100;
		}
		return p;
	}

	public static boolean isDoubleHurt(String hurtType, int roleID) {
		return MathUtils.random() < critChance(hurtType);
	}

	/** The damage text of a tap or auto hit; the enemy subtracts the same hurtValue. */
	public static String getHurt(int isDouble, String hurtType) {
		// roleID 0 is passed because the tap and auto branches of hurtValue never read it.
		float[] p = fromDouble(hurtValue(isDouble, hurtType, 0));
		return getDataString(p[0], (int) p[1], false);
	}

	/** Lowest gem level over the usable gem slots (0 while one is empty). */
	public static int getGemLvNum() {
		int lv = -1;
		for (int[] cao : Data_Gem.gemCao) {
			// A level of -1 marks a locked slot and is skipped, so slot levels {3, -1, 1} give 1.
			if (cao[0] >= 0 && (lv < 0 || cao[0] < lv)) lv = cao[0];
		}
		return Math.max(lv, 0);
	}

	/** Number of unlocked gem slots. */
	public static int getLockGemCaoNum() {
		int n = 0;
		for (int[] cao : Data_Gem.gemCao) {
			if (cao[0] >= 0) n++;
		}
		return n;
	}
}
