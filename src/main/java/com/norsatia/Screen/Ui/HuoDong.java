/*
 * Builds the menu's grid of activity icons, opens the matching panel when one is tapped, and each
 * frame lights rings on icons with something to claim. draw filters the candidate list Ttype by
 * purchase and platform flags into type, the compact list actually shown, and lays each icon out
 * by its position in type. particle must follow draw, since it sizes the ring array from type.
 * UpDateIcon clears both groups and repeats both steps so the grid picks up changed flags.
 */
package com.norsatia.Screen.Ui;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.selrelio.Actors.ActorImage;
import com.selrelio.Particle.GParticleSystem;
import com.selrelio.Particle.GameParticle;
import com.norsatia.GameEntry.GameMain;
import com.norsatia.GameRecord.GameUserData;
import com.norsatia.Screen.DuiHuanMa.ActiveGiftsData;
import com.norsatia.Screen.MC.Event;
import com.norsatia.Screen.MenuScreen;
import com.norsatia.Screen.Ui.Data.Data;
import com.norsatia.Screen.Ui.GHuoDong.JiZi;
import com.norsatia.Screen.Ui.GHuoDong.KeFu;
import com.norsatia.Screen.Ui.GHuoDong.QianDao;
import com.norsatia.Screen.Ui.GHuoDong.RiChang;
import com.norsatia.Screen.Ui.GHuoDong.SheZhi;
import com.norsatia.Screen.Ui.GHuoDong.Yueka;
import com.norsatia.Screen.Ui.GHuoDong.ZaiXian;
import com.norsatia.Screen.Ui.GHuoDong.ZhongShenKa;
import com.norsatia.Screen.Ui.GuangGao.GuangGao;
import com.norsatia.Screen.Ui.Show.BuZu_Show;

public class HuoDong extends Ui {
	public Group group;
	public Group groupParticle;
	// 0-空
	public final int type_null = 0;
	// 1-月卡
	public final int type_yueka = 1;
	// 2-终身卡
	public final int type_zhongshenka = 2;
	// 3-客服
	public final int type_kefu = 3;
	// 4-设置
	public final int type_set = 4;
	// 5-签到
	public final int type_qiandao = 5;
	// 6-新手
	public final int type_xinshou = 6;
	// 7-在线
	public final int type_zaixian = 7;
	// 8-极致
	public final int type_jiZi = 8;
	// 9-日常
	public final int type_richang = 9;
	// 10-每日礼包
	public final int type_everydayLiBao = 10;
	// 11-兑换码
	public final int type_duiHuanMa = 11;
    //12首充
    public final int type_shouchong=12;
	/**
	 * Indexed by type id, except that slot 0 holds 12 (first top-up) until draw puts type_null
	 * there; -1 marks a hidden type.
	 */
	public int[] Ttype = { 12, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11 };
	public int[] type;
	public GameParticle[] gquan;
	public static GParticleSystem gQuan;
	/**
	 * Like imgID, indexed by type id rather than grid position, so it has 13 entries for ids 0 to
	 * 12.
	 */
	public int[] particle = { 0, 1, 1, 0, 0, 1, 0, 1, 1, 1, 2, 0, 2 };
	// 0不需要，1按状态显示，2常显
	public final int[] imgID = { 0, 182, 181, 189, 179, 185, 190, 183, 186,
			184, 193, 567, 191 };

