// Stand-in for the Shanyan one-key login SDK (com.chuanglan.shanyan_sdk).
// Look of the auth page. The stand-in page is a background, the custom views and a login
// button, so only those settings are kept; the other setters are accepted and ignored.
package com.chuanglan.shanyan_sdk.tool;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.chuanglan.shanyan_sdk.listener.ShanYanCustomInterface;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ShanYanUIConfig {

    private final Drawable authBgDrawable;
    private final String logBtnText;
    private final int logBtnTextColor;
    private final int logBtnTextSize;
    private final Drawable logBtnDrawable;
    private final int logBtnWidth;
    private final int logBtnHeight;
    private final int logBtnOffsetBottomY;
    private final List<View> customViews;

    private ShanYanUIConfig(Builder builder) {
        this.authBgDrawable = builder.authBgDrawable;
        this.logBtnText = builder.logBtnText;
        this.logBtnTextColor = builder.logBtnTextColor;
        this.logBtnTextSize = builder.logBtnTextSize;
        this.logBtnDrawable = builder.logBtnDrawable;
        this.logBtnWidth = builder.logBtnWidth;
        this.logBtnHeight = builder.logBtnHeight;
        this.logBtnOffsetBottomY = builder.logBtnOffsetBottomY;
        this.customViews = Collections.unmodifiableList(new ArrayList<>(builder.customViews));
    }

    public Drawable getAuthBgDrawable() {
        return authBgDrawable;
    }

    public String getLogBtnText() {
        return logBtnText;
    }

    public int getLogBtnTextColor() {
        return logBtnTextColor;
    }

    /** In sp. */
    public int getLogBtnTextSize() {
        return logBtnTextSize;
    }

    public Drawable getLogBtnDrawable() {
        return logBtnDrawable;
    }

    /** In dp; 0 wraps the text. */
    public int getLogBtnWidth() {
        return logBtnWidth;
    }

    /** In dp; 0 wraps the text. */
    public int getLogBtnHeight() {
        return logBtnHeight;
    }

    /** Distance of the button from the bottom of the page, in dp. */
    public int getLogBtnOffsetBottomY() {
        return logBtnOffsetBottomY;
    }

    /** In the order they were added. */
    public List<View> getCustomViews() {
        return customViews;
    }

    public static class Builder {
        private Drawable authBgDrawable;
        private String logBtnText = "一键登录";
        private int logBtnTextColor = Color.WHITE;
        private int logBtnTextSize = 16;
        private Drawable logBtnDrawable;
        private int logBtnWidth;
        private int logBtnHeight;
        private int logBtnOffsetBottomY;
        private final List<View> customViews = new ArrayList<>();

        public Builder setAuthBGImgPath(Drawable drawable) {
            this.authBgDrawable = drawable;
            return this;
        }

        /**
         * Ignored here, while the SDK shows this text as the title of the auth page's navigation
         * bar.
         */
        public Builder setNavText(String text) {
            return this;
        }

        public Builder setLogoHidden(boolean hidden) {
            return this;
        }

        /**
         * The stub page shows no phone number, so this and the number-field setters below are
         * ignored, while the SDK uses them to color, size and place the masked number.
         */
        public Builder setNumberColor(int color) {
            return this;
        }

        public Builder setNumFieldOffsetY(int offsetY) {
            return this;
        }

        public Builder setNumFieldOffsetX(int offsetX) {
            return this;
        }

        public Builder setNumFieldWidth(int width) {
            return this;
        }

        public Builder setNumFieldHeight(int height) {
            return this;
        }

        public Builder setNumberSize(int size) {
            return this;
        }

        public Builder setLogBtnOffsetBottomY(int offsetBottomY) {
            this.logBtnOffsetBottomY = offsetBottomY;
            return this;
        }

        public Builder setLogBtnText(String text) {
            this.logBtnText = text;
            return this;
        }

        public Builder setLogBtnTextColor(int color) {
            this.logBtnTextColor = color;
            return this;
        }

        public Builder setLogBtnTextSize(int size) {
            this.logBtnTextSize = size;
            return this;
        }

        public Builder setLogBtnImgPath(Drawable drawable) {
            this.logBtnDrawable = drawable;
            return this;
        }

        public Builder setLogBtnWidth(int width) {
            this.logBtnWidth = width;
            return this;
        }

        public Builder setLogBtnHeight(int height) {
            this.logBtnHeight = height;
            return this;
        }

        public Builder setNavReturnImgHidden(boolean hidden) {
            return this;
        }

        public Builder setCheckBoxHidden(boolean hidden) {
            return this;
        }

        /**
         * Ignored here, as are the other privacy setters, while the SDK shows the named agreements
         * as links on the auth page.
         */
        public Builder setAppPrivacyOne(String name, String url) {
            return this;
        }

        public Builder setAppPrivacyTwo(String name, String url) {
            return this;
        }

        public Builder setAppPrivacyThree(String name, String url) {
            return this;
        }

        public Builder setPrivacyText(String before, String firstSeparator, String secondSeparator,
                                      String lastSeparator, String after) {
            return this;
        }

        public Builder setAppPrivacyColor(int baseColor, int privacyColor) {
            return this;
        }

        public Builder setPrivacyOffsetBottomY(int offsetBottomY) {
            return this;
        }

        public Builder setSloganHidden(boolean hidden) {
            return this;
        }

        /**
         * The view is added to the auth page as it is, keeping its own layout params. A non-null
         * listener is called when the view itself is clicked. The two flags are not used by the
         * stand-in page.
         */
        public Builder addCustomView(View view, boolean firstFlag, boolean secondFlag,
                                     ShanYanCustomInterface listener) {
            if (listener != null) {
                view.setOnClickListener(v -> listener.onClick(v.getContext(), v));
            }
            customViews.add(view);
            return this;
        }

        public ShanYanUIConfig build() {
            return new ShanYanUIConfig(this);
        }
    }
}
