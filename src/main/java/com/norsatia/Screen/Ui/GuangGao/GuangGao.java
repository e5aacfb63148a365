/*
 * Builds the ad-related popups, rewards and timers for a libGDX scene2d stage, and sends ad
 * requests to the platform SDK through GameMain.sdkInterface. Each popup builds a Group on a
 * GameStage layer, and its buttons call sendGuangGao. The caller then chains setOnBuyEndListener,
 * so a GMessage callback grants the reward or closes the popup. Static fields hold state that
 * lasts across screens: the free-gift tiers in num and numID, the 30-minute cooldown flag, the
 * shop timers and the ad-slot toggle gdt. fuhuiNum resets that state on a new day. The popup
 * methods share the instance field group, and yanShiCha acts on it, so each popup must assign
 * group before hiding its close buttons.
 */
package com.norsatia.Screen.Ui.GuangGao;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.selrelio.Actors.ActorImage;
import com.selrelio.Actors.ActorSprite;
import com.selrelio.Actors.ActorText_White_Big;
import com.selrelio.Actors.GameAction;
import com.selrelio.tools.GameRandom;
import com.norsatia.GameEntry.GameMain;
import com.norsatia.GameRecord.GameUserData;
import com.norsatia.Screen.KaiJi;
import com.norsatia.Screen.MC.Event;
import com.norsatia.Screen.MenuScreen;
import com.norsatia.Screen.Ui.Data.Data;
import com.norsatia.Screen.Ui.Data.Data_Gem;
import com.norsatia.Screen.Ui.Data.Function;
import com.norsatia.Screen.Ui.GHuoDong.QianDao;
import com.norsatia.Screen.Ui.Group.g_Shop;
import com.norsatia.Screen.Ui.JiFei.BuySuccess;
import com.norsatia.Screen.Ui.JiFei.GMessage;
import com.norsatia.Screen.Ui.Other.Item;
import com.norsatia.Screen.Ui.Teach;
import com.norsatia.pak.GameConstant;
import com.norsatia.tools.MyLog;
import com.norsatia.util.GameLayer;
import com.norsatia.util.GameStage;
import com.norsatia.util.LandTimeUtils;

/**
 * 广告
 * 需要广告的界面在此创建界面， 需要条件类型，一把有个初始化，一般有一个关闭自己的按钮
 */
public class GuangGao implements GameConstant {
	/**
	 * shopFreeLibaoButton, shuJiaLibao and coinBuZu call through me.
	 */
	public static GuangGao me = new GuangGao();
	public static boolean is10Mis = false;
	/**
	 * Only written here: fuhuiNum sets it back to 0 on a new day.
	 */
	public static int freelibaoNum = 0;
	/**
	 * Ad slot passed to the SDK; each ad request flips it, so the first request sends 1, the next
	 * 0, then 1 again.
	 */
	public static int gdt = 0;
	
	//广告界面的叉按钮停留时间获得 
	public static float Cha_scale= 1.5f;
	/**
	 * Seconds yanShiCha keeps a close or skip button hidden after a popup opens.
	 */
	public static float Cha_yanshiTime= 2f;
	
	public static TextureAtlas guanggaoAtlas;
	/**
	 * Built by shop12shouyi; image 427 marks a running 12-hour countdown, and the click handler
	 * tests for it to refuse early claims.
	 */
	public ActorImage btnGuangGao, lock;
	public ActorText_White_Big rewardTime;
	/**
	 * 0 until the first small-person gift is taken; it picks that popup's background and what a
	 * successful ad grants.
	 */
	public static int firstPeople =0;
	public ActorSprite shouZhi;

	/**
	 * Elapsed-time input for the 12-hour countdown; here it is only read, reset to 0 after a
	 * claim, and set to 7200 on a new day outside the tutorial.
	 */
	public static float shop12Time = 0f;
	/**
	 * True while the free-gift cooldown runs; shopFreeLibaoButton ignores ad presses while it is
	 * set.
	 */
	public static boolean coll30Min = false;
	public static float shop30Min = 0f;
	/**
	 * Index of the current free-gift tier in num; values above 2 mean every tier is used up.
	 */
	public static int numID = 0;
	/**
	 * Each row is {views so far, views needed}; the {0,0} row is the end marker, and fuhuiNum
	 * restores only the first three rows.
	 */
	public static int[][] num = { { 0, 1 }, { 0, 3 }, { 0, 5 },{0,0} };
	/**
	 * Seconds tilpsGroup has stayed hidden; at over 5 the hint is shown again.
	 */
	public float timeVisible;
	
