/*
 * Runs StartActivity under Robolectric against a stub backend and checks the three ways it leaves.
 * With no readable phone number it goes to LoginActivity. With a readable line number it goes to
 * the ShanYanAuthActivity one-key page. With a saved token it shows a splash and then goes to
 * HomeActivity. setUp clears the token holder, Session, the session state and the install
 * parameters, so no test starts logged in or with a channel left by another. Outcomes are read
 * from the next started intent and from isFinishing.
 */
package com.talderex.more;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import org.robolectric.RuntimeEnvironment;

import com.chuanglan.shanyan_sdk.ShanYanAuthActivity;
import com.google.gson.JsonObject;
import com.sh.sdk.shareinstall.ShareInstall;
import com.talderex.more.base_utils.Token;
import com.talderex.more.module_user.login.LoginActivity;
import com.talderex.more.module_home.home.HomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;

import app.common.util.Session;
import app.common.util.TokenStore;
import app.res.ViewIds;
import app.web.network.SessionState;
import stubs.backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = Backend.start(null);
        TokenStore.tokenHolder.setValue(null);
        Session.INSTANCE.setToken("");
        SessionState.getInstance().logout();
        ShareInstall.setInstallParams(null);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static boolean asked(String path) {
        return ShadowLog.getLogsForTag("ARouter").stream().anyMatch(l -> l.msg.endsWith(" " + path));
    }

    @Test
    public void withoutPhoneNumberOpensLogin() {
        ActivityController<StartActivity> start = Robolectric.buildActivity(StartActivity.class).setup();
        // Work queued during setup runs only when the main looper is idled, so the started intent
        // is read after this.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(LoginActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(start.get().isFinishing());
    }

    @Test
    public void oneKeyLoginSendsTokenAndChannel() throws Exception {
        // The permission plus a line number make a phone number readable, which sends start to the
        // one-key page instead of login.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setLine1Number("13812345678");
        // The install parameters carry the channel c1, which must reappear as shareId in the login
        // request.
        ShareInstall.setInstallParams("{\"channel\":\"c1\"}");
        AtomicReference<Boolean> state = new AtomicReference<>();
        SessionState.getInstance().getRelay().subscribe(state::set);

        ActivityController<StartActivity> start = Robolectric.buildActivity(StartActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        Intent auth = shadowOf(app).getNextStartedActivity();
        assertEquals(ShanYanAuthActivity.class.getName(), auth.getComponent().getClassName());
        assertTrue(start.get().isFinishing());

        // The auth page is built from the very intent start fired, so it receives whatever extras
        // start put in.
        ShanYanAuthActivity page = Robolectric.buildActivity(ShanYanAuthActivity.class, auth).setup().get();
        assertNotNull(page.findViewById(ViewIds.wechat_login));
        // The button is found by its text through the whole view tree. A null result would make
        // performClick throw.
        Button login = findButton(page.getWindow().getDecorView(), "一键登录");
        login.performClick();
        // The login runs asynchronously, and waiting on isLoggedIn covers the request, the answer
        // and the token save.
        Backend.idleUntil(() -> TokenStore.instance.isLoggedIn());

        // The first recorded call to /login/flash holds the JSON body the app sent.
        JsonObject body = server.calls("/login/flash").get(0).body;
        assertEquals("onekey_87654321831", body.get("account").getAsString());
        assertEquals("c1", body.get("shareId").getAsString());
        // The stored token and user id come from the stub's answer to that call, which shows the
        // response was saved.
        assertEquals("flash-token-1", TokenStore.instance.getToken());
        assertEquals(1001, TokenStore.instance.getUserId());
        assertEquals(Boolean.TRUE, state.get());
        assertEquals(HomeActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(page.isFinishing());
    }

    @Test
    public void loggedInShowsSplashThenGoesHome() {
        TokenStore.instance.saveToken(new Token("saved", 7));
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        FrameLayout container = start.findViewById(ViewIds.splash_container);

        // At 2100 ms the splash container holds one child and start is still open, so the splash
        // shows before start leaves.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        assertEquals(1, container.getChildCount());
        assertFalse(start.isFinishing());

        // Five more seconds of looper time let the delayed move to HomeActivity run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(HomeActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(start.isFinishing());
    }

    /**
     * Depth-first search for the first Button whose text equals text. contentEquals compares
     * characters, so a styled CharSequence still matches. Returns null when no button matches.
     */
    private static Button findButton(View view, String text) {
        if (view instanceof Button && text.contentEquals(((Button) view).getText())) return (Button) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                Button found = findButton(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
