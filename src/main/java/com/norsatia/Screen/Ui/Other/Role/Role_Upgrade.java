/*
 * Levels a hero by up to y steps: getSteps caps the step at the next unlock level, getCost sums
 * the table costs as doubles, and setMoney takes the coins or a shortfall prompt appears. Only
 * then does the hero's level rise and its panel row or in-game figure refresh.
 */
package com.norsatia.Screen.Ui.Other.Role;

import com.norsatia.GameDatabase.DatabasePaotai;
import com.norsatia.GameEntry.GameMain;
import com.norsatia.Screen.MC.Controller;
import com.norsatia.Screen.MC.Event;
import com.norsatia.Screen.MenuScreen;
import com.norsatia.Screen.Ui.Data.Data;
import com.norsatia.Screen.Ui.Data.Data_DB;
import com.norsatia.Screen.Ui.Data.Data_Role;
import com.norsatia.Screen.Ui.Data.Function;
import com.norsatia.Screen.Ui.Group.g_UpLv;
import com.norsatia.Screen.Ui.GuangGao.GuangGao;

/**
 * "升级" (x = hero, y = levels): buys up to y levels, never past the next skill-unlock level.
 * "初始化升级界面" (group = the panel row being built): shows the skill button of a hero that
 * waits at its unlock level.
 */
public class Role_Upgrade extends Controller {

	@Override
	public void Execute(Event event) {
		if (event.EventName.equals("升级")) {
			int id = event.x;
			int n = getSteps(id, event.y);
			// n is zero when the hero already sits at its unlock level, so nothing is bought until
			// the skill is unlocked.
			if (n <= 0) {
				return;
			}
			float[] cost = getCost(id, n);
			// setMoney with a negative amount fails when coins fall short, and the level stays
			// unchanged.
			if (!Data.setMoney(-cost[0], (int) cost[1], false)) {
				if (GameMain.getBestirAd()) {
					GuangGao.me.coinBuZu();
				} else {
					MenuScreen.zuShiBuZu_show.Execute(new Event("金币不足"));
				}
				return;
			}
			Data_Role.roleData[id][1] += n;
			if (MenuScreen.g_upLv != null) {
				g_UpLv.OtherRoleData row = MenuScreen.g_upLv.otherRoleData[id];
				row.Execute(new Event("升级角色"));
				showSkillButton(row);
			} else if (id > 0) {
				MenuScreen.me.otherRole[id - 1].Execute(new Event("更新"));
			}
		} else if (event.EventName.equals("初始化升级界面")) {
			showSkillButton((g_UpLv.OtherRoleData) event.group);
		}
	}

	/** Levels of a step of n that hero id can take before its next skill-unlock level. */
	public static int getSteps(int id, int n) {
		int stop = Data_Role.getSkillUnlockLv(id);
		// Example: unlock at 25, level 22 and a step of 10 give 3; -1 means no unlock ahead, so
		// the full step is allowed.
		return stop == -1 ? n : Math.min(n, stop - Data_Role.roleData[id][1]);
	}

	/** Sum of the table's costs of the next n levels of hero id, as a (value, unit) pair. */
	public static float[] getCost(int id, int n) {
		double sum = 0;
		for (int lv = Data_Role.roleData[id][1]; lv < Data_Role.roleData[id][1] + n; lv++) {
			// Levels from 299 use the hero's last stored cost; lower levels read row lv - 1,
			// column id * 2 + 2 of the table.
			float[] c = lv >= 299 ? Data_Role.lastRoleUpGreadMoney[id]
					: Data_DB.stringToInt(DatabasePaotai.paoTaiDatabase[lv - 1][id * 2 + 2]);
			// Summing as doubles lets costs in different units be added.
			sum += Function.toDouble(c[0], (int) c[1]);
		}
		return Function.fromDouble(sum);
	}

	/** A hired hero at its unlock level gets the skill button; image 419 when it is 突破. */
	static void showSkillButton(g_UpLv.OtherRoleData row) {
		int id = row.id;
		if (Data_Role.roleData[id][0] == 1 && Data_Role.getSkillUnlockLv(id) == Data_Role.roleData[id][1]) {
			int type = (int) Data_Role.Skill[id][Data_Role.getSkillUnlockID(id)][0];
			row.Execute(new Event("升级技能", type == 8 ? 1 : 0));
		}
	}
}