	// ui
	public Group group;
	/**
	 * Darkening full-screen backdrop of whichever popup was built last.
	 */
	public ActorImage mask;
	// ui end
    Group tilpsGroup;
	/**
	 * Reward banner from getReawd2 or getReawd3; a new call replaces the reference.
	 */
	public Group groupReawd;
	//插屏宣传图
	public Group group_cha;
	
	// banner是否被手动关闭
	boolean closeBanner;
	/**
	 * Holds the close button drawn over the SDK banner.
	 */
	Group bannerGroup;
	/**
	 * Seconds since the banner was closed by hand; reset whenever it is not closed.
	 */
	float lastDelta = 0;
	/**
	 * Seconds since the last automatic banner refresh while it is open.
	 */
	float autoDelta = 0;
    public GuangGao() {
    	closeBanner = false;
	}

	/**
	 * 获取广告
	 * 
	 * @param id
	 *            标志符号
	 * @param point
	 *            计费点
	 * @param ggType
	 *            广告类型， 1：视频广告 其他：插屏广告
	 * @param videoType
	 *            视频广告计费点
	 * @return
	 */
	public GuangGao sendGuangGao(int id, String point, int ggType, String videoType) {
		
		//设置id 
		BuySuccess.messageId = id;
		
		//视频广告
		if (ggType == 1) {
			// Keeps gdt in 0..1 so the two slots alternate.
			gdt++;
			if (gdt > 1) gdt = 0;
			
			MyLog.Log("发送视频广告====="+id);
			GameMain.sdkInterface.sendGuangGao(id, gdt, ggType, videoType);
			
		//播放插屏广告	
		} else  {
			// When getGuanggao() returns 1, interstitials go straight to the SDK; otherwise a
			// promo screen opens through jifei_show, except for the "kaiji" placement, which shows
			// nothing.
			if(GameMain.getGuanggao()==1){
				gdt++;
				if (gdt > 1) gdt = 0;
				
				MyLog.Log("发送插屏广告====="+id);
				GameMain.sdkInterface.sendGuangGao(id, gdt,ggType, videoType);
			}else{
			//点击确定才播放广告
			MyLog.Log("弹出计费宣传图====="+id);
			if(!videoType.equals("kaiji"))MenuScreen.jifei_show.Execute(new Event(2,1));//会弹出播发广告界面 
			}
		}
		// Returns this so callers can chain setOnBuyEndListener, which replaces whatever listener
		// GMessage holds.
		return this;
	}

    //每天礼包
	public GuangGao everyDayLiBao() {

		sendGuangGao(15, "每日礼包", 1,"guoguan").setOnBuyEndListener(new GMessage.OnBuyEndListener() {
			@Override
			public void onBuySuccess() {
				super.onBuySuccess();
				// Item strings join entries with "|", each written as item:field:count; this one
				// grants one of each of the four scrolls.
				String str = Item.item_coinScroll + ":0:1" + "|"
						+ Item.item_powScroll + ":0:1" + "|"
						+ Item.item_timeScroll + ":0:1" + "|"
						+ Item.item_moliScroll + ":0:1";
				new Item(str);
				MenuScreen.huodong.UpDateIcon();
			}

			@Override
			public void onBuyFail() {
				super.onBuyFail();
			}
		});		
		return this;
	}

