/*
 * Checks WebProtocolActivity, which loads the page given in its url extra, and the app-link route
 * into it. The first test loads the page, then uses the JavaScript bridge registered as louduoduo
 * to read headers and set the title. It also drives the back button through the WebView history.
 * The other two tests follow a link through AppLinkActivity. A protocol route opens the page on
 * the link's url parameter. An unknown route starts nothing but leaves a trace that
 * LoginActivityTest.asked finds.
 */
package com.talderex.more;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.talderex.more.base_http.BaseJavascript;
import com.talderex.more.base_utils.Token;
import com.talderex.more.module_user.login.WebProtocolActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import java.lang.reflect.Method;

import app.common.util.TokenStore;
import app.login.ViewIds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WebProtocolActivityTest {
    private static final String PAGE = "https://api.app.example/web/users.html";

    /** Opens an app link as the system does: the manifest picks AppLinkActivity. Gives what it started. */
    public static Intent follow(Intent link) {
        assertEquals(AppLinkActivity.class.getName(),
                RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(link, 0).activityInfo.name);
        assertTrue(Robolectric.buildActivity(AppLinkActivity.class, link).create().get().isFinishing());
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void protocolPageLoadsUrlAnswersBridgeAndGoesBack() throws Exception {
        TokenStore.instance.saveToken(new Token("t1", 5));
        WebProtocolActivity page = Robolectric.buildActivity(WebProtocolActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WebProtocolActivity.class).putExtra("url", PAGE)).setup().get();
        ShadowWebView web = shadowOf((WebView) page.findViewById(ViewIds.web));
        assertEquals(PAGE, web.getLastLoadedUrl());
        // The WebView must refuse mixed content, so an https page never loads http resources.
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, ((WebView) page.findViewById(ViewIds.web)).getSettings().getMixedContentMode());

        // The bridge object is read back from the shadow under the name pages use, so headers and
        // title are tested as a page would see them.
        BaseJavascript bridge = (BaseJavascript) web.getJavascriptInterface("louduoduo");
        JsonObject headers = new JsonParser().parse(bridge.getHeaders()).getAsJsonObject();
        assertEquals("t1", headers.get("token").getAsString());
        assertEquals("official", headers.get("channelID").getAsString());
        // setTitle is reached by reflection as the bridge exposes it. The idle that follows lets
        // the title change queued for the main thread run.
        Method setTitle = bridge.getClass().getMethod("setTitle", String.class);
        setTitle.setAccessible(true);
        setTitle.invoke(bridge, "用户协议");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("用户协议", ((TextView) page.findViewById(ViewIds.title_text)).getText().toString());

        // With history available, back steps the WebView back once and keeps the page open.
        // Without history, back finishes the activity.
        web.setCanGoBack(true);
        page.findViewById(ViewIds.back).performClick();
        assertEquals(1, web.getGoBackInvocations());
        assertFalse(page.isFinishing());
        web.setCanGoBack(false);
        page.findViewById(ViewIds.back).performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void appLinkOpensProtocolPageOnItsUrl() {
        // The page address travels as the link's url parameter and must reach the WebView
        // unchanged.
        Intent opened = follow(new Intent(Intent.ACTION_VIEW, Uri.parse("loudoudou://client.android/user/protocol?url=" + PAGE)));
        WebProtocolActivity page = Robolectric.buildActivity(WebProtocolActivity.class, opened).setup().get();
        assertEquals(PAGE, shadowOf((WebView) page.findViewById(ViewIds.web)).getLastLoadedUrl());
    }

    @Test
    public void appLinkWithoutRouteOpensNothing() {
        // A route with no matching page starts no activity, yet the navigation attempt for its
        // path still shows in the log.
        assertNull(follow(new Intent(Intent.ACTION_VIEW, Uri.parse("loudoudou://client.android/user/setting"))));
        assertTrue(LoginActivityTest.asked("/user/setting"));
    }
}
