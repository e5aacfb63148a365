/*
 * Runs one enemy's life cycle. init places a monster spine at its slot with the wave HP from
 * MenuScreen, run advances the animation each frame, and Execute reacts to tap, shake and damage
 * events. Damage lowers the (hp, hpCompany) pair. At zero, die counts the kill and drops coins,
 * then either opens the boss reward or starts the next wave once enemyNum reaches enemyNum_max.
 * Every HP change sends "刷新血量" to MenuScreen.hp.
 */
package com.norsatia.GameEmeny;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.selrelio.Particle.GParticleSystem;
import com.selrelio.Sound.GameSound;
import com.selrelio.spine.MySpine;
import com.selrelio.tools.GameRandom;
import com.norsatia.Screen.MC.Controller;
import com.norsatia.Screen.MC.Event;
import com.norsatia.Screen.MenuScreen;
import com.norsatia.Screen.Ui.Data.Data;
import com.norsatia.Screen.Ui.Data.Data_CreatEnemy;
import com.norsatia.Screen.Ui.Data.Function;
import com.norsatia.Screen.Ui.Data.Function_Addition;
import com.norsatia.Screen.Ui.Effect.AttackParicle;
import com.norsatia.Screen.Ui.Effect.DropCoin;
import com.norsatia.Screen.Ui.Effect.Hurt;
import com.norsatia.Screen.Ui.Group.g_BossDie;
import com.norsatia.pak.GameConstant;
import com.norsatia.util.GameStage;

/**
 * One enemy slot of the wave (MenuScreen.me.enemy[i]); init() respawns it with the wave's HP.
 * The group stands at the enemy's feet; the spine is a monster gs_01..gs_30.
 */
public class GameEnemy extends Controller implements GameConstant {
	/** Spawn effect (eff_shuaguai). */
	public static GParticleSystem pZG;
	/** {status, loop, nextStatus}: 1 idle, 2 hit, 3 death. */
	static final int[][] motion_enemy = {{1, 1, 1}, {2, 0, 1}, {3, 0, 3}};
	/** Feet of slot i on the battlefield. */
	static final int[][] POS = {{360, 600}, {220, 760}, {500, 760}, {220, 600}, {500, 600},
			{360, 760}, {290, 680}, {430, 680}, {290, 520}, {430, 520}};

	public Group group;
	public boolean isDie, isInvincible, isDeathSign, isclickEnemy, isBoss;
	/** Damage text anchor (clickX, group.getY()-h); w is 0, the aim point is above the feet. */
	public int clickX, h, w;
	public DropCoin coin;
	/** HP left and full HP as amount pairs. */
	public float hp, hpMax;
	public int hpCompany, hpCompanyMax;
	MySpine spine;
	int type;

	public void init() {
		// The group is created and put on stage layer 2 only once and is reused on every respawn;
		// clear removes the previous spine and spawn effect.
		if (group == null) {
			group = new Group();
			GameStage.addActor(group, 2);
		}
		group.clear();
		int slot = 0;
		// The slot is found by identity in MenuScreen.me.enemy; an enemy not in the array falls
		// back to slot 0, and POS covers slots 0..9 only.
		for (int i = 0; i < MenuScreen.me.enemy.length; i++) if (MenuScreen.me.enemy[i] == this) slot = i;
		// A boss's type follows the stage: rankNum 4 gives 0, rankNum 9 gives 1, and the count
		// wraps after 30; other enemies take GameRandom.result(30).
		type = isBoss ? MenuScreen.rankNum / 5 % 30 : GameRandom.result(30);
		spine = new MySpine();
		spine.init(SPINE_NAME);
		spine.createSpineRole(SPINE_GS_01 + type, isBoss ? 1.5f : 1f);
		spine.initMotion(motion_enemy);
		spine.setStatus(1);
		group.addActor(spine);
		group.setPosition(isBoss ? 360 : POS[slot][0], isBoss ? 700 : POS[slot][1]);
		group.setVisible(true);
		if (pZG != null) group.addActor(pZG.create(0, 0));
		h = isBoss ? 180 : 120;
		w = 0;
		clickX = (int) group.getX();
		// The wave HP is normalised before it is stored as both current and full HP, so (1500, 0)
		// becomes (1.5, 1).
		float[] p = Function.normalize(MenuScreen.enemyTHp, MenuScreen.enemyTHpCompany);
		hp = hpMax = p[0];
		hpCompany = hpCompanyMax = (int) p[1];
		// Resetting the flags lets a reused slot take taps and damage again, since Execute ignores
		// every event while isDie is true.
		isDie = isDeathSign = isclickEnemy = isInvincible = false;
		MenuScreen.hp.Execute(new Event("刷新血量"));
	}

