/*
 * Drives the gem panel through its UI. On the GL thread it seeds Data_Gem with four gems of every
 * kind and level, slot 0 open, the other slots locked and one essence, then opens panel 1 and taps
 * and drags actors through ItemsTestSupport and GameHarness. Each step checks the Data_Gem arrays
 * and the derived Function_Addition.gemAdd_coinAdd, so the equip, merge, draw, slot upgrade,
 * unlock and unequip handlers are shown both to write data and to recompute bonuses. The steps
 * must run in this order, because bag counts, slots and the coin bonus carry over from one step to
 * the next.
 */
package com.norsatia.Screen.Ui.Group;

import static org.junit.Assert.*;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.norsatia.Screen.MenuScreen;
import com.norsatia.Screen.Ui.ItemsTestSupport;
import com.norsatia.Screen.Ui.Data.Data;
import com.norsatia.Screen.Ui.Data.Data_Gem;
import com.norsatia.Screen.Ui.Data.Function_Addition;
import com.norsatia.Screen.Ui.Other.Gem.Gem;
import com.norsatia.util.GameStage;
import com.selrelio.GameHarness;
import com.selrelio.Actors.ActorButton;
import com.selrelio.Actors.ActorImage;

@RunWith(com.selrelio.GameRunner.class)
public class g_GemTest {

	/**
	 * Counts only the ActorButton children of g, in child order, and returns the n-th one; other
	 * actors are skipped. Throws AssertionError if g has fewer buttons.
	 */
	static ActorButton button(Group g, int n) {
		int i = 0;
		for (Actor a : g.getChildren())
			if (a instanceof ActorButton && i++ == n)
				return (ActorButton) a;
		throw new AssertionError("no button " + n);
	}

