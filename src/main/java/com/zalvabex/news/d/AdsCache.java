/*
 * Keeps a process-wide queue of prefetched ads plus the passBack value exchanged with the ads
 * server. getAds serves from the queue when it holds enough ads and otherwise fetches only the
 * shortfall. After any request with a positive count, getAds calls preloadAds to top the queue
 * back up to five.
 */
package com.zalvabex.news.d;

import android.content.Context;

import com.zalvabex.news.b.AdsNewsHelper;
import com.zalvabex.news.bean.Ads;
import com.zalvabex.news.c.ResponseCallback;
import com.zalvabex.news.e.CheckUtils;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 广告缓存.
 */

public class AdsCache {

	public boolean enabled = true; //广告是否开启
    public String passBack = "";  //回传字段
	public CopyOnWriteArrayList<Ads> adsList = new CopyOnWriteArrayList<Ads>();
	public static AdsCache instance;

	public static AdsCache getInstance() {
		if (instance == null) {
			synchronized (AdsCache.class) {
				if (instance == null) {
					instance = new AdsCache();
				}
			}
		}
		return instance;
	}

	public interface AdsCallback {
		public void onAdsLoaded(ArrayList<Ads> adsArray);
	}

	/**
	 * With preloadOnly, a non-empty result goes into the queue and failures are silent; otherwise
	 * the list, or null on failure, goes straight to the callback.
	 */
	private void fetchAds(final Context context, final int count, final boolean preloadOnly, final AdsCallback callback) {
		AdsNewsHelper.loadAds(context, count, new ResponseCallback<ArrayList<Ads>>() {
			@Override
			public void onSuccess(ArrayList<Ads> list) {
				if (!CheckUtils.isEmptyList(list) && preloadOnly) {
					adsList.addAll(list);
					return;
				}
				notifyCallback(callback, list);
			}

			@Override
			public void onFailure(String errCode, String errMsg) {
				if (!preloadOnly) {
					notifyCallback(callback, null);
				}
			}

		});
	}

	private void notifyCallback(AdsCallback callback, ArrayList<Ads> adsList) {
		if (!CheckUtils.isNull(callback)) {
			callback.onAdsLoaded(adsList);
		}
	}

	// 预加载 广告
	public void preloadAds(final Context context) {
		if (!isEnabled()) {
			return;
		}
		// Tops the queue up to five, so with three cached ads it requests two.
		if (CheckUtils.isEmptyList(adsList) || adsList.size() < 5) {
			int needCount = 5 - adsList.size();
			fetchAds(context, needCount, true, null);
		}
	}

	public void getAds(final Context context, final int count, final AdsCallback callback) {
		// A count of zero or less answers null at once, without a request.
		if (count <= 0) {
			notifyCallback(callback, null);
			return;
		}
		if (!CheckUtils.isEmptyList(adsList) && adsList.size() >= count) {
			ArrayList<Ads> list = new ArrayList<Ads>();
			for (int i = 0; i < count; i++) {
				list.add(adsList.remove(0));
			}
			notifyCallback(callback, list);
			preloadAds(context);
			return;
		}
		// With two cached ads and count 3, one more is fetched; the fetched ads join the queue and
		// up to three are taken from its front, so fewer arrive if the server returns too few.
		int needCount = count - adsList.size();
		fetchAds(context, needCount, false, new AdsCallback() {
			@Override
			public void onAdsLoaded(ArrayList<Ads> adsArray) {
				if (!CheckUtils.isEmptyList(adsArray)) {
					adsList.addAll(adsArray);
				}
				ArrayList<Ads> list = new ArrayList<Ads>();
				for (int i = 0; i < count; i++) {
					if (!CheckUtils.isEmptyList(adsList)) {
						list.add(adsList.remove(0));
					} else {
						break;
					}
				}
				notifyCallback(callback, list);
				preloadAds(context);
			}
		});

	}

	public void setPassBack(String passBack) {
		this.passBack = passBack;
	}

	public String getPassBack() {
		return passBack;
	}

	public boolean isEnabled() {
		return enabled;
	}

}
