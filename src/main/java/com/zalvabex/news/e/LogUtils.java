/*
 * Static wrappers that turn a null message or tag into the text null before handing them to the
 * shared log functions.
 */
package com.zalvabex.news.e;

import app.common.util.LogKt;

/**
 * The feed's logging, through the app's own log calls.
 */
public class LogUtils {

	public static void log(String msg) {
		LogKt.logMessage(String.valueOf(msg));
	}

	public static void logWithTag(String tag, String msg) {
		LogKt.logMessageWithTag(String.valueOf(msg), String.valueOf(tag));
	}

	public static void logResponse(String tag, String response) {
		logWithTag(tag, response);
	}
}
