/*
 * Shows a web page in a WebView whose address arrives as the "url" route extra. onCreate styles
 * the status bar and injects the extra. It then configures the WebView and its JavaScript bridge
 * before loading the page, so both are in place when the page starts. The back button and system
 * back walk through the WebView's history first. Pause and resume also pause and resume WebView
 * timers.
 */
package com.talderex.more.module_user.login;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;

import app.login.ViewIds;
import app.web.network.IntentWebViewClient;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.talderex.more.base_http.BaseJavascript;
import com.umeng.analytics.MobclickAgent;

import androidx.appcompat.app.AppCompatActivity;

import app.login.R;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.HashMap;

@Route(path = "/user/protocol")
public final class WebProtocolActivity extends AppCompatActivity {
    /**
     * Set by ARouter.getInstance().inject in onCreate, from the intent's "url" extra. If that
     * extra is absent, null is passed to loadUrl.
     */
    @Autowired
    public String url;
    public HashMap viewCache;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Window window = getWindow();
        Intrinsics.checkExpressionValueIsNotNull(window, "window");
        window.setStatusBarColor(Color.TRANSPARENT);
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists only from API 23, so older devices keep the
        // default status bar icons.
        if (Build.VERSION.SDK_INT >= 23) {
            Window window2 = getWindow();
            Intrinsics.checkExpressionValueIsNotNull(window2, "window");
            View decorView = window2.getDecorView();
            Intrinsics.checkExpressionValueIsNotNull(decorView, "window.decorView");
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        // Must run before the loadUrl call below, which reads url.
        ARouter.getInstance().inject(this);
        setContentView(R.layout.activity_web_protocol);
        configureWebSettings();
        initJsBridge();
        ((AppCompatImageButton) findCachedViewById(ViewIds.back)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                WebProtocolActivity.this.onBackPressed();
            }
        });
        ((WebView) findCachedViewById(ViewIds.web)).loadUrl(this.url);
    }

    @SuppressLint("JavascriptInterface")
    public final void initJsBridge() {
        WebView webView = (WebView) findCachedViewById(ViewIds.web);
        Intrinsics.checkExpressionValueIsNotNull(webView, "web");
        webView.setWebViewClient(new IntentWebViewClient());
        ((WebView) findCachedViewById(ViewIds.web)).addJavascriptInterface(new BaseJavascript() {
            @Override
            @JavascriptInterface
            @Keep
            public String getHeaders() {
                // Delegates to BaseJavascript's default implementation, so the page receives the
                // same headers as any other BaseJavascript bridge.
                return BaseJavascript.DefaultImpls.getHeaders(this);
            }

            // Called by the page to show its title in the toolbar.
            @JavascriptInterface
            public final void setTitle(final String title) {
                // A null title from the page throws here, before any UI work is queued.
                Intrinsics.checkParameterIsNotNull(title, "title");
                // JavaScript interface methods run on a WebView background thread, so the title
                // view is only updated through runOnUiThread.
                WebProtocolActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public final void run() {
                        TextView titleText = (AppCompatTextView) WebProtocolActivity.this.findCachedViewById(ViewIds.title_text);
                        Intrinsics.checkExpressionValueIsNotNull(titleText, "title_text");
                        titleText.setText(title);
                    }
                });
            }
        }, "louduoduo");
    }

    @SuppressLint({"SetJavaScriptEnabled"})
    public final void configureWebSettings() {
        WebView webView = (WebView) findCachedViewById(ViewIds.web);
        Intrinsics.checkExpressionValueIsNotNull(webView, "web");
        WebSettings settings = webView.getSettings();
        Intrinsics.checkExpressionValueIsNotNull(settings, "settings");
        settings.setDomStorageEnabled(true);
        File cacheDir = getCacheDir();
        Intrinsics.checkExpressionValueIsNotNull(cacheDir, "cacheDir");
        settings.setGeolocationEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        settings.setJavaScriptEnabled(true);
        settings.setSupportMultipleWindows(false);
        settings.setJavaScriptCanOpenWindowsAutomatically(false);
        settings.setAllowContentAccess(true);
        settings.setAllowFileAccess(true);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setLoadsImagesAutomatically(true);
        settings.setSupportZoom(false);
        settings.setBuiltInZoomControls(false);
        settings.setDisplayZoomControls(false);
        settings.setDefaultTextEncodingName("UTF-8");
        settings.setMediaPlaybackRequiresUserGesture(false);
        // Mixed-content settings exist only from API 21. From there, HTTP resources are never
        // loaded into HTTPS pages.
        if (Build.VERSION.SDK_INT >= 21) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        if (Build.VERSION.SDK_INT >= 23) {
            // setOffscreenPreRaster exists only from API 23.
            settings.setOffscreenPreRaster(false);
        }
    }

    @Override
    public void onBackPressed() {
        // Steps back through the page history and leaves the activity only once the first page is
        // reached.
        if (((WebView) findCachedViewById(ViewIds.web)).canGoBack()) {
            ((WebView) findCachedViewById(ViewIds.web)).goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onPause() {
        // pauseTimers pauses layout, parsing and JavaScript timers for every WebView in the
        // process. onResume's resumeTimers is its required counterpart.
        super.onPause();
        MobclickAgent.onPause(this);
        ((WebView) findCachedViewById(ViewIds.web)).onPause();
        ((WebView) findCachedViewById(ViewIds.web)).pauseTimers();
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        ((WebView) findCachedViewById(ViewIds.web)).onResume();
        ((WebView) findCachedViewById(ViewIds.web)).resumeTimers();
    }

    /**
     * Same lazy id-to-View cache as in PhoneLoginActivity. A null lookup result is cached but not
     * trusted, so it is looked up again on the next call.
     */
    public View findCachedViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(id));
        if (view != null) {
            return view;
        }
        view = findViewById(id);
        this.viewCache.put(Integer.valueOf(id), view);
        return view;
    }
}
