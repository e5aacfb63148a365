/*
 * Builds and runs the main game screen. init creates three groups on stage layer 3 for UI, text
 * and particles, draws the shared static widgets into them, and fills the enemy, ally, skill and
 * gem lists. It then starts teaching and may show a login tip overlay. run is called each frame:
 * enemies and the item popup always advance, but every other widget and timer advances only while
 * tilpsTools reports no overlay. me points to the latest instance and is used by UpDataGemList;
 * touch handlers pick the button sound and record drag positions.
 */
package com.norsatia.Screen;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.selrelio.Actors.ActorImage;
import com.selrelio.Sound.GameSound;
import com.norsatia.GameDatabase.DatabasePaotai;
import com.norsatia.GameEmeny.GameEnemy;
import com.norsatia.GameEntry.GameMain;
import com.norsatia.GameRole.GameRole;
import com.norsatia.GameRole.Role;
import com.norsatia.GameRole.SmallPeople;
import com.norsatia.Screen.MC.Event;
import com.norsatia.Screen.MC.TeachEvent;
import com.norsatia.Screen.Ui.Data.Data;
import com.norsatia.Screen.Ui.Data.Data_Achievement;
import com.norsatia.Screen.Ui.Data.Data_Gem;
import com.norsatia.Screen.Ui.Data.Data_Rank;
import com.norsatia.Screen.Ui.Data.Data_Role;
import com.norsatia.Screen.Ui.Effect.AttackParicle;
import com.norsatia.Screen.Ui.Effect.Hurt;
import com.norsatia.Screen.Ui.GHuoDong.ZaiXian;
import com.norsatia.Screen.Ui.Group.g_Achievement;
import com.norsatia.Screen.Ui.Group.g_Gem;
import com.norsatia.Screen.Ui.Group.g_Shop;
import com.norsatia.Screen.Ui.Group.g_UpLv;
import com.norsatia.Screen.Ui.GuangGao.GuangGao;
import com.norsatia.Screen.Ui.Head;
import com.norsatia.Screen.Ui.Hp;
import com.norsatia.Screen.Ui.HuoDong;
import com.norsatia.Screen.Ui.JiFei.JiFei_Show;
import com.norsatia.Screen.Ui.JiNeng;
import com.norsatia.Screen.Ui.Money;
import com.norsatia.Screen.Ui.Other.Gem.Gem;
import com.norsatia.Screen.Ui.Other.Gem.MyComparatorGemId;
import com.norsatia.Screen.Ui.Other.Gem.MyComparatorGemLv;
import com.norsatia.Screen.Ui.Other.Item;
import com.norsatia.Screen.Ui.Other.Skill;
import com.norsatia.Screen.Ui.OtherUi;
import com.norsatia.Screen.Ui.Rank;
import com.norsatia.Screen.Ui.Scroll;
import com.norsatia.Screen.Ui.Show.Gem_Show;
import com.norsatia.Screen.Ui.Show.Gem_Unlock;
import com.norsatia.Screen.Ui.Show.GetItem_Show;
import com.norsatia.Screen.Ui.Show.MoneyBuZu_Show;
import com.norsatia.Screen.Ui.Show.RoleGy_Show;
import com.norsatia.Screen.Ui.Show.Scroll_Show;
import com.norsatia.Screen.Ui.Show.Skill_Show;
import com.norsatia.Screen.Ui.Show.ZuanShiBuZu_Show;
import com.norsatia.Screen.Ui.Teach;
import com.norsatia.Screen.Ui.TiaoZhanBoss;
import com.norsatia.Screen.Ui.uiMap;
import com.norsatia.pak.PAK_ASSETS;
import com.norsatia.tools.MyLog;
import com.norsatia.util.GameScreen;
import com.norsatia.util.GameStage;
import com.norsatia.util.LandTimeUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * MenuScreen.java&mdash;游戏主界面
 */
public class MenuScreen extends GameScreen {
	public static Data_Role data_role;								//英雄数据
	public static g_Achievement g_achievement;
	public static g_Shop g_shop;
	public static g_UpLv g_upLv;

