/*
 * Actor holding an array of image ids as frames. setTexture picks one, loads its region and
 * resizes the actor to it. Horizontal flipping uses a separate flag rather than a negative scale.
 */
package com.selrelio.Actors;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.utils.Align;
import com.selrelio.tools.Tools;

/** An image with several frames (image ids); setTexture selects a frame by its index. */
public class ActorSprite extends Actor {
	final int[] frames;
	int cur;
	boolean flipX;
	TextureRegion region;

	public ActorSprite(int x, int y, Group parent, int[] frames) {
		this(x, y, Align.bottomLeft, parent, frames);
	}

	public ActorSprite(int x, int y, int anchor, Group parent, int[] frames) {
		// Frame 0 is shown before placing, so the anchor uses that frame's size and the array must
		// not be empty.
		this.frames = frames;
		setTexture(0);
		setPosition(x, y, anchor);
		parent.addActor(this);
	}

	public int getCurTextureID() {
		// Returns the frame index, not the image id.
		return cur;
	}

	/** Shows frame index i of the constructor's array and takes its size. */
	public void setTexture(int i) {
		cur = i;
		region = Tools.getRegion(frames[i]);
		setSize(region.getRegionWidth(), region.getRegionHeight());
	}

	public void setFlipX(boolean flip) {
		flipX = flip;
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		Color c = getColor();
		batch.setColor(c.r, c.g, c.b, c.a * parentAlpha);
		float w = getWidth(), sx = getScaleX();
		if (flipX) {
			// Drawing from x + w with negative width mirrors the frame within its bounds while
			// keeping the given scale.
			batch.draw(region, getX() + w, getY(), getOriginX() - w, getOriginY(), -w, getHeight(), sx, getScaleY(), getRotation());
		} else {
			batch.draw(region, getX(), getY(), getOriginX(), getOriginY(), w, getHeight(), sx, getScaleY(), getRotation());
		}
	}
}
