// Stand-in for the pay/ad SDK com.sg.game.unity.SGUnity (not served by any registry): only the members
// that AndroidLauncher, SDKMessage and XiaXing call. Channel name, ad network and config values come from
// the settings file sgunity.properties on the class path (stubs/), or from the file the system property
// sgunity.settings names. Payment answers payFail unless setPaySucceeds(true) was called. A banner shows
// nothing; an interstitial reports close() and a video completed() by a post to Android's main looper, as
// the SDK calls back later on the UI thread; exitGame calls back exit().
package com.sg.game.unity;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.sg.game.pay.UnityAdCallback;
import com.sg.game.pay.UnityExitCallback;
import com.sg.game.pay.UnityInitCallback;
import com.sg.game.pay.UnityPayCallback;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Properties;

public class SGUnity {
	private static boolean paySucceeds;
	private final Properties settings = new Properties();
	private final Handler main = new Handler(Looper.getMainLooper());
	private final UnityInitCallback initCallback;

	public SGUnity(Activity activity, UnityInitCallback initCallback) {
		this.initCallback = initCallback;
		String file = System.getProperty("sgunity.settings");
		try (InputStream in = file != null && !file.isEmpty() ? new FileInputStream(file)
				: SGUnity.class.getResourceAsStream("/sgunity.properties")) {
			if (in != null)
				settings.load(new InputStreamReader(in, StandardCharsets.UTF_8));
		} catch (IOException e) {
			throw new IllegalStateException("SGUnity settings " + file, e);
		}
		log("channel " + getName());
	}

	/** Makes later payments succeed (true) or fail (false, the default). */
	public static void setPaySucceeds(boolean succeed) {
		paySucceeds = succeed;
	}

	private static void log(String s) {
		System.out.println("SGUnity: " + s);
	}

	public void onCreate() {
	}

	public void init() {
		main.post(initCallback::success);
	}

	public String getName() {
		return settings.getProperty("name", "");
	}

	/** A config value of the channel, null when the settings have no such key. */
	public String getConfig(String key) {
		return settings.getProperty("config." + key);
	}

	public String getAdName() {
		return settings.getProperty("adName");
	}

	public int getSimID() {
		return Integer.parseInt(settings.getProperty("simId", "-1"));
	}

	public int getSmall() {
		return Integer.parseInt(settings.getProperty("small", "0"));
	}

	public boolean exitGameShow() {
		return Boolean.parseBoolean(settings.getProperty("exitGameShow", "true"));
	}

	public boolean moreGameShow() {
		return Boolean.parseBoolean(settings.getProperty("moreGameShow", "false"));
	}

	public void moreGame() {
		log("more games");
	}

	public void pay(int mode, final int id, final UnityPayCallback cb) {
		final boolean ok = paySucceeds;
		log("pay " + id + (ok ? " -> paySuccess" : " -> payFail"));
		main.post(() -> {
			if (ok)
				cb.paySuccess(mode);
			else
				cb.payFail(mode, "unpaid");
		});
	}

	public void resetPay() {
	}

	/** type 0 banner (shows nothing), 1 interstitial (close), 2 video (completed). */
	public void showAd(int type, HashMap<String, Object> params, final UnityAdCallback cb) {
		log("ad " + type + " " + params.get("video"));
		if (type == 1)
			main.post(cb::close);
		else if (type == 2)
			main.post(cb::completed);
	}

	public void dismissAd(int type) {
	}

	public void exitGame(UnityExitCallback cb) {
		log("exit");
		cb.exit();
	}

	public void pause() {
	}

	public void onResume() {
	}

	public void onPause() {
	}

	public void onStart() {
	}

	public void onStop() {
	}

	public void onRestart() {
	}

	public void onDestroy() {
	}

	public void onNewIntent(Intent intent) {
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data) {
	}
}
