/*
 * Runs the phone login screen. It checks the phone and code fields, passes them to a
 * LoginPresenter, and answers the presenter's callbacks by storing the token, marking the shared
 * session as logged in and routing to the home page. It also registers with the WeChat SDK and
 * sends an authorisation request when the WeChat button is tapped. It closes itself when the
 * session relay reports a login. onCreate must run first, because it creates both the WeChat
 * handle and the presenter that the click handlers and getters need.
 */
package com.talderex.more.module_user.login;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.common.util.AppUtilsKt;
import app.common.util.TextUtilsKt;
import app.common.util.TokenStore;
import app.login.R;
import app.login.ViewIds;
import app.web.network.SessionState;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.talderex.more.base_utils.Token;
import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

@Route(path = "/user/phone_login")
public final class PhoneLoginActivity extends AppCompatActivity implements LoginContract.View {
    /**
     * Assigned in onCreate. getPresenter throws if it is read earlier.
     */
    public LoginContract.Presenter presenter;
    /**
     * Created by regToWx. getWxApi throws an uninitialised-property exception while it is still
     * null.
     */
    public IWXAPI wxApi;
    /**
     * Maps a view id to its View and is filled lazily by findCachedViewById. It is never cleared,
     * so it must only be used after setContentView.
     */
    public HashMap viewCache;

    /**
     * Static accessor used by the WeChat click listener. The throw after the exception helper is
     * never reached, because the helper itself throws.
     */
    public static final IWXAPI getWxApi(PhoneLoginActivity phoneLoginActivity) {
        IWXAPI iwxapi = phoneLoginActivity.wxApi;
        if (iwxapi == null) {
            Intrinsics.throwUninitializedPropertyAccessException("api");
            throw null;
        }
        return iwxapi;
    }

    /**
     * Static bridge through which the sms_login click listener reaches submitSmsLogin.
     */
    public static final void callSubmitSmsLogin(PhoneLoginActivity phoneLoginActivity) {
        phoneLoginActivity.submitSmsLogin();
    }

