/*
 * Drives the player's main hero. draw() builds its skeleton and three Death minions on stage layer
 * 3, and must come before Execute() or run(). Execute() handles taps and the start and finish
 * events of skills. These events change the animation speed and the auto-attack interval, toggle
 * the reapers, and set static bonuses in Function_Addition. run() advances the animation and picks
 * a new random attack pose at each loop end. Every autoTime_Max seconds it damages the first
 * attackable enemy, by auto or focused fire, and then runs each reaper.
 */
package com.norsatia.GameRole;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.selrelio.Particle.GParticleSystem;
import com.selrelio.Particle.GameParticle;
import com.selrelio.Sound.GameSound;
import com.selrelio.spine.MySpine;
import com.selrelio.tools.GameRandom;
import com.norsatia.GameEmeny.GameEnemy;
import com.norsatia.Screen.MC.Controller;
import com.norsatia.Screen.MC.Event;
import com.norsatia.Screen.MenuScreen;
import com.norsatia.Screen.Ui.Data.Data;
import com.norsatia.Screen.Ui.Data.Function_Addition;
import com.norsatia.Screen.Ui.Effect.Hurt;
import com.norsatia.Screen.Ui.GuangGao.GuangGao;
import com.norsatia.pak.GameConstant;
import com.norsatia.pak.PAK_ASSETS;
import com.norsatia.util.GameStage;
import com.norsatia.util.LandTimeUtils;

public class Role extends Controller implements GameConstant {

	Group group;
	public MySpine spine;

	/**
	 * The speed that run() restores at each loop end, so a tap's faster 3.5 speed lasts only until
	 * the current loop finishes.
	 */
	float aniSpeed = 1.5f;

	final float aniSpeed_default = 1.5f;
	final float aniSpeed_dianJi = 3.5f;
	final float aniSpeed_Skill = 3;
	
	/**
	 * When true, the next tap plays the animation but skips its damage, then the flag is cleared.
	 */
	public boolean isclickEnemy = false;
	
	public Death[] death = new Death[3];
	
	boolean isJiZhongHuoLi = false;

	int Annimationid = 0;

	float autoTime_Max = 0.2F;
	float autoTime = autoTime_Max;
	
	GameEnemy enemy = null;

	public void draw() {

		group = new Group();

		spine = new MySpine();
		spine.init(PAK_ASSETS.SPINE_NAME);
		// From land 2 on, a different skeleton is used.
		spine.createSpineRole(LandTimeUtils.numLand >= 2 ? SPINE_UM_09 : SPINE_UM_00,	1.0f);// 设置骨骼身体
		spine.initMotion(motion_role);
		
		if (Data.getAutoAttack()) {
		
			spine.setStatus(4, 3);
			
		} else {
		
			spine.setStatus(1);
			
		}
		spine.setPosition(360f, 995f);// 设置动画位置
		group.addActor(spine);
	
		aniSpeed = aniSpeed_default;
		
		spine.setAniSpeed(aniSpeed);
		
		for (int i = 0; i < death.length; i++) {
			
			death[i] = new Death(this,i);
			group.addActor(death[i]);
			
		}
		
		GameStage.addActor(group, 3);

	}

	/**
	 * 绘制粒子
	 */
	public void particle(Group group) {
		
	}

	GameParticle lavaParticle;
	public static GParticleSystem prylb;