	public void run(float delta) {
		if (spine == null || !group.isVisible()) return;
		spine.updata();
		// After the death animation ends, hiding the group also stops further run and Execute
		// work; in any other state statusToAnimation is called instead.
		if (spine.isEnd()) {
			if (isDie) group.setVisible(false);
			else spine.statusToAnimation();
		}
	}

	@Override
	public void Execute(Event event) {
		if (isDie || group == null || !group.isVisible()) return;
		if (event.EventName.equals("点击")) {
			// event.x/y are local to the map sprite, which sits at x = -40.
			float x = event.x - 40, y = event.y;
			// Hit box: within 80 px of the feet horizontally (120 for a boss), and vertically
			// between getY()-h-40 and getY()+20, so a normal enemy at y 600 takes taps from 440 to
			// 620.
			isclickEnemy = Math.abs(x - group.getX()) <= (isBoss ? 120 : 80) && y >= group.getY() - h - 40 && y <= group.getY() + 20;
		} else if (event.EventName.equals("抖动")) {
			spine.clearActions();
			spine.setX(0);
			// The moves +8, -16, +16, -8 sum to zero, and the clear and reset to 0 beforehand keep
			// overlapping shakes from drifting the spine.
			spine.addAction(Actions.sequence(Actions.moveBy(8, 0, 0.05f), Actions.moveBy(-16, 0, 0.1f),
					Actions.moveBy(16, 0, 0.1f), Actions.moveBy(-8, 0, 0.05f)));
			Hurt.ExecuteHurt(new Event("点击伤害", clickX, (int) group.getY() - h, this));
		} else if (event.EventName.equals("受伤")) {
			// The damage is recomputed here from the crit flag, hurt type and hero id, turned into
			// a pair and subtracted from the HP pair.
			float[] d = Function.fromDouble(Function.hurtValue(event.EventValue_Double, event.hurtType, event.roleID));
			float[] left = Function.sub(hp, hpCompany, d[0], (int) d[1]);
			hp = left[0];
			hpCompany = (int) left[1];
			// Only tap hits pay the skill coin bonus, enemyDropCoinNum times coinAdd_skill at the
			// drop unit, on each tap.
			if (event.hurtType.equals("点击伤害") && Function_Addition.coinAdd_skill > 0) {
				Data.setMoney(MenuScreen.enemyDropCoinNum * Function_Addition.coinAdd_skill, MenuScreen.enemyDropCoinCompany, false);
			}
			AttackParicle.show(group.getX(), group.getY() - h / 2, event.roleID);
			if (hp <= 0) {
				// Clamping to zero keeps the HP bar and the wave's HP total from going negative.
				hp = 0;
				hpCompany = 0;
				die();
			} else {
				spine.setStatus(2);
			}
			MenuScreen.hp.Execute(new Event("刷新血量"));
		}
	}

	void die() {
		isDie = true;
		// enemyNum counts the kills of the current wave and is compared with enemyNum_max below.
		MenuScreen.enemyNum++;
		spine.setStatus(3);
		GameSound.playSound(SOUND_MONSTER_00 + type);
		if (coin == null) coin = new DropCoin();
		coin.Execute(new Event("掉落", (int) group.getX(), (int) group.getY()));
		if (isBoss) {
			// A boss killed in a challenge ends the exit, so that the next wave advances the stage.
			MenuScreen.isBossExit = false;
			// The reward popup starts the next wave (GetItem_Show), so none is started here.
			new g_BossDie();
		} else if (MenuScreen.enemyNum >= MenuScreen.enemyNum_max) {
			// A normal kill starts the next wave only when it is the last kill of the wave.
			new Data_CreatEnemy().Execute(new Event(""));
		}
	}
}
