/*
 * Loads the hero table chosen by idx into paoTaiDatabase, one array of string cells per line. It
 * then copies the last row's DPS and cost cells for every hero into Data_Role's last-level arrays,
 * parsed as amount pairs.
 */
package com.norsatia.GameDatabase;

import com.badlogic.gdx.Gdx;
import com.norsatia.Screen.Ui.Data.Data_DB;
import com.norsatia.Screen.Ui.Data.Data_Role;
import com.norsatia.pak.PAK_ASSETS;

/**
 * The hero table: one comma-separated line per level from 1; column 0 the level, column r*2+1
 * hero r's DPS, column r*2+2 its upgrade cost from that level.
 */
public class DatabasePaotai {
	public static String[][] paoTaiDatabase;

	public static void readDatabase(int idx) {
		// trim drops a trailing newline so no empty last row appears, and the pattern accepts both
		// CRLF and LF line ends.
		String[] lines = Gdx.files.internal(PAK_ASSETS.DATABASE_PATH + PAK_ASSETS.DATABASE_NAME[idx]).readString("UTF-8").trim().split("\r?\n");
		paoTaiDatabase = new String[lines.length][];
		for (int i = 0; i < lines.length; i++) {
			paoTaiDatabase[i] = lines[i].split(",");
		}
		// Levels past the table keep the values of its last row.
		String[] last = paoTaiDatabase[lines.length - 1];
		// The hero count comes from Data_Role's array, so the last row needs columns up to r*2+2
		// for every hero counted there.
		for (int r = 0; r < Data_Role.lastRoleUpGreadDPS.length; r++) {
			Data_Role.lastRoleUpGreadDPS[r] = Data_DB.stringToInt(last[r * 2 + 1]);
			Data_Role.lastRoleUpGreadMoney[r] = Data_DB.stringToInt(last[r * 2 + 2]);
		}
	}
}
