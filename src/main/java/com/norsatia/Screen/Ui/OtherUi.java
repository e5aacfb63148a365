/*
 * Builds the bar buttons, a hidden glow per button and a separate stage-layer group for panels.
 * InGroup always clears that group and the MenuScreen panel references before building the chosen
 * panel, so only one panel exists and no reference outlives its panel. run rechecks the
 * achievements dot once a second.
 */
package com.norsatia.Screen.Ui;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.selrelio.Actors.ActorImage;
import com.selrelio.Particle.GParticleSystem;
import com.selrelio.Particle.GameParticle;
import com.norsatia.Screen.MC.Event;
import com.norsatia.Screen.MenuScreen;
import com.norsatia.Screen.Ui.Group.g_Achievement;
import com.norsatia.Screen.Ui.Group.g_Gem;
import com.norsatia.Screen.Ui.Group.g_RankingList;
import com.norsatia.Screen.Ui.Group.g_Shop;
import com.norsatia.Screen.Ui.Group.g_Task;
import com.norsatia.Screen.Ui.Group.g_UpLv;
import com.norsatia.util.GameStage;

/**
 * Bottom bar of six buttons (x = 28 + 111*i, y = 1171) and the host of the panel they open:
 * 0 heroes, 1 gems, 2 tasks, 3 achievements, 4 ranking list, 5 shop.
 */
public class OtherUi extends Ui {

	/**
	 * Must be set before particle runs, since every glow is created from it.
	 */
	public static GParticleSystem gDi;
	public GameParticle[] gParticle;

	/** Holds the open panel; layer 4 keeps it under the popups and the tutorial (layer 5). */
	Group panelGroup;
	float checkTime;

	@Override
	public void draw(Group group) {
		panelGroup = new Group();
		GameStage.addActor(panelGroup, 4);
		for (int i = 0; i < 6; i++) {
			final int index = i;
			new ActorImage(173 + i, 28 + 111 * i, 1171, group).addListener(new ClickListener() {
				@Override
				public void clicked(InputEvent event, float x, float y) {
					super.clicked(event, x, y);
					InGroup(index, false);
				}
			});
		}
	}

	@Override
	public void text(Group group) {
	}

	/** One glow per button, hidden; [3] is the achievements dot that checkParticle sets. */
	@Override
	public void particle(Group group) {
		gParticle = new GameParticle[6];
		for (int i = 0; i < gParticle.length; i++) {
			// Each glow sits at its button's centre, so button 3's is at (416, 1221).
			gParticle[i] = gDi.create(28 + 111 * i + 55, 1171 + 50);
			gParticle[i].setVisible(false);
			group.addActor(gParticle[i]);
		}
		// Zero makes the first run check at once.
		checkTime = 0;
	}

	public void run(float delta) {
		checkTime -= delta;
		if (checkTime <= 0) {
			// Counts down elapsed time, so the check runs about once per second whatever the frame
			// rate.
			checkTime = 1;
			g_Achievement.checkParticle();
		}
	}

	public void Execute(Event event) {
		if (event.EventName.equals("清理")) {
			panelGroup.clear();
			// Null references tell other code, such as BuySuccess, that the panel is gone and must
			// not be refreshed.
			MenuScreen.g_upLv = null;
			MenuScreen.g_shop = null;
			MenuScreen.g_achievement = null;
		}
	}

	/** Opens panel n, closing the open one first; flag opens the shop on its diamond tab. */
	public void InGroup(int n, boolean flag) {
		Execute(new Event("清理"));
		if (n == 0) {
			MenuScreen.g_upLv = new g_UpLv(panelGroup);
		} else if (n == 1) {
			new g_Gem(panelGroup);
		} else if (n == 2) {
			new g_Task(panelGroup);
		} else if (n == 3) {
			// The dot is refreshed before the panel builds its rows.
			g_Achievement.checkParticle();
			MenuScreen.g_achievement = new g_Achievement(panelGroup);
		} else if (n == 4) {
			new g_RankingList(panelGroup);
		} else if (n == 5) {
			MenuScreen.g_shop = new g_Shop(panelGroup);
			if (flag) {
				MenuScreen.g_shop.Execute(new Event("钻石不足"));
			}
		}
	}

	public void TeachCloseGroup() {
		Execute(new Event("清理"));
	}
}
