/*
 * Runs the step-by-step menu tutorial. Execute takes a TeachEvent and does nothing if isTeach is
 * false or that step's fTeach flag is set. Otherwise it builds a fresh overlay group for the step:
 * usually a mask with a cut-out, a talk bubble from talk, a pulsing hand sprite and an invisible
 * hit actor over the highlighted area. Tapping that area, or anywhere when talk ran with bj true,
 * removes the group and calls callback. callback marks the step done, performs its effect, often
 * chains the next step through me.Execute, and then saves the record. TeachIndex is shared state,
 * and callback acts on whichever step Execute set last.
 */
package com.norsatia.Screen.Ui;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.selrelio.Actors.ActorImage;
import com.selrelio.Actors.ActorSprite;
import com.selrelio.Actors.GameAction;
import com.norsatia.Screen.GameStartLoadScreen;
import com.norsatia.Screen.MC.Event;
import com.norsatia.Screen.MC.TeachEvent;
import com.norsatia.Screen.MenuScreen;
import com.norsatia.Screen.Ui.Data.Data;
import com.norsatia.Screen.Ui.Data.Data_Gem;
import com.norsatia.Screen.Ui.Data.Data_Role;
import com.norsatia.Screen.Ui.Group.g_Shop;
import com.norsatia.Screen.Ui.GuangGao.GuangGao;
import com.norsatia.Screen.Ui.JiFei.GMessage;
import com.norsatia.Screen.Ui.Other.Item;
import com.norsatia.Screen.Ui.Other.Role.Role_Upgrade;
import com.norsatia.pak.GameConstant;
import com.norsatia.tools.MyLog;
import com.norsatia.util.ActorMask2;
import com.norsatia.util.GameStage;

public class Teach implements GameConstant {
	
	/**
	 * Bubble built by talk or moveGemTalk. Each call replaces it, so case 14 re-adds the bubble
	 * that talk has just created.
	 */
	Group talkGroup;
	/**
	 * Overlay root for the current step. Execute creates it anew, it sits on stage layer 5, and
	 * tap handlers set it to null before calling callback. Listeners read this field at tap time,
	 * not a captured local.
	 */
	Group group;
	/**
	 * Instance that callback uses to chain steps. It is not assigned in this class, so it must be
	 * set before callback reaches any chaining case.
	 */
	public static Teach me;
	/**
	 * One flag per step index, where 1 means done. Execute skips flagged steps and callback flags
	 * TeachIndex. Cases 5 and 9 also pre-flag steps 6 and 10 when those steps are skipped. Indices
	 * must stay below 30.
	 */
	public static int[]fTeach = new int[30];
	/**
	 * Step currently shown. Execute writes it before building the overlay and callback reads it.
	 * The purchase listeners in case 17 set it to 18 without running Execute.
	 */
	public static int TeachIndex;
	/**
	 * Master switch for Execute. callback case 15 clears it, after which no later step, including
	 * 16 and 17, is shown.
	 */
	public static boolean isTeach=true;
	static {
		TeachIndex = 0;
	}
	
