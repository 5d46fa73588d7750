/*
 * Tests of the news feed library through NewsPresenter: paging keys, ad placement and pooling,
 * click handling, download reports and item display types. setUp points the news and ad URLs at a
 * fresh NewsServer. It also clears the request, page-index, ad-cache and download singletons, so
 * page keys, pooled ads and download ids never carry over between tests. The view callback stores
 * the last list or the failure flags, and load() wraps one request-and-wait cycle. Checks read the
 * requests the server recorded, by path and form field.
 */
package com.talderex.more;

import android.app.Application;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.zalvabex.news.b.AdsNewsHelper;
import com.zalvabex.news.b.NewsLoader;
import com.zalvabex.news.bean.Ads;
import com.zalvabex.news.bean.NetPageIndex;
import com.zalvabex.news.bean.News;
import com.zalvabex.news.c.RequestManager;
import com.zalvabex.news.d.AdsCache;
import com.zalvabex.news.d.DownloadHelper;
import com.zalvabex.news.d.NewsPresenter;
import com.zalvabex.news.e.JsonParser;
import com.zalvabex.news.ui.LockScreenNewsDetailActivity;
import com.zalvabex.news.ui.LockScreenNewsView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

import stubs.news.NewsServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NewsFeedTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private NewsServer server;
    private NewsPresenter presenter;
    private ArrayList<News> loaded;
    private String failed;

    @Before
    public void setUp() throws Exception {
        server = new NewsServer().start();
        NewsLoader.newsServer = server.url();
        AdsNewsHelper.adsServer = server.url();
        // The old queue is stopped before its instance is dropped, so it stops dispatching before
        // a new RequestManager is created.
        if (RequestManager.instance != null) RequestManager.instance.requestQueue.stop();
        RequestManager.instance = null;
        NetPageIndex.instance = null;
        AdsCache.instance = null;
        DownloadHelper.instance = null;
        presenter = new NewsPresenter(app, new LockScreenNewsView() {
            @Override
            public void onNewsLoaded(ArrayList<News> list, boolean first, boolean refresh) {
                loaded = list;
            }

            @Override
            public void onNewsLoadFailed(boolean first, boolean refresh) {
                // Both flags are packed into one string, for example "false,false" for a failed
                // next-page load.
                failed = first + "," + refresh;
            }
        });
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private ArrayList<News> load(boolean refresh) throws Exception {
        // Reset first; otherwise the wait would return at once with the previous page.
        loaded = null;
        presenter.loadNews(refresh);
        Backend.idleUntil(() -> loaded != null);
        return loaded;
    }

    /**
     * Each report kind is posted to its own path, for example /report/showReport.
     */
    private List<NewsServer.Call> reports(String kind) {
        return server.calls("/report/" + kind);
    }

    @Test
    public void firstLoadPutsAdsAtTwoSixTenAndReportsTheirShows() throws Exception {
        ArrayList<News> list = load(false);

        NewsServer.Call request = server.calls("/NewsCenter/locksc").get(0);
        assertEquals("1", request.fields.get("pgnum"));
        assertFalse(request.fields.containsKey("startkey"));
        assertEquals("android", request.fields.get("os"));
        // The first page holds 8 news and 3 ads, so it has 11 items. failedAdsStillShowTheNews
        // gets the 8 news alone when ads fail.
        assertEquals(11, list.size());
        // Ads sit at every fourth position from 2: 2, 6, 10.
        for (int i = 0; i < list.size(); i++) assertEquals(i == 2 || i == 6 || i == 10, list.get(i).getAds() != null);
        assertEquals("广告1", list.get(2).getTopic());
        // Show reports arrive asynchronously and in no fixed order. The test waits for all three
        // and then compares them as a set of page:index pairs.
        Backend.idleUntil(() -> reports("showReport").size() == 3);
        Set<String> shown = reports("showReport").stream().map(c -> c.fields.get("page") + ":" + c.fields.get("index")).collect(Collectors.toSet());
        assertEquals(Set.of("1:2", "1:6", "1:10"), shown);
    }

    @Test
    public void nextPageAndRefreshSendTheLastKeysAndFailuresReachTheView() throws Exception {
        load(false);
        load(false);
        NewsServer.Call more = server.calls("/NewsCenter/locksc").get(1);
        assertEquals("2", more.fields.get("pgnum"));
        // The next page sends pgnum 2 and keys from page one. newkey "1-1" matches its first news
        // item (whose detail loads /news/1-1), and startkey "1-8" matches its eighth and last news
        // item.
        assertEquals("1-8", more.fields.get("startkey"));
        assertEquals("1-1", more.fields.get("newkey"));

        load(true);
        NewsServer.Call refresh = server.calls("/NewsCenter/locksc").get(2);
        // After two loads, a refresh also sends pgnum 2, now with startkey "2-8" taken from the
        // second page.
        assertEquals("2", refresh.fields.get("pgnum"));
        assertEquals("2-8", refresh.fields.get("startkey"));

        // Requests under /down fail. This gives the failure path of a next-page load, reported as
        // first=false and refresh=false.
        NewsLoader.newsServer = server.url() + "/down";
        presenter.loadNews(false);
        Backend.idleUntil(() -> failed != null);
        assertEquals("false,false", failed);
        NewsLoader.newsServer = server.url();
        load(false);
        // The failed load did not use up a page number: the next successful load after it is page
        // 3.
        assertEquals("3", server.calls("/NewsCenter/locksc").get(3).fields.get("pgnum"));
    }

    @Test
    public void refreshWithoutKeysStartsOver() {
        NetPageIndex index = NetPageIndex.getInstance();
        // Empty start and new keys, passed with the refresh flag set, leave isFirstRefresh false
        // until correctNetPageIndex resets it.
        index.updateParamsAfter(app, "", "", true, false);
        assertFalse(index.isFirstRefresh());
        index.correctNetPageIndex(app);
        assertTrue(index.isFirstRefresh());
    }

    @Test
    public void adPoolHandsOutWhatItHasFetchesTheRestAndKeepsFive() throws Exception {
        AdsCache cache = AdsCache.getInstance();
        cache.adsList.add(new Ads());
        cache.adsList.add(new Ads());
        AtomicReference<ArrayList<Ads>> got = new AtomicReference<>();
        // Worked case: the pool holds 2 ads and 3 are asked for. The 2 pooled ads are handed out,
        // 1 more is fetched with no passBack, and the pool is then refilled to 5 with an mCount 5
        // request. That request carries passBack pb1 from the previous reply.
        cache.getAds(app, 3, got::set);
        Backend.idleUntil(() -> got.get() != null && cache.adsList.size() == 5);
        assertEquals(3, got.get().size());
        List<NewsServer.Call> asked = server.calls("/export/VSqqAf.api");
        assertEquals("1", asked.get(0).fields.get("mCount"));
        assertNull(asked.get(0).fields.get("passBack"));
        assertEquals("5", asked.get(1).fields.get("mCount"));
        assertEquals("pb1", asked.get(1).fields.get("passBack"));

        got.set(null);
        // With 5 ads pooled, a request for 2 is answered synchronously, which is why the size is
        // checked before any wait. The pool then has 3 left and refills with mCount 2 and passBack
        // pb2.
        cache.getAds(app, 2, got::set);
        assertEquals(2, got.get().size());
        Backend.idleUntil(() -> cache.adsList.size() == 5);
        assertEquals("2", server.calls("/export/VSqqAf.api").get(2).fields.get("mCount"));
        assertEquals("pb2", server.calls("/export/VSqqAf.api").get(2).fields.get("passBack"));
    }

    @Test
    public void failedAdsStillShowTheNews() throws Exception {
        // Pointing only the ad URL at a failing path shows that an ad failure does not block the
        // news list.
        AdsNewsHelper.adsServer = server.url() + "/down";
        ArrayList<News> list = load(false);
        assertEquals(8, list.size());
        assertTrue(list.stream().allMatch(n -> n.getAds() == null));
    }

    @Test
    public void clicksOpenTheDetailTheDeepLinkOrDownload() throws Exception {
        ArrayList<News> list = load(false);
        presenter.onNewsClick(list.get(0));
        Intent detail = shadowOf(app).getNextStartedActivity();
        assertEquals(LockScreenNewsDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail activity's first content child is a WebView, and its last loaded URL is
        // checked.
        ViewGroup content = Robolectric.buildActivity(LockScreenNewsDetailActivity.class, detail).setup().get().findViewById(android.R.id.content);
        assertEquals(server.url() + "/news/1-1", shadowOf((WebView) content.getChildAt(0)).getLastLoadedUrl());

        presenter.onNewsClick(list.get(10));
        // The ad at index 10 starts an activity whose url extra is its landing page.
        assertEquals(server.url() + "/landing/3", shadowOf(app).getNextStartedActivity().getStringExtra("url"));

        Intent deepLink = new Intent(Intent.ACTION_VIEW, Uri.parse("newsad://ad/2"));
        // Registering a ResolveInfo makes this deep link resolvable, so clicking the ad at index 6
        // starts the deep-link intent.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(deepLink, new ResolveInfo());
        presenter.onNewsClick(list.get(6));
        assertEquals("newsad://ad/2", shadowOf(app).getNextStartedActivity().getDataString());

        presenter.onNewsClick(list.get(2));
        // The ad at index 2 starts a download and shows the downloading toast. The download id is
        // then taken from DownloadHelper's map.
        assertEquals("正在下载", ShadowToast.getTextOfLatestToast());
        long id = DownloadHelper.getInstance().adsByDownloadId.keySet().iterator().next();
        DownloadManager downloads = (DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);
        assertEquals(server.url() + "/apk/1.apk", shadowOf(shadowOf(downloads).getRequest(id)).getUri().toString());
        Intent done = new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id);
        app.sendBroadcast(done);
        // The completion broadcast is sent twice on purpose, and the end-download report must
        // still be counted once.
        app.sendBroadcast(done);
        // The three clicks on ads (indexes 10, 6 and 2) give three click reports, and the download
        // gives one start report and one end report.
        Backend.idleUntil(() -> reports("clickReport").size() == 3 && reports("startDownReport").size() == 1 && reports("endDownReport").size() == 1);
        // The sleep and main-looper idle give a late second end report time to arrive before the
        // count is checked again.
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, reports("endDownReport").size());
    }

    @Test
    public void itemsTakeTheirDisplayTypeFromTheirImagesOrAdStyle() {
        // An lbimg item gets display type 1, three miniimg images give 2, and one miniimg image
        // gives 0.
        ArrayList<News> news = JsonParser.parseNews("{\"data\":[{\"lbimg\":[\"a\"]},{\"miniimg\":[\"a\",\"b\",\"c\"]},{\"miniimg\":[\"a\"]}]}", "1");
        assertEquals(List.of(1, 2, 0), news.stream().map(News::getDisplayType).collect(Collectors.toList()));
        // Input that is not JSON gives an empty list instead of an exception.
        assertTrue(JsonParser.parseNews("<html>", "1").isEmpty());

        // Ad style "001" maps to display type 1, "002" to 0, and null to 2.
        for (String[] styleType : new String[][]{{"001", "1"}, {"002", "0"}, {null, "2"}}) {
            Ads ads = new Ads();
            ads.mStyle = styleType[0];
            assertEquals(Integer.parseInt(styleType[1]), AdsNewsHelper.buildNews(ads, 1, 2).getDisplayType());
        }
    }
}
