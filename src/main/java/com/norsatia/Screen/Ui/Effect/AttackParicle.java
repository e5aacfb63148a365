/*
 * Builds the hit-effect particle pools once and spawns one effect per hit onto stage layer 3; show
 * draws nothing until initAttackParicle has run.
 */
package com.norsatia.Screen.Ui.Effect;

import com.selrelio.Particle.GParticleSystem;
import com.norsatia.pak.PAK_ASSETS;
import com.norsatia.util.GameStage;

/**
 * Hit effects: eff_hit for the player's hits, eff_um_01..08 for the hired heroes.
 */
public class AttackParicle {
	static GParticleSystem hit;
	static GParticleSystem[] hire = new GParticleSystem[8];

	/** 创建攻击特效粒子池 (once per process). */
	public static void initAttackParicle() {
		if (hit != null) return;
		hit = new GParticleSystem(PAK_ASSETS.DATAPARTICAL_EFF_HIT);
		for (int i = 0; i < hire.length; i++) hire[i] = new GParticleSystem(PAK_ASSETS.DATAPARTICAL_EFF_UM_01 + i);
	}

	/** Plays the hit effect of roleID (0 the player, 1..8 a hired hero) at (x, y). */
	public static void show(float x, float y, int roleID) {
		// Any roleID outside 1..8, 0 or negative included, uses the player's pool; roleID 3 maps
		// to hire[2].
		GParticleSystem s = roleID >= 1 && roleID <= 8 ? hire[roleID - 1] : hit;
		if (s != null) GameStage.addActor(s.create(x, y), 3);
	}
}
