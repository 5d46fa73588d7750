/*
 * Prints what a screen using the news library would see: two pages loaded through NewsPresenter,
 * then where two clicks lead. The news and ad URLs both point at one local NewsServer before the
 * presenter is built. The view callback prints each item, marking ads, and stores the list in
 * shown. The run then clicks items 0 and 10 of page one, printing the activity started and its url
 * extra.
 */
package com.talderex.more;

import android.app.Application;
import android.content.Intent;

import com.zalvabex.news.b.AdsNewsHelper;
import com.zalvabex.news.b.NewsLoader;
import com.zalvabex.news.bean.News;
import com.zalvabex.news.d.NewsPresenter;
import com.zalvabex.news.ui.LockScreenNewsView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import stubs.news.NewsServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The news feed library driven as a screen would drive it, against the stand-in news and ads
 * servers (stubs/). Not part of the test run: mvn test -Dtest=NewsExample
 */
@RunWith(RobolectricTestRunner.class)
public class NewsExample {
    /**
     * The view callback writes this field and the idle waits poll it.
     */
    private ArrayList<News> shown;

    @Test
    public void run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        NewsServer server = new NewsServer().start();
        NewsLoader.newsServer = server.url();
        AdsNewsHelper.adsServer = server.url();

        NewsPresenter presenter = new NewsPresenter(app, new LockScreenNewsView() {
            @Override
            public void onNewsLoaded(ArrayList<News> list, boolean first, boolean refresh) {
                System.out.println(first ? "First page:" : "Next page:");
                for (News news : list) System.out.println((news.getAds() != null ? "  [ad] " : "  ") + news.getTopic());
                shown = list;
            }

            @Override
            public void onNewsLoadFailed(boolean first, boolean refresh) {
                System.out.println("Load failed");
            }
        });
        presenter.loadNews(false);
        Backend.idleUntil(() -> shown != null);
        ArrayList<News> firstPage = shown;
        // Cleared so that the second wait ends only when a new page arrives, not on the first
        // page.
        shown = null;
        presenter.loadNews(false);
        Backend.idleUntil(() -> shown != null);

        presenter.onNewsClick(firstPage.get(0));
        opened(app);
        // On the first page, index 10 holds an ad (NewsFeedTest puts ads at 2, 6 and 10 of 11
        // items), so this click does not open a news detail.
        presenter.onNewsClick(firstPage.get(10));
        opened(app);
        server.stop();
    }

    private static void opened(Application app) {
        // Each click must be followed by exactly one call, because getNextStartedActivity removes
        // the intent it returns. If nothing was started, it returns null and the next line throws
        // NullPointerException.
        Intent started = shadowOf(app).getNextStartedActivity();
        System.out.println("Opened " + started.getComponent().getShortClassName() + " " + started.getStringExtra("url"));
    }
}
