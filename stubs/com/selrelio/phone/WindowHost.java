// Stand-in for the phone's screen: runs the game's ApplicationListener (the GameMain that AndroidLauncher
// created, which gets no GL surface under Robolectric) with libGDX's LWJGL3 backend in a 720x1280 window at
// (0,0), capped at 30 fps, on its own thread, while Robolectric's main thread idles Android's main looper.
// An exception of create()/render() or of a posted runnable is caught, printed and kept for the caller, and
// the loop goes on.
// Escape and Enter pressed in the window are kept for the caller (the phone's back key, a dialog's OK).
// The phone's text input dialog (Gdx.input.getTextInput): prints its title and hint, and hands the next line
// typed in the terminal (standard input) to the listener on the game's thread.
// The game's preferences (its saves) go to the folder the system property game.prefs names, else to a
// new empty folder per JVM.
package com.selrelio.phone;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.OnscreenKeyboardType;
import com.badlogic.gdx.Input.TextInputListener;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.Files.FileType;
import com.badlogic.gdx.backends.lwjgl3.DefaultLwjgl3Input;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Input;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Window;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

public class WindowHost implements ApplicationListener {
	private static Thread thread;
	private static volatile boolean running, closed;
	private static final List<Throwable> errors = new ArrayList<>();
	private static String lastError;
	private static volatile Application app;
	private static String prefs;
	private static final Queue<Integer> keys = new ConcurrentLinkedQueue<>();
	private static volatile TextInputListener asked;
	private static Thread reader;
	private final ApplicationListener game;

	private WindowHost(ApplicationListener game) {
		this.game = game;
	}

	/** Opens the window and runs game in it on a new thread; does nothing if it is already started. */
	public static synchronized void start(ApplicationListener game) throws IOException {
		if (thread != null)
			return;
		prefs = System.getProperty("game.prefs");
		if (prefs == null || prefs.isEmpty())
			prefs = Files.createTempDirectory("game-prefs").toString();
		final Lwjgl3ApplicationConfiguration c = new Lwjgl3ApplicationConfiguration();
		c.setTitle("game");
		c.setWindowedMode(720, 1280);
		c.setWindowPosition(0, 0);
		c.setForegroundFPS(30);
		c.setIdleFPS(30);
		c.setPreferencesConfig(prefs, FileType.Absolute);
		thread = new Thread(() -> {
			try {
				new Lwjgl3Application(new WindowHost(game), c) {
					@Override
					public void postRunnable(Runnable r) { // a throwing runnable would end the loop
						super.postRunnable(() -> {
							try {
								r.run();
							} catch (Throwable t) {
								report("posted runnable", t);
							}
						});
					}

					@Override
					public Lwjgl3Input createInput(Lwjgl3Window window) {
						return new DefaultLwjgl3Input(window) {
							// libGDX's DefaultLwjgl3Input answers every text request at once with
							// listener.canceled(); this override instead hands it to askText,
							// which waits for a line of standard input.
							@Override
							public void getTextInput(TextInputListener listener, String title, String text, String hint,
									OnscreenKeyboardType type) {
								askText(listener, title, hint);
							}
						};
					}
				};
			} catch (Throwable t) {
				report("window", t);
			}
			closed = true;
		}, "game-window");
		thread.setDaemon(true);
		thread.setContextClassLoader(WindowHost.class.getClassLoader());
		thread.start();
	}

	/** True once the game has rendered its first frame. */
	public static boolean isRunning() {
		return running;
	}

	/** The folder of the game's preferences. */
	public static String prefsDir() {
		return prefs;
	}

	/** Runs r on the game's thread before its next frame. */
	public static void post(Runnable r) {
		app.postRunnable(r);
	}

	/** True once the window has been closed (or could not open). */
	public static boolean isClosed() {
		return closed;
	}

	/** The next Escape or Enter key pressed in the window (the phone's back key and a dialog's OK), or null. */
	public static Integer pollKey() {
		return keys.poll();
	}

	/** Prints what is asked; the next line of standard input goes to listener on the game's thread. */
	private static synchronized void askText(TextInputListener listener, String title, String hint) {
		asked = listener;
		System.out.println("Text input: " + title + " (" + hint + "): type it in this terminal and press Enter");
		if (reader != null)
			return;
		reader = new Thread(() -> {
			BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
			try {
				for (String line; (line = in.readLine()) != null;) {
					TextInputListener l = asked;
					asked = null;
					if (l != null) {
						String text = line;
						post(() -> l.input(text));
					}
				}
			} catch (IOException e) {
				report("text input", e);
			}
		}, "text-input");
		reader.setDaemon(true);
		reader.start();
	}

	/** The exceptions caught since the last call. */
	public static List<Throwable> takeErrors() {
		synchronized (errors) {
			List<Throwable> l = new ArrayList<>(errors);
			errors.clear();
			return l;
		}
	}

	private static void report(String where, Throwable t) {
		synchronized (errors) {
			errors.add(t);
			String sig = where + t + (t.getStackTrace().length > 0 ? t.getStackTrace()[0] : "");
			if (sig.equals(lastError))
				return;
			lastError = sig;
		}
		System.err.println("Exception in the game's " + where + ":");
		t.printStackTrace();
	}

	@Override
	public void create() {
		app = Gdx.app;
		try {
			game.create();
		} catch (Throwable t) {
			report("create()", t);
		}
	}

	@Override
	public void render() {
		try {
			game.render();
		} catch (Throwable t) {
			report("render()", t);
		}
		running = true;
		for (int k : new int[] { Keys.ESCAPE, Keys.ENTER })
			if (Gdx.input.isKeyJustPressed(k))
				keys.add(k);
	}

	@Override
	public void resize(int width, int height) {
		try {
			game.resize(width, height);
		} catch (Throwable t) {
			report("resize()", t);
		}
	}

	@Override
	public void pause() {
		game.pause();
	}

	@Override
	public void resume() {
		game.resume();
	}

	@Override
	public void dispose() {
		game.dispose();
	}
}
