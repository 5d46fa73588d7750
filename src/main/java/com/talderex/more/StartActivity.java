/*
 * Runs the start screen at the /start/index route and decides where the user goes next. onCreate
 * makes the status bar transparent, records startTime, and then requestPermissions branches on
 * login state. A user who is not logged in gets the install-params lookup, a runtime permission
 * prompt and then one-key login. A logged-in user gets a splash ad instead. The splash path ends
 * in goHome on skip, time over, load error, timeout or a missing splash view, and a session relay
 * can finish the screen at any point until it is destroyed.
 */
package com.talderex.more;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.talderex.more.base_utils.App;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.chuanglan.shanyan_sdk.listener.GetPhoneInfoListener;
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener;
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener;
import com.sh.sdk.shareinstall.ShareInstall;
import com.umeng.analytics.MobclickAgent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;

import app.res.ViewIds;
import app.ad.cache.NativeAdCache;
import app.web.network.SessionState;
import app.login.OneClickLoginConfigKt;
import app.login.QuickLoginHelper;
import app.common.util.LogKt;
import app.common.util.LoginRouter;
import app.common.util.TokenStore;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.runtime.PermissionRequest;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import java.util.List;

@Route(path = "/start/index")
public final class StartActivity extends AppCompatActivity {

    /**
     * Keyed by view id and created lazily on the first lookup, so views in the splash container
     * are found once and then reused.
     */
    public HashMap viewCache;

    /**
     * Assigned in loadSplashAd before the splash request is made.
     */
    public TTAdNative mTTAdNative;
    /**
     * The least time, in milliseconds after startTime, before a loaded splash ad may be shown.
     */
    public final long minSplashDuration = 2000L;

    /**
     * Set in onCreate before the layout is inflated; onSplashAdLoad measures its delay from this
     * value.
     */
    public long startTime;

