/*
 * Tests the battle on the menu screen through taps on the live game and events sent to
 * MenuScreen's parts. It covers tap damage and crits, auto attack and hired heroes, coin drops,
 * wave and stage advance, and the boss timer and challenge button. Before each test only the
 * player fights; stage(r) builds a fresh wave of stage r and hides overlays. @After restores
 * flags, hires and hidden actors. Game state is read through gl(), so reads run on the game's GL
 * thread.
 */
package com.norsatia.Screen.Ui;

import static org.junit.Assert.*;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.norsatia.GameEmeny.GameEnemy;
import com.norsatia.Screen.MC.Event;
import com.norsatia.Screen.MenuScreen;
import com.norsatia.Screen.Ui.Data.Data;
import com.norsatia.Screen.Ui.Data.Data_Rank;
import com.norsatia.Screen.Ui.Data.Data_Role;
import com.norsatia.Screen.Ui.Data.Function;
import com.norsatia.Screen.Ui.Data.Function_Addition;
import com.norsatia.Screen.Ui.Effect.Hurt;
import com.norsatia.Screen.Ui.Group.g_BossDie;
import com.norsatia.util.GameStage;
import com.selrelio.Actors.ActorImage;
import com.selrelio.GameHarness;
import com.selrelio.GameRunner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

/** The battle jobs of the main screen, played with taps on the game as MenuScreen builds it. */
@RunWith(GameRunner.class)
public class BattleJobsTest {

