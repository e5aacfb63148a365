/*
 * Checks two image actors by drawing them into DrawLog's recording batch. ActorClipImage draws
 * only a sub-rectangle of its region, with texture coordinates to match. ActorSprite swaps among
 * the regions it was built with. Both need the started game for Tools.getRegion and run on the GL
 * thread.
 */
package com.selrelio.Actors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.selrelio.GameHarness;
import com.selrelio.tools.Tools;

@RunWith(com.selrelio.GameRunner.class)
public class ActorImagesTest {
	@Before
	public void start() {
		// Runs before each test; start() returns at once after the first successful call.
		GameHarness.start();
	}

	/** The HP bar shows its left part, a cool-down overlay its top part, (0,0,0,0) nothing; the size stays the image's. */
	@Test
	public void clipImageDrawsOnlyItsClip() throws Exception {
		GameHarness.onGL(() -> {
			ActorClipImage bar = new ActorClipImage(153, 10, 20, new Group());
			TextureRegion full = Tools.getRegion(153);
			float w = bar.getWidth(), h = bar.getHeight();

			// With the left half clipped, the drawn width halves and u2 moves to the midpoint of
			// u..u2. The position stays the actor's (10, 20) and v is unchanged.
			bar.setClip(0, 0, w / 2, h);
			Object[] d = DrawLog.draw(bar).get(0);
			TextureRegion r = (TextureRegion) d[0];
			assertEquals(10, DrawLog.f(d, 1), 1e-4);
			assertEquals(20, DrawLog.f(d, 2), 1e-4);
			assertEquals(w / 2, DrawLog.f(d, 3), 1e-4);
			assertEquals(h, DrawLog.f(d, 4), 1e-4);
			assertEquals(full.getU(), r.getU(), 1e-6);
			assertEquals((full.getU() + full.getU2()) / 2, r.getU2(), 1e-6);
			assertEquals(full.getV(), r.getV(), 1e-6);
			assertEquals(full.getV2(), r.getV2(), 1e-6);

			// With the bottom quarter clipped, the image draws at the same y with a quarter of the
			// height. Because v runs downward in texture space, v2 stays and v moves a quarter of
			// the way from v2 toward v.
			bar.setClip(0, 0, w, h / 4);
			d = DrawLog.draw(bar).get(0);
			r = (TextureRegion) d[0];
			assertEquals(20, DrawLog.f(d, 2), 1e-4);
			assertEquals(h / 4, DrawLog.f(d, 4), 1e-4);
			assertEquals(full.getV2(), r.getV2(), 1e-6);
			assertEquals(full.getV2() + (full.getV() - full.getV2()) / 4, r.getV(), 1e-6);

			// An empty clip makes no draw call, and clipping never resizes the actor.
			bar.setClip(0, 0, 0, 0);
			assertEquals(0, DrawLog.draw(bar).size());
			assertEquals(w, bar.getWidth(), 0);
			assertEquals(h, bar.getHeight(), 0);
			return null;
		});
	}

	/** setTexture picks a frame by its index in the constructor's array; the actor takes that frame's image and size. */
	@Test
	public void spriteSwitchesFramesByIndex() throws Exception {
		GameHarness.onGL(() -> {
			// Frames are given as region numbers, and index 0 is shown first.
			ActorSprite s = new ActorSprite(0, 0, new Group(), new int[] { 36, 37, 549 });
			assertEquals(0, s.getCurTextureID());
			s.setTexture(2);
			assertEquals(2, s.getCurTextureID());
			// The actor takes the new frame's size; the region at index 2 is 720 wide.
			assertEquals(720, s.getWidth(), 0);
			List<Object[]> draws = DrawLog.draw(s);
			assertSame(Tools.getRegion(549), draws.get(0)[0]);
			s.setTexture(1);
			// assertSame shows the sprite draws the very region object Tools returns.
			assertSame(Tools.getRegion(37), DrawLog.draw(s).get(0)[0]);
			assertEquals(Tools.getRegion(37).getRegionWidth(), s.getWidth(), 0);
			return null;
		});
	}
}
