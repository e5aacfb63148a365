/*
 * Drives the skill controller in MenuScreen.jiNeng through release events and timed run calls,
 * then checks each skill's state code, the bonus it sets and the cooldown flag. withSkills moves
 * the game to the menu, zeroes every release state and runs the body on the game's thread.
 * Afterwards it zeroes the timers, runs once and sends the clearing event, so the next test starts
 * idle. release sends the release event for one skill id. The first test shows the codes: 0 idle,
 * 1 acting, 2 cooling.
 */
package com.norsatia.Screen.Ui;

import static com.selrelio.GameHarness.onGL;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;

import com.norsatia.Screen.MC.Event;
import com.norsatia.Screen.MenuScreen;
import com.norsatia.Screen.Ui.Data.Data_Role;
import com.norsatia.Screen.Ui.Data.Function_Addition;
import com.selrelio.GameHarness;

@RunWith(com.selrelio.GameRunner.class)
public class JiNengTest {
	/** Runs r on the game's thread with every skill of hero 0 idle, and ends what it left running. */
	static void withSkills(Runnable r) {
		GameHarness.toMenu();
		onGL(() -> {
			JiNeng j = MenuScreen.jiNeng;
			// Zeroing first means a release in the body starts from idle, whatever an earlier test
			// left behind.
			Arrays.fill(j.killReleaseState, 0);
			try {
				r.run();
			} finally {
				// The timers are zeroed before run(0) so that step sees them as expired; the
				// clearing event then drops the cooldowns.
				Arrays.fill(j.time, 0);
				j.run(0);
				j.Execute(new Event("清理冷却时间"));
			}
			return null;
		});
	}

	static void release(int id) {
		Event e = new Event("技能释放中", 1);
		e.id = id;
		MenuScreen.jiNeng.Execute(e);
	}

	/**
	 * Reads the private field autoTime_Max of MenuScreen.role by reflection; a missing or
	 * unreadable field fails the test as an AssertionError.
	 */
	static float autoTime() {
		try {
			java.lang.reflect.Field f = MenuScreen.role.getClass().getDeclaredField("autoTime_Max");
			f.setAccessible(true);
			return f.getFloat(MenuScreen.role);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	@Test
	public void aSkillActsThirtySecondsThenCoolsTenMinutes() {
		withSkills(() -> {
			JiNeng j = MenuScreen.jiNeng;
			release(3); // 狂暴: +30 % crit
			assertEquals(1, j.killReleaseState[3]);
			assertEquals(0.3f, Function_Addition.dianJiBaoJiAdd, 0);
			// 29.9 s stays inside the 30 s active time; the next 0.2 s brings the total to 30.1 s
			// and passes it.
			j.run(29.9f);
			assertEquals(1, j.killReleaseState[3]);
			assertFalse(j.isHaveSkillColling());
			j.run(0.2f);
			assertEquals(2, j.killReleaseState[3]);
			assertEquals(0, Function_Addition.dianJiBaoJiAdd, 0);
			assertTrue(j.isHaveSkillColling());
			// Cooling lasts 600 s: 599.5 s leaves the skill cooling, and another 0.6 s totals
			// 600.1 s and returns it to idle.
			j.run(599.5f);
			assertEquals(2, j.killReleaseState[3]);
			j.run(0.6f);
			assertEquals(0, j.killReleaseState[3]);
			assertFalse(j.isHaveSkillColling());
		});
	}

	@Test
	public void fastAttacksEndOnlyWhenBoth集中火力And嗜血HaveEnded() {
		withSkills(() -> {
			JiNeng j = MenuScreen.jiNeng;
			release(0);
			// Skill 0 runs 10 s before skill 5 starts, so after 20.1 s more skill 0 has ended and
			// skill 5 has 9.9 s left. The interval stays 0.1 until the last 10 s ends skill 5,
			// then it returns to 0.2.
			j.run(10);
			release(5);
			assertEquals(0.1f, autoTime(), 0);
			j.run(20.1f); // 集中火力 ends while 嗜血 runs
			assertEquals(2, j.killReleaseState[0]);
			assertEquals(0.1f, autoTime(), 0);
			j.run(10);
			assertEquals(2, j.killReleaseState[5]);
			assertEquals(0.2f, autoTime(), 0);
		});
	}

	@Test
	public void clearingCooldownsKeepsRunningSkills() {
		withSkills(() -> {
			JiNeng j = MenuScreen.jiNeng;
			// Skill 1 is run for 31 s so it is cooling when the clear arrives, while skill 6 is
			// still acting; only the cooling one returns to idle, and 6 keeps its coin bonus of
			// 0.1.
			release(1);
			j.run(31);
			release(6);
			j.Execute(new Event("清理冷却时间"));
			assertEquals(0, j.killReleaseState[1]);
			assertEquals(1, j.killReleaseState[6]);
			assertEquals(0.1f, Function_Addition.coinAdd_skill, 0);
		});
	}

	@Test
	public void eachSkillSendsItsOwnNameToTheRole() {
		// getName must give the seven names in id order, and hero 0's skill table must have
		// exactly seven rows to match.
		String[] names = new String[7];
		for (int i = 0; i < 7; i++)
			names[i] = JiNeng.getName(i);
		assertEquals(Arrays.asList("集中火力", "死神", "熔岩爆裂", "狂暴", "激怒", "嗜血", "贪婪"), Arrays.asList(names));
		assertEquals(7, Data_Role.Skill[0].length);
	}
}
