/*
 * Keeps one started game per JVM in static state: launcher is set once start() succeeds, and
 * startFailure makes every later start() fail fast with the first cause. Every wait goes through
 * pumpUntil, which advances Android's main looper by the real time elapsed since its previous
 * step. onGL hands work to WindowHost's GL thread and pumps until it is done. tap, drag, waitFor
 * and toMenu are built from onGL and idle, and they convert 720x1280 stage coordinates to window
 * pixels.
 */
package com.selrelio;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;
import com.norsatia.GameEntry.GameMain;
import com.norsatia.Screen.KaiJi;
import com.norsatia.Screen.MenuScreen;
import com.selrelio.phone.WindowHost;
import com.welrovan.splash.SplashActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

/**
 * Drives the game as a phone user would: Robolectric starts SplashActivity, the user grants its permissions,
 * its intent starts AndroidLauncher, and the GameMain that AndroidLauncher built runs in the window host.
 * One game per JVM, shared by all test methods and classes. Call only from the test thread (Android's main
 * thread): every wait idles Android's main looper, and fails when the game's thread has thrown.
 */
public final class GameHarness {
	public static AndroidLauncher launcher;
	/**
	 * Set by a failed start and never cleared, so the rest of the JVM's tests fail with this cause
	 * instead of retrying.
	 */
	private static Throwable startFailure;
	/**
	 * Wall-clock milliseconds of the previous looper step, shared by all pumpUntil calls so the
	 * looper's clock follows real time across them.
	 */
	private static long lastPump;

	private GameHarness() {
	}

	/** Starts the game once per JVM; returns when it renders in the window. */
	public static synchronized void start() {
		if (startFailure != null)
			throw new AssertionError("the game failed to start", startFailure);
		if (launcher != null)
			return;
		try {
			ActivityController<SplashActivity> splashCtl = Robolectric.buildActivity(SplashActivity.class).setup();
			SplashActivity splash = splashCtl.get();
			ShadowActivity s = shadowOf(splash);
			// The splash either asks for permissions or moves straight on to another activity.
			pumpUntil(() -> s.getLastRequestedPermission() != null || s.peekNextStartedActivity() != null, 20);
			ShadowActivity.PermissionsRequest req = s.getLastRequestedPermission();
			if (req != null) { // the user taps "allow" for each
				// Granting in the shadow application and then calling the callback with
				// all-granted results acts as the user's taps on "allow".
				shadowOf(splash.getApplication()).grantPermissions(req.requestedPermissions);
				int[] granted = new int[req.requestedPermissions.length];
				java.util.Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
				splash.onRequestPermissionsResult(req.requestCode, req.requestedPermissions, granted);
			}
			Intent[] next = new Intent[1];
			// The one-slot array lets the lambda hand back the intent it found.
			pumpUntil(() -> (next[0] = launchIntent(s)) != null, 20);
			Intent intent = next[0];
			// The splash is paused before the next activity starts and stopped and destroyed after
			// it, the order of a forward activity transition.
			splashCtl.pause();
			// The target class comes from the intent's component, so the harness follows whichever
			// activity the splash chose; the cast to AndroidLauncher fails if it is another.
			@SuppressWarnings("unchecked")
			Class<? extends Activity> target = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
			launcher = (AndroidLauncher) Robolectric.buildActivity(target, intent).setup().get();
			splashCtl.stop().destroy();
			// The game's ApplicationListener runs in WindowHost's own loop, not in the Android
			// activity's.
			WindowHost.start(launcher.getApplicationListener());
			pumpUntil(WindowHost::isRunning, 60);
		} catch (Throwable t) {
			startFailure = t;
			// Assertion errors keep their own message; anything else is wrapped in one.
			throw t instanceof AssertionError ? (AssertionError) t : new AssertionError("the game failed to start", t);
		}
	}

	/** The next activity intent the activity started, skipping the system's permission dialog. */
	static Intent launchIntent(ShadowActivity s) {
		Intent i;
		// getNextStartedActivity removes each intent it returns, so intents without a component,
		// such as the permission request, are consumed and skipped.
		while ((i = s.getNextStartedActivity()) != null && i.getComponent() == null)
			;
		return i;
	}

	/** Starts the game if needed, waits for the title screen, taps it and returns when MenuScreen is built. */
	public static void toMenu() {
		start();
		// Already on the menu, for example from an earlier test, so there is nothing to do.
		if (onGL(() -> MenuScreen.me != null && GameMain.me.getScreen() == MenuScreen.me))
			return;
		waitFor(() -> GameMain.me.getScreen() instanceof KaiJi, 60);
		// Lets the title screen run for a few frames before the tap.
		idle(0.3);
		// The centre of the 720x1280 stage.
		tap(360, 640);
		waitFor(() -> MenuScreen.me != null && GameMain.me.getScreen() == MenuScreen.me, 30);
	}