	/**
	 * teachEvent.index must lie in 0..29 or the fTeach lookup throws. An index with no branch
	 * still creates group and sets TeachIndex but shows nothing.
	 */
	public void Execute(TeachEvent teachEvent) {
		if(!isTeach)
			return;
	
		if(fTeach[teachEvent.index] == 1)
			return;
		
		group = new Group();	
		TeachIndex = teachEvent.index;
		
		// Step 0 needs no tap: it flags itself done at once and never reaches callback.
		if(TeachIndex==0){
			/**
			 * 0 第一个头像
			 */
			MenuScreen.head.Name();
			fTeach[TeachIndex] = 1;
		}
		else if(TeachIndex == 1) {
			// With bj true, a tap anywhere closes this step. callback has no case 1, so only the
			// flag is set and the record saved.
			talk(true,40, true, true,460,40,34,640);
		}else if(TeachIndex == 2){
			MenuScreen.tilpsTools.setExistence(true);
			MenuScreen.otherUi.TeachCloseGroup();
			// ActorMask2 dims everything except the rectangle {x, y, width, height}. The invisible
			// clear actor below covers the same rectangle, so only a tap there advances the step.
			new ActorMask2(549,new int[]{28,1171,110,100},group);
			talk(false,43, true, true,50,300,34,880);
			
			Actor clear = new Actor();
			clear.setBounds(28,1171,110,100);
			group.addActor(clear);
			clear.addListener(new ClickListener() {
				public void clicked(InputEvent event, float x, float y) {
					super.clicked(event, x, y);
					group.remove();
					group = null;
					callback();
				}
				
			});
			
		}else if(TeachIndex == 3){
			// Reached from callback case 2. Its tap runs the upgrade event when g_upLv exists and
			// then chains step 4.
			new ActorMask2(549,new int[]{416,289,141,94},group);
			talk(false,44,false, true,450,-10,34,350);
			
			Actor clear = new Actor();
			clear.setBounds(416,289,141,94);
			
			group.addActor(clear);
			clear.addListener(new ClickListener() {
				public void clicked(InputEvent event, float x, float y) {
					super.clicked(event, x, y);
					group.remove();
					group=null;
					callback();
				}
				
			});
		}else if(TeachIndex == 4){
		
			new ActorMask2(549,new int[]{570,138,141,90},group);
			// callback case 4 hides tips and sends the clean-up event, which ends this chain.
			talk(false, 45,false, true, 510,-15,110,200);
			
			Actor clear = new Actor();
			clear.setBounds(570,138,141,90);
			group.addActor(clear);
			clear.addListener(new ClickListener() {
				public void clicked(InputEvent event, float x, float y) {
					super.clicked(event, x, y);
					group.remove();
					group=null;
					callback();
				}
				
			});
		}else if(TeachIndex == 5){
			MenuScreen.tilpsTools.setExistence(true);
			MenuScreen.otherUi.TeachCloseGroup();
			// callback case 5 opens group 1, then shows step 6 only if Data_Gem.gemCao[0][0] is 0;
			// otherwise it flags step 6 as done.
			new ActorMask2(549,new int[]{139,1171,110,100},group);
			
			talk(false,46, false, false,460,40,34,880);
			
			Actor clear = new Actor();
			clear.setBounds(139,1171,110,100);
			group.addActor(clear);
			clear.addListener(new ClickListener() {
				public void clicked(InputEvent event,float x,float y){
					super.clicked(event, x, y);
					group.remove();
					group = null;
					callback();
				}
			});
		}else if(TeachIndex == 6){
			/**
			 * 6添加宝石——》移动宝石
			 */
			new ActorMask2(549,new int[]{0,258,720,700},group);
			// This step adds no hit actor and talk is not used, so nothing here closes it.
			// callback case 6 therefore removes group itself before chaining step 7.
			moveGemTalk();
			
		}else if(TeachIndex == 7){
			new ActorMask2(549,new int[]{570,138,141,90},group);
			// Hand hint with no bubble. The action swaps textures 0 and 1 every 0.2 s and returns
			// false, so it never finishes.
			ActorSprite shouZhi = new ActorSprite(640, 183, group, new int[]{36,37});
			shouZhi.addAction(new Action() {
				float time = 0;
				public boolean act(float delta) {
					time += delta;	
					if(time>0.2f) {
						time = 0;
						if(shouZhi.getCurTextureID() == 0){
							shouZhi.setTexture(1);
						}else{
							shouZhi.setTexture(0);
						}
					}
					return false;
				}
			});
			// Step 7 makes no talk call, which would otherwise add group to the stage.
			GameStage.addActor(group, 5);
			
			Actor clear = new Actor();
			clear.setBounds(570,138,141,90);
			group.addActor(clear);
			clear.addListener(new ClickListener() {
				public void clicked(InputEvent event, float x, float y) {
					super.clicked(event, x, y);
					group.remove();
					group=null;
					callback();
				}
				
			});
			
		}else if(TeachIndex == 8){
			// A tap anywhere ends it, and callback case 8 only hides tips.
			talk(true, 47, false,  true,280, 300, 80,440);
		}else if(TeachIndex == 9){
			/**
			 * 9引导雇佣
			 */
			MenuScreen.tilpsTools.setExistence(true);
			MenuScreen.otherUi.TeachCloseGroup();
			// If roleData[1][0] is already 1, callback flags step 10 instead of showing it.
			// Otherwise it raises money to 50 when moneyCompany is 0 and money is below 50, then
			// shows step 10.
			new ActorMask2(549,new int[]{28,1171,110,100},group);
			talk(false,42, false, false,460,40,34,880);
			
			Actor clear = new Actor();
			clear.setBounds(28,1171,110,100);
			group.addActor(clear);
			clear.addListener(new ClickListener() {
				public void clicked(InputEvent event, float x, float y) {
					super.clicked(event, x, y);
					group.remove();
					group=null;
					callback();
				}
				
			});
		}else if(TeachIndex == 10){
			// callback case 10 hires only if Data.setMoney(-50, 0, false) returns true, which is
			// why step 9 tops money up first.
			new ActorMask2(549,new int[]{480,506,199,94},group);
			talk(false,48, false,  true,514,0,70, 570);
			
			Actor clear = new Actor();
			clear.setBounds(480,506,199,94);
			group.addActor(clear);
			clear.addListener(new ClickListener() {
				public void clicked(InputEvent event, float x, float y) {
					super.clicked(event, x, y);
					group.remove();
					group=null;
					callback();
				}
				
			});
			
		}else if(TeachIndex == 11){
			/**
			 * 11签到提示
			 */
			MenuScreen.tilpsTools.setExistence(true);
			
			// Builds its own 0.8-alpha full-screen mask instead of calling talk, so it adds group
			// to the stage itself. Only the know image closes it.
			ActorImage mask = new ActorImage(549);
			mask.setAlpha(0.8f);
			mask.setSize(GameStage.WIDTH, GameStage.HEIGHT);
			group.addActor(mask);
			new ActorImage(88, 360, 540, 1, group);
			ActorImage know = new ActorImage(272, 360, 940, 1, group);
			know.addListener(new ClickListener() {
				@Override
				public void clicked(InputEvent event, float x, float y) {
					super.clicked(event, x, y);
					group.remove();
					group=null;
					callback();
				}
			});
			GameStage.addActor(group, 5);
		}else if(TeachIndex == 12) {
			MenuScreen.tilpsTools.setExistence(true);
			MenuScreen.otherUi.TeachCloseGroup();
			new ActorMask2(549,new int[]{160,90,340,50},group);
			talk(false,33, false, false,460,40,34,150);		
			// talk ran with bj false, so the mask ignores taps and this image is the only way out.
			// callback grants the item described by Item.item_moliScroll + ":0:1".
			ActorImage know = new ActorImage(272, 360, 500, 1, group);
			know.addListener(new ClickListener() {
				@Override
				public void clicked(InputEvent event, float x, float y) {
					super.clicked(event, x, y);
					group.remove();
					group=null;
					callback();
				}
			});
		}else if(TeachIndex == 13){
			new ActorMask2(549,new int[]{602,935,90,90},group);
			// callback case 13 chains step 14.
			talk(false,32, false,  true,600,280,34,680);	
			Actor clear = new Actor();
			clear.setBounds(602,935,90,90);
			group.addActor(clear);
			clear.addListener(new ClickListener() {
				public void clicked(InputEvent event, float x, float y) {
					super.clicked(event, x, y);
					group.remove();
					group=null;
					callback();
				}
				
			});
		}else if(TeachIndex == 14){
			/**
			 * 14 技能介绍
			 */
			talk(true,34, false,  true, 260, 330, 80,440);
			new ActorImage(210, 360, 790, 1, group);
			// A tap on the know button or anywhere goes to the whole-screen listener that
			// talk(true, ...) adds.
			group.addActor(talkGroup);
		}else if(TeachIndex == 15) {
			// callback case 15 unpauses the hp timer, hides tips and sets isTeach false.
			talk(true, 49, false,  true, 260, -200, 80,740);
		}else if(TeachIndex == 16){
			MenuScreen.tilpsTools.setExistence(true);
			MenuScreen.otherUi.TeachCloseGroup();
			// callback case 16 sets GuangGao.shop12Time to 2*60*60 = 7200, opens group 5 and
			// chains step 17.
			new ActorMask2(549,new int[]{583,1171,110,100},group);
			
			ActorSprite shouZhi = new ActorSprite(645, 1200, group, new int[]{36,37});
			shouZhi.addAction(new Action() {
				float time = 0;
				public boolean act(float delta) {
					time += delta;	
					if(time>0.2f) {
						time = 0;
						if(shouZhi.getCurTextureID() == 0){
							shouZhi.setTexture(1);
						}else{
							shouZhi.setTexture(0);
						}
					}
					return false;
				}
			});
			
			GameStage.addActor(group, 5);
			
			Actor clear = new Actor();
			clear.setBounds(583,1171,110,100);
			group.addActor(clear);
			clear.addListener(new ClickListener() {
				public void clicked(InputEvent event, float x, float y) {
					super.clicked(event, x, y);
					group.remove();
					group=null;
					callback();
				}
			});
			
		}else if(TeachIndex == 17){
			new ActorMask2(549, new int[]{530,715,160,100},group);
			// callback case 17 sends an ad request. Both outcomes set TeachIndex to 18 without
			// calling Execute, so the step 18 branch runs only when it is dispatched.
			talk( false, 560, false,  false,  600, 180,34,440);
			
			ActorSprite shouZhi = new ActorSprite(590, 770, group, new int[]{36,37});
			shouZhi.addAction(new Action() {
				float time = 0;
				public boolean act(float delta) {
					time += delta;	
					if(time>0.2f) {
						time = 0;
						if(shouZhi.getCurTextureID() == 0){
							shouZhi.setTexture(1);
						}else{
							shouZhi.setTexture(0);
						}
					}
					return false;
				}
			});
			
			GameStage.addActor(group, 5);
			
			Actor clear = new Actor();
			clear.setBounds(530,715,160,100);
			group.addActor(clear);
			clear.addListener(new ClickListener() {
				public void clicked(InputEvent event, float x, float y) {
					super.clicked(event, x, y);
					group.remove();
					group=null;
					callback();
				}
			});
		}else if(TeachIndex == 18){
			// Builds no overlay; the group created above is never added to the stage.
			MenuScreen.tilpsTools.setExistence(false);
		}
	}
	
