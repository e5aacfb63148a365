/*
 * Covers gem merging and equipping in Gem_Show. It works on the bag Data_Gem.gemBaoGuo, which
 * holds one count per level for each gem kind, and on the slot table Data_Gem.gemCao. bag replaces
 * a kind's counts outright. A merge turns four gems of a level into one of the next level, once or
 * through every level when the flag is true. equip and unequip move one gem between the bag and a
 * slot.
 */
package com.norsatia.Screen.Ui.Show;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;

import com.norsatia.Screen.Ui.ItemsTestSupport;
import com.norsatia.Screen.Ui.Data.Data_Gem;
import com.selrelio.GameHarness;

@RunWith(com.selrelio.GameRunner.class)
public class Gem_ShowTest {

	static void bag(int kind, int... counts) {
		Data_Gem.gemBaoGuo[kind] = counts;
	}

	@Test
	public void mergeTakesFourForOneUpToLevelFive() throws Exception {
		ItemsTestSupport.ready();
		GameHarness.onGL(() -> {
			bag(2, 9, 0, 0, 0, 0);
			// A single merge from level 1 turns 4 of the 9 into one level-2 gem, leaving 5.
			assertTrue(Gem_Show.merge(2, 1, false));
			assertArrayEquals(new int[] { 5, 1, 0, 0, 0 }, Data_Gem.gemBaoGuo[2]);
			bag(2, 16, 3, 0, 0, 7);
			assertTrue(Gem_Show.merge(2, 1, true)); // 16 -> 4 of lv2 (+3 = 7) -> 1 of lv3
			assertArrayEquals(new int[] { 0, 3, 1, 0, 7 }, Data_Gem.gemBaoGuo[2]);
			assertFalse(Gem_Show.merge(2, 2, false)); // three only
			assertFalse(Gem_Show.merge(2, 5, true)); // level 5 is the top
			assertArrayEquals(new int[] { 0, 3, 1, 0, 7 }, Data_Gem.gemBaoGuo[2]);
			return null;
		});
	}

	@Test
	public void equipUsesTheFirstFreeSlotAndUnequipReturnsTheGem() throws Exception {
		ItemsTestSupport.ready();
		GameHarness.onGL(() -> {
			int[][] cao = Data_Gem.gemCao;
			// -2 marks a slot locked and 0 an empty open slot, so only slots 3 and 5 can take a
			// gem.
			for (int i = 0; i < cao.length; i++)
				cao[i][0] = -2;
			cao[3][0] = 0;
			cao[5][0] = 0;
			bag(1, 0, 2, 0, 0, 0);
			assertFalse(Gem_Show.equip(1, 1)); // none
			// Equipping writes the level into column 0 and the kind into column 1, and puts 1000
			// in column 4 for this kind and level.
			assertTrue(Gem_Show.equip(1, 2));
			assertEquals(2, cao[3][0]);
			assertEquals(1, cao[3][1]);
			assertEquals(1000, cao[3][4]);
			assertTrue(Gem_Show.equip(1, 2));
			assertEquals(2, cao[5][0]);
			assertEquals(0, Data_Gem.gemBaoGuo[1][1]);
			bag(1, 0, 1, 0, 0, 0);
			assertFalse(Gem_Show.equip(1, 2)); // no free slot
			// Unequipping slot 3 empties it and returns its gem: the 1 left plus 1 returned makes
			// 2.
			assertTrue(Gem_Show.unequip(3));
			assertEquals(0, cao[3][0]);
			assertEquals(2, Data_Gem.gemBaoGuo[1][1]);
			assertFalse(Gem_Show.unequip(3));
			assertFalse(Gem_Show.unequip(0)); // locked
			return null;
		});
	}
}
