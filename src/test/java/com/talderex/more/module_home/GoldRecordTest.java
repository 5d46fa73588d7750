/*
 * Checks the gold record list reached from HomeActivity. A stub backend serves
 * gold_mine/gold_account.json from this test's folder. Since frames are paused, rows are laid out
 * and bound only when frames() runs 16 ms steps, and until combines that with Backend.idleUntil.
 * Each test writes a page envelope with a last_page value, opens the list, then checks one thing.
 * These are row text and colours, the next-page request when the last row is bound, the stop on an
 * empty page, and going back.
 */
package com.talderex.more.module_home;

import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talderex.more.Backend;
import com.talderex.more.R;
import com.talderex.more.module_home.home.HomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Collections;
import java.util.function.BooleanSupplier;

import app.web.network.SessionState;
import stubs.backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GoldRecordTest {
    @Rule public TemporaryFolder folder = new TemporaryFolder();
    private BackendServer server;
    private HomeActivity home;

    @Before
    public void setUp() throws Exception {
        server = Backend.start(folder.getRoot());
        SessionState.getInstance().login();
        // Rows are laid out, and the last one bound, only on the frames a test lets run.
        ShadowChoreographer.setPaused(true);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Every page request gets this same envelope until it is rewritten, and current_page is always
     * 0. Paging can therefore end only through last_page or an empty data list.
     */
    private void answer(int lastPage, String rows) throws Exception {
        File file = new File(folder.getRoot(), "gold_mine/gold_account.json");
        file.getParentFile().mkdirs();
        Files.writeString(file.toPath(), "{\"code\":20000,\"message\":\"\",\"data\":{\"current_page\":0,\"last_page\":"
                + lastPage + ",\"data\":[" + rows + "]}}");
    }

    private static String row(int value, String explain) {
        return "{\"value\":" + value + ",\"create_time\":\"2021-03-02 09:15\",\"explain\":\"" + explain + "\"}";
    }

    /** Opens home, taps the record entry and waits for the first page. */
    private RecyclerView open() throws Exception {
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.gold_brick_record).performClick();
        // Both checks are needed: the list view exists once the record screen is added, but its
        // adapter fills only after the first answer.
        until(() -> home.findViewById(R.id.record_recycle) != null
                && ((RecyclerView) home.findViewById(R.id.record_recycle)).getAdapter().getItemCount() > 0);
        return home.findViewById(R.id.record_recycle);
    }

    /** Waits for answers, letting a frame run each time (a pending layout holds back other messages). */
    private static void until(BooleanSupplier condition) throws InterruptedException {
        Backend.idleUntil(() -> { frames(); return condition.getAsBoolean(); });
    }

    private static void frames() {
        // Five 16 ms steps, about five frames, let both a layout pass and the bind that follows it
        // run.
        for (int i = 0; i < 5; i++) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
    }

    private static TextView cell(RecyclerView list, int position, int id) {
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    // Each row shows explain, create_time and the value, a gain "+N金砖" in red, a spend in black.
    @Test
    public void rowsShowGainsInRedAndSpendsInBlack() throws Exception {
        answer(1, row(5, "收取金砖") + "," + row(-3, "房子升级"));
        RecyclerView list = open();
        frames();
        assertEquals("收取金砖", cell(list, 0, R.id.record_name).getText().toString());
        assertEquals("2021-03-02 09:15", cell(list, 0, R.id.record_time).getText().toString());
        assertEquals("+5金砖", cell(list, 0, R.id.record_value).getText().toString());
        assertEquals(home.getColor(R.color.red), cell(list, 0, R.id.record_value).getCurrentTextColor());
        assertEquals("-3金砖", cell(list, 1, R.id.record_value).getText().toString());
        assertEquals(home.getColor(R.color.black), cell(list, 1, R.id.record_value).getCurrentTextColor());
    }

    /** A full page of 15 rows, more than the screen shows at once. */
    private static String page() {
        // Fifteen copies joined by commas form the body of one JSON array of spend rows, each of
        // -2.
        return String.join(",", Collections.nCopies(15, row(-2, "b")));
    }

    /** Scrolls to the last row and binds it anew, lets any page it asks for arrive, gives the calls. */
    private int showLastRow(RecyclerView list) throws InterruptedException {
        // Scrolling and then notifyDataSetChanged binds the last row again even if it was already
        // showing, and that bind asks for the next page. The sleep gives the request time to reach
        // the stub before the frames deliver the answer.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        list.getAdapter().notifyDataSetChanged();
        frames();
        Thread.sleep(300);
        frames();
        return server.calls("/gold_mine/gold_account").size();
    }

    // Showing the last row asks for the next page, up to last_page.
    @Test
    public void lastRowLoadsNextPageUntilLastPage() throws Exception {
        answer(2, page());
        RecyclerView list = open();
        // With last_page 2, binding row 15 asks for page 2, making two calls in all and 30 rows
        // once the answer arrives.
        assertEquals(2, showLastRow(list));
        until(() -> list.getAdapter().getItemCount() == 30);
        assertEquals(2, server.calls("/gold_mine/gold_account").get(1).body.get("page").getAsInt());
        // Binding the new last row asks for nothing more, because page 2 is the last, so the call
        // count stays 2.
        assertEquals(2, showLastRow(list));
    }

    // An empty page adds no row and ends the paging.
    @Test
    public void emptyPageAddsNothingAndStops() throws Exception {
        answer(9, page());
        RecyclerView list = open();
        // The next answer is an empty page, even though last_page is 9.
        answer(9, "");
        // The empty second page adds no row, and a later bind of the last row sends no third
        // request.
        assertEquals(2, showLastRow(list));
        assertEquals(2, showLastRow(list));
        assertEquals(15, list.getAdapter().getItemCount());
    }

    // Back closes the record screen and returns to home.
    @Test
    public void backReturnsHome() throws Exception {
        answer(1, row(1, "a"));
        open();
        home.findViewById(R.id.ic_back).performClick();
        frames();
        // Back pops the record screen out of home_fragment, leaving that container empty.
        assertNull(home.getSupportFragmentManager().findFragmentById(R.id.home_fragment));
    }
}
