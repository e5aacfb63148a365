/*
 * Image actor that draws only a clip rectangle of its image, in place, while the actor keeps the
 * full image's size. clippedRegion turns the local clip into texture coordinates on each draw.
 */
package com.selrelio.Actors;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;

/**
 * An image of which only a sub-rectangle (local, y-down, from the top-left) is drawn; its size stays the full image's.
 * Nothing shows until a clip is set.
 */
public class ActorClipImage extends ActorImage {
	float clipX, clipY, clipW, clipH;
	final TextureRegion part = new TextureRegion();

	public ActorClipImage(int imgId, int x, int y, Group parent) {
		super(imgId, x, y, parent);
	}

	public void setClip(float x, float y, float w, float h) {
		clipX = x;
		clipY = y;
		clipW = w;
		clipH = h;
	}

	/** The part of the region shown by the clip (region flipped: v2 is the visual top). */
	TextureRegion clippedRegion() {
		float w = getWidth(), h = getHeight();
		float u = region.getU(), du = region.getU2() - u;
		float top = region.getV2(), dv = region.getV() - top;
		part.setTexture(region.getTexture());
		// Fractions of the width and height pick the sub-range. For a 100×100 image and clip (0,
		// 0, 100, 50), v2 stays at top and v moves halfway, giving the visual upper half.
		part.setRegion(u + du * clipX / w, top + dv * (clipY + clipH) / h, u + du * (clipX + clipW) / w, top + dv * clipY / h);
		return part;
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		if (clipW <= 0 || clipH <= 0) return;
		Color c = getColor();
		batch.setColor(c.r, c.g, c.b, c.a * parentAlpha);
		// The part is drawn at the clip's offset, so it sits where it lies in the full image;
		// scale and rotation are not applied.
		batch.draw(clippedRegion(), getX() + clipX, getY() + clipY, clipW, clipH);
	}
}
