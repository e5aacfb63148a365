/*
 * Runs itself as a one-test JUnit run so that GameRunner's Robolectric setup applies, then loops
 * on the test thread until WindowHost reports the window closed. Each round idles the game for 0.1
 * s, prints a newly shown dialog and any new toast, and turns keys polled from the window into
 * dialog clicks or back presses.
 */
package com.selrelio;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.KeyEvent;

import com.badlogic.gdx.Input.Keys;
import com.selrelio.phone.WindowHost;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The README's start command: Robolectric starts SplashActivity, follows its intent to AndroidLauncher and
 * the game runs in a window until the window is closed; the game's log goes to standard output. Escape in
 * the window is the phone's back key. Android's dialogs and toasts, which Robolectric does not draw, are
 * printed; Enter taps a dialog's positive button, Escape its negative one.
 */
@RunWith(GameRunner.class)
public class Play {
	public static void main(String[] args) {
		// Request.method runs only play, under the same runner setup as any test.
		Result r = new JUnitCore().run(Request.method(Play.class, "play"));
		r.getFailures().forEach(f -> System.err.println(f.getTrace()));
		// The exit status is 0 only for a successful run.
		System.exit(r.wasSuccessful() ? 0 : 1);
	}

	@Test
	public void play() {
		GameHarness.start();
		AlertDialog shown = null;
		int toasts = 0;
		while (!WindowHost.isClosed()) {
			try {
				// Errors from the game make idle throw an AssertionError; it is swallowed so the
				// session keeps going.
				GameHarness.idle(0.1);
			} catch (AssertionError e) { // the game's exceptions are printed where they happen
			}
			AlertDialog d = null;
			// The last showing AlertDialog in the shown list is the one keys act on.
			for (android.app.Dialog x : ShadowDialog.getShownDialogs())
				if (x instanceof AlertDialog && x.isShowing())
					d = (AlertDialog) x;
			// Each dialog is printed once: shown remembers the one already printed and resets to
			// null when none is showing.
			if (d != null && d != shown)
				System.out.println("Android dialog: " + shadowOf(d).getTitle() + ": "
						+ shadowOf(d).getMessage() + " (Enter: OK, Escape: cancel)");
			shown = d;
			// Counts are compared, so several toasts within one round print only the latest text.
			if (ShadowToast.shownToastCount() > toasts) {
				toasts = ShadowToast.shownToastCount();
				System.out.println("Android toast: " + ShadowToast.getTextOfLatestToast());
			}
			// Drains every key queued since the last round.
			for (Integer k; (k = WindowHost.pollKey()) != null;) {
				// With a dialog up, Enter clicks its positive button and any other key its
				// negative one.
				if (d != null)
					d.getButton(k == Keys.ENTER ? DialogInterface.BUTTON_POSITIVE : DialogInterface.BUTTON_NEGATIVE)
							.performClick();
				else if (k == Keys.ESCAPE) {
					// Escape with no dialog sends a full back press, down then up, as in
					// pressBack.
					GameHarness.launcher.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
					GameHarness.launcher.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
				}
			}
		}
	}
}
