/*
 * Ends the app when its ApplicationInfo carries the debuggable flag. finish() closes the activity
 * and System.exit(0) then ends the process, so nothing after the check runs.
 */
package com.selrelio;

import android.app.Activity;
import android.content.pm.ApplicationInfo;

/**
 * Check of the running app's info, made on every key event (AndroidLauncher.dispatchKeyEvent, except on
 * the "baidu" channel). A released build is never debuggable; a copy repacked as debuggable (to attach a
 * debugger or a memory editor) is closed.
 */
public class AppUtil {
	public static void checkInfo(Activity activity) {
		if ((activity.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
			activity.finish();
			System.exit(0);
		}
	}
}
