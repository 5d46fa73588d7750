// Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk).
// Splash ad: a coloured placeholder view that reports onAdShow once it is on screen, counts
// "广告 3" down one step a second and then reports onAdTimeOver.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public final class TTSplashAd {

    private static final int COUNTDOWN_SECONDS = 3;
    private static final long STEP_MS = 1000L;
    /** The placeholder has no click-through, so it reports no interaction type. */
    private static final int INTERACTION_TYPE = 0;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final FrameLayout splashView;
    private final TextView countdownView;
    private final Runnable showStep = this::show;
    private final Runnable countdownStep = this::countDown;
    private AdInteractionListener listener;
    private int secondsLeft = COUNTDOWN_SECONDS;
    private boolean started;

    TTSplashAd(Context context) {
        splashView = new FrameLayout(context);
        splashView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        splashView.setBackgroundColor(Color.rgb(0x3F, 0x51, 0xB5));

        countdownView = new TextView(context);
        countdownView.setTextColor(Color.WHITE);
        countdownView.setTextSize(16);
        countdownView.setText(countdownText());
        int margin = (int) (24 * context.getResources().getDisplayMetrics().density);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.TOP | Gravity.END);
        params.setMargins(margin, margin, margin, margin);
        splashView.addView(countdownView, params);

        splashView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View view) {
                // Posted, so a listener set right after addView is in place before onAdShow.
                if (!started) {
                    started = true;
                    mainHandler.post(showStep);
                }
            }

            @Override
            public void onViewDetachedFromWindow(View view) {
                // A view taken off screen stops counting and reports nothing more.
                mainHandler.removeCallbacks(showStep);
                mainHandler.removeCallbacks(countdownStep);
            }
        });
    }

    public View getSplashView() {
        return splashView;
    }

    public void setSplashInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    private void show() {
        if (listener != null) {
            listener.onAdShow(splashView, INTERACTION_TYPE);
        }
        mainHandler.postDelayed(countdownStep, STEP_MS);
    }

    /**
     * The placeholder has no skip button or click-through, so onAdSkip and onAdClicked are never
     * called here, unlike Pangle's splash ad, whose skip button reports onAdSkip.
     */
    private void countDown() {
        secondsLeft--;
        if (secondsLeft > 0) {
            countdownView.setText(countdownText());
            mainHandler.postDelayed(countdownStep, STEP_MS);
        } else if (listener != null) {
            listener.onAdTimeOver();
        }
    }

    private String countdownText() {
        return "广告 " + secondsLeft;
    }

    public interface AdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onAdSkip();

        void onAdTimeOver();
    }
}
