/*
 * Checks that the game's text actors parse colour markup: a tag such as [name]...[] takes no
 * width, and each named colour is registered in libGDX Colors and applied to its run. It also
 * walks the whole menu stage for any label laying out a '[' glyph, which would mean a tag was
 * printed as text.
 */
package com.selrelio.Actors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;
import org.junit.runner.RunWith;

import com.badlogic.gdx.graphics.Colors;
import com.badlogic.gdx.graphics.g2d.BitmapFont.Glyph;
import com.badlogic.gdx.graphics.g2d.GlyphLayout.GlyphRun;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.norsatia.util.GameStage;
import com.selrelio.GameHarness;

@RunWith(com.selrelio.GameRunner.class)
public class TextMarkupTest {
	/**
	 * The colour names the game's texts use; each must be registered in Colors once the game has
	 * started.
	 */
	static final String[] NAMES = { "timeColour", "red", "WriteColour", "keyColour", "contentColour", "StitleColour", "lanse" };

	/** In the running menu, no text shows a markup tag literally, and each of the game's colour names colours its run. */
	@Test
	public void textShowsColourMarkup() throws Exception {
		GameHarness.start();
		GameHarness.toMenu();
		GameHarness.onGL(() -> {
			assertNoLiteralTag(GameStage.getStage().getRoot());
			for (String name : NAMES) {
				ActorText_White_Big t = new ActorText_White_Big("[" + name + "]12[]34", 360, 640, 1, new Group());
				ActorText_White_Big plain = new ActorText_White_Big("1234", 360, 640, 1, new Group());
				// The tagged text is as wide as the bare digits, so the tag characters are not
				// laid out; the colour name is the failure message.
				assertEquals(name, plain.getWidth(), t.getWidth(), 0.01f);
				// The actor is centred on x = 360, so a width difference would also show up as a
				// shift.
				assertEquals(360, t.getX() + t.getWidth() / 2, 0.01f);
				// validate() lays the text out before its glyph runs are read.
				t.validate();
				GlyphRun first = t.getGlyphLayout().runs.first();
				assertNotEquals(null, Colors.get(name));
				assertEquals(name, Colors.get(name), first.color);
				// The first run is "12" in the named colour; the closing [] ends it before "34".
				assertEquals(name, 2, first.glyphs.size);
			}
			return null;
		});
	}

	static void assertNoLiteralTag(Actor a) {
		if (a instanceof Label) {
			// Glyph ids are character codes; the label's text is the failure message.
			for (GlyphRun run : ((Label) a).getGlyphLayout().runs) {
				for (Glyph g : run.glyphs) assertNotEquals(((Label) a).getText().toString(), (long) '[', (long) g.id);
			}
		}
		if (a instanceof Group) for (Actor c : ((Group) a).getChildren()) assertNoLiteralTag(c);
	}
}
