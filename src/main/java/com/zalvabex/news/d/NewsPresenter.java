/*
 * Loads lock-screen news pages for LockScreenNewsView, mixes cached ads into each page and handles
 * taps on news or ads. loadNews reads the paging state from NetPageIndex and fetches a page
 * through NewsLoader. showNews then asks AdsCache for one ad per slot from getAdsPositions,
 * inserts the ads and sends each inserted ad's show report before handing the list to the view.
 * onNewsClick opens plain news in the detail screen; for an ad it sends the click report and then
 * acts on the ad's mType.
 */
package com.zalvabex.news.d;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.zalvabex.news.b.AdsNewsHelper;
import com.zalvabex.news.b.NewsLoader;
import com.zalvabex.news.bean.Ads;
import com.zalvabex.news.bean.NetPageIndex;
import com.zalvabex.news.bean.News;
import com.zalvabex.news.c.ResponseCallback;
import com.zalvabex.news.e.CheckUtils;
import com.zalvabex.news.ui.LockScreenNewsDetailActivity;
import com.zalvabex.news.ui.LockScreenNewsView;

import java.util.ArrayList;

public class NewsPresenter {

	public Context context;
	public LockScreenNewsView view;

	public NewsPresenter(Context context, LockScreenNewsView view) {
		this.context = context;
		this.view = view;
	}

	public void loadNews(final boolean refresh) {
		// A refresh first lets NetPageIndex correct its page index, before the first flag and keys
		// are read.
		if (refresh) {
			NetPageIndex.getInstance().correctNetPageIndex(context);
		}
		final boolean first  = NetPageIndex.getInstance().isFirstRefresh();
		String startkey = NetPageIndex.getInstance().getStartKey();
		String newkey = NetPageIndex.getInstance().getNewKey();
		NetPageIndex pageIndexHolder = NetPageIndex.getInstance();
		int page;
		// The first load uses the base page, a refresh uses the refresh page and any other load
		// uses the load-more page; the chosen number is also stamped on inserted ads.
		if (first) {
			page = pageIndexHolder.getPage();
		} else if (refresh) {
			page = pageIndexHolder.getPageRefresh();
		} else {
			page = pageIndexHolder.getPageLoadmore();
		}
		final int pageNum = page;
		NewsLoader.loadNews(context, first, refresh, pageNum + "", startkey, newkey, new ResponseCallback<ArrayList<News>>() {
			@Override
			public void onSuccess(ArrayList<News> newsList) {
				renderNews(newsList, first, refresh, pageNum);
			}

			@Override
			public void onFailure(String errCode, String errMsg) {
				view.onNewsLoadFailed(first, refresh);
			}
		});
	}

	private void renderNews(ArrayList<News> newsList, boolean first, boolean refresh, int pageNum) {
		showNews(newsList, first, refresh, pageNum);
	}

	private void showNews(final ArrayList<News> newsList, final boolean first, final boolean refresh, final int pageNum) {
		// With ads disabled, or fewer than two news items, the list goes to the view untouched.
		if (!AdsCache.getInstance().isEnabled()) {
			view.onNewsLoaded(newsList, first, refresh);
			return;
		}
		if (CheckUtils.isEmptyList(newsList) || newsList.size() < 2) {
			view.onNewsLoaded(newsList, first, refresh);
			return;
		}
		final int[] positions = getAdsPositions(newsList);
		int adsCount = positions.length;
		AdsCache.getInstance().getAds(context, adsCount, new AdsCache.AdsCallback() {
			@Override
			public void onAdsLoaded(ArrayList<Ads> adsArray) {
				if (!CheckUtils.isEmptyList(adsArray)) {
					for (int i = 0; i < positions.length; i++) {
						int position = positions[i];
						// Positions are checked against the growing list: a slot past the end
						// stops insertion, while a slot equal to the size appends.
						if (position > newsList.size()) {
							break;
						}
						if (CheckUtils.isOutOfRange(adsArray, i)) {
							break;
						}
						Ads ads = adsArray.get(i);
						News news = AdsNewsHelper.buildNews(ads, pageNum, position);
						if (!CheckUtils.isNull(news)) {
							newsList.add(position, news);
							// The show report goes out only for ads actually inserted.
							AdsNewsHelper.reportShow(context.getApplicationContext(), ads);
						}
					}
				}
				view.onNewsLoaded(newsList, first, refresh);
			}
		});
	}

	private int[] getAdsPositions(ArrayList<News> newsList) {
		if (CheckUtils.isEmptyList(newsList) || newsList.size() < 2) {
			return null;
		}
		int size = newsList.size();
		// There is one slot per three items after the first two, with slots four apart. Eight
		// items give 1 + 6 / 3 = 3 slots at 2, 6 and 10; after inserts at 2 and 6 the list has ten
		// items, so the third ad is appended.
		int positionAdsCount = 1 + (size - 2) / 3;
		int[] positions = new int[positionAdsCount];
		int lastGap = 3;
		for (int i = 0 ; i < positionAdsCount ; i++) {
			int position = 0;
			if (i == 0) {
				position = 2;
			} else {
				position = positions[i - 1] + lastGap + 1;
			}
			positions[i] = position;
		}
		return positions;
	}

	public void onNewsClick(News news) {
		if (CheckUtils.isNull(context) || CheckUtils.isNull(news)) {
			return;
		}
		Ads ads = news.getAds();
		if (CheckUtils.isNull(ads)) {
			openNewsDetail(news);
			return;
		}
		AdsNewsHelper.reportClick(context.getApplicationContext(), ads);
		String mType = ads.getmType();
		// 按广告类型处理点击
		if (CheckUtils.isEquals(mType, "0")) {
			openNewsDetail(news);
		} else if (CheckUtils.isEquals(mType, "2")) {
			openInBrowser(ads.getDeepLink());
		} else if (CheckUtils.isEquals(mType, "1")) {
			DownloadHelper.getInstance().downloadAd(context, "",  ads.getDownLink(), ads);
		}
	}

	private boolean openInBrowser(String url) {
		if (CheckUtils.isNull(context) || CheckUtils.isEmpty(url)) {
			return false;
		}
		Uri uri = Uri.parse(url);
		Intent intent = new Intent(Intent.ACTION_VIEW, uri);
		// Checked first, so a link that no installed app resolves returns false instead of
		// reaching startActivity.
		if (canHandleIntent(context, intent)) {
			try {
				// NEW_TASK is required to start an activity from a context that may not be an
				// Activity.
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				context.startActivity(intent);
				return true;
			} catch (Exception e) {
				e.printStackTrace();
				return false;
			}
		}
		return false;
	}

	public void openDetail(String url) {
		if (CheckUtils.isEmpty(url)) {
			return;
		}
		Intent intent = new Intent(context, LockScreenNewsDetailActivity.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.putExtra("url", url);
		context.startActivity(intent);
	}

	public void openNewsDetail(News news) {
		if (CheckUtils.isNull(context) || CheckUtils.isNull(news)) {
			return;
		}
		String url = CheckUtils.getNewsUrl(context, news);
		if (CheckUtils.isEmpty(url)) {
			return;
		}
		Intent intent = new Intent(context, LockScreenNewsDetailActivity.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.putExtra("url", url);
		context.startActivity(intent);
	}

	private boolean canHandleIntent(Context context, Intent intent) {
		try {
			return !context.getPackageManager().queryIntentActivities(intent, 0).isEmpty();
		} catch (NullPointerException e) {
			return false;
		}
	}

}
