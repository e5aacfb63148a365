/*
 * Checks where RoleRankingData.initRankingList places the player among g_RankingList's fifteen
 * rows, based on MenuScreen.rankOpenNum. changeName fills in the rival names first.
 * initRankingList then runs twice against the same rival stages: once for a stage that reaches the
 * top ten and once for a stage far below it.
 */
package com.norsatia.Screen.Ui.Data;

import static org.junit.Assert.*;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;

import com.norsatia.Screen.MenuScreen;
import com.norsatia.Screen.Ui.ItemsTestSupport;
import com.norsatia.Screen.Ui.Group.g_RankingList;
import com.selrelio.GameHarness;

@RunWith(com.selrelio.GameRunner.class)
public class RoleRankingDataTest {

	@Test
	public void playerJoinsTheTopTenOrSitsAmongNeighbours() throws Exception {
		ItemsTestSupport.ready();
		GameHarness.onGL(() -> {
			g_RankingList.changeName();
			RoleRankingData.roleName = "Me";
			// 1629 ties the rows above it but beats 1628, so the player takes index 5 and the rows
			// below move down by one.
			MenuScreen.rankOpenNum = 1629; // beats the sixth (1628)
			RoleRankingData.initRankingList();
			assertEquals(5, RoleRankingData.inRankingListID);
			assertArrayEquals(new int[] { 1630, 1630, 1629, 1629, 1629, 1629, 1628, 1628, 1628, 1627, 1627, 1626, 1625, 1624, 1623 },
					g_RankingList.rank);
			assertEquals("Me", g_RankingList.name[5]);

			MenuScreen.rankOpenNum = 1;
			// Stage 1 is far below the top ten. Rows 0–9 keep the top ten, and rows 10–14 show
			// five consecutive list positions centred on the player at row 12. The p − 2 > 10
			// check keeps that window apart from the top ten, and the player's name must appear
			// exactly once.
			RoleRankingData.initRankingList();
			assertEquals(12, RoleRankingData.inRankingListID);
			assertArrayEquals(new int[] { 1630, 1630, 1629, 1629, 1629, 1628, 1628, 1628, 1627, 1627, 3, 2, 1, 0, 0 },
					g_RankingList.rank);
			int p = g_RankingList.rankListID[12];
			assertArrayEquals(new int[] { p - 2, p - 1, p, p + 1, p + 2 }, Arrays.copyOfRange(g_RankingList.rankListID, 10, 15));
			assertEquals(true, p - 2 > 10);
			assertEquals(1, Arrays.stream(g_RankingList.name).filter("Me"::equals).count());
			return null;
		});
	}
}
