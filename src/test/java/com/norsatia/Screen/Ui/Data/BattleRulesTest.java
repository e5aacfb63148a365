/*
 * Checks the damage, crit and coin-bonus formulas of Function and Function_Addition against a
 * fixed one-row paoTaiDatabase, and checks that Data_Rank's "出兵" event sets MenuScreen's stage
 * fields. withState is the shared fixture. On the GL thread it copies roleData, the skill unlock
 * flags Skill[r][i][5], the nine bonus fields and scrollAdd, then installs a known state, runs the
 * body, and puts everything back in finally so later tests see the game unchanged. setBonuses
 * writes the nine bonus fields in one fixed order, both to zero them and to restore the saved
 * array.
 */
package com.norsatia.Screen.Ui.Data;

import static org.junit.Assert.*;

import com.norsatia.GameDatabase.DatabasePaotai;
import com.norsatia.Screen.MC.Event;
import com.norsatia.Screen.MenuScreen;
import com.selrelio.GameHarness;
import com.selrelio.GameRunner;

import org.junit.Test;
import org.junit.runner.RunWith;

/** Damage, crit and coin rules of Function / Function_Addition, and Data_Rank's stages. */
@RunWith(GameRunner.class)
public class BattleRulesTest {

	/** Runs body on the GL thread with a one-row table, only hero 1 hired, no bonuses; restores it all. */
	static void withState(Runnable body) {
		GameHarness.start();
		GameHarness.onGL(() -> {
			// The copies are taken before anything changes. roleData rows are cloned because the
			// fixture writes into them in place. scrollAdd is cloned and later restored by
			// assigning the field again.
			String[][] db = DatabasePaotai.paoTaiDatabase;
			int[][] roles = new int[9][];
			float[][] locks = new float[9][7];
			for (int r = 0; r < 9; r++) {
				roles[r] = Data_Role.roleData[r].clone();
				for (int i = 0; i < 7; i++) locks[r][i] = Data_Role.Skill[r][i][5];
			}
			float[] fa = {Function_Addition.gemAdd_miaoHurt, Function_Addition.gemAdd_dianJiHurt, Function_Addition.gemAdd_dianJiBaoJi,
					Function_Addition.gemAdd_baoJiHurt, Function_Addition.gemAdd_coinAdd, Function_Addition.dianJiBaoJiAdd,
					Function_Addition.dianJiHurtAdd_skill, Function_Addition.coinAdd_skill, Function_Addition.achievementDPSAdd};
			float[] scroll = Function_Addition.scrollAdd.clone();
			try {
				// A single table row built from a comma list, so every damage formula reads the
				// same known numbers.
				DatabasePaotai.paoTaiDatabase = new String[][] {
						"1,10,1,4,1,100,1,100,1,100,1,100,1,100,1,100,1,100,1".split(",")};
				for (int r = 0; r < 9; r++) {
					// Only roles 0 and 1 get 1 in column 0, the flag these tests treat as hired.
					// Every role gets 1 in column 1.
					Data_Role.roleData[r][0] = r <= 1 ? 1 : 0;
					Data_Role.roleData[r][1] = 1;
					// All seven unlock flags of every role are cleared, so no passive skill counts
					// until a test sets one.
					for (int i = 0; i < 7; i++) Data_Role.Skill[r][i][5] = 0;
				}
				setBonuses(0, 0, 0, 0, 0, 0, 0, 0, 0);
				java.util.Arrays.fill(Function_Addition.scrollAdd, 0);
				body.run();
			} finally {
				DatabasePaotai.paoTaiDatabase = db;
				for (int r = 0; r < 9; r++) {
					Data_Role.roleData[r] = roles[r];
					for (int i = 0; i < 7; i++) Data_Role.Skill[r][i][5] = locks[r][i];
				}
				setBonuses(fa);
				Function_Addition.scrollAdd = scroll;
			}
			return null;
		});
	}

