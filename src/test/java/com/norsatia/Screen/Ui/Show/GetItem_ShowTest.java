/*
 * Runs the reward popup end to end. Creating an Item with a multi-entry string queues the rewards,
 * MenuScreen.getItem_show shows each with icon and text, and a tap sends it flying to its counter,
 * which is then raised. The test snapshots the counters first, with money zeroed, so each gain is
 * measured as a difference.
 */
package com.norsatia.Screen.Ui.Show;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;

import com.norsatia.Screen.MenuScreen;
import com.norsatia.Screen.Ui.ItemsTestSupport;
import com.norsatia.Screen.Ui.Data.Data;
import com.norsatia.Screen.Ui.Data.Data_Gem;
import com.norsatia.Screen.Ui.Data.Function;
import com.norsatia.Screen.Ui.Other.Item;
import com.selrelio.GameHarness;

@RunWith(com.selrelio.GameRunner.class)
public class GetItem_ShowTest {

	/** Each entry shows icon and count, flies to its counter and is added ("0" and "-1" add nothing); a later grant waits its turn. */
	@Test
	public void rewardPopupShowsFliesAndAddsEachEntry() throws Exception {
		ItemsTestSupport.ready();
		// Money is zeroed inside the snapshot, so before[0] is 0 and the coin gain is read against
		// that.
		double[] before = GameHarness.onGL(() -> new double[] { Data.money = Data.moneyCompany = 0,
				Data.zuanSHi, Data.scroll[3], Data_Gem.gem, Data.coinExchange });
		GameHarness.onGL(() -> new Item("0:0:1.5K|1:0:50|5:0:2|6:0:3|7:0:1|1:0:0|13:0:-1"));
		GameHarness.waitFor(() -> MenuScreen.getItem_show.group.isVisible(), 10);
		GetItem_Show s = MenuScreen.getItem_show;
		assertEquals(Item.icom[Item.item_coin][0], (int) GameHarness.onGL(() -> s.icon.getImage()));
		assertEquals("金币x1.5K", GameHarness.onGL(() -> s.xinxi.getText().toString()));

		GameHarness.tap(360, 1000); // a tap sends the coin off at once, toward (582, 115)
		float[] far = { 360, 640 };
		// While waiting for at least 1499 of the 1.5K coins to land, the loop records the farthest
		// right and lowest point the flying entry reaches.
		GameHarness.waitFor(() -> {
			far[0] = Math.max(far[0], s.groupOther.getX());
			far[1] = Math.min(far[1], s.groupOther.getY());
			return Function.toDouble(Data.money, Data.moneyCompany) >= before[0] + 1499;
		}, 3);
		// Passing x 500 and dropping below y 300 shows the coin moved toward its counter instead
		// of staying at the centre.
		assertTrue(far[0] > 500 && far[1] < 300);

		// This grant waits behind the first reward. Once all entries are collected, diamonds have
		// risen 60, the 50 of the first string plus this 10, so the 0 count added nothing.
		GameHarness.onGL(() -> new Item(Item.item_zuanShi + ":0:10"));
		ItemsTestSupport.collectRewards(7);
		assertEquals("[60.0, 2.0, 3.0, 1.0]", java.util.Arrays.toString(GameHarness.onGL(() -> new double[] {
				Data.zuanSHi - before[1], Data.scroll[3] - before[2], Data_Gem.gem - before[3], Data.coinExchange - before[4] })));
	}
}
