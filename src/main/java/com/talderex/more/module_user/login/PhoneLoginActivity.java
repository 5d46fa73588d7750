package com.talderex.more.module_user.login;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.common.util.AppUtilsKt;
import app.common.util.TextUtilsKt;
import app.common.util.TokenStore;
import app.common.core.login.LayoutIds;
import app.login.ViewIds;
import app.web.network.SessionState;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.talderex.more.base_utils.Token;
import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;

import e.b.k.e_2;
import e.m.g_2;

import g.a.m_2;

import h.v.d.i_2;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

@Route(path = "/user/phone_login")
public final class PhoneLoginActivity extends e_2 implements LoginContract.View {
    public LoginContract.Presenter presenter;
    public IWXAPI wxApi;
    public HashMap _$_findViewCache;

    public static final IWXAPI access$getWxApi$p(PhoneLoginActivity phoneLoginActivity) {
        IWXAPI iwxapi = phoneLoginActivity.wxApi;
        if (iwxapi == null) {
            i_2.c("api");
            throw null;
        }
        return iwxapi;
    }

    public static final void access$submitSmsLogin(PhoneLoginActivity phoneLoginActivity) {
        phoneLoginActivity.submitSmsLogin();
    }

    public final void submitSmsLogin() {
        AppCompatEditText appCompatEditText = (AppCompatEditText) _$_findCachedViewById(ViewIds.phone);
        i_2.a(appCompatEditText, "phone");
        String valueOf = String.valueOf(appCompatEditText.getText());
        if (!TextUtilsKt.isPhone(valueOf)) {
            AppUtilsKt.showToast("请输入正确的手机号");
            return;
        }
        AppCompatEditText appCompatEditText2 = (AppCompatEditText) _$_findCachedViewById(ViewIds.verify_code);
        i_2.a(appCompatEditText2, "verify_code");
        String valueOf2 = String.valueOf(appCompatEditText2.getText());
        if (valueOf2.length() == 0) {
            AppUtilsKt.showToast("请输入验证码");
        } else {
            getPresenter().loginByPhone(valueOf, valueOf2);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getWindow().clearFlags(67108864);
        Window window = getWindow();
        i_2.a(window, "window");
        View decorView = window.getDecorView();
        i_2.a(decorView, "window.decorView");
        decorView.setSystemUiVisibility(1280);
        getWindow().addFlags(Integer.MIN_VALUE);
        Window window2 = getWindow();
        i_2.a(window2, "window");
        window2.setStatusBarColor(0);
        setContentView(LayoutIds.activity_phone_login);
        regToWx();
        setPresenter(new LoginPresenter(this));
        ((ConstraintLayout) _$_findCachedViewById(ViewIds.sms_login)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                PhoneLoginActivity.access$submitSmsLogin(PhoneLoginActivity.this);
            }
        });
        ((TextView) _$_findCachedViewById(ViewIds.get_verify)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                AppCompatEditText phoneText = (AppCompatEditText) PhoneLoginActivity.this._$_findCachedViewById(ViewIds.phone);
                i_2.a(phoneText, "phone");
                String phone = String.valueOf(phoneText.getText());
                if (!TextUtilsKt.isPhone(phone)) {
                    AppUtilsKt.showToast("请输入正确的手机号");
                    return;
                }
                PhoneLoginActivity.this.getPresenter().requestCode(phone);
            }
        });
        ((ConstraintLayout) _$_findCachedViewById(ViewIds.wechat_login)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                if (!PhoneLoginActivity.access$getWxApi$p(PhoneLoginActivity.this).isWXAppInstalled()) {
                    AppUtilsKt.showToast("您的设备未安装微信客户端");
                } else {
                    SendAuth.Req req = new SendAuth.Req();
                    req.scope = "snsapi_userinfo";
                    req.state = "wechat_sdk_demo_test";
                    PhoneLoginActivity.access$getWxApi$p(PhoneLoginActivity.this).sendReq(req);
                }
            }
        });
        SessionState instance = SessionState.getInstance();
        i_2.a(instance, "TokenEvent.getInstance()");
        // Closes this screen once a login has been completed elsewhere.
        instance.getRelay().a(f.i.a.e_2.a(f.i.a.q.c.b.a(this, g_2.a.ON_DESTROY))).a(new g.a.z.e_2<Boolean>() {
            @Override
            public final void a(Boolean loggedIn) {
                i_2.a(loggedIn, "it");
                if (loggedIn) {
                    PhoneLoginActivity.this.finish();
                }
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    public final void regToWx() {
        IWXAPI createWXAPI = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        i_2.a(createWXAPI, "WXAPIFactory.createWXAPI\u2026YOUR_WECHAT_APP_ID\", true)");
        this.wxApi = createWXAPI;
        IWXAPI iwxapi = this.wxApi;
        if (iwxapi == null) {
            i_2.c("api");
            throw null;
        }
        iwxapi.registerApp("YOUR_WECHAT_APP_ID");
    }

    public LoginContract.Presenter getPresenter() {
        LoginContract.Presenter presenter = this.presenter;
        if (presenter == null) {
            i_2.c("presenter");
            throw null;
        }
        return presenter;
    }

    public void setPresenter(LoginContract.Presenter presenter) {
        i_2.b(presenter, "<set-?>");
        this.presenter = presenter;
    }

    @Override
    public void loadCodeSuccess() {
        TextView textView = (TextView) _$_findCachedViewById(ViewIds.get_verify);
        i_2.a(textView, "get_verify");
        textView.setClickable(false);
        TextView textView2 = (TextView) _$_findCachedViewById(ViewIds.get_verify);
        i_2.a(textView2, "get_verify");
        textView2.setSelected(true);
        // 60 second countdown before a new code may be requested.
        m_2.a(0L, 1L, TimeUnit.SECONDS).b(60L).a(g.a.w.b.a.a()).b(new CountdownMapper(60L))
                .a(new g.a.z.e_2<Long>() {
            @Override
            public final void a(Long secondsLeft) {
                TextView view = (TextView) PhoneLoginActivity.this._$_findCachedViewById(ViewIds.get_verify);
                i_2.a(view, "get_verify");
                view.setText(secondsLeft + " 秒后重新获取");
            }
        }).a(new g.a.z.a() {
            @Override
            public final void run() {
                TextView view = (TextView) PhoneLoginActivity.this._$_findCachedViewById(ViewIds.get_verify);
                i_2.a(view, "get_verify");
                view.setText("获取验证码");
                TextView view1 = (TextView) PhoneLoginActivity.this._$_findCachedViewById(ViewIds.get_verify);
                i_2.a(view1, "get_verify");
                view1.setClickable(true);
                TextView view2 = (TextView) PhoneLoginActivity.this._$_findCachedViewById(ViewIds.get_verify);
                i_2.a(view2, "get_verify");
                view2.setSelected(false);
            }
        }).a(f.i.a.e_2.a(f.i.a.q.c.b.a(this, g_2.a.ON_DESTROY))).a();
    }

    @Override
    public void loadCodeError(String str) {
        AppUtilsKt.showToast(String.valueOf(str));
    }

    @Override
    public void loginSuccess(Token token) {
        i_2.b(token, "token");
        TokenStore.instance.saveToken(token);
        MobclickAgent.onProfileSignIn(String.valueOf(token.getUser_id()));
        SessionState.getInstance().login();
        f.a.a.a.d.a.b().a("/home/index").navigation();
        OneKeyLoginManager.getInstance().finishAuthActivity();
        finish();
    }

    @Override
    public void loginWxSuccess(Token token) {
        i_2.b(token, "token");
        finish();
    }

    @Override
    public void loginWxError(String str) {
    }

    @Override
    public void weChatBIndSuccess() {
    }

    @Override
    public void weChatBIndError() {
    }

    @Override
    public void loginError(String str) {
        AppUtilsKt.showToast(String.valueOf(str));
    }

    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        view = findViewById(i);
        this._$_findViewCache.put(Integer.valueOf(i), view);
        return view;
    }
}
