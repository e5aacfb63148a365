/*
 * Builds and drives a modal panel that shows one skill of one role, with its icon, name and
 * description, and either a locked-level notice or an action button. draw() must run first, since
 * it creates every actor that Execute, setCoolTime and the button listener use. Execute either
 * hides the panel or fills it from the Data_Role tables for the event's roleID and id. It then
 * picks the button look from the event's EventName. The button listener reads the stored event to
 * release the skill, paying diamonds first for an early release, or opens
 * MenuScreen.moneybuzu_show when diamonds are short.
 */
package com.norsatia.Screen.Ui.Show;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.selrelio.Actors.ActorImage;
import com.selrelio.Actors.ActorText_White_Big;
import com.norsatia.Screen.MC.Controller;
import com.norsatia.Screen.MC.Event;
import com.norsatia.Screen.MenuScreen;
import com.norsatia.Screen.Ui.Data.Data;
import com.norsatia.Screen.Ui.Data.Data_Achievement;
import com.norsatia.Screen.Ui.Data.Data_Role;
import com.norsatia.Screen.Ui.Effect.SkillRelease;
import com.norsatia.pak.GameConstant;
import com.norsatia.tools.MyLog;
import com.norsatia.util.GameStage;

public class Skill_Show extends Controller implements GameConstant
{
	public Group group , groupCoolTime;
	
	//图标、名称、描述、开启条件、按钮
	ActorImage skill_icon , sure;
	ActorText_White_Big skill_name , skill_miaosu , noOpen , skill_ZuanShi , skill_Cooling;
	
	/**
	 * The event last passed to Execute; the button listener and setCoolTime both read it, and the
	 * listener renames it in place.
	 */
	Event myEvent;
	
	@Override
	public void Execute(Event event) 
	{
		if(event.EventValue == 0)//关闭
		{
			group.setVisible(false);
		}
		else//展示
		{
			// Keeping the same object matters: the listener later changes its EventName and passes
			// it on to SkillRelease and MenuScreen.jiNeng.
			myEvent = event;
			//获取技能图标--id、技能名称、技能描述(加等级)
			int skillid = (int)Data_Role.Skill[event.roleID][event.id][0];
			skill_icon.setImage(Data_Role.jinengImg[skillid]);
			skill_name.setText("[timeColour]" + Data_Role.jinengInfo[skillid][0]);
			float num = Data_Role.Skill[event.roleID][event.id][1];
			String str = Data_Role.jinengInfo[skillid][1] + 
					Data.getDataString(num, 0, true) + 
					Data_Role.jinengInfo[skillid][2];
			// An empty suffix drops the number entirely, so prefix "A" with suffix "" gives "A",
			// not "A" followed by the value.
			if(Data_Role.jinengInfo[skillid][2].equals("")) str = Data_Role.jinengInfo[skillid][1];
			
			skill_miaosu.setText(str);
			
			//按钮--默认技能开启
			if(Data_Role.Skill[event.roleID][event.id][5] == 0)//不开启
			{
				sure.setVisible(false);
				noOpen.setVisible(true);
				noOpen.setText("[red]"+"["+Data_Role.name[event.roleID]+"]等级达到"+
						(int)Data_Role.Skill[event.roleID][event.id][2]+"开启");
			}
			else//开启
			{
				noOpen.setVisible(false);
				sure.setVisible(true);
			}
			group.setVisible(true);
			
			// Hidden by default; only the early-release branch shows it again, and setCoolTime
			// does nothing while it is hidden.
			groupCoolTime.setVisible(false);
			//按钮显示--释放技能、展示、提前释放
			if (event.EventName.equals("释放技能")) 
			{
				sure.setImage(226);
				sure.setSize(155, 67);
				sure.setY(750);
			}
			else if(event.EventName.equals("展示"))
			{
				sure.setImage(231);
				sure.setSize(155, 67);
				sure.setY(750);
			}
			else if(event.EventName.equals("提前释放技能"))
			{
				sure.setImage(229);
				sure.setSize(155, 92);
				sure.setY(740);
				groupCoolTime.setVisible(true);
				// Skill slot 6 is priced at 400 diamonds and every other slot at 200; the click
				// listener charges the same amounts.
				if(event.id == 6)
				{
					//显示钻石--400
					skill_ZuanShi.setText("400");
				}
				else
				{
					//显示钻石--200
					skill_ZuanShi.setText("200");
				}
				
			}
		}
	}

	public void run(float delta) 
	{
	}
	
	/**
	 * Updates the countdown only while the early-release view is open for the same skill id; str
	 * is appended after "冷却中 " as given.
	 */
	public void setCoolTime(int id , String str)
	{
		if(groupCoolTime.isVisible() && id == myEvent.id)
		{
			skill_Cooling.setText("[red]"+"冷却中 " + str);
		}
	}

