/*
 * A lazily made, process-wide holder of feed paging: a load updates it through updateParamsAfter,
 * correctNetPageIndex may reset it before a refresh, and request code reads the getters.
 */
package com.zalvabex.news.bean;

import android.content.Context;

import com.zalvabex.news.e.CheckUtils;

/**
 * Where the feed stands between loads. The first load asks for page 1 without keys; after it, each
 * answer's endkey and newkey go out with the next request as startkey and newkey, and refreshes
 * and load-mores each count their own pages from 2.
 */
public class NetPageIndex {

	public static NetPageIndex instance;

	private boolean firstRefresh = true;
	private String startKey = "";
	private String newKey = "";
	/**
	 * Fixed at 1; the two counters restart from page + 1, which is 2.
	 */
	private final int page = 1;
	private int pageRefresh = 2;
	private int pageLoadmore = 2;

	public static NetPageIndex getInstance() {
		if (instance == null) {
			synchronized (NetPageIndex.class) {
				if (instance == null) {
					instance = new NetPageIndex();
				}
			}
		}
		return instance;
	}

	/** After a successful load: keeps the answer's keys and moves on the page of that kind of load. */
	public void updateParamsAfter(Context context, String endkey, String newkey, boolean first, boolean refresh) {
		// Keys are stored after every kind of load, the first one included; a null or empty endkey
		// makes the next correctNetPageIndex start over.
		startKey = endkey;
		newKey = newkey;
		// E.g. first load, refresh, refresh, load-more: firstRefresh turns false, pageRefresh goes
		// from 2 to 4 and pageLoadmore from 2 to 3.
		if (first) {
			firstRefresh = false;
		} else if (refresh) {
			pageRefresh++;
		} else {
			pageLoadmore++;
		}
	}

	/** Before a refresh: without keys from the last answer the feed starts over with a first load. */
	public void correctNetPageIndex(Context context) {
		// One empty key is enough; the stale keys stay as they are until the next
		// updateParamsAfter replaces them.
		if (CheckUtils.isEmpty(startKey) || CheckUtils.isEmpty(newKey)) {
			firstRefresh = true;
			pageRefresh = page + 1;
			pageLoadmore = page + 1;
		}
	}

	public boolean isFirstRefresh() {
		return firstRefresh;
	}

	public String getStartKey() {
		return startKey;
	}

	public String getNewKey() {
		return newKey;
	}

	public int getPage() {
		return page;
	}

	public int getPageRefresh() {
		return pageRefresh;
	}

	public int getPageLoadmore() {
		return pageLoadmore;
	}
}
