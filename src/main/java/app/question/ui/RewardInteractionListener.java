/*
 * Handles events of a shown reward video: it logs playback events, remembers whether the reward
 * was verified, and on close commits the answer for the holder that started the ad. Task id,
 * question id and presenter come from the load listener, while the trans id is read from the
 * holder only at close time.
 */
package app.question.ui;

import com.talderex.more.module_task.question.AnswerData;
import com.talderex.more.module_task.question.Quiz;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import app.common.util.LogKt;

public final class RewardInteractionListener implements TTRewardVideoAd.RewardAdInteractionListener {
    public final RewardVideoLoadListener loadListener;
    private boolean rewardVerified;

    public RewardInteractionListener(RewardVideoLoadListener listener) {
        this.loadListener = listener;
    }

    @Override
    public void onAdShow() {
        LogKt.logMessage("onAdShow");
    }

    @Override
    public void onAdVideoBarClick() {
        LogKt.logMessage("onAdVideoBarClick");
    }

    @Override
    public void onAdClose() {
        LogKt.logMessage("onAdClose");
        // The flag starts false and is set only by onRewardVerify, so closing without a verified
        // reward submits nothing.
        if (!this.rewardVerified) {
            return;
        }
        // The answer index is the video option's row position, which is the last row of the list.
        AnswerData params = new AnswerData(
                this.loadListener.taskId,
                new Quiz(this.loadListener.questionId, this.loadListener.answerHolder.getAdapterPosition()),
                this.loadListener.answerHolder.getTransId());
        this.loadListener.presenter.commitAnswer(params);
    }

    @Override
    public void onVideoComplete() {
        LogKt.logMessage("onVideoComplete");
    }

    @Override
    public void onVideoError() {
        LogKt.logMessage("onVideoError");
    }

    @Override
    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName) {
        this.rewardVerified = rewardVerify;
    }

    @Override
    public void onSkippedVideo() {
        LogKt.logMessage("onSkippedVideo");
    }
}
