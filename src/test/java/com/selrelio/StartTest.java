/*
 * Checks start-up. The harness's launcher becomes AndroidLauncher.me and shares its sdkInterface
 * and GameMain with the window, which keeps drawing frames. A second launcher made after a stop
 * finishes at once. The splash asks for three permissions and, even when all are denied, starts
 * AndroidLauncher and finishes.
 */
package com.selrelio;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.badlogic.gdx.Gdx;
import com.norsatia.GameEntry.GameMain;
import com.welrovan.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

@RunWith(GameRunner.class)
public class StartTest {
	@Test
	public void splashStartsTheLauncherWhoseGameShowsInTheWindow() {
		GameHarness.start();
		AndroidLauncher l = GameHarness.launcher;
		assertSame(l, AndroidLauncher.me);
		assertNotNull(l.unity);
		assertSame(AndroidLauncher.sdkInterface, GameMain.sdkInterface);
		assertSame(l.getApplicationListener(), GameMain.me); // the window runs AndroidLauncher's GameMain
		// Frame ids are read through onGL; a larger id after a screen is set and some idling shows
		// the loop keeps rendering, not just that it started.
		long frame = GameHarness.onGL(() -> Gdx.graphics.getFrameId());
		GameHarness.waitFor(() -> GameMain.me.getScreen() != null, 10);
		GameHarness.idle(0.3);
		assertTrue(GameHarness.onGL(() -> Gdx.graphics.getFrameId()) > frame);
	}

	/** A launcher made after the running one stopped finishes itself and leaves the game be. */
	@Test
	public void aLauncherMadeAfterAStopFinishesItself() {
		GameHarness.start();
		AndroidLauncher.isOnRestart = true; // as the running launcher's onStop leaves it
		try {
			AndroidLauncher second = Robolectric.buildActivity(AndroidLauncher.class).create().destroy().get();
			assertTrue(second.isFinishing());
			assertSame(GameHarness.launcher, AndroidLauncher.me);
		} finally {
			// finished is reset in finally, so later tests start with it cleared even when an
			// assertion fails.
			AndroidLauncher.finished = false;
		}
	}

	@Test
	public void splashAsksThreePermissionsAndGoesOnWhenDenied() throws Exception {
		SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
		ShadowActivity s = shadowOf(splash);
		// The request may come only after later main-looper work, so the looper is idled in 5 ms
		// steps, up to 2000 tries, until one appears.
		for (int i = 0; i < 2000 && s.getLastRequestedPermission() == null; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(5);
		}
		ShadowActivity.PermissionsRequest req = s.getLastRequestedPermission();
		assertArrayEquals(new String[] { Manifest.permission.READ_PHONE_STATE,
				Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION },
				req.requestedPermissions);
		// There is no launch intent yet, because the splash waits for the permission answer before
		// starting anything.
		assertNull(GameHarness.launchIntent(s));
		int[] denied = { PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED,
				PackageManager.PERMISSION_DENIED };
		splash.onRequestPermissionsResult(req.requestCode, req.requestedPermissions, denied);
		shadowOf(Looper.getMainLooper()).idle();
		Intent next = GameHarness.launchIntent(s);
		assertEquals(AndroidLauncher.class.getName(), next.getComponent().getClassName());
		assertTrue(splash.isFinishing());
	}
}
