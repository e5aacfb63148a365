package com.norsatia.pak;

/**
 * Constants of the game classes. The motion tables of MySpine hold rows {status, loop (1/0),
 * nextStatus}: the status plays animation "status" (variant k: "status_k"), looping when loop is 1;
 * statusToAnimation() goes on to nextStatus.
 */
public interface GameConstant extends PAK_ASSETS {
	/** Hero: 1 idle, 4 attack (variants 0..4); both loop. */
	int[][] motion_role = { { 1, 1, 1 }, { 4, 1, 4 } };
	/** Hireling: 1 not hired, 0 hired idle, 4 attack once then idle, 54 pose while the enemy is invincible. */
	int[][] motion_otherRole = { { 1, 1, 1 }, { 0, 1, 0 }, { 4, 0, 0 }, { 54, 1, 54 } };
	/** Reaper: 31 walk, 4 attack once then walk. */
	int[][] motion_death = { { 31, 1, 31 }, { 4, 0, 31 } };
	/** Summon: 1 idle while hidden, 80 summon once (variant = hireling 0..7). */
	int[][] motion_zhaoHuan = { { 1, 1, 1 }, { 80, 0, 1 } };
	/** Coin: 70/72 drop to the left/right once, 0 rest. */
	int[][] motion_coin = { { 70, 0, 0 }, { 72, 0, 0 }, { 0, 1, 0 } };
	/** Chest: 1 closed, 31 opening once. */
	int[][] motion_box = { { 1, 1, 1 }, { 31, 0, 1 } };
}
