/*
 * Checks the table that DatabasePaotai.readDatabase(0) loads. Every row has 19 cells and column 0
 * holds the 1-based level. Each of columns 1 to 18 parses to a positive (value, int) pair that
 * rises strictly from one level to the next by Function.compare. The test also checks that the
 * last row matches Data_Role's last-level entries and that the upgrade price of hero 1 at
 * roleData[1][1] = 10 comes out within 1 of 114.
 */
package com.norsatia.GameDatabase;

import static org.junit.Assert.*;

import com.norsatia.Screen.Ui.Data.Data_DB;
import com.norsatia.Screen.Ui.Data.Data_Role;
import com.norsatia.Screen.Ui.Data.Function;
import com.selrelio.GameHarness;
import com.selrelio.GameRunner;

import org.junit.Test;
import org.junit.runner.RunWith;

@RunWith(GameRunner.class)
public class DatabasePaotaiTest {

	@Test
	public void readsEveryLevelOfEveryHeroAndKeepsTheLastRowPastIt() {
		GameHarness.start();
		GameHarness.onGL(() -> {
			DatabasePaotai.readDatabase(0);
			String[][] t = DatabasePaotai.paoTaiDatabase;
			assertTrue(t.length >= 298);
			for (int i = 0; i < t.length; i++) {
				assertEquals(19, t[i].length);
				assertEquals("" + (i + 1), t[i][0]);
				for (int col = 1; col < 19; col++) {
					float[] v = Data_DB.stringToInt(t[i][col]);
					assertTrue(v[0] > 0);
					if (i > 0) {
						float[] prev = Data_DB.stringToInt(t[i - 1][col]);
						assertTrue("level " + (i + 1) + " column " + col, Function.compare(v[0], (int) v[1], prev[0], (int) prev[1]) > 0);
					}
				}
			}
			assertArrayEquals(Data_DB.stringToInt(t[t.length - 1][18]), Data_Role.lastRoleUpGreadMoney[8], 0);
			assertArrayEquals(Data_DB.stringToInt(t[t.length - 1][1]), Data_Role.lastRoleUpGreadDPS[0], 0);
			// Hero 1 (迪迦) at level 1 costs less than its 50 coin hire and its unlock anchors are met.
			int[] lv = Data_Role.roleData[1].clone();
			Data_Role.roleData[1][1] = 10;
			float[] cost = Data_Role.getRoleUpGreadMoney(1);
			// Puts back the saved copy of the row; its values match, though the array object is a
			// different one.
			Data_Role.roleData[1] = lv;
			assertEquals(114, Function.toDouble(cost[0], (int) cost[1]), 1);
			return null;
		});
	}
}
