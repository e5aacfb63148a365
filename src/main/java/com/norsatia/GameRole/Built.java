/*
 * Builds and flies the projectile that the hero with id 0 fires at its target. show() has the
 * owner pick its target and resets the projectile beside the owner; the owner then calls
 * run(delta) every frame. moveStatus drives a three-state cycle: 0 aims once at the target, 1
 * flies straight toward it, and 2 means hidden and idle until the next show(). When the projectile
 * arrives it hides itself and sends the damage event to the owner's enemy.
 */
package com.norsatia.GameRole;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.utils.Align;
import com.selrelio.Actors.ActorImage;
import com.selrelio.tools.GameMath;
import com.selrelio.tools.SimpalAPE;
import com.norsatia.Screen.MC.Event;
import com.norsatia.Screen.Ui.Data.Function;
import com.norsatia.pak.GameConstant;
import com.norsatia.util.GameStage;

public class Built extends ActorImage implements GameConstant {
	int targetX, targetY;
	int moveStatus = 0;
	float degress = 0f;
	public float moveX = 0f; //角色X方向
	public float moveY = 0f; //角色Y方向
	private float tempSIN = 0f; // 角色方向转换SIN
	private float tempCOS = 0f; // 角色方向转换COS
	GameRole role;
	/**
	 * Distance per second, because move() multiplies it by delta; at delta 1/60 each step covers
	 * 15 units.
	 */
	int speed = 900;

	public Built(GameRole role) {
		
		super(353);
		
		this.role = role;
		
		this.setOrigin(getWidth()/2, getHeight()/2);
		
		//初始位置
		this.setPosition(role.group.getX() + 80, role.group.getY() - 80, Align.center);
		
		GameStage.addActor(this, 3);
		
		// hide() also sets moveStatus to 2, so run() does nothing until show() resets it to 0.
		hide();
	}

	
	/**
	 * 显示
	 */
	public void show(){
		
		//获取攻击目标
		role.Random_attack_enemy();
		//初始位置
		this.setPosition(role.group.getX() + 80, role.group.getY() - 80, Align.center);
		
		moveStatus = 0;
		
		this.setVisible(true);
		
	}
	
	/**
	 * 隐藏
	 */
	public void hide(){
		
		this.setVisible(false);
		
		moveStatus = 2;
		
	}
	
	public void run(float delta){
		
		if (this.isVisible()) {
			
			move(delta);
			
		}
		
	}
	
	/**
	 * 移动方向
	 */
	public void move(float delta) {

		if (moveStatus == 0) {

			// The target is taken once, at state 0, and is offset from the enemy group by its w
			// and h. The projectile flies to where the enemy was when it was aimed.
			targetX = (int) (role.enemy.group.getX() - role.enemy.w);
			targetY = (int) (role.enemy.group.getY() - role.enemy.h);

			float radian = SimpalAPE.getRadian_XY_X(getX(),
					getY(), targetX, targetY);
			degress = (float) SimpalAPE.getAngle(radian);
			
			this.setRotation(degress);
			
			tempCOS = MathUtils.cosDeg(degress);
			tempSIN = MathUtils.sinDeg(degress);

			moveStatus = 1;

		} else if (moveStatus == 1) {

			// 移动
			moveX = speed * tempCOS * delta;
			moveY = speed * tempSIN * delta;

			setX(getX() + moveX);
			setY(getY() + moveY);

			// Coming within 80 units counts as a hit. With 15-unit steps at 60 frames per second,
			// a straight flight cannot jump across that 160-unit-wide circle.
			if (GameMath.getP2PDistance(getX(), getY(), targetX, targetY) <= 80) {
				
				hide();
				
				if (role.enemy != null) {
					
					role.enemy.Execute(new Event("受伤", "雇佣角色伤害", id + 1, Function.isDoubleHurt("雇佣角色伤害", id + 1)  ? 1 : 0));
					
				}
			}
		}

	}

}
