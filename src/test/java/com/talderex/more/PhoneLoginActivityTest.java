/*
 * Robolectric tests of the phone login screen: SMS login, input checks, the code-request countdown
 * and server errors. setUp starts the backend over the temporary folder and clears the static
 * token and session state before it builds the page. Session.token is set to "c1" so it can be
 * checked as shareId. enter fills both fields before the test clicks a view by ViewIds. One test
 * replaces RxJava's computation scheduler with a TestScheduler, and tearDown undoes that with
 * RxJavaPlugins.reset.
 */
package com.talderex.more;

import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.talderex.more.module_user.login.PhoneLoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import app.common.util.Session;
import app.common.util.TokenStore;
import app.login.ViewIds;
import app.web.network.SessionState;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import stubs.backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PhoneLoginActivityTest {
    @Rule public TemporaryFolder folder = new TemporaryFolder();
    private BackendServer server;
    private PhoneLoginActivity page;

    @Before
    public void setUp() throws Exception {
        server = Backend.start(folder.getRoot());
        TokenStore.tokenHolder.setValue(null);
        Session.token = "c1";
        SessionState.getInstance().logout();
        // The page is built only after the static state is reset, so it starts logged out.
        page = Robolectric.buildActivity(PhoneLoginActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
        // This undoes the computation scheduler override from
        // codeRequestCountsDownThenAllowsAnother, so it does not leak into later tests.
        RxJavaPlugins.reset();
    }

    private void enter(String phone, String code) {
        ((EditText) page.findViewById(ViewIds.phone)).setText(phone);
        ((EditText) page.findViewById(ViewIds.verify_code)).setText(code);
    }

    @Test
    public void smsLoginSavesTokenAndGoesHome() throws Exception {
        enter("13812345678", "2468");
        page.findViewById(ViewIds.sms_login).performClick();
        Backend.idleUntil(page::isFinishing);

        JsonObject body = server.calls("/login/mobile").get(0).body;
        assertEquals("13812345678", body.get("account").getAsString());
        // The verification code is sent in the "token" field of the login body.
        assertEquals("2468", body.get("token").getAsString());
        assertEquals("c1", body.get("shareId").getAsString());
        assertEquals("mobile-token-1", TokenStore.instance.getToken());
        assertTrue(SessionState.getInstance().getRelay().blockingFirst());
        assertTrue(LoginActivityTest.opened(com.talderex.more.module_home.home.HomeActivity.class));
    }

    @Test
    public void malformedNumberOrEmptyCodeSendsNothing() throws Exception {
        // A 10-digit number fails the phone check.
        enter("1381234567", "2468");
        page.findViewById(ViewIds.get_verify).performClick();
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        // The toast is cleared so the next check shows that the login button runs the phone check
        // on its own as well.
        ShadowToast.reset();
        page.findViewById(ViewIds.sms_login).performClick();
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());

        enter("13812345678", "");
        page.findViewById(ViewIds.sms_login).performClick();
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        // The sleep gives any request that was wrongly sent time to reach the server before the
        // test checks that none arrived.
        Thread.sleep(200);
        assertTrue(server.calls.isEmpty());
    }

    @Test
    public void codeRequestCountsDownThenAllowsAnother() throws Exception {
        TestScheduler clock = new TestScheduler();
        // The countdown then ticks only when the test moves the clock. The handler is installed
        // before the click that starts the countdown.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        TextView getVerify = page.findViewById(ViewIds.get_verify);
        enter("13812345678", "");
        getVerify.performClick();
        // The button becomes selected once the code request has been sent. It also stops being
        // clickable until the countdown ends.
        Backend.idleUntil(getVerify::isSelected);
        assertEquals("13812345678", server.calls("/tool/sms_attain").get(0).body.get("mobile").getAsString());
        assertFalse(getVerify.isClickable());

        // Countdown text updates are applied on the main looper, so it is idled after each clock
        // step. At time 0 the text reads 60 seconds, at 58 seconds it reads 2, and at 59 seconds
        // the plain label returns and the button can be clicked again.
        clock.triggerActions();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("60 秒后重新获取", getVerify.getText().toString());
        clock.advanceTimeBy(58, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("2 秒后重新获取", getVerify.getText().toString());
        clock.advanceTimeBy(1, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("获取验证码", getVerify.getText().toString());
        assertTrue(getVerify.isClickable());
        assertFalse(getVerify.isSelected());
    }

    @Test
    public void serverErrorShowsItsMessage() throws Exception {
        File file = new File(folder.getRoot(), "login/mobile.json");
        file.getParentFile().mkdirs();
        // This file replaces the mobile login reply with error code 40002 and a message. The page
        // shows that message, stays open and stores no token.
        Files.writeString(file.toPath(), "{\"code\":40002,\"message\":\"验证码错误\",\"data\":null}");
        enter("13812345678", "0000");
        page.findViewById(ViewIds.sms_login).performClick();

        Backend.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(page.isFinishing());
        assertFalse(TokenStore.instance.isLoggedIn());
    }
}
