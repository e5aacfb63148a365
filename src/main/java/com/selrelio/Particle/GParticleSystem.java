/*
 * Loads one particle effect by its index in PAK_ASSETS.DATAPARTICAL_NAME, mirrors its emitters
 * vertically once, and keeps it as the template of a pool from which create() builds GameParticle
 * actors.
 */
package com.selrelio.Particle;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.ParticleEffectPool;
import com.badlogic.gdx.graphics.g2d.ParticleEmitter;
import com.badlogic.gdx.graphics.g2d.ParticleEmitter.RangedNumericValue;
import com.badlogic.gdx.graphics.g2d.ParticleEmitter.ScaledNumericValue;
import com.norsatia.pak.PAK_ASSETS;
import com.selrelio.tools.Tools;

/** Effect dataPartical/<name> (images from the imagePartical atlas), mirrored for the y-down stage; create() hands out pooled actors. */
public class GParticleSystem {
	final ParticleEffectPool pool;

	public GParticleSystem(int id) {
		ParticleEffect effect = new ParticleEffect();
		effect.load(Gdx.files.internal(PAK_ASSETS.DATAPARTICAL_PATH + PAK_ASSETS.DATAPARTICAL_NAME[id]), Tools.atlasOf("imagePartical"));
		// Negating angle, gravity, rotation and y offset mirrors an effect authored y-up; for
		// example, an emission angle range of 80..100 degrees becomes -80..-100.
		for (ParticleEmitter e : effect.getEmitters()) {
			negate(e.getAngle());
			negate(e.getGravity());
			negate(e.getRotation());
			RangedNumericValue y = e.getYOffsetValue();
			// The y offset has only a low range, so only that range is negated.
			y.setLow(-y.getLowMin(), -y.getLowMax());
		}
		// Every pooled effect copies this already mirrored template; the pool starts with 2 and
		// keeps at most 32 freed effects.
		pool = new ParticleEffectPool(effect, 2, 32);
	}

	static void negate(ScaledNumericValue v) {
		v.setLow(-v.getLowMin(), -v.getLowMax());
		v.setHigh(-v.getHighMin(), -v.getHighMax());
	}

	/** A started effect at (x,y); a one-shot one removes itself from its parent when done. */
	public GameParticle create(float x, float y) {
		GameParticle p = new GameParticle(pool.obtain());
		p.setPosition(x, y);
		return p;
	}
}
