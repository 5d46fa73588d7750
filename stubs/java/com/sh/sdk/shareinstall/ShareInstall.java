// Stand-in for the ShareInstall SDK (com.sh.sdk.shareinstall): hands the listener, on the main
// thread, the install params set by setInstallParams or the system property "shareinstall.params",
// else "{}".
package com.sh.sdk.shareinstall;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.sh.sdk.shareinstall.listener.AppGetInstallListener;

public final class ShareInstall {
    private static final ShareInstall INSTANCE = new ShareInstall();
    private static volatile String installParams;

    private ShareInstall() {
    }

    public static ShareInstall getInstance() {
        return INSTANCE;
    }

    /** Sets the JSON that getInstallParams hands out; null falls back to the system property. */
    public static void setInstallParams(String json) {
        installParams = json;
    }

    /** Nothing to set up. */
    public void init(Context context) {
    }

    public void getInstallParams(AppGetInstallListener listener) {
        String params = installParams;
        String info = params != null ? params : System.getProperty("shareinstall.params", "{}");
        new Handler(Looper.getMainLooper()).post(() -> listener.onGetInstallFinish(info));
    }
}
