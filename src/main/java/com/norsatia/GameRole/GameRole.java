/*
 * Controls one of eight hired heroes, chosen by id, which selects its skeleton, display name and
 * attack interval. Even ids stand at x 80 and odd ids at x 640, mirrored, with rows 185 units
 * apart downward from y 915. text() creates the pedestal and labels that Execute("更新") touches, so
 * it must run before that event. Each frame, run() advances the animation. If the hero is hired,
 * it also counts time and attacks every autoTime[id] seconds: id 0 does this through its Built
 * projectile, and the others send the damage event directly. Random_attack_enemy() chooses the
 * target, the nearest enemy for id 0 and a random one for the others.
 */
package com.norsatia.GameRole;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.utils.Align;
import com.selrelio.Actors.ActorImage;
import com.selrelio.Actors.GTextActor;
import com.selrelio.spine.MySpine;
import com.selrelio.tools.GameRandom;
import com.norsatia.GameEmeny.GameEnemy;
import com.norsatia.Screen.MC.Event;
import com.norsatia.Screen.MenuScreen;
import com.norsatia.Screen.Ui.Data.Data_Role;
import com.norsatia.Screen.Ui.Data.Function;
import com.norsatia.pak.GameConstant;
import com.norsatia.pak.PAK_ASSETS;
import com.norsatia.tools.MyMath;
import com.norsatia.util.GameStage;

public class GameRole implements GameConstant {

	final float aniSpeed = 1.0f;
	final int[] spineID = new int[] {SPINE_UM_01,SPINE_UM_02,SPINE_UM_03,SPINE_UM_04,SPINE_UM_05,SPINE_UM_06,SPINE_UM_07,SPINE_UM_08};
	final String[] name = new String[] {"迪迦","梦比优斯","希卡利","奈欧斯","杰诺","银河","X","贝利亚"};
	/**
	 * Seconds between attacks, indexed by id. autoTimeIndex starts at the full interval, so the
	 * first attack fires as soon as a target exists.
	 */
	final float[] autoTime = new float[] {0.8f,0.5f,0.5f,0.5f,1f,1f,1f,1f};
	float autoTimeIndex = 0f;
	
	int id;
	Group group;
	MySpine spine;
	ActorImage pedestal;
	GTextActor nameText,LvText;
	
	int Annimationid = 0;
	
	int[] enemyDistance = new int[11];
	public GameEnemy enemy = null;
	
	Built built;
	
	public GameRole(int id) {
		
		this.id = id;
		
		group = new Group();
		
		spine = new MySpine();
		spine.init(PAK_ASSETS.SPINE_NAME);
		spine.createSpineRole(spineID[id], 1.0f);// 设置骨骼身体
		spine.initMotion(motion_otherRole);
		group.addActor(spine);
		
		spine.setAniSpeed(aniSpeed);
		
		if(id % 2 == 1){
			
			spine.setFilpX(true);
			
		} 
		
		// Example: id 3 gives x 640 and y 915 - 185 = 730; id 6 gives x 80 and y 915 - 555 = 360.
		group.setPosition( id % 2 == 1 ? 640f : 80f , 915 - (id / 2) * 185);
		
		if (id == 0) {
		
			// Only id 0 owns a projectile; for every other id built stays null, and run() deals
			// damage directly.
			built = new Built(this);
			
		}
		
		GameStage.addActor(group, 2);
		
		//设置层
		group.setZIndex(2000);
		
		autoTimeIndex = autoTime[id];
		
	}
	
	/**
	 * 绘制文本
	 */
	public void text(Group Tgroup){
		
		if (id % 2 == 0) {
			
			pedestal = new ActorImage(352, -80, -50, group);
			
		}else{
			
			pedestal = new ActorImage(352, -24, -50, group);
			pedestal.setScaleX(-1);
			
		}
		
		nameText = new GTextActor();
		nameText.setColor(Color.WHITE);
		nameText.setText(name[id]);
		nameText.setAlignment(Align.center);
		Tgroup.addActor(nameText);
		
		LvText = new GTextActor();
		LvText.setColor(Color.WHITE);
		// Data_Role rows are offset by one from id; column 1 is shown as the level.
		LvText.setText("Lv. " + Data_Role.roleData[id+1][1]);
		LvText.setAlignment(Align.center);
		Tgroup.addActor(LvText);
		
		// Centres each label over the pedestal, adding the group offset because the labels live in
		// Tgroup, not in group. The level label sits 23 units above the name.
		nameText.setPosition(pedestal.getX() + (pedestal.getWidth() - nameText.getWidth()) / 2 + group.getX() , pedestal.getY() + 5 + group.getY());
		LvText.setPosition(pedestal.getX() + (pedestal.getWidth() - LvText.getWidth()) / 2 + group.getX() , pedestal.getY() + 28 + group.getY());
		
		Execute(new Event("更新"));
		
	}

	
	/**
	 * 绘制粒子
	 */
	public void particle(Group group){
		
	}
	

