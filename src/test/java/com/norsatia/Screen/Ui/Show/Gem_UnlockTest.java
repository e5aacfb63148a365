/*
 * Tests when the seven lockable gem slots become unlockable and how they are unlocked. Column 0 of
 * each slot in Data_Gem.gemCao is -2 for locked, -1 for unlockable and 0 for open. initGemCaoLock
 * recomputes the -2 and -1 states from stage, achievements, online time, level-5 gems and diamond
 * spending, and unlock opens a -1 slot. Each condition is set first just below its threshold and
 * then exactly at it.
 */
package com.norsatia.Screen.Ui.Show;

import static org.junit.Assert.*;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;

import com.norsatia.Screen.MenuScreen;
import com.norsatia.Screen.Ui.ItemsTestSupport;
import com.norsatia.Screen.Ui.Data.Data_Achievement;
import com.norsatia.Screen.Ui.Data.Data_Gem;
import com.norsatia.Screen.Ui.Other.Achievement.AchievementList;
import com.selrelio.GameHarness;

@RunWith(com.selrelio.GameRunner.class)
public class Gem_UnlockTest {

	/**
	 * Column 0 of every slot, slot 0 included, in slot order.
	 */
	static int[] states() {
		return Arrays.stream(Data_Gem.gemCao).mapToInt(c -> c[0]).toArray();
	}

	/** Slots 1-7: 20th stage, 100th stage, a purchase, 30 achievements, 72 h online, a level-5 gem, 10000 diamonds. */
	@Test
	public void slotsBecomeUnlockableExactlyWhenTheirConditionIsMet() throws Exception {
		ItemsTestSupport.ready();
		GameHarness.onGL(() -> {
			for (int i = 1; i < 8; i++)
				Data_Gem.gemCao[i][0] = -2;
			// Each value here sits one below its threshold, so no slot may become unlockable yet.
			MenuScreen.rankOpenNum = 19;
			Arrays.fill(AchievementList.achieveLv, 2); // 24 claimed
			Data_Achievement.OnlineTime = 72 * 3600 - 1;
			Data_Achievement.GetGem5lv = 4;
			Data_Achievement.Cumulative_consumption = 9999;
			Gem_Unlock.initGemCaoLock();
			assertArrayEquals(new int[] { 0, -2, -2, -2, -2, -2, -2, -2 }, states());
			MenuScreen.rankOpenNum = 100;
			// Types 0 to 5 go from 2 to 3, adding six to the earlier 24.
			Arrays.fill(AchievementList.achieveLv, 0, 6, 3); // 30 claimed
			Data_Achievement.OnlineTime = 72 * 3600;
			Data_Achievement.GetGem5lv = 5;
			Data_Achievement.Cumulative_consumption = 10000;
			Gem_Unlock.initGemCaoLock();
			assertArrayEquals(new int[] { 0, -1, -1, -2, -1, -1, -1, -1 }, states()); // slot 3 waits for a purchase
			// unlock refuses slot 3, still locked, opens slot 2 once, and refuses slot 2 once it
			// is open.
			assertFalse(Gem_Unlock.unlock(3));
			assertTrue(Gem_Unlock.unlock(2));
			assertFalse(Gem_Unlock.unlock(2));
			assertArrayEquals(new int[] { 0, -1, 0, -2, -1, -1, -1, -1 }, states());
			return null;
		});
	}
}
