/*
 * Fetches feed ads from the ads server, turns each ad into a News item for the feed, and fires the
 * tracking URLs an ad carries for in-view, show, click, download start and download end. loadAds
 * posts the request and, before parsing, stores the response's passBack in AdsCache so the next
 * loadAds sends it back. buildNews stamps the ad with its page number and index, and each report
 * method later substitutes those two values into the ad's tracking URLs through sendReports.
 */
package com.zalvabex.news.b;

import android.content.Context;

import com.zalvabex.news.bean.Ads;
import com.zalvabex.news.bean.News;
import com.zalvabex.news.c.ParamsBuilder;
import com.zalvabex.news.c.RequestManager;
import com.zalvabex.news.c.ResponseCallback;
import com.zalvabex.news.d.AdsCache;
import com.zalvabex.news.e.CheckUtils;
import com.zalvabex.news.e.JsonParser;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 广告上报.
 */
public class AdsNewsHelper {

	/** The ads server (scheme, host and port); tests and the example point it at a local stand-in. */
	public static String adsServer = "https://adsbrefrigerator.tt.cn";

	/**
	 * 加载广告.
	 * @param mCount 请求的条数
	 */
	public static void loadAds(Context context, int mCount, final ResponseCallback<ArrayList<Ads>> callback) {
		Map<String, String> params = ParamsBuilder.getAdsParams(context);
		params.put("mStyle", "003");
		// mCount is sent as its decimal text, so 3 becomes "3".
		params.put("mCount", mCount + "");
		// passBack为回传字段
		String passBack = AdsCache.getInstance().getPassBack();
		// passBack is added only after an earlier response has stored a non-empty one.
		if (!CheckUtils.isEmpty(passBack)) {
			params.put("passBack", passBack);
		}
		String urlLoadAds = adsServer + "/export/VSqqAf.api";
		RequestManager.getInstance(context).post(context.hashCode(), urlLoadAds, params, new ResponseCallback<String>() {
			@Override
			public void onSuccess(String json) {
				// An empty body is reported as a failure with no code or message, so callers see a
				// single failure path.
				if (CheckUtils.isEmpty(json)) {
					callback.onFailure(null, null);
					return;
				}
				// The passBack is saved before parsing, so it is stored even when the parsed list
				// turns out empty.
				handleAdsResponse(json);
				ArrayList<Ads> list = JsonParser.parseAds(json);
				callback.onSuccess(list);
			}

			@Override
			public void onFailure(String errCode, String errMsg) {
				callback.onFailure(errCode, errMsg);
			}
		});
	}

	public static void handleAdsResponse(String json) {
		savePassBack(json);
	}

	/**
	 * Returns null for a null ad; otherwise it writes pageNum and pageIndex into the ad itself,
	 * which is where the report methods later read them.
	 */
	public static News buildNews(Ads ads, int pageNum, int pageIndex) {
		if (CheckUtils.isNull(ads)) {
			return null;
		}
		ads.setPageNum(pageNum);
		ads.setPageIndex(pageIndex);
		News news = new News();
		news.setAds(ads);
		String style = ads.getmStyle();
		// Style "001" gives display type 1 with the image as lbimg, "002" gives display type 0
		// with miniimg, and any other style gives display type 2 with miniimg.
		if (CheckUtils.isEquals("001", style)) {
			news.setDisplayType(1);
			news.setLbimg(ads.getImageMaterial());
		} else if (CheckUtils.isEquals("002", style)) {
			news.setDisplayType(0);
			news.setMiniimg(ads.getImageMaterial());
		} else {
			news.setDisplayType(2);
			news.setMiniimg(ads.getImageMaterial());
		}
		news.setTopic(ads.getTitle());
		news.setSource(ads.getSource());
		news.setUrl(ads.getLandingLink());
		return news;
	}

	/**
	 * 信息流广告被看到-上报.
	 */
	public static void reportInView(Context context, Ads ads) {
		if (CheckUtils.isNull(context) || CheckUtils.isNull(ads)) {
			return;
		}
		List<String> list = ads.getInViewReport();
		sendReports(context, list, ads.getPageNum(), ads.getPageIndex());
	}

	/**
	 * 信息流广告展示-上报.
	 */
	public static void reportShow(Context context, Ads ads) {
		if (CheckUtils.isNull(context) || CheckUtils.isNull(ads)) {
			return;
		}
		List<String> list = ads.getShowReport();
		sendReports(context, list, ads.getPageNum(), ads.getPageIndex());
	}

	public static void sendReports(Context context, List<String> list, int pageNum, int pageIndex) {
		if (CheckUtils.isEmptyList(list)) {
			return;
		}
		// Each non-empty URL becomes one GET whose result is ignored, so a failed report is not
		// retried.
		for (String url : list) {
			if (CheckUtils.isEmpty(url)) {
				continue;
			}
			// 替换标记
			if (url.contains("___pageNum___")) {
				// With pageNum 3 and pageIndex 6, a URL ending in
				// p=___pageNum___&i=___pageIndex___ is sent ending in p=3&i=6; the ad's stored
				// list is not changed.
				url = url.replace("___pageNum___", pageNum + "");
			}
			if (url.contains("___pageIndex___")) {
				url = url.replace("___pageIndex___", pageIndex + "");
			}
			RequestManager.getInstance(context).get(context.hashCode(), url, new ResponseCallback<String>() {
				@Override
				public void onSuccess(String json) {
				}

				@Override
				public void onFailure(String errCode, String errMsg) {
				}
			});
		}
	}

	/**
	 * 点击开始下载.
	 */
	public static void reportStartDown(Context context, Ads ads) {
		if (CheckUtils.isNull(context) || CheckUtils.isNull(ads)) {
			return;
		}
		List<String> list = ads.getStartDownReport();
		sendReports(context, list, ads.getPageNum(), ads.getPageIndex());
	}

	/**
	 *  下载完成-上报.
	 */
	public static void reportEndDown(Context context, Ads ads) {
		if (CheckUtils.isNull(context) || CheckUtils.isNull(ads)) {
			return;
		}
		List<String> list = ads.getEndDownReport();
		sendReports(context, list, ads.getPageNum(), ads.getPageIndex());
	}

	/**
	 *  点击-上报.
	 */
	public static void reportClick(Context context, Ads ads) {
		if (CheckUtils.isNull(context) || CheckUtils.isNull(ads)) {
			return;
		}
		List<String> list = ads.getClickReport();
		sendReports(context, list, ads.getPageNum(), ads.getPageIndex());
	}

	public static void savePassBack(String jsonstr) {
		if (CheckUtils.isEmpty(jsonstr)) {
			return;
		}
		try {
			JSONObject jo = new JSONObject(jsonstr);
			// optString yields an empty string when passBack is absent, so every parsed response
			// overwrites the cached value, while malformed JSON leaves the old value in place.
			String passBack = jo.optString("passBack");
			AdsCache.getInstance().setPassBack(passBack);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

}
