/*
 * Receives the load result for one tap on the video option: a failure shows a toast, and a loaded
 * ad gets a RewardInteractionListener and is shown at once in the stored activity. Its public
 * fields carry the holder, presenter and ids on to that interaction listener.
 */
package app.question.ui;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import app.common.util.AppUtilsKt;

public final class RewardVideoLoadListener implements TTAdNative.RewardVideoAdListener {
    public final Activity activity;
    public final AnswerAdapter.AnswerHolder answerHolder;
    public final QuestionPresenterContract presenter;
    public final int taskId;
    public final int questionId;

    public RewardVideoLoadListener(AnswerAdapter.AnswerHolder answerHolder,
                                   QuestionPresenterContract presenter,
                                   int taskId, int questionId, Activity activity) {
        this.answerHolder = answerHolder;
        this.presenter = presenter;
        this.taskId = taskId;
        this.questionId = questionId;
        this.activity = activity;
    }

    @Override
    public void onError(int code, String message) {
        AppUtilsKt.showToast("广告加载失败");
    }

    @Override
    public void onRewardVideoCached() {
    }

    @Override
    public void onRewardVideoAdLoad(TTRewardVideoAd rewardVideoAd) {
        // The interaction listener is attached before showing so it receives the reward and close
        // events.
        rewardVideoAd.setRewardAdInteractionListener(new RewardInteractionListener(this));
        rewardVideoAd.showRewardVideoAd(activity);
    }
}