    //新人礼包
	public GuangGao samllPeoplefreeLiBao() {
		// If auto-attack is already on, the first-time branch is skipped and this popup acts as a
		// repeat gift.
		if(Data.isOpenAutoAttack)firstPeople=1;
		group = new Group();
		GameStage.addActor(group, GameLayer.max_2);
		mask = new ActorImage(549);
		mask.setAlpha(0.8f);
		mask.setSize(GameStage.WIDTH, GameStage.HEIGHT);
		group.addActor(mask);

		// Background 57 for the first-time offer, 429 for later ones.
		ActorImage mBg = new ActorImage(firstPeople ==0?57:429, 150, 55, group);

		mBg.setCenterPosition(360, 590);

		
		ActorImage cha = new ActorImage(63);
		// Close cross sits 45 px in from the background's right edge and 110 px above its bottom.
		cha.setCenterPosition(mBg.getX() + mBg.getWidth() - 45,
				mBg.getY() + 110);
		cha.setScale(Cha_scale);
		group.addActor(cha);
		
		// Shared by the cross and the skip button: when isVido succeeds, closing also plays the ad
		// and the popup stays until success; otherwise the popup just closes and the first-time
		// offer is used up.
		ClickListener c= new ClickListener() {

				@Override
				public void clicked(InputEvent event, float x, float y) {
					if (isVido()) {
						sendGuangGao(18, "小人礼包", 1,"lucky").setOnBuyEndListener(new GMessage.OnBuyEndListener() {
							@Override
							public void onBuySuccess() {
								super.onBuySuccess();
								group.clear();
								// First success starts the auto-attack trial with its timer at 0;
								// later successes give the single getReawd bundle.
								if(firstPeople ==0){
									Data.tryOpenAutoAttack=true;
									Data.tryAutoAttackTime=0;
									firstPeople=1;
								}
								else{
									getReawd(false);
								}
							}

							@Override
							public void onBuyFail() {
								super.onBuyFail();
							}
						});
					} else {
						group.clear();
						firstPeople=1;
					}
				}
			};
			
		cha.addListener(c);
		// Must follow the assignment of group above, since yanShiCha attaches its timer to that
		// field.
		yanShiCha(cha);
		
		// Watch-ad button 165 px left of the background's right edge and 20 px above its top
		// (scene2d y grows upward).
		ActorImage guankan = new ActorImage(558,
				(int) (mBg.getX() + mBg.getWidth() - 165), (int) (mBg.getY()
						+ mBg.getHeight() + 20), group);
		group.addActor(guankan);
		guankan.addListener(new ClickListener() {

			@Override
			public void clicked(InputEvent event, float x, float y) {
				sendGuangGao(18, "小人礼包", 1,"lucky").setOnBuyEndListener(new GMessage.OnBuyEndListener() {
					@Override
					public void onBuySuccess() {
						super.onBuySuccess();
						group.clear();
						if(firstPeople ==0){
							Data.tryOpenAutoAttack=true;
							Data.tryAutoAttackTime=0;
							firstPeople=1;
						}
						else{
							getReawd(false);
						}
					}

					@Override
					public void onBuyFail() {
						super.onBuyFail();
					}
				});
			}
		});		
		// Skip button is placed 14 px above the watch button and runs the same handler as the
		// cross.
		ActorImage pass = new ActorImage(
				559, (int) guankan.getX() + 14,
				(int) (guankan.getY() + guankan.getHeight() + 14), group);
		pass.setScale(1.2f);
		pass.addListener(c);
		yanShiCha(pass);
		
		return this;
	}

	//延迟出现2s
	public void yanShiCha(final ActorImage cha) {
		// Hidden at once; the action below shows it after Cha_yanshiTime seconds.
		cha.setVisible(false);
	    group.addAction(new Action() {
			float time;
			@Override
			public boolean act(float delta) {
              time+=delta;
              // Returns false to keep ticking until the delay passes, then true so the stage drops
              // the action.
              if(time>=Cha_yanshiTime)cha.setVisible(true);
              else return false;
			return true;
			}
		});
	}
	
	
	// 获取奖励 isDouble 是否双倍
	public void getReawd(boolean isDouble) {
		// Count per item: 1 normally, 2 when doubled.
		int num = 1;
		if (isDouble) {
			num = 2;
		}
		// Five entries: one level gem with middle field 1, plus the four scrolls, each with count
		// num.
		String str = Item.item_gemLv + ":1:" + num + "|"
				+ Item.item_coinScroll + ":0:" + num + "|"
				+ Item.item_powScroll + ":0:" + num + "|"
				+ Item.item_timeScroll + ":0:" + num + "|"
				+ Item.item_moliScroll + ":0:" + num;
		new Item(str);
	}

