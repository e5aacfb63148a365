/*
 * Shows the startup loading screen and then moves on to the KaiJi screen. init() loads the
 * particle atlas, places a loading effect and a percent label, and builds a LoadingGroup. That
 * group's begin() callback loads every texture atlas and the audio, creates static particle
 * systems that other classes read, and loads three user records. The percent shown comes only from
 * elapsed time, not from asset progress. run() switches screens one second after the label reaches
 * 100%, and dispose() removes the loading group and clears shared actions.
 */
package com.norsatia.Screen;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.selrelio.Actors.ActorClipImage;
import com.selrelio.Actors.ActorImage;
import com.selrelio.Actors.ActorText;
import com.selrelio.Actors.ActorText_White_Big;
import com.selrelio.Actors.GameAction;
import com.selrelio.Actors.LoadingGroup;
import com.selrelio.AssetManger.GAssetsManager;
import com.selrelio.Particle.GParticleSystem;
import com.selrelio.Particle.GameParticle;
import com.selrelio.Sound.GameSound;
import com.selrelio.tools.Tools;
import com.norsatia.GameEmeny.GameEnemy;
import com.norsatia.GameEntry.GameMain;
import com.norsatia.GameRecord.GameUserData;
import com.norsatia.GameRole.Role;
import com.norsatia.GameRole.SmallPeople;
import com.norsatia.Screen.Ui.Effect.DropCoin;
import com.norsatia.Screen.Ui.GuangGao.GuangGao;
import com.norsatia.Screen.Ui.Head;
import com.norsatia.Screen.Ui.HuoDong;
import com.norsatia.Screen.Ui.Other.Achievement.AchievementList;
import com.norsatia.Screen.Ui.OtherUi;
import com.norsatia.Screen.Ui.Show.GetItem_Show;
import com.norsatia.Screen.Ui.TiaoZhanBoss;
import com.norsatia.pak.GameConstant;
import com.norsatia.pak.PAK_ASSETS;
import com.norsatia.tools.MyLog;
import com.norsatia.util.GameScreen;
import com.norsatia.util.GameStage;

public class GameStartLoadScreen extends GameScreen implements GameConstant {
	private LoadingGroup loadingGroup;
	GParticleSystem test;

	ActorImage load001;

	ActorImage load002;

	ActorText_White_Big jindu;

	ActorImage rota;

	ActorText tipText;

	ActorImage bgImage;

	ActorImage bgActorImage;

	GameParticle gload;

	ActorClipImage loadClipImage;
	/**
	 * The three records are read from slots 1, 2 and 3 in begin(). writeMyRecord() saves slots 1
	 * and 3 through userData only.
	 */
	public static GameUserData userData;
	public static GameUserData userData2;
	public static GameUserData userData3;
	public static  GParticleSystem pload;
	public static int isLoginIn=0;
	Group mygGroup;
	public static float startCountTime=0;
	float lastTime=0;
	public static boolean jixu=false;
	public static float delayTime=0;
	
	int index;
	boolean isOver;
	float progress;
	
	String [] tipString={
			"Tip:提升武器星数可以大大提高战力噢！","Tip:从高台掉落要小心受伤噢！",
			"Tip:击碎箱子会掉落各种BUFF噢！" ,"Tip:注意躲避不同的障碍物！",
			"Tip:战前装备能让您大幅提高战力噢！","Tip:全面爆发可以造成巨大伤害，谁用谁知道！",
			"Tip:升满5星的武器子弹无限！","Tip:获得S级评价可以进行抽牌！",
			"Tip:无尽杀戮闯过的关卡越多获得奖励越多！","Tip:冰属性武器会让僵尸迟缓！",
			"Tip:终极武器对小兵有几率造成必死噢！","Tip:火属性武器会让僵尸灼烧！",
			"Tip:VIP等级越高，获得的战斗BUFF越高！","Tip:升到满星的武器，可以强化！",
			"Tip:强化过的武器有更强的战斗力！","Tip:噩梦模式虽难，但奖励非常高哦！",
			"Tip:贝利亚的近战能力很强哦！","Tip:不同的僚机会有不同的效果！",
			"Tip:购买月卡，这样每天都可以获得钻石哦！","Tip:贝利亚的伤害是最高的！"
			
	};
	
