/*
 * Builds and drives a shop panel with two tabs: a scrollable list of item packs paid for with
 * diamonds, coin vouchers, ads or billing, and a scrollable list of diamond packs sent to billing.
 * The constructor filters the pack types into typeLiBao and creates one Ranking row per entry and
 * one jifei row per diamond pack. It then adds both tab groups and the panel to the root group.
 * Purchases read and write static state in Data, Data_Achievement and GuangGao. run refreshes the
 * balance, the coin row and the ad row each time it is called, and Execute applies refresh and tab
 * events.
 */
package com.norsatia.Screen.Ui.Group;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.selrelio.Actors.ActorImage;
import com.selrelio.Actors.ActorSprite;
import com.selrelio.Actors.ActorText_White_Big;
import com.selrelio.ActorsExtra.GClipGroup;
import com.norsatia.GameEntry.GameMain;
import com.norsatia.Screen.MC.Event;
import com.norsatia.Screen.MenuScreen;
import com.norsatia.Screen.Ui.Data.Data;
import com.norsatia.Screen.Ui.Data.Data_Achievement;
import com.norsatia.Screen.Ui.GHuoDong.RiChang;
import com.norsatia.Screen.Ui.GuangGao.GuangGao;
import com.norsatia.Screen.Ui.JiFei.BuySuccess;
import com.norsatia.Screen.Ui.Other.Item;
import com.norsatia.pak.GameConstant;
import com.norsatia.tools.MyLog;
import com.norsatia.util.GameUITools_RoleLv;
import com.norsatia.util.GameUITools_shop;

import java.util.ArrayList;
import java.util.List;

/**
 * Type codes 0 to 12 are item-pack rows and 13 to 20 are diamond packs. The static tables below
 * are indexed by type code, not by row position.
 */
public class g_Shop extends Group implements GameConstant {

	public static final int type_Coin = 0;
	public static final int type_ShouChongLiBao = 1;
	public static final int type_XinFuLiBao = 2;
	public static final int type_ScrollLiBao = 3;
	public static final int type_TuHaoLiBao = 4;
	public static final int type_JinHua = 5;
	public static final int type_SuiJiGem = 6;
	public static final int type_4LvLvGem = 7;
	public static final int type_4LvBuleGem = 8;
	public static final int type_4LvZiGem = 9;
	public static final int type_4LvReadGem = 10;
	public static final int type_4LvYellowGem = 11;
	public static final int type_GuangGao = 12;

	public static final int type_ZuanShi200 = 13;
	public static final int type_ZuanShi648 = 14;
	public static final int type_ZuanShi3300 = 15;
	public static final int type_ZuanShi7480 = 16;
	public static final int type_ZuanShi10780 = 17;
	public static final int type_ZuanShi14080 = 18;
	public static final int type_ZuanShi39360 = 19;
	public static final int type_ZuanShi81000 = 20;

	/**
	 * Icon per type for all 21 type codes, so diamond packs (13 to 20) also take their icon from
	 * here.
	 */
	public static  int[] IConImg = { 299, 286, 283, 284, 282, 306, 300, 280,
		280, 280, 280, 280,

		287, 288, 288, 289, 289, 290, 291, 292, 293, };// 图标

	/**
	 * Only the 4-level gem types (7 to 11) have a non-zero entry, and only those rows draw this
	 * extra small image.
	 */
	public static  int[] IConsmallImg = { 0, 0, 0, 0, 0, 0, 0, 301, 302, 303,
		304, 305,

		0, 0, 0, 0, 0, 0, 0, 0, 0 };// 小图标

