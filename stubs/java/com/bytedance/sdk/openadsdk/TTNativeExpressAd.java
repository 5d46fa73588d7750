// Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk).
// Express (template) ad: render() builds a placeholder view, a TextView "广告" on a coloured
// background sized from the slot, and reports onRenderSuccess on the main thread.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public final class TTNativeExpressAd {

    /** Width used when the slot gives none, in dp. */
    private static final float DEFAULT_WIDTH_DP = 300f;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Context context;
    private final float widthDp;
    private final float heightDp;
    private ExpressAdInteractionListener listener;
    private TextView adView;

    TTNativeExpressAd(Context context, AdSlot adSlot) {
        this.context = context;
        this.widthDp = adSlot.expressViewWidth > 0 ? adSlot.expressViewWidth : DEFAULT_WIDTH_DP;
        // A height of 0 is left to the ad: the placeholder is half as tall as it is wide.
        this.heightDp = adSlot.expressViewHeight > 0 ? adSlot.expressViewHeight : widthDp / 2;
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.listener = listener;
    }

    /**
     * Only onRenderSuccess is ever reported here; Pangle's ad also reports onAdShow and
     * onAdClicked as its view is shown and tapped.
     */
    public void render() {
        if (adView == null) {
            float density = context.getResources().getDisplayMetrics().density;
            adView = new TextView(context);
            adView.setText("广告");
            adView.setTextColor(Color.WHITE);
            adView.setGravity(Gravity.CENTER);
            adView.setBackgroundColor(Color.rgb(0xFF, 0x98, 0x00));
            adView.setLayoutParams(new ViewGroup.LayoutParams(
                    (int) (widthDp * density + 0.5f), (int) (heightDp * density + 0.5f)));
        }
        View view = adView;
        mainHandler.post(() -> {
            if (listener != null) {
                listener.onRenderSuccess(view, widthDp, heightDp);
            }
        });
    }

    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String message, int code);

        void onRenderSuccess(View view, float width, float height);
    }
}
