/*
 * Gem detail panel on layer 4. The caller sets id, lv and num and then sends an event, and show()
 * rebuilds the group from Data_Gem. Its buttons call the static equip, unequip and merge, which
 * change the bag counts in gemBaoGuo and the slots in gemCao. Every successful change goes through
 * refresh, which hides this panel, rebuilds the gem list and totals, and forwards an event to
 * g_Gem when that view is on a stage.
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
import com.norsatia.Screen.Ui.Data.Data_Gem;
import com.norsatia.Screen.Ui.Group.g_Gem;
import com.norsatia.Screen.Ui.Other.Gem.GemMixFail;
import com.norsatia.pak.GameConstant;
import com.norsatia.util.GameStage;

/**
 * 宝石详情: 1 背包宝石(装备, 合成, 一键合成), 2 宝石槽中的宝石(卸下), 3 任务奖励预览
 */
public class Gem_Show extends Controller implements GameConstant {
	public Group group;
	/**
	 * lv starts at 1, so arrays indexed by gem level use lv - 1.
	 */
	public int id, lv, num;
	/**
	 * mode 1 is a bag gem and 2 a slotted gem; any other value is a preview with no buttons. slot
	 * is the index the unequip button acts on.
	 */
	int mode = 1, slot = 0;

	public void draw() {
		group = new Group();
		GameStage.addActor(group, 4);
		group.setVisible(false);
	}

	public void run(float delta) {
	}

	@Override
	public void Execute(Event event) {
		if (event.EventName.equals("显示")) {
			mode = event.EventValue;
			slot = event.id;
			show();
		} else if (event.EventName.equals("装备")) {
			equip(id, lv);
		} else {
			show();
		}
	}

	void show() {
		// Clearing first lets one group be reused for every gem without old actors piling up.
		group.clear();
		ActorImage mask = new ActorImage(549);
		mask.setAlpha(0.8f);
		mask.setSize(GameStage.WIDTH, GameStage.HEIGHT);
		group.addActor(mask);
		new ActorImage(424, 360, 640, 1, group);
		new ActorImage(365, 360, 520, 1, group);
		new ActorImage(Data_Gem.gemImg[id][lv - 1], 360, 520, 1, group);
		new ActorText_White_Big("[timeColour]" + lv + "级" + Data_Gem.gemName[id][0], 360, 440, 1, group);
		new ActorText_White_Big(effect(id, lv), 360, 610, 1, group).setFontScaleXY(0.8f);
		new ActorText_White_Big(mode == 2 ? "已装备" : "数量: " + num, 360, 660, 1, group).setFontScaleXY(0.8f);
		if (mode == 1) {
			button("装备", 70, () -> equip(id, lv));
			button("合成", 265, () -> mix(false));
			button("一键合成", 460, () -> mix(true));
		} else if (mode == 2) {
			button("卸下", 265, () -> unequip(slot));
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

	void button(String text, int x, final Runnable r) {
		new ActorButton(411, text, x, 730, group).addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				// Returning true is what makes scene2d deliver the matching touchUp to this
				// listener.
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				r.run();
			}
		});
	}

	/** 效果描述, 含宝石槽升级加成 */
	public static String effect(int id, int lv) {
		// Each slot upgrade level in gemBlue[0] adds 5%. For example, value 3 with gemBlue[0] = 2
		// gives 3 × 1.10, shown as 3.30.
		return Data_Gem.gemName[id][1] + String.format("%.2f", Data_Gem.gemValue[id][lv - 1] * (1 + Data_Gem.gemBlue[0] * 0.05f))
				+ Data_Gem.gemName[id][2];
	}

	/** 背包中一颗宝石放入第一个空槽 */
	public static boolean equip(int id, int lv) {
		int s = Data_Gem.isEmptyCao();
		if (s < 0 || Data_Gem.gemBaoGuo[id][lv - 1] <= 0)
			return false;
		Data_Gem.gemBaoGuo[id][lv - 1]--;
		Data_Gem.gemCao[s][0] = lv;
		Data_Gem.gemCao[s][1] = id;
		refresh("装备宝石");
		return true;
	}

	public static boolean unequip(int s) {
		if (Data_Gem.gemCao[s][0] < 1)
			return false;
		// gemCao[s][0] holds the level and [s][1] the gem id, so the gem goes back to the bag at
		// its own level.
		Data_Gem.gemBaoGuo[Data_Gem.gemCao[s][1]][Data_Gem.gemCao[s][0] - 1]++;
		Data_Gem.gemCao[s][0] = 0;
		refresh("卸下宝石");
		return true;
	}

	/** 四颗合成一颗高一级的宝石(最高5级); all: 该种宝石从此等级起全部合成 */
	public static boolean merge(int id, int lv, boolean all) {
		boolean done = false;
		// Index l is level l + 1 and index 4 is the top level (level 5), so l stops at 3. Example
		// with all set, starting at level 1, with 8 level-1 and 2 level-2 gems: at l = 0 the 8
		// become 2 more level-2 gems, and at l = 1 those 4 become one level-3 gem.
		for (int l = lv - 1; l < 4; l++) {
			int n = Data_Gem.gemBaoGuo[id][l] / 4;
			if (!all)
				n = Math.min(n, 1);
			Data_Gem.gemBaoGuo[id][l] -= n * 4;
			Data_Gem.gemBaoGuo[id][l + 1] += n;
			done |= n > 0;
			if (!all)
				break;
		}
		if (done)
			refresh("装备宝石");
		return done;
	}

	void mix(boolean all) {
		if (!merge(id, lv, all)) {
			group.setVisible(false);
			new GemMixFail().Execute(new Event(""));
		}
	}

	static void refresh(String name) {
		MenuScreen.gem_Show.group.setVisible(false);
		MenuScreen.me.UpDataGemList();
		g_Gem.UpdateShuXingAdd();
		if (g_Gem.me != null && g_Gem.me.getStage() != null) {
			g_Gem.me.Execute(new Event(name));
		}
	}
}