	/**
	 * One or two description lines per pack type 0 to 12. A two-line entry makes Ranking create
	 * the miaoshu text; a one-line entry leaves miaoshu null.
	 */
	public static final String str_miaosu[][] = { { "获得12小时的离线金币收益", "" },
			{ "首次充值即送", "2级绿宝石1个,自动点击" }, { "2级宝石各3个", "金币兑换卷一份,钻石2000" },
			{ "所有卷轴各3个" }, { "1级宝石各3个", "金币兑换卷一份,钻石1000" },
			{ "获得一个宝石精华" }, { "随机获得一个1~3级宝石" },
			{ "获得一个4级绿宝石", "全体英雄秒伤提高115.74%" }, { "获得一个4级篮宝石", "点击伤害提高115.74%" },
			{ "获得一个4级紫宝石", "点击暴率提高3.38%" }, { "获得一个4级红宝石", "暴击伤害提高115.74%" },
			{ "获得一个4级黄宝石", "金币掉落提高69.44%" }, { "[red]点击广告得好礼",
					"2级绿宝石1个,所有卷轴各1个" }, };

	/**
	 * Diamond price per pack type 0 to 12. The ad pack (type 12) costs 0, and types 1 to 4 go to
	 * billing, so this price is not charged for them.
	 */
	public static final float cost[] = { 200, 1, 29, 20, 15, 300, 300, 2800,
		2800, 2800, 2800, 2800, 0 };

	public static  int[] btnImg  = { 247, 253, 253, 253, 253, 249, 249, 249,
		249, 249, 249, 249, 435 };
 
	/**
	 * Value passed to setTexture on each row's two-image background sprite, indexed by type code.
	 */
	public static  int[] bgImgID = { 0, 0, 0, 0, 0, 1, 1, 1,
		1, 1, 1, 1,
		0, 1, 1, 1,
		1, 1 };
	/**
	 * Three blocks of eight, indexed by diamond row id: entries 0 to 7 are diamond amounts, 8 to
	 * 15 are bonus percentages (read as id + 8), and 16 to 23 are prices (read as id + 16). For
	 * example, id 2 shows X3300, a 10% bonus and price 30.
	 */
	public static int[] zuanshi = {200, 648, 3300, 7480, 10780, 14080, 39360, 81000, 
										0, 8, 10, 10,
									  10, 10, 20, 25,
								
									  2, 6, 30, 68, 98,
									  128, 328, 648};//type_ZuanShi200 -> type_ZuanShi81000
	
	//超值礼包标签
	public static int[] chaozhiImg = {0,0,0,0,0,0,296,295};
	
	/**
	 * Candidate pack order. The constructor may overwrite entries with -1 to drop them, so this
	 * array belongs to each instance and is consumed once.
	 */
	public int[] TtypeLiBao = { type_GuangGao, type_Coin,
			type_ShouChongLiBao, type_XinFuLiBao, type_ScrollLiBao,
			type_TuHaoLiBao, type_JinHua, type_SuiJiGem, type_4LvLvGem,
			type_4LvBuleGem, type_4LvZiGem, type_4LvReadGem, type_4LvYellowGem,};

	/**
	 * Compacted list of shown pack types; row i displays type typeLiBao[i].
	 */
	public int[] typeLiBao;

	public int[] typeZuanShi = { type_ZuanShi200, type_ZuanShi648,
			type_ZuanShi3300, type_ZuanShi7480, type_ZuanShi10780,
			type_ZuanShi14080, type_ZuanShi39360, type_ZuanShi81000, };

	Group liBaoGroup;
	Group jiFeiDataGroup;

	GClipGroup clipGroup;
	GClipGroup clipjifeiGroup;
	/**
	 * 0 means the pack tab is shown, 1 the diamond tab; Execute reads it to restore the tab images
	 * and visibility.
	 */
	public int chooseID = 0;

	Group groupID0;
	Group groupID1;


	/**
	 * Row positions found in the constructor. If ads are off, the ad index stays 0, but run only
	 * reads it while ads are on.
	 */
	int type_CoinPointID = 0;
	int type_GuangGaointID = 0;
	int type_buyCoinID = 0;

	ActorText_White_Big zsNum;

	ActorImage libao;
	ActorImage zs;