	static Object field(Object o, String name) {
		try {
			// getDeclaredField looks only in the object's own class, not its superclasses, and any
			// reflection failure fails the test.
			java.lang.reflect.Field f = o.getClass().getDeclaredField(name);
			f.setAccessible(true);
			return f.get(o);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	static <T> T gl(java.util.concurrent.Callable<T> c) {
		return GameHarness.onGL(c);
	}

	static GameEnemy enemy(int i) {
		return MenuScreen.me.enemy[i];
	}

	/** Stage point of the enemy's body. */
	static float[] body(int i) {
		// The point 60 less in y than the enemy group's origin, where a tap lands on the enemy.
		return gl(() -> new float[] {enemy(i).group.getX(), enemy(i).group.getY() - 60});
	}

	/** A tap; the full-screen finger hint that takes a tap after 5 s without one is closed first. */
	static void tap(float x, float y) {
		gl(() -> {
			// Zeroing timeVisible restarts the hint's idle count, and the hint group, if it
			// exists, is hidden.
			com.norsatia.Screen.Ui.GuangGao.GuangGao.me.timeVisible = 0;
			Actor tip = (Actor) field(com.norsatia.Screen.Ui.GuangGao.GuangGao.me, "tilpsGroup");
			if (tip != null) tip.setVisible(false);
			return null;
		});
		GameHarness.tap(x, y);
	}

	/** Starts stage r afresh, wave 1, no tutorial or overlay over the battlefield. */
	static void stage(int r) {
		GameHarness.waitFor(() -> !MenuScreen.getItem_show.group.isVisible(), 15); // a reward popup ends by itself
		gl(() -> {
			Teach.isTeach = false;
			MenuScreen.tilpsTools.setExistence(false);
			for (GameEnemy e : MenuScreen.me.enemy) if (e != null && e.group != null) e.group.setVisible(false);
			MenuScreen.rankNum = r;
			MenuScreen.nowBoNum = MenuScreen.enemyNum = 0;
			MenuScreen.isBossExit = false;
			// Sent before the loop, which reads enemyNum_max and isBossRank.
			Data_Rank.Execute(new Event("出兵"));
			for (int i = 0; i < MenuScreen.enemyNum_max; i++) {
				// An empty slot gets a new GameEnemy, and every slot takes isBoss before init.
				if (enemy(i) == null) MenuScreen.me.enemy[i] = new GameEnemy();
				enemy(i).isBoss = MenuScreen.isBossRank;
				enemy(i).init();
			}
			MenuScreen.rank.Execute(null);
			MenuScreen.hp.Execute(new Event(MenuScreen.isBossRank ? 1 : 0));
			MenuScreen.hp.Execute(new Event("刷新下一波"));
			MenuScreen.tzboss.Execute(new Event(MenuScreen.isBossRank ? "退出挑战" : "默认"));
			MenuScreen.hp.isTimePause = false;
			// hide whatever overlay covers the battlefield and the boss button
			Group root = GameStage.getStage().getRoot();
			// Sample points over the battlefield and the boss button. At each point, whatever
			// hit() finds is hidden and hit() is asked again, so a stack of overlays is peeled off
			// one by one.
			for (int[] p : new int[][] {{360, 600}, {220, 720}, {500, 480}, {360, 840}, {650, 380}, {360, 640}, {566, 38}}) {
				for (Actor a = GameStage.getStage().hit(p[0], p[1], true); a != null; a = GameStage.getStage().hit(p[0], p[1], true)) {
					while (a.getParent().getParent() != root) a = a.getParent();
					// Stops at the battle layer, root child 1, or at the menu's own group, which
					// must stay visible.
					if (a.getParent() == root.getChild(1) || a == MenuScreen.me.group) break;
					a.setVisible(false);
					hidden.add(a);
				}
			}
			return null;
		});
	}

	/** Overlays stage() hid, shown again after the test. */
	static java.util.List<Actor> hidden = new java.util.ArrayList<Actor>();
	boolean teach, auto;
	/**
	 * Indexed by hero 1 to 8; slot 0 is unused.
	 */
	int[] hired = new int[9];

	/** Only the player fights unless a test says otherwise: no hired hero, no auto attack, no crit. */
	@Before
	public void toBattle() {
		GameHarness.toMenu();
		gl(() -> {
			teach = Teach.isTeach;
			auto = Data.isOpenAutoAttack;
			for (int r = 1; r < 9; r++) hired[r] = Data_Role.roleData[r][0];
			hire(new int[9]);
			Data.isOpenAutoAttack = false;
			// -1 means no crit here; the crit test sets 1 to force one, and restore() sets it back
			// to 0.
			Function_Addition.dianJiBaoJiAdd = -1;
			// a 集中火力 or 死神 still running from an earlier test would hit too
			try {
				// The field is private, so it is cleared by reflection.
				java.lang.reflect.Field f = MenuScreen.role.getClass().getDeclaredField("isJiZhongHuoLi");
				f.setAccessible(true);
				f.set(MenuScreen.role, false);
			} catch (ReflectiveOperationException e) {
				throw new AssertionError(e);
			}
			for (com.norsatia.GameRole.Death d : MenuScreen.role.death) d.hide();
			return null;
		});
	}

	static void hire(int[] flags) {
		for (int r = 1; r < 9; r++) Data_Role.roleData[r][0] = flags[r];
		// After the flags change, each of the 8 otherRole entries is sent the same event.
		for (int j = 0; j < 8; j++) MenuScreen.me.otherRole[j].Execute(new Event("更新"));
	}

	@After
	public void restore() {
		gl(() -> {
			Function_Addition.dianJiBaoJiAdd = 0;
			Data.tryOpenAutoAttack = false;
			Data.isOpenAutoAttack = auto;
			Teach.isTeach = teach;
			hire(hired);
			for (Actor a : hidden) a.setVisible(true);
			hidden.clear();
			return null;
		});
	}

	@Test
	public void tapHitsTheTappedEnemyOrTheRolesTarget() {
		stage(0);
		GameHarness.idle(0.3);
		String before = gl(() -> MenuScreen.hp.textHp.getText().toString());
		double hit = gl(() -> Function.tapHurt());
		float[] p = body(1);
		tap(p[0], p[1]);
		assertTrue("the tapped enemy shakes", gl(() -> enemy(1).group.getChild(0).hasActions()));
		// Stage 0 enemies start at 10 HP, so one tap of damage hit leaves 10 - hit on the tapped
		// enemy and none on the other.
		assertEquals(10 - hit, gl(() -> enemy(1).hp), 1e-4);
		assertEquals(10, gl(() -> enemy(0).hp), 1e-4);
		assertTrue(gl(() -> MenuScreen.hp.textHp.getText().toString().compareTo(before) != 0 && Data.getRankHPBiLi() < 1));
		assertTrue("the damage number rises", gl(() -> {
			for (Hurt h : Hurt.hurtList) {
				Group g = (Group) field(h, "group");
				// Looks for a visible damage number whose text ends with the tap damage and whose
				// crit backdrop bjdi is hidden.
				if (g.isVisible() && ((com.badlogic.gdx.scenes.scene2d.ui.Label) field(h, "hurtText")).getText().toString().endsWith(Function.getHurt(0, "点击伤害")))
					return !((ActorImage) field(h, "bjdi")).isVisible();
			}
			return false;
		}));
		tap(650, 380); // no enemy there: the role's target (enemy 0) is hit
		assertEquals(10 - hit, gl(() -> enemy(0).hp), 1e-4);
		gl(() -> Function_Addition.dianJiBaoJiAdd = 1);
		tap(p[0], p[1]);
		// With the crit forced, the second tap takes hit times critMultiple. With hit 1 and a
		// multiple of 2, the enemy's 9 HP drop to 7.
		assertEquals(10 - hit - hit * Function.critMultiple(), gl(() -> enemy(1).hp), 1e-4);
		assertTrue("a crit shows its backdrop", gl(() -> {
			for (Hurt h : Hurt.hurtList) if (((ActorImage) field(h, "bjdi")).isVisible() && ((Group) field(h, "group")).isVisible()) return true;
			return false;
		}));
		gl(() -> { // more hits at once than damage numbers in the pool: each one lands
			Function_Addition.dianJiBaoJiAdd = -1;
			enemy(0).hp = 100;
			for (int i = 0; i < 20; i++) Hurt.ExecuteHurt(new Event("点击伤害", 300, 500, enemy(0)));
			return null;
		});
		// The HP check shows that each of the 20 events took hit, even though there were more
		// events than damage numbers.
		assertEquals(100 - 20 * hit, gl(() -> enemy(0).hp), 1e-3);
	}

	static double hpLeft() {
		double left = 0;
		for (int i = 0; i < MenuScreen.enemyNum_max; i++) left += Function.toDouble(enemy(i).hp, enemy(i).hpCompany);
		return left;
	}

	static void setHp(double each) {
		// Function.fromDouble splits the double into the same pair form, which is given to every
		// enemy.
		float[] p = Function.fromDouble(each);
		for (int i = 0; i < MenuScreen.enemyNum_max; i++) {
			enemy(i).hp = p[0];
			enemy(i).hpCompany = (int) p[1];
		}
	}

	@Test
	public void autoAttackAndHiredHeroesHitOnTheirOwn() {
		stage(0);
		gl(() -> {
			setHp(999);
			Data.tryOpenAutoAttack = true;
			return null;
		});
		GameHarness.idle(1);
		// setHp(999) gave each enemy 999, so 1998 is the full HP of the two stage 0 enemies. The
		// HP lost, divided by the tap damage, counts the auto hits.
		double hits = gl(() -> (1998 - hpLeft()) / Function.tapHurt());
		assertTrue("auto attack hit " + hits + " times in 1 s", hits >= 3 && hits <= 9);
		double dps = gl(() -> {
			Data.tryOpenAutoAttack = false;
			hire(new int[] {1, 1, 1, 1, 1, 1, 1, 1, 1});
			// Each enemy gets HP worth a thousand seconds of total DPS, so none dies in the 2 s
			// measured.
			setHp(Function.totalDps() * 1000);
			return Function.totalDps();
		});
		double full = gl(() -> hpLeft());
		// Waits until the first hired hero's built actor shows before the 2 s count starts.
		GameHarness.waitFor(() -> ((Actor) field(MenuScreen.me.otherRole[0], "built")).isVisible(), 3);
		GameHarness.idle(2);
		double dealt = full - gl(() -> hpLeft());
		// Two seconds at dps would deal 2 × dps; the test accepts anything between 0.8 and 5 times
		// dps.
		assertTrue("hired heroes dealt " + dealt + " in 2 s at " + dps + "/s", dealt > dps * 0.8 && dealt < dps * 5);
	}

	@Test
	public void deadEnemiesDropCoinsThatFlyToTheCounter() {
		stage(0);
		float[] saved = gl(() -> new float[] {Data.money, Data.moneyCompany});
		gl(() -> {
			Data.money = 0;
			Data.moneyCompany = 0;
			MenuScreen.money.Execute(null);
			// At 0.5 HP, one tap kills each enemy as long as the tap damage reaches 0.5.
			enemy(0).hp = enemy(1).hp = 0.5f;
			return null;
		});
		// The expected coin value is the drop per enemy times 1 plus the coin bonus.
		float drop = gl(() -> MenuScreen.enemyDropCoinNum * (1 + Function_Addition.addition_Coin()));
		float[] p = body(0);
		tap(p[0], p[1]);
		assertTrue(gl(() -> enemy(0).isDie && enemy(0).coin != null));
		Actor coin = gl(() -> (Actor) field(enemy(0).coin, "coin"));
		GameHarness.waitFor(() -> coin.isVisible(), 3);
		// The center of the coin actor in stage coordinates, where the tap goes.
		Vector2 c = gl(() -> coin.localToStageCoordinates(new Vector2(coin.getWidth() / 2, coin.getHeight() / 2)));
		tap(c.x, c.y);
		GameHarness.waitFor(() -> Data.money > 0, 3);
		assertEquals(drop, gl(() -> Data.money), 1e-3);
		assertEquals(Data.getDataString(drop, 0, false), gl(() -> MenuScreen.money.text.getText().toString()));
		p = body(1);
		tap(p[0], p[1]); // the last enemy: its coin flies with the next wave
		GameHarness.waitFor(() -> Data.money > drop, 4);
		// Two enemies' coins give twice the drop.
		assertEquals(2 * drop, gl(() -> Data.money), 1e-3);
		gl(() -> {
			Data.money = saved[0];
			Data.moneyCompany = (int) saved[1];
			MenuScreen.money.Execute(null);
			return null;
		});
	}

	@Test
	public void wavesRaiseTheStageAndTheBossLeavesWhenTimeRunsOut() {
		stage(3);
		// With nowBoNum set to 3, one killed wave moves it to 4, which the label shows as "5/5".
		gl(() -> MenuScreen.nowBoNum = 3);
		killWave();
		GameHarness.waitFor(() -> MenuScreen.nowBoNum == 4 && enemy(0).hp > 0, 3);
		assertEquals("5/5", gl(() -> MenuScreen.hp.textBoNum.getText().toString()));
		killWave();
		// Killing that wave raises rankNum from 3 to 4, a boss stage with a single boss enemy and
		// its timer showing.
		GameHarness.waitFor(() -> MenuScreen.rankNum == 4, 3);
		assertEquals("Rank shows stage 5", 165, (int) gl(() -> ((ActorImage) MenuScreen.rank.group.getChild(0)).getImage()));
		assertTrue(gl(() -> MenuScreen.enemyNum_max == 1 && enemy(0).isBoss && MenuScreen.hp.isBoss && MenuScreen.hp.textBossTime.isVisible()));
		assertEquals(3, (int) gl(() -> MenuScreen.tzboss.tzae.getCurTextureID()));
		GameHarness.idle(1.2);
		assertTrue(gl(() -> MenuScreen.hp.bossSurplusTime < 29.5f));
		// With time almost out, the boss leaves within 3 s, the stage drops back to 3 and normal
		// waves return.
		gl(() -> MenuScreen.hp.bossSurplusTime = 0.3f);
		GameHarness.waitFor(() -> MenuScreen.rankNum == 3, 3);
		assertTrue(gl(() -> MenuScreen.isBossExit && !enemy(0).isBoss && MenuScreen.enemyNum_max > 1 && !MenuScreen.hp.isBoss));
		assertEquals("the challenge button appears", 1, (int) gl(() -> MenuScreen.tzboss.tzae.getCurTextureID()));
		killWave(); // farming waves while the boss is left does not advance
		GameHarness.waitFor(() -> MenuScreen.enemyNum == 0 && enemy(0).hp > 0, 3);
		assertEquals(3, (int) gl(() -> MenuScreen.rankNum));
	}

	static void killWave() {
		gl(() -> {
			for (int i = 0; i < MenuScreen.enemyNum_max; i++) {
				// At 0.1 HP, a hurt event of the tap damage type at (0,0) kills each enemy of the
				// wave without a tap.
				enemy(i).hp = 0.1f;
				enemy(i).Execute(new Event("受伤", "点击伤害", 0, 0));
			}
			return null;
		});
	}

	@Test
	public void challengeTheBossLeaveAndKillItForTheRewardAndNextStage() {
		stage(3);
		gl(() -> {
			MenuScreen.hp.isTimePause = false;
			// Starts the boss, then nearly empties its timer so the boss leaves and the button
			// turns to texture 1.
			new com.norsatia.Screen.Ui.Data.Data_CreatEnemy().Execute(new Event("挑战boss"));
			MenuScreen.hp.bossSurplusTime = 0.1f;
			return null;
		});
		GameHarness.waitFor(() -> MenuScreen.tzboss.tzae.getCurTextureID() == 1, 3);
		// A point 20 units inside the button's corner, used for every tap on it.
		float[] b = gl(() -> new float[] {MenuScreen.tzboss.tzae.getX() + 20, MenuScreen.tzboss.tzae.getY() + 20});
		// One tap challenges, giving stage 4 with the boss and texture 3; the next tap leaves,
		// giving stage 3 and texture 1.
		tap(b[0], b[1]);
		assertTrue(gl(() -> MenuScreen.rankNum == 4 && enemy(0).isBoss && enemy(0).group.isVisible() && MenuScreen.tzboss.tzae.getCurTextureID() == 3));
		tap(b[0], b[1]);
		assertTrue(gl(() -> MenuScreen.rankNum == 3 && !enemy(0).isBoss && MenuScreen.tzboss.tzae.getCurTextureID() == 1));
		killWave(); // queues the next wave for 0.8 s
		tap(b[0], b[1]);
		GameHarness.idle(1.2); // the queued wave does not skip the boss stage
		assertTrue(gl(() -> MenuScreen.rankNum == 4 && enemy(0).isBoss && MenuScreen.tzboss.tzae.getCurTextureID() == 3));
		gl(() -> { // the boss wave flies only its own slot's coin; the others wait for a tap that later tests would count
			for (GameEnemy e : MenuScreen.me.enemy) if (e != null && e.coin != null) e.coin.autoFly();
			return null;
		});
		gl(() -> enemy(0).hp = 0.1f);
		float[] p = body(0);
		tap(p[0], p[1]);
		// Killing the boss brings up a g_BossDie box. After the tap at (360, 840) the box is gone
		// and the reward popup shows; after the tap at (360, 640) stage 5 starts with normal
		// waves.
		GameHarness.waitFor(() -> box() != null, 3);
		tap(360, 840);
		GameHarness.waitFor(() -> box() == null && MenuScreen.getItem_show.group.isVisible(), 5);
		tap(360, 640);
		GameHarness.waitFor(() -> MenuScreen.rankNum == 5 && MenuScreen.enemyNum_max > 1 && enemy(1).group.isVisible(), 8);
		assertTrue(gl(() -> !MenuScreen.isBossExit && !enemy(0).isBoss && MenuScreen.tzboss.tzae.getCurTextureID() == 0));
	}

	static g_BossDie box() {
		// Searches two levels: each child of the root is cast to Group and its children are
		// checked.
		for (Actor a : GameStage.getStage().getRoot().getChildren())
			for (Actor c : ((Group) a).getChildren()) if (c instanceof g_BossDie) return (g_BossDie) c;
		return null;
	}
}
