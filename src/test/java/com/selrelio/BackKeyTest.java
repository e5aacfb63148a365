/*
 * Drives the launcher's key handling with Android KeyEvents and catches System.exit with a
 * SecurityManager that turns it into an exception. The tests cover the confirm dialog on back, an
 * immediate exit when the channel settings turn that dialog off, and any key closing a debuggable
 * app, with one channel name exempt. Channel swaps the SDK settings for one block and restores
 * them on close.
 */
package com.selrelio;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.KeyEvent;

import com.selrelio.phone.WindowHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.security.Permission;
import java.util.HashMap;
import java.util.Map;

@RunWith(GameRunner.class)
public class BackKeyTest {
	/** Turns the game's System.exit into an exception, remembering its status. */
	private static class ExitTrap extends SecurityManager {
		/**
		 * volatile because checkExit may run on the game's thread while the test thread reads the
		 * status.
		 */
		volatile Integer status;

		/**
		 * Every other permission is allowed, so the harness and libraries work normally while the
		 * trap is installed.
		 */
		@Override
		public void checkPermission(Permission perm) {
		}

		@Override
		public void checkPermission(Permission perm, Object context) {
		}

		@Override
		public void checkExit(int status) {
			this.status = status;
			// Throwing is what stops the exit; the caller recognises a trapped exit by status
			// being set.
			throw new SecurityException("System.exit(" + status + ")");
		}
	}

	/** Runs action, then lets the game and Android's looper run; the status the game exited with, or null. */
	private static Integer exitStatus(Runnable action) {
		ExitTrap trap = new ExitTrap();
		System.setSecurityManager(trap);
		try {
			// A trapped exit thrown on this thread, by the action or by looper work, ends the
			// round. Once status is set the loop keeps idling, without rerunning the action, and
			// stops at the first round that completes, at most 20 rounds.
			for (int i = 0; i < 20; i++) { // until a round passes without an exit
				try {
					if (i == 0)
						action.run();
					GameHarness.idle(0.2);
					break;
				} catch (RuntimeException e) {
					// Any exception thrown before an exit was attempted is a real failure and
					// propagates.
					if (trap.status == null)
						throw e;
				}
			}
		} finally {
			// Always uninstalled, or every later System.exit in the JVM would be turned into an
			// exception too.
			System.setSecurityManager(null);
		}
		return trap.status;
	}

	/** A user's press of the back key: down, then up. */
	private static void pressBack() {
		GameHarness.launcher.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		GameHarness.launcher.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
	}

	/**
	 * Maps each saved preference file's name to its modification time, so the test can tell
	 * whether anything was written.
	 */
	private static Map<String, Long> saves() {
		Map<String, Long> m = new HashMap<>();
		for (File f : new File(WindowHost.prefsDir()).listFiles())
			m.put(f.getName(), f.lastModified());
		return m;
	}

	@Test
	public void backKeyAsksAndConfirmSavesTheRecordAndExits() throws Exception {
		GameHarness.toMenu();
		// The test needs the default channel to show the exit dialog.
		assertTrue(GameHarness.launcher.unity.exitGameShow());
		// Counted before the press, so dialogs from the splash or from earlier tests don't affect
		// the count.
		int shown = ShadowDialog.getShownDialogs().size();
		pressBack();
		GameHarness.idle(0.2);
		assertEquals(shown + 1, ShadowDialog.getShownDialogs().size()); // one dialog per press
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		assertEquals("是否退出游戏?", shadowOf(dialog).getMessage().toString());
		// Showing the dialog alone must not exit.
		assertNull(exitStatus(() -> {}));
		Map<String, Long> before = saves();
		// Makes sure a rewrite gets a different modification time even with coarse file
		// timestamps.
		Thread.sleep(20);
		// Confirming must exit with 0, mark the activity finishing, and write or change at least
		// one preference file.
		assertEquals(Integer.valueOf(0),
				exitStatus(() -> dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()));
		assertTrue(GameHarness.launcher.isFinishing());
		assertNotEquals(before, saves());
	}

	@Test
	public void keyEventsCloseADebuggableCopyExceptOnBaidu() throws Exception {
		GameHarness.start();
		android.content.pm.ApplicationInfo info = GameHarness.launcher.getApplicationInfo();
		// Kept so finally can restore it, because this ApplicationInfo is shared with later tests.
		int flags = info.flags;
		KeyEvent volume = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP);
		try {
			// When the app is not debuggable, a key press must not exit.
			assertNull(exitStatus(() -> GameHarness.launcher.dispatchKeyEvent(volume)));
			info.flags |= android.content.pm.ApplicationInfo.FLAG_DEBUGGABLE;
			// This channel name is exempt even when the app is debuggable.
			try (Channel c = new Channel("name=baidu\n")) {
				assertNull(exitStatus(() -> GameHarness.launcher.dispatchKeyEvent(volume)));
			}
			// With the default channel back, a debuggable app exits with 0 on the volume key.
			assertEquals(Integer.valueOf(0), exitStatus(() -> GameHarness.launcher.dispatchKeyEvent(volume)));
		} finally {
			info.flags = flags;
		}
	}

	@Test
	public void backKeyExitsAtOnceWhenTheSdkShowsNoDialog() throws Exception {
		GameHarness.toMenu();
		// Kept to show that no new dialog appears.
		AlertDialog shown = ShadowAlertDialog.getLatestAlertDialog(); // the splash's progress dialog, if any
		try (Channel c = new Channel("name=sg\nexitGameShow=false\n")) {
			// A repeat count of 1 marks an auto-repeated key, which must not exit.
			assertNull(exitStatus(() -> GameHarness.launcher.dispatchKeyEvent(
					new KeyEvent(0, 0, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK, 1)))); // auto-repeat
			// With exitGameShow=false a real down-and-up press exits at once with status 0.
			assertEquals(Integer.valueOf(0), exitStatus(BackKeyTest::pressBack));
			assertSame(shown, ShadowAlertDialog.getLatestAlertDialog());
		}
	}
}
