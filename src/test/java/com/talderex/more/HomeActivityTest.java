/*
 * Drives HomeActivity under Robolectric against a per-test BackendServer whose answers a test
 * overrides by writing JSON files into a temporary folder. Setup logs in, pauses frames, fires the
 * refresh signal and routes RxJava's io work through a counted thread pool; open and show then
 * wait until the screen is filled and no io task is left. The main clock moves only through
 * advance and until, so animations, countdowns and the loading timeout are stepped by hand, while
 * the gold ticker and banner follow real seconds. Tests click views, send intents, and read texts,
 * fragments, toasts, dialogs and recorded server calls.
 */
package com.talderex.more;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.talderex.more.module_home.home.Button;
import com.talderex.more.module_home.home.HomeActivity;
import com.talderex.more.module_home.home.NextLevel;
import com.talderex.more.module_home.home.Task;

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
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import app.ad.cache.SignalRelay;
import app.anim.TaskClickListener;
import app.award.AwardFragment;
import app.goldrecord.GoldRecordFragment;
import app.loading.SoundPlayer;
import app.question.dialog.QuestionDialog;
import app.web.network.SessionState;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import stubs.backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    /**
     * The exact link that each of the three red-money views must start.
     */
    private static final String WITHDRAWAL = "loudoudou://client.android/home/withdrawal?url=https://api.host.example/web/illustrated/ti-xian.html";
    /**
     * A new folder per test; the server is started on it, so files written by answer take the
     * place of the default answers.
     */
    @Rule public TemporaryFolder folder = new TemporaryFolder();
    private BackendServer server;
    private ActivityController<HomeActivity> controller;
    private HomeActivity home;
    /**
     * Static so the pool outlives each test; its threads are made on demand.
     */
    private static final ExecutorService pool = Executors.newCachedThreadPool();
    /**
     * Counts io tasks queued or running; zero means every submitted io task has finished.
     */
    private static final AtomicInteger ioRunning = new AtomicInteger();

    @Before
    public void setUp() throws Exception {
        // Answer files written after start still apply to later requests, as
        // versionDataShowsTheUpdateDialog relies on.
        server = Backend.start(folder.getRoot());
        // The session is marked logged in before any home is built.
        SessionState.getInstance().login();
        // Cleared so wasResourcePlayed only sees sounds from this test.
        shadowOf(SoundPlayer.soundPool).clearPlayed();
        // Frames, and with them the clock, move on only when a test advances it.
        ShadowChoreographer.setPaused(true);
        // The refresh signal replays to each new home; once sent in the process, it always does.
        SignalRelay.INSTANCE.fire();
        // Io work is counted: a call is done once its answer is posted to the main thread.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.from(task -> {
            // Incremented on the submitting thread before the hand-off, so the count never reads
            // zero while a task waits for a pool thread.
            ioRunning.incrementAndGet();
            pool.execute(() -> {
                // finally decrements even when the task throws.
                try { task.run(); } finally { ioRunning.decrementAndGet(); }
            });
        }));
    }

    @After
    public void tearDown() {
        // Null when a test builds no activity; destroying releases home before the next test.
        if (controller != null) controller.pause().stop().destroy();
        server.stop();
        // Removes the io scheduler hook so the next setUp installs its own.
        RxJavaPlugins.reset();
    }

    private void answer(String path, String envelope) throws Exception {
        // path is relative to the server folder: house/upgrade is written as house/upgrade.json,
        // with parent folders made first.
        File file = new File(folder.getRoot(), path + ".json");
        file.getParentFile().mkdirs();
        Files.writeString(file.toPath(), envelope);
    }

    private void create() {
        // Only create runs, so a test can inspect the screen before start and resume.
        controller = Robolectric.buildActivity(HomeActivity.class).create();
        home = controller.get();
    }

    /** Starts home and waits until the house, tasks, partners, gold and horn have come. */
    private void open() throws InterruptedException {
        create();
        show();
    }

    private void show() throws InterruptedException {
        controller.start().resume().visible();
        // Each home also reloads once at once for the replayed refresh signal.
        until(() -> loading() == null && text(R.id.money_max).length() > 0 && banner().length() > 0 && server.calls.size() >= 11 && ioRunning.get() == 0);
        // One more 16 ms frame after the wait, so work posted by the last answers runs.
        advance(16);
    }

    /** Waits for answers from the io thread, moving the clock a frame at a time. */
    private static void until(BooleanSupplier condition) throws InterruptedException {
        // Each pass sleeps 10 ms of real time for io threads, then moves the main clock one 16 ms
        // frame; after 10 s it fails.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            Thread.sleep(10);
            advance(16);
        }
    }

    private View loading() {
        // Null once the loading view has left the window.
        return home.getWindow().getDecorView().findViewById(R.id.loading_view);
    }

    private String text(int id) {
        return ((TextView) home.findViewById(id)).getText().toString();
    }

    private String banner() {
        // The switcher's current child is the banner line being shown.
        return ((TextView) ((TextSwitcher) home.findViewById(R.id.switcher)).getCurrentView()).getText().toString();
    }

    private static void advance(long millis) {
        // Runs every main-thread task due within the span, moving the paused clock by that much.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static Intent next() {
        // Takes the next started intent off the queue, or null; each call consumes one.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private Fragment fragment(String tag) {
        return home.getSupportFragmentManager().findFragmentByTag(tag);
    }

    private String dialogText(String tag, int id) {
        // The fragment must be present under the tag with its dialog created.
        return ((TextView) ((DialogFragment) fragment(tag)).getDialog().findViewById(id)).getText().toString();
    }

    private String link(String config) {
        // The config text goes in as given, without URL encoding.
        return "loudoudou://client.android.home?config=" + config;
    }

    // Opening home fills the screen from the five calls and hides the loading view.
    @Test
    public void homeOpensWithHouseGoldPartnersTasksAndHorn() throws Exception {
        // No yield, so the shown gold does not move with the real seconds the test takes.
        answer("gold_mine/uncollect_gold_value", "{\"code\":20000,\"message\":\"\",\"data\":{\"uncollect_gold\":1200,\"gold_upper_limit\":5000,\"second_yield\":0}}");
        // Tasks whose button has no url or a malformed config are listed too.
        answer("task/list", Files.readString(new File("stubs/backend/task/list.json").toPath()).replace("\"去观看\", \"url\": ", "\"去观看\", \"url\": null, \"old\": ")
                .replaceFirst("\\?config=", "?config=x&old="));
        // Only create, so the loading view can be checked before start.
        create();
        assertNotNull(loading());
        show();
        // 600 ms more lets the half-second animations settle before texts are read.
        advance(600);

        assertEquals("1280", text(R.id.red_money));
        assertEquals("我的金砖  36500", text(R.id.my_gold));
        assertEquals("房子等级 3 级", text(R.id.my_gradle));
        assertEquals("下一级需要 2.50万块金砖", text(R.id.next_gold));
        assertEquals("1200", text(R.id.uncollect_gold));
        assertEquals(36, ((ProgressBar) home.findViewById(R.id.progress)).getProgress());
        assertEquals("上限  5000", text(R.id.money_max));
        assertEquals("———— 今日分红：120 租金 ————", text(R.id.amount));
        assertEquals(4, ((RecyclerView) home.findViewById(R.id.recycler)).getAdapter().getItemCount());
        RecyclerView partners = home.findViewById(R.id.rv_partner);
        // Prefixes only, since the countdowns keep running while the test reads them.
        String[] countdowns = {"01:02:0", "2天", "00:1", "已退股"};
        for (int i = 0; i < 4; i++) {
            // Children are read by position, so the first four partner rows must be laid out.
            String countdown = ((TextView) partners.getChildAt(i).findViewById(R.id.surplus_time)).getText().toString();
            assertTrue(countdown, countdown.startsWith(countdowns[i]));
        }
        assertEquals("阿明", ((TextView) partners.getChildAt(0).findViewById(R.id.nickname)).getText().toString());
        // The banner moves on every two real seconds, and starts over with each horn answer.
        until(() -> banner().equals("恭喜 阿明 的房子升到了 5 级"));
        until(() -> banner().startsWith("小红"));
    }

    @Test
    public void loadingWaitsForAllFourPartsThenGivesUpAfter15Seconds() throws Exception {
        // With partner details failing, one part never arrives, so loading can end only by the
        // timeout.
        answer("partner/details", "{\"http_status\":500,\"message\":\"down\"}");
        create();
        // Started by hand, since show would wait for the loading view to go, which here happens
        // only after 15 s.
        controller.start().resume().visible();
        // The 15 s count starts when the screen is first drawn.
        until(() -> text(R.id.red_money).length() > 0 && home.findViewById(R.id.btn_update).isAttachedToWindow()
                && ((RecyclerView) home.findViewById(R.id.recycler)).getAdapter().getItemCount() == 4);
        // 14 s after the first draw is short of 15, so the view must still be there.
        advance(14_000);
        assertNotNull(loading());

        // 14 + 1.1 s passes 15, so the view is gone and the network toast has been shown.
        advance(1_100);
        assertNull(loading());
        assertTrue(ShadowToast.showedToast("网络异常请稍后重试"));
    }

    // The uncollected gold grows by second_yield a second up to the limit, only while resumed.
    @Test
    public void goldTicksUpToTheLimitWhileResumed() throws Exception {
        // 4990 with 4 a second and a limit of 5000: the first tick shows 4994, and a third would
        // pass 5000, which the cap holds at 5000.
        answer("gold_mine/uncollect_gold_value", "{\"code\":20000,\"message\":\"\",\"data\":{\"uncollect_gold\":4990,\"gold_upper_limit\":5000,\"second_yield\":4}}");
        open();
        // The ticker follows real seconds, so this waits about one second of wall time.
        until(() -> !text(R.id.uncollect_gold).equals("4990"));
        assertEquals("4994", text(R.id.uncollect_gold));

        // 1.5 s is more than one tick, so an unchanged 4994 shows the ticker stops while paused.
        controller.pause();
        Thread.sleep(1500);
        advance(16);
        assertEquals("4994", text(R.id.uncollect_gold));

        // Resuming loads home again; the count goes on from the new answer.
        int calls = server.calls.size();
        controller.resume();
        // Five new calls and no io left mark the reload as done.
        until(() -> server.calls.size() >= calls + 5 && ioRunning.get() == 0);
        advance(16);
        until(() -> text(R.id.uncollect_gold).equals("5000"));
        // Another 1.5 s at the limit must not move the value past 5000.
        Thread.sleep(1500);
        advance(16);
        assertEquals("5000", text(R.id.uncollect_gold));
        assertEquals(112, ((ProgressBar) home.findViewById(R.id.progress)).getProgress());
    }

    // Collecting sends the request, updates the gold, zeroes the count and plays the sound.
    @Test
    public void collectingGoldUpdatesAmountAndZeroesTheCount() throws Exception {
        open();
        home.findViewById(R.id.horse).performClick();
        // Waits on the view model, since the text changes only after the animations.
        until(() -> home.getViewModel().amount.getValue().getGold() == 37700);
        // Exactly one collect request per click.
        assertEquals(1, server.calls("/gold_mine/collect_gold").size());
        // The collect adds 60 child views to zhuan_container for its animation.
        assertEquals(60, ((android.view.ViewGroup) home.findViewById(R.id.zhuan_container)).getChildCount());

        // The animations take their start on the next frame, then run half a second.
        advance(16);
        advance(600);
        assertEquals("我的金砖  37700", text(R.id.my_gold));
        assertEquals("0", text(R.id.uncollect_gold));
        assertEquals(12, ((ProgressBar) home.findViewById(R.id.progress)).getProgress());
        assertTrue(shadowOf(SoundPlayer.soundPool).wasResourcePlayed(R.raw.many_gold));

        // After zeroing, the next real-second tick shows 3, the default answer's yield for one
        // second.
        until(() -> !text(R.id.uncollect_gold).equals("0"));
        assertEquals("3", text(R.id.uncollect_gold));
    }

    // Upgrading shows the dialog, plays the level-up sound and takes the new limit and yield.
    @Test
    public void upgradingShowsTheDialogAndResetsTheGold() throws Exception {
        open();
        View button = home.findViewById(R.id.btn_update);
        button.performClick();
        // Unclickable at once, so a second tap cannot send another upgrade while the first runs.
        assertFalse(button.isClickable());
        until(() -> fragment("upgradeDialog") != null);
        // 100 ms lets the dialog lay out before its texts are read.
        advance(100);

        assertEquals("获得4 级房子", dialogText("upgradeDialog", R.id.top_text));
        assertEquals("租金 + 50", dialogText("upgradeDialog", R.id.amount));
        // The close view counts down: 3 at first, 2 after 1 s, and empty after 3 s in all.
        assertEquals("3", dialogText("upgradeDialog", R.id.close));
        advance(1000);
        assertEquals("2", dialogText("upgradeDialog", R.id.close));
        advance(2000);
        assertEquals("", dialogText("upgradeDialog", R.id.close));
        android.view.ViewGroup ad = ((DialogFragment) fragment("upgradeDialog")).getDialog().findViewById(R.id.ad_container);
        // One ad view has been placed in the dialog's container.
        assertEquals(1, ad.getChildCount());
        assertTrue(shadowOf(SoundPlayer.soundPool).wasResourcePlayed(R.raw.levelup));
        assertEquals("上限  8000", text(R.id.money_max));
        assertEquals("房子等级 4 级", text(R.id.my_gradle));
        // Clickable again once the upgrade is handled.
        assertTrue(button.isClickable());
    }

    @Test
    public void upgradingWithoutEnoughGoldOpensTheTaskPrompt() throws Exception {
        // The failed upgrade's message must reach a config link instead of the upgrade dialog.
        answer("house/upgrade", "{\"code\":42001,\"message\":\"金砖不足\",\"data\":null}");
        open();
        home.findViewById(R.id.btn_update).performClick();
        // Clickable again marks the failed answer as handled.
        until(() -> home.findViewById(R.id.btn_update).isClickable());

        // The prompt is a config link to client.android.home whose config includes the server's
        // message text.
        Uri prompt = next().getData();
        assertEquals("client.android.home", prompt.getHost());
        assertTrue(prompt.getQueryParameter("config").contains("呜呜金砖不足"));
    }

    // An answer from version/check shows the update dialog; null data shows none.
    @Test
    public void versionDataShowsTheUpdateDialog() throws Exception {
        open();
        // The default version answer shows no dialog.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        // Home is torn down so the next one makes its version call after the new answer file is
        // written.
        controller.pause().stop().destroy();

        // if_force true must make the dialog non-cancelable.
        answer("version/check", "{\"code\":20000,\"message\":\"\",\"data\":{\"bundle\":\"com.talderex.more\",\"desc\":\"修复已知问题\",\"download_url\":\"https://api.game.example/app/more-2.apk\",\"if_force\":true,\"md5\":\"\"}}");
        open();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("版本更新", shadowOf(dialog).getTitle().toString());
        assertEquals("修复已知问题", shadowOf(dialog).getMessage().toString());
        assertFalse(shadowOf(dialog).isCancelable());
    }

    // The task panel slides in and out, a row opens its app link, the adventure icon task 7's dialog.
    @Test
    public void taskPanelOpensRowLinksAndTheAdventureDialog() throws Exception {
        open();
        View panel = home.findViewById(R.id.task_bottom);
        // The panel is visible at once; 600 ms lets its slide finish before the rows are read.
        home.findViewById(R.id.bottom_task).performClick();
        assertEquals(View.VISIBLE, panel.getVisibility());
        advance(600);

        View row = ((RecyclerView) home.findViewById(R.id.recycler)).getChildAt(1);
        // The second row shows 0 of 3 from the default task list.
        assertEquals("邀请好友(0/3)", ((TextView) row.findViewById(R.id.text)).getText().toString());
        row.findViewById(R.id.btn).performClick();
        assertEquals("loudoudou://client.android/task/web?url=https://api.host.example/web/invite.html", next().getDataString());
        // A Task built here around a plain https address: its click listener must start no
        // activity.
        new TaskClickListener(new Task(new Button(true, "去看看", "https://api.host.example/web/task.html", null), 0, "", "", 9, "浏览", 1)).onClick(row);
        assertNull(next());
        home.findViewById(R.id.close).performClick();
        assertEquals(View.GONE, panel.getVisibility());

        View adventure = home.findViewById(R.id.ic_adventure);
        assertEquals(View.VISIBLE, adventure.getVisibility());
        adventure.performClick();
        // 100 ms lets the dialog fragment attach before its title is read.
        advance(100);
        assertEquals("奇遇来了", dialogText("common", R.id.title_common));
    }

    // The fan menu, the withdrawal links and the award and gold record fragments.
    @Test
    public void menuWithdrawalLinksAndFragments() throws Exception {
        open();
        View plus = home.findViewById(R.id.ic_plus);
        // Each tap toggles the plus icon's selected state; the first also shows the setting icon.
        plus.performClick();
        assertTrue(plus.isSelected());
        assertEquals(View.VISIBLE, home.findViewById(R.id.ic_setting).getVisibility());
        plus.performClick();
        assertFalse(plus.isSelected());

        // next() consumes each intent, so every view's click is checked on its own.
        for (int id : new int[]{R.id.red_money, R.id.red_title, R.id.avatar_red}) {
            home.findViewById(id).performClick();
            assertEquals(WITHDRAWAL, next().getDataString());
        }

        // Both fragments open in home_fragment, with Back pressed between them.
        home.findViewById(R.id.bonus_jackpot).performClick();
        advance(100);
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.home_fragment) instanceof AwardFragment);
        home.onBackPressed();
        home.findViewById(R.id.gold_brick_record).performClick();
        advance(100);
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.home_fragment) instanceof GoldRecordFragment);
    }

    // A config link reaching the open home opens the task panel (type 3) or the task dialog (0, 1).
    @Test
    public void configLinksOpenThePanelOrTheTaskDialog() throws Exception {
        open();
        // An empty or malformed config does nothing.
        for (String config : new String[]{"", "x"}) controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(link(config))));
        assertEquals(View.GONE, home.findViewById(R.id.task_bottom).getVisibility());
        // Type 3 shows the panel straight from newIntent, with no clock advance.
        controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(link("{\"type\":3,\"task_id\":0,\"data\":null}"))));
        assertEquals(View.VISIBLE, home.findViewById(R.id.task_bottom).getVisibility());

        // Type 1 with null data gives the not-open toast and no dialog.
        controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(link("{\"type\":1,\"task_id\":0,\"data\":null}"))));
        assertTrue(ShadowToast.showedToast("活动尚未开启，稍后重试"));
        assertNull(fragment("common"));

        // Type 0 carries the dialog's title, subtitle and button in data.
        Intent prompt = new Intent(Intent.ACTION_VIEW, Uri.parse(link("{\"type\":0,\"task_id\":0,\"data\":{\"title\":\"呜呜金砖不足\",\"sub_title\":\"做任务\",\"icon\":\"\",\"button\":[{\"type\":8,\"title\":\"去做任务\",\"url\":\"\"}]}}")));
        controller.newIntent(prompt);
        advance(100);
        assertEquals("呜呜金砖不足", dialogText("common", R.id.title_common));
        assertTrue(fragment("common") instanceof QuestionDialog);

        // A link that starts home opens its dialog as well.
        controller.pause().stop().destroy();
        // Built with the prompt as its start intent, so the launch path is checked as well as
        // onNewIntent.
        controller = Robolectric.buildActivity(HomeActivity.class, prompt).create();
        home = controller.get();
        show();
        assertEquals("呜呜金砖不足", dialogText("common", R.id.title_common));
    }

    @Test
    public void homeReceivesConfigLinksOfBothSchemes() {
        // Only the manifest's intent filters are checked; no activity is started.
        for (String scheme : new String[]{"loudoudou", "demoapp"}) {
            Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse(scheme + "://client.android.home?config={}"));
            assertEquals(HomeActivity.class.getName(), RuntimeEnvironment.getApplication().getPackageManager()
                    .resolveActivity(link, 0).activityInfo.name);
        }
    }

    // An expired session (41000) on any call closes home and opens the start screen.
    @Test
    public void expiredSessionClosesHomeForTheStartScreen() throws Exception {
        // Only house/details answers 41000, and that alone must end home.
        answer("house/details", "{\"code\":41000,\"message\":\"请重新登录\",\"data\":null}");
        create();
        // Not made visible or waited for with show, since home finishes before it fills.
        controller.start().resume();
        // A one-element array lets the lambda keep the intent it took.
        Intent[] started = new Intent[1];
        until(() -> (started[0] = next()) != null);
        assertTrue(home.isFinishing());
        assertEquals(StartActivity.class.getName(), started[0].getComponent().getClassName());
    }

    @Test
    public void nextLevelCountsAboveTenThousandInWanAndTheTopLevelIsFull() throws Exception {
        // 10000 stays in digits; 10001 / 10000 gives 1.00万 with two decimals, so the switch comes
        // above ten thousand, not at it.
        assertEquals("10000", new NextLevel(10000, "", "").getNextString());
        assertEquals("1.00万", new NextLevel(10001, "", "").getNextString());

        String details = new String(Files.readAllBytes(new File("stubs/backend/house/details.json").toPath()));
        // The default house details with level 3 changed to 50, which the screen shows as the
        // full-level text.
        answer("house/details", details.replace("\"level\": 3", "\"level\": 50"));
        open();
        assertEquals("已满级", text(R.id.next_gold));
    }
}
