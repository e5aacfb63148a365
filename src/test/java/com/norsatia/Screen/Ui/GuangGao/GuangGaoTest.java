/*
 * Tests the ad-driven and daily rewards of GuangGao and the activity panels on the menu screen.
 * The @Before method moves to the menu and quiets ShopProbe before each test. Each test writes
 * static state on the GL thread, fires a handler, then waits with waitFor or idle, because rewards
 * arrive over later frames. Tests that change shared statics such as GuangGao.numID, Yueka.ka or
 * GameMain.dial set them back before they end.
 */
package com.norsatia.Screen.Ui.GuangGao;

import static com.selrelio.GameHarness.onGL;
import static com.selrelio.GameHarness.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.time.LocalDate;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.norsatia.GameEntry.GameMain;
import com.norsatia.GameRecord.GameUserData;
import com.norsatia.Screen.MC.Event;
import com.norsatia.Screen.MenuScreen;
import com.norsatia.Screen.Ui.Data.Data;
import com.norsatia.Screen.Ui.GHuoDong.QianDao;
import com.norsatia.Screen.Ui.GHuoDong.RiChang;
import com.norsatia.Screen.Ui.GHuoDong.Yueka;
import com.norsatia.Screen.Ui.GHuoDong.ZaiXian;
import com.norsatia.Screen.Ui.Teach;
import com.norsatia.ShopProbe;
import com.norsatia.util.GameStage;
import com.selrelio.GameHarness;

@RunWith(com.selrelio.GameRunner.class)
public class GuangGaoTest {
	@Before
	public void menu() throws Exception {
		GameHarness.toMenu();
		com.norsatia.ShopProbe.quiet();
	}

	/** 每日礼包: the ad plays through the SDK stand-in, its scrolls arrive once and the icon goes. */
	@Test
	public void dailyPackAdGrantsItsScrollsOnce() throws Exception {
		// buyItem[15] = 0 makes the daily pack available. UpDateIcon rebuilds the icons before the
		// pack event fires, and the scroll counts are cloned as the baseline.
		int[] before = onGL(() -> {
			GameUserData.buyItem[15] = 0;
			MenuScreen.huodong.UpDateIcon();
			MenuScreen.huodong.Execute(new Event(MenuScreen.huodong.type_everydayLiBao));
			return Data.scroll.clone();
		});
		// Waits for the last scroll, then idles three frames so that a second grant would show up
		// before each count is checked for exactly +1.
		waitFor(() -> Data.scroll[3] == before[3] + 1, 40);
		GameHarness.idle(3);
		for (int i = 0; i < 4; i++)
			assertEquals(before[i] + 1, Data.scroll[i]);
		assertEquals(1, GameUserData.buyItem[15]);
		// No remaining activity icon has type 10.
		for (int t : onGL(() -> MenuScreen.huodong.type))
			assertTrue(t != 10);
	}

	/** Shop gift tiers: ad views fill a tier, the next press pays it and starts the 30 min cooldown. */
	@Test
	public void shopGiftTiersFollowAdViewsAndTheCooldown() throws Exception {
		onGL(() -> {
			// num[k][0] counts ad views toward tier k, numID is the current tier, and coll30Min is
			// the cooldown flag.
			GuangGao.numID = 0;
			GuangGao.num[0][0] = 0;
			GuangGao.num[1][0] = 0;
			GuangGao.coll30Min = false;
			MenuScreen.otherUi.InGroup(5, false);
			GuangGao.me.shopFreeLibaoButton();
			return null;
		});
		// The first press only plays an ad. That fills tier 0 without paying it out or starting
		// the cooldown.
		waitFor(() -> GuangGao.num[0][0] == 1, 5);
		assertFalse(GuangGao.coll30Min);
		onGL(() -> {
			// The next press pays tier 0, moves numID to 1 and starts the cooldown. The press
			// after it is refused, so num[1][0] stays 0.
			GuangGao.me.shopFreeLibaoButton(); // pays tier 0
			GuangGao.me.shopFreeLibaoButton(); // refused: cooling down
			return null;
		});
		GameHarness.idle(1);
		assertEquals(1, GuangGao.numID);
		assertTrue(GuangGao.coll30Min);
		assertEquals(0, GuangGao.num[1][0]);
		// Setting shop30Min just under 1800 s lets the cooldown end within a few frames.
		onGL(() -> GuangGao.shop30Min = 1799.5f);
		waitFor(() -> !GuangGao.coll30Min, 5);
		onGL(() -> {
			GuangGao.me.shopFreeLibaoButton();
			return null;
		});
		waitFor(() -> GuangGao.num[1][0] == 1, 5);
		onGL(() -> {
			// Three is past the last tier, so presses leave numID at 3.
			GuangGao.numID = 3; // every tier paid: presses give nothing more
			GuangGao.coll30Min = false;
			GuangGao.me.shopFreeLibaoButton();
			GuangGao.me.shopFreeLibaoButton();
			return null;
		});
		assertEquals(3, GuangGao.numID);
		GuangGao.numID = 0;
	}