	public void Execute(Event event) {

		if(event.EventName.equals("更新")){
			
			// Column 0 of zero hides the pedestal and labels and plays status 1; any other value
			// plays status 4 with them shown.
			if(Data_Role.roleData[id+1][0] == 0){
				
				spine.setStatus(1);
				
				pedestal.setVisible(false);
				nameText.setVisible(false);
				LvText.setVisible(false);
				
			}else{
				
				spine.setStatus(4);
				
				pedestal.setVisible(true);
				nameText.setVisible(true);
				LvText.setVisible(true);
				
			}
			
			LvText.setText("Lv. " + Data_Role.roleData[id+1][1]);
			// A hero not hired yet is not on the field.
			spine.setVisible(Data_Role.roleData[id+1][0] != 0);
			
		}
		
	}

	public void run(float delta) {

		if (spine != null) {

			spine.updata();

			if (spine.isEnd()) {
				spine.statusToAnimation();
			}

		}
		
		if (built != null) {
			
			built.run(delta);
			
		}
		
		if (Data_Role.roleData[id+1][0] != 0) {
			
			autoTimeIndex += delta;
			
			// While the first enemy slot is invincible, the hero only plays status 54 and makes no
			// attacks.
			if (MenuScreen.me.enemy[0].isInvincible) {
				
				if(spine.curStatus != 54){
				
					spine.setStatus(54);
					
				}

			} else if(enemy != null && !enemy.isDie){
				
				// The timer keeps accumulating while the hero waits for a target, so a new target
				// is hit at once if the interval has already passed.
				if(autoTimeIndex >= autoTime[id]){
					
					autoTimeIndex = 0;
					
					if (built != null) {
						
						// show() re-picks the target through Random_attack_enemy(), which for id 0
						// is the nearest enemy.
						built.show();
						
					}else{
					
						enemy.Execute(new Event("受伤", "雇佣角色伤害", id + 1, Function.isDoubleHurt("雇佣角色伤害", id + 1)  ? 1 : 0));
						
					}
					
					spine.setStatus(4);

				}
			}else if (enemy == null || enemy.isDie) {
				
				Random_attack_enemy();
				
			}
		}

	}
	
	/*
	 * 随机攻击
	 */
	public void Random_attack_enemy(){

		enemy = null;
		
		if (id == 0) {
			
			for (int i = 0; i < enemyDistance.length; i++) {
				
				enemyDistance[i] = 10000;
				
			}

			for (int i = 0; i < MenuScreen.enemyNum_max; i++) {
				
				if (MenuScreen.me.enemy[i] != null && !MenuScreen.me.enemy[i].isDie	&& !MenuScreen.me.enemy[i].isInvincible) {
					
					enemyDistance[i] = (int) MyMath.GetDistance(group.getX(),group.getY() 
																	, MenuScreen.me.enemy[i].group.getX(),MenuScreen.me.enemy[i].group.getY());
					
				}
			}
			int nearest = -1, nearestDistance = 10000;
			
			for (int i = 0; i < enemyDistance.length; i++) {
				
				if (nearestDistance > enemyDistance[i]) {
					
					nearest = i;
					nearestDistance = enemyDistance[i];
					
				}

			}

			if (nearest > -1) {
				
				enemy = MenuScreen.me.enemy[nearest];

			}

			
		} else {
		
			// The first pass only checks whether any attackable enemy exists; it keeps the last
			// one found and returns with null if there is none.
			for (int i = 0; i < MenuScreen.enemyNum_max; i++) {
				
				if (MenuScreen.me.enemy[i] != null && !MenuScreen.me.enemy[i].isDie	&& !MenuScreen.me.enemy[i].isInvincible) {
					
					enemy = MenuScreen.me.enemy[i];
					
				}
			}

			if (enemy == null) {
				return;
			}
			
			int index = -1;

			// 随机选取一个可攻击的敌人
			do {
				// Draws random slots until one is attackable, and stops early if the first enemy
				// becomes invincible. The first pass guarantees that at least one valid slot
				// exists.
				index = GameRandom.result(MenuScreen.enemyNum_max);

				if (MenuScreen.me.enemy[index] != null && !MenuScreen.me.enemy[index].isDie
						&& !MenuScreen.me.enemy[index].isInvincible) {
					enemy = MenuScreen.me.enemy[index];
				} else {
					index = -1;
				}

			} while (!MenuScreen.me.enemy[0].isInvincible && index == -1);

		}
		
	}

}
