/*
 * Checks the award pool screen opened from HomeActivity's bonus_jackpot icon. It is an
 * AwardFragment in home_fragment holding a week list and a month list, each filled from
 * /jackpot/details. Tests also cover the RankFragment shown in fragment_box and the claim flow
 * through an app link and a task dialog. Every test starts with token t7 saved, the session logged
 * in and home set up against a stub backend. That backend serves stubs/backend unless answer
 * writes an edited copy into this test's folder. Some tests replace RxJava's computation scheduler
 * or error handler, so tearDown must undo them.
 */
package com.talderex.more.module_home.award;

import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.talderex.more.Backend;
import com.talderex.more.R;
import com.talderex.more.base_utils.Token;
import com.talderex.more.module_home.home.HomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.Set;

import app.award.AwardFragment;
import app.common.util.TokenStore;
import app.web.network.SessionState;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import rank.ui.RankFragment;
import stubs.backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AwardPoolTest {
    @Rule public TemporaryFolder folder = new TemporaryFolder();
    private final Application app = RuntimeEnvironment.getApplication();
    private BackendServer server;
    private ActivityController<HomeActivity> home;

    @Before
    public void setUp() throws Exception {
        server = Backend.start(folder.getRoot());
        TokenStore.instance.saveToken(new Token("t7", 7));
        SessionState.getInstance().login();
        home = Robolectric.buildActivity(HomeActivity.class).setup();
    }

    @After
    public void tearDown() {
        // Home goes through pause, stop and destroy before the server stops. RxJavaPlugins.reset
        // then removes any test scheduler or error handler a test installed, so later tests are
        // not affected.
        home.pause().stop().destroy();
        server.stop();
        RxJavaPlugins.reset();
    }

    /** Writes a stub answer with one replacement into this test's backend folder. */
    private void answer(String path, String from, String to) throws Exception {
        File file = new File(folder.getRoot(), path + ".json");
        file.getParentFile().mkdirs();
        // String.replace changes every occurrence and needs an exact match, spacing included. If
        // from is absent, the copy is written unchanged without any failure.
        Files.writeString(file.toPath(), Files.readString(new File("stubs/backend/" + path + ".json").toPath()).replace(from, to));
    }

    private Fragment shown(int container) {
        return home.get().getSupportFragmentManager().findFragmentById(container);
    }

    /** Taps the award pool icon on home and waits for both lists. */
    private AwardFragment open() throws Exception {
        home.get().findViewById(R.id.bonus_jackpot).performClick();
        idle();
        AwardFragment award = (AwardFragment) shown(R.id.home_fragment);
        // Waits until both adapters have rows and row 1 of each list has a view holder, because
        // the tests read rows 0 and 1 directly.
        Backend.idleUntil(() -> award.weekAdapter.getItemCount() > 0 && award.monthAdapter.getItemCount() > 0
                && row(award, R.id.week_recycle, 1) != null && row(award, R.id.month_recycle, 1) != null);
        return award;
    }

    /**
     * Gives null while the position has no view holder yet, which the idleUntil conditions treat
     * as not ready.
     */
    private static View row(Fragment f, int list, int position) {
        RecyclerView.ViewHolder holder = ((RecyclerView) f.requireView().findViewById(list)).findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    // Week (type 1) and month (type 2) rows show countdown, period, pool, rent, text and buttons.
    @Test
    public void awardPoolShowsWeekAndMonthRowsWhoseCountdownsTick() throws Exception {
        AwardFragment award = open();
        Set<String> asked = new HashSet<>();
        for (BackendServer.Call call : server.calls("/jackpot/details")) asked.add(call.body.toString());
        // The lists ask separately: type 1 for the week list and type 2 for the month list, each
        // with 10 rows on page 1. The set ignores request order and folds repeated bodies
        // together.
        assertEquals(Set.of("{\"type\":1,\"list_rows\":10,\"page\":1}", "{\"type\":2,\"list_rows\":10,\"page\":1}"), asked);
        for (int list : new int[]{R.id.week_recycle, R.id.month_recycle}) {
            View open = row(award, list, 0), ended = row(award, list, 1);
            // The month row keeps its countdown in its own view, mouth_time.
            int time = list == R.id.week_recycle ? R.id.time : R.id.mouth_time;
            // Only the prefix is fixed because the seconds keep counting down, and the actual text
            // is given as the failure message.
            assertTrue(text(open, time), text(open, time).startsWith("倒计时 1天02:0"));
            assertEquals("已结束", text(ended, time));
            assertEquals("12.01-12.07", text(open, R.id.award_date));
            assertEquals("奖池金砖:50000", text(open, R.id.amount));
            assertEquals("租金:1200", text(open, R.id.amount_gold));
            assertEquals("排名前10的玩家瓜分奖池", text(open, R.id.intro_text_one));
            assertEquals("排行榜", text(open, R.id.week_rank));
            assertEquals("领取奖励", text(open, R.id.get_award));
            assertEquals("已领取", text(ended, R.id.get_award));
        }
        String before = text(row(award, R.id.week_recycle, 0), R.id.time);
        Thread.sleep(1100);
        // After more than a second, the week countdown text must differ from before, which shows
        // the rows are redrawn as time passes.
        Backend.idleUntil(() -> !before.equals(text(row(award, R.id.week_recycle, 0), R.id.time)));
    }

    // The last row asks for the next page until last_page; no page comes twice.
    @Test
    public void lastRowLoadsNextPageUntilLastPage() throws Exception {
        // Raising last_page to 2 permits exactly one further page for each list.
        answer("jackpot/details", "\"last_page\": 1", "\"last_page\": 2");
        // The rows are redrawn on each second of this clock, so only when no page is on its way.
        TestScheduler clock = new TestScheduler();
        // Every computation-scheduler timer now runs on clock, which advances only through
        // advanceTimeBy.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        AwardFragment award = open();
        Backend.idleUntil(() -> award.weekAdapter.getItemCount() == 4 && award.monthAdapter.getItemCount() == 4);
        ((RecyclerView) award.requireView().findViewById(R.id.week_recycle)).scrollToPosition(3);
        // One tick redraws the rows with week row 3 in view, and binding that last row asks for
        // page 2.
        clock.advanceTimeBy(1, TimeUnit.SECONDS);
        idle();
        Thread.sleep(300);
        idle();
        List<Integer> pages = new ArrayList<>();
        for (BackendServer.Call call : server.calls("/jackpot/details")) pages.add(call.body.get("page").getAsInt());
        Collections.sort(pages);
        // Sorted page numbers 1, 1, 2, 2 mean each list asked for page 1 once and page 2 once.
        assertEquals(List.of(1, 1, 2, 2), pages);
        assertEquals(4, award.weekAdapter.getItemCount());
    }

    // A row's rank button opens that award's ranking over the pool; close goes back to it.
    @Test
    public void rankButtonShowsRankingOfThatAward() throws Exception {
        AwardFragment award = open();
        row(award, R.id.week_recycle, 0).findViewById(R.id.week_rank).performClick();
        idle();
        RankFragment rank = (RankFragment) shown(R.id.fragment_box);
        View v = rank.requireView();
        Backend.idleUntil(() -> text(v, R.id.rank_data).length() > 0 && row(rank, R.id.rank_recycle, 3) != null);
        // The ranking request carries the id of the tapped week row's award, 11.
        assertEquals(11, server.calls("/jackpot/ranking").get(0).body.get("id").getAsInt());
        assertEquals("排行榜周期：12.01-12.07", text(v, R.id.rank_data));
        // The week icon marks this as a weekly ranking, and the month case below expects
        // ic_month_rank instead.
        assertEquals(R.drawable.ic_week_rank, shadowOf(((ImageView) v.findViewById(R.id.icon_rank)).getDrawable()).getCreatedFromResId());
        // A Glide target tag on my_icon shows that the avatar load went through Glide.
        assertNotNull(v.findViewById(R.id.my_icon).getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag));
        assertEquals("15", text(v, R.id.my_text));
        assertEquals("我", text(v, R.id.my_name));
        assertEquals("1300金砖", text(v, R.id.my_grade));
        int[] medals = {R.drawable.ic_one, R.drawable.ic_two, R.drawable.ic_three};
        // The top three rows show a medal background by rank with empty text, while the fourth row
        // shows its rank as text.
        for (int i = 0; i < 3; i++) {
            View medal = row(rank, R.id.rank_recycle, i).findViewById(R.id.my_text);
            assertEquals(medals[i], shadowOf(medal.getBackground()).getCreatedFromResId());
            assertEquals("", ((TextView) medal).getText().toString());
        }
        View fourth = row(rank, R.id.rank_recycle, 3);
        assertEquals("4", text(fourth, R.id.my_text));
        assertEquals("阿花", text(fourth, R.id.my_name));
        assertEquals("5200金砖", text(fourth, R.id.my_grade));

        v.findViewById(R.id.ic_close).performClick();
        idle();
        // Close removes RankFragment from fragment_box and leaves the same AwardFragment in
        // home_fragment.
        assertNull(shown(R.id.fragment_box));
        assertEquals(award, shown(R.id.home_fragment));

        // With the ranking answer's type changed to 2, the rank icon switches to the month image.
        answer("jackpot/ranking", "\"type\": 1", "\"type\": 2");
        row(award, R.id.month_recycle, 0).findViewById(R.id.week_rank).performClick();
        idle();
        ImageView icon = shown(R.id.fragment_box).requireView().findViewById(R.id.icon_rank);
        // The icon is set only once the ranking answer arrives, so the test waits for a drawable
        // first.
        Backend.idleUntil(() -> icon.getDrawable() != null);
        assertEquals(R.drawable.ic_month_rank, shadowOf(icon.getDrawable()).getCreatedFromResId());
    }

    // An open claim opens its app link; the task dialog's receive marks that row claimed.
    @Test
    public void claimOpensLinkAndReceiveMarksTheRowClaimed() throws Exception {
        AwardFragment award = open();
        row(award, R.id.month_recycle, 1).findViewById(R.id.get_award).performClick();
        // An already claimed row only toasts and starts no activity.
        assertEquals("已领取", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).getNextStartedActivity());

        View claim = row(award, R.id.month_recycle, 0).findViewById(R.id.get_award);
        claim.performClick();
        Intent link = shadowOf(app).getNextStartedActivity();
        // An open claim starts an app link to home that carries a config parameter.
        assertTrue(link.getDataString().startsWith("loudoudou://client.android.home?config="));
        // Delivering the link back to home as a new intent brings up the dialog tagged common, and
        // tapping any_common sends /jackpot/receive.
        home.newIntent(link);
        idle();
        Fragment dialog = home.get().getSupportFragmentManager().findFragmentByTag("common");
        dialog.requireView().findViewById(R.id.any_common).performClick();
        // The tapped claim button turns claimed once the receive answer arrives. The week row
        // stays unclaimed, so only the tapped row changes.
        Backend.idleUntil(() -> "已领取".equals(((TextView) claim).getText().toString()));
        assertEquals(11, server.calls("/jackpot/receive").get(0).body.get("id").getAsInt());
        assertEquals("领取奖励", text(row(award, R.id.week_recycle, 0), R.id.get_award));

        // The relay replays the claim to a pool opened later, before any of its links was opened.
        home.get().onBackPressed();
        idle();
        Throwable[] error = new Throwable[1];
        // Records any error RxJava routes to its global handler while a new pool opens, instead of
        // letting it pass unnoticed.
        RxJavaPlugins.setErrorHandler(e -> error[0] = e);
        // The replayed claim must not mark the reopened pool's week row, and the pool must open
        // without raising an error.
        assertEquals("领取奖励", text(row(open(), R.id.week_recycle, 0), R.id.get_award));
        RxJavaPlugins.setErrorHandler(null);
        assertNull(error[0]);
    }

    // Close returns home; offline or a failed answer only toasts.
    @Test
    public void closeReturnsHomeAndFailuresToast() throws Exception {
        open().requireView().findViewById(R.id.ic_close).performClick();
        idle();
        assertNull(shown(R.id.home_fragment));

        // The success envelope is replaced by code 50000 with a maintenance message. This second
        // open must make its two list requests, 4 calls in all, and toast that message.
        answer("jackpot/details", "\"code\": 20000, \"message\": \"成功\"", "\"code\": 50000, \"message\": \"奖池维护中\"");
        home.get().findViewById(R.id.bonus_jackpot).performClick();
        Backend.idleUntil(() -> server.calls("/jackpot/details").size() == 4 && ShadowToast.showedToast("奖池维护中"));
        home.get().onBackPressed();

        // With no active network, the tap shows the connection toast at once and sends nothing, so
        // the call count stays 4.
        shadowOf((ConnectivityManager) app.getSystemService(Application.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        home.get().findViewById(R.id.bonus_jackpot).performClick();
        idle();
        assertTrue(ShadowToast.showedToast("网络连接异常"));
        assertEquals(4, server.calls("/jackpot/details").size());
    }
}
