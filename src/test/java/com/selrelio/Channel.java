/*
 * Builds a new SGUnity from the given settings text, installs it as AndroidLauncher.me.unity, and
 * undoes everything in close(), for use in try-with-resources. The constructor first snapshots
 * public static fields of GameMain, JiFei, JiFei_Show and SDKMessage. It then writes the settings
 * to a temporary file and points the sgunity.settings system property at it while the new SGUnity
 * is built. close() puts back the saved SGUnity and every snapshotted field, so later tests see
 * the game unchanged.
 */
package com.selrelio;

import com.norsatia.GameEntry.GameMain;
import com.norsatia.Screen.Ui.JiFei.JiFei;
import com.norsatia.Screen.Ui.JiFei.JiFei_Show;
import com.sg.game.pay.UnityInitCallback;
import com.sg.game.unity.SGUnity;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Puts another channel's settings file under the running AndroidLauncher: a new SDK stand-in reads it and
 * replaces AndroidLauncher's; close() puts the old one back with every flag the SDK code copies.
 */
final class Channel implements AutoCloseable {
	private static final String[] FLAGS = { "isUC", "isvivo", "xiaomi", "suogou", "isHuaWei", "isDianxin",
			"isCUCC", "isJIDI", "isCUCCCard", "isDisanFang_UC", "isdefaultAD", "buy", "superBuy", "dial",
			"dialTime", "loadTime", "startgame", "kbz1", "value", "payWay", "inGame", "bestirAd", "rndGift" };
	/**
	 * Captured when the object is created, before the replacement is assigned.
	 */
	private final SGUnity saved = AndroidLauncher.me.unity;
	/**
	 * Maps each field to its value at construction; insertion order is also the restore order.
	 */
	private final Map<Field, Object> values = new LinkedHashMap<>();

	Channel(String settings) throws Exception {
		// The snapshots are taken before the new SGUnity can change any of these fields.
		for (String f : FLAGS)
			keep(GameMain.class, f);
		keep(JiFei.class, "giftType");
		keep(JiFei.class, "blur");
		keep(JiFei.class, "baoyue");
		keep(JiFei_Show.class, "xinshoupiace");
		keep(SDKMessage.class, "isTest");
		File file = File.createTempFile("channel", ".properties");
		file.deleteOnExit();
		Files.write(file.toPath(), settings.getBytes(StandardCharsets.UTF_8));
		// The property is needed only while the SGUnity constructor runs; it is cleared in finally
		// so a later SGUnity does not read this file.
		System.setProperty("sgunity.settings", file.getPath());
		try {
			// The callbacks do nothing; the tests check the effects on the game's fields instead.
			AndroidLauncher.me.unity = new SGUnity(AndroidLauncher.me, new UnityInitCallback() {
				public void success() {
				}

				public void fail(String msg) {
				}
			});
		} finally {
			System.clearProperty("sgunity.settings");
		}
	}

	private void keep(Class<?> c, String name) throws Exception {
		// getField finds only public fields, and get(null) requires the field to be static.
		Field f = c.getField(name);
		values.put(f, f.get(null));
	}

	@Override
	public void close() throws Exception {
		// The SGUnity is restored first, then each field in snapshot order.
		AndroidLauncher.me.unity = saved;
		for (Map.Entry<Field, Object> e : values.entrySet())
			e.getKey().set(null, e.getValue());
	}
}