	@Override
	public void draw(Group Tgroup) {
		// The daily pack shows only when ads are enabled and buyItem[15] is not 1. The novice pack
		// shows only when buyItem[0] is not 1 and suogou is off.
		if (GameMain.getBestirAd()) {
			if (GameUserData.buyItem[15] == 1) {
				Ttype[type_everydayLiBao] = -1;
			} else
				Ttype[type_everydayLiBao] = type_everydayLiBao;
		} else
			Ttype[type_everydayLiBao] = -1;
		if (GameUserData.buyItem[0] == 1 || GameMain.suogou) {
			Ttype[type_xinshou] = -1;
		} else
			Ttype[type_xinshou] = type_xinshou;
		// Swapping 12 for type_null drops the first top-up icon but leaves an empty cell at grid
		// position 0, because draw skips type_null yet still counts its index.
		if (Data.isOpenAutoAttack) {
			Ttype[type_null] = type_null;
		}

		// The JiZi icon is removed on every draw.
		Ttype[type_jiZi] = -1;

		if (GameMain.xiaomi) {
			Ttype[type_kefu] = -1;
		}

		// Two passes: the first counts the entries not marked -1, and the second copies them in
		// order. This keeps Ttype's order with no gaps left for hidden types.
		int num = 0;
		for (int i = 0; i < Ttype.length; i++) {
			if (Ttype[i] != -1)
				num++;
		}
		type = new int[num];
		num = 0;
		for (int i = 0; i < Ttype.length; i++) {
			if (Ttype[i] != -1) {
				type[num] = Ttype[i];
				num++;
			}
		}

		group = new Group();
		Tgroup.addActor(group);
		// Five icons per row, 90 apart, starting at (170, 195); for example, position 7 is at x
		// 170+2*90 = 350, y 195+90 = 285. Each icon gets its type id as its string argument, and
		// the touch handler parses that id back from the target's name.
		for (int i = 0; i < type.length; i++) {
			if (type[i] != type_null && type[i] != -1)
				new ActorImage(imgID[type[i]], i % 5 * 90 + 170, i / 5 * 90
						+ 195, 1, "" + type[i], group);
		}

		group.addListener(new InputListener() {

			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				// Returning true makes scene2d route the matching touchUp to this listener.
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				super.touchUp(event, x, y, pointer, button);
				Actor actor = event.getTarget();
				if (actor.getName() != null) {
					Execute(new Event(Integer.parseInt(actor.getName())));
				}
			}

		});
	}

	@Override
	public void text(Group group) {

	}

	@Override
	public void particle(Group Tgroup) {
		groupParticle = new Group();
		Tgroup.addActor(groupParticle);
		// Rings sit at the icon positions, 8 further along y. A ring whose type has 0 in particle
		// is created but not added to the group, and one with 2 stays visible.
		gquan = new GameParticle[type.length];
		for (int i = 0; i < type.length; i++) {
			if (type[i] != type_null && type[i] != -1) {
				gquan[i] = gQuan.create(i % 5 * 90 + 170, i / 5 * 90 + 195 + 8);
				if (particle[type[i]] > 0)
					groupParticle.addActor(gquan[i]);
				if (particle[type[i]] == 2)
					gquan[i].setVisible(true);
				else
					gquan[i].setVisible(false);
			}
		}
	}

	public void Execute(Event event) {
		switch (event.EventValue) {
		case type_yueka:// 1-月卡
			new Yueka();
			break;
		case type_zhongshenka:// 2-终身卡
			new ZhongShenKa();
			break;
		case type_kefu:// 3-客服
			new KeFu();
			break;
		case type_set:// 4-设置
			new SheZhi();
			break;
		case type_qiandao:
			// Sign-in opens only when rankNum is above 2; otherwise a notice event is shown.
			if (MenuScreen.rankNum > 2)
				new QianDao();
			else
				new BuZu_Show().Execute(new Event("不能签到"));
			break;
		case type_xinshou:
			// The novice pack and the first top-up both go through jifei_show and differ only in
			// EventValue, 0 or 1.
			MenuScreen.jifei_show.Execute(new Event(0, 1));
			break;
		case type_zaixian:
			new ZaiXian();
			break;
		case type_jiZi:
			new JiZi();
			break;
		case type_richang:
			new RiChang();
			break;
		case type_everydayLiBao:
			GuangGao.me.everyDayLiBao();
			break;
		case type_duiHuanMa:
			ActiveGiftsData.textInput();
			break;
		case type_shouchong:
			MenuScreen.jifei_show.Execute(new Event(1, 1));
			break;
		}
	}

	public void run(float delta) {
        //日常
		if (RiChang.upDateRewardData()) {
			// Each check toggles the ring at the grid position getID finds for that type. For
			// example, the sign-in ring is forced off while rankNum is 2 or less.
			gquan[getID(type_richang)].setVisible(true);
		} else {
			gquan[getID(type_richang)].setVisible(false);
		}
		//月卡
		if ( Yueka.ka ==1&& Yueka.todayLingQu == 0) {
			gquan[getID(type_yueka)].setVisible(true);
		} else {
			gquan[getID(type_yueka)].setVisible(false);
		}
		//终身卡
		if (ZhongShenKa.ka == 1 && ZhongShenKa.todayLingQu == 0) {
			gquan[getID(type_zhongshenka)].setVisible(true);
		} else {
			gquan[getID(type_zhongshenka)].setVisible(false);
		}
		//在线
		if (ZaiXian.upDateZaiXianTime()) {
			gquan[getID(type_zaixian)].setVisible(true);
			
		} else {
			gquan[getID(type_zaixian)].setVisible(false);
		}
		//签到
		if( MenuScreen.rankNum>2){
			if (QianDao.upDateQianDao()) {
				gquan[getID(type_qiandao)].setVisible(true);
			} else {
				gquan[getID(type_qiandao)].setVisible(false);
			}
		}else {
			gquan[getID(type_qiandao)].setVisible(false);
		}

		
		if (Ttype[type_jiZi] != -1) {
			if (JiZi.upDateJiZi()) {
				gquan[getID(type_jiZi)].setVisible(true);
			} else {
				gquan[getID(type_jiZi)].setVisible(false);
			}
		}

		
	}

	/**
	 * Linear search for a type id's grid position; an id not present in type yields 0, the first
	 * cell.
	 */
	public int getID(int type_num) {
		for (int i = 0; i < type.length; i++) {
			if (type[i] != type_null && type_num == type[i])
				return i;
		}
		return 0;
	}

	public void UpDateIcon() {
		// Clearing both groups first stops the rebuilt icons and rings from stacking on top of the
		// old ones.
		group.clear();
		groupParticle.clear();
		draw(MenuScreen.me.group);
		particle(MenuScreen.me.groupParticle);
	}

}
