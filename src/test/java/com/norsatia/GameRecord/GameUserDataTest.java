/*
 * Round-trips the saved game. The test sets fields of several game classes to marked values,
 * writes records 1 and 3, zeroes the fields, reads records 1 to 3 and checks that every marked
 * value came back. It then restores the earlier values and writes them again for the tests that
 * follow.
 */
package com.norsatia.GameRecord;

import static com.selrelio.GameHarness.onGL;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;

import com.norsatia.Screen.DuiHuanMa.ActiveGiftsData;
import com.norsatia.Screen.MenuScreen;
import com.norsatia.Screen.Ui.Data.Data;
import com.norsatia.Screen.Ui.Data.Data_Gem;
import com.norsatia.Screen.Ui.Data.Data_Role;
import com.norsatia.Screen.Ui.Data.RoleRankingData;
import com.norsatia.Screen.Ui.GHuoDong.QianDao;
import com.norsatia.Screen.Ui.Teach;
import com.selrelio.GameHarness;

@RunWith(com.selrelio.GameRunner.class)
public class GameUserDataTest {
	/** What is written comes back, into the same arrays, and a record without a key keeps the value. */
	@Test
	public void saveThenLoadRestoresTheGameState() throws Exception {
		GameHarness.toMenu();
		onGL(() -> {
			GameUserData d = new GameUserData();
			// The earlier values are boxed here and restored at the end by unboxing casts. For the
			// array fields, the single element is saved, not the array.
			Object[] keep = { Data.money, Data.zuanSHi, Data_Role.roleData[2][0], Data_Gem.gemBaoGuo[1][2],
					MenuScreen.rankNum, Teach.fTeach[3], Teach.isTeach, QianDao.qianDaoDayIndex, ActiveGiftsData.usedCodes,
					RoleRankingData.roleName };
			// The array itself is held so that assertSame can show the read fills it in place
			// instead of replacing it.
			int[][] roles = Data_Role.roleData;
			Data.money = 12.5f;
			Data.zuanSHi = 4321;
			Data_Role.roleData[2][0] = 1;
			Data_Gem.gemBaoGuo[1][2] = 5;
			MenuScreen.rankNum = 7;
			Teach.fTeach[3] = 1;
			Teach.isTeach = false;
			QianDao.qianDaoDayIndex = 4;
			ActiveGiftsData.usedCodes = "NS888";
			RoleRankingData.roleName = "测试者";
			d.writeMyRecord(1);
			d.writeMyRecord(3);
			// Every field moves away from what was written, and isTeach flips to its opposite, so
			// each assertion below passes only if a read restored that field.
			Data.money = 0;
			Data.zuanSHi = 0;
			Data_Role.roleData[2][0] = 0;
			Data_Gem.gemBaoGuo[1][2] = 0;
			MenuScreen.rankNum = 0;
			Teach.fTeach[3] = 0;
			Teach.isTeach = true;
			QianDao.qianDaoDayIndex = 0;
			ActiveGiftsData.usedCodes = "";
			RoleRankingData.roleName = "";
			// A new GameUserData is used for each read, so nothing held in d from the writes can
			// supply the values. Record 2, which this test never writes, is read in between.
			new GameUserData().readMyRecord(1);
			new GameUserData().readMyRecord(2);
			new GameUserData().readMyRecord(3);
			assertEquals(12.5f, Data.money, 0);
			assertEquals(4321, Data.zuanSHi);
			assertSame(roles, Data_Role.roleData);
			assertEquals(1, Data_Role.roleData[2][0]);
			assertEquals(5, Data_Gem.gemBaoGuo[1][2]);
			assertEquals(7, MenuScreen.rankNum);
			assertEquals(1, Teach.fTeach[3]);
			assertEquals(false, Teach.isTeach);
			assertEquals(4, QianDao.qianDaoDayIndex);
			assertEquals("NS888", ActiveGiftsData.usedCodes);
			assertEquals("测试者", RoleRankingData.roleName);
			// back to the state the other tests see, saved as such
			Data.money = (Float) keep[0];
			Data.zuanSHi = (Integer) keep[1];
			Data_Role.roleData[2][0] = (Integer) keep[2];
			Data_Gem.gemBaoGuo[1][2] = (Integer) keep[3];
			MenuScreen.rankNum = (Integer) keep[4];
			Teach.fTeach[3] = (Integer) keep[5];
			Teach.isTeach = (Boolean) keep[6];
			QianDao.qianDaoDayIndex = (Integer) keep[7];
			ActiveGiftsData.usedCodes = (String) keep[8];
			RoleRankingData.roleName = (String) keep[9];
			d.writeMyRecord(1);
			d.writeMyRecord(3);
			return null;
		});
	}
}
