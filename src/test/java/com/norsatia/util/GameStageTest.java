/*
 * Checks GameStage's layering on the running menu: actors added with numbered layers, named
 * GameLayer constants or no layer at all end up in one draw order, and hit tests reach the topmost
 * one. A mask actor lets touches through its rectangular hole and catches the rest. Both tests run
 * on the GL thread through GameHarness.onGL. Both remove what they added, because the stage is
 * shared by every test in the JVM.
 */
package com.norsatia.util;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.utils.SnapshotArray;
import com.selrelio.GameHarness;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.ArrayList;
import java.util.List;

@RunWith(com.selrelio.GameRunner.class)
public class GameStageTest {
	/**
	 * Covers the whole 720x1280 stage from the origin, so every hit point in these tests lands on
	 * whichever box is topmost.
	 */
	private static Actor box() {
		Actor a = new Actor();
		a.setBounds(0, 0, 720, 1280);
		return a;
	}

	/** Every actor of the stage in the order it is drawn. */
	private static void drawOrder(Group g, List<Actor> out) {
		// Walks depth-first, parent before children, which is scene2d's drawing order, so a later
		// index means drawn on top.
		SnapshotArray<Actor> children = g.getChildren();
		for (Actor a : children) {
			out.add(a);
			if (a instanceof Group)
				drawOrder((Group) a, out);
		}
	}

	@Test
	public void layersStackByNumberThenNamedAboveWithMapAtTheBottom() throws Exception {
		GameHarness.toMenu();
		GameHarness.onGL(() -> {
			// The boxes are added out of order, so the assertions show that placement follows the
			// layer, not the call order.
			Actor a5 = box(), b2 = box(), c5 = box(), map = box(), ui = box(), max = box(), top = box(), dflt = box();
			GameStage.addActor(a5, 5);
			GameStage.addActor(top, GameLayer.max_7);
			GameStage.addActor(max, GameLayer.max);
			GameStage.addActor(ui, GameLayer.ui);
			GameStage.addActor(b2, 2);
			GameStage.addActor(c5, 5);
			GameStage.addActor(map, GameLayer.map);
			GameStage.addActor(dflt);
			List<Actor> order = new ArrayList<>();
			drawOrder(GameStage.getStage().getRoot(), order);
			// Expected order: map lowest, then the default layer, numbered layers ascending with
			// equal numbers in insertion order (a5 before c5), then ui, max and max_7.
			Actor[] expected = { map, dflt, b2, a5, c5, ui, max, top };
			// Only neighbours are compared, so other actors already on the stage may sit between
			// them.
			for (int i = 1; i < expected.length; i++)
				assertTrue("position " + i, order.indexOf(expected[i - 1]) < order.indexOf(expected[i]));
			// (360, 640) is the centre of every box, and the true argument makes hit() respect
			// touchability.
			assertSame(top, GameStage.getStage().hit(360, 640, true));
			GameStage.removeActor(top);
			// A second removal of an actor that is no longer on the stage must not throw.
			GameStage.removeActor(top);
			assertNotSame(top, GameStage.getStage().hit(360, 640, true));
			for (Actor a : expected)
				GameStage.removeActor(a);
			return null;
		});
	}

	@Test
	public void maskTakesTouchesOutsideItsHoleAndPassesThoseInside() throws Exception {
		GameHarness.toMenu();
		GameHarness.onGL(() -> {
			Actor under = box();
			Group overlay = new Group();
			GameStage.addActor(under, GameLayer.max_7);
			GameStage.addActor(overlay, GameLayer.max_7);
			// The hit checks below treat the array as x, y, width, height: the hole spans x
			// 100..400 and y 200..600 in stage coordinates.
			ActorMask2 mask = new ActorMask2(549, new int[] { 100, 200, 300, 400 }, overlay);
			assertSame(overlay, mask.getParent());
			// Points just inside opposite corners of the hole fall through to under, which shares
			// the max_7 layer but was added first.
			assertSame(under, GameStage.getStage().hit(110, 210, true));
			assertSame(under, GameStage.getStage().hit(390, 590, true));
			float[][] outside = { { 50, 50 }, { 50, 300 }, { 410, 300 }, { 200, 610 }, { 700, 1270 } };
			// The hit actor's parent is the mask, so the area that catches touches is made of the
			// mask's children around the hole.
			for (float[] p : outside)
				assertSame(mask, GameStage.getStage().hit(p[0], p[1], true).getParent());
			under.remove();
			overlay.remove();
			return null;
		});
	}
}
