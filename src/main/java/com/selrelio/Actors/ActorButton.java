/*
 * Image actor that also draws a caption centred on its bounds, using the shared ActorText font.
 */
package com.selrelio.Actors;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.scenes.scene2d.Group;

/** An image with a caption centred on it. */
public class ActorButton extends ActorImage {
	final String caption;

	public ActorButton(int imgId, String caption, int x, int y, Group parent) {
		super(imgId, x, y, parent);
		this.caption = caption;
	}

	public int getImageID() {
		return getImage();
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		super.draw(batch, parentAlpha);
		BitmapFont font = ActorText.font();
		// Every text actor shares this font, so its scale and colour are set for the caption and
		// restored to 1 and white afterwards.
		font.getData().setScale(ActorText.BASE_SCALE);
		font.setColor(1, 1, 1, getColor().a * parentAlpha);
		font.draw(batch, caption, getX(), getY() + (getHeight() - font.getCapHeight()) / 2, getWidth(), Align.center, false);
		font.getData().setScale(1);
		font.setColor(1, 1, 1, 1);
	}
}
