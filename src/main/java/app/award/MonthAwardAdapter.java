/*
 * Renders award periods in a RecyclerView, each row showing a countdown, reward amounts, a time
 * frame, a description and up to two buttons. Callers append pages through addItems, which
 * rewrites each item's remaining seconds as an absolute end time in epoch seconds; bind later
 * subtracts the current time to draw the countdown. Binding the last row calls onLastItemShown so
 * the caller can load more. Button taps report the item, its position and a button index through
 * onButtonClick, and refreshButtonState marks a claimed award before redrawing.
 */
package app.award;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talderex.more.module_home.award.AwardDataBean;
import com.talderex.more.module_home.award.ButtonBean;
import com.talderex.more.module_home.award.RewardBean;

import com.talderex.more.R;
import app.ui.resource.ViewIds;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class MonthAwardAdapter extends RecyclerView.Adapter<MonthAwardAdapter.MonthAwardHolder> {

    /**
     * Backing list for all rows; addItems only appends, so existing items keep their positions.
     */
    public List<AwardDataBean> items = new ArrayList<>();
    /**
     * Called when the final row is bound; when it is null, no paging request is made.
     */
    public Function0<Unit> onLastItemShown;
    /**
     * Receives (item, position, buttonIndex), where buttonIndex is 1 for the rank button and 2 for
     * the award button.
     */
    public Function3<? super AwardDataBean, ? super Integer, ? super Integer, Unit> onButtonClick;

    // 设置加载监听
    public final void setOnLastItemShown(Function0<Unit> listener) {
        onLastItemShown = listener;
    }

    // 设置按钮点击监听（传递数据项、位置、按钮索引）
    public final void setOnButtonClick(Function3<? super AwardDataBean, ? super Integer, ? super Integer, Unit> listener) {
        onButtonClick = listener;
    }

    /**
     * An empty list changes nothing and skips the redraw. Each bean's surplus_second is changed in
     * place from remaining seconds to an end time: 3600 remaining at epoch second 1,000,000
     * becomes 1,003,600. Each bean must therefore pass through here only once.
     */
    public final void addItems(List<AwardDataBean> data) {
        if (!data.isEmpty()) {
            for (AwardDataBean awardDataBean : data) {
                awardDataBean.setSurplus_second(awardDataBean.getSurplus_second() + System.currentTimeMillis() / 1000);
            }
            items.addAll(data);

            // Redraws the whole list rather than notifying only the inserted range.
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public MonthAwardHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without attaching, because RecyclerView adds the row view itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_mouth_award, parent, false);
        return new MonthAwardHolder(view);
    }

    @Override
    public void onBindViewHolder(MonthAwardHolder holder, int position) {
        holder.bind(items.get(position), position);

        // 触发加载更多
        if (position == items.size() - 1) {
            Function0<Unit> listener = onLastItemShown;
            if (listener != null) {
                listener.invoke();
            }
        }
        // 第一个按钮（周排行/月排行）
        holder.getRankButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                Function3<AwardDataBean, Integer, Integer, Unit> listener = getOnButtonClick();
                if (listener != null) {
                    // Index 1 identifies the first (rank) button.
                    listener.invoke(getItems().get(position), position, 1);
                }
            }
        });
        // 第二个按钮（领取奖励）
        holder.getAwardButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                Function3<AwardDataBean, Integer, Integer, Unit> listener = getOnButtonClick();
                if (listener != null) {
                    // Index 2 identifies the second (award) button.
                    listener.invoke(getItems().get(position), position, 2);
                }
            }
        });
    }

    /**
     * Acts only when the item has at least two buttons. It sets the second button's state to
     * false, which bind then shows as "已领取", and redraws the list. The position must be a valid
     * index into items.
     */
    public final void refreshButtonState(int position) {
        if (this.items.get(position).getButton() != null && this.items.get(position).getButton().size() > 1) {
            List<ButtonBean> buttonList = this.items.get(position).getButton();
            ButtonBean buttonBean = buttonList != null ? buttonList.get(1) : null;
            if (buttonBean != null) {
                buttonBean.setState(false);
            }
            this.notifyDataSetChanged();
        }
    }



    /**
     * Holds one row's views, each looked up once by id in the constructor.
     */
    public static final class MonthAwardHolder extends RecyclerView.ViewHolder {
        public final TextView timeText;
        public final TextView dateText;
        public final TextView amountText;
        public final TextView goldText;
        public final TextView introText;
        public final Button rankButton;     // 周排行/月排行按钮
        public final Button awardButton;    // 领取奖励按钮
        public View rootView;

        public MonthAwardHolder(View view) {
            super(view);
            this.rootView = view;
            this.timeText = rootView.findViewById(ViewIds.mouth_time);

            TextView nameText = rootView.findViewById(ViewIds.award_name);
            this.dateText = rootView.findViewById(ViewIds.award_date);
            this.amountText = rootView.findViewById(ViewIds.amount);
            this.goldText = rootView.findViewById(ViewIds.amount_gold);
            this.introText = rootView.findViewById(ViewIds.intro_text_one);
            this.rankButton = rootView.findViewById(ViewIds.week_rank);
            this.awardButton = rootView.findViewById(ViewIds.get_award);
        }

        /**
         * 倒计时文本 格式化输出
         *
         * @param timestamp 结束时间戳（秒）
         * @return 格式化后的字符串
         */
        public final String formatCountdown(long timestamp) {
            // Worked example: with an end of 1,090,061 and a current time of 1,000,000, diff is
            // 90,061. That gives 1 day, 25 % 24 = 1 hour, 1501 % 60 = 1 minute and 1 second, so
            // the result is "倒计时 1天01:01:01". A diff of zero still formats as 0天00:00:00; only a
            // negative diff gives "已结束".
            long diff = timestamp - (System.currentTimeMillis() / 1000); // 时间差（秒）
            if (diff < 0) {
                return "已结束";
            }
            long day = diff / 86400;           // 天数
            long hour = (diff / 60 / 60) % 24;  // 小时（24小时制）
            long minute = (diff / 60) % 60;     // 分钟
            long second = diff % 60;            // 秒

            String sSecond = "" + second;
            String sMinute = "" + minute;
            String sHour = "" + hour;
            String sDay = "" + day;

            // Each of seconds, minutes and hours is padded to two digits when it is below 10; days
            // are never padded.
            if (second / 10 == 0) {
                sSecond = "0" + second;
            }
            if (minute / 10 == 0) {
                sMinute = "0" + minute;
            }
            if (hour / 10 == 0) {
                sHour = "0" + hour;
            }

            return "倒计时 " + sDay + "天" + sHour + ":" + sMinute + ":" + sSecond;
        }



        @SuppressLint("SetTextI18n")
        public final void bind(AwardDataBean data, int position) {

            // surplus_second is already an end time because addItems converted it. The text is
            // computed once per bind and changes only when the row is bound again.
            timeText.setText(formatCountdown(data.getSurplus_second()));


            // Reward entries with other names are ignored; if a name appears twice, the later
            // value is the one shown.
            for (RewardBean rewardBean : data.getReward()) {
                if (Intrinsics.areEqual(rewardBean.getName(),"金砖")) {
                    amountText.setText("奖池金砖:"+rewardBean.getValue());
                }else if(Intrinsics.areEqual(rewardBean.getName(),"租金")) {
                    goldText.setText("租金:"+rewardBean.getValue());
                }
            }
            dateText.setText(data.getTime_frame());
            introText.setText(data.getDesc());
            List<ButtonBean> buttonList = data.getButton();

            // With zero buttons, both are hidden. With one button, only the award button is
            // hidden. With two or more, both show, and the award label becomes "已领取" once that
            // button's state is false.
            if (buttonList.size() > 0) {
                rankButton.setText(data.getButton().get(0).getTitle());
                if (data.getButton().size() > 1) {
                    if (data.getButton().get(1).getState()) {
                        awardButton.setText(data.getButton().get(1).getTitle());
                    }else{
                        awardButton.setText("已领取");
                    }
                }else{
                    awardButton.setVisibility(View.GONE);
                }

            } else {
                rankButton.setVisibility(View.GONE);
                awardButton.setVisibility(View.GONE);
            }
        }

        public final Button getRankButton() {
            return rankButton;
        }

        public final Button getAwardButton() {
            return awardButton;
        }

    }

    /**
     * Click listeners read the item through this method when the click happens.
     */
    public final List<AwardDataBean> getItems() {
        return items;
    }

    /**
     * Casts the wildcard-typed field to concrete type arguments, an unchecked cast, so that the
     * click listeners can invoke it directly.
     */
    public final Function3<AwardDataBean, Integer, Integer, Unit> getOnButtonClick() {
        return (Function3<AwardDataBean, Integer, Integer, Unit>) onButtonClick;
    }

}
