/*
 * Feeds synthetic input events straight to the drag listeners of the role-level list and the shop
 * list, without a stage, and checks where each listener places its list. Both listeners report
 * dragging through a static isDragged flag. Each one reads its own class's static height on every
 * drag, so the test sets those statics before and during the drags.
 */
package com.norsatia.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

import org.junit.Test;
import org.junit.runner.RunWith;

@RunWith(com.selrelio.GameRunner.class)
public class GameUIToolsTest {
	/**
	 * Both listeners get the same 787 window and the same other arguments, so they differ only in
	 * which class's height they read.
	 */
	private static InputListener listener(Group list, boolean shop) {
		return shop ? GameUITools_shop.getMoveListener(list, 787, 5, false)
				: GameUITools_RoleLv.getMoveListener(list, 787, 5, false);
	}

	/** What the stage hands the list's listener for a touch at stage y. */
	private static void touch(InputListener l, Group list, InputEvent.Type type, float stageY) {
		// Only the fields the listener reads are set; stage x is fixed, and the target and
		// listener actor are both the list.
		InputEvent e = new InputEvent();
		e.setType(type);
		e.setStageX(100);
		e.setStageY(stageY);
		e.setTarget(list);
		e.setListenerActor(list);
		e.setTouchFocus(false);
		l.handle(e);
	}

	@Test
	public void dragScrollsInsideTheContentAndMarksTheTouchAsDrag() {
		GameUITools_RoleLv.height = 1000;
		GameUITools_shop.height = 1175;
		Group list = new Group(), shopList = new Group();
		InputListener l = listener(list, false), shop = listener(shopList, true);
		// A 3-pixel move is not yet a drag: the list stays put and isDragged stays false.
		touch(l, list, InputEvent.Type.touchDown, 400);
		touch(l, list, InputEvent.Type.touchDragged, 397);
		assertFalse(GameUITools.isDragged);
		assertEquals(0, list.getY(), 0);
		// The finger moves 100 down in stage y from the touch-down point, so the list's y moves by
		// the same -100.
		touch(l, list, InputEvent.Type.touchDragged, 300);
		assertTrue(GameUITools.isDragged);
		assertEquals(-100, list.getY(), 0);
		// the list stops where its end (height, read now) meets the bottom of the 787 window
		GameUITools_RoleLv.height = 1100;
		// The drag is clamped: with height 1100 the lowest y is 787 - 1100 = -313, however far the
		// finger goes.
		touch(l, list, InputEvent.Type.touchDragged, -2000);
		assertEquals(787 - 1100, list.getY(), 0);
		// The highest y is 0, which puts the list's top at the window's top.
		touch(l, list, InputEvent.Type.touchDragged, 3000);
		assertEquals(0, list.getY(), 0);
		// isDragged outlives touchUp, so code that runs after the release can still see that a
		// drag happened; the next touchDown clears it.
		touch(l, list, InputEvent.Type.touchUp, 3000);
		assertTrue(GameUITools_RoleLv.isDragged);
		touch(l, list, InputEvent.Type.touchDown, 500);
		assertFalse(GameUITools_RoleLv.isDragged);
		// the shop's diamond list has its own content height
		touch(shop, shopList, InputEvent.Type.touchDown, 500);
		touch(shop, shopList, InputEvent.Type.touchDragged, -3000);
		assertEquals(787 - 1175, shopList.getY(), 0);
		assertTrue(GameUITools.isDragged);
		// a list shorter than its window does not move
		GameUITools_RoleLv.height = 651;
		// Height 651 is less than 787, so even a 400-pixel drag down leaves the list at 0.
		touch(l, list, InputEvent.Type.touchDown, 500);
		touch(l, list, InputEvent.Type.touchDragged, 100);
		assertEquals(0, list.getY(), 0);
	}
}
