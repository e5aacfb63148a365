/*
 * Builds the dimmed screen as four strips at alpha 0.7 around the hole. The strips above and below
 * are full width, and the left and right strips are as high as the hole. For hole {100, 200, 300,
 * 400} that gives 720×200 on top, 720×680 from y 600, 100×400 on the left and 320×400 from x 400.
 */
package com.norsatia.util;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.selrelio.Actors.ActorImage;

/**
 * Dims the whole 720x1280 screen with an image except a rectangular hole {x, y, w, h} (stage
 * coordinates of the parent). The dimmed part takes the touches it gets; touches in the hole reach
 * what lies below. Adds itself to the parent.
 */
public class ActorMask2 extends Group {
	public ActorMask2(int imgId, int[] hole, Group parent) {
		int x = hole[0], y = hole[1], w = hole[2], h = hole[3];
		piece(imgId, 0, 0, GameStage.WIDTH, y);
		piece(imgId, 0, y + h, GameStage.WIDTH, GameStage.HEIGHT - y - h);
		piece(imgId, 0, y, x, h);
		piece(imgId, x + w, y, GameStage.WIDTH - x - w, h);
		parent.addActor(this);
	}

	private void piece(int imgId, int x, int y, int w, int h) {
		ActorImage image = new ActorImage(imgId);
		image.setAlpha(0.7f);
		image.setPosition(x, y);
		image.setSize(w, h);
		addActor(image);
	}
}
