// Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk).
// Ad manager returned by TTAdSdk.getAdManager: makes the loaders for a context.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public final class TTAdManager {

    TTAdManager() {
    }

    /** The placeholder ads need no permission, so there is nothing to ask for. */
    public void requestPermissionIfNecessary(Context context) {
    }

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative(context);
    }
}
