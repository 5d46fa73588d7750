// Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk).
// Rewarded video: there is no video to play, so showing it runs straight through onAdShow,
// onVideoComplete, onRewardVerify(true, the slot's reward) and onAdClose on the main thread.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public final class TTRewardVideoAd {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final AdSlot adSlot;
    private RewardAdInteractionListener listener;

    TTRewardVideoAd(AdSlot adSlot) {
        this.adSlot = adSlot;
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    /** Nothing is drawn on the activity; only the callbacks of a watched video are made. */
    public void showRewardVideoAd(Activity activity) {
        // onAdVideoBarClick, onVideoError and onSkippedVideo are never sent here.
        mainHandler.post(() -> {
            RewardAdInteractionListener current = listener;
            if (current == null) {
                return;
            }
            current.onAdShow();
            current.onVideoComplete();
            current.onRewardVerify(true, adSlot.rewardAmount, adSlot.rewardName);
            current.onAdClose();
        });
    }

    public interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName);

        void onSkippedVideo();
    }
}