	/**
	 * Positional: v must follow the same order as the fa array saved in withState. An array
	 * shorter than nine throws ArrayIndexOutOfBoundsException.
	 */
	static void setBonuses(float... v) {
		Function_Addition.gemAdd_miaoHurt = v[0];
		Function_Addition.gemAdd_dianJiHurt = v[1];
		Function_Addition.gemAdd_dianJiBaoJi = v[2];
		Function_Addition.gemAdd_baoJiHurt = v[3];
		Function_Addition.gemAdd_coinAdd = v[4];
		Function_Addition.dianJiBaoJiAdd = v[5];
		Function_Addition.dianJiHurtAdd_skill = v[6];
		Function_Addition.coinAdd_skill = v[7];
		Function_Addition.achievementDPSAdd = v[8];
	}

	@Test
	public void tapDamageTakesItsBonusesAndCritMultiplier() {
		withState(() -> {
			// With every bonus at zero, the three damage kinds read from the table format as 10,
			// 20 and 1K.
			assertEquals("10", Function.getHurt(0, "点击伤害"));
			assertEquals("20", Function.getHurt(1, "自动伤害"));
			assertEquals("1K", Function.getHurt(0, "技能伤害"));
			Function_Addition.gemAdd_dianJiHurt = 50;
			Function_Addition.ScrollAdd(3);
			Function_Addition.dianJiHurtAdd_skill = 3;
			// The tap gem bonus, scroll 3 and the tap skill bonus together raise the base 10 to
			// 55. Scroll 3 is cleared again so it does not affect the next check.
			assertEquals(55, Function.hurtValue(0, "点击伤害", 0), 1e-4);
			Function_Addition.clearScrollAdd(3);
			Function_Addition.gemAdd_baoJiHurt = 50;
			// With the crit-damage gem added, index 1 of hurtValue gives 135, and getHurt formats
			// the same number.
			assertEquals(135, Function.hurtValue(1, "点击伤害", 0), 1e-4);
			assertEquals("135", Function.getHurt(1, "点击伤害"));
		});
	}

	@Test
	public void passiveSkillsCountOnlyWhenUnlockedAndHired() {
		withState(() -> {
			// Role 1's hired damage is 3.2 with nothing unlocked. With its two skills and scroll 1
			// it becomes 9.92, while totalDps reports 12.4, so the two calls apply different
			// factors.
			assertEquals(3.2, Function.hurtValue(0, "雇佣角色伤害", 1), 1e-4);
			Data_Role.Skill[1][0][5] = 1; // 迪迦 自身强化 +100%
			Data_Role.Skill[1][2][5] = 1; // 迪迦 全员强化 +10%
			Function_Addition.ScrollAdd(1); // 力量卷轴 +100%
			assertEquals(4 * 3.1 * 0.8, Function.hurtValue(0, "雇佣角色伤害", 1), 1e-4);
			assertEquals(4 * 3.1, Function.totalDps(), 1e-4);
			Data_Role.Skill[2][1][5] = 1; // 梦比优斯 魔力提升 +5% tap, but not hired
			Data_Role.Skill[2][3][5] = 1; // 梦比优斯 献祭 0.5% of DPS to tap
			// Role 2's tap skills are unlocked but role 2 is not hired, so tap damage stays at the
			// base 10. Once it is hired, its table DPS joins totalDps, and tap damage becomes 10 ×
			// 1.05 plus 0.5% of that total.
			assertEquals(10, Function.tapHurt(), 1e-4);
			Data_Role.roleData[2][0] = 1;
			double dps = 4 * 3.1 + 100 * 2.1;
			assertEquals(dps, Function.totalDps(), 1e-3);
			assertEquals(10 * 1.05 + dps * 0.005, Function.tapHurt(), 1e-4);
			// getEveryRoleDps gives a role's share of total DPS as a rounded percentage: 12.4 ×
			// 100 / 222.4 ≈ 5.58, which rounds to 6.
			assertEquals(Math.round(4 * 3.1 * 100 / dps), Data_Dps.getEveryRoleDps(1));
		});
	}

