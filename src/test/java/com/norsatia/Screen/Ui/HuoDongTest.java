/*
 * Opens activity panels through MenuScreen.huodong's Execute events and checks each one. The tests
 * cover the panel type per event number, the dialer from the support panel, the sign-in gate and
 * last-day claim, the month card, the online reward and code redemption. open returns the newest
 * child of root layer 3, and sprite picks the n-th ActorSprite among a panel's direct children for
 * ShopProbe.click. Tests that change rankNum put it back at the end.
 */
package com.norsatia.Screen.Ui;

import static com.selrelio.GameHarness.onGL;
import static com.selrelio.GameHarness.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Proxy;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.norsatia.Screen.MC.Event;
import com.norsatia.Screen.MenuScreen;
import com.norsatia.Screen.Ui.Data.Data;
import com.norsatia.Screen.Ui.GHuoDong.KeFu;
import com.norsatia.Screen.Ui.GHuoDong.QianDao;
import com.norsatia.Screen.Ui.GHuoDong.RiChang;
import com.norsatia.Screen.Ui.GHuoDong.SheZhi;
import com.norsatia.Screen.Ui.GHuoDong.Yueka;
import com.norsatia.Screen.Ui.GHuoDong.ZaiXian;
import com.norsatia.Screen.Ui.GHuoDong.ZhongShenKa;
import com.norsatia.ShopProbe;
import com.norsatia.util.GameStage;
import com.selrelio.Actors.ActorSprite;
import com.selrelio.GameHarness;

@RunWith(com.selrelio.GameRunner.class)
public class HuoDongTest {
	@Before
	public void menu() throws Exception {
		GameHarness.toMenu();
		com.norsatia.ShopProbe.quiet();
	}

	/** The newest panel on layer 3 after the activity icon's action. */
	static Actor open(int type) throws Exception {
		return onGL(() -> {
			MenuScreen.huodong.Execute(new Event(type));
			// peek gives the last child of layer 3, so the Execute call must itself add the panel
			// there.
			return ((Group) GameStage.getStage().getRoot().getChildren().get(3)).getChildren().peek();
		});
	}

	static ActorSprite sprite(Actor g, int n) throws Exception {
		return onGL(() -> {
			int i = 0;
			// Only ActorSprite children are counted, so n = 0 is the first sprite even when other
			// actors come before it.
			for (Actor a : ((Group) g).getChildren())
				if (a instanceof ActorSprite && i++ == n) return (ActorSprite) a;
			return null;
		});
	}

	@Test
	public void panelsOpenFromTheirIcons() throws Exception {
		assertTrue(open(2) instanceof ZhongShenKa);
		KeFu kefu = (KeFu) open(3);
		ShopProbe.click(onGL(() -> kefu.getChildren().get(2))); // 客服电话: the dialer opens with it
		// the launcher's own instrumentation: Robolectric gives each test method a new one
		Object instr = Shadow.extract(ReflectionHelpers.getField(GameHarness.launcher, "mInstrumentation"));
		android.content.Intent dial = null;
		// Polls for the started dial activity up to 50 times, idling 0.1 between tries, which is
		// about 5 in all.
		for (int k = 0; k < 50 && (dial = ReflectionHelpers.callInstanceMethod(instr, "getNextStartedActivity")) == null; k++)
			GameHarness.idle(0.1);
		assertEquals("tel:4000000000", dial.getDataString());
		assertTrue(open(4) instanceof SheZhi);
		assertTrue(open(9) instanceof RiChang);
		onGL(() -> {
			// Event 12 builds jifei_show.group, and clearGroup takes it away again afterwards.
			MenuScreen.huodong.Execute(new Event(12));
			return null;
		});
		assertNotNull(MenuScreen.jifei_show.group);
		onGL(() -> {
			MenuScreen.jifei_show.clearGroup();
			return null;
		});
	}

	/** 签到 needs stage 3; below it BuZu_Show says so. */
	@Test
	public void signInOpensFromStageThree() throws Exception {
		int rank = onGL(() -> MenuScreen.rankNum);
		// At stage 2 only BuZu_Show's message comes up; at 3 the QianDao panel opens.
		onGL(() -> MenuScreen.rankNum = 2);
		open(5);
		assertTrue(ShopProbe.shows("通过第3关后开启签到"));
		onGL(() -> MenuScreen.rankNum = 3);
		assertTrue(open(5) instanceof QianDao);
		onGL(() -> MenuScreen.rankNum = rank);
	}