	public void draw() 
	{
		group = new Group();
		groupCoolTime = new Group();
		// Placeholder event so draw can fill the actors before any real event arrives; its roleID
		// and id must be valid indices into Data_Role.Skill.
		myEvent = new Event(0, 0, 50, 254, 0.8f, null);
		ActorImage mask = new ActorImage(549);
		mask.setAlpha(0.8f);
		mask.setSize(GameStage.WIDTH, GameStage.HEIGHT);
		group.addActor(mask);
		
		
		//底框
		ActorImage kuang = new ActorImage(424, 360, 640, 1, group);
		int xx = (int)kuang.getX();
		int yy = (int)kuang.getY();
		// The close button is offset from the frame's right edge (x + width - 102) and 25 from its
		// y.
		ActorImage cha = new ActorImage(355, (int)(xx+kuang.getWidth()) - 102, yy + 25, group);
		cha.addListener(new ClickListener()
		{
			@Override
			public void clicked(InputEvent event, float x, float y) 
			{
				super.clicked(event, x, y);
				group.setVisible(false);
			}
		});
		
		
		//图标框
		xx+=100;
		yy+=65;
		
		//图标赋值
		int skillid = (int)Data_Role.Skill[myEvent.roleID][myEvent.id][0];
		skill_icon = new ActorImage(Data_Role.jinengImg[skillid], xx - 40, yy + 20, group);
		skill_name = new ActorText_White_Big("[timeColour]" + Data_Role.jinengInfo[skillid][0], 
				(int)skill_icon.getX()+88, (int)skill_icon.getY()+88 - 41, group);
		
		
		//描述--技能等级显示
		int num = (int)Data_Role.Skill[myEvent.roleID][myEvent.id][1];
		
		// Unlike Execute, this joins the int-cast value directly rather than using
		// Data.getDataString, so the text shown before the first Execute can differ.
		String str = Data_Role.jinengInfo[skillid][1] + num + Data_Role.jinengInfo[skillid][2];
		if(Data_Role.jinengInfo[skillid][2].equals("")) str = Data_Role.jinengInfo[skillid][1];
		
		skill_miaosu = new ActorText_White_Big(str, (int)skill_icon.getX() + 10, (int)skill_icon.getY() + 98, group);
		skill_miaosu.setFontScaleXY(0.8f);
		skill_miaosu.setWidth(459);
		skill_miaosu.setWarp(true);
		
		
		//按钮--默认技能开启
		sure = new ActorImage(231, 360, 780, 1, group);
		sure.addListener(new ClickListener()
		{
			// Held on the listener, so it is reset at the start of each early-release click and an
			// earlier success cannot carry over.
			boolean isSkillRelease = false;
			@Override
			public void clicked(InputEvent event, float x, float y) 
			{
				super.clicked(event, x, y);
				// The panel closes on every click, before the release is attempted or refused.
				group.setVisible(false);
				if(myEvent.EventName.equals("释放技能"))//释放到游戏地图
				{
					MyLog.Log("====释放技能====");
					// Renamed before hand-off, so a later click on the same event matches neither
					// branch until Execute supplies a new one.
					myEvent.EventName = "技能释放中";
					new SkillRelease().Execute(myEvent);
					MenuScreen.jiNeng.Execute(myEvent);
				}
				else if(myEvent.EventName.equals("提前释放技能"))//释放到游戏地图
				{
					isSkillRelease = false;
					if(myEvent.id == 6)
					{
						// Checking before subtracting keeps Data.zuanSHi from going negative; the
						// cost is also added to the cumulative-consumption total.
						if(Data.zuanSHi >= 400)//可以提前释放
						{
							Data.zuanSHi -= 400;
							Data_Achievement.Cumulative_consumption += 400;
							isSkillRelease = true;
						}
						
					}
					else
					{
						if(Data.zuanSHi >= 200)//可以提前释放
						{
							Data.zuanSHi -= 200;
							Data_Achievement.Cumulative_consumption += 200;
							isSkillRelease = true;
						}
					}
					
					if(isSkillRelease)
					{
						MyLog.Log("====释放技能====");
						myEvent.EventName = "技能释放中";
						new SkillRelease().Execute(myEvent);
						MenuScreen.jiNeng.Execute(myEvent);
					}
					else//弹出提示界面
					{
						MyLog.Log("====钻石不足====");
						MenuScreen.moneybuzu_show.Execute(new Event("钻石不足" , 1));
					}
				}
			}
		});
		
		//开启条件
		noOpen = new ActorText_White_Big("[red]"+"["+Data_Role.name[myEvent.roleID]+"]等级达到"+
				(int)Data_Role.Skill[myEvent.roleID][myEvent.id][2]+"开启",
				360, 790, 1, group);
		
		GameStage.addActor(group, 5);
		Execute(new Event(0));
		
		//右下角钻石消耗与冷却倒计时
		skill_ZuanShi = new ActorText_White_Big("200", 
				(int)(sure.getX() + sure.getWidth()-7), 
				(int)(sure.getY()+ sure.getHeight() - 10), 17, groupCoolTime);
		skill_ZuanShi.setFontScaleXY(0.8f);
		skill_Cooling = new ActorText_White_Big("[red]"+"冷却中 10:10", 
				(int)(sure.getX() + sure.getWidth()-7), 
				(int)(sure.getY() - 42), 17, groupCoolTime);
		skill_Cooling.setFontScaleXY(0.6f);
		groupCoolTime.setVisible(false);
		
		// Nesting under group means closing the panel hides the cost and countdown too.
		group.addActor(groupCoolTime);
		
	}

	
	
}
