// Stand-in for the Shanyan one-key login SDK (com.chuanglan.shanyan_sdk).
// The auth page opened by OneKeyLoginManager.openLoginAuth, built in code: the configured
// background, the custom views in the order they were added, and a login button whose click
// answers the OneKeyLoginListener.
package com.chuanglan.shanyan_sdk;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;

public class ShanYanAuthActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        OneKeyLoginManager manager = OneKeyLoginManager.getInstance();
        ShanYanUIConfig config = manager.getAuthConfig();
        if (config == null) {
            config = new ShanYanUIConfig.Builder().build();
        }

        RelativeLayout root = new RelativeLayout(this);
        root.setBackground(config.getAuthBgDrawable());
        for (View view : config.getCustomViews()) {
            // A view left on an earlier auth page is moved to this one.
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            root.addView(view);
        }

        Button loginButton = new Button(this);
        loginButton.setText(config.getLogBtnText());
        loginButton.setTextColor(config.getLogBtnTextColor());
        loginButton.setTextSize(config.getLogBtnTextSize());
        if (config.getLogBtnDrawable() != null) {
            loginButton.setBackground(config.getLogBtnDrawable());
        }
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                sizeInPx(config.getLogBtnWidth()), sizeInPx(config.getLogBtnHeight()));
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        params.bottomMargin = dpToPx(config.getLogBtnOffsetBottomY());
        loginButton.setOnClickListener(v -> manager.onLoginClicked(this));
        root.addView(loginButton, params);

        setContentView(root);
        manager.onAuthPageCreated(this);
    }

    @Override
    protected void onDestroy() {
        OneKeyLoginManager.getInstance().onAuthPageDestroyed(this);
        super.onDestroy();
    }

    /** A size in dp, with 0 or less meaning wrap the content. */
    private int sizeInPx(int dp) {
        return dp > 0 ? dpToPx(dp) : ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    private int dpToPx(int dp) {
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }
}
