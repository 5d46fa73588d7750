// Stand-in for the Shanyan one-key login SDK (com.chuanglan.shanyan_sdk).
// Reads the device's own phone number (TelephonyManager.getLine1Number) instead of asking the
// carrier, opens ShanYanAuthActivity as the auth page, and makes the login token from that
// number. Every listener is answered on the main thread.
package com.chuanglan.shanyan_sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.chuanglan.shanyan_sdk.listener.GetPhoneInfoListener;
import com.chuanglan.shanyan_sdk.listener.InitListener;
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener;
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener;
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;

public final class OneKeyLoginManager {

    static final int CODE_SUCCESS = 1000;
    static final int CODE_READY = 1022;
    static final int CODE_NO_PHONE = 1023;

    private static final OneKeyLoginManager INSTANCE = new OneKeyLoginManager();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Context appContext;
    private String appId;
    private ShanYanUIConfig authConfig;
    private OneKeyLoginListener loginListener;
    private boolean finishAfterLogin;
    private String phoneNumber;
    private Activity authActivity;

    private OneKeyLoginManager() {
    }

    public static OneKeyLoginManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String appId, InitListener listener) {
        this.appContext = context.getApplicationContext();
        this.appId = appId;
        if (listener != null) {
            // The real SDK checks the app id with its servers and can answer with a failure; here
            // any id, even null, always answers 1022.
            mainHandler.post(() -> listener.getInitStatus(CODE_READY, "init ok"));
        }
    }

    /** 1022 when the device reports its own phone number, 1023 otherwise. */
    public void getPhoneInfo(GetPhoneInfoListener listener) {
        String number = readPhoneNumber();
        int code = number != null ? CODE_READY : CODE_NO_PHONE;
        String result = number != null ? "phone number available" : noPhoneMessage();
        mainHandler.post(() -> listener.getPhoneInfoStatus(code, result));
    }

    public void setAuthThemeConfig(ShanYanUIConfig config) {
        this.authConfig = config;
    }

    /**
     * Opens the auth page and answers 1000; without a phone number it answers 1023 and opens
     * nothing. With finishAfterLogin the page closes itself after its login button answers.
     */
    public void openLoginAuth(boolean finishAfterLogin, OpenLoginAuthListener openListener,
                              OneKeyLoginListener loginListener) {
        String number = readPhoneNumber();
        if (number == null) {
            String message = noPhoneMessage();
            mainHandler.post(() -> openListener.getOpenLoginAuthStatus(CODE_NO_PHONE, message));
            return;
        }
        this.phoneNumber = number;
        this.loginListener = loginListener;
        this.finishAfterLogin = finishAfterLogin;
        Intent intent = new Intent(appContext, ShanYanAuthActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        appContext.startActivity(intent);
        mainHandler.post(() -> openListener.getOpenLoginAuthStatus(CODE_SUCCESS, "auth page opened"));
    }

    /** Closes the auth page if it is open. */
    public void finishAuthActivity() {
        mainHandler.post(() -> {
            if (authActivity != null) {
                authActivity.finish();
            }
        });
    }

    ShanYanUIConfig getAuthConfig() {
        return authConfig;
    }

    void onAuthPageCreated(Activity activity) {
        authActivity = activity;
    }

    void onAuthPageDestroyed(Activity activity) {
        if (authActivity == activity) {
            authActivity = null;
        }
    }

    /** Called by the auth page's login button, on the main thread. */
    void onLoginClicked(Activity activity) {
        // The real SDK's token comes from its servers; here it is built from the number itself by
        // keeping only the digits and reversing them, so "12-34" gives "onekey_4321".
        String token = "onekey_" + new StringBuilder(phoneNumber.replaceAll("\\D", "")).reverse();
        if (loginListener != null) {
            loginListener.getOneKeyLoginStatus(CODE_SUCCESS, "{\"token\":\"" + token + "\"}");
        }
        if (finishAfterLogin) {
            activity.finish();
        }
    }

    /** The device's phone number, or null when it has none or may not be read. */
    private String readPhoneNumber() {
        if (appContext == null) {
            return null;
        }
        TelephonyManager telephony =
                (TelephonyManager) appContext.getSystemService(Context.TELEPHONY_SERVICE);
        if (telephony == null) {
            return null;
        }
        try {
            String number = telephony.getLine1Number();
            return TextUtils.isEmpty(number) ? null : number;
        } catch (SecurityException e) {
            return null;
        }
    }

    private String noPhoneMessage() {
        return appContext == null ? "not initialised" : "no phone number on this device";
    }
}
