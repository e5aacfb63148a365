/*
 * Builds the role upgrade panel: a clipped, draggable list of nine role rows, each with hire,
 * level-up (x1, x10, x100) and skill-upgrade buttons, above a total DPS label. The constructor
 * clears the shared skill list, draws the frame, builds the rows, then the DPS label, and finally
 * adds itself to the given group. Each row's Execute switches on the event name; hiring and
 * upgrading change Data_Role and then refresh sibling rows, other screens and the DPS label. The
 * rows share static state: MenuScreen.skilllist, GameUITools_RoleLv.height and
 * GameUITools.isDragged, which the buttons check so that dragging the list presses nothing.
 */
package com.norsatia.Screen.Ui.Group;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.selrelio.Actors.ActorButton;
import com.selrelio.Actors.ActorImage;
import com.selrelio.Actors.ActorText_White_Big;
import com.selrelio.Actors.ActorText_Yellow;
import com.selrelio.Actors.ActorText_Yellow_Big;
import com.selrelio.ActorsExtra.GClipGroup;
import com.norsatia.Screen.MC.Event;
import com.norsatia.Screen.MenuScreen;
import com.norsatia.Screen.Ui.Data.Data;
import com.norsatia.Screen.Ui.Data.Data_Dps;
import com.norsatia.Screen.Ui.Data.Data_Role;
import com.norsatia.Screen.Ui.Other.Achievement.AchievementList;
import com.norsatia.Screen.Ui.Other.Role.Role_Upgrade;
import com.norsatia.Screen.Ui.Other.Skill;
import com.norsatia.pak.GameConstant;
import com.norsatia.util.GameUITools;
import com.norsatia.util.GameUITools_RoleLv;

public class g_UpLv  extends Group implements GameConstant{
	
	public OtherRoleData[] otherRoleData;
	
	Group roleDataGroup;
	GClipGroup clipGroup;
	
	public g_UpLv(Group group){
		
		//清空集合
		MenuScreen.skilllist.clear();
		
		//画UI框
		new Ui_Public(group);
		
		new ActorImage(387, 76, 201, group);
		
		//置入角色
		initRoleData();

		new ActorImage(387, 76, 201, group);
		
		//DPS值
		dpsValue = new ActorText_Yellow_Big(Data_Dps.getTDPS(),338,221,17,group);
		dpsValue.setWarp(false);
		
		group.addActor(this);
	}
	
	ActorText_Yellow_Big dpsValue;
	
	private void initRoleData() {
		roleDataGroup = new Group();
		
		clipGroup = new GClipGroup();
		// The clip area is 787 high, and the move listener below is given the same 787 as its view
		// height.
		clipGroup.setClipArea(0, 276, 720, 787);
		
		otherRoleData = new OtherRoleData[9];
		for (int i = 0; i < otherRoleData.length; i++) {
			otherRoleData[i] = new OtherRoleData(i);
			roleDataGroup.addActor(otherRoleData[i]);
			
			// Rows after the open rank start hidden. For example, with openRank() 2, rows 0 to 2
			// show and rows 3 to 8 are hidden until a hire reveals them.
			if(i > Data_Role.openRank()){
				otherRoleData[i].setVisible(false);
			}
		}
		clipGroup.addActor(roleDataGroup);
		
		// The scroll listener reads this height, so it is set before the listener is made. Each row
		// is 217 high, so three open rows give 3*217 = 651.
		GameUITools_RoleLv.height = (Data_Role.openRank()+1)*217;
		roleDataGroup.addListener(GameUITools_RoleLv.getMoveListener(roleDataGroup,787f,5f,false));
		addActor(clipGroup);
	}
	
	public void run(float f){
	} 
	
	public class OtherRoleData extends Group{
		
		/**
		 * Holds one image ID per row and is indexed by id, so it must have as many entries as
		 * there are rows, which is nine.
		 */
		final int[] roleImg = new int[]{314,315,316,317,318,319,320,321,322};
		
