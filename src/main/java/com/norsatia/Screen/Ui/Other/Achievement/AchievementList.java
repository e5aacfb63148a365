/*
 * Builds one achievement row and keeps the static counters and claimed tiers of all twelve kinds.
 * Counters grow through addAchieveNum or setAchieveNum, or are recomputed on "init" for spending,
 * online time and hired heroes. A row can be claimed once its counter reaches the target of its
 * next tier; claim raises the DPS bonus and the tier, after which the panel refreshes and the nav
 * dot is rechecked.
 */
package com.norsatia.Screen.Ui.Other.Achievement;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.selrelio.Actors.ActorImage;
import com.selrelio.Actors.ActorSprite;
import com.selrelio.Actors.ActorText_White_Big;
import com.selrelio.Particle.GParticleSystem;
import com.selrelio.Particle.GameParticle;
import com.norsatia.Screen.MC.Event;
import com.norsatia.Screen.MenuScreen;
import com.norsatia.Screen.Ui.Data.Data_Achievement;
import com.norsatia.Screen.Ui.Data.Data_Role;
import com.norsatia.Screen.Ui.Data.Function_Addition;
import com.norsatia.Screen.Ui.Group.g_Achievement;
import com.norsatia.util.GameUITools_RoleLv;

/**
 * 一行成就. 行 i 统计计数 achieveNum[i], 已领取到第 achieveLv[i] 档
 */
public class AchievementList extends Group {
	public static int[] achieveID = { 340, 341, 342, 343, 344, 345, 346, 347, 348, 349, 350, 351 };
	public static final String[] name = { "技能升级", "英雄突破", "宝石单抽", "宝石等级", "累计消费", "点击攻击", "累计在线",
			"关卡挑战", "雇佣英雄", "暴击", "收集宝石", "宝石槽" };
	public static final String[] goal = { "升级技能%d次", "突破%d次", "宝石单抽%d次", "所有宝石槽的宝石达到%d级", "累计消费%d钻石",
			"点击%d次", "累计在线%d分钟", "通过第%d关", "雇佣%d个英雄", "暴击%d次", "获得%d颗宝石", "解锁%d个宝石槽" };
	/**
	 * Tier targets per kind; kind 1 has four tiers and the others five, so getCompleteNum tops out
	 * at 59.
	 */
	public static final int[][] target = { { 1, 5, 10, 20, 40 }, { 1, 3, 5, 8 }, { 1, 5, 10, 20, 50 },
			{ 1, 2, 3, 4, 5 }, { 300, 1000, 5000, 10000, 50000 }, { 100, 1000, 5000, 10000, 50000 },
			{ 30, 60, 180, 600, 1440 }, { 10, 20, 50, 100, 200 }, { 1, 2, 4, 6, 8 }, { 10, 100, 500, 1000, 5000 },
			{ 1, 10, 30, 60, 100 }, { 1, 2, 4, 6, 8 } };
	//计数, 已领取档数 (存档)
	public static int[] achieveNum = new int[12], achieveLv = new int[12];
	/**
	 * Shared claim glow pool; when it is null, rows get no glow and light stays null.
	 */
	public static GParticleSystem glingqu;

	/**
	 * Sort position set by the panel; "upDatePoint" places the row at pointId * 138.
	 */
	public int pointId;
	int type;
	ActorText_White_Big text, reward;
	ActorSprite lingqu;
	GameParticle light;

	public static void addAchieveNum(int type, int delta) {
		achieveNum[type] += delta;
	}

	public static void setAchieveNum(int type, int value) {
		achieveNum[type] = value;
	}

	/** 已领取的成就总数 */
	public static int getCompleteNum() {
		int n = 0;
		for (int lv : achieveLv)
			n += lv;
		return n;
	}

	public static float getReward(int type) {
		// Tier 0 gives 2%, tier 1 gives 4%, so tier k gives 2(k+1)%.
		return (achieveLv[type] + 1) * 2;
	}

	public boolean isAllComplete() {
		return achieveLv[type] >= target[type].length;
	}

	public boolean isComplete() {
		return !isAllComplete() && achieveNum[type] >= target[type][achieveLv[type]];
	}

	/** 领取当前档, 只有达成时有效 */
	public static boolean claim(int type) {
		// Bounds are checked before the target lookup, so a fully claimed kind returns false
		// instead of indexing past its tier list.
		if (achieveLv[type] >= target[type].length || achieveNum[type] < target[type][achieveLv[type]])
			return false;
		Function_Addition.achievementDPSAdd += getReward(type);
		achieveLv[type]++;
		return true;
	}

	public AchievementList(int i) {
		type = i;
		new ActorSprite(30, 276, this, new int[] { 373, 379 }).setTexture(i % 2);
		new ActorImage(achieveID[i], 50, 290, this);
		new ActorText_White_Big("[timeColour]" + name[i], 170, 300, this);
		text = new ActorText_White_Big("", 170, 345, this);
		text.setFontScaleXY(0.6f);
		reward = new ActorText_White_Big("", 170, 375, this);
		reward.setFontScaleXY(0.6f);
		lingqu = new ActorSprite(520, 300, this, new int[] { 405, 407 });
		if (glingqu != null) {
			light = glingqu.create(590, 340);
			addActor(light);
		}
		lingqu.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				// isDragged keeps a scroll gesture from claiming.
				if (!GameUITools_RoleLv.isDragged && claim(type)) {
					if (MenuScreen.g_achievement != null)
						MenuScreen.g_achievement.Execute(new Event("DPS更新"));
					g_Achievement.checkParticle();
				}
			}
		});
	}

	public void Execute(Event event) {
		if (event.EventName.equals("init")) {
			if (type == 4)
				achieveNum[4] = (int) Data_Achievement.Cumulative_consumption;
			else if (type == 6)
				achieveNum[6] = (int) (Data_Achievement.OnlineTime / 60);
			else if (type == 8) {
				// The hired count sums roleData[r][0] over every hero but hero 0, starting from
				// zero each time.
				achieveNum[8] = 0;
				for (int r = 1; r < Data_Role.roleData.length; r++)
					achieveNum[8] += Data_Role.roleData[r][0];
			}
			boolean all = isAllComplete();
			// Once all tiers are claimed the last target stays shown: kind 0 with 7 counted at
			// tier 2 shows (7/10), and 45 counted after all tiers shows (40/40).
			int t = target[type][all ? target[type].length - 1 : achieveLv[type]];
			text.setText(String.format(goal[type], t) + "  (" + Math.min(achieveNum[type], t) + "/" + t + ")");
			reward.setText(all ? "[timeColour]已全部完成" : "奖励: 全体英雄秒伤+" + (int) getReward(type) + "%");
			lingqu.setVisible(!all);
			lingqu.setTexture(isComplete() ? 0 : 1);
			// The glow and the claim sprite follow isComplete, and a claimable row also lights the
			// achievements button dot in OtherUi.
			if (light != null)
				light.setVisible(isComplete());
			if (isComplete())
				MenuScreen.otherUi.gParticle[3].setVisible(true);
		} else if (event.EventName.equals("upDatePoint")) {
			setY(pointId * 138);
		}
	}
}