	/**
	 * Incremented once per init; when LandTimeUtils.numLand is 1, only the init that brings it to
	 * exactly 2 shows secondInGame.
	 */
	public static int howManytimesInGame = 0;	//进入游戏次数
	public static boolean ReadTilps = true;						//读取关卡属性提示条
	public static boolean ReadTilps1 = true;						//读取关卡普通提示条
	/**
	 * Set during init before UpDataGemList runs, because UpDataGemList sorts through me.
	 */
	public static MenuScreen me;									//这个类的对象

	/**
	 * These static widgets are created once when the class loads and are shared; each init draws
	 * them again into the new groups.
	 */
	public static uiMap map = new uiMap(); 							//地图
	public static Head head = new Head();							//上方人头
	public static TiaoZhanBoss tzboss = new TiaoZhanBoss();			//挑战BOSS(阶段)
	public static Role role = new Role();
	public static Hp hp = new Hp();									//血条
	public static JiNeng jiNeng = new JiNeng();						//技能按钮
	public static Money money = new Money();						//钱袋子
	public static Rank rank = new Rank();							//部队
	public static OtherUi otherUi = new OtherUi();					//其他ui点击事件
	public static HuoDong huodong = new HuoDong();					//活动
	public static Scroll scroll = new Scroll();						//回城卷轴
/******************************显示界面*******************************/
	public static Skill_Show skill_Show = new Skill_Show();			//技能
	public static Gem_Show gem_Show = new Gem_Show();				//宝石
	public static Gem_Unlock gem_Unlock = new Gem_Unlock();			//宝石解锁
	public static ZuanShiBuZu_Show zuShiBuZu_show = new ZuanShiBuZu_Show();
	public static GetItem_Show getItem_show = new GetItem_Show();		//获得道具
	public static Scroll_Show scroll_show = new Scroll_Show();		//卷轴
	public static MoneyBuZu_Show moneybuzu_show = new MoneyBuZu_Show();
	public static RoleGy_Show rolegy_show=new RoleGy_Show();
	public static JiFei_Show jifei_show = new JiFei_Show();
	public static TilpsTools tilpsTools = new TilpsTools();
/**************************************************************/
	public static int rankOpenNum = 0;								//开启加号返回按钮次数
	public static int rankNum = 0;									//剩余部队(加号)
	public static int tBoNum = 0;									//阶段boss数量
	public static int nowBoNum = 0;									//当前阶段boss序号

	public static int enemyNum = 0;									//敌人数量
	/**
	 * Every enemy loop runs up to this bound, and the enemy array has 10 slots, so it must not
	 * exceed 10.
	 */
	public static int enemyNum_max = 0;								//敌人最多数量
	/**
	 * Each pair holds a value and its unit index.
	 */
	public static int enemyTHp = 0,enemyTHpCompany = 0;				//敌人血量+单位(K:M:G)
	public static int enemyDropCoinNum = 0,enemyDropCoinCompany = 0;//敌人掉落金币+单位(K:M:G)

	public ActorImage upbjkuang;									//上方背景框
	public ActorImage dowmbjkuang;								//下方背景框

	public static List<Skill> skilllist;							//技能列表
	public static List<Gem> gemlist;								//宝石列表
	public static SmallPeople smallPeople;

	public static boolean isBossRank = false;						//是否打阶段BOSS
	public static boolean isBossExit = false;						//是否退出Boss阶段

	/**
	 * Allocated with 10 slots in init; only the first enemyNum_max slots are filled.
	 */
	public GameEnemy[] enemy;										//敌人
	/**
	 * Eight allies, each built with its own index j.
	 */
	public GameRole[] otherRole=new GameRole[8];

	/**
	 * UI, text and particle groups are added to stage layer 3 in that order.
	 */
	public Group group;											//所有UI界面放这层
	public Group groupText;										//文字放这层
	public Group groupParticle;									//特效放这层

	public static int gemMove_screenX = 0, gemMove_screenY = 0;		//收集宝石滑动位置

