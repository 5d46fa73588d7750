// Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk).
// Description of one ad request (slot id, count, sizes, reward), filled in through the Builder.
package com.bytedance.sdk.openadsdk;

/**
 * Unlike the SDK's AdSlot, which hands its values out through public getters such as getCodeId,
 * this stub keeps them in package-private fields, so only code in this package can read them.
 */
public final class AdSlot {

    final String codeId;
    final boolean supportDeepLink;
    final int adCount;
    final float expressViewWidth;
    final float expressViewHeight;
    final int imageWidth;
    final int imageHeight;
    final String rewardName;
    /** The app sets no reward amount, so each verified reward is worth one unit. */
    final int rewardAmount = 1;
    final String userId;
    final int orientation;
    final String mediaExtra;

    private AdSlot(Builder builder) {
        this.codeId = builder.codeId;
        this.supportDeepLink = builder.supportDeepLink;
        this.adCount = builder.adCount;
        this.expressViewWidth = builder.expressViewWidth;
        this.expressViewHeight = builder.expressViewHeight;
        this.imageWidth = builder.imageWidth;
        this.imageHeight = builder.imageHeight;
        this.rewardName = builder.rewardName;
        this.userId = builder.userId;
        this.orientation = builder.orientation;
        this.mediaExtra = builder.mediaExtra;
    }

    public static class Builder {
        private String codeId;
        private boolean supportDeepLink;
        private int adCount = 1;
        private float expressViewWidth;
        private float expressViewHeight;
        private int imageWidth;
        private int imageHeight;
        private String rewardName;
        private String userId;
        private int orientation;
        private String mediaExtra;

        public Builder setCodeId(String codeId) {
            this.codeId = codeId;
            return this;
        }

        public Builder setSupportDeepLink(boolean supportDeepLink) {
            this.supportDeepLink = supportDeepLink;
            return this;
        }

        public Builder setAdCount(int adCount) {
            this.adCount = adCount;
            return this;
        }

        /** Size of an express ad view in dp; 0 leaves that side to the ad. */
        public Builder setExpressViewAcceptedSize(float width, float height) {
            this.expressViewWidth = width;
            this.expressViewHeight = height;
            return this;
        }

        public Builder setImageAcceptedSize(int width, int height) {
            this.imageWidth = width;
            this.imageHeight = height;
            return this;
        }

        public Builder setRewardName(String rewardName) {
            this.rewardName = rewardName;
            return this;
        }

        public Builder setUserID(String userId) {
            this.userId = userId;
            return this;
        }

        public Builder setOrientation(int orientation) {
            this.orientation = orientation;
            return this;
        }

        public Builder setMediaExtra(String mediaExtra) {
            this.mediaExtra = mediaExtra;
            return this;
        }

        public AdSlot build() {
            return new AdSlot(this);
        }
    }
}
