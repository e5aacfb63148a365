/*
 * Saves and loads game state by reflection. Each row of RECORD1 or RECORD3 names a class and some
 * of its public static fields, and each field is stored in the record's Preferences as JSON text
 * under "SimpleName.field". Reading decodes each key that is present with the field's declared
 * type and copies arrays into the live ones, so references held elsewhere stay valid. Writing
 * serialises every listed field and flushes once. Record numbers other than 1 and 3 have no
 * fields, so reading does nothing and writing only flushes.
 */
package com.norsatia.GameRecord;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.utils.Json;
import com.badlogic.gdx.utils.JsonWriter;
import com.norsatia.Screen.DuiHuanMa.ActiveGiftsData;
import com.norsatia.Screen.MenuScreen;
import com.norsatia.Screen.Ui.Data.Data;
import com.norsatia.Screen.Ui.Data.Data_Achievement;
import com.norsatia.Screen.Ui.Data.Data_Gem;
import com.norsatia.Screen.Ui.Data.Data_Role;
import com.norsatia.Screen.Ui.Data.Function_Addition;
import com.norsatia.Screen.Ui.Data.RoleRankingData;
import com.norsatia.Screen.Ui.GHuoDong.JiZi;
import com.norsatia.Screen.Ui.GHuoDong.QianDao;
import com.norsatia.Screen.Ui.GHuoDong.RiChang;
import com.norsatia.Screen.Ui.GHuoDong.Yueka;
import com.norsatia.Screen.Ui.GHuoDong.ZaiXian;
import com.norsatia.Screen.Ui.GHuoDong.ZhongShenKa;
import com.norsatia.Screen.Ui.Group.g_Task;
import com.norsatia.Screen.Ui.GuangGao.GuangGao;
import com.norsatia.Screen.Ui.JiFei.BuySuccess;
import com.norsatia.Screen.Ui.Other.Achievement.AchievementList;
import com.norsatia.Screen.Ui.Scroll;
import com.norsatia.Screen.Ui.Teach;
import com.selrelio.Sound.GameSound;

/**
 * 存档. Record 1 holds the player's progress, record 3 the activities, shop and ad state; each
 * is a libGDX Preferences file ("norsatia.record" + n) of the listed static fields as JSON.
 */
public class GameUserData {
	/** Bought or watched today, by pay id (0..12) or ad id (15..20): [0] 新手, [15] 每日礼包. */
	public static int[] buyItem = new int[21];

	/**
	 * Element 0 of each row is the class and the rest are field names; getField sees public fields
	 * only, and renaming a class or field changes its key, so an older save's value is no longer
	 * read.
	 */
	static final Object[][] RECORD1 = {
			{ Data.class, "money", "moneyCompany", "zuanSHi", "scroll", "coinExchange", "isOpenAutoAttack",
					"tryOpenAutoAttack", "tryAutoAttackTime" },
			{ Data_Role.class, "roleData", "Skill" },
			{ Data_Gem.class, "gem", "gemBlue", "gemBaoGuo", "gemCao" },
			{ MenuScreen.class, "rankNum", "rankOpenNum", "nowBoNum" },
			{ Teach.class, "fTeach", "isTeach" },
			{ g_Task.class, "taskCompletionDegree" },
			{ RoleRankingData.class, "roleName", "headID" },
			{ Data_Achievement.class, "Cumulative_consumption", "GetGem5lv", "OnlineTime" },
			{ Function_Addition.class, "achievementDPSAdd" },
			{ AchievementList.class, "achieveNum", "achieveLv" },
			{ Scroll.class, "scrollLengQu" },
			{ GameSound.class, "isMusicOpen", "isSoundOpen" } };
	static final Object[][] RECORD3 = {
			{ QianDao.class, "rewardData", "qianDaoDayIndex" },
			{ RiChang.class, "chongZhiOne", "skillNum", "buyCoin", "rewardData" },
			{ Yueka.class, "ka", "kaNum", "todayLingQu" },
			{ ZhongShenKa.class, "ka", "todayLingQu" },
			{ ZaiXian.class, "rewardData", "OnlineTime" },
			{ JiZi.class, "rewardData", "ziNum" },
			{ GuangGao.class, "num", "numID", "shop12Time", "shop30Min", "coll30Min", "firstPeople", "freelibaoNum" },
			{ BuySuccess.class, "shopDouble" },
			{ GameUserData.class, "buyItem" },
			{ ActiveGiftsData.class, "usedCodes" } };

	static Object[][] fields(int rec) {
		return rec == 1 ? RECORD1 : rec == 3 ? RECORD3 : new Object[0][];
	}

	static Preferences prefs(int rec) {
		return Gdx.app.getPreferences("norsatia.record" + rec);
	}

	/** Loads record rec into the game's statics; keys it lacks keep their values. */
	public void readMyRecord(int rec) {
		Preferences p = prefs(rec);
		Json json = new Json();
		for (Object[] row : fields(rec)) {
			for (int i = 1; i < row.length; i++) {
				String key = ((Class<?>) row[0]).getSimpleName() + "." + row[i];
				// Keys missing from the save are skipped, so a field the save lacks keeps its
				// initial value.
				if (!p.contains(key)) continue;
				try {
					Field f = ((Class<?>) row[0]).getField((String) row[i]);
					// Json decodes to the field's declared type, for example int[] for buyItem and
					// float for Data.money.
					Object v = json.fromJson(f.getType(), p.getString(key));
					Object merged = merge(f.get(null), v);
					// A final array can't be reassigned, but merge has already copied the loaded
					// values into it, so final arrays still load.
					if (!Modifier.isFinal(f.getModifiers())) f.set(null, merged);
				} catch (Exception e) {
					// A value that fails to load is only logged, and the remaining fields still
					// load.
					System.out.println("readMyRecord " + key + ": " + e);
				}
			}
		}
	}

	/** Saves the statics of record rec. */
	public void writeMyRecord(int rec) {
		Preferences p = prefs(rec);
		Json json = new Json(JsonWriter.OutputType.json);
		for (Object[] row : fields(rec)) {
			for (int i = 1; i < row.length; i++) {
				String key = ((Class<?>) row[0]).getSimpleName() + "." + row[i];
				try {
					// get(null) reads the static field, and the json output type writes standard
					// quoted JSON.
					p.putString(key, json.toJson(((Class<?>) row[0]).getField((String) row[i]).get(null)));
				} catch (Exception e) {
					System.out.println("writeMyRecord " + key + ": " + e);
				}
			}
		}
		// One flush after all puts writes the record once; a field that failed keeps whatever
		// string was stored for it before.
		p.flush();
	}

	/** Copies a loaded array into the live one (kept by reference), as far as both reach. */
	static Object merge(Object cur, Object val) {
		// Nulls and non-array values are replaced outright by the loaded value.
		if (cur == null || val == null || !cur.getClass().isArray()) return val;
		// The copy covers the shorter length: a saved int[15] loaded into the live int[21] fills
		// 0..14 and keeps 15..20, and a longer save loses its extra entries.
		for (int i = 0; i < Math.min(Array.getLength(cur), Array.getLength(val)); i++) {
			Object c = Array.get(cur, i);
			// Nested arrays are merged recursively so inner arrays keep their identity too; a null
			// inner element takes the loaded value directly.
			Array.set(cur, i, c != null && c.getClass().isArray() ? merge(c, Array.get(val, i)) : Array.get(val, i));
		}
		return cur;
	}
}
