/*
 * Exercises the bottom bar, the hero panel, hero 0's seven active skills and the scrolls by
 * tapping real stage actors and then reading the game's static data. Before each test, ready
 * clears overlays and tutorial state and snapshots every hero's roleData and Skill rows. After
 * each test, restore ends skills and scroll cooldowns and puts those snapshots back. Reads and
 * writes of game state go through onGL so they run on the render thread. tap hides an overlay that
 * would catch the touch before sending it, and quiet pauses the fight so coin counts hold still
 * between a tap and its assert.
 */
package com.norsatia.Screen.Ui;

import static com.selrelio.GameHarness.idle;
import static com.selrelio.GameHarness.onGL;
import static com.selrelio.GameHarness.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.function.Predicate;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.norsatia.Screen.MC.Event;
import com.norsatia.Screen.MenuScreen;
import com.norsatia.Screen.Ui.Data.Data;
import com.norsatia.Screen.Ui.Data.Data_Role;
import com.norsatia.Screen.Ui.Data.Function;
import com.norsatia.Screen.Ui.Data.Function_Addition;
import com.norsatia.Screen.Ui.Group.g_UpLv;
import com.norsatia.Screen.Ui.GuangGao.GuangGao;
import com.norsatia.Screen.Ui.Other.Role.Role_Upgrade;
import com.norsatia.util.GameStage;
import com.selrelio.Actors.ActorButton;
import com.selrelio.Actors.ActorImage;
import com.selrelio.Actors.ActorText;
import com.selrelio.GameHarness;

/** The jobs of the bottom bar, the hero panel, hero 0's active skills and the scrolls, done by taps. */
@RunWith(com.selrelio.GameRunner.class)
public class HeroesTest {
	/**
	 * Per-test copies for heroes 0 to 8. The inner arrays are clones, so a test writing into the
	 * live rows leaves these untouched for restore.
	 */
	int[][] roles;
	float[][][] skills;

	@Before
	public void ready() throws Exception {
		GameHarness.toMenu();
		onGL(() -> {
			Teach.isTeach = true; // keeps GuangGao's tap hint away
			// Every tutorial step is marked done and the teaching group is removed, so no teaching
			// overlay sits over the actors the tests tap.
			Arrays.fill(Teach.fTeach, 1);
			if (Teach.me != null && Teach.me.group != null)
				Teach.me.group.remove();
			// The name picker and GuangGao's private tilpsGroup are hidden rather than removed;
			// field reads the latter by reflection.
			if (MenuScreen.head.nameGroup != null)
				MenuScreen.head.nameGroup.setVisible(false);
			((Group) field(GuangGao.me, "tilpsGroup")).setVisible(false);
			MenuScreen.tilpsTools.setExistence(false);
			MenuScreen.otherUi.Execute(new Event("清理"));
			closePopups();
			// Snapshot for restore: nine heroes with seven skill rows each.
			roles = new int[9][];
			skills = new float[9][7][];
			for (int r = 0; r < 9; r++) {
				roles[r] = Data_Role.roleData[r].clone();
				for (int j = 0; j < 7; j++)
					skills[r][j] = Data_Role.Skill[r][j].clone();
			}
			return null;
		});
		// Waits up to 20 for the reward popup to close by itself before the fight is paused.
		waitFor(() -> !MenuScreen.getItem_show.group.isVisible(), 20);
		quiet(true);
	}

	/**
	 * Hides the skill, scroll, shortage and summon popups that an earlier test may have left
	 * visible.
	 */
	static void closePopups() {
		for (Group g : new Group[] { MenuScreen.skill_Show.group, MenuScreen.scroll_show.group,
				MenuScreen.moneybuzu_show.group, MenuScreen.zuShiBuZu_show.group, MenuScreen.rolegy_show.group })
			g.setVisible(false);
	}

	/** Pauses the fight (as the game's tips do), so that no coin lands while coins are counted. */
	static void quiet(boolean on) throws Exception {
		onGL(() -> {
			MenuScreen.tilpsTools.setExistence(on);
			return null;
		});
		// With on, the test then idles for 1 before going on; with off, it does not idle.
		idle(on ? 1 : 0);
	}

