/*
 * Starts payments through the SDK and grants what a completed pay id buys. sendMess records the
 * pay id and marks a payment in progress, and GMessage later calls success with that id on the GL
 * thread. success grants the goods, flags the item as bought, unlocks the recharge gem slot,
 * refreshes any open menu and saves the record.
 */
package com.norsatia.Screen.Ui.JiFei;

import com.norsatia.GameEntry.GameMain;
import com.norsatia.GameRecord.GameUserData;
import com.norsatia.Screen.GameStartLoadScreen;
import com.norsatia.Screen.MC.Event;
import com.norsatia.Screen.MenuScreen;
import com.norsatia.Screen.Ui.Data.Data;
import com.norsatia.Screen.Ui.Data.Data_Gem;
import com.norsatia.Screen.Ui.GHuoDong.RiChang;
import com.norsatia.Screen.Ui.Group.g_Shop;

/**
 * 计费点发货 (pay ids 0..12 = rows of JiFei_Show.str_miaosu)
 */
public class BuySuccess {
	/**
	 * Single shared instance that GMessage and success_huawei call into.
	 */
	public static BuySuccess me = new BuySuccess();
	/** Ad id of the last GuangGao.sendGuangGao. */
	public static int messageId = -1;
	/** Pay id of the payment in progress. */
	static int payId = -1;
	/** Per diamond row: 0 = the first purchase is doubled. */
	public static int[] shopDouble = new int[8];

	/** Starts payment of id; chain setOnBuyEndListener2 for its result. */
	public BuySuccess sendMess(int id) {
		payId = id;
		GMessage.sendST = 1;
		GameMain.sdkInterface.sendMessage(id);
		return this;
	}

	public BuySuccess setOnBuyEndListener2(GMessage.OnBuyEndListener2 l) {
		GMessage.setOnBuyEndListener2(l);
		return this;
	}

	// 华为补单: goods of a lost order, no UI
	public static void success_huawei(int id) {
		me.success(id);
	}

	/** Grants the goods of pay id, refreshes what shows them and saves. */
	public void success(int id) {
		// Ids outside 0..12 are ignored entirely, so nothing is flagged or saved.
		if (id < 0 || id > 12) return;
		give(id);
		GameUserData.buyItem[id] = 1;
		RiChang.chongZhiOne = 1;
		// 宝石槽"充值任意金额"
		for (int[] cao : Data_Gem.gemCao)
			if (cao[2] == 1 && cao[0] == -2) cao[0] = -1;
		// Without a menu the goods are still granted and saved; only the UI refresh and the toast
		// are skipped.
		if (MenuScreen.me != null) {
			MenuScreen.me.UpDataGemList();
			MenuScreen.scroll.Execute(new Event("刷新数量"));
			if (id == 1) MenuScreen.huodong.UpDateIcon();
			if (MenuScreen.g_shop != null) {
				MenuScreen.g_shop.Execute(new Event("刷新钻石"));
				MenuScreen.g_shop.Execute(new Event("刷新钻石双倍"));
			}
			GameMain.sdkInterface.myMakeText("购买成功:" + JiFei_Show.str_miaosu[id][1]);
		}
		if (GameStartLoadScreen.userData != null) GameStartLoadScreen.writeMyRecord();
	}

	static void give(int id) {
		int[][] g = Data_Gem.gemBaoGuo;
		switch (id) {
		case 0: // 新手: 1级蓝宝石, 100钻石
			g[3][0]++;
			Data.zuanSHi += 100;
			break;
		case 1: // 首冲: 2级绿宝石, 自动点击
			g[4][1]++;
			Data.isOpenAutoAttack = true;
			break;
		case 2: // 幸运: 2级宝石各3个, 兑换券, 2000钻石
		case 4: // 土豪: 1级宝石各3个, 兑换券, 1000钻石
			// id 2 adds to level index 1 of every gem kind, id 4 to level index 0.
			for (int[] kind : g) kind[id == 2 ? 1 : 0] += 3;
			Data.coinExchange++;
			Data.zuanSHi += id == 2 ? 2000 : 1000;
			break;
		case 3: // 卷轴各3个
			for (int i = 0; i < Data.scroll.length; i++) Data.scroll[i] += 3;
			break;
		default: // 5..12 钻石 + 额外赠送%, 首次双倍
			int row = id - 5;
			// Example: a row of 600 with a 10% bonus gives 600 * 110 / 100 = 660, doubled to 1320
			// on the first purchase; integer division drops any fraction.
			int n = g_Shop.zuanshi[row] * (100 + g_Shop.zuanshi[row + 8]) / 100;
			if (shopDouble[row] == 0) {
				n *= 2;
				shopDouble[row] = 1;
			}
			Data.zuanSHi += n;
		}
	}
}
