/*
 * Plays the release visual for one of hero 0's skill rows. A particle pool, built on first use,
 * spawns a burst at (360, 900), and a name label rises 80 px from (360, 820). show adds both to
 * the particle group and schedules their removal.
 */
package com.norsatia.Screen.Ui.Effect;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.selrelio.Actors.ActorText_White_Big;
import com.selrelio.Particle.GParticleSystem;
import com.norsatia.Screen.MC.Controller;
import com.norsatia.Screen.MC.Event;
import com.norsatia.Screen.MenuScreen;
import com.norsatia.Screen.Ui.JiNeng;
import com.norsatia.pak.GameConstant;

/**
 * Release visual of hero 0's active skill event.id: a burst over the hero and the skill name
 * rising above it, both gone after 1.5 s. The effect itself is started by JiNeng.
 */
public class SkillRelease extends Controller implements GameConstant {

	/** Particle per skill row: 三倍速 for 集中火力/嗜血, 狂暴 for 狂暴, 攻击提升 for the rest. */
	static final int[] PARTICLE = {DATAPARTICAL_EFF_SANBEISU, DATAPARTICAL_EFF_ATKUP, DATAPARTICAL_EFF_ATKUP,
			DATAPARTICAL_EFF_KUANGBAO, DATAPARTICAL_EFF_ATKUP, DATAPARTICAL_EFF_SANBEISU, DATAPARTICAL_EFF_ATKUP};
	/**
	 * Indexed by particle id rather than skill row, so rows sharing a particle share one pool,
	 * which is kept once built.
	 */
	static GParticleSystem[] systems = new GParticleSystem[DATAPARTICAL_NAME.length];

	@Override
	public void Execute(Event event) {
		// PARTICLE has seven rows, so event.id must be 0..6.
		int p = PARTICLE[event.id];
		if (systems[p] == null) {
			systems[p] = new GParticleSystem(p);
		}
		show(systems[p].create(360, 900));
		ActorText_White_Big name = new ActorText_White_Big("[timeColour]" + JiNeng.getName(event.id), 360, 820, 1,
				MenuScreen.me.groupParticle);
		name.addAction(Actions.moveBy(0, -80, 1.5f));
		show(name);
	}

	static void show(Actor actor) {
		MenuScreen.me.groupParticle.addActor(actor);
		actor.addAction(Actions.delay(1.5f, Actions.removeActor()));
	}
}
