// Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk).
// Entry point: init records the app config, getAdManager hands out the one ad manager.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public final class TTAdSdk {

    private static final TTAdManager AD_MANAGER = new TTAdManager();

    private static TTAdConfig config;

    private TTAdSdk() {
    }

    /**
     * Ignores context, unlike Pangle's init.
     */
    public static void init(Context context, TTAdConfig adConfig) {
        config = adConfig;
    }

    public static TTAdManager getAdManager() {
        return AD_MANAGER;
    }
}
