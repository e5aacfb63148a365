/*
 * Writes one debug message to standard output through a static call.
 */
package com.norsatia.tools;

/** Debug log to standard output (logcat on Android). */
public class MyLog {
	public static void Log(String msg) {
		System.out.println(msg);
	}
}
