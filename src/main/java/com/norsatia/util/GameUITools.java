/*
 * Builds the drag listener shared by the list scrollers, with subclasses supplying the content
 * height. The listener stores the list's y at creation as the top limit. Each drag moves the list
 * by the finger's change in stage y, clamped between that top and a bottom computed from the
 * current height.
 */
package com.norsatia.util;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

import java.util.function.DoubleSupplier;

/**
 * Drag-to-scroll for the vertical lists. isDragged is one flag for every list: true from the moment a
 * touch has moved the list until the next touch down, so row buttons can ignore the touch-up that
 * ends a drag.
 */
public class GameUITools {
	public static boolean isDragged;

	/**
	 * Scrolls target up and down between its starting y (top) and the point where the end of the
	 * content (its height read at drag time) meets the bottom of a window viewHeight high.
	 * A move counts as a drag once it passes slop units.
	 */
	static InputListener moveListener(final Group target, final float viewHeight, final float slop,
			final DoubleSupplier contentHeight) {
		final float top = target.getY();
		return new InputListener() {
			float downY, lastY;

			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				isDragged = false;
				downY = lastY = event.getStageY();
				return true;
			}

			@Override
			public void touchDragged(InputEvent event, float x, float y, int pointer) {
				float stageY = event.getStageY();
				// lastY stays at the touch-down point until the slop is passed, so the first move
				// includes the whole distance. With slop 10, a drag to 15 moves the list 15.
				if (!isDragged && Math.abs(stageY - downY) <= slop)
					return;
				isDragged = true;
				// Example: top 100, window 800 and content 1200 give a bottom of -300. Content
				// shorter than the window gives bottom = top, so the list stays put.
				float bottom = Math.min(top, top + viewHeight - (float) contentHeight.getAsDouble());
				target.setY(MathUtils.clamp(target.getY() + stageY - lastY, bottom, top));
				lastY = stageY;
			}
		};
	}
}
