// Stand-in for Umeng analytics (com.umeng.analytics.MobclickAgent): page and sign-in events are
// not sent anywhere; every call is a plain no-op.
package com.umeng.analytics;

import android.content.Context;

public final class MobclickAgent {
    public enum PageMode { LEGACY_AUTO }

    public static void setPageCollectionMode(PageMode mode) {
    }

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }

    public static void onProfileSignIn(String provider, String userId) {
    }

    public static void onProfileSignIn(String userId) {
    }
}
