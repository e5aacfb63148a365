/*
 * Exercises the shop's gift tab through ShopProbe clicks, starting with 3000 diamonds and one coin
 * coupon. It checks each purchase's effect on Data.zuanSHi, Data.coinExchange, Data_Gem.gem and
 * RiChang.buyCoin. A price above the balance must open zuShiBuZu_show, whose last child switches
 * to the diamonds tab.
 */
package com.norsatia.Screen.Ui.Group;

import static com.selrelio.GameHarness.onGL;
import static com.selrelio.GameHarness.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;

import com.norsatia.Screen.MenuScreen;
import com.norsatia.Screen.Ui.Data.Data;
import com.norsatia.Screen.Ui.Data.Data_Gem;
import com.norsatia.Screen.Ui.GHuoDong.RiChang;
import com.norsatia.ShopProbe;
import com.selrelio.GameHarness;

@RunWith(com.selrelio.GameRunner.class)
public class g_ShopTest {
	/**
	 * typeLiBao and rankinglist are parallel arrays, so the index of a gift type in one is its row
	 * in the other. Returns null if no row has the type.
	 */
	static g_Shop.Ranking row(int type) throws Exception {
		return onGL(() -> {
			g_Shop s = MenuScreen.g_shop;
			for (int i = 0; i < s.typeLiBao.length; i++)
				if (s.typeLiBao[i] == type) return s.rankinglist.get(i);
			return null;
		});
	}

	/** Gift tab: diamonds or a coupon pay, the reward popup grants; too few diamonds opens the shortage popup. */
	@Test
	public void shopSellsForDiamondsAndCoupons() throws Exception {
		GameHarness.toMenu();
		ShopProbe.quiet();
		int essence = onGL(() -> {
			Data.zuanSHi = 3000;
			Data.coinExchange = 1;
			MenuScreen.otherUi.InGroup(5, false);
			return Data_Gem.gem;
		});
		ShopProbe.click(row(g_Shop.type_JinHua).btn);
		// 300 diamonds are taken at the click. The essence arrives later through the reward popup,
		// so waitFor polls for up to 10.
		assertEquals(2700, Data.zuanSHi);
		waitFor(() -> Data_Gem.gem == essence + 1, 10);
		assertTrue(ShopProbe.shows("2700"));
		// The first coin purchase uses the coupon: coinExchange goes from 1 to 0, while diamonds
		// and the daily counter stay the same. Only the second purchase costs 200 diamonds and
		// counts toward the daily task.
		ShopProbe.click(row(g_Shop.type_Coin).btn); // the coupon pays for the coins
		assertEquals(0, Data.coinExchange);
		assertEquals(2700, Data.zuanSHi);
		assertEquals(0, RiChang.buyCoin);
		ShopProbe.click(row(g_Shop.type_Coin).btn); // diamonds pay: the daily task counts it, ads on or off
		assertEquals(2500, Data.zuanSHi);
		assertEquals(1, RiChang.buyCoin);
		// 2800 is more than 2500, so nothing is taken and the shortage popup opens instead.
		ShopProbe.click(row(g_Shop.type_4LvLvGem).btn); // 2800 > 2500
		assertEquals(2500, Data.zuanSHi);
		assertTrue(onGL(() -> MenuScreen.zuShiBuZu_show.group.isVisible()));
		ShopProbe.click(onGL(() -> MenuScreen.zuShiBuZu_show.group.getChildren().peek())); // 马上购买 -> diamonds tab
		waitFor(() -> MenuScreen.g_shop.groupID1.isVisible(), 5);
		assertFalse(MenuScreen.g_shop.groupID0.isVisible());
	}
}
