/*
 * Encodes rewards as "id:lv:count" entries joined by "|" and hands the string to getItem_Show on
 * construction; getItem grants each entry after it has flown to its flyPoint. Shop purchases
 * become such strings through shopString, and coin amounts carry a value-unit pair in the count
 * field.
 */
package com.norsatia.Screen.Ui.Other;

import com.selrelio.tools.GameRandom;
import com.norsatia.Screen.MC.Event;
import com.norsatia.Screen.MC.TeachEvent;
import com.norsatia.Screen.MenuScreen;
import com.norsatia.Screen.Ui.Data.Data;
import com.norsatia.Screen.Ui.Data.Data_DB;
import com.norsatia.Screen.Ui.Data.Data_Gem;
import com.norsatia.Screen.Ui.Data.Function;
import com.norsatia.Screen.Ui.Group.g_Gem;
import com.norsatia.Screen.Ui.Group.g_Shop;
import com.norsatia.Screen.Ui.Other.Achievement.AchievementList;
import com.norsatia.Screen.Ui.Teach;

/**
 * 奖励: "id:lv:count|..." 由 GetItem_Show 逐个展示, 飞到目标后 getItem 发放
 */
public class Item {
	public static final int item_coin = 0, item_zuanShi = 1, item_coinScroll = 2, item_powScroll = 3,
			item_timeScroll = 4, item_moliScroll = 5, item_gemJingHua = 6, item_coinExchange = 7,
			item_gemYellow = 8, item_gemRed = 9, item_gemZi = 10, item_gemBlue = 11, item_gemLv = 12,
			item_sanlou = 13;
	//图标 [id][lv]
	public static int[][] icom = { { 122 }, { 308 }, { 98 }, { 99 }, { 100 }, { 101 }, { 306 }, { 297 },
			Data_Gem.gemImg[0], Data_Gem.gemImg[1], Data_Gem.gemImg[2], Data_Gem.gemImg[3], Data_Gem.gemImg[4],
			{ 113 } };
	//飞向的位置: 金币袋, 商城按钮, 卷轴栏, 宝石按钮, 头像
	public static int[][] flyPoint = { { 582, 115 }, { 638, 1221 }, { 74, 980 }, { 184, 980 }, { 538, 980 },
			{ 647, 980 }, { 194, 1221 }, { 638, 1221 }, { 194, 1221 }, { 194, 1221 }, { 194, 1221 },
			{ 194, 1221 }, { 194, 1221 }, { 90, 60 } };
	public static String[] itmeName = { "金币", "钻石", "金币卷轴", "力量卷轴", "时间卷轴", "魔力卷轴", "宝石精华", "金币兑换券",
			"黄宝石", "红宝石", "紫宝石", "蓝宝石", "绿宝石", "英雄新形象" };
	//商城类型 7..11 对应的宝石
	static final int[] shopGem = { item_gemLv, item_gemBlue, item_gemZi, item_gemRed, item_gemYellow };

	public Item(String s) {
		MenuScreen.getItem_show.Execute(new Event("getItem", s));
	}

	/** 商城类型: 0 金币, 5 宝石精华, 6 随机1~3级宝石, 7..11 4级绿/蓝/紫/红/黄宝石 */
	public Item(int type, int count) {
		this(shopString(type, count));
	}

	public static String shopString(int type, int count) {
		// Shop coins equal 1200 kills of the current stage per count.
		if (type == g_Shop.type_Coin)
			return item_coin + ":0:" + coin(1200 * count);
		if (type == g_Shop.type_JinHua)
			return item_gemJingHua + ":0:" + count;
		// Fixed fourth-level gems use level index 3; type 7 gives green and 11 gives yellow.
		if (type >= g_Shop.type_4LvLvGem && type <= g_Shop.type_4LvYellowGem)
			return shopGem[type - g_Shop.type_4LvLvGem] + ":3:" + count;
		String s = "";
		// Random gems: one entry per count, with the kind drawn from yellow to green and the level
		// from GameRandom.result(0, 3).
		for (int i = 0; i < count; i++)
			s += (i > 0 ? "|" : "") + GameRandom.result(item_gemYellow, item_gemLv + 1) + ":" + GameRandom.result(0, 3) + ":1";
		return s;
	}

	/** false: 12小时金币收益, true: 1小时 */
	public static String shopCoin(boolean hour) {
		// The one-hour rate is 100 kills, the 12-hour rate 1200.
		return coin(hour ? 100 : 1200);
	}

	/** The current stage's coin drop times the number of kills. */
	static String coin(float kills) {
		return Function.getDataString(MenuScreen.enemyDropCoinNum * kills, MenuScreen.enemyDropCoinCompany, false);
	}

	/** 发放一个奖励 {id, lv, count} */
	public static void getItem(String[] f) {
		int id = Integer.parseInt(f[0]), lv = Integer.parseInt(f[1]);
		if (id == item_coin) {
			// A coin count is a value-unit string parsed into a pair and added through setMoney,
			// skipping the count check below.
			float[] mc = Data_DB.stringToInt(f[2]);
			Data.setMoney(mc[0], (int) mc[1], false);
			return;
		}
		int n = Integer.parseInt(f[2]);
		// Zero or negative counts grant nothing.
		if (n <= 0)
			return;
		if (id == item_zuanShi) {
			Data.zuanSHi += n;
		} else if (id <= item_moliScroll) {
			Data.scroll[id - item_coinScroll] += n;
			MenuScreen.scroll.Execute(new Event("刷新数量"));
			// Picking up a 魔力卷轴 during tutorial step 12 moves the tutorial to step 13.
			if (id == item_moliScroll && Teach.isTeach && Teach.fTeach[12] == 1)
				Teach.me.Execute(new TeachEvent(13));
		} else if (id == item_gemJingHua) {
			Data_Gem.gem += n;
			if (g_Gem.me != null)
				g_Gem.me.gem.setText("[timeColour]" + Data_Gem.gem);
		} else if (id == item_coinExchange) {
			Data.coinExchange += n;
		} else if (id <= item_gemLv) {
			Data_Gem.gemBaoGuo[id - item_gemYellow][lv] += n;
			AchievementList.addAchieveNum(10, n);
			MenuScreen.me.UpDataGemList();
			// The gem panel equips only while it is on stage.
			if (g_Gem.me != null && g_Gem.me.getStage() != null)
				g_Gem.me.Execute(new Event("装备宝石"));
			if (Teach.isTeach)
				Teach.me.Execute(new TeachEvent(5));
		}
	}
}