	public g_Shop(Group rootGroup) {

		for (int i = 0; i < TtypeLiBao.length; i++) {
			// The first-recharge pack is removed once auto attack is already unlocked.
			if (Data.isOpenAutoAttack) {
				//已开启自动攻击,不显示首充礼包
				if (TtypeLiBao[i] == type_ShouChongLiBao) {
					TtypeLiBao[i] = -1;
				}
			}
		}

		// Slot 0 is always the ad pack, so turning ads off removes that row.
		if (GameMain.getBestirAd()) {
			TtypeLiBao[0] = type_GuangGao;
		} else {
			TtypeLiBao[0] = -1;
		}

		// Two passes: count the surviving entries, then copy them in order. With ads on and no
		// auto attack, all 13 remain.
		int len = 0;

		// 计算有效礼包
		for (int i = 0; i < TtypeLiBao.length; i++) {
			if (TtypeLiBao[i] != -1) {
				len++;
			}
		}
		typeLiBao = new int[len];

		// 重组
		len = 0;
		for (int i = 0; i < TtypeLiBao.length; i++) {
			if (TtypeLiBao[i] != -1) {
				typeLiBao[len] = TtypeLiBao[i];
				len++;
			}
		}
		// Row positions in rankinglist, which is built from typeLiBao.
		for (int i = 0; i < typeLiBao.length; i++) {
			// The coin type is never set to -1, so a coin row always exists and run can look it up
			// by this index.
			if (typeLiBao[i] == type_Coin) type_CoinPointID = type_buyCoinID = i;
			if (typeLiBao[i] == type_GuangGao) type_GuangGaointID = i;
		}
		// groupID0 and groupID1 must exist and typeLiBao must be filled before initLiBao and
		// initJiFei run, because both read or add to them.
		new Ui_Public(rootGroup);
		groupID0 = new Group();
		groupID1 = new Group();
		
		// Header images go to rootGroup directly, but the tab buttons and the balance text belong
		// to this group.
		new ActorImage(308, 80, 191, rootGroup);

		initLiBao();
		zsNum = null;
		// The balance text is created after the pack rows; run and Execute keep it in step with
		// Data.zuanSHi.
		zsNum = new ActorText_White_Big("" + Data.zuanSHi, 340, 221, 17, this);

		initJiFei();

		libao = new ActorImage(243, 140, 303, 1, this);
		libao.addListener(new ClickListener() {
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				// Selecting the pack tab swaps the two tab images and shows only groupID0. The
				// diamond tab listener below does the reverse.
				chooseID = 0;
				libao.setImage(243);
				zs.setImage(246);

				groupID0.setVisible(true);
				groupID1.setVisible(false);

			}
		});