	/**
	 * Scratch values for clickEnemy: the highest Z index seen so far and the chosen enemy index.
	 */
	int layer=0;	//点击敌人时比较的图层
	int id=0;
	@Override
	public void init() {
		MyLog.Log("====MenuScreen====");
		// The banner is cleared only when GameMain.kbz1 is 0.
		if(GameMain.kbz1==0){
			GameMain.sdkInterface.clearBanner();
		}
		GameMain.sdkInterface.resetPay();
		AttackParicle.initAttackParicle();//创建攻击特效粒子池
		g_Gem.UpdateShuXingAdd();
		DatabasePaotai.readDatabase(PAK_ASSETS.DATABASE_PAOTAI);
		enemy = new GameEnemy[10];
		data_role = new Data_Role();		//初始化英雄
		me = this;
		group = new Group();
		groupText = new Group();
		groupParticle = new Group();
		GameStage.addActor(group, 3);
		GameStage.addActor(groupText, 3);
		GameStage.addActor(groupParticle, 3);

		// The enemy loop further down reads enemyNum_max as it stands after this event.
		Data_Rank.Execute(new Event("出兵"));

		map.drawMap();

		// Background frames go into group before the widgets, so the widgets are layered over
		// them: the top frame at y 0 and the bottom frame at y 913.
		upbjkuang = new ActorImage(150, 0, 0, group);
		head.draw(group);
		tzboss.draw(group);
		hp.draw(group);
		huodong.draw(group);
		rank.draw(group);

		dowmbjkuang= new ActorImage(149,0,913,group);
		scroll.draw(group);
		jiNeng.draw(group);
		otherUi.draw(group);
		money.draw(group);

		// Reset before skill_Show.draw, so each init starts with an empty skill list.
		skilllist = new ArrayList<Skill>();
		skill_Show.draw();
		gem_Show.draw();
		gem_Unlock.draw();
		zuShiBuZu_show.draw();
		getItem_show.draw();
		scroll_show.draw();
		moneybuzu_show.draw();
		rolegy_show.draw();

		// gemlist must exist before UpDataGemList clears and refills it.
		gemlist = new ArrayList<Gem>();
		UpDataGemList();
		gemSort();

		//教学类
		Teach.me = new Teach();
		// A new Teach instance is made on each init and started with step 0.
		Teach.me.Execute(new TeachEvent(0));

		// The text pass runs after all widgets are drawn, so labels go into groupText rather than
		// group.
		head.text(groupText);
		tzboss.text(groupText);
		hp.text(groupText);
		jiNeng.text(groupText);
		huodong.text(groupText);
		money.text(groupText);
		scroll.text(groupText);
		otherUi.text(groupText);
		//特效层
		head.particle(groupParticle);
		tzboss.particle(groupParticle);
		hp.particle(groupParticle);
		money.particle(groupParticle);
		huodong.particle(groupParticle);
		scroll.particle(groupParticle);
		otherUi.particle(groupParticle);
		role.draw();
		for (int i = 0; i < enemyNum_max; i++) {
			enemy[i] = new GameEnemy();
			enemy[i].init();
		}
		// All eight allies are built before any of them adds text.
		for(int j=0;j<otherRole.length;j++)
		{
			otherRole[j]=new GameRole(j);
		}
		smallPeople=new SmallPeople();
		for(int j=0;j<otherRole.length;j++)
		{
			otherRole[j].text(groupText);
		}
		Hurt.addHurtList();
		howManytimesInGame++;
		// Example: with numLand 1, the first init shows nothing and the second shows secondInGame;
		// with numLand 2, every init shows secondSignInTilp.
		if(LandTimeUtils.numLand==1){
			if(howManytimesInGame==2){
				secondInGame();
			}
		}
		else if(LandTimeUtils.numLand==2){
			secondSignInTilp();
		}
		GuangGao.me.tilps();
	}


	//第二次进入游戏提示
	public void secondInGame(){
		// Setting the flag freezes most of run until the button clears it.
		tilpsTools.setExistence(true);
		final Group group=new Group();

		// A 0.8-alpha mask covering the full stage width and 1680 pixels of height darkens the
		// screen behind the tip.
		ActorImage mask = new ActorImage(549);
		mask.setAlpha(0.8f);
		mask.setSize(GameStage.WIDTH, 1680);
		group.addActor(mask);

		new ActorImage(30,320,640,1,group);
		new ActorImage(38,385,655,1,group);

		ActorImage knowbtn = new ActorImage(39,380,840,1,group);
		knowbtn.addListener(new ClickListener(){

			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				// clear empties the overlay; the empty group itself stays on the stage.
				group.clear();
				tilpsTools.setExistence(false);
			}


		});

