/*
 * Fills g_RankingList's rank, id, name and head arrays so the player appears in the list. The
 * player is either inserted among the top ten or placed at row 12 between made-up neighbours.
 */
package com.norsatia.Screen.Ui.Data;

import com.norsatia.Screen.MenuScreen;
import com.norsatia.Screen.Ui.Group.GetName;
import com.norsatia.Screen.Ui.Group.g_RankingList;

/**
 * 玩家名字、头像与排行榜中的位置
 */
public class RoleRankingData {
	public static String roleName = "";
	public static int headID = 0;
	public static int inRankingListID = 12;

	/**
	 * Rows 0-9 are the top ten, rows 10-14 the player's neighbourhood below the divider. A best
	 * stage above a top-ten score takes that row and pushes the rest down.
	 */
	public static void initRankingList() {
		int[] r = g_RankingList.rank, id = g_RankingList.rankListID;
		int[] base = g_RankingList.reduction_rank;
		int p = MenuScreen.rankOpenNum, at = 10;
		for (int i = 0; i < 10; i++) {
			// The player takes the first row whose score p strictly exceeds; a tie does not count.
			if (p > base[i]) {
				at = i;
				break;
			}
		}
		for (int i = 0; i < 15; i++) {
			// Every other row carrying the player's name is renamed, so the name appears only
			// once.
			if (i != at && g_RankingList.name[i].equals(roleName))
				g_RankingList.name[i] = GetName.getUserName();
		}
		if (at < 10) {
			for (int i = 0; i < 15; i++) {
				r[i] = i < at ? base[i] : i == at ? p : i <= 10 ? base[i - 1] : Math.max(0, base[9] - (i - 10));
				id[i] = i + 1;
			}
			inRankingListID = at;
		} else {
			// Fake ranks: three players per stage between the player and the tenth place.
			int pos = 13 + (base[9] - p) * 3;
			for (int i = 10; i < 15; i++) {
				r[i] = Math.min(base[9], Math.max(0, p + 12 - i));
				id[i] = pos + i - 12;
			}
			for (int i = 0; i < 10; i++) {
				r[i] = base[i];
				id[i] = i + 1;
			}
			inRankingListID = 12;
			at = 12;
		}
		r[at] = p;
		g_RankingList.name[at] = roleName;
		g_RankingList.head[at] = headID;
	}
}