	/**
	 * Fills talkGroup with a background, the image infoImg at (210,124), an extra image when isgs
	 * is true and a pulsing hand at (szx,szy) when shouzhi is true. It then places talkGroup at
	 * (talkGroupx,talkGroupy) inside group. bj adds a dimmed full-screen backdrop that closes the
	 * step on any tap; with bj false the caller must supply its own close control. Requires group
	 * to be non-null.
	 */
	public void talk(boolean bj,int infoImg,boolean isgs,boolean shouzhi,int szx,int szy,int talkGroupx,int talkGroupy) {
		
		talkGroup = new Group();
		ActorImage mask = new ActorImage(549);
		mask.setAlpha(0.8f);
		mask.setSize(GameStage.WIDTH, GameStage.HEIGHT);
		
		if(bj)
		group.addActor(mask);
		ActorImage infoBG = new ActorImage(30, 0, 0, talkGroup);
		ActorImage info = new ActorImage(infoImg, 210, 124, talkGroup);
		
		if(isgs)
			new ActorImage(35,390,-50,talkGroup);
		
		if(shouzhi){
		ActorSprite shouZhi = new ActorSprite(szx, szy, talkGroup, new int[]{36, 37});
		shouZhi.addAction(new Action() {
			float time = 0;
			public boolean act(float delta) {
				time += delta;	
				if(time>0.2f) {
					time = 0;
					if(shouZhi.getCurTextureID() == 0){
						shouZhi.setTexture(1);
					}else{
						shouZhi.setTexture(0);
					}
				}
				return false;
			}
		});
		}
		talkGroup.setPosition(talkGroupx,talkGroupy);
		group.addActor(talkGroup);
		// Because group is added here, callers of talk do not add it again.
		GameStage.addActor(group, 5);
		
		if(bj){
		// The full-screen mask makes every tap inside group bubble up to this listener.
		group.addListener(new ClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				group.remove();
				group=null;
				callback();
			}
		});
		}

	}
	
	/**
	 * Loops a drag hint as a four-state machine. State 0 waits 0.2 s and switches the hand to
	 * texture 1. State 1 starts a GameAction delay and a move toward (265,380). State 2 waits 1.6
	 * s and restores texture 0. State 3 waits 0.4 s and snaps the hand back to (120,785),
	 * restarting at state 0.
	 */
	public void moveGemTalk() {
		talkGroup = new Group();
		final ActorSprite shouZhi = new ActorSprite(120,785, talkGroup, new int[]{36, 37});
		// Keeps the moving hand from receiving taps.
		shouZhi.setTouchable(Touchable.disabled);
		shouZhi.addAction(new Action() {
			float time = 0;
			int status = 0;
			public boolean act(float delta) {
				if(status == 0) {
					time += delta;
					if(time > 0.2f) {
						time = 0;
						shouZhi.setTexture(1);
						status = 1;
					}
				}else if(status == 1) {
					GameAction.clean();
					GameAction.delay(0.5f);
					GameAction.moveTo(265, 380, 1);
					GameAction.startAction(shouZhi, true, 1);
					status = 2;
					time =0;
				}else if(status == 2) {
					time += delta;
					if(time >= 1.6f) {
						time = 0;
						status = 3;
						shouZhi.setTexture(0);
					}
				}else if(status == 3) {
					time += delta;
					if(time >= 0.4f) {
						time = 0;
						status = 0;
						shouZhi.setPosition(120,785);
					}
				}
				return false;
			}
		});		
		group.addActor(talkGroup);
		GameStage.addActor(group, 5);	
	}
	
	/**
	 * The flag is set before any chained me.Execute, and the record is saved after every case,
	 * including indices with no case. A chained Execute has already changed TeachIndex by the time
	 * writeMyRecord runs.
	 */
	public void callback() {	
		fTeach[TeachIndex] = 1;
		switch(TeachIndex) {
		case 2:
			MenuScreen.otherUi.InGroup(0, false);
			me.Execute(new TeachEvent(3));
			break;
		case 3:
			// The upgrade event fires only when g_upLv exists, but step 4 is shown either way.
			if(MenuScreen.g_upLv != null)
				new Role_Upgrade().Execute(new Event("升级", 0, 1));
			me.Execute(new TeachEvent(4));
			break;
		case 4:
			MenuScreen.tilpsTools.setExistence(false);
			MenuScreen.otherUi.Execute(new Event("清理"));
			break;
		case 5:
			MenuScreen.otherUi.InGroup(1, false);
			if(Data_Gem.gemCao[0][0] == 0)
				me.Execute(new TeachEvent(6));
			else
				fTeach[6] = 1;
			break;
		case 6:
			group.remove();
			group = null;
			me.Execute(new TeachEvent(7));
			break;
		case 7:
			MenuScreen.otherUi.Execute(new Event("清理"));
			me.Execute(new TeachEvent(8));
			break;
		case 8:
			MenuScreen.tilpsTools.setExistence(false);
			break;
		case 9:
			if(Data_Role.roleData[1][0] == 1){
				fTeach[10] = 1;
			}else{
				if(Data.moneyCompany==0&&Data.money<50){
					Data.money = 50;
					MenuScreen.money.Execute(null);
				}
				
				MenuScreen.otherUi.InGroup(0, false);
				me.Execute(new TeachEvent(10));
			}
			break;
		case 10:
			MenuScreen.tilpsTools.setExistence(false);
			if(Data.setMoney(-50,0,false))
			MenuScreen.g_upLv.otherRoleData[1].Execute(new Event("雇佣"));
			break;
		case 11:
			MenuScreen.me.signinTilp();
			break;
		case 12:
			new Item(Item.item_moliScroll+":0:1");
			break;
		case 13:
			me.Execute(new TeachEvent(14));
			break;
		case 14:
			Event event = new Event();
			event.EventName = "释放技能";
			event.id = 3;
			MenuScreen.scroll.Execute(event);
			me.Execute(new TeachEvent(15));
			break;
		case 15:
			MenuScreen.hp.isTimePause=false;
			MenuScreen.tilpsTools.setExistence(false);
			isTeach = false;
			MyLog.Log("====教学结束====");
			break;
		case 16:
			GuangGao.shop12Time = 2*60*60;
			MenuScreen.otherUi.InGroup(5, false);
			me.Execute(new TeachEvent(17));
			break;
		case 17:
			MenuScreen.tilpsTools.setExistence(false);
			// fTeach[17] is already set at the top, so the ad outcome affects only the reward and
			// TeachIndex.
			GuangGao.me.sendGuangGao(19,"12免费收益",1,"shop")
			.setOnBuyEndListener(new GMessage.OnBuyEndListener() {
				@Override
				public void onBuySuccess() {
					super.onBuySuccess();
					// On success, grants one coin item, switches the ad button's lock, timer and
					// image, and zeroes shop12Time.
					new Item(g_Shop.type_Coin,1);
					GuangGao.me.lock.setVisible(false);
					GuangGao.me.rewardTime.setVisible(true);
					GuangGao. me.btnGuangGao.setImage(427);
					GuangGao.shop12Time=0;
					MenuScreen.otherUi.InGroup(5, false);
					MenuScreen.otherUi.InGroup(5, false);		
					TeachIndex = 18;
				}

				@Override
				public void onBuyFail() {
					super.onBuyFail();
					TeachIndex = 18;
				}
			});
			
			
			break;
		
		}
		GameStartLoadScreen.writeMyRecord();
	}
}
