/*
 * Robolectric tests cover the task dialog the home screen shows from task config links. setUp
 * stores a token, logs in, builds HomeActivity against a stub backend in a temporary folder, waits
 * for its four task rows, and then subscribes to SignalRelay so each test can count home
 * refreshes. link() writes a config as JSON into a deep link, and open() delivers it through
 * newIntent and returns the dialog tagged "common". Its buttons then post to the backend, send to
 * WeChat, start activities, or open the quiz dialog tagged "question". Tests check backend calls,
 * toasts and refresh counts, and answer() overrides one endpoint's reply before use.
 */
package com.talderex.more.module_task.question;

import android.app.Application;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.talderex.more.Backend;
import com.talderex.more.R;
import com.talderex.more.base_utils.Token;
import com.talderex.more.module_home.home.HomeActivity;
import com.talderex.more.module_home.withdrawal.WithdrawalActivityTest;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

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
import java.time.Duration;

import app.ad.cache.IntegerRelay;
import app.ad.cache.SignalRelay;
import app.common.util.TokenStore;
import app.question.dialog.QuestionDialog;
import app.web.network.SessionState;
import io.reactivex.observers.TestObserver;
import stubs.backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TaskDialogTest {
    @Rule public TemporaryFolder folder = new TemporaryFolder();
    private final Application app = RuntimeEnvironment.getApplication();
    private BackendServer server;
    /**
     * Kept so tests can send new intents, recreate the activity, and destroy it in tearDown.
     */
    private ActivityController<HomeActivity> home;
    /** Home refreshes: the SignalRelay fires that HomeActivity reloads on. */
    private TestObserver<Boolean> refreshes;

    @Before
    public void setUp() throws Exception {
        server = Backend.start(folder.getRoot());
        TokenStore.instance.saveToken(new Token("t7", 7));
        SessionState.getInstance().login();
        home = Robolectric.buildActivity(HomeActivity.class).setup();
        RecyclerView tasks = home.get().findViewById(R.id.recycler);
        // Waiting for the four rows makes sure home's first load has finished before a test starts
        // counting calls or refreshes.
        Backend.idleUntil(() -> tasks.getAdapter().getItemCount() == 4);
        // This fire makes sure the relay holds a value; skip(1) then drops the one the new
        // subscriber receives at once, so refreshes counts only signals fired during the test.
        SignalRelay.INSTANCE.fire();
        refreshes = SignalRelay.INSTANCE.getRelay().skip(1).test();
    }

    @After
    public void tearDown() {
        refreshes.dispose();
        // The activity is torn down before the server stops, so it is gone before its backend.
        home.pause().stop().destroy();
        server.stop();
    }

    private void answer(String path, int code, String message) throws Exception {
        File file = new File(folder.getRoot(), path + ".json");
        file.getParentFile().mkdirs();
        Files.writeString(file.toPath(), "{\"code\":" + code + ",\"message\":\"" + message + "\",\"data\":null}");
    }

    /** A task config link as the server's task and award buttons give it; buttons are "type:title". */
    private static Intent link(int task, String... buttons) {
        // For example, link(2, "1:看视频") gives
        // {"type":1,"task_id":2,"data":{...,"button":[{"type":1,"title":"看视频","url":...}]}}. It is
        // written with single quotes and turned into double quotes at the end, so titles must
        // contain no quote and no colon, since the button spec is split on ':'.
        StringBuilder json = new StringBuilder("{'type':1,'task_id':" + task + ",'data':{'title':'看视频领金砖','sub_title':'看完视频得200金砖',"
                + "'icon':'https://api.game.example/img/video.png','button':[");
        for (String b : buttons) {
            String[] p = b.split(":");
            // A comma is added unless the last character is '[', that is, for every button but the
            // first.
            json.append(json.charAt(json.length() - 1) == '[' ? "" : ",").append("{'type':" + p[0] + ",'title':'" + p[1] + "','url':'https://api.host.example/web/invite.html'}");
        }
        String config = json.append("]}}").toString().replace('\'', '"');
        return new Intent(Intent.ACTION_VIEW, Uri.parse("loudoudou://client.android.home?config=" + config));
    }

    /** Hands a link to the home screen as the system does (singleTask): gives the task dialog. */
    private QuestionDialog open(Intent link) {
        // Checks that the manifest resolves the link to HomeActivity, so delivering it by
        // newIntent matches what the system would do.
        assertEquals(HomeActivity.class.getName(), app.getPackageManager().resolveActivity(link, 0).activityInfo.name);
        home.newIntent(link);
        idle();
        // Returns null when the link shows no dialog, which one test asserts.
        return (QuestionDialog) dialog("common");
    }

    private Fragment dialog(String tag) {
        return home.get().getSupportFragmentManager().findFragmentByTag(tag);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(Fragment dialog, int id) {
        return ((TextView) dialog.requireView().findViewById(id)).getText().toString();
    }

    private static void click(Fragment dialog, int id) {
        dialog.requireView().findViewById(id).performClick();
        idle();
    }

    private static View row(Fragment quiz, int position) {
        RecyclerView list = quiz.requireView().findViewById(R.id.rl_options_question);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Waits until more than index finish calls are recorded, then returns the body of call number
     * index, counting from 0.
     */
    private JsonObject finished(int index) throws InterruptedException {
        Backend.idleUntil(() -> server.calls("/task/finish").size() > index);
        return server.calls("/task/finish").get(index).body;
    }

    private void setOffline() {
        // A null active network makes the app see itself as offline.
        shadowOf((ConnectivityManager) app.getSystemService(Application.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    @Test
    public void taskDialogShowsConfigCountsDownToCloseAndShowsAd() {
        QuestionDialog dialog = open(link(2, "1:看视频", "2:提交", "4:关闭"));
        assertEquals("看视频领金砖", text(dialog, R.id.title_common));
        assertEquals("看完视频得200金砖", text(dialog, R.id.subtitle_common));
        assertEquals("看视频", text(dialog, R.id.video_common));
        assertEquals("提交", text(dialog, R.id.accept_common));
        assertEquals("关闭", text(dialog, R.id.any_common));
        assertEquals(View.VISIBLE, dialog.requireView().findViewById(R.id.accept_common).getVisibility());
        // The close button counts down from 3, one step per simulated second, and ends empty,
        // after which it closes the dialog.
        assertEquals("3", text(dialog, R.id.close_common));
        for (String count : new String[] {"2", "1", ""}) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            assertEquals(count, text(dialog, R.id.close_common));
        }
        // The first child of the ad container is the placeholder ad view.
        TextView ad = (TextView) ((android.view.ViewGroup) dialog.requireView().findViewById(R.id.ad_container)).getChildAt(0);
        assertEquals("广告", ad.getText().toString());
        click(dialog, R.id.close_common);
        assertNull(dialog("common"));
    }

    @Test
    public void configWithoutDataOrOfflineOnlyToasts() {
        // A config of type 0 without data only toasts and shows no dialog.
        home.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("loudoudou://client.android.home?config={\"type\":0,\"task_id\":2}")));
        idle();
        assertEquals("活动尚未开启，稍后重试", ShadowToast.getTextOfLatestToast());
        assertNull(dialog("common"));

        setOffline();
        // Offline, the dialog still opens but toasts; the video button then fails to load an ad,
        // and no finish is posted.
        QuestionDialog dialog = open(link(2, "1:看视频"));
        assertEquals("网络连接异常", ShadowToast.getTextOfLatestToast());
        click(dialog, R.id.video_common);
        assertEquals("广告加载失败", ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.calls("/task/finish").size());
    }

    @Test
    public void submitPostsFinishClosesAndRefreshesHome() throws Exception {
        click(open(link(2, "2:提交")), R.id.accept_common);
        JsonObject body = finished(0);
        assertEquals(2, body.get("id").getAsInt());
        // Plain submit sends the literal "video_trans_id" and no quiz object.
        assertEquals("video_trans_id", body.get("video_trans_id").getAsString());
        assertFalse(body.has("quiz"));
        Backend.idleUntil(() -> dialog("common") == null);
        assertEquals("30金砖已收下", ShadowToast.getTextOfLatestToast());
        assertTrue(refreshes.valueCount() > 0);
    }

    @Test
    public void videoRewardCommitsWithRewardTag() throws Exception {
        QuestionDialog dialog = open(link(2, "1:看视频"));
        click(dialog, R.id.video_common);
        JsonObject body = finished(0);
        assertEquals(2, body.get("id").getAsInt());
        // The dialog's 15-character reward tag is what goes to the backend as video_trans_id.
        assertEquals(15, dialog.rewardUserTag.length());
        assertEquals(dialog.rewardUserTag, body.get("video_trans_id").getAsString());
        Backend.idleUntil(() -> dialog("common") == null);
    }

    @Test
    public void shareSendsWebPageToWechatOnlyWhenInstalled() throws Exception {
        QuestionDialog dialog = open(link(4, "3:分享"));
        click(dialog, R.id.any_common);
        assertEquals("您的设备未安装微信客户端", ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.calls("/share/details").size());

        WithdrawalActivityTest.installWechat();
        click(dialog, R.id.any_common);
        Intent sent = null;
        // Polls for up to ten seconds of wall time, idling the looper each turn, because the
        // intent is started only after the share details request returns.
        for (long end = System.currentTimeMillis() + 10_000; sent == null && System.currentTimeMillis() < end; idle()) {
            sent = shadowOf(app).getNextStartedActivity();
        }
        assertEquals("com.tencent.mm", sent.getComponent().getPackageName());
        SendMessageToWX.Req req = new SendMessageToWX.Req(sent.getExtras());
        assertEquals("楼多多全民大挑战", req.message.title);
        assertEquals("盖楼挖金砖，金砖能提现", req.message.description);
        assertEquals("https://api.host.example/web/share.html", ((WXWebpageObject) req.message.mediaObject).webpageUrl);
        assertEquals(SendMessageToWX.Req.WXSceneSession, req.scene);
        assertEquals(BitmapFactory.decodeResource(app.getResources(), R.mipmap.ic_launcher).getPixel(24, 24),
                BitmapFactory.decodeByteArray(req.message.thumbData, 0, req.message.thumbData.length).getPixel(24, 24));
    }

    @Test
    public void closeBrowseAndGoToTasksFromNotEnoughGoldPrompt() throws Exception {
        click(open(link(2, "4:关闭")), R.id.any_common);
        assertNull(dialog("common"));
        assertEquals(1, refreshes.valueCount());

        click(open(link(5, "6:去浏览")), R.id.any_common);
        // A type 6 button starts a view intent for the button's url.
        assertEquals(Uri.parse("https://api.host.example/web/invite.html"), shadowOf(app).getNextStartedActivity().getData());
        assertNull(dialog("common"));

        // With the upgrade refused as 42001, home starts a prompt link; that intent is fed back
        // through open() as the system would.
        answer("house/upgrade", 42001, "金砖不足");
        home.get().findViewById(R.id.btn_update).performClick();
        Backend.idleUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        QuestionDialog prompt = open(shadowOf(app).getNextStartedActivity());
        assertEquals("呜呜金砖不足", text(prompt, R.id.title_common));
        assertEquals("去做任务", text(prompt, R.id.any_common));
        click(prompt, R.id.any_common);
        // "Go to tasks" starts another link that home handles by showing the task panel without
        // any dialog, so open() returns null.
        assertNull(open(shadowOf(app).getNextStartedActivity()));
        assertEquals(View.VISIBLE, home.get().findViewById(R.id.task_bottom).getVisibility());
    }

    @Test
    public void claimPostsReceiveAndEmitsAwardRow() throws Exception {
        click(open(link(9, "7:领取奖励")), R.id.any_common);
        Backend.idleUntil(() -> "领取奖励成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(9, server.calls("/jackpot/receive").get(0).body.get("id").getAsInt());
        // After a claim, IntegerRelay holds the claimed task id, 9.
        assertEquals(9, (int) IntegerRelay.INSTANCE.getRelay().getValue());
        assertEquals(1, refreshes.valueCount());
    }

    @Test
    public void quizFromTaskRowShowsQuestionAnswersStarsAndPostsAnswers() throws Exception {
        home.get().findViewById(R.id.bottom_task).performClick();
        idle();
        RecyclerView tasks = home.get().findViewById(R.id.recycler);
        // The first task row's button starts the link for task 3.
        tasks.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn).performClick();
        QuestionDialog dialog = open(shadowOf(app).getNextStartedActivity());
        assertEquals("去答题", text(dialog, R.id.any_common));
        click(dialog, R.id.any_common);
        Fragment quiz = dialog("question");
        Backend.idleUntil(() -> text(quiz, R.id.question).length() > 0);
        assertNull(dialog("common"));
        assertEquals("一块金砖有多重？", text(quiz, R.id.question));
        assertEquals("观看视频替我回答领双倍奖励", ((TextView) row(quiz, 3).findViewById(R.id.option)).getText().toString());
        RecyclerView stars = quiz.requireView().findViewById(R.id.rl_stars_question);
        // Expected star art for positions 0, 1 and 2: gold, gray, white.
        int[] art = {R.mipmap.gold_brick_gold, R.mipmap.gold_brick_gray, R.mipmap.gold_brick_white};
        for (int i = 0; i < 3; i++) {
            ImageView star = stars.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.star);
            assertEquals(art[i], shadowOf(star.getDrawable()).getCreatedFromResId());
        }

        int before = refreshes.valueCount();
        // Row 1 posts answer 1 for quiz 33 with task id 3, and the tips text then shows the
        // reward.
        row(quiz, 1).performClick();
        JsonObject body = finished(0);
        assertEquals(3, body.get("id").getAsInt());
        assertEquals(33, body.getAsJsonObject("quiz").get("id").getAsInt());
        assertEquals(1, body.getAsJsonObject("quiz").get("answer").getAsInt());
        Backend.idleUntil(() -> text(quiz, R.id.tips).equals("30金砖已收入囊中"));
        assertTrue(refreshes.valueCount() > before);

        // Row 3 is the watch-video option: it posts answer 3 with a generated 15-character tag in
        // place of the literal.
        row(quiz, 3).performClick();
        body = finished(1);
        assertEquals(3, body.getAsJsonObject("quiz").get("answer").getAsInt());
        assertNotEquals("video_trans_id", body.get("video_trans_id").getAsString());
        assertEquals(15, body.get("video_trans_id").getAsString().length());
    }

    @Test
    public void adventureIconQuizLoadsAdventureAndClosesAfterAnswer() throws Exception {
        home.get().findViewById(R.id.ic_adventure).performClick();
        idle();
        // Both dialogs come back with their task when home is recreated (a rotation).
        home.recreate();
        idle();
        click(dialog("common"), R.id.any_common);
        home.recreate();
        Fragment quiz = dialog("question");
        Backend.idleUntil(() -> text(quiz, R.id.question).length() > 0);
        assertEquals("奇遇：小兔子最爱吃什么？", text(quiz, R.id.question));
        assertEquals(7, server.calls("/task/quiz/adventure").get(0).body.get("id").getAsInt());
        // The adventure quiz loads from the adventure endpoint only, never from the quiz list.
        assertEquals(0, server.calls("/task/quiz/list").size());
        row(quiz, 0).performClick();
        Backend.idleUntil(() -> dialog("question") == null);
        assertEquals(7, finished(0).get("id").getAsInt());
        assertEquals("回答正确，等待下一场奇遇吧", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void closingEitherDialogRefreshesHome() {
        QuestionDialog dialog = open(link(3, "5:去答题"));
        // Three seconds let the countdown finish so that the close button works.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        click(dialog, R.id.close_common);
        assertEquals(1, refreshes.valueCount());

        click(open(link(3, "5:去答题")), R.id.any_common);
        // Moving from the task dialog to the quiz closes the task dialog, which counts as one
        // refresh.
        assertEquals(2, refreshes.valueCount());
        click(dialog("question"), R.id.close_question);
        assertNull(dialog("question"));
        assertEquals(3, refreshes.valueCount());
    }

    @Test
    public void answerAndClaimErrorsToastByMessageAndNetwork() throws Exception {
        answer("task/finish", 40004, "题目ID不存在");
        answer("jackpot/receive", 40005, "奖励已领取");
        QuestionDialog dialog = open(link(2, "2:提交"));
        click(dialog, R.id.accept_common);
        // Code 40004 shows a fixed toast instead of the server's message, and the dialog stays
        // open.
        Backend.idleUntil(() -> "本次已答完，请关闭".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(dialog.isAdded());

        QuestionDialog claim = open(link(9, "7:领取奖励"));
        click(claim, R.id.any_common);
        Backend.idleUntil(() -> "奖励已领取".equals(ShadowToast.getTextOfLatestToast()));
        setOffline();
        click(claim, R.id.any_common);
        Backend.idleUntil(() -> "网络连接异常".equals(ShadowToast.getTextOfLatestToast()));
        // None of these failures refreshes home.
        assertEquals(0, refreshes.valueCount());
    }
}
