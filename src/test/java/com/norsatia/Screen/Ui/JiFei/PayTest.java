/*
 * Checks the pay path with the game's own classes. jifei_show events start a purchase and
 * SGUnity.setPaySucceeds decides how it ends. BuySuccess.success grants goods per pay id, and
 * KaiJi.huaweiBudan replays orders saved in SharedPreferences. GMessage hands each result to the
 * listener that is set. Statics a test changes are reset or restored inside it.
 */
package com.norsatia.Screen.Ui.JiFei;

import static com.selrelio.GameHarness.onGL;
import static com.selrelio.GameHarness.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

import com.norsatia.GameEntry.GameMain;
import com.norsatia.GameRecord.GameUserData;
import com.norsatia.Screen.KaiJi;
import com.norsatia.Screen.MC.Event;
import com.norsatia.Screen.MenuScreen;
import com.norsatia.Screen.Ui.Data.Data;
import com.norsatia.Screen.Ui.Data.Data_Gem;
import com.norsatia.Screen.Ui.GHuoDong.RiChang;
import com.selrelio.AndroidLauncher;
import com.selrelio.GameHarness;
import com.sg.game.unity.SGUnity;

@RunWith(com.selrelio.GameRunner.class)
public class PayTest {
	@Before
	public void menu() throws Exception {
		GameHarness.toMenu();
		com.norsatia.ShopProbe.quiet();
	}

	@Test
	public void unpaidPurchaseShowsFailureAndGrantsNothing() throws Exception {
		int before = onGL(() -> {
			// shopDouble[2] is cleared first and must still be 0 after the failed pay. sendST
			// coming back to 0 marks the attempt as finished.
			BuySuccess.shopDouble[2] = 0;
			MenuScreen.jifei_show.Execute(new Event(7, 0));
			return Data.zuanSHi;
		});
		waitFor(() -> GMessage.sendST == 0, 5);
		assertEquals("购买失败，服务器处理中，请稍后重试", ShadowToast.getTextOfLatestToast());
		assertEquals(before, (int) onGL(() -> Data.zuanSHi));
		assertEquals(0, BuySuccess.shopDouble[2]);
	}

	@Test
	public void paidPurchaseGrantsGoodsDoubleOnceAndRefreshesIcons() throws Exception {
		// Pay succeeds only inside this try; finally switches it back for the other tests.
		SGUnity.setPaySucceeds(true);
		try {
			int before = onGL(() -> {
				BuySuccess.shopDouble[1] = 0;
				MenuScreen.jifei_show.Execute(new Event(6, 0));
				return Data.zuanSHi;
			});
			// Worked example: 648 + 8 % is 699.84, counted as 699, then doubled to 1398. A second
			// buy of the same item gives 699 only.
			waitFor(() -> Data.zuanSHi == before + 1398, 5); // 648 +8%, doubled
			onGL(() -> {
				MenuScreen.jifei_show.Execute(new Event(6, 0));
				return null;
			});
			waitFor(() -> Data.zuanSHi == before + 1398 + 699, 5);
			assertEquals(1, RiChang.chongZhiOne);
			// buyItem[0] is cleared and the item is bought again through Event(0, 1) and sendMess.
			// The group must go, buyItem[0] must become 1, and type 6 must leave huodong.type.
			onGL(() -> {
				GameUserData.buyItem[0] = 0;
				MenuScreen.huodong.UpDateIcon();
				MenuScreen.jifei_show.Execute(new Event(0, 1));
				MenuScreen.jifei_show.sendMess();
				return null;
			});
			waitFor(() -> MenuScreen.jifei_show.group == null, 5);
			assertEquals(1, GameUserData.buyItem[0]);
			for (int t : onGL(() -> MenuScreen.huodong.type))
				assertTrue(t != 6);
		} finally {
			SGUnity.setPaySucceeds(false);
		}
	}

