/*
 * Tests the cost and step rules of hero upgrades in Role_Upgrade against a small table swapped in
 * for the real one. withTable saves the upgrade table, hero 0's data, skill rows, last cost and
 * money, then installs four cost rows and two skill rows with hero 0 at level 1. It runs the body
 * on the game's thread and restores everything in finally. Money is a value with a unit, so 1.2 in
 * unit 1 is 1.2K.
 */
package com.norsatia.Screen.Ui.Other.Role;

import static com.selrelio.GameHarness.onGL;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;

import com.norsatia.GameDatabase.DatabasePaotai;
import com.norsatia.GameEntry.GameMain;
import com.norsatia.Screen.MC.Event;
import com.norsatia.Screen.MenuScreen;
import com.norsatia.Screen.Ui.Data.Data;
import com.norsatia.Screen.Ui.Data.Data_Role;
import com.norsatia.Screen.Ui.GuangGao.GuangGao;
import com.selrelio.GameHarness;

@RunWith(com.selrelio.GameRunner.class)
public class Role_UpgradeTest {
	/** Runs r on the game's thread with a four-level table and hero 0 at level 1, then puts all back. */
	static void withTable(Runnable r) {
		GameHarness.toMenu();
		onGL(() -> {
			String[][] db = DatabasePaotai.paoTaiDatabase;
			// roleData is cloned because the body writes into it; the other arrays are replaced
			// rather than changed, so keeping their references is enough.
			int[] role = Data_Role.roleData[0].clone();
			float[][] skill = Data_Role.Skill[0];
			float[] last = Data_Role.lastRoleUpGreadMoney[0];
			float money = Data.money;
			int company = Data.moneyCompany;
			// Costs are in the table's text form, with 1.5K at the third level, so sums across
			// units can be checked.
			DatabasePaotai.paoTaiDatabase = new String[][] { { "1", "1", "600" }, { "2", "1", "700" }, { "3", "1", "1.5K" },
					{ "4", "1", "999" } };
			Data_Role.roleData[0] = new int[] { 1, 1 };
			// Column 2 holds the level each skill unlocks at, 10 and 25, and column 5 whether it
			// is unlocked; getSteps stops at the first level still locked.
			Data_Role.Skill[0] = new float[][] { { 9, 10, 10, 50, 0, 0 }, { 10, 3, 25, 326, 0, 0 } };
			try {
				r.run();
			} finally {
				DatabasePaotai.paoTaiDatabase = db;
				Data_Role.roleData[0] = role;
				Data_Role.Skill[0] = skill;
				Data_Role.lastRoleUpGreadMoney[0] = last;
				Data.money = money;
				Data.moneyCompany = company;
			}
			return null;
		});
	}

	@Test
	public void stepCostsAreSummedAcrossUnits() {
		withTable(() -> {
			// From level 1 one step costs 600 in unit 0; two give 600 + 700 = 1.3K; four give 600
			// + 700 + 1.5K + 999 = 3.799K, so units are converted before summing.
			assertArrayEquals(new float[] { 600, 0 }, Role_Upgrade.getCost(0, 1), 1e-3f);
			assertArrayEquals(new float[] { 1.3f, 1 }, Role_Upgrade.getCost(0, 2), 1e-5f);
			assertArrayEquals(new float[] { 3.799f, 1 }, Role_Upgrade.getCost(0, 4), 1e-5f);
			// At level 299 each of the 3 steps costs the last cost of 2K, giving 6K.
			Data_Role.roleData[0][1] = 299; // past the table: its last cost for every level
			Data_Role.lastRoleUpGreadMoney[0] = new float[] { 2, 1 };
			assertArrayEquals(new float[] { 6, 1 }, Role_Upgrade.getCost(0, 3), 1e-5f);
		});
	}

	@Test
	public void stepsStopAtTheNextUnlockLevel() {
		withTable(() -> {
			// From level 1 the steps cap at 9, reaching level 10, where the first skill unlocks,
			// however many are asked for.
			assertEquals(1, Role_Upgrade.getSteps(0, 1));
			assertEquals(9, Role_Upgrade.getSteps(0, 10));
			assertEquals(9, Role_Upgrade.getSteps(0, 100));
			// At level 10 no step is allowed until skill 0 is unlocked; then up to 10 pass, and
			// 100 stop at 15, level 25, where skill 1 unlocks.
			Data_Role.roleData[0][1] = 10;
			assertEquals(0, Role_Upgrade.getSteps(0, 10)); // waits for the skill
			Data_Role.Skill[0][0][5] = 1;
			assertEquals(10, Role_Upgrade.getSteps(0, 10));
			assertEquals(15, Role_Upgrade.getSteps(0, 100));
			Data_Role.Skill[0][1][5] = 1; // all unlocked: no stop
			assertEquals(100, Role_Upgrade.getSteps(0, 100));
		});
	}

	@Test
	public void upgradeTakesTheSumOrNothingAndOffersCoinsWhenShort() {
		withTable(() -> {
			Data.money = 1.2f;
			Data.moneyCompany = 1;
			// Two steps cost 1.3K against 1.2K held, so neither the level nor the money changes.
			new Role_Upgrade().Execute(new Event("升级", 0, 2)); // 600 + 700 > 1.2K
			assertEquals(1, Data_Role.roleData[0][1]);
			assertArrayEquals(new float[] { 1.2f, 1 }, new float[] { Data.money, Data.moneyCompany }, 1e-5f);
			if (GameMain.getBestirAd()) { // the coin ad offer, else the shop prompt
				assertTrue(GuangGao.me.group.getStage() != null);
				GuangGao.me.group.remove();
			} else {
				assertTrue(MenuScreen.zuShiBuZu_show.group.isVisible());
				MenuScreen.zuShiBuZu_show.group.setVisible(false);
			}
			// With 2K the same two steps cost 1.3K, leaving 700 in unit 0 and the hero at level 3.
			Data.money = 2;
			new Role_Upgrade().Execute(new Event("升级", 0, 2));
			assertEquals(3, Data_Role.roleData[0][1]);
			assertArrayEquals(new float[] { 700, 0 }, new float[] { Data.money, Data.moneyCompany }, 1e-2f);
		});
	}
}