	/** Runs c on the game's GL thread before its next frame and returns its result (rethrows what it threw). */
	public static <T> T onGL(Callable<T> c) {
		// The FutureTask holds the result or exception produced on the GL thread; the test thread
		// only pumps until it is done.
		FutureTask<T> task = new FutureTask<>(c);
		WindowHost.post(task);
		// Waits by pumping the looper, so errors from the game's thread surface; a task not done
		// within 30 s fails the test.
		pumpUntil(task::isDone, 30);
		try {
			return task.get();
		} catch (ExecutionException e) {
			// Unwraps the cause, so an assertion failing inside the task reads as the test's own
			// failure.
			Throwable t = e.getCause();
			if (t instanceof RuntimeException)
				throw (RuntimeException) t;
			if (t instanceof Error)
				throw (Error) t;
			throw new RuntimeException(t);
		} catch (InterruptedException e) {
			throw new RuntimeException(e);
		}
	}

	/** A user's tap at stage coordinates (720x1280, y down), delivered through Gdx input. */
	public static void tap(double x, double y) {
		onGL(() -> {
			InputProcessor in = Gdx.input.getInputProcessor();
			// The input processor may be unset, for example between screens; the touch is then
			// dropped and false returned.
			return in != null && in.touchDown(screenX(x), screenY(y), 0, Input.Buttons.LEFT);
		});
		// 0.1 s between down and up gives the game frames in which to see the press.
		idle(0.1);
		onGL(() -> {
			InputProcessor in = Gdx.input.getInputProcessor();
			return in != null && in.touchUp(screenX(x), screenY(y), 0, Input.Buttons.LEFT);
		});
	}

	/** A user's finger going down at x, y and moving to toX, toY over two frames; lift() ends it. */
	public static void drag(double x, double y, double toX, double toY) {
		// Unlike tap, a missing input processor here fails the test through onGL's rethrow.
		onGL(() -> Gdx.input.getInputProcessor().touchDown(screenX(x), screenY(y), 0, Input.Buttons.LEFT));
		// Two dragged events to the same end point about 0.05 s apart, so listeners that track
		// movement see it across frames.
		for (int i = 0; i < 2; i++) {
			idle(0.05);
			onGL(() -> Gdx.input.getInputProcessor().touchDragged(screenX(toX), screenY(toY), 0));
		}
	}

	public static void lift(double x, double y) {
		onGL(() -> Gdx.input.getInputProcessor().touchUp(screenX(x), screenY(y), 0, Input.Buttons.LEFT));
		idle(0.1);
	}

	private static int screenX(double x) {
		// Maps stage x to window pixels; for example, x 360 in a 1080-pixel-wide window gives 540.
		return (int) (x * Gdx.graphics.getWidth() / 720);
	}

	private static int screenY(double y) {
		return (int) (y * Gdx.graphics.getHeight() / 1280);
	}

	/** Lets the game run for the given seconds while Android's main looper is idled. */
	public static void idle(double seconds) {
		long end = System.nanoTime() + (long) (seconds * 1e9);
		// The timeout is the duration plus 5 s, so it can fire only if the pumping itself stalls.
		pumpUntil(() -> System.nanoTime() >= end, seconds + 5);
	}

	/** Polls cond on the GL thread (every frame or so) until it is true; fails after the given seconds. */
	public static void waitFor(Callable<Boolean> cond, double seconds) {
		long end = System.nanoTime() + (long) (seconds * 1e9);
		// The condition runs on the GL thread, so it reads game state between frames.
		while (!onGL(cond)) {
			if (System.nanoTime() > end)
				throw new AssertionError("condition not met within " + seconds + " s");
			// Polls about every 30 ms.
			idle(0.03);
		}
	}

	/**
	 * Like Callable<Boolean> but with a primitive result, so method references such as
	 * task::isDone fit.
	 */
	private interface Cond {
		boolean met() throws Exception;
	}

	/** Idles Android's main looper (its clock following real time) until cond holds. */
	private static void pumpUntil(Cond cond, double seconds) {
		long end = System.nanoTime() + (long) (seconds * 1e9);
		try {
			while (true) {
				long now = System.currentTimeMillis();
				// Advances the looper by the real time since the last step, clamped to 0..100 ms;
				// for example, 250 ms since the previous call advances it by 100 ms.
				long step = Math.max(0, Math.min(100, now - lastPump));
				lastPump = now;
				shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(step));
				// Game errors are checked before cond, so a crash is reported instead of a
				// timeout.
				List<Throwable> errors = WindowHost.takeErrors();
				if (!errors.isEmpty())
					throw new AssertionError("the game's thread threw", errors.get(0));
				if (cond.met())
					return;
				// A closed window can never satisfy cond, so the call fails at once instead of
				// waiting out the timeout.
				if (WindowHost.isClosed())
					throw new AssertionError("the game's window has closed");
				if (System.nanoTime() > end)
					throw new AssertionError("timed out after " + seconds + " s");
				// A real sleep lets the GL thread run frames between looper steps.
				Thread.sleep(5);
			}
		} catch (RuntimeException | Error e) {
			// Unchecked throwables pass through unchanged; checked exceptions from cond are
			// wrapped.
			throw e;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
}