    /**
     * Validates the phone field with isPhone and shows a toast on failure, so the code field is
     * never read for a bad number.
     */
    public final void submitSmsLogin() {
        AppCompatEditText appCompatEditText = (AppCompatEditText) findCachedViewById(ViewIds.phone);
        Intrinsics.checkExpressionValueIsNotNull(appCompatEditText, "phone");
        String phone = String.valueOf(appCompatEditText.getText());
        if (!TextUtilsKt.isPhone(phone)) {
            AppUtilsKt.showToast("请输入正确的手机号");
            return;
        }
        AppCompatEditText appCompatEditText2 = (AppCompatEditText) findCachedViewById(ViewIds.verify_code);
        Intrinsics.checkExpressionValueIsNotNull(appCompatEditText2, "verify_code");
        String code = String.valueOf(appCompatEditText2.getText());
        // Only an empty code is rejected, and its format is not checked. For example "123" is
        // passed straight to loginByPhone.
        if (code.length() == 0) {
            AppUtilsKt.showToast("请输入验证码");
        } else {
            getPresenter().loginByPhone(phone, code);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Lets the layout draw under a transparent status bar. The translucent flag is cleared and
        // the bar-background flag added, because setStatusBarColor only takes effect in that
        // state.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        Window window = getWindow();
        Intrinsics.checkExpressionValueIsNotNull(window, "window");
        View decorView = window.getDecorView();
        Intrinsics.checkExpressionValueIsNotNull(decorView, "window.decorView");
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        Window window2 = getWindow();
        Intrinsics.checkExpressionValueIsNotNull(window2, "window");
        window2.setStatusBarColor(Color.TRANSPARENT);
        setContentView(R.layout.activity_phone_login);
        // Both the WeChat handle and the presenter are created before any listener is attached.
        // The listeners read them only when clicked, so both are always set by then.
        regToWx();
        setPresenter(new LoginPresenter(this));
        ((ConstraintLayout) findCachedViewById(ViewIds.sms_login)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                PhoneLoginActivity.callSubmitSmsLogin(PhoneLoginActivity.this);
            }
        });
        ((TextView) findCachedViewById(ViewIds.get_verify)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                AppCompatEditText phoneText = (AppCompatEditText) PhoneLoginActivity.this.findCachedViewById(ViewIds.phone);
                Intrinsics.checkExpressionValueIsNotNull(phoneText, "phone");
                String phone = String.valueOf(phoneText.getText());
                // Same phone check as submitSmsLogin. A code is requested only for a valid number,
                // and the countdown starts later, in loadCodeSuccess.
                if (!TextUtilsKt.isPhone(phone)) {
                    AppUtilsKt.showToast("请输入正确的手机号");
                    return;
                }
                PhoneLoginActivity.this.getPresenter().requestCode(phone);
            }
        });
        ((ConstraintLayout) findCachedViewById(ViewIds.wechat_login)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Without the WeChat client installed, only a toast is shown. Otherwise a SendAuth
                // request with the snsapi_userinfo scope is sent through the registered handle.
                if (!PhoneLoginActivity.getWxApi(PhoneLoginActivity.this).isWXAppInstalled()) {
                    AppUtilsKt.showToast("您的设备未安装微信客户端");
                } else {
                    SendAuth.Req req = new SendAuth.Req();
                    req.scope = "snsapi_userinfo";
                    req.state = "wechat_sdk_demo_test";
                    PhoneLoginActivity.getWxApi(PhoneLoginActivity.this).sendReq(req);
                }
            }
        });
        // The relay emits Booleans. AutoDispose ends the subscription at ON_DESTROY, and false
        // values are ignored.
        SessionState instance = SessionState.getInstance();
        Intrinsics.checkExpressionValueIsNotNull(instance, "TokenEvent.getInstance()");
        // Closes this screen once a login has been completed elsewhere.
        instance.getRelay().as(AutoDispose.<Boolean>autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY))).subscribe(new Consumer<Boolean>() {
            @Override
            public final void accept(Boolean loggedIn) {
                Intrinsics.checkExpressionValueIsNotNull(loggedIn, "it");
                if (loggedIn) {
                    PhoneLoginActivity.this.finish();
                }
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // onPause and onResume report to the analytics agent in matching pairs so it can track
        // page sessions.
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    /**
     * Creates the WeChat handle with the app id and then registers that same id. The null check in
     * between cannot trigger, because the field was just assigned.
     */
    public final void regToWx() {
        IWXAPI createWXAPI = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        Intrinsics.checkExpressionValueIsNotNull(createWXAPI, "WXAPIFactory.createWXAPI\u2026YOUR_WECHAT_APP_ID\", true)");
        this.wxApi = createWXAPI;
        IWXAPI iwxapi = this.wxApi;
        if (iwxapi == null) {
            Intrinsics.throwUninitializedPropertyAccessException("api");
            throw null;
        }
        iwxapi.registerApp("YOUR_WECHAT_APP_ID");
    }

    public LoginContract.Presenter getPresenter() {
        LoginContract.Presenter presenter = this.presenter;
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
        return presenter;
    }

    /**
     * Rejects a null presenter through the Kotlin parameter check.
     */
    public void setPresenter(LoginContract.Presenter presenter) {
        Intrinsics.checkParameterIsNotNull(presenter, "<set-?>");
        this.presenter = presenter;
    }

    @Override
    public void loadCodeSuccess() {
        // Makes the button unclickable and selected so no second code can be requested during the
        // countdown. doOnComplete undoes both.
        TextView textView = (TextView) findCachedViewById(ViewIds.get_verify);
        Intrinsics.checkExpressionValueIsNotNull(textView, "get_verify");
        textView.setClickable(false);
        TextView textView2 = (TextView) findCachedViewById(ViewIds.get_verify);
        Intrinsics.checkExpressionValueIsNotNull(textView2, "get_verify");
        textView2.setSelected(true);
        // 60 second countdown before a new code may be requested.
        Observable.interval(0L, 1L, TimeUnit.SECONDS).take(60L).observeOn(AndroidSchedulers.mainThread()).map(new CountdownMapper<Long, Long>(60L))
                .doOnNext(new Consumer<Long>() {
            @Override
            public final void accept(Long secondsLeft) {
                TextView view = (TextView) PhoneLoginActivity.this.findCachedViewById(ViewIds.get_verify);
                Intrinsics.checkExpressionValueIsNotNull(view, "get_verify");
                view.setText(secondsLeft + " 秒后重新获取");
            }
        }).doOnComplete(new Action() {
            @Override
            public final void run() {
                TextView view = (TextView) PhoneLoginActivity.this.findCachedViewById(ViewIds.get_verify);
                Intrinsics.checkExpressionValueIsNotNull(view, "get_verify");
                view.setText("获取验证码");
                TextView view1 = (TextView) PhoneLoginActivity.this.findCachedViewById(ViewIds.get_verify);
                Intrinsics.checkExpressionValueIsNotNull(view1, "get_verify");
                view1.setClickable(true);
                TextView view2 = (TextView) PhoneLoginActivity.this.findCachedViewById(ViewIds.get_verify);
                Intrinsics.checkExpressionValueIsNotNull(view2, "get_verify");
                view2.setSelected(false);
            }
        }).as(AutoDispose.<Long>autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY))).subscribe();
    }

    @Override
    public void loadCodeError(String message) {
        // String.valueOf turns a null message into the text "null" instead of throwing.
        AppUtilsKt.showToast(String.valueOf(message));
    }

    /**
     * Stores the token before anything else. It then signs the user id in to analytics, marks the
     * session logged in and opens /home/index. Finally it closes the one-key login activity and
     * this one, so neither login screen stays on the back stack.
     */
    @Override
    public void loginSuccess(Token token) {
        Intrinsics.checkParameterIsNotNull(token, "token");
        TokenStore.instance.saveToken(token);
        MobclickAgent.onProfileSignIn(String.valueOf(token.getUser_id()));
        SessionState.getInstance().login();
        ARouter.getInstance().build("/home/index").navigation();
        OneKeyLoginManager.getInstance().finishAuthActivity();
        finish();
    }

    /**
     * Unlike loginSuccess, this neither stores the token nor routes home. It only closes the
     * screen.
     */
    @Override
    public void loginWxSuccess(Token token) {
        Intrinsics.checkParameterIsNotNull(token, "token");
        finish();
    }

    @Override
    public void loginWxError(String message) {
    }

    @Override
    public void weChatBIndSuccess() {
    }

    @Override
    public void weChatBIndError() {
    }

    @Override
    public void loginError(String message) {
        // Same handling as loadCodeError: a null message is shown as "null".
        AppUtilsKt.showToast(String.valueOf(message));
    }

    /**
     * On a hit the cached view is returned without a lookup. On a miss findViewById runs and its
     * result is cached. A null result is also stored, but since get then returns null, that id is
     * looked up again on every call.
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
