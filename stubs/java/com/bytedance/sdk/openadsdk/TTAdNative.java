// Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk).
// Ad loader: every request is answered at once, on the main thread, with placeholder ads.
// Offline, a reward video request fails instead.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * A concrete class here; in Pangle's SDK TTAdNative is an interface.
 */
public final class TTAdNative {

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    TTAdNative(Context context) {
        this.context = context;
    }

    /** The placeholder is ready at once, so the timeout (ms) never runs out. */
    public void loadSplashAd(AdSlot adSlot, SplashAdListener listener, int timeout) {
        TTSplashAd ad = new TTSplashAd(context);
        mainHandler.post(() -> listener.onSplashAdLoad(ad));
    }

    /** Answers with a mutable list holding as many ads as the slot asks for (at least one). */
    public void loadNativeExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
        int count = Math.max(1, adSlot.adCount);
        List<TTNativeExpressAd> ads = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            ads.add(new TTNativeExpressAd(context, adSlot));
        }
        mainHandler.post(() -> listener.onNativeExpressAdLoad(ads));
    }

    /** Offline the request fails, as the SDK's does: the listener gets onError. */
    public void loadRewardVideoAd(AdSlot adSlot, RewardVideoAdListener listener) {
        NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        if (network == null || !network.isConnected()) {
            mainHandler.post(() -> listener.onError(-2, "network error"));
            return;
        }
        TTRewardVideoAd ad = new TTRewardVideoAd(adSlot);
        mainHandler.post(() -> {
            listener.onRewardVideoAdLoad(ad);
            listener.onRewardVideoCached();
        });
    }

    public interface SplashAdListener {
        void onError(int code, String message);

        void onTimeout();

        void onSplashAdLoad(TTSplashAd ad);
    }

    public interface NativeExpressAdListener {
        void onError(int code, String message);

        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }

    public interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoAdLoad(TTRewardVideoAd ad);

        void onRewardVideoCached();
    }
}
