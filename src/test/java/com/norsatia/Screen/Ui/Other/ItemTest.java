/*
 * Confirms how Item turns shop purchases into reward strings of id:level:count entries joined by
 * '|', and how granting items starts tutorial steps in Teach. The first test fixes the enemy coin
 * drop at 5, unit 0, so coin offers have known sizes. The second resets tutorial flags, grants
 * items through getItem and reads TeachIndex, and calls ready again in a finally block.
 */
package com.norsatia.Screen.Ui.Other;

import static org.junit.Assert.*;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;

import com.norsatia.Screen.MenuScreen;
import com.norsatia.Screen.Ui.ItemsTestSupport;
import com.norsatia.Screen.Ui.Teach;
import com.selrelio.GameHarness;

@RunWith(com.selrelio.GameRunner.class)
public class ItemTest {

	@Test
	public void shopTypesBecomeItemStrings() throws Exception {
		ItemsTestSupport.ready();
		GameHarness.onGL(() -> {
			MenuScreen.enemyDropCoinNum = 5;
			MenuScreen.enemyDropCoinCompany = 0;
			return null;
		});
		// The count scales with the number of packs: ten packs give 60K against 6K for one.
		assertEquals("0:0:6K", Item.shopString(0, 1)); // 12 h of drops
		assertEquals("0:0:60K", Item.shopString(0, 10));
		assertEquals("500", Item.shopCoin(true));
		assertEquals("6:0:10", Item.shopString(5, 10));
		assertEquals(Arrays.asList("12:3:1", "11:3:1", "10:3:1", "9:3:1", "8:3:10"), Arrays.asList(Item.shopString(7, 1),
				Item.shopString(8, 1), Item.shopString(9, 1), Item.shopString(10, 1), Item.shopString(11, 10)));
		// Type 6 yields ten random gems, each a gem id from item_gemYellow to item_gemLv, level 0
		// to 2, count 1.
		String[] random = Item.shopString(6, 10).split("\\|");
		assertEquals(10, random.length);
		for (String e : random) {
			String[] f = e.split(":");
			int id = Integer.parseInt(f[0]), lv = Integer.parseInt(f[1]);
			assertTrue(e, id >= Item.item_gemYellow && id <= Item.item_gemLv && lv >= 0 && lv <= 2 && f[2].equals("1"));
		}
	}

	/** While the tutorial runs, a gem starts step 5 and the 魔力 scroll step 13, once step 12 is done. */
	@Test
	public void grantsStartTheTutorialSteps() throws Exception {
		ItemsTestSupport.ready();
		try {
			GameHarness.onGL(() -> {
				Teach.fTeach[5] = Teach.fTeach[12] = Teach.fTeach[13] = 0;
				Teach.TeachIndex = 0;
				// With step 12 not done, the 魔力 scroll must leave TeachIndex at 0; only the gem
				// then starts step 5.
				Item.getItem((Item.item_moliScroll + ":0:1").split(":"));
				assertEquals(0, Teach.TeachIndex);
				Item.getItem((Item.item_gemBlue + ":0:1").split(":"));
				return Teach.TeachIndex;
			});
			assertEquals(5, Teach.TeachIndex);
			ItemsTestSupport.ready();
			GameHarness.onGL(() -> {
				Teach.fTeach[13] = 0;
				Item.getItem((Item.item_moliScroll + ":0:1").split(":"));
				return null;
			});
			assertEquals(13, Teach.TeachIndex);
		} finally {
			// ready runs again in finally so later tests start from it even when an assertion
			// fails.
			ItemsTestSupport.ready();
		}
	}
}
