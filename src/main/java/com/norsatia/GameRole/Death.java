/*
 * Drives the reaper minions that Role creates, three of them, and shows or hides on skill events.
 * Each frame, run() advances the spine. While there is no live target it calls attack_enemy(),
 * which picks the nearest enemy, marks it with isDeathSign, and skips already-marked enemies
 * unless fewer than three are alive. moveStatus 0 walks toward the target, and status 1 waits for
 * the attack animation to end, then sends the damage. After the hit, status 2 matches neither
 * branch in run(), so nothing more happens for that target until it dies; the else branch then
 * resets the status to 0 and picks again.
 */
package com.norsatia.GameRole;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.selrelio.spine.MySpine;
import com.selrelio.tools.GameMath;
import com.selrelio.tools.GameRandom;
import com.selrelio.tools.SimpalAPE;
import com.norsatia.GameEmeny.GameEnemy;
import com.norsatia.Screen.MC.Event;
import com.norsatia.Screen.MenuScreen;
import com.norsatia.Screen.Ui.Data.Function;
import com.norsatia.pak.GameConstant;
import com.norsatia.pak.PAK_ASSETS;
import com.norsatia.tools.MyMath;

/**
 * 死神
 *
 */
public class Death extends Group implements GameConstant {

	MySpine spine;

	float autoTime_Max = 0.2F;
	float autoTime = autoTime_Max;
	
	int targetX, targetY;
	/**
	 * One distance per enemy index. Slots left at 10000 can never win the nearest search, because
	 * that search needs a strictly smaller value.
	 */
	int[] enemyDistance = new int[20];
	GameEnemy enemy = null;
	int id;
	int moveStatus = 0;
	float degress = 0f;
	public float moveX = 0f; // 向角色X方向
	public float moveY = 0f; // 向角色Y方向
	private float tempSIN = 0f; // 角色方向转换SIN
	private float tempCOS = 0f; // 角色方向转换COS
	/**
	 * Per second, because it is multiplied by delta, so one frame at 1/60 moves 1 unit.
	 */
	int speed = 60;

	public Death(Role role, int id) {

		this.id = id;

		spine = new MySpine();
		spine.init(PAK_ASSETS.SPINE_NAME);
		spine.createSpineRole(SPINE_SISHEN, 1.0F);
		spine.initMotion(motion_death);
		spine.setStatus(31);
		// The upper y bound grows with id: about 539.67 for id 0, 726.33 for id 1 and 913 for id
		// 2, so the reapers spread vertically.
		spine.setPosition(
				GameRandom.result(200, 564),
				GameRandom.result(353.0F, 186.66667F * (id + 1) + 353.0F));// 设置动画位置
		addActor(spine);

		hide();

	}

	/**
	 * 显示
	 */
	public void show() {
		
		spine.setPosition(GameRandom.result(200, 564), GameRandom.result(353.0F, 186.66667F * (id + 1) + 353.0F));
		this.setVisible(true);
		
	}
	
	public void hide() {
		
		this.setVisible(false);
		
	}

	/**
	 * 运行
	 */
	public void run(float delta) {

		if (spine != null && isVisible()) {

			spine.updata();

			if (enemy != null && !enemy.isDie) {
				
				if(moveStatus == 1){
					
					// Damage lands only once the attack animation started in move() has finished.
					if (spine.isEnd()) {
					
						enemy.Execute(new Event("受伤", "死神伤害", 0, Function.isDoubleHurt("死神伤害", 0)  ? 1 : 0));
						
						spine.statusToAnimation();
						
						moveStatus = 2;
						
					}
					
				}else if(moveStatus == 0){
					
					move(delta);
					
					if (spine.isEnd()) {
						
						spine.statusToAnimation();
						
					}
					
				}
				
			} else {
				
				moveStatus = 0;

				attack_enemy();

				if (spine.isEnd()) {
					spine.statusToAnimation();
				}

			}

		}
	}
	
	/**
	 * 攻击目标
	 */
	public void attack_enemy() {
		
		enemy = null;
		
		for (int i = 0; i < enemyDistance.length; i++) {
			
			enemyDistance[i] = 10000;
			
		}

		for (int i = 0; i < MenuScreen.enemyNum_max; i++) {
			
			if (MenuScreen.me.enemy[i] != null && !MenuScreen.me.enemy[i].isDie	&& !MenuScreen.me.enemy[i].isInvincible) {
				
				// With three or more enemies alive, marked enemies are skipped so the reapers pick
				// different targets. With fewer alive, several reapers may share one. Nothing here
				// clears the mark.
				if (MenuScreen.me.getAliveEnemy() < 3 || !MenuScreen.me.enemy[i].isDeathSign) {
					
					enemyDistance[i] = (int) MyMath.GetDistance(spine.getX(), spine.getY() , MenuScreen.me.enemy[i].group.getX(),
								MenuScreen.me.enemy[i].group.getY());
				}
			}
		}
		
		int nearest = -1, nearestDistance = 10000;
		
		for (int i = 0; i < enemyDistance.length; i++) {
			
			// A strict comparison, so on equal distances the lowest index wins.
			if (nearestDistance > enemyDistance[i]) {
				
				nearest = i;
				nearestDistance = enemyDistance[i];
				
			}

		}

		if (nearest > -1) {
			
			MenuScreen.me.enemy[nearest].isDeathSign = true;

			enemy = MenuScreen.me.enemy[nearest];

		}

	}

	public void move(float delta) {

		// 计算移动角度
		if (moveStatus == 0) {

			targetX = (int) enemy.group.getX();
			targetY = (int) enemy.group.getY();

			float radian = SimpalAPE.getRadian_XY_X(spine.getX(),	spine.getY(), targetX, targetY);
			degress = (float) SimpalAPE.getAngle(radian);

			// Flips the skeleton to face the target's side.
			if (spine.getX() < targetX) {
				
				spine.setScaleX(-1);
				
			} else {
				
				spine.setScaleX(1);
				
			}

			tempCOS = MathUtils.cosDeg(degress);
			tempSIN = MathUtils.sinDeg(degress);

			moveX = speed * tempCOS * delta;
			moveY = speed * tempSIN * delta;

			spine.setX(spine.getX() + moveX);
			spine.setY(spine.getY() + moveY);

			// Within 30 units it switches to state 1 and the attack animation (status 4), which
			// run() then waits on.
			if (GameMath.getP2PDistance(spine.getX(), spine.getY(),targetX, targetY) <= 30) {
				
				// 动画设置攻击动画
				moveStatus = 1;
				spine.setStatus(4);
				
			}

		} else if (moveStatus == 2) {

			// Re-checks range from state 2: it attacks again if still close, and otherwise goes
			// back to walking with status 31.
			if (GameMath.getP2PDistance(spine.getX(), spine.getY(),targetX, targetY) <= 30) {
				
				// 动画设置攻击动画
				moveStatus = 1;
				spine.setStatus(4);
				
			} else {
				
				// 恢复战斗动画
				moveStatus = 0;
				spine.setStatus(31);
				
			}

		}
	}

}
