/*
 * Static predicates that let callers test strings, lists, maps and arrays for null and emptiness
 * in one call.
 */
package com.zalvabex.news.e;

import android.content.Context;

import com.zalvabex.news.bean.News;

import java.util.List;
import java.util.Map;

/**
 * Null-safe checks: null counts as empty, and never equals anything.
 */
public class CheckUtils {

	public static boolean isEmpty(String s) {
		return s == null || s.length() == 0;
	}

	public static boolean isNull(Object o) {
		return o == null;
	}

	public static boolean isEmptyList(List<?> list) {
		return list == null || list.isEmpty();
	}

	public static boolean isEquals(String a, String b) {
		// Only a non-null a can match: isEquals("x", "x") is true, and so is isEquals("", "").
		return a != null && a.equals(b);
	}

	public static boolean isEmptyMap(Map<?, ?> map) {
		return map == null || map.isEmpty();
	}

	public static boolean isEmptyBytes(byte[] bytes) {
		return bytes == null || bytes.length == 0;
	}

	public static boolean isOutOfRange(List<?> list, int index) {
		// True when list.get(index) would fail: with size 3, indices 0 to 2 pass, and -1 or 3 are
		// out of range.
		return list == null || index < 0 || index >= list.size();
	}

	/** The page that the detail screen opens for an item. */
	public static String getNewsUrl(Context context, News news) {
		// A null item gives null; otherwise the url as stored, which parseNews leaves empty when
		// the key is missing.
		return news == null ? null : news.getUrl();
	}
}
