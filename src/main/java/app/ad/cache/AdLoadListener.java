/*
 * Handles the callback of an ad request from NativeAdCache.loadAds: failures are logged, and a
 * non-empty batch replaces the cached list.
 */
package app.ad.cache;

import app.common.util.LogKt;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

public final class AdLoadListener implements TTAdNative.NativeExpressAdListener {
    @Override
    public void onError(int code, String message) {
        LogKt.logMessage(String.valueOf(code));
        if (message != null) {
            LogKt.logMessage(message);
        }
    }

    @Override
    public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
        // Null or empty batches return early, so the previously cached list stays in place.
        boolean isEmpty = list == null || list.isEmpty();
        if (isEmpty) {
            return;
        }

        NativeAdCache.INSTANCE.getAds().setValue(list);
    }


}
