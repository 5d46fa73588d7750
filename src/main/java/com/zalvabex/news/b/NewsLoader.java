/*
 * Requests one page of lock-screen news and keeps the paging keys the server returns for the next
 * request. loadNews posts the page number, plus the start and new keys on any non-first load. On a
 * non-empty response it first hands endkey and newkey to NetPageIndex through savePageParams, then
 * parses the list for the callback.
 */
package com.zalvabex.news.b;

import android.content.Context;

import com.zalvabex.news.bean.NetPageIndex;
import com.zalvabex.news.bean.News;
import com.zalvabex.news.c.ParamsBuilder;
import com.zalvabex.news.c.RequestManager;
import com.zalvabex.news.c.ResponseCallback;
import com.zalvabex.news.e.CheckUtils;
import com.zalvabex.news.e.JsonParser;

import java.util.ArrayList;
import java.util.Map;

import org.json.JSONObject;

public class NewsLoader {

	/** The news server (scheme, host and port); tests and the example point it at a local stand-in. */
	public static String newsServer = "https://spxw.mop.com";

	/**
	 * 加载新闻.
	 * @param pgnum  请求页数
	 */
	public static void loadNews(final Context context, final boolean first, final boolean refresh, final String pgnum, final String startkey, final String newkey, final ResponseCallback<ArrayList<News>> callback) {
		Map<String, String> params = ParamsBuilder.getNewsParams(context);
		// The first load sends no keys; later loads continue from the keys NetPageIndex last
		// stored.
		if (!first) {
			params.put("startkey", startkey);
			params.put("newkey", newkey);
		}
		params.put("pgnum", pgnum);
		params.put("locktype", "shareinstall_lock_news"); //锁屏新闻标识
		String urlLoadNews = newsServer + "/NewsCenter/locksc";
		RequestManager.getInstance(context).post(context.hashCode(), urlLoadNews, params, new ResponseCallback<String>() {
			@Override
			public void onSuccess(String json) {
				if (CheckUtils.isEmpty(json)) {
					callback.onFailure(null, null);
					return;
				}
				// Keys are saved before parsing, so the next request uses them even if this page
				// parses to nothing.
				savePageParams(context, json, first, refresh);
				ArrayList<News> list = JsonParser.parseNews(json, pgnum);
				callback.onSuccess(list);
			}

			@Override
			public void onFailure(String errCode, String errMsg) {
				callback.onFailure(errCode, errMsg);
			}
		});
	}

	public static void savePageParams(Context context, String json, boolean first, boolean refresh) {
		updatePageParams(context, json, first, refresh);
	}

	/**
	 * 刷新下次的页码.
	 */
	public static void updatePageParams(Context context, String json, boolean first, boolean refresh) {
		if (CheckUtils.isNull(context) || CheckUtils.isEmpty(json)) {
			return;
		}
		// Any exception from parsing or from NetPageIndex is caught and logged, and the update for
		// this response is skipped.
		try {
			JSONObject object = new JSONObject(json);
			String endkey = object.optString("endkey");
			String newkey = object.optString("newkey");
			NetPageIndex.getInstance().updateParamsAfter(context, endkey, newkey, first, refresh);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
