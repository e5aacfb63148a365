/*
 * Drives the level HUD's wave count, HP text and HP bar, plus a boss countdown that replaces the
 * wave count during boss waves. Other code sends events to Execute to refresh after a new wave or
 * an HP change, or to switch mode. run ticks the countdown with each frame's delta. draw must come
 * before text, because text ends by sending a mode-0 event that hides the boss widgets draw
 * created.
 */
package com.norsatia.Screen.Ui;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.selrelio.Actors.ActorClipImage;
import com.selrelio.Actors.ActorImage;
import com.selrelio.Actors.ActorText;
import com.norsatia.GameEntry.GameMain;
import com.norsatia.Screen.MC.Event;
import com.norsatia.Screen.MC.TeachEvent;
import com.norsatia.Screen.MenuScreen;
import com.norsatia.Screen.Ui.Data.Data;
import com.norsatia.Screen.Ui.Data.Data_CreatEnemy;
import com.norsatia.Screen.Ui.Other.Item;
import com.norsatia.pak.GameConstant;

public class Hp extends Ui implements GameConstant {
	ActorImage bossTimeDi;
	ActorImage bossTime;
	ActorClipImage bossTimeClip;
	ActorText textHp;
	ActorText textBoNum;
	ActorText textBossTime;
	ActorClipImage hp;
	/**
	 * Countdown length in seconds, and also the divisor that turns remaining time into the timer
	 * bar's width.
	 */
	final int bossMaxTime = 30;
	float bossSurplusTime = 0; 
	/**
	 * When true, run holds the countdown; the tutorial step on rank 4 sets it.
	 */
	public boolean isTimePause = false;
	boolean isBoss;

	@Override
	public void draw(Group group) {
		isBoss = false;
		hp = new ActorClipImage(153, 224, 99, group);
		hp.setClip(0, 0, hp.getWidth(), hp.getHeight());

		bossTimeDi = new ActorImage(158, 224, 116, group);
		bossTimeClip = new ActorClipImage(159, 230, 123, group);
		bossTimeClip.setClip(0, 0, bossTimeClip.getWidth(),
				bossTimeClip.getHeight());

		bossTime = new ActorImage(170, 210, 100, group);
		
	}

	@Override
	public void text(Group group) {
		textHp = new ActorText(Data.getRankHP(), 420, 107, 1, group);
		textHp.getLable().setWrap(false);
		textBoNum = new ActorText(Data.getRankBoNum(), 265, 107, 1, group);
		textBoNum.getLable().setWrap(false);
		textBossTime = new ActorText("30S", 205, 115, 17,	group);// 刷新时间
		Execute(new Event(0));
	}

	@Override
	public void particle(Group group) {

	}

	public void Execute(Event event) {
		if (event.EventName.equals("刷新下一波")) {
			textBoNum.setText(Data.getRankBoNum());
			textHp.setText(Data.getRankHP());
			hp.setClip(0, 0, hp.getWidth(), hp.getHeight());
			{
				// Tutorial hooks fire on set rank and wave pairs. For example, wave 2 of rank 0
				// creates an Item from the item_gemBlue string instead of running a tutorial step.
				if (Teach.isTeach) {
					if (MenuScreen.rankNum == 0) {
						if (MenuScreen.nowBoNum == 1) {
							Teach.me.Execute(new TeachEvent(2));
						}else if (MenuScreen.nowBoNum == 2) {
							new Item(Item.item_gemBlue + ":0" + ":1");
						}
					}else if (MenuScreen.rankNum == 1) {
						if (MenuScreen.nowBoNum == 3) {
							Teach.me.Execute(new TeachEvent(9));
						}
					}else if (MenuScreen.rankNum == 2) {
						if (GameMain.getBestirAd() && MenuScreen.nowBoNum == 1) {
							Teach.me.Execute(new TeachEvent(16));
						}
					}else if (MenuScreen.rankNum == 4) {
						isTimePause = true;
						Teach.me.Execute(new TeachEvent(12));
					}
				}
			}
		} else if (event.EventName.equals("刷新血量")) {
			textHp.setText(Data.getRankHP());
			// Clips the bar to the HP ratio: with a 200-wide bar and a ratio of 0.25, only the
			// leftmost 50 units stay visible.
			hp.setClip(0, 0, hp.getWidth() * Data.getRankHPBiLi(), hp.getHeight());
		} else {
			// An unnamed event picks the mode by EventValue. A value of 0 shows the wave count; 1
			// shows the boss timer and restarts it at 30 s; other values change nothing.
			if (event.EventValue == 0) {
				textBoNum.setVisible(true);
				bossTimeDi.setVisible(false);
				bossTimeClip.setVisible(false);
				bossTime.setVisible(false);
				textBossTime.setVisible(false);
				isBoss = false;
			} else if (event.EventValue == 1) {
				textBoNum.setVisible(false);
				bossTimeDi.setVisible(true);
				bossTimeClip.setVisible(true);
				bossTime.setVisible(true);
				textBossTime.setVisible(true);
				isBoss = true;
				bossSurplusTime = bossMaxTime;
			}
		}
	}

	public void run(float delta) {
		// The null check keeps run harmless if it is called before text creates the label. The
		// countdown also holds while no enemy is alive.
		if (isBoss && !isTimePause && MenuScreen.me.getAliveEnemy() > 0 && textBossTime != null) {
			if (bossSurplusTime > 0) {
				bossSurplusTime -= delta;
				textBossTime.setText((int) bossSurplusTime + "S");
				// For example, a 120-wide bar with 15 s left is clipped to 120/30*15 = 60.
				bossTimeClip.setClip(0, 0, (bossTimeClip.getWidth() / bossMaxTime)* bossSurplusTime, bossTimeClip.getHeight());
				// Because the outer check needs time above zero, the exit event is sent once, on
				// the frame the time crosses zero.
				if (bossSurplusTime <= 0) {
					new Data_CreatEnemy().Execute(new Event("退出挑战"));
				}
			}
		}
	}
}
