/*
 * Opens task panel 2 with chapter progress reset and checks its texts and the claim button lingqu.
 * Texture 1 shows the claim is not yet possible, and texture 0 shows it is. At stage 3 the chapter
 * shows 60% and a tap changes nothing. At stage 5 the goal is met, the claim grants three rewards
 * and taskCompletionDegree[0] moves to the next chapter.
 */
package com.norsatia.Screen.Ui.Group;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;

import com.norsatia.Screen.MenuScreen;
import com.norsatia.Screen.Ui.ItemsTestSupport;
import com.norsatia.Screen.Ui.Data.Data;
import com.norsatia.Screen.Ui.Data.Data_Gem;
import com.norsatia.Screen.Ui.Data.Function;
import com.selrelio.GameHarness;

@RunWith(com.selrelio.GameRunner.class)
public class g_TaskTest {

	/** Goal and completion show; the claim waits for the goal, grants the reward and moves to the next chapter. */
	@Test
	public void chapterGoalClaimAndNextChapter() throws Exception {
		ItemsTestSupport.ready();
		GameHarness.onGL(() -> {
			g_Task.taskCompletionDegree[0] = 0;
			g_Task.taskCompletionDegree[1] = 0;
			MenuScreen.rankOpenNum = 3;
			return null;
		});
		ItemsTestSupport.openPanel(2);
		g_Task t = ItemsTestSupport.find(g_Task.class, x -> true);
		// Stage 3 gives 60% on the first chapter, and the button shows texture 1.
		assertEquals("当前章节完成度:[timeColour]60%", t.CompletionDegree.getText().toString());
		assertEquals(1, t.lingqu.getCurTextureID());
		ItemsTestSupport.tap(t.lingqu);
		assertEquals(0, g_Task.taskCompletionDegree[0]);

		// The panel is opened again so it rebuilds from stage 5.
		GameHarness.onGL(() -> MenuScreen.rankOpenNum = 5);
		ItemsTestSupport.openPanel(2);
		g_Task t2 = ItemsTestSupport.find(g_Task.class, x -> true);
		assertEquals(0, t2.lingqu.getCurTextureID());
		// The chained assignment zeroes both money fields and returns 0 as the baseline, so the
		// claim must add at least 500 in value.
		double money = GameHarness.onGL(() -> Data.money = Data.moneyCompany = 0);
		int yellow = Data_Gem.gemBaoGuo[0][0], green = Data_Gem.gemBaoGuo[4][0];
		ItemsTestSupport.tap(t2.lingqu);
		ItemsTestSupport.collectRewards(3);
		assertEquals(1, g_Task.taskCompletionDegree[0]);
		assertTrue(GameHarness.onGL(() -> Function.toDouble(Data.money, Data.moneyCompany)) >= money + 500);
		assertEquals(yellow + 1, Data_Gem.gemBaoGuo[0][0]);
		assertEquals(green + 1, Data_Gem.gemBaoGuo[4][0]);
		// The next chapter is shown. Its goal text contains 15, and the button is back to texture
		// 1.
		assertEquals("新的希望", t2.taskName.getText().toString());
		assertTrue(t2.mubiao.getText().toString().contains("15"));
		assertEquals(1, t2.lingqu.getCurTextureID());
	}
}
