/*
 * Plays the whole tutorial through taps on the running game and checks that each Teach step is
 * reached and marked done. The test saves the stage, wave, hero 1's state and gem slot 0, clears
 * every step flag, gives money and starts step 0. step waits for a step to become current, then
 * taps its target until its flag is set. wave forces a new wave at a given rank, which triggers
 * the steps that wait on waves. Other steps are reached only through grants or a callback,
 * supplied in the game's order.
 */
package com.norsatia.Screen.Ui;

import static com.selrelio.GameHarness.onGL;
import static com.selrelio.GameHarness.tap;
import static com.selrelio.GameHarness.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;

import com.norsatia.Screen.MC.Event;
import com.norsatia.Screen.MC.TeachEvent;
import com.norsatia.Screen.MenuScreen;
import com.norsatia.Screen.Ui.Data.Data;
import com.norsatia.Screen.Ui.Data.Data_Gem;
import com.norsatia.Screen.Ui.Data.Data_Role;
import com.selrelio.GameHarness;

@RunWith(com.selrelio.GameRunner.class)
public class TeachTest {
	/** Each overlay is answered with a tap where it points; the steps follow in the game's order. */
	@Test
	public void tutorialLeadsFromStepToStepToItsEnd() throws Exception {
		GameHarness.toMenu();
		// Any reward popup still open is waited out before the tutorial starts.
		com.norsatia.ShopProbe.quiet();
		int[] keep = onGL(() -> {
			int[] k = { MenuScreen.rankNum, MenuScreen.nowBoNum, Data_Role.roleData[1][0], Data_Gem.gemCao[0][0] };
			Arrays.fill(Teach.fTeach, 0);
			Teach.isTeach = true;
			Data_Role.roleData[1][0] = 0;
			Data_Gem.gemCao[0][0] = 0;
			Data.money = 500; // enough for the upgrade of step 3 and the hire of step 10
			Data.moneyCompany = 3;
			Teach.me.Execute(new TeachEvent(0));
			return k;
		});
		// Step 0 is answered by tapping until TeachIndex moves on, at most ten times, half a
		// second apart.
		for (int k = 0; k < 10 && onGL(() -> Teach.TeachIndex == 0); k++) {
			GameHarness.idle(0.5);
			tap(352, 982); // name: sure
		}
		step(1, 360, 640);
		wave(0, 1);
		step(2, 83, 1221);
		step(3, 486, 336);
		step(4, 640, 183);
		wave(0, 2); // a blue gem arrives -> 5
		step(5, 194, 1221);
		waitFor(() -> Teach.TeachIndex == 6, 5);
		onGL(() -> { // the gem dragged into its slot
			Teach.me.callback();
			return null;
		});
		step(7, 640, 183);
		step(8, 360, 640);
		wave(1, 3);
		step(9, 83, 1221);
		step(10, 579, 553); // hire hero 1; its summon ends -> 11
		step(11, 360, 940);
		// The tip is tapped until it is gone, up to 20 tries half a second apart, because its
		// button shows only after a delay.
		for (int k = 0; k < 20 && onGL(() -> MenuScreen.tilpsTools.isExistence()); k++) {
			GameHarness.idle(0.5);
			tap(360, 940); // sign-in tip: its button shows after 2 s
		}
		assertFalse(onGL(() -> MenuScreen.tilpsTools.isExistence()));
		wave(2, 1);
		step(16, 638, 1221);
		step(17, 610, 765); // 12 h income ad
		waitFor(() -> Teach.TeachIndex == 18, 10);
		wave(4, 1);
		step(12, 360, 500); // the 魔力 scroll arrives -> 13
		step(13, 647, 980);
		step(14, 360, 790);
		step(15, 360, 640);
		// The tutorial flag must be cleared and every step from 0 to 17 marked done, including
		// those reached out of numeric order.
		assertFalse(Teach.isTeach);
		for (int i = 0; i <= 17; i++)
			assertEquals("step " + i, 1, Teach.fTeach[i]);
		onGL(() -> {
			MenuScreen.rankNum = keep[0];
			MenuScreen.nowBoNum = keep[1];
			Data_Role.roleData[1][0] = keep[2];
			Data_Gem.gemCao[0][0] = keep[3];
			return null;
		});
	}

	/**
	 * Sets the rank and wave and sends the refresh event to start that wave.
	 */
	static void wave(int rank, int bo) throws Exception {
		onGL(() -> {
			MenuScreen.rankNum = rank;
			MenuScreen.nowBoNum = bo;
			MenuScreen.hp.Execute(new Event("刷新下一波"));
			return null;
		});
	}

	static void step(int i, int x, int y) throws Exception {
		// Also requiring fTeach[i] == 0 ensures the step is current and not already done. The taps
		// then repeat, up to ten, until the flag is set.
		waitFor(() -> Teach.TeachIndex == i && Teach.fTeach[i] == 0, 30);
		for (int k = 0; k < 10 && onGL(() -> Teach.fTeach[i] == 0); k++) {
			GameHarness.idle(0.5);
			tap(x, y);
		}
		assertEquals("step " + i, 1, Teach.fTeach[i]);
	}
}
