/*
 * Brings the game to its main screen and moves the tutorial, name picker, tips, gem popups and
 * panels out of the way. It then waits for the reward popup to close and probes the screen to hide
 * leftover overlays. tap, openPanel and collectRewards wrap GameHarness input with short idles.
 * find returns the last visible match anywhere on the stage.
 */
package com.norsatia.Screen.Ui;

import java.util.Arrays;
import java.util.function.Predicate;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.norsatia.Screen.MC.Event;
import com.norsatia.Screen.MenuScreen;
import com.norsatia.Screen.Ui.GuangGao.GuangGao;
import com.norsatia.util.GameStage;
import com.selrelio.GameHarness;

/** Brings the running game to a quiet main screen, from which a test opens what it checks. */
public class ItemsTestSupport {
	/** Main screen built, tutorial steps all done, no overlay, no panel or popup open. */
	public static void ready() throws Exception {
		GameHarness.start();
		GameHarness.toMenu();
		GameHarness.onGL(() -> {
			Teach.isTeach = true; // keeps GuangGao's tap hint from coming back
			Arrays.fill(Teach.fTeach, 1);
			if (Teach.me != null && Teach.me.group != null)
				Teach.me.group.remove();
			if (MenuScreen.head.nameGroup != null)
				MenuScreen.head.nameGroup.setVisible(false);
			java.lang.reflect.Field f = GuangGao.class.getDeclaredField("tilpsGroup");
			f.setAccessible(true);
			((Group) f.get(GuangGao.me)).setVisible(false);
			MenuScreen.tilpsTools.setExistence(false);
			MenuScreen.otherUi.Execute(new Event("清理"));
			MenuScreen.gem_Show.group.setVisible(false);
			MenuScreen.gem_Unlock.group.setVisible(false);
			return null;
		});
		GameHarness.waitFor(() -> !MenuScreen.getItem_show.group.isVisible(), 60);
		GameHarness.onGL(() -> { // hide what other tests left open: above the HUD, or a full-screen mask on it
			Group root = GameStage.getStage().getRoot();
			// There are 66 probes in 6 columns and 11 rows, at x 60 to 660 and y 40 to 1240. Each
			// hit is climbed to its top child in a root layer. Layers 0 to 2 stop the probe, and
			// so does layer 3 when the hit actor is under 700 by 1000 or the climbed actor is
			// MenuScreen.me.group. Otherwise the actor is hidden and the probe retries.
			for (int p = 0; p < 66; p++) { // a grid of probes, 120 apart
				for (Actor a, t; (a = t = GameStage.getStage().hit(60 + p % 6 * 120, 40 + p / 6 * 120, true)) != null;) {
					while (t.getParent().getParent() != root)
						t = t.getParent();
					int layer = root.getChildren().indexOf(t.getParent(), true);
					if (layer < 3 || layer == 3 && (a.getWidth() < 700 || a.getHeight() < 1000 || t == MenuScreen.me.group))
						break;
					t.setVisible(false);
				}
			}
			return null;
		});
	}

	public static void tap(Actor a) throws Exception {
		Vector2 v = GameHarness.onGL(() -> a.localToStageCoordinates(new Vector2(a.getWidth() / 2, a.getHeight() / 2)));
		GameHarness.tap(v.x, v.y);
		GameHarness.idle(0.2f);
	}

	/** Bottom-bar button n: 0 heroes, 1 gems, 2 tasks, 3 achievements, 4 ranking, 5 shop. */
	public static void openPanel(int n) throws Exception {
		// Buttons sit 111 apart from x = 83, so n = 5 taps x = 638, always at y = 1221.
		GameHarness.tap(83 + 111 * n, 1221);
		GameHarness.idle(0.3f);
	}

	public static void collectRewards(int entries) throws Exception {
		// First waits for the reward popup to appear, then for it to close. The second wait grows
		// with entries, so 3 entries allow 40.
		GameHarness.waitFor(() -> MenuScreen.getItem_show.group.isVisible(), 10);
		GameHarness.waitFor(() -> !MenuScreen.getItem_show.group.isVisible(), 10 * entries + 10); // slow frames stretch game time
	}

	/** The last visible match on the stage. */
	public static <T extends Actor> T find(Class<T> type, Predicate<T> p) throws Exception {
		return GameHarness.onGL(() -> find(GameStage.getStage().getRoot(), type, p));
	}

	static <T extends Actor> T find(Group g, Class<T> type, Predicate<T> p) {
		// Later matches overwrite earlier ones, and a Group's subtree is searched after the Group
		// itself, so the last match in drawing order is kept.
		T found = null;
		for (Actor a : g.getChildren()) {
			if (!a.isVisible())
				continue;
			if (type.isInstance(a) && p.test(type.cast(a)))
				found = type.cast(a);
			if (a instanceof Group) {
				T f = find((Group) a, type, p);
				if (f != null)
					found = f;
			}
		}
		return found;
	}
}
