/*
 * Scroll listeners for the shop's diamond list. Its content height is kept apart from
 * GameUITools_RoleLv's so both lists can scroll while open together; the height is read on each
 * drag.
 */
package com.norsatia.util;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputListener;

/** Scrolling of the shop's diamond list, which is open together with the gift list. */
public class GameUITools_shop extends GameUITools {
	/** Content height of the diamond list, read while it is dragged. */
	public static float height;

	/** A listener for target that scrolls it in a window viewHeight high; slop: drag threshold. */
	public static InputListener getMoveListener(Group target, float viewHeight, float slop, boolean flag) {
		return moveListener(target, viewHeight, slop, () -> height);
	}
}
