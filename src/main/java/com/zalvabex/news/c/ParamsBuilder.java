/*
 * Every call builds a new HashMap, so each caller adds its own keys without affecting another
 * request's parameters.
 */
package com.zalvabex.news.c;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import app.common.util.AppMeta;
import app.common.util.DeviceInfo;

/**
 * The device and app fields every news and ads request starts from; callers add their own.
 */
public class ParamsBuilder {

	public static Map<String, String> getNewsParams(Context context) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("os", "android");
		// Numbers are turned to strings by appending empty text.
		params.put("os_version", DeviceInfo.getSdkVersion() + "");
		params.put("device_id", DeviceInfo.getDeviceUniqueId(context));
		params.put("bundle", context.getPackageName());
		params.put("version", AppMeta.INSTANCE.getVersionCode() + "");
		// The channel comes from manifest meta-data and goes out as an empty string when the key
		// is missing.
		params.put("channel", AppMeta.INSTANCE.getMetaData("UMENG_CHANNEL"));
		return params;
	}

	public static Map<String, String> getAdsParams(Context context) {
		// Ads requests start from the same fields, in their own new map.
		return getNewsParams(context);
	}
}