	//奖励2
	public void getReawd2(boolean isDouble) {
		// Shows a 720x60 strip and adds the rewards straight to Data instead of going through
		// Item.
		groupReawd =new Group();
		int num = 1;
		if (isDouble) {
			num = 2;
		}
		
		ActorImage mask = new ActorImage(549);
		mask.setAlpha(0.8f);
		mask.setSize(720, 60);
		groupReawd.addActor(mask);
		
		ActorText_White_Big tipsText = new ActorText_White_Big(
				"[red]恭喜获得:1级绿宝石x"+num+",每种卷轴x"+num+",钻石x"+num*100, 360, 32, 1,
				groupReawd);
		tipsText.setFontScaleXY(0.7f);
		groupReawd.setPosition(0, 100);
		groupReawd.setScale(0);
		groupReawd.setOrigin(360, 30);
		
		// clean() empties GameAction's pending builder, so only this scale-up from 0 to 1 over 0.3
		// s is applied.
		GameAction.clean();
		GameAction.scaleTo(1.0f, 1.0f, 0.3f);
		GameAction.startAction(groupReawd, true, 1);
		GameStage.addActor(groupReawd,GameLayer.ui);
		groupReawd.addAction(new Action() {
			float time;

			@Override
			public boolean act(float delta) {
				time += delta;
				// After 3 s the children are cleared, and clearActions drops this timer too, so it
				// stops; the empty group stays on the stage.
				if (time > 3) {
					groupReawd.clearActions();
					groupReawd.clear();
				}

				return false;
			}
		});
		// With isDouble true: 200 diamonds, 2 level gems in row 4 and 2 of each of the four
		// scrolls.
		Data.zuanSHi+=num*100;
		Data_Gem.gemBaoGuo[4][0]+=num;
		Data.scroll[0]+=num;
		Data.scroll[1]+=num;
		Data.scroll[2]+=num;
		Data.scroll[3]+=num;
	}
	
	//奖励3
	public void getReawd3(boolean isDouble) {
		// Same banner as getReawd2 but on layer max; the grants below are fixed amounts.
		groupReawd =new Group();
		int num = 1;
		if (isDouble) {
			num = 2;
		}
			
		ActorImage mask = new ActorImage(549);
		mask.setAlpha(0.8f);
		mask.setSize(720, 60);
		groupReawd.addActor(mask);
		
		ActorText_White_Big tipsText = new ActorText_White_Big(
				"[red]恭喜获得:2级宝石各3个,金币兑换券x"+num+",钻石x"+num*2000, 360, 32, 1,
				groupReawd);
		tipsText.setFontScaleXY(0.7f);
		groupReawd.setPosition(0, 100);
		groupReawd.setScale(0);
		groupReawd.setOrigin(360, 30);
		
		GameAction.clean();
		GameAction.scaleTo(1.0f, 1.0f, 0.3f);
		GameAction.startAction(groupReawd, true, 1);
		GameStage.addActor(groupReawd,GameLayer.max);
		groupReawd.addAction(new Action() {
			float time;

			@Override
			public boolean act(float delta) {
				time += delta;
				if (time > 3) {
					groupReawd.clearActions();
					groupReawd.clear();
				}
				return false;
			}
		});
		// Adds 3 to column 1 of each of the five gem rows, then 2000 diamonds and one coin
		// exchange.
		Data_Gem.gemBaoGuo[0][1]+=3;
		Data_Gem.gemBaoGuo[1][1]+=3;
		Data_Gem.gemBaoGuo[2][1]+=3;
		Data_Gem.gemBaoGuo[3][1]+=3;
		Data_Gem.gemBaoGuo[4][1]+=3;
		
		Data.zuanSHi+=2000;
		Data.coinExchange++;
	}
    
