/*
 * Clips a group to a rectangle in its own coordinates. draw() turns that rectangle into a screen
 * scissor through the stage camera and viewport, and hit() ignores points outside it.
 */
package com.selrelio.ActorsExtra;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.utils.ScissorStack;
import com.badlogic.gdx.utils.viewport.Viewport;

/** A group whose drawing and touches are limited to a rectangle in its own coordinates. */
public class GClipGroup extends Group {
	final Matrix4 toStage = new Matrix4();
	final Rectangle area = new Rectangle(), scissor = new Rectangle();
	final Vector2 tmp = new Vector2();
	boolean clip;

	public void setClipArea(int x, int y, int w, int h) {
		area.set(x, y, w, h);
		clip = true;
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		Stage stage = getStage();
		if (!clip || stage == null) {
			super.draw(batch, parentAlpha);
			return;
		}
		// Sprites batched before this point must reach the screen without the scissor.
		batch.flush();
		Viewport v = stage.getViewport();
		// A panel away from the stage's origin (sign-in, 集字) carries its window along.
		localToStageCoordinates(tmp.set(0, 0));
		// Only the translation is used, so the rectangle follows the group's position but not its
		// rotation or scale.
		toStage.setToTranslation(tmp.x, tmp.y, 0);
		ScissorStack.calculateScissors(stage.getCamera(), v.getScreenX(), v.getScreenY(), v.getScreenWidth(), v.getScreenHeight(), toStage, area, scissor);
		// pushScissors returns false when the rectangle has no area left on screen, and then the
		// children are not drawn at all.
		if (ScissorStack.pushScissors(scissor)) {
			super.draw(batch, parentAlpha);
			// The batch is flushed before the pop so that the children's sprites are drawn while
			// the scissor is still on.
			batch.flush();
			ScissorStack.popScissors();
		}
	}

	@Override
	public Actor hit(float x, float y, boolean touchable) {
		if (clip && !area.contains(x, y)) return null;
		return super.hit(x, y, touchable);
	}
}
