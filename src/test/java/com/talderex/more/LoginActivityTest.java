/*
 * Robolectric tests of the login screen, driven both by clicks and by WeChat auth answers. setUp
 * starts a backend over the temporary folder and clears the stored token and session. It also sets
 * Session.token to "c1", so each test can check that value as shareId in request bodies. Each test
 * then waits for the asynchronous work to finish and checks the recorded server calls, TokenStore,
 * the SessionState relay, toasts and the next started activity. PhoneLoginActivityTest also uses
 * the static opened helper.
 */
package com.talderex.more;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.google.gson.JsonObject;
import com.talderex.more.module_home.home.HomeActivity;
import com.talderex.more.module_user.login.LoginActivity;
import com.talderex.more.module_user.login.PhoneLoginActivity;
import com.talderex.more.module_user.login.WebProtocolActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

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
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import app.ad.cache.FlagRelay;
import app.common.util.LoginRouter;
import app.common.util.Session;
import app.common.util.TokenStore;
import app.login.ViewIds;
import app.web.network.SessionState;
import io.reactivex.observers.TestObserver;
import stubs.backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    /**
     * Each test gets an empty folder. A test that needs a different server reply writes a JSON
     * file under it, as wechatLoginErrorShowsMessageAndCloses does with login/wechat.json.
     */
    @Rule public TemporaryFolder folder = new TemporaryFolder();
    private final Application app = RuntimeEnvironment.getApplication();
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = Backend.start(folder.getRoot());
        // The token holder, session token and session state are static, so they are reset here.
        // Otherwise a login finished by one test would leave the next test already logged in.
        TokenStore.tokenHolder.setValue(null);
        Session.token = "c1";
        SessionState.getInstance().logout();
    }

    @After
    public void tearDown() {
        // setUp starts a new server for every test, so each one is stopped here whether the test
        // passed or failed.
        server.stop();
    }

    /**
     * The path must follow a space and end the message. For example, a message ending in "
     * /user/login" matches "/user/login", but one ending in "/user/loginX" does not.
     */
    static boolean asked(String path) {
        return ShadowLog.getLogsForTag("ARouter").stream().anyMatch(l -> l.msg.endsWith(" " + path));
    }

    /** Whether the screen was started since the last look. */
    static boolean opened(Class<?> screen) {
        // Each getNextStartedActivity call removes one intent from the queue. Non-matching starts
        // before the match are dropped, and starts after it stay queued for the next look. Intents
        // without a component are skipped.
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            if (i.getComponent() != null && i.getComponent().getClassName().equals(screen.getName())) return true;
        }
        return false;
    }

    /** A WeChat auth answer as the WeChat client sends it to the app's WXEntryActivity. */
    public static Intent wechatAnswer(int errCode, String code, String state) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = errCode;
        resp.code = code;
        resp.state = state;
        Bundle extras = new Bundle();
        resp.toBundle(extras);
        // Besides the response fields, the intent carries the sender package, SDK version and
        // checksum extras that a message from the com.tencent.mm package carries.
        extras.putString("wx_token_key", "com.tencent.mm.openapi.token");
        extras.putString("_mmessage_appPackage", "com.tencent.mm");
        extras.putInt("_mmessage_sdkVersion", 1);
        extras.putByteArray("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(null, 1, "com.tencent.mm"));
        // The answer is addressed by class name to WXEntryActivity, not to LoginActivity.
        // wechatAnswerLogsInAndGoesHome checks that this name resolves to LoginActivity as its
        // target activity.
        return new Intent().setClassName(RuntimeEnvironment.getApplication(), "com.talderex.more.wxapi.WXEntryActivity").putExtras(extras);
    }

    @Test
    public void loginScreenOpensPhoneLoginProtocolsAndHintsAtMissingWechat() {
        LoginRouter.navigateToLogin();
        // navigateToLogin only queues a start intent. Building the activity from that intent gives
        // the screen the same extras the router sets.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();

        // Robolectric's package manager has no WeChat client installed, so this click only
        // produces the missing-client toast.
        login.findViewById(ViewIds.wechat_login).performClick();
        assertEquals("您的设备未安装微信客户端", ShadowToast.getTextOfLatestToast());

        login.findViewById(ViewIds.text_user).performClick();
        Intent page = WebProtocolActivityTest.follow(shadowOf(app).getNextStartedActivity());
        assertEquals(WebProtocolActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("https://api.app.example/web/users.html", page.getStringExtra("url"));
        login.findViewById(ViewIds.text_hide).performClick();
        page = WebProtocolActivityTest.follow(shadowOf(app).getNextStartedActivity());
        assertEquals("https://api.app.example/web/hide.html", page.getStringExtra("url"));

        login.findViewById(ViewIds.sms_login).performClick();
        assertEquals(PhoneLoginActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // Opening phone login also finishes this screen.
        assertTrue(login.isFinishing());
    }

    @Test
    public void wechatAnswerLogsInAndGoesHome() throws Exception {
        // The state value "wechat_sdk_demo_test" leads to a login call. The bind test sends
        // "bind_wechat" instead and gets the binding endpoint, with no login call.
        Intent answer = wechatAnswer(BaseResp.ErrCode.ERR_OK, "wx-code", "wechat_sdk_demo_test");
        assertEquals(LoginActivity.class.getName(), app.getPackageManager().resolveActivity(answer, 0).activityInfo.targetActivity);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, answer).setup().get();
        // The screen finishes only after the backend reply is handled, so the test waits for that
        // before it reads the calls.
        Backend.idleUntil(login::isFinishing);

        JsonObject body = server.calls("/login/wechat").get(0).body;
        assertEquals("wx-code", body.get("account").getAsString());
        // shareId is the Session.token value set in setUp.
        assertEquals("c1", body.get("shareId").getAsString());
        assertEquals("wechat-token-1", TokenStore.instance.getToken());
        assertEquals(1003, TokenStore.instance.getUserId());
        assertTrue(SessionState.getInstance().getRelay().blockingFirst());
        assertTrue(opened(HomeActivity.class));
    }

    @Test
    public void bindAnswerToOpenLoginScreenBindsAndFiresFlag() throws Exception {
        // If the relay already holds a value, a new subscriber would see it first. Skipping one
        // value in that case leaves only the values fired during this test.
        TestObserver<Boolean> flag = FlagRelay.INSTANCE.getRelay().skip(FlagRelay.INSTANCE.getRelay().hasValue() ? 1 : 0).test();
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class,
                new Intent(app, LoginActivity.class).putExtra("type", 1)).setup();

        // The screen is already open in type 1 mode, so the answer arrives through newIntent
        // rather than through the starting intent.
        controller.newIntent(wechatAnswer(BaseResp.ErrCode.ERR_OK, "wx-bind", "bind_wechat"));
        Backend.idleUntil(() -> flag.valueCount() > 0);
        assertEquals("wx-bind", server.calls("/binging/wechat").get(0).body.get("account").getAsString());
        // A bind answer must not also trigger a login call.
        assertTrue(server.calls("/login/wechat").isEmpty());
        assertTrue(flag.values().get(0));
        assertTrue(controller.get().isFinishing());
    }

    @Test
    public void wechatLoginErrorShowsMessageAndCloses() throws Exception {
        File file = new File(folder.getRoot(), "login/wechat.json");
        file.getParentFile().mkdirs();
        // This file replaces the login reply with error code 40100 and a message. The screen shows
        // that message and closes without storing a token.
        Files.writeString(file.toPath(), "{\"code\":40100,\"message\":\"授权已过期\",\"data\":null}");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class,
                wechatAnswer(BaseResp.ErrCode.ERR_OK, "old", "wechat_sdk_demo_test")).setup().get();

        Backend.idleUntil(login::isFinishing);
        assertEquals("授权已过期", ShadowToast.getTextOfLatestToast());
        assertFalse(TokenStore.instance.isLoggedIn());
    }
}