	@Test
	public void critChanceAndCoinBonus() {
		withState(() -> {
			// With dianJiBaoJiAdd at 1, every one of 200 tap crit rolls succeeds. The hired-role
			// roll does not use that bonus and stays under 40 of 200.
			Function_Addition.dianJiBaoJiAdd = 1;
			int tapCrits = 0, hireCrits = 0;
			for (int i = 0; i < 200; i++) {
				if (Function.isDoubleHurt("点击伤害", 0)) tapCrits++;
				if (Function.isDoubleHurt("雇佣角色伤害", 1)) hireCrits++;
			}
			assertEquals(200, tapCrits);
			assertTrue(hireCrits < 40);
			Function_Addition.gemAdd_coinAdd = 20;
			Function_Addition.ScrollAdd(0);
			Data_Role.Skill[3][1][5] = 1; // 希卡利 黄金雨 +10%, not hired
			// The coin bonus is a fraction: the 20 gem bonus and scroll 0 give 0.7. Role 3's
			// unlocked skill adds 0.1 only once role 3 is hired.
			assertEquals(0.7f, Function_Addition.addition_Coin(), 1e-5);
			Data_Role.roleData[3][0] = 1;
			assertEquals(0.8f, Function_Addition.addition_Coin(), 1e-5);
		});
	}

	@Test
	public void stagesHaveWavesAndEveryFifthABoss() {
		GameHarness.start();
		GameHarness.onGL(() -> {
			// In finally, rankNum is set back and the event is fired again so the stage fields are
			// recomputed for the saved stage; isBossRank is then restored.
			int[] saved = {MenuScreen.rankNum, MenuScreen.enemyNum_max, MenuScreen.tBoNum, MenuScreen.enemyTHp,
					MenuScreen.enemyTHpCompany, MenuScreen.enemyDropCoinNum, MenuScreen.enemyDropCoinCompany};
			boolean boss = MenuScreen.isBossRank;
			try {
				// Over stages 0–299, every fifth stage (r % 5 == 4) is a boss stage with one enemy
				// and tBoNum 1; the others have 2–5 enemies and tBoNum 5. The HP pair must match
				// enemyHp within 0.1% or 0.5, whichever is larger, so that float rounding on large
				// stages still passes.
				for (int r = 0; r < 300; r++) {
					MenuScreen.rankNum = r;
					Data_Rank.Execute(new Event("出兵"));
					boolean b = r % 5 == 4;
					assertEquals(b, MenuScreen.isBossRank);
					assertEquals(b ? 1 : 5, MenuScreen.tBoNum);
					assertTrue(b ? MenuScreen.enemyNum_max == 1 : MenuScreen.enemyNum_max >= 2 && MenuScreen.enemyNum_max <= 5);
					assertEquals(Data_Rank.enemyHp(r), Function.toDouble(MenuScreen.enemyTHp, MenuScreen.enemyTHpCompany), Math.max(0.5, Data_Rank.enemyHp(r) * 1e-3));
					assertTrue(MenuScreen.enemyDropCoinNum >= 1);
				}
				MenuScreen.rankNum = 4;
				Data_Rank.Execute(new Event("出兵"));
				// Stage 4, the first boss stage, has 175 HP and drops 29 coins, both in unit 0.
				assertArrayEquals(new int[] {175, 0, 29, 0}, new int[] {MenuScreen.enemyTHp, MenuScreen.enemyTHpCompany,
						MenuScreen.enemyDropCoinNum, MenuScreen.enemyDropCoinCompany});
			} finally {
				MenuScreen.rankNum = saved[0];
				Data_Rank.Execute(new Event("出兵"));
				MenuScreen.isBossRank = boss;
			}
			return null;
		});
	}
}