	//12个小时免费领取
	public void shop12shouyi(Group group) {
		// Image 426 is the claimable button, 427 the counting-down one; lock is shown only when
		// the countdown is done.
		btnGuangGao = new ActorImage(426, 604, 304,1,group);
		lock = new ActorImage(428, 604, 362,1,group);
		rewardTime = new ActorText_White_Big(updateTime(12), 560, 352, 12,group);
		rewardTime.setFontScaleXY(0.6f);
		// updateTime returns "finsh" once the countdown has run out.
		if (updateTime(12).equals("finsh")) {
			lock.setVisible(true);
			rewardTime.setVisible(false);
		} else {
			lock.setVisible(false);
			rewardTime.setVisible(true);
			btnGuangGao.setImage(427);
		}
		
		//全部信息刷新
		btnGuangGao.addAction(new Action() {
			@Override
			public boolean act(float delta) {
				if (updateTime(12).equals("finsh")) {
					lock.setVisible(true);
					rewardTime.setVisible(false);
					btnGuangGao.setImage(426);
				} else {
					rewardTime.setText(updateTime(12));
				}
				return false;
			}
		});
		
		///对12小时的获得处理
		btnGuangGao.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				// Clicks count only while the button is not showing 427, so no ad is requested
				// during a countdown.
				if (btnGuangGao.getImage() != 427) {

					sendGuangGao(19, "12免费收益", 1,"shop").setOnBuyEndListener(new GMessage.OnBuyEndListener() {
								@Override
								public void onBuySuccess() {
									super.onBuySuccess();
									// Grants one shop coin item, then restarts the countdown by
									// zeroing shop12Time and shows the counting state.
									new Item(g_Shop.type_Coin, 1);
									lock.setVisible(false);
									rewardTime.setVisible(true);
									btnGuangGao.setImage(427);
									shop12Time = 0;
									MenuScreen.otherUi.InGroup(5, false);
									MenuScreen.otherUi.InGroup(5, false);
								}

								@Override
								public void onBuyFail() {
									super.onBuyFail();
								}
							});
				}
			}
		});
	}

	/****
	 * shuaxin
	 * 
	 * @param id
	 * @return
	 */
	public static String updateTime(int id) {
		// Id 12 passes 120 to Function.getTime and any other id passes 60; the elapsed time is
		// shop12Time cut to int.
		return Function.getTime(id == 12 ? 120 : 60, 1, (int) shop12Time);
	}

	// 免费领取礼包
	public void shopFreeLibaoButton() {
		// The gift is paid out when a tier's count reaches its limit. For tier {0,3}, three ad
		// views bring it to 3, and the next press pays out and moves numID to the next tier. Past
		// tier 2 (the {0,0} row) every tier is used and a press does nothing, as the shop shows.
		if (numID <= 2 && num[numID][0] == num[numID][1]) {
			numID++;
			getReawd(false);
			coll30Min = true;
		} else if (num[numID][0] < num[numID][1] && coll30Min == false) {
			me.sendGuangGao(16, "商城礼包", 1,"shop").setOnBuyEndListener(new GMessage.OnBuyEndListener() {
				@Override
				public void onBuySuccess() {
					super.onBuySuccess();
					num[numID][0]++;
					if (num[numID][0] != num[numID][1]) {
						coll30Min = true;
					}
				}

				@Override
				public void onBuyFail() {
					super.onBuyFail();
				}
			});
		}

	}

	   //30分钟礼包
		public static void shop30Min(Group g) {
		// Countdown label for the free-gift cooldown, driven each frame by the action below.
		final ActorText_White_Big rewardTime = new ActorText_White_Big(update30Time(), 456, 354, 12,g);
		rewardTime.setFontScaleXY(0.6f);
		rewardTime.getLable().addAction(new Action() {
			@Override
			public boolean act(float delta) {
				// Once every tier is used, the label hides, the cooldown clears and the action
				// ends.
				if (numID > 2) {
					rewardTime.setVisible(false);
					coll30Min = false;
					return true;
				}
				if (coll30Min) {
					rewardTime.setVisible(true);
					rewardTime.setText(update30Time());
					// When the cooldown ends, both fields reset so shopFreeLibaoButton accepts ad
					// presses again.
					if (update30Time().equals("finsh")) {
						rewardTime.setVisible(false);
						shop30Min = 0;
						coll30Min = false;
					}
				} else {
					rewardTime.setVisible(false);
					// With no cooldown running, shop30Min is held at 0 so the next cooldown starts
					// fresh.
					shop30Min = 0;
				}
				return false;
			}
		});
	}

	public static String update30Time() {
		// Counts against 30 with mode 0, using the elapsed shop30Min.
		return Function.getTime(30, 0, (int) shop30Min);
	}

	// 新的一天重置每日次数
	public static void fuhuiNum() {
		// A nonzero result from getNumContinuousLand is treated as a new day.
		if (LandTimeUtils.getNumContinuousLand() != 0) {
			// Restores tiers 0-2 to {0,1}, {0,3} and {0,5} and restarts at tier 0; the {0,0} row
			// is left as it is.
			num[0][0] = 0;
			num[0][1] = 1;
			num[1][0] = 0;
			num[1][1] = 3;
			num[2][0] = 0;
			num[2][1] = 5;
			numID = 0;
			freelibaoNum = 0;
			GameUserData.buyItem[15] = 0;
			System.out.println("=================新的一天====================");
			QianDao.newDay();
			// Outside the tutorial, the 12-hour timer is set to 7200.
			if(!Teach.isTeach)shop12Time = 7200;

		}

	}
	
	
	/*============================节日礼包相关ui===========================*/
	public GuangGao shuJiaLibao() {
		// Festival gift popup laid out like samllPeoplefreeLiBao; its ad requests chain no
		// listener, so this method registers no result handler.
		group = new Group();
		GameStage.addActor(group, GameLayer.max_2);
		mask = new ActorImage(549);
		mask.setAlpha(0.8f);
		mask.setSize(GameStage.WIDTH, GameStage.HEIGHT);
		group.addActor(mask);
		
		ActorImage mBg = new ActorImage(553, 150, 55, group);

		mBg.setCenterPosition(360, 590);

		
		ActorImage cha = new ActorImage(63);
		cha.setCenterPosition(mBg.getX() + mBg.getWidth() - 45,
				mBg.getY() + 110);
		cha.setScale(Cha_scale);
		group.addActor(cha);
		
		ClickListener c = new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
			
				// If isVido succeeds, closing plays the ad and the popup stays; otherwise it
				// closes, grants getReawd2 and sets the start-game flag.
				if(isVido()) {
					GuangGao.me.sendGuangGao(17, "节日礼包", 1,"");
				} else {
					group.clear();
					getReawd2(false);
					KaiJi.isStartGame=true;//开始游戏
				}
			}
		};
		
		cha.addListener(c);
		yanShiCha(cha);
		
		
		// GameMain.blur picks image 439 (when 0) or 432 for the watch button.
		ActorImage guankan = new ActorImage(GameMain.blur == 0 ? 439 : 432,
				(int) (mBg.getX() + mBg.getWidth() - 185), (int) (mBg.getY()
						+ mBg.getHeight() + 20), group);
		group.addActor(guankan);
		guankan.addListener(new ClickListener() {

			@Override
			public void clicked(InputEvent event, float x, float y) {
              GuangGao.me.sendGuangGao(17, "节日礼包", 1,"");
			}
		});
		
		// Unlike the cross, this skip button is not passed to yanShiCha, so it shows at once.
		ActorImage pass = new ActorImage(
				41, (int) guankan.getX() + 18,
				(int) (guankan.getY() + guankan.getHeight() + 20), group);
		pass.setScale(1.2f);
		pass.addListener(c);
		
		return this;
	}
	/*============================节日礼包相关ui end===========================*/
	
	
	
	public void Finger(float x, float y,Group group){
		// Two-frame pointing hand; the shouZhi field holds only the latest one.
		shouZhi = new ActorSprite((int)x, (int)y, group, new int[]{36,37});
		shouZhi.setTouchable(Touchable.disabled);
		shouZhi.addAction(new Action() {
			float time;

			@Override
			public boolean act(float delta) {
				// Swaps frames every 0.2 s and returns false, so it loops while the sprite exists.
				time += delta;
				if(time > 0.2f){
					time = 0;
					
					if(shouZhi.getCurTextureID() == 0){
				       shouZhi.setTexture(1);
					}
					else{
						shouZhi.setTexture(0);
					}
				}
				
				return false;
			}
		});
	}
	
	public void tilps() {
		// Idle hint: a transparent full-screen mask hides it on tap, and the hand's action brings
		// it back.
		tilpsGroup = new Group();
		
		ActorImage mask = new ActorImage(549);
		mask.setAlpha(0);
		mask.setSize(GameStage.WIDTH, GameStage.HEIGHT);
		tilpsGroup.addActor(mask);
		mask.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
               tilpsGroup.setVisible(false);
			}	
		});
		
		final ActorSprite shouZhi = new ActorSprite(360, 640, tilpsGroup, new int[]{36,37});
		
		shouZhi.setTouchable(Touchable.disabled);
		shouZhi.addAction(new Action() {
			float time;

			@Override
			public boolean act(float delta) {
				time += delta;
				if(time > 0.2f){
					time = 0;
					
					if(shouZhi.getCurTextureID() == 0){
						shouZhi.setTexture(1);
					}
					else{
						shouZhi.setTexture(0);
					}
				}
		// Once auto-attack is on, the hint is cleared and the action ends for good.
		if(Data.isOpenAutoAttack){
			tilpsGroup.clear();
			return true;
		}
		else {
			// During the tutorial the reshow timer pauses.
			if(Teach.isTeach) return false;
			if(!tilpsGroup.isVisible()){
				timeVisible+=delta;
				// After more than 5 s hidden it reappears, and the counter restarts from 0.
				if(timeVisible>5){
					 timeVisible=0;
					 tilpsGroup.setVisible(true);
				}
			}
		}
				return false;
			}
		});
		
		// Starts hidden, so the first hint appears about 5 s after creation.
		tilpsGroup.setVisible(false);
		GameStage.addActor(tilpsGroup, GameLayer.max_3);
	}
	
	

    //金币不足
	public GuangGao coinBuZu() {
		// Coin-shortage popup with the same cross, watch and skip layout; a successful id-20 ad
		// closes it and grants Item.shopCoin(true) coins.
		group = new Group();
		GameStage.addActor(group, GameLayer.max_2);
		mask = new ActorImage(549);
		mask.setAlpha(0.8f);
		mask.setSize(GameStage.WIDTH, GameStage.HEIGHT);
		group.addActor(mask);

		ActorImage mBg = new ActorImage(430, 150, 55, group);
		mBg.setCenterPosition(360, 590);
		
		ActorImage cha = new ActorImage(63);
		cha.setCenterPosition(mBg.getX() + mBg.getWidth() - 45,
				mBg.getY() + 110);
		cha.setScale(Cha_scale);
		group.addActor(cha);
		ClickListener c=new ClickListener() {
				@Override
				public void clicked(InputEvent event, float x, float y) {
					if (isVido()) {
						GuangGao.me.sendGuangGao(20, "金币不足", 1,"money" ).setOnBuyEndListener(new GMessage.OnBuyEndListener() {
							@Override
							public void onBuySuccess() {
								super.onBuySuccess();
								group.clear();
								String str = Item.item_coin + ":0:"+ Item.shopCoin(true);
								new Item(str);
							}

							@Override
							public void onBuyFail() {
								super.onBuyFail();
							}
						});
					} else {
						group.clear();
					}
				}
			};
			
		
		cha.addListener(c);
		//初始隐藏
	    yanShiCha(cha);
		
		ActorImage guankan = new ActorImage(GameMain.blur == 0 ? 439 : 432,
				(int) (mBg.getX() + mBg.getWidth() - 185), (int) (mBg.getY()
						+ mBg.getHeight() + 20), group);
		group.addActor(guankan);
		
		// Shows the same shopCoin(true) amount that a successful ad grants.
		ActorText_White_Big tip = new ActorText_White_Big(
				"金币不足,点击广告领取小时\n收益!\n("+Item.shopCoin(true)+")", 
				(int) (mBg.getX() + mBg.getWidth()/2), (int) (mBg.getY() + 280), 1,group);
		
		guankan.addListener(new ClickListener() {

			@Override
			public void clicked(InputEvent event, float x, float y) {
				GuangGao.me.sendGuangGao(20, "金币不足", 1,"money" ).setOnBuyEndListener(new GMessage.OnBuyEndListener() {
					@Override
					public void onBuySuccess() {
						super.onBuySuccess();
						group.clear();
						String str = Item.item_coin + ":0:"+ Item.shopCoin(true);
						new Item(str);
					}

					@Override
					public void onBuyFail() {
						super.onBuyFail();
					}
				});
			}
		});
		// Skip is hidden for Cha_yanshiTime like the cross and uses the same handler.
		ActorImage pass = new ActorImage(41,
				(int) guankan.getX() +18, (int) (guankan.getY()
						+ guankan.getHeight() + 20), group);
		
		pass.addListener(c);
		yanShiCha(pass);
		return this;
	}
	
	public GuangGao cha(){
		// Interstitial promo on layer max_7: tapping the backdrop or image, or waiting 5 s, clears
		// it and nulls group_cha.
		group_cha =new Group();
		GameStage.addActor(group_cha, GameLayer.max_7);
		ActorImage di = new ActorImage(549);
		di.setAlpha(0.8f);
		di.setSize(GameStage.WIDTH, GameStage.HEIGHT);
		group_cha.addActor(di);
		di.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				// Group.clear also removes the group's actions, so the 5-second timer cannot run
				// after a tap and touch the null field.
				group_cha.clear();
				group_cha = null;
			}
		});

		ActorImage bj = new ActorImage(438, 360, 640,1,group_cha);
		bj.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				group_cha.clear();
				group_cha = null;
			}
		});
		
		// 5秒后自动关闭
		group_cha.addAction(new Action() {
			float time=0;
			@Override
			public boolean act(float delta) {
				
			 time+=delta;
			 if(time>=5){
				 group_cha.clear();
				 group_cha = null;
				 return true;
			 }
			 
			return false;
			}
		});
		
		return this;	
	}
	
	
	
	// 开启广告
	public void myBanner() {
		// Shows the SDK banner, then draws a close button (image 562) near the top-right corner at
		// y 1172.
		GameMain.sdkInterface.showBanner();

		bannerGroup =new Group();
		ActorImage cha = new ActorImage(562);
		cha.setCenterPosition(GameStage.WIDTH - cha.getWidth() / 2 - 14, 1172);
		bannerGroup.addActor(cha);
		cha.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				// Closing by hand hides the banner and starts the 60-second wait below from zero.
				closeBanner = true;
				autoDelta = 0;
				lastDelta = 0;
				GameMain.sdkInterface.clearBanner();
				bannerGroup.setVisible(false);
			}
		});
		
		GameStage.addActor(bannerGroup, GameLayer.max_7);
		
		// 手动关闭后60秒重新显示，否则每30秒刷新一次
		bannerGroup.addAction(new Action() {
			@Override
			public boolean act(float delta) {
				// After a manual close the banner returns after 60 s; otherwise it is cleared and
				// shown again every 30 s. For example, closing 10 s after a refresh brings it back
				// 60 s after the close, not 20 s later.
				if (closeBanner) {
					autoDelta = 0;
					lastDelta += delta;
					if (lastDelta >= 60) {
						GameMain.sdkInterface.clearBanner();
						GameMain.sdkInterface.showBanner();
						lastDelta = 0;
						closeBanner = false;
						bannerGroup.setVisible(true);
					}
				} else {
					lastDelta = 0;
					autoDelta += delta;
					if (autoDelta >= 30) {
						GameMain.sdkInterface.clearBanner();
						GameMain.sdkInterface.showBanner();
						bannerGroup.setVisible(true);
						autoDelta = 0;
					}
				}
				return false;
			}
		});		
	}

	
	
	public boolean isVido() {
		// The random check runs on every call, but the result is true only when GameMain.dial is 1
		// and the check passes.
		boolean isSuccess = GameRandom.isSuccess(50);
		System.out.println("isSuccess=="+isSuccess+"     "+GameMain.dial);
		return GameMain.dial == 1 && isSuccess;
	}

	public GuangGao setOnBuyEndListener(GMessage.OnBuyEndListener Listener) {
		// Removes both GMessage listeners before adding this one, so only the most recent
		// request's callback stays registered.
		GMessage.removeOnBuyEndListener();
		GMessage.removeOnBuyEndListener2();
		GMessage.setOnBuyEndListener(Listener);
		return this;
	}
	
	
}