		Group group;
		public int id;
		/**
		 * This is the base offset for every element in the row, and each row then moves down by
		 * id*217. For example, the background of row 2 is at 133+143+434 = 710.
		 */
		int y=143;
		ActorText_Yellow roleLv;//等级
		ActorText_White_Big hurt;//秒伤
		ActorText_White_Big upGreadMoneyText;//升级G钱文本
		Group lvgroup;
		Group lvjngroup;//升级技能组
		Group gygroup;
		public ActorButton lvjn;//技能解锁G钱按钮
		ActorText_White_Big upGreadSkillMoney;//升级技能G
		float[] upGreadvalue;

		
		public OtherRoleData(int id){
			group = this;
			this.id = id;
			new ActorImage(356, 27, 133+y+id*217, group);
			new ActorImage(roleImg[id], 96, 120+y+id*217,5, group);
			ActorText_Yellow nameText = new ActorText_Yellow(Data_Role.name[id], 179, 156+y+id*217,12, group);
			nameText.getLable().setWrap(false);
			
			//等级
			roleLv = new ActorText_Yellow("Lv."+Data_Role.roleData[id][1], 310, 156+y+id*217,12, group);
			roleLv.setWarp(false);
			
			// The three button groups must exist before upDate, which sets their visibility and
			// would fail on a null group.
			lv();
			
			gy();
			
			lvjn();
			
			upDate();
			
			//每秒伤害
			if(id == 0){
				hurt = new ActorText_White_Big("", 179,198+y+id*217,12, group);
			}else{
				hurt = new ActorText_White_Big("", 179,198+y+id*217,12, group);
			}
			
			//计算函数
			if(id == 0){
				upGreadvalue = Data_Role.getRoleUpGreadDPS(id);
				hurt.setText(Data.getDataString(upGreadvalue[0], (int)upGreadvalue[1], false)+"/点击伤害");
			}else{
				if(Data_Role.roleData[id][0] == 0){
					roleLv.setText("Lv."+0);
					hurt.setText("0/秒伤\n占总DPS的"+"[keyColour]0%");
				}else{
					upGreadvalue = Data_Role.getRoleUpGreadDPS(id);
					hurt.setText(Data.getDataString(upGreadvalue[0], (int)upGreadvalue[1], false)+"/秒伤\n占总DPS的"+"[keyColour]"+Data_Dps.getEveryRoleDps(id)+"%");
				}
			}
			
			hurt.setFontScaleXY(0.6f);

			
			drawSkill();
			
			// The event carries this row so that Role_Upgrade can set up its upgrade state.
			Event event = new Event("初始化升级界面");
			event.group = group;
			new Role_Upgrade().Execute(event);
		}
		
		/*
		 * 升级技能按钮
		 * 	槽
		 * 		名
		 * 		值
		 * 
		 * */
		public void lvjn(){
			
			lvjngroup = new Group();
			
			//升级技能
			lvjn = new ActorButton(399,"升级技能", 480, 146+y+id*217, lvjngroup);
			
			lvjn.addListener(new InputListener() {
				@Override
				public boolean touchDown(InputEvent event, float x, float y,
						int pointer, int button) {
					// Returning true claims the touch, so touchUp is delivered to this listener.
					return true;
					
				}
				@Override
				public void touchUp(InputEvent event, float x, float y,
						int pointer, int button) {
					if(!GameUITools.isDragged){
						// The skill cost is charged as a negative amount, and the upgrade happens
						// only if setMoney returns true.
						if(Data.setMoney(-Data_Role.getSkillUnlockMoney(id)[0],(int)Data_Role.getSkillUnlockMoney(id)[1],false)){
							Execute(new Event("点击升级技能"));	
							
							// The button image records which kind of skill step this was, so the
							// purchase counts toward achievement 1 when the image is 419 and
							// toward achievement 0 otherwise.
							if((lvjn.getImageID()) == 419){
								AchievementList.addAchieveNum(1, 1);
							}else {
								AchievementList.addAchieveNum(0, 1);
							}
							
						}
						
						super.touchUp(event, x, y, pointer, button);
					}
				}
			});
			
			
			//升技能钱
			upGreadSkillMoney = new ActorText_White_Big(Data_Role.getSkillUnlockMoney(id)[0]+"",660, 226+y+id*217, 18, lvjngroup);
			upGreadSkillMoney.setFontScaleXY(0.7f);
			
			addActor(lvjngroup);
		}
		