	@Test
	public void gemPanelPagesEquipsMergesBuysUpgradesAndUnlocks() throws Exception {
		ItemsTestSupport.ready();
		GameHarness.onGL(() -> {
			for (int[] row : Data_Gem.gemBaoGuo)
				Arrays.fill(row, 4);
			for (int i = 0; i < Data_Gem.gemCao.length; i++)
				Data_Gem.gemCao[i][0] = i == 0 ? 0 : -2;
			Data_Gem.gemBlue[0] = 0;
			Data_Gem.gemBlue[1] = 1;
			Data_Gem.gem = 1;
			// Stage 20 meets slot 1's condition, so that slot later shows as -1.
			MenuScreen.rankOpenNum = 20; // slot 1: 通过第20关
			// Rebuilds MenuScreen.gemlist from the bag arrays before the panel opens.
			MenuScreen.me.UpDataGemList();
			return null;
		});
		ItemsTestSupport.openPanel(1);
		g_Gem p = g_Gem.me;
		// bag: level first (high to low), then kind; 25 kinds in three pages
		for (int i = 1; i < 25; i++) {
			Gem a = MenuScreen.gemlist.get(i - 1), b = MenuScreen.gemlist.get(i);
			assertTrue(a.lv > b.lv || a.lv == b.lv && a.id < b.id);
		}
		assertEquals(2, p.FanyeMax);

		// tap the first bag gem (5级黄宝石) and equip it: the coin percentage changes
		String coin0 = GameHarness.onGL(() -> p.coinAdd.getText().toString());
		// Child 1 is the first bag entry, and button 0 of gem_Show equips it. This takes one gem
		// from gemBaoGuo[0][4] (4 to 3) and puts the value 5 in slot 0.
		ItemsTestSupport.tap(p.baoGuoGroup_down.getChildren().get(1));
		ItemsTestSupport.tap(button(MenuScreen.gem_Show.group, 0));
		assertEquals(5, Data_Gem.gemCao[0][0]);
		assertEquals(3, Data_Gem.gemBaoGuo[0][4]);
		assertEquals(115.74f, Function_Addition.gemAdd_coinAdd, 0.01f);
		assertNotEquals(coin0, GameHarness.onGL(() -> g_Gem.me.coinAdd.getText().toString()));

		// third page, last entry: merge four 1级绿宝石 into one 2级
		ItemsTestSupport.tap(p.right);
		ItemsTestSupport.tap(p.right);
		assertEquals(2, p.FanyeIndex);
		// Child index 4 × 24 + 1 is the last of the 25 entries, using the stride of four children
		// per entry that this test assumes. Index + 2 is the copy of the gem that follows the
		// drag.
		Actor last = GameHarness.onGL(() -> p.baoGuoGroup_down.getChildren().get(4 * 24 + 1));
		Vector2 v = GameHarness.onGL(() -> last.localToStageCoordinates(new Vector2(last.getWidth() / 2, last.getHeight() / 2)));
		GameHarness.drag(v.x, v.y, v.x - 40, v.y); // its ghost follows the finger
		Vector2 ghost = GameHarness.onGL(() -> p.baoGuoGroup_down.getChildren().get(4 * 24 + 2).localToStageCoordinates(new Vector2()));
		// The dragged copy's origin sits 45 px left of and below the finger, so it stays centred
		// under the finger after a 40 px move.
		assertEquals(v.x - 40 - 45, ghost.x, 2);
		assertEquals(v.y - 45, ghost.y, 2);
		GameHarness.lift(v.x - 40, v.y);
		ItemsTestSupport.tap(p.baoGuoGroup_down.getChildren().get(4 * 24 + 1));
		ItemsTestSupport.tap(button(MenuScreen.gem_Show.group, 1));
		// After the merge, gemBaoGuo[4][0] drops from 4 to 0 and gemBaoGuo[4][1] rises from 4 to
		// 5.
		assertEquals(Arrays.asList(0, 5), Arrays.asList(Data_Gem.gemBaoGuo[4][0], Data_Gem.gemBaoGuo[4][1]));

		// 宝石单抽: 300 diamonds for one more gem
		GameHarness.onGL(() -> Data.zuanSHi = 300);
		int gems = Arrays.stream(Data_Gem.gemBaoGuo).flatMapToInt(Arrays::stream).sum();
		ItemsTestSupport.tap(button(g_Gem.me.cjGroup, 0));
		GameHarness.tap(500, 790); // 确定
		ItemsTestSupport.collectRewards(1);
		assertEquals(0, (int) GameHarness.onGL(() -> Data.zuanSHi));
		assertEquals(gems + 1, Arrays.stream(Data_Gem.gemBaoGuo).flatMapToInt(Arrays::stream).sum());

		// 升级宝石槽: one essence, every gem effect +5%
		ItemsTestSupport.tap(button(g_Gem.me.cjGroup, 1));
		// Image 224 confirms the slot upgrade. It uses the one essence, raises gemBlue[0] to 1 and
		// multiplies the coin bonus by 1.05.
		ItemsTestSupport.tap(ItemsTestSupport.find(ActorImage.class, a -> a.getImage() == 224));
		assertEquals(1, Data_Gem.gemBlue[0]);
		assertEquals(0, Data_Gem.gem);
		assertEquals(115.74f * 1.05f, Function_Addition.gemAdd_coinAdd, 0.01f);
		ItemsTestSupport.tap(ItemsTestSupport.find(ActorImage.class, a -> a.getImage() == 355)); // close

		// slot 1's condition is met: it opens as 可解锁 and unlocks
		assertEquals(-1, Data_Gem.gemCao[1][0]);
		// Slot 1 is found by its image and position (325, 373), and unlock button 0 turns -1 into
		// 0.
		ItemsTestSupport.tap(ItemsTestSupport.find(ActorImage.class, a -> a.getImage() == 366 && a.getX() == 325 && a.getY() == 373));
		ItemsTestSupport.tap(button(MenuScreen.gem_Unlock.group, 0));
		assertEquals(0, Data_Gem.gemCao[1][0]);

		// 卸下 slot 0: its bonus goes
		ItemsTestSupport.tap(ItemsTestSupport.find(ActorImage.class, a -> a.getParent() == g_Gem.me.baoGuoGroup_up
				&& a.getX() == 210 && a.getY() == 373 && a.getImage() != 365 && a.getImage() != 366));
		ItemsTestSupport.tap(button(MenuScreen.gem_Show.group, 0));
		assertEquals(0, Data_Gem.gemCao[0][0]);
		assertEquals(0, Function_Addition.gemAdd_coinAdd, 0.01f);

		// the help icon of the first page outlives the rebuilt bags and opens its panel each time
		ItemsTestSupport.tap(p.left);
		ItemsTestSupport.tap(p.left);
		// Runs twice so the help icon (image 382) is also tested after the bag has been rebuilt.
		// Its panel must cover the earlier drag point v, and image 354 hides it again.
		for (int i = 0; i < 2; i++) {
			ItemsTestSupport.tap(ItemsTestSupport.find(ActorImage.class, a -> a.getImage() == 382 && a.getParent() == g_Gem.me.baoGuoGroup_down));
			assertTrue(p.shuoMingGroup.isVisible() && p.shuoMingGroup.hasChildren()); // over the rebuilt bag too:
			assertTrue(GameHarness.onGL(() -> GameStage.getStage().hit(v.x, v.y, true).isDescendantOf(p.shuoMingGroup)));
			ItemsTestSupport.tap(ItemsTestSupport.find(ActorImage.class, a -> a.getImage() == 354 && a.getParent() == p.shuoMingGroup));
			assertFalse(p.shuoMingGroup.isVisible());
		}
	}
}
