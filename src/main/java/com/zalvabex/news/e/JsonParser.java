/*
 * Builds a list with one object per element of the body's data array, reading fields with
 * optString and optJSONArray so a missing text is empty and a missing array an empty list. A body
 * with no data array gives an empty list, not an error; a thrown JSONException is printed and the
 * list returned as it stands.
 */
package com.zalvabex.news.e;

import com.zalvabex.news.bean.Ads;
import com.zalvabex.news.bean.News;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the items of the servers' answers, {"endkey", "newkey", "data": [news]} and
 * {"passBack", "data": [ads]}. A body that does not parse gives the items read before the fault.
 */
public class JsonParser {

	public static ArrayList<News> parseNews(String json, String pgnum) {
		ArrayList<News> list = new ArrayList<News>();
		try {
			// optJSONArray gives null when data is absent or not an array, and the loop condition
			// treats that as zero items.
			JSONArray data = new JSONObject(json).optJSONArray("data");
			for (int i = 0; data != null && i < data.length(); i++) {
				// getJSONObject throws for an element that is not an object, which ends parsing at
				// that element.
				JSONObject item = data.getJSONObject(i);
				News news = new News();
				news.setTopic(item.optString("topic"));
				news.setSource(item.optString("source"));
				news.setUrl(item.optString("url"));
				// These two lists decide the display type: lbimg [a] with any miniimg gives 1; no
				// lbimg and miniimg [a, b, c] gives 2; no lbimg and miniimg [a] gives 0.
				List<String> miniimg = strings(item, "miniimg");
				List<String> lbimg = strings(item, "lbimg");
				news.setMiniimg(miniimg);
				news.setLbimg(lbimg);
				// A large image gives type 1, three small ones type 2, else a row with a small image.
				news.setDisplayType(!lbimg.isEmpty() ? 1 : miniimg.size() >= 3 ? 2 : 0);
				list.add(news);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return list;
	}

	public static ArrayList<Ads> parseAds(String json) {
		ArrayList<Ads> list = new ArrayList<Ads>();
		try {
			JSONArray data = new JSONObject(json).optJSONArray("data");
			for (int i = 0; data != null && i < data.length(); i++) {
				JSONObject item = data.getJSONObject(i);
				Ads ads = new Ads();
				// Ads has public fields, so they are written directly.
				ads.mStyle = item.optString("mStyle");
				ads.mType = item.optString("mType");
				ads.title = item.optString("title");
				ads.source = item.optString("source");
				ads.landingLink = item.optString("landingLink");
				ads.deepLink = item.optString("deepLink");
				ads.downLink = item.optString("downLink");
				ads.imageMaterial = strings(item, "imageMaterial");
				ads.inViewReport = strings(item, "inViewReport");
				ads.showReport = strings(item, "showReport");
				ads.clickReport = strings(item, "clickReport");
				ads.startDownReport = strings(item, "startDownReport");
				ads.endDownReport = strings(item, "endDownReport");
				list.add(ads);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return list;
	}

	/**
	 * Always returns a new list, empty when the key is missing or not an array, which is why
	 * parseNews can call isEmpty and size without null checks.
	 */
	private static List<String> strings(JSONObject item, String key) {
		List<String> list = new ArrayList<String>();
		JSONArray array = item.optJSONArray(key);
		for (int i = 0; array != null && i < array.length(); i++) {
			// optString gives each element's text form, so a number 5 becomes "5".
			list.add(array.optString(i));
		}
		return list;
	}
}