    public View findCachedViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        // A null from findViewById is stored, but get then returns null again, so a missing view
        // is looked up afresh on every call.
        View view = (View)this.viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }
        return view;
    }

    /**
     * Only skip and time-over leave the screen; click and show events are just logged, so a
     * clicked ad does not trigger navigation from here.
     */
    public final void bindSplashListener(TTSplashAd ad) {
        ad.setSplashInteractionListener(
                new TTSplashAd.AdInteractionListener() {
                    public void onAdClicked(View view, int  clickType) {
                        Intrinsics.checkParameterIsNotNull(view, "view");
                        LogKt.logMessage("onAdClicked");
                    }

                    public void onAdShow(View view, int showType) {
                        Intrinsics.checkParameterIsNotNull(view, "view");
                        LogKt.logMessage("onAdShow");
                    }

                    public void onAdSkip() {
                        LogKt.logMessage("onAdSkip");
                        StartActivity.this.goHome();
                    }

                    public void onAdTimeOver() {
                        LogKt.logMessage("onAdTimeOver");
                        StartActivity.this.goHome();
                    }
                });
    }

    public final void showSplashView(TTSplashAd ad) {
        // A null ad and an ad with no splash view are handled alike: both fall through to goHome.
        View splashView = ad != null ? ad.getSplashView() : null;
        if (splashView != null) {
            ((FrameLayout)this.findCachedViewById(ViewIds.splash_container)).removeAllViews();
            ((FrameLayout)this.findCachedViewById(ViewIds.splash_container)).addView(splashView);
            // The listener is attached only after the view is in place, because its skip and
            // time-over callbacks are the only way this path reaches goHome.
            this.bindSplashListener(ad);
        } else {
            this.goHome();
        }
    }

    public final void initLayout() {

    }

    public final void loadSplashAd() {
       TTAdSdk.getAdManager().requestPermissionIfNecessary(this);
        TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(this);
        Intrinsics.checkExpressionValueIsNotNull(adNative, "TTAdSdk.getAdManager().createAdNative(this)");
        mTTAdNative = adNative;

        // Asks for a splash image of 1080x1920 that allows deep links.
        AdSlot adSlot = (new AdSlot.Builder()).setCodeId("YOUR_SPLASH_CODE_ID").setSupportDeepLink(true).setImageAcceptedSize(1080, 1920).build();
        if (this.mTTAdNative == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mTTAdNative");
        }

        // Passes a timeout of 3000. An error, a timeout or a load that yields no splash view all
        // send the user home, so the screen never waits past these outcomes.
        mTTAdNative.loadSplashAd(adSlot, new TTAdNative.SplashAdListener() {
            public void onError(int code, String message) {
                StartActivity.this.goHome();
            }

            public void onSplashAdLoad(final TTSplashAd splashAd) {
                // Show the ad no earlier than startTime + minSplashDuration
                long delay = StartActivity.this.minSplashDuration + StartActivity.this.startTime - System.currentTimeMillis();
                if (delay > 0L) {
                    // Posting on the container view runs showSplashView on the UI thread after the
                    // delay.
                    StartActivity.this.findCachedViewById(ViewIds.splash_container).postDelayed(
                            new Runnable() {
                                public final void run() {
                                    StartActivity.this.showSplashView(splashAd);
                                }
                            }, delay);


                } else {
                    StartActivity.this.showSplashView(splashAd);
                }

            }

            public void onTimeout() {
                StartActivity.this.goHome();
            }
        }, 3000);
        // The native ad cache starts loading right after the splash request is sent, without
        // waiting for the splash result.
        NativeAdCache.INSTANCE.loadAds();
    }

    public final void oneKeyLogin() {
        OneKeyLoginManager.getInstance().getPhoneInfo(new GetPhoneInfoListener() {
            public final void getPhoneInfoStatus(int code, String result) {
                // Only status 1022 opens the one-key auth page; any other code sends the user to
                // the regular login screen.
                if (code == 1022) {
                    // The theme has to be set before openLoginAuth so that the auth page uses it.
                    OneKeyLoginManager.getInstance().setAuthThemeConfig(OneClickLoginConfigKt.getConfig(App.INSTANCE.getContext()));
                    OneKeyLoginManager.getInstance().openLoginAuth(false, new OpenLoginAuthListener() {
                        // Finishes as soon as the open status arrives; a page that failed to
                        // open (any code but 1000) leaves for the regular login screen first.
                        public final void getOpenLoginAuthStatus(int authCode, String authResult) {
                            if (authCode != 1000) {
                                LoginRouter.navigateToLogin();
                            }
                            StartActivity.this.finish();
                        }
                    }, new OneKeyLoginListener() {
                        // On 1000 the returned data is handed to loginByToken and the activity is
                        // not finished here, because the open-status callback has already finished
                        // it. Any other status goes to the login screen.
                        public final void getOneKeyLoginStatus(int statusCode, String data) {
                            LogKt.logMessageWithTag(String.valueOf(statusCode), "OneKeyLoginManager");
                            Intrinsics.checkExpressionValueIsNotNull(data, "result");
                            if (statusCode == 1000) {
                                QuickLoginHelper.loginByToken(data);
                            } else {
                                LoginRouter.navigateToLogin();
                                StartActivity.this.finish();
                            }

                        }
                    });
                } else {
                    LoginRouter.navigateToLogin();
                    StartActivity.this.finish();
                }

            }
        });
    }

    public final void fetchInstallParams() {
        // Install params are requested only while logged out, and InstallInfoListener stores the
        // returned channel in the session.
        if (!TokenStore.instance.isLoggedIn()) {
            ShareInstall.getInstance().getInstallParams(InstallInfoListener.INSTANCE);
        }

    }

    public final void requestPermissions() {
        if (!TokenStore.instance.isLoggedIn()) {
            PermissionRequest request = AndPermission.with(this)
                    .runtime()
                    .permission(
                    "android.permission.READ_PHONE_STATE",
                    "android.permission.READ_EXTERNAL_STORAGE",
                    "android.permission.WRITE_EXTERNAL_STORAGE",
                    "android.permission.ACCESS_FINE_LOCATION");
            // Granted and denied both continue to oneKeyLogin, so refusing a permission never
            // blocks the login flow.
            request.onGranted( new Action<List<String>>() {
                public void onAction(List<String> list) {
                    StartActivity.this.oneKeyLogin();
                }
            });

            request.onDenied( new Action<List<String>>() {
                public void onAction(List<String> list) {
                    StartActivity.this.oneKeyLogin();
                }
            });
            // Nothing is requested until start is called, so both callbacks have to be registered
            // before this line.
            request.start();
        } else {
            // Logged-in users skip the permission prompt and login and go straight to the splash
            // ad.
            this.loadSplashAd();
        }

    }

    /**
     * finish removes the start screen from the back stack, so Back from home does not return to
     * the splash.
     */
    public final void goHome() {
        ARouter.getInstance().build("/home/index").navigation();
        finish();
    }

    public void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Transparent status bar with the layout drawn beneath it
        this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        Window window = this.getWindow();
        Intrinsics.checkExpressionValueIsNotNull(window, "window");
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window = this.getWindow();
        Intrinsics.checkExpressionValueIsNotNull(window, "window");
        window.setStatusBarColor(Color.TRANSPARENT);
        // Recorded before setContentView, so layout time counts toward the minimum splash
        // duration.
        startTime = System.currentTimeMillis();
        this.setContentView( R.layout.activity_start);
        this.initLayout();
        // The subscription is disposed at ON_DESTROY. A true emission finishes the screen
        // whichever path it is on, and false is ignored.
        SessionState.getInstance().getRelay()
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe( new Consumer<Boolean>() {
            public final void accept(Boolean shouldFinish) {
                Intrinsics.checkExpressionValueIsNotNull(shouldFinish, "it");
                if (shouldFinish.booleanValue()) {
                    StartActivity.this.finish();
                }

            }
        });
        // The install-params lookup is started before the permission or splash branch, and both
        // use the same logged-in check.
        this.fetchInstallParams();
        this.requestPermissions();
    }

    public void onPause() {
        super.onPause();
        // Paired with onResume so the analytics SDK can time how long this screen stays in the
        // foreground.
        MobclickAgent.onPause(this);
    }

    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }


}