	@After
	public void restore() throws Exception {
		onGL(() -> {
			MenuScreen.tilpsTools.setExistence(false);
			MenuScreen.otherUi.Execute(new Event("清理"));
			closePopups();
			Arrays.fill(MenuScreen.jiNeng.time, 0); // ends running skills, then their cooldowns
			MenuScreen.jiNeng.run(0);
			MenuScreen.jiNeng.Execute(new Event("清理冷却时间"));
			// Zeroes all four scroll cooldown timers and their clip masks, and removes the bonuses
			// the scrolls added.
			for (int i = 0; i < 4; i++) {
				Scroll.lengQueTime[i] = 0;
				MenuScreen.scroll.lengque[i].setClip(0, 0, 0, 0);
				Function_Addition.clearScrollAdd(i);
			}
			// Puts the snapshot rows back. Hero r's actor is otherRole[r - 1], so heroes 1 to 8
			// each get an 更新 event to redraw from the restored data, and hero 0 is skipped.
			for (int r = 0; r < 9; r++) {
				Data_Role.roleData[r] = roles[r];
				Data_Role.Skill[r] = skills[r];
				if (r > 0)
					MenuScreen.me.otherRole[r - 1].Execute(new Event("更新"));
			}
			return null;
		});
	}

	@Test
	public void bottomBarOpensEachPanelAndItsCloseButtonClosesIt() throws Exception {
		// Panels 0, 3 and 5 must also set their MenuScreen field. After the close image 354 is
		// tapped, the panel group must be empty and all three fields must be null again.
		for (int n = 0; n < 6; n++) {
			openPanel(n);
			assertTrue("panel " + n, onGL(() -> MenuScreen.otherUi.panelGroup.hasChildren()));
			if (n == 0)
				assertNotNull(MenuScreen.g_upLv);
			if (n == 3)
				assertNotNull(MenuScreen.g_achievement);
			if (n == 5)
				assertNotNull(MenuScreen.g_shop);
			tap(find(MenuScreen.otherUi.panelGroup, ActorImage.class, a -> a.getImage() == 354));
			assertFalse("panel " + n, onGL(() -> MenuScreen.otherUi.panelGroup.hasChildren()));
			assertNull(MenuScreen.g_upLv);
			assertNull(MenuScreen.g_achievement);
			assertNull(MenuScreen.g_shop);
		}
	}

	@Test
	public void hireTakesItsCostAndShowsTheHero() throws Exception {
		onGL(() -> {
			// Heroes 1 to 8 start at {0, 1}. Index 0 is what hiring turns from 0 to 1 below, and
			// index 1 is the level the upgrade test counts.
			for (int r = 1; r < 9; r++)
				Data_Role.roleData[r] = new int[] { 0, 1 };
			setMoney(100, 0);
			return null;
		});
		openPanel(0);
		// Row 1's image-417 button hires. A drag that starts on it, moves 40 up and lifts must
		// leave roleData and money as they were.
		ActorButton b = button(1, 417);
		Vector2 hire = onGL(() -> b.localToStageCoordinates(new Vector2(b.getWidth() / 2, b.getHeight() / 2)));
		GameHarness.drag(hire.x, hire.y, hire.x, hire.y - 40); // a scroll that starts on the button hires no one
		GameHarness.lift(hire.x, hire.y - 40);
		assertEquals(0, Data_Role.roleData[1][0]);
		assertEquals(100, Data.money, 1e-3);
		// A plain tap hires, and 100 coins drop to 50, so hero 1 costs 50 here.
		tap(button(1, 417));
		assertEquals(1, Data_Role.roleData[1][0]);
		assertEquals(50, Data.money, 1e-3);
		assertTrue(MenuScreen.rolegy_show.group.isVisible()); // the summon
		assertNull(MenuScreen.g_upLv); // the panel closed
		// Hero 1's actor is otherRole[0], and its private level and name texts must now be
		// showing.
		assertTrue(onGL(() -> {
			ActorText lv = (ActorText) field(MenuScreen.me.otherRole[0], "LvText");
			return lv.isVisible() && lv.getText().toString().equals("Lv. 1")
					&& ((Actor) field(MenuScreen.me.otherRole[0], "nameText")).isVisible();
		}));
		// The fight runs again just long enough for the summon popup to close by itself, for at
		// most 10.
		quiet(false);
		waitFor(() -> !MenuScreen.rolegy_show.group.isVisible(), 10);
		quiet(true);

		openPanel(0); // 100 coins, hero 2 costs 175
		onGL(() -> setMoney(100, 0));
		tap(button(2, 417));
		assertEquals(0, Data_Role.roleData[2][0]);
		assertEquals(100, Data.money, 1e-3);
		assertNotNull(MenuScreen.g_upLv);
	}

