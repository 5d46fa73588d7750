/*
 * Checks, against BackendServer, the headers sent with a real login call, and that TokenStore
 * takes up a token written straight into shared preferences.
 */
package com.talderex.more;

import android.content.Context;
import android.util.Base64;

import com.talderex.more.module_user.login.LoginService;
import com.talderex.more.module_user.login.QuickLogin;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.common.util.TokenStore;
import app.web.network.RetrofitClient;
import stubs.backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ApplicationTest {
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        // A fresh server per test with a null data folder, stopped in tearDown.
        server = Backend.start(null);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private BackendServer.Call send() {
        // blockingFirst waits for the reply, so the request is already recorded when the last call
        // is read.
        RetrofitClient.createService(LoginService.class).flashLogin(new QuickLogin("a", "")).blockingFirst();
        return server.calls.get(server.calls.size() - 1);
    }

    @Test
    public void startBuildsHeadersAndRestoresToken() {
        // Emptying the in-memory holder and the stored preferences before restoring leaves no
        // token, so the header must be the empty string.
        TokenStore.tokenHolder.setValue(null);
        TokenStore.instance.getPreferences().edit().clear().commit();
        TokenStore.instance.restoreToken();
        BackendServer.Call call = send();
        assertEquals("", call.header("accessToken"));
        assertEquals("official", call.header("channelID"));
        assertEquals("1", call.header("version"));
        assertEquals("com.talderex.more", call.header("bundle"));
        // uniqueID must be 32 lower-case hex digits with no hyphens.
        assertTrue(call.header("uniqueID").matches("[0-9a-f]{32}"));
        String device = new String(Base64.decode(call.header("device"), Base64.NO_WRAP));
        // The decoded text is the failure message, so a mismatch prints it.
        assertTrue(device, device.startsWith("{'os':'android','os_version':35,"));

        // Writing the token file's keys directly, then restoring, shows that restoreToken reads
        // this preferences file rather than only the holder.
        RuntimeEnvironment.getApplication().getSharedPreferences("token", Context.MODE_PRIVATE).edit()
                .putString("token", "kept").putInt("user_id", 5).commit();
        TokenStore.instance.restoreToken();
        // Both values come back: user id 5 from getUserId, and kept as the next call's
        // accessToken.
        assertEquals(5, TokenStore.instance.getUserId());
        assertEquals("kept", send().header("accessToken"));
    }
}