		/*
		 * 雇佣按钮
		 * 	槽
		 * 		名
		 * 		值
		 * 
		 * */
		public void gy(){
			
			gygroup = new Group();
			
			//雇佣
			ActorButton gy = new ActorButton(417,"雇佣", 480, 146+y+id*217, gygroup);
			
			gy.addListener(new InputListener() {
				
				@Override
				public boolean touchDown(InputEvent event, float x, float y,
						int pointer, int button) {
					return true;
				}
				@Override
				public void touchUp(InputEvent event, float x, float y,
						int pointer, int button) {
					if(!GameUITools.isDragged){
						// Like the other buttons, hiring acts in touchUp, so a drag of the list hires no one.
						if(Data.setMoney(-Data_Role.rolegy[id][0],(int)Data_Role.rolegy[id][1],false)){
							Execute(new Event("雇佣"));	
						}
						super.touchUp(event, x, y, pointer, button);
					}
				}
			});
			
			//钱
			new ActorText_White_Big(Data.getDataString(Data_Role.rolegy[id][0], (int)Data_Role.rolegy[id][1], false), 660, 226+y+id*217,18, gygroup ).setFontScaleXY(0.7f);
			
			addActor(gygroup);
		}
		
		/*
		 * 升级按钮
		 *	*10
		 *  *100
		 *  
		 *  槽
		 * 		名
		 * 		值
		 * 
		 * */
		public void lv(){
			lvgroup = new Group();
			
			//升级
			ActorButton lv = new ActorButton(397,"升级", 416, 146+y+id*217, lvgroup);
			
			lv.addListener(new InputListener() {

				@Override
				public boolean touchDown(InputEvent event, float x, float y,
						int pointer, int button) {
					return true;

				}
				@Override
				public void touchUp(InputEvent event, float x, float y,
						int pointer, int button) {

					if(!GameUITools.isDragged){
						//升此角色的等级
						new Role_Upgrade().Execute(new Event("升级", id, 1));
						
						super.touchUp(event, x, y, pointer, button);
					}
				}
			});
			//人物等级价格数据
			upGreadvalue = Data_Role.getRoleUpGreadMoney(id);
			
			//人物等级价格数据文本
			upGreadMoneyText = new ActorText_White_Big(Data.getDataString(upGreadvalue[0], (int)upGreadvalue[1], false), 550, 214+y+id*217, 17, lvgroup);
			upGreadMoneyText.setFontScaleXY(0.7f);
			
			
			//级 * 10
			ActorButton c10 = new ActorButton(401,"x10", 566, 146+y+id*217, lvgroup);
			c10.addListener(new InputListener() {
				@Override
				public boolean touchDown(InputEvent event, float x, float y,
						int pointer, int button) {
					return true;
					
				}
				@Override
				public void touchUp(InputEvent event, float x, float y,
						int pointer, int button) {
					if(!GameUITools.isDragged){
						new Role_Upgrade().Execute(new Event("升级", id, 10));
						super.touchUp(event, x, y, pointer, button);
					}
				}
			});
			
			//级 * 100
			ActorButton c100 = new ActorButton(403,"x100", 566, 196+y+id*217, lvgroup);
			c100.addListener(new InputListener() {
				@Override
				public boolean touchDown(InputEvent event, float x, float y,
						int pointer, int button) {
					return true;
					
				}
				@Override
				public void touchUp(InputEvent event, float x, float y,
						int pointer, int button) {
					if(!GameUITools.isDragged){
						new Role_Upgrade().Execute(new Event("升级", id, 100));
						super.touchUp(event, x, y, pointer, button);
					}
				}
			});
			
			addActor(lvgroup);
			
		}
		
		/*
		 * 画技能槽
		 * 
		 * */
		public void drawSkill(){
			// Adds seven skill slots, 88 apart starting at x 50. Rows are built in id order, so
			// these are appended at indices id*7 to id*7+6.
			for (int j = 0; j < 7; j++) {
				MenuScreen.skilllist.add(new Skill().draw(new Event(id, j, j*88+50, y+254+id*217, 0.8f, this)));
			}
		}
	
		/*
		 * 隐藏
		 * */
		public void upDate(){
			// A first value of 1 means hired, since the hire event sets it. A hired row shows the
			// level controls and an unhired row shows the hire button. The skill group is hidden
			// in both cases and appears only on the skill upgrade event.
			if(Data_Role.roleData[id][0] == 1){
				gygroup.setVisible(false);
				lvjngroup.setVisible(false);
				lvgroup.setVisible(true);
			}else{
				lvgroup.setVisible(false);
				lvjngroup.setVisible(false);
				gygroup.setVisible(true);
			}
		}
		