	@Test
	public void upgradeTakesTheTableCostsAndStopsAtTheUnlockLevel() throws Exception {
		onGL(() -> {
			Data_Role.roleData[0] = new int[] { 1, 1 };
			for (float[] s : Data_Role.Skill[0])
				s[5] = 0;
			setMoney(1, 2);
			return null;
		});
		openPanel(0);
		// The damage and price texts are kept here so the end of the test can see that the
		// level-ups redrew them.
		String hurt = onGL(() -> text(0, "/点击伤害")), price = onGL(() -> text(0, ""));
		// The expected charge is taken from Role_Upgrade.getCost before the tap, so the test
		// follows the cost table rather than fixed amounts.
		double cost1 = onGL(() -> money(Role_Upgrade.getCost(0, 1)));
		tap(button(0, 397));
		assertEquals(2, Data_Role.roleData[0][1]);
		assertEquals(1e6 - cost1, money(), 1);
		assertEquals("Lv.2", onGL(() -> text(0, "Lv.")));

		// The x10 button goes from level 2 to 10, which is 8 steps. The test expects exactly
		// getCost(0, 8) to be taken, the helper that priced the single step as getCost(0, 1). At
		// level 10, the parent of the unlock button lvjn must then be visible.
		double cost8 = onGL(() -> money(Role_Upgrade.getCost(0, 8)));
		tap(button(0, 401)); // x10 from level 2 stops at 10, the first unlock level
		assertEquals(10, Data_Role.roleData[0][1]);
		assertEquals(1e6 - cost1 - cost8, money(), 1);
		assertTrue(onGL(() -> MenuScreen.g_upLv.otherRoleData[0].lvjn.getParent().isVisible()));
		assertFalse(price.equals(onGL(() -> text(0, ""))));
		assertFalse(hurt.equals(onGL(() -> text(0, "/点击伤害"))));
	}

	@Test
	public void skillUnlockTakesThePriceUnlocksTheIconAndRaisesDamage() throws Exception {
		// Before the unlock, dps[0] is hero 1's full DPS and dps[1] its upgrade DPS as a double;
		// their ratio is the bonus factor already in effect.
		double[] dps = onGL(() -> {
			Data_Role.roleData[1] = new int[] { 1, 10 };
			for (float[] s : Data_Role.Skill[1])
				s[5] = 0;
			setMoney(1, 2);
			MenuScreen.me.otherRole[0].Execute(new Event("更新"));
			return new double[] { Function.heroDps(1), money(Data_Role.getRoleUpGreadDPS(1)) };
		});
		openPanel(0);
		ActorButton unlock = onGL(() -> MenuScreen.g_upLv.otherRoleData[1].lvjn);
		assertTrue(onGL(() -> unlock.getParent().isVisible()));
		tap(unlock);
		assertEquals(1e6 - 1140, money(), 1); // 自身强化 costs 1.14K
		// The unlock sets index 5 of skill 0's row to 1 and also raises the level from 10 to 11.
		assertEquals(1, Data_Role.Skill[1][0][5], 0);
		assertEquals(11, Data_Role.roleData[1][1]);
		// 自身强化 +100 % of hero 1's own DPS, on top of the bonuses it had
		double base = onGL(() -> money(Data_Role.getRoleUpGreadDPS(1)));
		// Worked example: if hero 1 dealt 3 times its base before, the unlock adds 100 % more, so
		// the new DPS must be 4 times the new base, within a relative 1e-4.
		assertEquals(base * (dps[0] / dps[1] + 1), onGL(() -> Function.heroDps(1)), base * 1e-4);
		// Item 7 of the skill list is this skill's icon. It must be white and open skill_Show when
		// tapped.
		ActorImage icon = (ActorImage) field(MenuScreen.skilllist.get(7), "icon");
		assertEquals(Color.WHITE, icon.getColor());
		tap(icon);
		assertTrue(MenuScreen.skill_Show.group.isVisible());
	}

