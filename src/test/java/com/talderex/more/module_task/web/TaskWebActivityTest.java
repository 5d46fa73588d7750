/*
 * Robolectric tests of TaskWebActivity, opened through the app link a task button fires, against a
 * BackendServer whose received requests are read with calls(path). setUp points RxJava's
 * computation scheduler at clock before any page is built, so the page's countdown moves only when
 * a test calls triggerActions or advanceTimeBy. Each timing check follows one rhythm: move the
 * clock, idle the main looper so posted UI updates land, then assert.
 */
package com.talderex.more.module_task.web;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.talderex.more.Backend;
import com.talderex.more.WebProtocolActivityTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWebView;

import java.util.concurrent.TimeUnit;

import app.resources.ViewIds;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import stubs.backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TaskWebActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Virtual time that stands still until a test moves it.
     */
    private final TestScheduler clock = new TestScheduler();
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = Backend.start(null);
        // Installed before open builds the activity, so the page's timers land on clock.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
    }

    @After
    public void tearDown() {
        // Restores the real schedulers so clock does not leak into later tests.
        RxJavaPlugins.reset();
        server.stop();
    }

    /** Opens the page through the app link that a task's button fires. */
    private ActivityController<TaskWebActivity> open(String query) {
        Intent intent = WebProtocolActivityTest.follow(new Intent(Intent.ACTION_VIEW, Uri.parse("loudoudou://client.android/task/web?" + query)));
        // setup() takes the activity through create, start and resume, so its first load has begun
        // when open returns.
        return Robolectric.buildActivity(TaskWebActivity.class, intent).setup();
    }

    private String text(TaskWebActivity page) {
        return ((TextView) page.findViewById(ViewIds.text)).getText().toString();
    }

    @Test
    public void pageOpensWithTitleBackAndClose() {
        // No id in the query, so this page never sends a check request, as asserted at the end.
        TaskWebActivity page = open("url=https://pages.example/a.html").get();
        WebView web = page.findViewById(ViewIds.web);
        ShadowWebView shadow = shadowOf(web);
        assertEquals("https://pages.example/a.html", shadow.getLastLoadedUrl());
        // Calling the chrome client the page installed plays the part of the loaded page reporting
        // its title.
        shadow.getWebChromeClient().onReceivedTitle(web, "每日浏览");
        assertEquals("每日浏览", ((TextView) page.findViewById(ViewIds.title_text)).getText().toString());

        // With history, back steps the WebView back and keeps the page; without history the same
        // click finishes it.
        shadow.setCanGoBack(true);
        page.findViewById(ViewIds.back).performClick();
        assertEquals(1, shadow.getGoBackInvocations());
        assertFalse(page.isFinishing());
        shadow.setCanGoBack(false);
        page.findViewById(ViewIds.back).performClick();
        assertTrue(page.isFinishing());

        TaskWebActivity other = open("url=https://pages.example/b.html").get();
        other.findViewById(ViewIds.close).performClick();
        assertTrue(other.isFinishing());
        assertTrue(server.calls("/task/check").isEmpty());
    }

    @Test
    public void browsingThirtySecondsEarnsTheReward() throws Exception {
        ActivityController<TaskWebActivity> controller = open("url=https://pages.example/a.html&id=5");
        // Waits for the box container, which the page shows once its check has been answered.
        Backend.idleUntil(() -> controller.get().findViewById(ViewIds.box_container).getVisibility() == View.VISIBLE);
        // Recreated (a rotation) after the check, the page still runs one countdown.
        controller.recreate();
        TaskWebActivity page = controller.get();
        // Each activity instance sends its own check, so two calls are expected.
        Backend.idleUntil(() -> server.calls("/task/check").size() == 2 && page.findViewById(ViewIds.box_container).getVisibility() == View.VISIBLE);
        // A short real-time pause lets any late response arrive; idling the main looper then runs
        // what it posted.
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(5, server.calls("/task/check").get(0).body.get("id").getAsInt());
        // triggerActions runs only what is due now, without advancing time, so the first tick
        // shows the full 00:30.
        clock.triggerActions();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("00:30", text(page));
        // 28 virtual seconds take 00:30 down to 00:02, and no finish may go out yet.
        clock.advanceTimeBy(28, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("00:02", text(page));
        assertTrue(server.calls("/task/finish").isEmpty());

        // One more second, 29 in all, is what the test expects to bring the finish for id 5 and
        // the reward message.
        clock.advanceTimeBy(1, TimeUnit.SECONDS);
        Backend.idleUntil(() -> text(page).startsWith("浏览完成"));
        assertEquals("浏览完成获得 30 金砖", text(page));
        assertEquals(5, server.calls("/task/finish").get(0).body.get("id").getAsInt());
        // Exactly one finish after a further pause: the instance replaced by recreate sent none.
        Thread.sleep(200);
        assertEquals(1, server.calls("/task/finish").size());
    }

    @Test
    public void leavingEarlySendsNoFinish() throws Exception {
        ActivityController<TaskWebActivity> page = open("url=https://pages.example/a.html&id=5");
        Backend.idleUntil(() -> page.get().findViewById(ViewIds.box_container).getVisibility() == View.VISIBLE);
        clock.advanceTimeBy(10, TimeUnit.SECONDS);
        page.pause().stop().destroy();
        // Moving the clock well past thirty seconds after destroy shows the countdown ended with
        // the page.
        clock.advanceTimeBy(30, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(200);
        assertTrue(server.calls("/task/finish").isEmpty());
    }
}
