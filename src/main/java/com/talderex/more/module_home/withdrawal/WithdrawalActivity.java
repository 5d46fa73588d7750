/*
 * Hosts a full-screen WebView page. onCreate draws behind a transparent status bar and reads the
 * routed url. It then configures the WebView, installs its client and a JavaScript bridge, loads
 * the url, registers with the WeChat SDK and starts listening for reload signals. Every WebView
 * access goes through findCachedViewById. fetchAndShare gets ShareData and passes it to
 * shareWebpage, which needs api set by regToWx first. The WebView pauses and resumes with the
 * activity, and back presses walk its history before closing.
 */
package com.talderex.more.module_home.withdrawal;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.talderex.more.base_http.ApiException;
import com.talderex.more.module_task.question.QuestionService;
import com.talderex.more.module_task.question.ShareData;
import app.ad.cache.RefreshRelay;
import com.talderex.more.R;
import app.ui.resource.ViewIds;
import app.loading.LoadingKt;
import app.web.network.IntentWebViewClient;
import app.web.network.RetrofitClient;
import app.resources.DrawableIds;
import app.common.util.AppUtilsKt;
import app.common.util.ImageUtilsKt;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.HashMap;

@Route(
        path = "/home/withdrawal"
)
public final class WithdrawalActivity extends AppCompatActivity {
    public IWXAPI api;
    @Autowired
    public String url;
    public HashMap viewCache;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Clearing the translucent flag and adding FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS are both
        // needed for setStatusBarColor to take effect. The layout flags let content extend under
        // the bar.
        this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        Window window = this.getWindow();
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window = this.getWindow();
        window.setStatusBarColor(Color.TRANSPARENT);
        // Must come before the url check below, because inject is what fills url from the intent.
        ARouter.getInstance().inject(this);
        // The web setup calls below look the WebView up by id, which finds nothing until this
        // layout is set.
        this.setContentView(R.layout.activity_withdrawal);
        // Settings, client and bridge are in place before loadUrl, so the first page already gets
        // them.
        this.configureWebSettings();
        this.setupWebViewClient();
        this.addJavascriptBridge();
        if (this.url != null) {
            ((WebView)this.findCachedViewById(ViewIds.web)).loadUrl(this.url);
        }

        this.regToWx();
        this.reloadWebView();
    }

    /**
     * Each value from RefreshRelay reloads the current page, whatever its content. AutoDispose
     * ends the subscription at ON_DESTROY, so later signals never touch a destroyed activity.
     */
    public final void reloadWebView() {
        RefreshRelay.INSTANCE.getRelay().as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(WithdrawalActivity.this, Lifecycle.Event.ON_DESTROY))).subscribe(new Consumer<Boolean>() {
            @Override
            public final void accept(Boolean it) {
                ((WebView)findCachedViewById(ViewIds.web)).reload();
            }
        });
    }

    @Override
    public void onBackPressed() {
        if (((WebView)this.findCachedViewById(ViewIds.web)).canGoBack()) {
            ((WebView)this.findCachedViewById(ViewIds.web)).goBack();
        } else {
            super.onBackPressed();
        }
    }

    public final void setupWebViewClient() {
        WebView web = (WebView)this.findCachedViewById(ViewIds.web);
        web.setWebViewClient(new IntentWebViewClient());
    }

    public final void addJavascriptBridge() {
        ((WebView)this.findCachedViewById(ViewIds.web)).addJavascriptInterface(new AppBridge(this), "louduoduo");
    }

    @SuppressLint("SetJavaScriptEnabled")
    public final void configureWebSettings() {
        WebView web = (WebView)this.findCachedViewById(ViewIds.web);
        WebSettings settings = web.getSettings();
        settings.setDomStorageEnabled(true);
        File cacheDir = this.getCacheDir();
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
        settings.setDisplayZoomControls(true);
        settings.setDefaultTextEncodingName("UTF-8");
        settings.setMediaPlaybackRequiresUserGesture(false);
        // Guarded because setMixedContentMode needs API 21; mixed content is blocked, so an https
        // page never loads http resources.
        if (Build.VERSION.SDK_INT >= 21) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }

        // setOffscreenPreRaster needs API 23.
        if (Build.VERSION.SDK_INT >= 23) {
            settings.setOffscreenPreRaster(false);
        }

    }

    @Override
    public void onPause() {
        // pauseTimers stops JavaScript timers for every WebView in the process, so it must stay
        // paired with resumeTimers in onResume.
        super.onPause();
        MobclickAgent.onPause(this);
        ((WebView)this.findCachedViewById(ViewIds.web)).onPause();
        ((WebView)this.findCachedViewById(ViewIds.web)).pauseTimers();
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        ((WebView)this.findCachedViewById(ViewIds.web)).onResume();
        ((WebView)this.findCachedViewById(ViewIds.web)).resumeTimers();
    }

    /**
     * The loading indicator is hidden on both success and error. On error, only an ApiException
     * with a message shows a toast; other failures close the indicator silently. If the activity
     * is destroyed first, AutoDispose cancels the request and neither callback runs.
     */
    public final void fetchAndShare() {
        LoadingKt.showLoading(WithdrawalActivity.this);
        RetrofitClient.createService(QuestionService.class).getShare().compose(RetrofitClient.<ShareData>responseTransformer()).as(AutoDispose.<ShareData>autoDisposable(AndroidLifecycleScopeProvider.from(WithdrawalActivity.this, Lifecycle.Event.ON_DESTROY))).subscribe(new Consumer<ShareData>() {
            @Override
            public final void accept(ShareData shareData) {
                shareWebpage(shareData);
                LoadingKt.hideLoading(WithdrawalActivity.this);
            }
        }, new Consumer<Throwable>() {
            @Override
            public final void accept(Throwable it) {
                if (it instanceof ApiException) {
                    String message = it.getMessage();
                    if (message != null) {
                        AppUtilsKt.showToast(message);
                    }
                }

                LoadingKt.hideLoading(WithdrawalActivity.this);
            }
        });
    }

    /**
     * Builds a web page message from the share url, title and subtitle, with the launcher icon as
     * PNG thumbnail bytes. The message is sent to a chat session; api must already be set by
     * regToWx.
     */
    public final void shareWebpage(ShareData data) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = data.getUrl();
        WXMediaMessage message = new WXMediaMessage(webpage);
        message.title = data.getTitle();
        message.description = data.getSubtitle();
        Bitmap bitmap = BitmapFactory.decodeResource(this.getResources(), DrawableIds.ic_launcher);
        message.thumbData = ImageUtilsKt.bitmapToPngBytes(bitmap, true);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "web_page";
        req.message = message;
        req.scene = SendMessageToWX.Req.WXSceneSession;
        this.api.sendReq(req);
    }

    /**
     * Creates the WeChat API object, keeps it in api for shareWebpage and registers the app id.
     */
    public final void regToWx() {
        IWXAPI wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        this.api = wxApi;
        wxApi.registerApp("YOUR_WECHAT_APP_ID");
    }

    /**
     * Memoizes view lookups in a lazily created map keyed by the boxed id. The first call for
     * ViewIds.web walks the tree and stores the WebView; later calls return it directly. A null
     * result is stored too, but reads back as a miss, so the next call searches again.
     */
    public View findCachedViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View)this.viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

}