	@Test
	public void activeSkillsRunThirtySecondsThenCoolAndEarlyReleaseCostsDiamonds() throws Exception {
		// The fight keeps running here so that skill timers advance and states change by
		// themselves.
		quiet(false);
		onGL(() -> {
			for (float[] s : Data_Role.Skill[0])
				s[5] = 1;
			Arrays.fill(MenuScreen.jiNeng.killReleaseState, 0);
			Data.zuanSHi = 0;
			return null;
		});
		// For each skill, the test taps release image 226, checks state 1 and the effect on the
		// role, then cuts the timer to 0.01. State 2, cooling, must follow within 2.
		for (int id = 0; id < 7; id++) {
			final int k = id;
			tap(MenuScreen.jiNeng.button[k]);
			tap(find(MenuScreen.skill_Show.group, ActorImage.class, a -> a.getImage() == 226));
			assertEquals(1, MenuScreen.jiNeng.killReleaseState[k]);
			assertTrue(JiNeng.getName(k), onGL(() -> effect(k)));
			onGL(() -> MenuScreen.jiNeng.time[k] = 0.01f); // the 30 s are over
			waitFor(() -> MenuScreen.jiNeng.killReleaseState[k] == 2, 2);
			// Skill 2 is left out of the after-check, since its lavaParticle field is not expected
			// back to null.
			if (k != 2)
				assertFalse(JiNeng.getName(k) + "完成", onGL(() -> effect(k)));
		}
		tap(MenuScreen.jiNeng.button[3]); // cooling: early release for 200 diamonds, none held
		tap(find(MenuScreen.skill_Show.group, ActorImage.class, a -> a.getImage() == 229));
		// With 0 diamonds, early-release image 229 opens the shortage popup and the skill stays
		// cooling.
		assertTrue(MenuScreen.moneybuzu_show.group.isVisible());
		assertEquals(2, MenuScreen.jiNeng.killReleaseState[3]);
		onGL(() -> {
			MenuScreen.moneybuzu_show.group.setVisible(false);
			return Data.zuanSHi = 200;
		});
		// With exactly 200 diamonds, the same tap restarts the skill in state 1 and leaves 0
		// diamonds.
		tap(MenuScreen.jiNeng.button[3]);
		tap(find(MenuScreen.skill_Show.group, ActorImage.class, a -> a.getImage() == 229));
		assertEquals(1, MenuScreen.jiNeng.killReleaseState[3]);
		assertEquals(0, Data.zuanSHi);
	}

	@Test
	public void scrollsShowCountsUseOneStartTheBonusAndClearCooldowns() throws Exception {
		// Every scroll count is 1 with no cooldowns or bonuses, 刷新数量 redraws the counts, and skill
		// 2 is put into cooling with time 100 for the time scroll to clear.
		onGL(() -> {
			Arrays.fill(Data.scroll, 1);
			Arrays.fill(Scroll.lengQueTime, 0);
			Scroll.scrollLengQu = 0;
			for (int i = 0; i < 4; i++)
				Function_Addition.clearScrollAdd(i);
			MenuScreen.scroll.Execute(new Event("刷新数量"));
			MenuScreen.jiNeng.killReleaseState[2] = 2;
			MenuScreen.jiNeng.time[2] = 100;
			return null;
		});
		// pow's text follows Data.scroll[1]: it reads 1 here and 0 after the use below.
		assertEquals("1", onGL(() -> MenuScreen.scroll.pow.getText().toString()));
		tap(MenuScreen.scroll.img[1]);
		// Image 231 is the use button. Using scroll 1 sets lengQueTime[1] and scrollAdd[1] to 1.
		tap(find(MenuScreen.scroll_show.group, ActorImage.class, a -> a.getImage() == 231));
		assertEquals(0, Data.scroll[1]);
		assertEquals("0", onGL(() -> MenuScreen.scroll.pow.getText().toString()));
		assertEquals(1, Scroll.lengQueTime[1], 0);
		assertEquals(1, Function_Addition.scrollAdd[1], 0);

		tap(MenuScreen.scroll.img[2]); // the time scroll
		tap(find(MenuScreen.scroll_show.group, ActorImage.class, a -> a.getImage() == 231));
		// The time scroll puts skill 2 back from cooling to state 0.
		assertEquals(0, MenuScreen.jiNeng.killReleaseState[2]);
		assertEquals(0, Data.scroll[2]);

		tap(MenuScreen.scroll.img[1]); // none left: the info popup, then "道具不足"
		assertTrue(MenuScreen.scroll_show.group.isVisible());
		// With a count of 0, the use button opens groupBuZu and nothing is spent.
		tap(find(MenuScreen.scroll_show.group, ActorImage.class, a -> a.getImage() == 231));
		assertTrue(MenuScreen.scroll_show.groupBuZu.isVisible());
		assertEquals(0, Data.scroll[1]);
	}

	/** Whether active skill id acts on the role. */
	static boolean effect(int id) throws Exception {
		// Each case reads one field that a running skill sets. The float cases compare exactly, so
		// they hold only while those very values are written. Ids 6 and up fall to the coin-bonus
		// check.
		Object role = MenuScreen.role;
		switch (id) {
		case 0:
			return (Boolean) field(role, "isJiZhongHuoLi");
		case 1:
			return MenuScreen.role.death[0].isVisible();
		case 2:
			return field(role, "lavaParticle") != null;
		case 3:
			return Function_Addition.dianJiBaoJiAdd == 0.3f;
		case 4:
			return Function_Addition.dianJiHurtAdd_skill == 3f;
		case 5:
			return (Float) field(role, "autoTime_Max") == 0.1f;
		default:
			return Function_Addition.coinAdd_skill == 0.1f;
		}
	}

