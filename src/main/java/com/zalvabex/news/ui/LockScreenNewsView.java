/*
 * Both callbacks carry the same first and refresh flags, so the screen can tell which kind of load
 * finished or failed.
 */
package com.zalvabex.news.ui;

import com.zalvabex.news.bean.News;

import java.util.ArrayList;

/**
 * What NewsPresenter tells the screen that shows the feed. The list may be null.
 */
public interface LockScreenNewsView {

	void onNewsLoaded(ArrayList<News> list, boolean first, boolean refresh);

	void onNewsLoadFailed(boolean first, boolean refresh);
}