	/** 节日礼包 closed without an ad: the diamonds its banner names arrive with the rest. */
	@Test
	public void holidayPackClosedWithoutAdGrantsTheDiamondsItNames() throws Exception {
		int[] before = onGL(() -> {
			int[] b = {GameMain.dial, Data.zuanSHi, Data.scroll[0]};
			// With dial at 0, closing the pack plays no ad and grants the pack at once.
			GameMain.dial = 0; // no ad in place of closing
			GuangGao.me.shuJiaLibao();
			return b;
		});
		// The last child of the pack group is its close text.
		ShopProbe.click(onGL(() -> GuangGao.me.group.getChildren().peek())); // 41, the close text
		assertTrue(ShopProbe.shows("钻石x100"));
		assertEquals(before[1] + 100, (int) onGL(() -> Data.zuanSHi));
		assertEquals(before[2] + 1, Data.scroll[0]);
		GameMain.dial = before[0];
	}

	/** The first start of a day resets the daily state; a second start that day does not. */
	@Test
	public void aNewDayResetsTheDailyStateOnce() throws Exception {
		onGL(() -> {
			// Writes yesterday's epoch day to the "landTime" preferences so fuhuiNum sees a new
			// day. Teaching mode is switched off for the call.
			Preferences p = Gdx.app.getPreferences("landTime");
			p.putLong("day", LocalDate.now().toEpochDay() - 1);
			p.flush();
			boolean teach = Teach.isTeach;
			Teach.isTeach = false;
			GuangGao.numID = 2;
			GuangGao.num[1][0] = 2;
			GameUserData.buyItem[15] = 1;
			QianDao.qianDaoDayIndex = 2;
			RiChang.rewardData[2] = 2;
			Yueka.ka = 1;
			Yueka.kaNum = 10;
			Yueka.todayLingQu = 1;
			ZaiXian.rewardData[0] = 2;
			ZaiXian.OnlineTime = 4000;
			GuangGao.shop12Time = 5;
			// A new day resets the ad tiers, the daily pack, the daily tasks, the card's daily
			// claim and the online rewards. The sign-in index moves from 2 to 3, kaNum drops from
			// 10 to 9 while ka is 1, and shop12Time is set to 7200.
			GuangGao.fuhuiNum();
			assertEquals(0, GuangGao.numID);
			assertEquals(0, GuangGao.num[1][0]);
			assertEquals(0, GameUserData.buyItem[15]);
			assertEquals(3, QianDao.qianDaoDayIndex);
			assertEquals(0, RiChang.rewardData[2]);
			assertEquals(9, Yueka.kaNum);
			assertEquals(0, Yueka.todayLingQu);
			assertEquals(0, ZaiXian.rewardData[0]);
			assertEquals(0, ZaiXian.OnlineTime, 0);
			assertEquals(7200, GuangGao.shop12Time, 0);
			// A second call on the same day changes neither the sign-in index nor kaNum.
			GuangGao.fuhuiNum();
			assertEquals(3, QianDao.qianDaoDayIndex);
			assertEquals(9, Yueka.kaNum);
			Teach.isTeach = teach;
			Yueka.ka = 0;
			return null;
		});
	}

	/** Second-login tip: closing it grants the new look through the reward popup. */
	@Test
	public void secondLoginTipGrantsItsGiftOnClose() throws Exception {
		onGL(() -> {
			MenuScreen.me.secondSignInTilp();
			return null;
		});
		assertTrue(MenuScreen.tilpsTools.isExistence());
		// The tip is the last child of the stage root's sixth child, and its child 2 is the claim
		// button.
		Group tip = onGL(() -> (Group) ((Group) GameStage.getStage().getRoot().getChildren().get(5)).getChildren().peek());
		ShopProbe.click(onGL(() -> tip.getChildren().get(2))); // 领取
		// Waits until the tip has closed and been emptied, then until the reward popup shows.
		waitFor(() -> !MenuScreen.tilpsTools.isExistence() && !tip.hasChildren(), 5);
		waitFor(() -> MenuScreen.getItem_show.group.isVisible(), 5);
	}
}
