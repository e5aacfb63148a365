/*
 * Offers helpers for driving and reading the stage. tap maps an actor's centre to stage
 * coordinates and sends a real tap, and click fires press and release events straight at the
 * actor. quiet waits for the reward popup to close, and shows searches the actor tree for a label
 * containing some text. Stage reads and event firing go through GameHarness.onGL so they run on
 * the game's thread.
 */
package com.norsatia;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.norsatia.util.GameStage;
import com.selrelio.GameHarness;

/** Test helper: taps actors and reads the screen. */
public class ShopProbe {
	/** A user's tap on the centre of a. */
	public static void tap(Actor a) throws Exception {
		// The centre is taken in the actor's own coordinates and mapped up through its parents, so
		// the tap lands on it however deeply it is nested.
		Vector2 v = GameHarness.onGL(() -> a.localToStageCoordinates(new Vector2(a.getWidth() / 2, a.getHeight() / 2)));
		GameHarness.tap(v.x, v.y);
	}

	/** Presses and releases a through its own listeners (for list rows scrolled out of view). */
	public static void click(Actor a) throws Exception {
		GameHarness.onGL(() -> {
			Vector2 v = a.localToStageCoordinates(new Vector2(a.getWidth() / 2, a.getHeight() / 2));
			// Both events carry the same stage point; firing them on the actor reaches its
			// listeners without hit testing, so a row outside the visible area still responds.
			for (InputEvent.Type t : new InputEvent.Type[] { InputEvent.Type.touchDown, InputEvent.Type.touchUp }) {
				InputEvent e = new InputEvent();
				e.setType(t);
				e.setStage(GameStage.getStage());
				e.setStageX(v.x);
				e.setStageY(v.y);
				a.fire(e);
			}
			return null;
		});
	}

	/** Waits until no reward popup is left (its grants would change the counts). */
	public static void quiet() {
		GameHarness.waitFor(() -> !com.norsatia.Screen.MenuScreen.getItem_show.group.isVisible(), 60);
	}

	/** True when a visible label on the stage contains text. */
	public static boolean shows(String text) throws Exception {
		return GameHarness.onGL(() -> find(GameStage.getStage().getRoot(), text));
	}

	static boolean find(Actor a, String text) {
		// An invisible actor hides its whole subtree, so the search stops there; a label counts
		// only while it is on a stage.
		if (!a.isVisible()) return false;
		if (a instanceof Label && ((Label) a).getText().toString().contains(text) && a.getStage() != null) return true;
		if (a instanceof Group)
			for (Actor c : ((Group) a).getChildren())
				if (find(c, text)) return true;
		return false;
	}
}
