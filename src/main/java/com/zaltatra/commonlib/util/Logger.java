/*
 * Wraps android.util.Log with a global on/off switch, a default tag and a per-level prefix on each
 * message. The public logging methods reach only the warning and error levels, and all of them go
 * through log.
 */
package com.zaltatra.commonlib.util;

import android.util.Log;

public class Logger {

	private static final int LOG_VERBOSE = 0;
	private static final int LOG_DEBUG = 1;
	private static final int LOG_INFO = 2;
	private static final int LOG_WARNING = 3;
	private static final int LOG_ERROR = 4;

	private static boolean enabled = true;
	private static String defaultTag = "xyw";
	
	private static void log(int lvl, String tag, Object obj) {
		// Null objects are dropped silently even when logging is enabled; anything else is turned
		// into text with toString.
		if (obj == null) { return; }
		if (enabled) {
			String message = obj.toString();
			switch (lvl) {
				case LOG_VERBOSE:
					Log.v(tag, "======LOG_VERBOSE=====>" + message);
					break;
					
				case LOG_DEBUG:
					Log.d(tag, "=======LOG_DEBUG======>" + message);
					break;
					
				case LOG_INFO:
					Log.i(tag, "=======LOG_INFO=======>" + message);
					break;
					
				case LOG_WARNING:
					Log.w(tag, "======LOG_WARNING=====>" + message);
					break;
						
				case LOG_ERROR:
					Log.e(tag, "=======LOG_ERROR======>" + message);
					break;
			}
		}
	}

	public static void warnDefaultTag(Object o) { warnWithTag(defaultTag, o); }
	public static void warnWithTag(String tag, Object o) { Logger.warn(tag, o); }
	public static void errorDefaultTag(Object o) { Logger.error(defaultTag, o); }
	public static void error(String tag, Object o) { log(LOG_ERROR, tag, o); }
	public static void warn(String tag, Object o) { log(LOG_WARNING, tag, o); }
	/**
	 * Switching off silences every later call, whatever the tag or level.
	 */
	public static void setEnabled(boolean b) { enabled = b; }
}