	/**
	 * Sets coins as the game stores them, a value plus a company index, and runs the money
	 * display's Execute so the shown amount follows. It returns null so it can be the whole body
	 * of an onGL call.
	 */
	static Object setMoney(float m, int c) {
		Data.money = m;
		Data.moneyCompany = c;
		MenuScreen.money.Execute(null);
		return null;
	}

	static double money() throws Exception {
		return onGL(() -> Function.toDouble(Data.money, Data.moneyCompany));
	}

	/**
	 * Converts a value-and-company pair as the cost helpers return it; pair[1] is cut to an int.
	 */
	static double money(float[] pair) {
		return Function.toDouble(pair[0], (int) pair[1]);
	}

	/** The button of the given image in row r of the hero panel. */
	static ActorButton button(int r, int image) throws Exception {
		return find(onGL(() -> MenuScreen.g_upLv.otherRoleData[r]), ActorButton.class, b -> b.getImageID() == image);
	}

	/** The text in row r of the hero panel that starts with (or, for "/...", contains) s; "" = the price. */
	static String text(int r, String s) throws Exception {
		// This runs without onGL, so callers wrap it. When nothing matches, findIn gives null and
		// the getText call fails.
		g_UpLv.OtherRoleData row = MenuScreen.g_upLv.otherRoleData[r];
		ActorText t = s.isEmpty() ? (ActorText) field(row, "upGreadMoneyText")
				: findIn(row, ActorText.class, a -> s.startsWith("/") ? a.getText().toString().contains(s)
						: a.getText().toString().startsWith(s));
		return t.getText().toString();
	}

	static Object field(Object o, String name) throws Exception {
		// getDeclaredField looks only at the runtime class itself, so a field declared in a
		// superclass throws NoSuchFieldException.
		java.lang.reflect.Field f = o.getClass().getDeclaredField(name);
		f.setAccessible(true);
		return f.get(o);
	}

	/** Taps bottom-bar button n. */
	static void openPanel(int n) throws Exception {
		// Bottom-bar image ids count on from 173, so n = 3 looks for image 176.
		tap(find(MenuScreen.me.group, ActorImage.class, a -> a.getImage() == 173 + n));
	}

	/** A user's tap on the middle of the actor (an overlay that another test left over it is put away). */
	static void tap(Actor a) throws Exception {
		assertNotNull(a);
		Vector2 v = onGL(() -> {
			Vector2 p = a.localToStageCoordinates(new Vector2(a.getWidth() / 2, a.getHeight() / 2));
			// While something other than a or its children catches the centre point, that thing is
			// climbed to its top child inside a root layer. A child of layers 0 to 3 that is
			// outside the GHuoDong package stops the loop, and the tap goes through as is.
			// Anything else is hidden and the point is hit-tested again.
			for (Actor h; (h = GameStage.getStage().hit(p.x, p.y, true)) != null && h != a && !h.isDescendantOf(a);) {
				while (h.getParent().getParent() != GameStage.getStage().getRoot())
					h = h.getParent();
				if (GameStage.getStage().getRoot().getChildren().indexOf(h.getParent(), true) < 4
						&& !h.getClass().getName().contains(".GHuoDong."))
					break; // the main screen's own layers; an activity panel may go
				h.setVisible(false);
			}
			return p;
		});
		GameHarness.tap(v.x, v.y);
	}

	/** The first visible actor of the type under g that matches. */
	static <T extends Actor> T find(Group g, Class<T> type, Predicate<T> p) throws Exception {
		return onGL(() -> findIn(g, type, p));
	}

	static <T extends Actor> T findIn(Group g, Class<T> type, Predicate<T> p) {
		// Searches depth-first in child order and skips an invisible actor with everything under
		// it. The first match wins, unlike ItemsTestSupport.find, which keeps the last.
		for (Actor a : g.getChildren()) {
			if (!a.isVisible())
				continue;
			if (type.isInstance(a) && p.test(type.cast(a)))
				return type.cast(a);
			T f = a instanceof Group ? findIn((Group) a, type, p) : null;
			if (f != null)
				return f;
		}
		return null;
	}
}
