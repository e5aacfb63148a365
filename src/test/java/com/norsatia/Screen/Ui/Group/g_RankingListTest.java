/*
 * Opens panel 4 with rankOpenNum 7 and headID 3. It checks that g_RankingList shows 15 rows and
 * that row 12 holds the player's name, head and best stage, both in the static arrays and in the
 * rendered ActorText.
 */
package com.norsatia.Screen.Ui.Group;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;

import com.norsatia.Screen.MenuScreen;
import com.norsatia.Screen.Ui.ItemsTestSupport;
import com.norsatia.Screen.Ui.Data.RoleRankingData;
import com.selrelio.GameHarness;
import com.selrelio.Actors.ActorText;

@RunWith(com.selrelio.GameRunner.class)
public class g_RankingListTest {

	/** Fifteen rows; the player's row carries name, head and best stage. */
	@Test
	public void listShowsFifteenRowsWithThePlayer() throws Exception {
		ItemsTestSupport.ready();
		GameHarness.onGL(() -> {
			// Stage 7 is far below the top ten, so the player lands at index 12, the centre of the
			// five neighbour rows.
			MenuScreen.rankOpenNum = 7;
			RoleRankingData.headID = 3;
			return null;
		});
		ItemsTestSupport.openPanel(4);
		g_RankingList l = ItemsTestSupport.find(g_RankingList.class, x -> true);
		assertEquals(15, l.rankinglist.size());
		assertEquals(12, RoleRankingData.inRankingListID);
		assertEquals(RoleRankingData.roleName, g_RankingList.name[12]);
		assertEquals(3, g_RankingList.head[12]);
		assertEquals(7, g_RankingList.rank[12]);
		// The name text starts with the "[timeColour]" markup, and the stage label has two spaces
		// after the colon, so both must match exactly.
		assertNotNull(ItemsTestSupport.find(ActorText.class, a -> a.getText().toString().equals("[timeColour]" + RoleRankingData.roleName)));
		assertNotNull(ItemsTestSupport.find(ActorText.class, a -> a.getText().toString().equals("最高关卡数:  7")));
	}
}