		zs = new ActorImage(246, 340, 303, 1, this);
		zs.addListener(new ClickListener() {
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				chooseID = 1;
				libao.setImage(244);
				zs.setImage(245);

				groupID0.setVisible(false);
				groupID1.setVisible(true);
			}
		});

		new ActorImage(378, 30, 332, this);
		
		// scene2d draws children in the order they were added, so this panel, added last, is drawn
		// above both scrolling lists.
		rootGroup.addActor(groupID0);
		rootGroup.addActor(groupID1);
		rootGroup.addActor(this);
	}

	private void initLiBao() {
		liBaoGroup = new Group();
		clipGroup = new GClipGroup();
		// Both tabs use the same clip rectangle, so rows outside it are not drawn while scrolling.
		clipGroup.setClipArea(0, 340, 720, 725);
		rankinglist = new ArrayList<g_Shop.Ranking>();
		for (int i = 0; i < typeLiBao.length; i++) {
			Ranking ranking = new Ranking(i);
			rankinglist.add(ranking);
			liBaoGroup.addActor(ranking);
		}
		clipGroup.addActor(liBaoGroup);
		// The scroll extent is the row count times the row height plus a margin. For example, 13
		// rows give 13 * 260 + 52 = 3432.
		GameUITools_RoleLv.height = (rankinglist.size() * h) + 52;
		liBaoGroup.addListener(GameUITools_RoleLv.getMoveListener(
				liBaoGroup, 787, 5, false));
		groupID0.addActor(clipGroup);
	}

	/**
	 * One pack row. id is the row position; typeLiBao[id] gives the type used for every table
	 * lookup.
	 */
	class Ranking extends Group {

		Group group = this;
		/**
		 * Icons and texts go in touchableGroup, which is later made non-touchable so only the
		 * buttons in meGroup receive clicks.
		 */
		Group touchableGroup = new Group();
		Group meGroup = new Group();
		ActorText_White_Big costNum;
		ActorImage btn;
		ActorText_White_Big miaoshu;

		ActorImage btnGuangGao;

		public Ranking(final int id) {

			ActorSprite di = new ActorSprite(30, 133, meGroup, new int[] { 297,
					298 });
			di.setTexture(bgImgID[typeLiBao[id]]);
			new ActorImage(IConImg[typeLiBao[id]], 0, 0, touchableGroup)
					.setPosition(201, 2, 1);
			if (IConsmallImg[typeLiBao[id]] > 0) {
				new ActorImage(IConsmallImg[typeLiBao[id]], 200, -10,
						touchableGroup);
			}
			// One description line is placed lower so it sits centred where two lines would be.
			if (str_miaosu[typeLiBao[id]].length == 1) {
				new ActorText_White_Big(str_miaosu[typeLiBao[id]][0], 500, -36,
						1, touchableGroup).setFontScaleXY(0.65f);
			} else {
				new ActorText_White_Big(str_miaosu[typeLiBao[id]][0], 500, -60,
						1, touchableGroup).setFontScaleXY(0.65f);
				if (typeLiBao[id] == type_Coin) {
					// The coin row's second line appends the current coin amount from
					// Item.shopCoin; run rewrites this text later.
					miaoshu = new ActorText_White_Big(
							str_miaosu[typeLiBao[id]][1]
									+ "("
									+ Item.shopCoin(false) + ")", 500, -36, 1,
							touchableGroup);
				} else {
					miaoshu = new ActorText_White_Big(
							str_miaosu[typeLiBao[id]][1], 500, -30, 1,
							touchableGroup);
				}
				miaoshu.setFontScaleXY(0.65f);
			}

			btn = new ActorImage(btnImg[typeLiBao[id]], 500, 310, 1, meGroup);
			btn.addListener(new ClickListener() {
				@Override
				public void clicked(InputEvent event, float x, float y) {

					// Clicks are ignored while the list is being dragged, so scrolling does not
					// trigger a purchase.
					if (!GameUITools_RoleLv.isDragged) {
						// Only type 12 reaches this branch among the shown types; it runs the ad
						// reward flow.
						if (typeLiBao[id] >= type_GuangGao) {
							GuangGao.me.shopFreeLibaoButton();

						} else {

							// Types 1 to 4 are real-money packs; the type code is passed to the
							// billing popup as the event value.
							if (typeLiBao[id] >= type_ShouChongLiBao
									&& typeLiBao[id] <= type_TuHaoLiBao) {
								MyLog.Log("==弹出计费==");
								MenuScreen.jifei_show.Execute(new Event(
										typeLiBao[id], 0));
								return;
							} else {
								MyLog.Log("==买一个==");

								// A coin voucher is used before diamonds. With Data.coinExchange
								// at 2, a click leaves 1 and grants the coins without charging.
								if (typeLiBao[id] == type_Coin
										&& Data.coinExchange > 0) {
									Data.coinExchange--;
									new Item(typeLiBao[id], 1);
								} else {
									// Diamonds are deducted and added to the consumption
									// achievement before the item is granted; a shortfall sends
									// the 钻石不足 event instead.
									if (Data.zuanSHi >= cost[typeLiBao[id]]) {
										Data.zuanSHi -= cost[typeLiBao[id]];
										
										//成就消耗
										Data_Achievement.Cumulative_consumption += cost[typeLiBao[id]];
										
										new Item(typeLiBao[id], 1);
										if (typeLiBao[id] == type_Coin) {
											// Marks the daily coin-purchase task as done; a
											// voucher purchase does not set it.
											RiChang.buyCoin = 1;
										}
									} else {
										MenuScreen.zuShiBuZu_show
												.Execute(new Event("钻石不足"));
									}
								}
							}
						}
					}

					super.clicked(event, x, y);
				}

			});

			// With ads on, the coin row's button moves aside to make room for the ad-reward
			// control that GuangGao adds to this row.
			if (GameMain.getBestirAd() && typeLiBao[id] == type_Coin) {
				btn.setPosition(333, 260);

				GuangGao.me.shop12shouyi(meGroup);
			}

			// Types 5 to 11 get a second button for 10 items charged at 9 times the unit price.
			// The single button shifts left 85 to make room.
			if (typeLiBao[id] >= type_JinHua && typeLiBao[id] <= type_4LvYellowGem) {
				btn.setX(btn.getX() - 85);
				costNum = new ActorText_White_Big(
						"" + (int) cost[typeLiBao[id]], (int) (btn.getX()
								+ btn.getWidth() - 16), (int) (btn.getY()
								+ btn.getHeight() - 28.699999f), 17, meGroup);
				costNum.setFontScaleXY(0.65f);

				ActorImage btn10 = new ActorImage(251, 585, 310, 1, meGroup);
				btn10.addListener(new ClickListener() {

					@Override
					public void clicked(InputEvent event, float x, float y) {
						super.clicked(event, x, y);
						if (!GameUITools_RoleLv.isDragged) {
							MyLog.Log("==买10个==");
							// Ten items for the price of nine: a 2800-diamond gem pack costs 25200
							// here.
							if (Data.zuanSHi >= cost[typeLiBao[id]] * 9) {
								Data_Achievement.Cumulative_consumption += cost[typeLiBao[id]] * 9;
								Data.zuanSHi -= cost[typeLiBao[id]] * 9;
								new Item(typeLiBao[id], 10);
							} else {
								MenuScreen.zuShiBuZu_show
										.Execute(new Event("钻石不足"));
							}

						}
					}
				});
				new ActorText_White_Big("" + (int) cost[typeLiBao[id]] * 9,
						(int) (btn10.getX() + btn10.getWidth() - 16),
						(int) (btn10.getY() + btn10.getHeight() - 28.699999f),
						17, meGroup).setFontScaleXY(0.65f);// 10的价格
			} else {
				if (typeLiBao[id] == type_GuangGao) {

					// The ad row shows progress as "done / needed" from
					// GuangGao.num[GuangGao.numID] instead of a price.
					costNum = new ActorText_White_Big(GuangGao.num[GuangGao.numID][0]
							+ " / " + GuangGao.num[GuangGao.numID][1],
							(int) (btn.getX() + btn.getWidth() / 2),
							(int) (btn.getY() + btn.getHeight() - 32.8f),1, meGroup);

					GuangGao.shop30Min(meGroup);

				} else {
					costNum = new ActorText_White_Big(
							"" + (int) cost[typeLiBao[id]], (int) (btn.getX()
									+ btn.getWidth() - 16), (int) (btn.getY()
									+ btn.getHeight() - 28.699999f), 17,
							meGroup);
				}

				costNum.setFontScaleXY(0.65f);
				// The price label must not take touches, so clicks land on the button underneath
				// it.
				costNum.getLable().setTouchable(Touchable.disabled);
			}

			// Within a row, the texts sit one row height above the background. Rows are stacked
			// from y, so row 2 is placed at 2 * 260 + 205 - 3 = 722.
			touchableGroup.setPosition(0, h);
			meGroup.addActor(touchableGroup);
			meGroup.setPosition(0, id * h + y - 3);
			group.addActor(meGroup);
			touchableGroup.setTouchable(Touchable.disabled);
		}
	}

	public List<Ranking> rankinglist;
	/**
	 * Row height in pixels; used both for row placement and for the scroll extent.
	 */
	public static final int h = 260;
	static final int y = 205;

	/**
	 * Reads only static state, so changes made elsewhere (balance, vouchers, ad progress) appear
	 * without events.
	 */
	public void run(float mDelta) {
		zsNum.setText("" + Data.zuanSHi);
		if (!rankinglist.isEmpty()) {

			// With no vouchers, the coin row shows its normal button and its 200-diamond price.
			// Otherwise it shows a different button image and the remaining voucher count.
			if (Data.coinExchange == 0) {
				rankinglist.get(type_CoinPointID).btn
						.setImage(btnImg[typeLiBao[type_CoinPointID]]);
				rankinglist.get(type_CoinPointID).costNum.setText(""
						+ (int) cost[typeLiBao[type_CoinPointID]]);
			} else {
				rankinglist.get(type_CoinPointID).btn.setImage(266);
				rankinglist.get(type_CoinPointID).costNum.setText(""
						+ Data.coinExchange);
			}
		}

		if (GameMain.getBestirAd()) {

			// Past progress stage 2 the ad button is greyed and made untouchable.
			if (GuangGao.numID > 2) {

				rankinglist.get(type_GuangGaointID).btn.setImage(255);
				rankinglist.get(type_GuangGaointID).btn.setColor(Color.GRAY);
				rankinglist.get(type_GuangGaointID).btn
						.setTouchable(Touchable.disabled);

			} else {
				// When done equals needed, the button switches image and the progress text below
				// is hidden.
				if (GuangGao.num[GuangGao.numID][0] == GuangGao.num[GuangGao.numID][1]) {

					rankinglist.get(type_GuangGaointID).btn.setImage(255);
				} else {

					rankinglist.get(type_GuangGaointID).btn
							.setImage(btnImg[type_GuangGao]);
				}

			}

			rankinglist
					.get(type_GuangGaointID).costNum
					.setText(GuangGao.num[GuangGao.numID][0]
							+ " / "
							+ GuangGao.num[GuangGao.numID][1]);

			if (GuangGao.num[GuangGao.numID][0] == GuangGao.num[GuangGao.numID][1]) {

				rankinglist.get(type_GuangGaointID).costNum.setVisible(false);

			} else {
				rankinglist.get(type_GuangGaointID).costNum.setVisible(true);

			}

			// During the 30-minute cooldown the progress text is dimmed and the button image
			// changes; it is restored only if progress is not complete.
			if (GuangGao.coll30Min) {

				rankinglist.get(type_GuangGaointID).costNum.setAlpha(0.5f);
				rankinglist.get(type_GuangGaointID).btn.setImage(431);

			} else {

				if (GuangGao.num[GuangGao.numID][0] != GuangGao.num[GuangGao.numID][1]) {

					rankinglist.get(type_GuangGaointID).costNum.setAlpha(1);
					rankinglist.get(type_GuangGaointID).btn
							.setImage(435);
				}

			}

			// Uses str_miaosu entry 0, which is the coin type, so the coin row's amount stays
			// current. This update runs only while ads are on.
			rankinglist
					.get(type_buyCoinID).miaoshu
					.setText(str_miaosu[0][1] + "(" + Item.shopCoin(false) + ")");
		}

	}

	public List<jifei> jifeilist;

	/**
	 * One diamond-pack row. id is 0 to 7, rows are 139 pixels apart, and all positions are offset
	 * by 205.
	 */
	class jifei extends Group {

		ActorImage firstDouble;

		int id;

		public jifei(int id) {
			this.id = id;
			new ActorSprite(30, id * 139 + 133 + 205, this,
					new int[] { 360 });
			new ActorImage(IConImg[typeZuanShi[id]], 90, id * 139 + 163 + 205,
					this);

			new ActorText_White_Big("X" + zuanshi[id], 270,
					id * 139 + 200 + 205, 1, this);

			if (id > 0) {

				new ActorText_White_Big("[red](额外赠送"
						+ zuanshi[id + 8]
						+ "%)", 310, id * 139 + 235 + 205, 1, this)
						.setFontScaleXY(0.7f);
			}

			// Only the last two packs (types 19 and 20) get a label. chaozhiImg is indexed by type
			// minus 13, which gives entries 6 and 7.
			if (typeZuanShi[id]  > type_ZuanShi14080) {

				new ActorImage(chaozhiImg[typeZuanShi[id] - type_ZuanShi200], 30, id * 139 + 135 + 205, this);

			}

			firstDouble = new ActorImage(294, 330, id * 139 + 140 + 205, this);
			// The first-purchase double badge is hidden once shopDouble marks that pack; upDate
			// re-checks it after a purchase.
			if (BuySuccess.shopDouble[id] == 1) {
				firstDouble.setVisible(false);
			}
			ActorImage btn = new ActorImage(253, 600, id * 139 + 200 + 205, 1,
					this);
			btn.addListener(new ClickListener() {
				@Override
				public void clicked(InputEvent event, float x, float y) {
					super.clicked(event, x, y);
					if (!GameUITools_RoleLv.isDragged) {
						MyLog.Log("==弹出计费==");
						// The billing event value is the pack type minus 8; for id 0 that is 13 -
						// 8 = 5.
						MenuScreen.jifei_show.Execute(new Event(
								typeZuanShi[id] - 8, 0));
					}
				}
			});
			new ActorText_White_Big(""
					+ zuanshi[id + 16],
					(int) (btn.getX() + btn.getWidth() - 16),
					(int) (btn.getY() + btn.getHeight() - 28.699999f), 17,
					this).setFontScaleXY(0.65f);
		}

		public void upDate() {
			if (BuySuccess.shopDouble[id] == 1) {
				firstDouble.setVisible(false);
			}
		}

	}

	private void initJiFei() {
		jiFeiDataGroup = new Group();
		clipjifeiGroup = new GClipGroup();
		clipjifeiGroup.setClipArea(0, 340, 720, 725);
		jifeilist = new ArrayList<g_Shop.jifei>();
		for (int i = 0; i < typeZuanShi.length; i++) {
			jifei jf = new jifei(i);
			jifeilist.add(jf);
			jiFeiDataGroup.addActor(jf);
		}
		clipjifeiGroup.addActor(jiFeiDataGroup);
		// Fixed scroll extent for the eight diamond rows, unlike the pack list, whose extent
		// depends on the number of rows.
		GameUITools_shop.height = 1175f;
		jiFeiDataGroup.addListener(GameUITools_shop.getMoveListener(
				jiFeiDataGroup, 787, 5, false));

		groupID1.addActor(clipjifeiGroup);

		// Hidden at start so the pack tab, matching chooseID 0, is shown first.
		groupID1.setVisible(false);
	}

	public void Execute(Event event) {
		if (event.EventName.equals("刷新钻石双倍")) {
			if (!jifeilist.isEmpty()) {
				for (int i = 0; i < jifeilist.size(); i++) {
					jifeilist.get(i).upDate();
				}
			}

		} else if (event.EventName.equals("刷新钻石")) {
			if (zsNum != null) {
				zsNum.setText("" + Data.zuanSHi);
			}
		} else {

			// An insufficient-diamond event sets chooseID to 1 on the instance held in
			// MenuScreen.g_shop. The branch below then applies the tab state from this instance's
			// chooseID.
			if (event.EventName.equals("钻石不足")) {

				MenuScreen.g_shop.chooseID = 1;
			}
			if (chooseID == 0) {

				libao.setImage(243);
				zs.setImage(246);

				groupID0.setVisible(true);
				groupID1.setVisible(false);
			} else {

				libao.setImage(244);
				zs.setImage(245);

				groupID0.setVisible(false);
				groupID1.setVisible(true);
			}
		}
	}

}
