package com.norsatia.Screen.Ui.Other;

import static org.junit.Assert.*;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;

import com.norsatia.Screen.MenuScreen;
import com.norsatia.Screen.Ui.ItemsTestSupport;
import com.norsatia.Screen.Ui.Teach;
import com.norsatia.Screen.Ui.Data.Data;
import com.norsatia.Screen.Ui.Data.Data_Gem;
import com.norsatia.Screen.Ui.Data.Function;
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
		assertEquals("0:0:6K", Item.shopString(0, 1)); // 12 h of drops
		assertEquals("0:0:60K", Item.shopString(0, 10));
		assertEquals("500", Item.shopCoin(true));
		assertEquals("6:0:10", Item.shopString(5, 10));
		assertEquals(Arrays.asList("12:3:1", "11:3:1", "10:3:1", "9:3:1", "8:3:10"), Arrays.asList(Item.shopString(7, 1),
				Item.shopString(8, 1), Item.shopString(9, 1), Item.shopString(10, 1), Item.shopString(11, 10)));
		String[] random = Item.shopString(6, 10).split("\\|");
		assertEquals(10, random.length);
		for (String e : random) {
			String[] f = e.split(":");
			int id = Integer.parseInt(f[0]), lv = Integer.parseInt(f[1]);
			assertTrue(e, id >= Item.item_gemYellow && id <= Item.item_gemLv && lv >= 0 && lv <= 2 && f[2].equals("1"));
		}
	}

	@Test
	public void getItemAppliesCountsAndSkipsEmptyOnes() throws Exception {
		ItemsTestSupport.ready();
		GameHarness.onGL(() -> {
			double m = Function.toDouble(Data.money, Data.moneyCompany);
			int d = Data.zuanSHi, red = Data_Gem.gemBaoGuo[1][2];
			Item.getItem("0:0:2.5M".split(":"));
			assertEquals(m + 2.5e6, Function.toDouble(Data.money, Data.moneyCompany), m * 1e-6 + 1);
			Item.getItem("1:0:0".split(":"));
			Item.getItem((Item.item_sanlou + ":0:-1").split(":"));
			assertEquals(d, Data.zuanSHi);
			Item.getItem("9:2:2".split(":")); // 3级红宝石 x2
			assertEquals(red + 2, Data_Gem.gemBaoGuo[1][2]);
			assertTrue(MenuScreen.gemlist.stream().anyMatch(g -> g.id == 1 && g.lv == 3 && g.num == red + 2));
			return null;
		});
	}

	/** While the tutorial runs, a gem starts step 5 and the 魔力 scroll step 13, once step 12 is done. */
	@Test
	public void grantsStartTheTutorialSteps() throws Exception {
		ItemsTestSupport.ready();
		try {
			GameHarness.onGL(() -> {
				Teach.fTeach[5] = 0;
				Teach.fTeach[12] = 0;
				Teach.fTeach[13] = 0;
				Teach.TeachIndex = 0;
				Item.getItem((Item.item_moliScroll + ":0:1").split(":"));
				assertEquals(0, Teach.TeachIndex);
				Item.getItem((Item.item_gemBlue + ":0:1").split(":"));
				assertEquals(5, Teach.TeachIndex);
				Teach.fTeach[12] = 1;
				Item.getItem((Item.item_moliScroll + ":0:1").split(":"));
				assertEquals(13, Teach.TeachIndex);
				return null;
			});
		} finally {
			ItemsTestSupport.ready();
		}
	}
}
