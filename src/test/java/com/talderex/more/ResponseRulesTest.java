/*
 * Checks how RetrofitClient's shared response transformer turns server envelopes into results. A
 * stub backend serves whatever JSON a test writes to login/flash.json. Each case writes an
 * envelope, sends flashLogin through the transformer and waits for the first value or error.
 * Listed success codes hand on the data. Other codes and HTTP failures become ApiException, and
 * the expired-session code also clears the stored login.
 */
package com.talderex.more;

import com.talderex.more.base_http.ApiException;
import com.talderex.more.base_utils.Token;
import com.talderex.more.module_user.login.LoginService;
import com.talderex.more.module_user.login.QuickLogin;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.concurrent.atomic.AtomicReference;

import app.common.util.TokenStore;
import app.web.network.RetrofitClient;
import app.web.network.SessionState;
import io.reactivex.observers.TestObserver;
import stubs.backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ResponseRulesTest {
    /**
     * Backend.start serves answers from this folder, and the rule deletes the folder after each
     * test, so no answer carries over to the next test.
     */
    @Rule public TemporaryFolder folder = new TemporaryFolder();
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = Backend.start(folder.getRoot());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Rewrites the stub file before every call, so one test may call it repeatedly with different
     * envelopes. It returns only after a value or an error has arrived, so get(0) on either list
     * finds an entry.
     */
    private TestObserver<Token> answer(String envelope) throws Exception {
        File file = new File(folder.getRoot(), "login/flash.json");
        file.getParentFile().mkdirs();
        Files.writeString(file.toPath(), envelope);
        TestObserver<Token> observer = RetrofitClient.createService(LoginService.class).flashLogin(new QuickLogin("a", ""))
                .compose(RetrofitClient.<Token>responseTransformer()).test();
        Backend.idleUntil(() -> observer.valueCount() + observer.errorCount() > 0);
        return observer;
    }

    @Test
    public void successCodesPassDataOn() throws Exception {
        // 20000, 20001 and 30012 all count as success: the data object becomes a Token with
        // user_id 3.
        for (int code : new int[]{20000, 20001, 30012}) {
            Token token = answer("{\"code\":" + code + ",\"message\":\"\",\"data\":{\"token\":\"t\",\"user_id\":3}}").values().get(0);
            assertEquals(3, token.getUser_id());
        }
        // The shared converter keeps afternoon times.
        Date afternoon = new GregorianCalendar(2026, 11, 15, 15, 30).getTime();
        // Equality after toJson then fromJson needs the format to keep enough to rebuild 15:30,
        // not a 3 o'clock that parses back as morning.
        assertEquals(afternoon, RetrofitClient.getGson().fromJson(RetrofitClient.getGson().toJson(afternoon), Date.class));
    }

    @Test
    public void otherCodesAndHttpErrorsBecomeApiExceptions() throws Exception {
        Throwable error = answer("{\"code\":42003,\"message\":\"余额不足\",\"data\":null}").errors().get(0);
        assertEquals(42003, ((ApiException) error).getCode());
        assertEquals("余额不足", error.getMessage());

        // An envelope with http_status stands for an HTTP failure, and its status, 500, becomes
        // the exception code.
        error = answer("{\"http_status\":500,\"message\":\"down\"}").errors().get(0);
        assertEquals(500, ((ApiException) error).getCode());
    }

    @Test
    public void expiredTokenLogsOut() throws Exception {
        TokenStore.instance.saveToken(new Token("old", 1));
        AtomicReference<Boolean> state = new AtomicReference<>();
        // Subscribed before the call, so the false pushed on logout lands in state.
        SessionState.getInstance().getRelay().subscribe(state::set);

        Throwable error = answer("{\"code\":41000,\"message\":\"请重新登录\",\"data\":null}").errors().get(0);
        // The logout may finish after the error reaches the observer, so wait for it before
        // checking storage.
        Backend.idleUntil(() -> !TokenStore.instance.isLoggedIn());
        assertEquals(41000, ((ApiException) error).getCode());
        assertEquals(Boolean.FALSE, state.get());
        assertFalse(TokenStore.instance.getPreferences().contains("token"));
        assertTrue(TokenStore.instance.getToken().isEmpty());
    }
}
