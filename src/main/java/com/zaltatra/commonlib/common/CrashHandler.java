/*
 * Installs itself as the process-wide uncaught exception handler and passes each crash on to the
 * handler that was installed before it.
 */
package com.zaltatra.commonlib.common;

import android.content.Context;
import android.os.Environment;
import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Map;

public class CrashHandler implements Thread.UncaughtExceptionHandler {

	private static String LOG_DIR = Environment.getExternalStorageDirectory() + "/comlib/log/";
	private static CrashHandler instance = new CrashHandler();

	private Map<String, String> infos = new HashMap<String, String>();
	private SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss");

	private Thread.UncaughtExceptionHandler defaultHandler;
	
	private CrashHandler() { }

	public static CrashHandler getInstance() { return instance; }
	private boolean handleException(Throwable ex) {
		if (ex == null) {
			return false;
		}
		ex.printStackTrace();
		return false;
	}

	/**
	 * Must run before a crash to have any effect. The previous default handler is saved first so
	 * it can still be called.
	 */
	public void init(Context ctx) {
		defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
		Thread.setDefaultUncaughtExceptionHandler(this);
	}
	
	@Override
	public void uncaughtException(Thread thread, Throwable throwable) {
		// handleException prints the stack trace and returns false in every case, so the saved
		// handler runs whenever one exists. The one-second sleep happens only when no handler was
		// saved.
		if (!handleException(throwable) && defaultHandler != null) {
			defaultHandler.uncaughtException(thread, throwable);
		} else {
			try { Thread.sleep(1000); } catch (InterruptedException e) {
				Log.e("CrashHandler", "error : ", e);
			}
		}
	}
}
