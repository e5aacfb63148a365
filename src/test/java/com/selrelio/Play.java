package com.selrelio;

import com.selrelio.phone.WindowHost;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.RunWith;

/**
 * The README's start command: Robolectric starts SplashActivity, follows its intent to AndroidLauncher and
 * the game runs in a window until the window is closed; the game's log goes to standard output.
 */
@RunWith(GameRunner.class)
public class Play {
	public static void main(String[] args) {
		Result r = new JUnitCore().run(Request.method(Play.class, "play"));
		r.getFailures().forEach(f -> System.err.println(f.getTrace()));
		System.exit(r.wasSuccessful() ? 0 : 1);
	}

	@Test
	public void play() {
		GameHarness.start();
		while (!WindowHost.isClosed()) {
			try {
				GameHarness.idle(0.5);
			} catch (AssertionError e) { // the game's exceptions are printed where they happen
			}
		}
	}
}
