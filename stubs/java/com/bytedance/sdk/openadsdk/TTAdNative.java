// Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk).
// Ad loader: every request is answered at once, on the main thread, with placeholder ads.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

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

    public void loadRewardVideoAd(AdSlot adSlot, RewardVideoAdListener listener) {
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
