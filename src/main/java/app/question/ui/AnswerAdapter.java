/*
 * Shows the answer options of one question as a tappable list and turns a tap into an answer
 * submission. setQuestion replaces the options, stores the question id, task id and activity, may
 * append a video option, and refreshes the list; onBindViewHolder passes those shared values to
 * each AnswerHolder. A tap on a normal option commits an AnswerData through the presenter at once,
 * with the tapped row position as the answer index. A tap on the video option loads a reward video
 * instead, and its listeners later commit the answer using the holder's transId.
 */
package app.question.ui;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talderex.more.module_task.question.AnswerData;
import com.talderex.more.module_task.question.Questions;
import com.talderex.more.module_task.question.Quiz;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;

import app.common.util.AppUtilsKt;
import app.common.util.TokenStore;
import app.common.util.DeviceIdUtils;
import com.talderex.more.R;
import app.resources.ViewIds;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class AnswerAdapter extends RecyclerView.Adapter<AnswerAdapter.AnswerHolder> {
    public final ArrayList<String> answersList;
    public final QuestionPresenterContract questionPresenter;
    /**
     * Both ids start at -1 and get real values only when setQuestion runs.
     */
    public int questionId;
    public int taskId;
    public Activity activity;

    @Override
    public int getItemCount() {
        return answersList.size();
    }

    /**
     * Option order matters because the submitted answer index is the row position, so the first
     * answer from the data is index 0, the second index 1, and so on; the video option, when
     * allowed, takes the last position after all real answers.
     */
    public final void setQuestion(Questions data, int taskId, Activity activity) {
        answersList.clear();
        answersList.addAll(data.getAnswer());
        questionId = data.getId();
        this.taskId = taskId;
        this.activity = activity;
        if (data.getIf_allow_video()) {
            answersList.add("观看视频替我回答领双倍奖励");
        }

        // A full refresh is used because the whole option list, including its length, can change.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(AnswerHolder holder, int position) {
        // Every row gets the same task id, question id, presenter and activity; only the answer
        // text differs per row.
        holder.bind(this.taskId, this.questionId, answersList.get(position), this.questionPresenter, this.activity);
    }

    @Override
    public AnswerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = AppUtilsKt.inflateView(parent, R.layout.item_answer_option);
        return new AnswerHolder(view);
    }

    public AnswerAdapter(QuestionPresenterContract questionPresenter) {
        super();
        this.questionPresenter = questionPresenter;
        answersList = new ArrayList();
        this.questionId = -1;
        this.taskId = -1;
    }

    public static final class AnswerHolder extends RecyclerView.ViewHolder {
        /**
         * Random id made for each reward-ad load, sent with the ad as media extra and read back
         * when the ad closes; empty until the first load.
         */
        public String transId;

        public final String getTransId() {
            return this.transId;
        }

        public final void bind(int taskId, int questionId, String answer, QuestionPresenterContract presenter, Activity activity) {
            TextView textView = (TextView) this.itemView.findViewById(ViewIds.option);
            textView.setText(answer);
            this.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    // The extra video option answers through a reward ad instead of a direct commit
                    if (Intrinsics.areEqual((Object) answer, (Object) "观看视频替我回答领双倍奖励")) {
                        AnswerAdapter.AnswerHolder.this.loadRewardAd(presenter, taskId, questionId, activity);
                    } else {
                        // The answer index is this row's adapter position, e.g. tapping the third
                        // option sends 2.
                        AnswerData params = new AnswerData(taskId, new Quiz(questionId, AnswerAdapter.AnswerHolder.this.getAdapterPosition()), "video_trans_id");
                        presenter.commitAnswer(params);
                    }
                }
            });
        }

        public final void loadRewardAd(QuestionPresenterContract presenter, int taskId, int questionId, Activity activity) {
            TTAdManager adManager = TTAdSdk.getAdManager();
            TTAdNative adNative = adManager.createAdNative(AnswerAdapter.AnswerHolder.this.itemView.getContext());
            // The reward listener reads this field when the ad closes, so it sees the id of the
            // latest load on this holder.
            this.transId = DeviceIdUtils.randomString(15);
            String codeId = "YOUR_AD_CODE_ID";
            // Asks for one ad with 1080x1920 images, tags it with the user id from the token store
            // and attaches transId as media extra.
            AdSlot adSlot =
                    new AdSlot.Builder().setCodeId(codeId).setSupportDeepLink(true).setAdCount(1).setImageAcceptedSize(1080, 1920).setRewardName("金砖").setUserID(String.valueOf(TokenStore.instance.getUserId())).setOrientation(2).setMediaExtra(this.transId).build();
            // The load listener keeps this holder, the presenter and both ids, and shows the ad in
            // the given activity once it loads.
            TTAdNative.RewardVideoAdListener listener = new RewardVideoLoadListener(this, presenter, taskId, questionId, activity);
            adNative.loadRewardVideoAd(adSlot, listener);
        }

        public AnswerHolder(View itemView) {
            super(itemView);
            this.transId = "";
        }
    }
}