		public void Execute(Event event) {
			
			if(event.EventName.equals("升级角色")){
				//升级sale表文本
				upGreadvalue = Data_Role.getRoleUpGreadMoney(id);
				upGreadMoneyText.setText(Data.getDataString(upGreadvalue[0], (int)upGreadvalue[1], false));
				
				// 如果是点击角色，则只更新秒伤说明
				if(id == 0){
					roleLv.setText("Lv."+Data_Role.roleData[id][1]);
					upGreadvalue = Data_Role.getRoleUpGreadDPS(id);
					hurt.setText(Data.getDataString(upGreadvalue[0], (int)upGreadvalue[1], false)+"/点击伤害");
				}else{
					Data_Dps.claerDpsbi();
					for (int i = 1; i < otherRoleData.length; i++) {
						if(Data_Role.roleData[i][0] == 1){
							otherRoleData[i].Execute(new Event("更新DPS比例"));
						}
					}
					
					// The id > 0 check keeps the otherRole index id-1 from going below 0.
					if(id>0 && id<9){
						MenuScreen.me.otherRole[id-1].Execute(new Event("更新"));
					}
				}
				
			}else if(event.EventName.equals("升级技能")){
				//升级技能按钮
				if(event.EventValue == 1){
					lvjn.setImage(419);
				}else{
					lvjn.setImage(399);
				}
				lvjngroup.setVisible(true);
				gygroup.setVisible(false);
				lvgroup.setVisible(false);
				upGreadSkillMoney.setText(Data.getDataString(Data_Role.getSkillUnlockMoney(id)[0], (int)Data_Role.getSkillUnlockMoney(id)[1], false));
			}else if(event.EventName.equals("点击升级技能")){
				
				//升级级别
				Data_Role.roleData[id][1] += 1;
				
				//升级价格文本
				upGreadvalue = Data_Role.getRoleUpGreadMoney(id);
				upGreadMoneyText.setText(Data.getDataString(upGreadvalue[0], (int)upGreadvalue[1], false));
				
				roleLv.setText("Lv."+Data_Role.roleData[id][1]);
				
				//显示下一级技能
				MenuScreen.skilllist.get(id*7+Data_Role.getSkillUnlockID(id)).Execute(new Event());
				
				//技能已解锁加1
				Data_Role.setSkilllock(id);
				lvjngroup.setVisible(false);
				gygroup.setVisible(false);
				lvgroup.setVisible(true);
				
				if(id>0 && id<9){
					MenuScreen.me.otherRole[id-1].Execute(new Event("更新"));
				}
				
			}else if(event.EventName.equals("雇佣")){
				// Marks the role as hired, which upDate and the DPS share loops read.
				Data_Role.roleData[id][0]=1;

				//雇佣档次加一,开放一个龙套
				upDate();
				// Hiring opens the next row, and the last row, id 8, has none after it. The scroll
				// height grows to match.
				if(id+1 < 9){
					otherRoleData[id+1].setVisible(true);
				    GameUITools_RoleLv.height = (Data_Role.openRank()+1)*217;
				}
				
				//清除dps比例
				Data_Dps.claerDpsbi();
				// Once the new role is counted, every hired row's share of the total changes, so
				// each one is refreshed.
				for (int i = 1; i < otherRoleData.length; i++) {
					if(Data_Role.roleData[i][0] == 1){
						otherRoleData[i].Execute(new Event("更新DPS比例"));
					}
				}
				
				if(id>0 && id<9){
					MenuScreen.me.otherRole[id-1].Execute(new Event("更新"));
				}
						
				//清空拥有的裝備
				MenuScreen.otherUi.Execute(new Event("清理"));
				
				MenuScreen.rolegy_show.Execute(new Event(1, id-1));
			}else if(event.EventName.equals("更新DPS比例")){
				//等级文本
				roleLv.setText("Lv."+Data_Role.roleData[id][1]);
				//秒伤文本
				upGreadvalue = Data_Role.getRoleUpGreadDPS(id);
				hurt.setText(Data.getDataString(upGreadvalue[0], (int)upGreadvalue[1], false)+"/秒伤\n占总DPS的"+"[keyColour]"+Data_Dps.getEveryRoleDps(id)+"%");
			}
			
			// Rows are built before dpsValue is assigned, so if Execute runs earlier the total
			// label is skipped.
			if(dpsValue != null)
			dpsValue.setText(Data_Dps.getTDPS());
		}
	}
}