	@Test
	public void goodsPerPayId() throws Exception {
		onGL(() -> {
			boolean auto = Data.isOpenAutoAttack;
			int z = Data.zuanSHi, ex = Data.coinExchange, s3 = Data.scroll[3];
			int g21 = Data_Gem.gemBaoGuo[2][1], g20 = Data_Gem.gemBaoGuo[2][0];
			// The -2 slot condition must become -1 after pay id 2.
			Data_Gem.gemCao[3][0] = -2;
			BuySuccess.me.success(2);
			assertEquals(g21 + 3, Data_Gem.gemBaoGuo[2][1]);
			assertEquals(ex + 1, Data.coinExchange);
			assertEquals(z + 2000, Data.zuanSHi);
			assertEquals(-1, Data_Gem.gemCao[3][0]); // 充值 unlocks the slot's condition
			BuySuccess.me.success(3);
			assertEquals(s3 + 3, Data.scroll[3]);
			// Pay id 4 adds 1000 diamonds on top of id 2's 2000.
			BuySuccess.me.success(4);
			assertEquals(g20 + 3, Data_Gem.gemBaoGuo[2][0]);
			assertEquals(z + 3000, Data.zuanSHi);
			// With shopDouble[7] already 1, id 12 gives 81000 + 25 % = 101250 and is not doubled.
			// Id 13 then adds no diamonds.
			BuySuccess.shopDouble[7] = 1;
			BuySuccess.me.success(12);
			assertEquals(z + 3000 + 101250, Data.zuanSHi); // 81000 +25%, not doubled
			BuySuccess.me.success(13);
			assertEquals(z + 104250, Data.zuanSHi);
			Data.isOpenAutoAttack = false;
			int g41 = Data_Gem.gemBaoGuo[4][1];
			BuySuccess.me.success(1);
			assertTrue(Data.isOpenAutoAttack);
			assertEquals(g41 + 1, Data_Gem.gemBaoGuo[4][1]);
			Data.isOpenAutoAttack = auto;
			MenuScreen.huodong.UpDateIcon();
			return null;
		});
	}

	@Test
	public void huaweiLostOrdersAreGrantedAtTheTitleAndRemoved() throws Exception {
		// One saved order with pay id 3 must add 3 to scroll 0 and leave the lost_order
		// preferences empty.
		AndroidLauncher.me.getSharedPreferences("lost_order", 0).edit().putString("order1", "3").commit();
		int[] s = onGL(() -> {
			boolean hw = GameMain.isHuaWei;
			GameMain.isHuaWei = true;
			int before = Data.scroll[0];
			new KaiJi().huaweiBudan();
			GameMain.isHuaWei = hw;
			return new int[] { before, Data.scroll[0] };
		});
		assertEquals(s[0] + 3, s[1]);
		assertTrue(AndroidLauncher.me.getSharedPreferences("lost_order", 0).getAll().isEmpty());
	}

	@Test
	public void resultsReachTheRightListenerOnce() throws Exception {
		// n[0] and n[1] count ad success and failure, n[2] and n[3] count pay success and failure,
		// and n[4] keeps buyItem[17] as seen inside the success callback.
		final int[] n = new int[5];
		GMessage.setOnBuyEndListener(ad(n));
		BuySuccess.messageId = 17;
		// For message 17, a cancel after a success must not count, and this is checked again after
		// 0.5.
		GMessage.success_gg();
		GMessage.CanCel_gg();
		waitFor(() -> n[0] == 1, 5);
		GameHarness.idle(0.5);
		assertEquals(1, n[4]); // its buyItem flag was set before the listener ran
		assertEquals(0, n[1]);
		GMessage.setOnBuyEndListener(ad(n));
		GMessage.fail_gg();
		waitFor(() -> n[1] == 1, 5);
		GMessage.setOnBuyEndListener(ad(n));
		// For the ad listener, a cancel counts as a failure.
		GMessage.CanCel_gg();
		waitFor(() -> n[1] == 2, 5);
		GMessage.setOnBuyEndListener2(pay(n));
		GMessage.fail();
		waitFor(() -> n[3] == 1, 5);
		BuySuccess.payId = -1;
		GMessage.setOnBuyEndListener2(pay(n));
		// sendST is set to 1 so the test can see success put it back to 0.
		GMessage.sendST = 1;
		GMessage.success();
		waitFor(() -> n[2] == 1, 5);
		assertEquals(0, GMessage.sendST);
		assertEquals(1, n[0]);
		assertFalse(n[3] > 1);
	}

	static GMessage.OnBuyEndListener ad(int[] n) {
		return new GMessage.OnBuyEndListener() {
			public void onBuySuccess() {
				n[0]++;
				n[4] = GameUserData.buyItem[17];
			}

			public void onBuyFail() {
				n[1]++;
			}
		};
	}

	static GMessage.OnBuyEndListener2 pay(int[] n) {
		return new GMessage.OnBuyEndListener2() {
			public void onBuySuccess() {
				n[2]++;
			}

			public void onBuyFail() {
				n[3]++;
			}
		};
	}
}