	@Override
	public void init() {
		MyLog.Log("====GameStartLoadScreen====");
		// The particle atlas must be loaded before this GParticleSystem is created from it.
		Tools.loadTextureAtlas(PACK_IMAGEPARTICAL);
		pload = new GParticleSystem(DATAPARTICAL_EFF_LOADING);
		mygGroup=new Group();
		
		gload = pload.create(360, 640);
		mygGroup.addActor(gload);
		
		jindu = new ActorText_White_Big("0%",  570, 1208, 1,mygGroup);
		
		isOver = false;

		initLoadingGroup();
		
		GameStage.addActor(mygGroup);
	}

	@Override
	public void run(float delta) {
		
		// progress counts elapsed seconds. For example, on the non-UC path at 2 s the label shows
		// (int)(2/4*100) = 50%, and at 3.99 s it shows 99% because of the integer cast.
		progress+=delta;
		if(GameMain.isUC){
			jindu.setText((int)(progress/10*100)+"%");
			// After 10 s the raw value would exceed 100% (10.5 s gives 105%), so the label is
			// pinned to 100% for the final second.
			if(progress>=10){
				jindu.setText("100%");
			}
			if(progress>=11){
				// dispose() runs before setScreen so the loading group leaves the stage before
				// KaiJi builds its own actors.
				dispose();
				GameMain.me.setScreen(new KaiJi());
			}
		}else{
			jindu.setText((int)(progress/4*100)+"%");
			if(progress>=4){
				jindu.setText("100%");
			}
			if(progress>=5){
				dispose();
				GameMain.me.setScreen(new KaiJi());
			}
		}
	}
	
	public static void writeMyRecord(){
		userData.writeMyRecord(1);
		userData.writeMyRecord(3);
		}

	private void initLoadingGroup() {
		loadingGroup = new LoadingGroup();
		loadingGroup.addLoadingListener(new LoadingGroup.LoadingListener() {
			
			// Set in begin() and read in end() to log the total load time in milliseconds.
			long timeStart = 0;

			@Override
			public void update(float progress) {

				// Every loading tick is forwarded to GAssetsManager.update(); the progress value
				// passed in is not used.
				GAssetsManager.update();
			}

			@Override
			public void end() {
				long timeend = System.currentTimeMillis() - timeStart;
				System.out.println("loadTime消耗="+timeend);
			}

			@Override
			public void begin() {

				timeStart = System.currentTimeMillis();
				
				// Loads every atlas index listed in PAK_ASSETS.packNameStr, in order.
				for (int i = 0; i < PAK_ASSETS.packNameStr.length; i++) {
					Tools.loadTextureAtlas(i);
				}
				// These static particle systems are created once here. Classes such as SmallPeople
				// call create() on them later, so they must be built before those classes are
				// used.
				GameEnemy.pZG=new GParticleSystem(DATAPARTICAL_EFF_SHUAGUAI);
				Role.prylb=new GParticleSystem(DATAPARTICAL_EFF_BOOOOM);
				SmallPeople.Gpeopleleft=new GParticleSystem(DATAPARTICAL_EFF_JINZHU);
				SmallPeople.GpeopleRight=new GParticleSystem(DATAPARTICAL_EFF_JINZHU2);
				Head.phead=new GParticleSystem(DATAPARTICAL_EFF_TOUXIANG);
				HuoDong.gQuan=new GParticleSystem(DATAPARTICAL_EFF_DING);
				OtherUi.gDi=new GParticleSystem(DATAPARTICAL_EFF_DI);
				TiaoZhanBoss.gboss=new GParticleSystem(DATAPARTICAL_EFF_FIGHTBOSS);
				
				DropCoin.pDie=new GParticleSystem(DATAPARTICAL_EFF_DIE);
				
				
				AchievementList.glingqu=new GParticleSystem(DATAPARTICAL_EFF_LINGQU);
				GetItem_Show.pLight=new GParticleSystem(DATAPARTICAL_EFF_LIGHT_02);
				GameSound.loadAllMusic(PAK_ASSETS.MUSIC_NAME);
				GameSound.loadAllSound(PAK_ASSETS.SOUND_NAME);
				userData = new GameUserData();
				userData.readMyRecord(1);
				
				userData2 = new GameUserData();
				userData2.readMyRecord(2);
				
				userData3 = new GameUserData();
				userData3.readMyRecord(3);
				// Called after the records are read.
				GuangGao.fuhuiNum();
				
			}
		});
		
		GameStage.addActor(loadingGroup, 2);
		
	}
	
	@Override
	public void dispose() {
		// Removes the loading group, empties the group holding the loading effect and label, and
		// clears the shared GameAction builder.
		GameStage.removeActor(loadingGroup);
		mygGroup.clear();
		GameAction.clean();
	}
	

}
