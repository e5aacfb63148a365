/*
 * Scene2d actor that draws one image, looked up by id through Tools.getRegion and stretched to the
 * actor's size. Constructors add it either to a GameStage layer or to a parent group placed by an
 * Align anchor. setImage swaps the region and resets the size, and draw applies alpha, scale,
 * rotation and mirroring.
 */
package com.selrelio.Actors;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.utils.Align;
import com.norsatia.util.GameLayer;
import com.norsatia.util.GameStage;
import com.selrelio.tools.Tools;

/**
 * One image id drawn stretched to the actor size. (x,y) is the visual top-left (y-down stage);
 * an anchor is libGDX's Align with its numeric meaning (Align.bottom = the smaller y = the visual top).
 */
public class ActorImage extends Actor {
	/** Owner id read by subclasses (Built); 0, not the image id. */
	protected int id;
	int imgId = -1;
	TextureRegion region;

	public ActorImage(int imgId) {
		setImage(imgId);
	}

	public ActorImage(int imgId, int x, int y, GameLayer layer) {
		this(imgId);
		setPosition(x, y);
		GameStage.addActor(this, layer);
	}

	public ActorImage(int imgId, int x, int y, Group parent) {
		// Align.bottomLeft anchors at the smallest x and y, which on this y-down stage is the
		// visual top-left.
		this(imgId, x, y, Align.bottomLeft, parent);
	}

	public ActorImage(int imgId, int x, int y, int anchor, Group parent) {
		this(imgId);
		setPosition(x, y, anchor);
		parent.addActor(this);
	}

	public ActorImage(int imgId, int x, int y, int anchor, String name, Group parent) {
		this(imgId, x, y, anchor, parent);
		setName(name);
	}

	public int getImage() {
		return imgId;
	}

	/** Swaps the image (a lookup) and takes the new image's size; position kept. */
	public void setImage(int imgId) {
		// The same id returns early, so a size set by hand survives setting the same image again.
		if (imgId == this.imgId) return;
		this.imgId = imgId;
		region = Tools.getRegion(imgId);
		setSize(region.getRegionWidth(), region.getRegionHeight());
	}

	public void setAlpha(float a) {
		getColor().a = a;
	}

	public void setCenterPosition(float x, float y) {
		setPosition(x, y, Align.center);
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		Color c = getColor();
		// The actor's alpha is multiplied by the parent's, so fading a group fades its images.
		batch.setColor(c.r, c.g, c.b, c.a * parentAlpha);
		float w = getWidth(), sx = getScaleX();
		if (sx < 0) { // mirrored within its own bounds, as ActorSprite's flip
			// Starting at x + w with width -w draws the image right to left over the same bounds.
			// The origin is shifted by -w to match, and the scale is passed as positive.
			batch.draw(region, getX() + w, getY(), getOriginX() - w, getOriginY(), -w, getHeight(), -sx, getScaleY(), getRotation());
		} else {
			batch.draw(region, getX(), getY(), getOriginX(), getOriginY(), w, getHeight(), sx, getScaleY(), getRotation());
		}
	}
}