	@Override
	public void Execute(Event event) {

		if (event.EventName.equals("点击")) {
			
			spine.setAniSpeed(aniSpeed_dianJi);
			
			Annimationid = GameRandom.result(0, 5);
			spine.setStatus(4, Annimationid);
			
			// isclickEnemy suppresses the damage for one tap only.
			if (enemy != null && !enemy.isDie && !isclickEnemy) {

				Hurt.ExecuteHurt(new Event("点击伤害", enemy.clickX, (int) enemy.group.getY() - enemy.h, enemy));
				
			}
			
			isclickEnemy = false;

			// Every tap resets this counter to zero.
			GuangGao.me.timeVisible = 0;

		}else if(event.EventName.equals("集中火力") || event.EventName.equals("嗜血")){
			
			aniSpeed = aniSpeed_Skill;
			
			spine.setAniSpeed(aniSpeed);
			
			// Halves the attack interval from 0.2 to 0.1 seconds, doubling the hit rate.
			autoTime_Max = 0.1F;
			
			System.out.println("集中火力");
			
			if(event.EventName.equals("集中火力")){
				
				isJiZhongHuoLi = true;
				
			}
			
		}else if(event.EventName.equals("集中火力完成") || event.EventName.equals("嗜血完成")){
			
			// While either of these two skill slots still reports 1, the fast settings stay;
			// ending one skill does not cancel the other's speed-up.
			if (MenuScreen.jiNeng.killReleaseState[0] != 1 && MenuScreen.jiNeng.killReleaseState[5] != 1) {
				
				aniSpeed = aniSpeed_default;
				
				spine.setAniSpeed(aniSpeed);
				
				autoTime_Max = 0.2F;
				
				System.out.println("集中火力完成");

				if(event.EventName.equals("集中火力完成")){
				
					isJiZhongHuoLi = false;
					
				}
				
			}
			
		}else if(event.EventName.equals("死神")){
			
			System.out.println("死神");
			
			for (int i = 0; i < death.length; i++) {
				
				death[i].show();
				
			}
			
		}else if(event.EventName.equals("死神完成")){
			
			System.out.println("死神完成");
			
			for (int i = 0; i < death.length; i++) {
				
				death[i].hide();
				
			}

		}else if(event.EventName.equals("熔岩爆裂")){
			
			System.out.println("熔岩爆裂");
			
			// The static prylb must be assigned before this event. It spawns two effects, at y 540
			// and y 740.
			lavaParticle = prylb.create(360f, 540f);
			
			group.addActor(lavaParticle);
			
			lavaParticle = prylb.create(360f, 740f);
			
			group.addActor(lavaParticle);
			
			for (int i = 0; i < MenuScreen.enemyNum_max; i++) {
				
				if (MenuScreen.me.enemy[i] != null && !MenuScreen.me.enemy[i].isDie) {
					
					// Hits every live enemy, including invincible ones, because there is no
					// isInvincible check here.
					MenuScreen.me.enemy[i].Execute(new Event("受伤", "技能伤害", 0, 0));
					
				}
				
			}
			
		}else if(event.EventName.equals("熔岩爆裂完成")){
			
			System.out.println("熔岩爆裂完成");
			
		}else if(event.EventName.equals("狂暴")){
			
			System.out.println("狂暴");
			
			// Each bonus is set to a fixed value on start and zeroed on finish, so repeated starts
			// do not stack.
			Function_Addition.dianJiBaoJiAdd = 0.3f;
			
		}else if(event.EventName.equals("狂暴完成")){
			
			System.out.println("狂暴完成");
			
			Function_Addition.dianJiBaoJiAdd = 0;
			
		}else if(event.EventName.equals("激怒")){
			
			System.out.println("激怒");
			
			Function_Addition.dianJiHurtAdd_skill = 3f;
			
		}else if(event.EventName.equals("激怒完成")){
			
			System.out.println("激怒完成");
			
			Function_Addition.dianJiHurtAdd_skill = 0;
			
		}else if(event.EventName.equals("贪婪")){
			
			System.out.println("贪婪");
			
			Function_Addition.coinAdd_skill = 0.1f;
			
		}else if(event.EventName.equals("贪婪完成")){
			
			System.out.println("贪婪完成");
			
			Function_Addition.coinAdd_skill = 0;
			
		}
			

	}

	public void run(float delta) {

		if (spine != null) {

			spine.updata();

			// Poses change only at loop ends, so a pose started by a tap plays out fully.
			if (spine.isLoopEnd()) {
				
				if(spine.getAniSpeed() != aniSpeed){
					
					spine.setAniSpeed(aniSpeed);
					
				}
				
				Annimationid = GameRandom.result(0, 5);
				
				if (Data.getAutoAttack() || isJiZhongHuoLi) {
					
					GameSound.playSound(SOUND_HIT);
					
					spine.setStatus(4, Annimationid);
					
				} else {
				
					spine.setStatus(1);
					
				}

			}

		}
		
		if (enemy != null && !enemy.isDie) {
			
			autoTime += delta;
			
			if (autoTime >= autoTime_Max) {

				// Resetting to 0 rather than subtracting drops the leftover time, so at most one
				// hit lands per frame. At 0.2 seconds that is about five hits per second.
				autoTime = 0;
				
				if (isJiZhongHuoLi) {
					
					Hurt.ExecuteHurt(new Event("点击伤害", enemy.clickX, (int) enemy.group.getY() - enemy.h, enemy));
					
				} else if (Data.getAutoAttack()) {
					
					Hurt.ExecuteHurt(new Event("自动伤害", enemy.clickX, (int) enemy.group.getY() - enemy.h, enemy));
					
				}
			}
		
		} else  {
			
			// With no live target, this picks the first attackable enemy in index order.
			Random_attack_enemy();

		}
		
		if (death != null) {
			
			for (int i = 0; i < death.length; i++) {
				
				if(death[i] != null){
					
					death[i].run(delta);
					
				}
				
			}
			
		}

	}
	
	/**
	 * Returns on the first match, so the lowest-index attackable enemy is always chosen, and enemy
	 * stays null when none exists.
	 */
	public void Random_attack_enemy(){

		enemy = null;
		
		for (int j = 0; j < MenuScreen.enemyNum_max; j++) {
			
			if (MenuScreen.me.enemy[j] != null && !MenuScreen.me.enemy[j].isDie && !MenuScreen.me.enemy[j].isInvincible) {
				
				enemy = MenuScreen.me.enemy[j];
				break;
			}
		}

	}

}
