/*
 * Robolectric tests drive the withdrawal web page end to end, calling its JavaScript bridge
 * directly as the page's script would. Each test starts a stub backend on a fresh temporary folder
 * and opens the activity through a deep link. answer() writes an error reply into that folder
 * before the request it shapes, and the tests then see that reply. RxJava's computation scheduler
 * is replaced by a TestScheduler, so countdowns move only when a test triggers them; tearDown
 * undoes this and stops the server. The helpers chain: carryCash opens the confirm dialog, and
 * bindDialog confirms it and waits for the bind dialog nested inside it.
 */
package com.talderex.more.module_home.withdrawal;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.talderex.more.Backend;
import com.talderex.more.LoginActivityTest;
import com.talderex.more.R;
import com.talderex.more.WebProtocolActivityTest;
import com.talderex.more.base_utils.Token;
import com.talderex.more.module_user.login.LoginActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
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
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;

import app.ad.cache.FlagRelay;
import app.bind.PhoneBindDialog;
import app.common.util.TokenStore;
import app.loading.LoadingKt;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import stubs.backend.BackendServer;
import withdrawal.ui.WithdrawDialogFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WithdrawalActivityTest {
    /**
     * The link's url parameter; the first test checks that the WebView loads exactly this address.
     */
    private static final String PAGE = "https://api.host.example/web/illustrated/ti-xian.html";
    @Rule public TemporaryFolder folder = new TemporaryFolder();
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Stands in for the computation scheduler, so time passes only on clock.triggerActions(), as
     * in the phone bind test's countdown.
     */
    private final TestScheduler clock = new TestScheduler();
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = Backend.start(folder.getRoot());
        // The handler returns the same clock for every request, so anything scheduled on
        // computation() after setUp runs on it.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        // Pushes false into FlagRelay before any activity is built, so each test starts from the
        // same relay value whatever an earlier test left there.
        FlagRelay.INSTANCE.getRelay().accept(false);
    }

    @After
    public void tearDown() {
        // Restores the real schedulers so later test classes are not left on this test's clock.
        RxJavaPlugins.reset();
        server.stop();
    }

    /**
     * For example, answer("cash/submit", 42003, msg) creates cash/submit.json holding
     * {"code":42003,"message":msg,"data":null}; mkdirs creates the "cash" folder first. The
     * message goes in unescaped, so it must not contain quotes or backslashes.
     */
    private void answer(String path, int code, String message) throws Exception {
        File file = new File(folder.getRoot(), path + ".json");
        file.getParentFile().mkdirs();
        Files.writeString(file.toPath(), "{\"code\":" + code + ",\"message\":\"" + message + "\",\"data\":null}");
    }

    /** Opens the page through the link that the home screen's red_money fires. */
    private WithdrawalActivity open() {
        // Hands the view link to WebProtocolActivityTest.follow and builds the activity from the
        // intent it returns, so the page opens the same way the home screen's link opens it.
        Intent intent = WebProtocolActivityTest.follow(new Intent(Intent.ACTION_VIEW, Uri.parse("loudoudou://client.android/home/withdrawal?url=" + PAGE)));
        // setup() runs create, start and resume, so the WebView has already been asked to load
        // PAGE when this returns.
        return Robolectric.buildActivity(WithdrawalActivity.class, intent).setup().get();
    }

    private static ShadowWebView web(WithdrawalActivity page) {
        return shadowOf((WebView) page.findViewById(R.id.web));
    }

    private static AppBridge bridge(WithdrawalActivity page) {
        // The bridge object registered under the script name "louduoduo"; casting it lets tests
        // call its methods without running any JavaScript.
        return (AppBridge) web(page).getJavascriptInterface("louduoduo");
    }

    /** The page's carryCash(7, "10.00"): gives the confirm dialog's view. */
    private static View carryCash(WithdrawalActivity page) {
        bridge(page).carryCash(7, "10.00");
        // The dialog is shown through a fragment transaction, so the main looper must run before
        // the tag lookup can find it.
        shadowOf(Looper.getMainLooper()).idle();
        return ((WithdrawDialogFragment) page.getSupportFragmentManager().findFragmentByTag("WithFragment")).requireView();
    }

    /** Confirms a withdrawal that the backend answers with a bind code: gives the bind dialog. */
    private static PhoneBindDialog bindDialog(WithdrawalActivity page) throws Exception {
        carryCash(page).findViewById(R.id.sure).performClick();
        WithdrawDialogFragment confirm = (WithdrawDialogFragment) page.getSupportFragmentManager().findFragmentByTag("WithFragment");
        // The bind dialog lives in the confirm fragment's child manager, not the activity's, and
        // appears only after the backend answers, so this waits on that child manager.
        Backend.idleUntil(() -> confirm.getChildFragmentManager().findFragmentByTag("bindFragment") != null);
        return (PhoneBindDialog) confirm.getChildFragmentManager().findFragmentByTag("bindFragment");
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** WeChat as the SDK checks it: the package com.tencent.mm signed with WeChat's signature. */
    public static void installWechat() throws Exception {
        // Reads the signature constant from the SDK class by reflection, so the fake package
        // carries exactly the signature the SDK compares against. The method is public because
        // TaskDialogTest reuses it.
        Field signature = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE");
        signature.setAccessible(true);
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        wechat.signatures = new Signature[] {new Signature((String) signature.get(null))};
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wechat);
    }

    /** What the app sent to WeChat. */
    private Intent sentToWechat() {
        // getNextStartedActivity removes the intent it returns, so each call yields the next
        // started activity or null.
        Intent sent = shadowOf(app).getNextStartedActivity();
        assertEquals("com.tencent.mm", sent.getComponent().getPackageName());
        return sent;
    }

    @Test
    public void pageOpensOnLinkUrlWithBridgeBackAndClose() {
        // The token is saved before the page opens so that getHeaders reports "t8".
        TokenStore.instance.saveToken(new Token("t8", 8));
        WithdrawalActivity page = open();
        ShadowWebView web = web(page);
        assertEquals(PAGE, web.getLastLoadedUrl());
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, ((WebView) page.findViewById(R.id.web)).getSettings().getMixedContentMode());
        JsonObject headers = new JsonParser().parse(bridge(page).getHeaders()).getAsJsonObject();
        assertEquals("t8", headers.get("token").getAsString());

        // With history, back goes back inside the WebView and the activity stays; without history,
        // the same press finishes it.
        web.setCanGoBack(true);
        page.onBackPressed();
        assertEquals(1, web.getGoBackInvocations());
        assertFalse(page.isFinishing());
        web.setCanGoBack(false);
        page.onBackPressed();
        assertTrue(page.isFinishing());

        // A second activity is needed because the first is already finishing.
        WithdrawalActivity other = open();
        bridge(other).close();
        assertTrue(other.isFinishing());
    }

    @Test
    public void carryCashConfirmsWithdrawsAndReloadsPage() throws Exception {
        WithdrawalActivity page = open();
        // Counted after setup, so the later check sees only the reload caused by the withdrawal.
        int reloads = web(page).getReloadInvocations();
        View confirm = carryCash(page);
        assertEquals("10.00", text(confirm, R.id.amount));
        confirm.findViewById(R.id.sure).performClick();
        // Checked right after the click, before any idling, while the submit request is still in
        // flight.
        assertEquals(View.VISIBLE, confirm.findViewById(R.id.loading_container).getVisibility());

        Backend.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("提现成功,1 到 2 个工作日内到账", ShadowToast.getTextOfLatestToast());
        // cash_id is the first argument that carryCash passed to the bridge, 7.
        assertEquals(7, server.calls("/cash/submit").get(0).body.get("cash_id").getAsInt());
        assertEquals(null, page.getSupportFragmentManager().findFragmentByTag("WithFragment"));
        assertEquals(reloads + 1, web(page).getReloadInvocations());
    }

    @Test
    public void missingPhoneOpensPhoneBindThatSendsCodeAndBinds() throws Exception {
        // Code 42003 leads to the phone bind dialog; the next test's 42004 leads to the WeChat
        // variant.
        answer("cash/submit", 42003, "请先绑定手机号");
        PhoneBindDialog bind = bindDialog(open());
        View view = bind.requireView();
        assertEquals(app.getString(R.string.bind_phone), text(view, R.id.bind_hint_content));
        // The first press only switches from the hint box to the phone box and relabels the
        // button; nothing is sent yet.
        view.findViewById(R.id.sure_button).performClick();
        assertEquals(View.VISIBLE, view.findViewById(R.id.phone_bind_box).getVisibility());
        assertEquals(View.GONE, view.findViewById(R.id.bind_hint_box).getVisibility());
        assertEquals(app.getString(R.string.submit_text), text(view, R.id.sure_button));

        ((EditText) view.findViewById(R.id.phone)).setText("1381234");
        // A seven-digit number is refused with a toast before any request is made.
        view.findViewById(R.id.sure_button).performClick();
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        ((EditText) view.findViewById(R.id.phone)).setText("13812345678");
        view.findViewById(R.id.get_verify_button).performClick();
        // The get-code button becomes selected once the SMS request has been answered.
        Backend.idleUntil(view.findViewById(R.id.get_verify_button)::isSelected);
        assertEquals("13812345678", server.calls("/tool/sms_attain").get(0).body.get("mobile").getAsString());
        // Runs the tasks due at the clock's current time, so the countdown makes its first tick;
        // the idle that follows lets the main thread write "60" into the button.
        clock.triggerActions();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("60 秒后重新获取", text(view, R.id.get_verify_button));
        // The code field is still empty, so submit is refused with a toast.
        view.findViewById(R.id.sure_button).performClick();
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());

        ((EditText) view.findViewById(R.id.verify_num)).setText("2468");
        view.findViewById(R.id.sure_button).performClick();
        Backend.idleUntil(() -> !bind.isAdded());
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
        JsonObject body = server.calls("/binging/mobile").get(0).body;
        assertEquals("13812345678", body.get("account").getAsString());
        // The phone number goes as "account" and the typed code as "token".
        assertEquals("2468", body.get("token").getAsString());
    }

    @Test
    public void missingWechatOpensWechatBindThatAuthorizesAndClosesOnAnswer() throws Exception {
        answer("cash/submit", 42004, "请先绑定微信");
        PhoneBindDialog bind = bindDialog(open());
        View view = bind.requireView();
        assertEquals(app.getString(R.string.bind_wechat), text(view, R.id.bind_hint_content));
        // Without the WeChat package installed, the press only toasts and starts nothing.
        view.findViewById(R.id.sure_button).performClick();
        assertEquals("您的设备未安装微信客户端", ShadowToast.getTextOfLatestToast());

        installWechat();
        view.findViewById(R.id.sure_button).performClick();
        SendAuth.Req auth = new SendAuth.Req(sentToWechat().getExtras());
        assertEquals("bind_wechat", auth.state);
        assertEquals("snsapi_userinfo", auth.scope);

        // Builds LoginActivity from the intent WeChat would send back, with result OK, code
        // "wx-bind" and the same state "bind_wechat" that the request carried.
        Robolectric.buildActivity(LoginActivity.class, LoginActivityTest.wechatAnswer(BaseResp.ErrCode.ERR_OK, "wx-bind", "bind_wechat")).setup();
        Backend.idleUntil(() -> !bind.isAdded());
        assertEquals("wx-bind", server.calls("/binging/wechat").get(0).body.get("account").getAsString());
    }

    @Test
    public void shareSendsWebPageToWechatWhileLoading() throws Exception {
        installWechat();
        WithdrawalActivity page = open();
        bridge(page).share();
        // Checked at once: loading shows synchronously, before the share details request returns.
        assertTrue(LoadingKt.isLoading(page));
        Backend.idleUntil(() -> !LoadingKt.isLoading(page));
        assertEquals(1, server.calls("/share/details").size());

        SendMessageToWX.Req req = new SendMessageToWX.Req(sentToWechat().getExtras());
        assertEquals("楼多多全民大挑战", req.message.title);
        assertEquals("盖楼挖金砖，金砖能提现", req.message.description);
        assertEquals("https://api.host.example/web/share.html", ((WXWebpageObject) req.message.mediaObject).webpageUrl);
        assertEquals(SendMessageToWX.Req.WXSceneSession, req.scene);
        // The thumbnail is compared with the launcher icon at a single pixel, (24, 24).
        Bitmap thumb = BitmapFactory.decodeByteArray(req.message.thumbData, 0, req.message.thumbData.length);
        assertEquals(BitmapFactory.decodeResource(app.getResources(), R.mipmap.ic_launcher).getPixel(24, 24), thumb.getPixel(24, 24));
    }

    @Test
    public void withdrawAndShareErrorsShowTheirMessage() throws Exception {
        answer("cash/submit", 42001, "今日提现次数已用完");
        answer("share/details", 50000, "分享暂不可用");
        WithdrawalActivity page = open();
        View confirm = carryCash(page);
        confirm.findViewById(R.id.sure).performClick();
        Backend.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("今日提现次数已用完", ShadowToast.getTextOfLatestToast());
        // On error the spinner hides and the confirm dialog stays open.
        assertEquals(View.GONE, confirm.findViewById(R.id.loading_container).getVisibility());
        assertNotNull(page.getSupportFragmentManager().findFragmentByTag("WithFragment"));

        bridge(page).share();
        Backend.idleUntil(() -> !LoadingKt.isLoading(page));
        assertEquals("分享暂不可用", ShadowToast.getTextOfLatestToast());
        // A failed share sends nothing to WeChat.
        assertEquals(null, shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void phoneBindErrorShowsMessageAndWarning() throws Exception {
        answer("cash/submit", 42003, "请先绑定手机号");
        answer("binging/mobile", 40002, "验证码错误");
        PhoneBindDialog bind = bindDialog(open());
        View view = bind.requireView();
        view.findViewById(R.id.sure_button).performClick();
        ((EditText) view.findViewById(R.id.phone)).setText("13812345678");
        ((EditText) view.findViewById(R.id.verify_num)).setText("0000");
        view.findViewById(R.id.sure_button).performClick();
        // Waits on the warning view, which appears only after the bind reply arrives.
        Backend.idleUntil(() -> view.findViewById(R.id.verify_warn).getVisibility() == View.VISIBLE);
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertTrue(bind.isAdded());
        // The box's fields stand apart: phone on top, the code field with the get-code button beside it, the warning below.
        shadowOf(Looper.getMainLooper()).idle();
        View phone = view.findViewById(R.id.phone), code = view.findViewById(R.id.verify_num);
        assertTrue(phone.getBottom() <= code.getTop() && code.getRight() <= view.findViewById(R.id.get_verify_button).getLeft()
                && code.getBottom() <= view.findViewById(R.id.verify_warn).getTop());

        // Shown without arguments, a bind dialog closes with a toast.
        PhoneBindDialog bare = new PhoneBindDialog();
        // Shown with no arguments, unlike the dialog the withdrawal flow builds.
        bare.show(bind.getParentFragmentManager(), "bare");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("数据异常", ShadowToast.getTextOfLatestToast());
        assertFalse(bare.isAdded());
    }
}