		// Layer 5 places the overlay above the screen groups on layer 3; it is shifted up 50
		// pixels.
		group.setPosition(0, -50);
		GameStage.addActor(group, 5);
	}

	//签到提示,按钮2秒后显示
	public void signinTilp(){
		tilpsTools.setExistence(true);
		final Group group = new Group();

		ActorImage mask = new ActorImage(549);
		mask.setAlpha(0.8f);
		mask.setSize(GameStage.WIDTH, 1680);
		group.addActor(mask);

		new ActorImage(550,360,640,1,group);

		final ActorImage knowbtn = new ActorImage(39,360,990,1,group);
		knowbtn.addListener(new ClickListener(){

			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				group.clear();
				tilpsTools.setExistence(false);
			}


		});
		// The button starts hidden; the custom Action adds up frame deltas and shows it once 2
		// seconds have passed. At 60 fps that is about 120 frames. Returning true ends the action.
		knowbtn.setVisible(false);
		knowbtn.addAction(new Action(){
			private float time;
			@Override
			public boolean act(float delta) {
				time += delta;
				if(time>=2){
					knowbtn.setVisible(true);
					return true;
				}
				return false;
			}

		});
		group.setPosition(0, -50);
		GameStage.addActor(group, 5);
	}

	//第二次登录提示,关闭时给予道具
	public void secondSignInTilp(){
		tilpsTools.setExistence(true);
		final Group group = new Group();

		ActorImage mask = new ActorImage(549);
		mask.setAlpha(0.9f);
		mask.setSize(GameStage.WIDTH, 1680);
		group.addActor(mask);

		new ActorImage(551,360,640,1,group);

		ActorImage knowbtn = new ActorImage(439,360,990,1,group);
		knowbtn.addListener(new ClickListener(){

			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				// The flag is cleared before the reward is given.
				tilpsTools.setExistence(false);
				group.clear();

				// The reward comes from constructing an Item with this descriptor string.
				String sitem=Item.item_sanlou+":0:-1";
				new Item(sitem);
			}


		});

		group.setPosition(0, -50);
		GameStage.addActor(group, 5);
	}

	//宝石排序
	public void gemSort(){
		// Collections.sort is stable, so sorting by id first and then by level leaves gems of
		// equal level in id order.
		if(gemlist.size()>0){
			Collections.sort(gemlist, new MyComparatorGemId());//按照宝石id排序
			Collections.sort(gemlist, new MyComparatorGemLv());//按照宝石等级排序
		}
	}

	//敌人被点击
	public void clickEnemy(Event event) {
		// First pass: every enemy gets the click event and may set isclickEnemy.
		for(int i=0;i<enemyNum_max;i++){
			enemy[i].Execute(event);
		}
		// An id of -1 means no enemy was hit.
		layer=0;
		id=-1;
		for(int i=0;i<enemyNum_max;i++){
			// The clicked enemy drawn on top wins, the later index on a tie; flags are reset for
			// all enemies so the next click starts clean.
			if(enemy[i].isclickEnemy&&enemy[i].group.getZIndex()>=layer){
				id=i;
				layer=enemy[i].group.getZIndex();
			}
			enemy[i].isclickEnemy=false;
		}
		if(id!=-1)
		{
			// The same event object is renamed and sent again, only to the chosen enemy, and the
			// role is told an enemy was clicked.
			event.EventName="抖动";
			enemy[id].Execute(event);
			role.isclickEnemy=true;
		}
	}

	//敌人跑动
	public void runEnemy(float delta){
		// Called from run before the overlay check, so enemies keep moving while a tip is shown.
		for(int i=0;i<enemyNum_max;i++){
			enemy[i].run(delta);
		}
	}

	//取场上存活的敌人数量
	public int getAliveEnemy(){
		int num = 0;
		for(int i=0;i<enemyNum_max;i++){
			// The null check skips slots that were never created.
			if(enemy[i]!=null&&!enemy[i].isDie)
			{
				num++;
			}
		}
		return num;
	}

	@Override
	public void run(float delta) {
		runEnemy(delta);
		getItem_show.run(delta);

		// While an overlay exists, only enemies and getItem_show advance; every timer below is
		// paused too.
		if(tilpsTools.isExistence()){
		}
		else{
			hp.run(delta);
			role.run(delta);
			for(int j=0;j<otherRole.length;j++)
			{
				otherRole[j].run(delta);
			}
			// g_upLv and g_shop are only run once they have been assigned.
			if (g_upLv != null) {
				g_upLv.run(delta);
			}
			if (g_shop != null) {
				g_shop.run(delta);
			}

			jiNeng.run(delta);
			scroll.run(delta);
			skill_Show.run(delta);
			zuShiBuZu_show.run(delta);
			scroll_show.run(delta);
			moneybuzu_show.run(delta);
			smallPeople.run(delta);
			otherUi.run(delta);
			rolegy_show.run(delta);
			huodong.run(delta);
			// Online timers add up frame deltas in seconds, and only while no overlay is shown.
			Data_Achievement.OnlineTime+=delta;
			ZaiXian.OnlineTime+=delta;
			//每日特惠计时
			GuangGao.shop12Time +=delta;
			//广告尝试使用自动攻击,600秒后关闭
			if(Data.tryOpenAutoAttack==true)
			{
				// The trial auto attack switches off once 600 seconds, which is 10 minutes, have
				// built up; the time itself is not reset here.
				Data.tryAutoAttackTime+=delta;
				if(Data.tryAutoAttackTime>=600f)
				{
					Data.tryOpenAutoAttack=false;
				}
			}
			//30分钟计时
			if(GuangGao.coll30Min==true)
			{
				// shop30Min only builds up while coll30Min is true.
				GuangGao.shop30Min+=delta;
			}
		}
	}

	/**
	 * A group that removes itself from its parent when it is clicked.
	 */
	public class OpenLogo extends Group {

		ActorImage logoImage;
		ActorImage textImage;
		ActorImage titleImage;

		public OpenLogo(){
			this.addListener(new ClickListener(){
				@Override
				public void clicked(InputEvent event, float x, float y) {
					super.clicked(event, x, y);
					OpenLogo.this.remove();
				}

			});
		}
	}

	/**
	 * Rebuilds gemlist from Data_Gem.gemBaoGuo. Each non-zero cell [i][j] becomes a Gem built from
	 * i, j+1 and the cell value. The largest j+1 found raises Data_Achievement.GetGem5lv but never
	 * lowers it. The column count comes from row 0, so every row must be at least that long.
	 * Example: gemBaoGuo[2][4]=3 gives initGem(2, 5, 3) and raises GetGem5lv to 5 if it was lower.
	 */
	public void UpDataGemList(){
		gemlist.clear();
		for (int i = 0; i < Data_Gem.gemBaoGuo.length; i++) {
			for (int j = 0; j < Data_Gem.gemBaoGuo[0].length; j++) {
				if(Data_Gem.gemBaoGuo[i][j] != 0){
					gemlist.add(new Gem().initGem(i, j+1, Data_Gem.gemBaoGuo[i][j]));
					if((j+1) > Data_Achievement.GetGem5lv){
						Data_Achievement.GetGem5lv = (j+1);
					}
				}
			}
		}
		// Sorted through me, the latest screen instance, so the list is ordered after each
		// rebuild.
		me.gemSort();
	}

	@Override
	public void dispose() {

	}

	@Override
	public boolean gTouchDown(int screenX, int screenY, int pointer) {
		// Touches with y strictly between 350 and 940 are silent; all others play the button
		// sound. For example, y=600 is silent, while y=350 and y=200 play the sound. The touch is
		// always reported as handled.
		if(screenY>350 && screenY<940){
		}
		else{
			GameSound.playSound(PAK_ASSETS.SOUND_BUTTON);
		}
		return true;
	}

	@Override
	public boolean gTouchUp(int screenX, int screenY, int pointer, int button) {
		super.gTouchUp(screenX, screenY, pointer, button);
		return false;
	}
	@Override
	public boolean gTouchDragged (int screenX, int screenY, int pointer) {
		// Stores the latest drag point for the gem collection swipe.
		gemMove_screenX = screenX;
		gemMove_screenY = screenY;
		return false;
	}
}
