/*
 * Shows the player's portrait and name on the HUD and lazily builds a dialog for choosing one of
 * nine portraits. draw must run before text, which places the name relative to draw's frame image,
 * and before Name, whose touch handler changes the portrait sprite. The chosen index lives in
 * RoleRankingData.headID, which both the sprite and the dialog's highlight read. The static phead
 * has to be assigned before Name first runs, because every slot creates its ring from it.
 */
package com.norsatia.Screen.Ui;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.selrelio.Actors.ActorImage;
import com.selrelio.Actors.ActorSprite;
import com.selrelio.Actors.ActorText;
import com.selrelio.Actors.ActorText_White_Big;
import com.selrelio.Particle.GParticleSystem;
import com.selrelio.Particle.GameParticle;
import com.selrelio.tools.GameRandom;
import com.norsatia.Screen.MC.TeachEvent;
import com.norsatia.Screen.Ui.Data.RoleRankingData;
import com.norsatia.Screen.Ui.Group.GetName;
import com.norsatia.util.GameStage;

public class Head extends Ui {
	/**
	 * Image ids for the nine portraits; an index into this array is what headID stores and what
	 * the sprite shows as its frame.
	 */
	public static int[] handImg = { 113, 114, 115, 116, 117, 118, 119, 120, 121 };
	NameHead namehead[] = new NameHead[9];
	ActorImage kuang;// 外框
	ActorSprite headImg;
	Group nameGroup;
	public static GParticleSystem phead;

	@Override
	public void draw(Group group) {
		// When no name has been set yet, a random entry from the female first-name list is
		// assigned.
		if (RoleRankingData.roleName.equals(""))
			RoleRankingData.roleName = GetName.FEMALE_FIRST_NAMES[GameRandom.result(GetName.FEMALE_FIRST_NAMES.length)];
		kuang = new ActorImage(171, 38, 10, group);
		headImg = new ActorSprite(49, 19, group, handImg);
		headImg.setTexture(RoleRankingData.headID);
		headImg.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
			}
		});

	}

	public void text(Group group) {
		// Centres the label horizontally on the frame and puts it 2 units past the frame's top
		// edge (y plus height).
		ActorText name = new ActorText(RoleRankingData.roleName, (int) (kuang.getX()+kuang.getWidth()/2), (int) (kuang.getY()+kuang.getHeight()+2), 1, group);
		name.getLable().setWrap(false);
	}


	@Override
	public void particle(Group group) {
		
	}

	/** 取名 */
	public void Name() {
		// The dialog is built only once; later calls just show it again and keep the earlier
		// highlight.
		if (nameGroup != null) {
			nameGroup.setVisible(true);
			return;
		}
		nameGroup = new Group();
		ActorImage Mask = new ActorImage(549);
		Mask.setAlpha(0.8f);
		Mask.setSize(GameStage.WIDTH, GameStage.HEIGHT);
		// The -320 cancels the group's setPosition(0, 320) below, so the mask starts at stage y 0
		// and covers the whole stage.
		Mask.setY(-320);
		nameGroup.addActor(Mask);

		ActorImage di = new ActorImage(371, 0, 0, nameGroup);// 底
		di.setTouchable(Touchable.disabled);
		new ActorText_White_Big(RoleRankingData.roleName, 191, 203, 9,nameGroup);
		// Each NameHead adds itself to nameGroup, so nameGroup must exist before this loop runs.
		for (int i = 0; i < handImg.length; i++) {
			namehead[i] = new NameHead(i);
		}
		

		ActorImage sure = new ActorImage(204, 352, 662, 1, nameGroup);
		sure.addListener(new ClickListener() {
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				nameGroup.setVisible(false);
				Teach.me.Execute(new TeachEvent(1));
			}
		});
		nameGroup.setPosition(0, 320);
		GameStage.addActor(nameGroup, 5);
		nameGroup.addListener(new InputListener() {

			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,	int pointer, int button) {
				super.touchUp(event, x, y, pointer, button);
				Actor actor = event.getTarget();
				System.out.println(actor.getName());
				if (actor.getName() != null) {
					// Portrait frames are named with their slot index, which is used both to index
					// namehead and as the new headID. For example, tapping the third frame of the
					// lower row gives 7.
					int id = Integer.parseInt(actor.getName());
					RoleRankingData.headID = id;
					for (int i = 0; i < namehead.length; i++) {
						namehead[i].setScale(1.0f);
					}
					namehead[id].setScale(1.2f);
					headImg.setTexture(id);
				}
			}
		});

	}	
	class NameHead {
		Group group;
		ActorImage kuang;// 外框
		ActorImage touXiang;// 头像
		GameParticle ghead;// 头像底外圈
		public int id;

		public NameHead(int i) {
			id = i;
			group = new Group();
			// Slots 0-4 form the upper row at y 406, with x = i*136+86 (86 to 630). Slots 5-8 form
			// the lower row at y 536, shifted 60 right; for example, slot 7 sits at x 2*136+146 =
			// 418.
			if (i < 5) {
				ghead = phead.create(i * 136 + 86, 406);
				group.addActor(ghead);
				touXiang = new ActorImage(handImg[i], i * 136 + 86, 406, 1,
						group);
				kuang = new ActorImage(171, i * 136 + 86, 406, 1, "" + i, group);
			} else {
				ghead = phead.create((i - 5) * 136 + 146, 536);
				group.addActor(ghead);
				touXiang = new ActorImage(handImg[i], (i - 5) * 136 + 146, 536, 1,
						group);
				kuang = new ActorImage(171, (i - 5) * 136 + 146, 536, 1, ""
						+ i, group);
			}
			if (RoleRankingData.headID == i) {
				setScale(1.2f);
			} else
				setScale(1.0f);
			nameGroup.addActor(group);
		}

		/**
		 * A scale other than 1.0 marks the selected slot, so the particle ring shows only for that
		 * slot.
		 */
		public void setScale(float scale) {
			touXiang.setScale(scale);
			kuang.setScale(scale);
			if (scale != 1.0f) {
				ghead.setVisible(true);
			} else
				ghead.setVisible(false);
		}
	}

}