	/** 签到 on the seventh day: the list scrolls to its last row, whose button takes the tap. */
	@Test
	public void signInSeventhDayIsClaimedAtTheEndOfTheList() throws Exception {
		ItemsTestSupport.ready();
		int rank = onGL(() -> MenuScreen.rankNum);
		onGL(() -> {
			// With day index 7, rows 0 to 5 at 2 and row 6 at 0, only the last row's button should
			// have texture 1.
			MenuScreen.rankNum = 3;
			QianDao.qianDaoDayIndex = 7;
			java.util.Arrays.fill(QianDao.rewardData, 2);
			QianDao.rewardData[6] = 0;
			Data.zuanSHi = 0;
			return null;
		});
		Actor panel = open(5);
		// The drag and lift scroll the list to its end so that button can take the tap.
		GameHarness.drag(360, 800, 360, 100);
		GameHarness.lift(360, 100);
		ItemsTestSupport.tap(ItemsTestSupport.find(ActorSprite.class, s -> s.getCurTextureID() == 1 && s.isDescendantOf(panel)));
		// Diamonds start at 0, so reaching 300 means the seventh-day reward was paid.
		waitFor(() -> Data.zuanSHi == 300, 10);
		onGL(() -> {
			panel.remove();
			MenuScreen.rankNum = rank;
			return null;
		});
	}

	/** 月卡: 2000 diamonds buy it, then today's 120 can be claimed once; the ring shows it. */
	@Test
	public void monthCardBuyThenClaim() throws Exception {
		onGL(() -> {
			Yueka.ka = 0;
			Yueka.todayLingQu = 0;
			Data.zuanSHi = 2500;
			return null;
		});
		Actor card = open(1);
		// The first click buys: 2500 - 2000 leaves 500. The two later clicks claim 120 once,
		// making 620, and the amount is still 620 after 2.5 more.
		ShopProbe.click(sprite(card, 0));
		assertEquals(1, Yueka.ka);
		assertEquals(500, Data.zuanSHi);
		waitFor(() -> MenuScreen.huodong.gquan[MenuScreen.huodong.getID(1)].isVisible(), 5);
		ShopProbe.click(sprite(card, 0));
		ShopProbe.click(sprite(card, 0));
		waitFor(() -> Data.zuanSHi == 620, 10);
		GameHarness.idle(2.5);
		assertEquals(620, Data.zuanSHi);
		onGL(() -> Yueka.ka = 0);
	}

	/** 在线: after 30 min online the first reward rings and pays 50 diamonds. */
	@Test
	public void onlineRewardAfterThirtyMinutes() throws Exception {
		onGL(() -> {
			ZaiXian.rewardData[0] = 0;
			// The 1800 is the 30 minutes. Icon 7's ring must light, the first sprite must switch
			// to texture 1, and the claim pays 50 and sets reward state 2.
			ZaiXian.OnlineTime = 1800;
			Data.zuanSHi = 0;
			return null;
		});
		waitFor(() -> MenuScreen.huodong.gquan[MenuScreen.huodong.getID(7)].isVisible(), 5);
		ActorSprite claim = sprite(open(7), 0);
		waitFor(() -> claim.getCurTextureID() == 1, 5);
		ShopProbe.click(claim);
		waitFor(() -> Data.zuanSHi == 50, 10);
		assertEquals(2, ZaiXian.rewardData[0]);
	}

	/** 兑换码: the typed code grants its gift once; typing it again is refused. */
	@Test
	public void redeemCodeFromTheTextInput() throws Exception {
		onGL(() -> {
			com.norsatia.Screen.DuiHuanMa.ActiveGiftsData.usedCodes = "";
			Data.zuanSHi = 0;
			Input real = Gdx.input;
			// The proxy passes every Input call to the real input except getTextInput, which calls
			// the listener at once with the text, spaces included. Gdx.input is put back before
			// the lambda returns.
			Gdx.input = (Input) Proxy.newProxyInstance(Input.class.getClassLoader(), new Class[] { Input.class }, (p, m, a) -> {
				if (!m.getName().equals("getTextInput")) return m.invoke(real, a);
				((Input.TextInputListener) a[0]).input(" ns888 ");
				return null;
			});
			// The same code is entered twice; 888 must arrive once and still read 888 after 2.5
			// more.
			MenuScreen.huodong.Execute(new Event(11));
			MenuScreen.huodong.Execute(new Event(11));
			Gdx.input = real;
			return null;
		});
		waitFor(() -> Data.zuanSHi == 888, 10);
		GameHarness.idle(2.5);
		assertEquals(888, Data.zuanSHi);
	}
}
