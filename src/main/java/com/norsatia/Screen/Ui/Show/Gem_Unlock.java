/*
 * Unlock panel for one gem slot, on layer 4. Execute rebuilds the group from the slot's condition
 * text and its progress as a whole number against the target gemCao[slot][3]. It adds an unlock
 * button only while the slot is in state -1. initGemCaoLock moves slots from -2 to -1 once
 * progress meets the target. unlock then moves -1 to 0, and the button tells g_Gem to redraw when
 * that view is on a stage.
 */
package com.norsatia.Screen.Ui.Show;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.selrelio.Actors.ActorButton;
import com.selrelio.Actors.ActorImage;
import com.selrelio.Actors.ActorText_White_Big;
import com.norsatia.Screen.MC.Controller;
import com.norsatia.Screen.MC.Event;
import com.norsatia.Screen.MenuScreen;
import com.norsatia.Screen.Ui.Data.Data_Achievement;
import com.norsatia.Screen.Ui.Data.Data_Gem;
import com.norsatia.Screen.Ui.Group.g_Gem;
import com.norsatia.Screen.Ui.Other.Achievement.AchievementList;
import com.norsatia.pak.GameConstant;
import com.norsatia.util.GameStage;

/**
 * 宝石槽解锁: gemCao[i][0] -2 未达成条件, -1 可解锁, 0 已解锁
 */
public class Gem_Unlock extends Controller implements GameConstant {
	public Group group;

	public void draw() {
		group = new Group();
		GameStage.addActor(group, 4);
		group.setVisible(false);
	}

	public void run(float delta) {
	}

	@Override
	public void Execute(Event event) {
		// Declared final so the button listener can still use it after Execute returns.
		final int slot = event.EventValue;
		group.clear();
		ActorImage mask = new ActorImage(549);
		mask.setAlpha(0.8f);
		mask.setSize(GameStage.WIDTH, GameStage.HEIGHT);
		group.addActor(mask);
		new ActorImage(424, 360, 640, 1, group);
		new ActorText_White_Big("[timeColour]解锁条件", 360, 500, 1, group);
		new ActorText_White_Big(Data_Gem.gemCaoUnlock[slot][0] + Data_Gem.gemCaoUnlock[slot][1], 360, 570, 1, group);
		// The cast drops the fraction, so progress 2.7 shows as 2.
		new ActorText_White_Big("当前: " + (int) progress(slot) + "/" + Data_Gem.gemCao[slot][3], 360, 630, 1, group)
				.setFontScaleXY(0.8f);
		if (Data_Gem.gemCao[slot][0] == -1) {
			new ActorButton(411, "解锁", 265, 730, group).addListener(new InputListener() {
				@Override
				public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
					return true;
				}

				@Override
				public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
					unlock(slot);
					group.setVisible(false);
					if (g_Gem.me != null && g_Gem.me.getStage() != null)
						g_Gem.me.Execute(new Event("装备宝石"));
				}
			});
		}
		ActorImage cha = new ActorImage(354, 610, 420, 1, group);
		cha.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				group.setVisible(false);
			}
		});
		group.setVisible(true);
	}

	public static boolean unlock(int slot) {
		// Only a slot in state -1 changes; states -2 and 0 are left as they are.
		if (Data_Gem.gemCao[slot][0] != -1)
			return false;
		Data_Gem.gemCao[slot][0] = 0;
		return true;
	}

	/** 槽的条件类型 gemCao[i][2] 的当前进度 */
	public static float progress(int slot) {
		switch (Data_Gem.gemCao[slot][2]) {
		case 0:
			return MenuScreen.rankOpenNum;
		case 1: // BuySuccess makes the slot unlockable on a purchase
			// The purchase type has no counter. It reports 0 before the slot is made unlockable
			// and the full target afterwards.
			return Data_Gem.gemCao[slot][0] == -2 ? 0 : Data_Gem.gemCao[slot][3];
		case 2:
			return AchievementList.getCompleteNum();
		case 3:
			// Divided by 3600, so an OnlineTime of 7200 gives 2.
			return Data_Achievement.OnlineTime / 3600;
		case 4:
			return Data_Achievement.GetGem5lv;
		default:
			return Data_Achievement.Cumulative_consumption;
		}
	}

	/** 条件达成的未解锁槽变为可解锁 */
	public static void initGemCaoLock() {
		for (int i = 0; i < Data_Gem.gemCao.length; i++) {
			// Slots already at -1 or 0 are skipped, so calling this again leaves them unchanged.
			if (Data_Gem.gemCao[i][0] == -2 && progress(i) >= Data_Gem.gemCao[i][3])
				Data_Gem.gemCao[i][0] = -1;
		}
	}
}
