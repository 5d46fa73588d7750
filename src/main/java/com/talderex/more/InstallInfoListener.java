/*
 * Parses the install info string as JSON and stores its "channel" field as the session token. A
 * string that fails to parse only has its stack trace printed, and the token stays as it was.
 */
package com.talderex.more;

import android.util.Log;

import com.sh.sdk.shareinstall.listener.AppGetInstallListener;

import app.common.util.Session;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

public final class InstallInfoListener implements AppGetInstallListener {
    public static final InstallInfoListener INSTANCE = new InstallInfoListener();

    public final void onGetInstallFinish(String info) {
        Log.d("ShareInstall", "info = " + info);

        try {
            JSONObject infoObj = new JSONObject(info);
            String channel = infoObj.optString("channel");
            Intrinsics.checkExpressionValueIsNotNull(channel, "infoObj.optString(\"channel\")");
            // The channel value goes into the token slot. StartActivity.fetchInstallParams
            // registers this listener only for users who are not logged in.
            Session.INSTANCE.setToken(channel);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
}
