/*
 * An actor that owns one pooled effect and moves it to the actor's position on every act and draw.
 * When the effect completes, the actor frees it to the pool and removes itself; a looping effect
 * never completes, so it stays.
 */
package com.selrelio.Particle;

import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.ParticleEffectPool.PooledEffect;
import com.badlogic.gdx.scenes.scene2d.Actor;

/** Actor running one effect at its position. */
public class GameParticle extends Actor {
	PooledEffect effect;

	GameParticle(PooledEffect effect) {
		this.effect = effect;
		effect.start();
	}

	@Override
	public void act(float delta) {
		super.act(delta);
		if (effect == null) return;
		effect.setPosition(getX(), getY());
		effect.update(delta);
		if (effect.isComplete()) {
			effect.free();
			effect = null;
			remove();
		}
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		if (effect == null) return;
		effect.setPosition(getX(), getY());
		effect.draw(batch);
		// Resets the batch to normal alpha blending, which an emitter's own blend mode may have
		// replaced.
		batch.setBlendFunction(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA);
	}
}
