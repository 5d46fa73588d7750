/*
 * Drives a RecyclerView of award periods, each row showing a countdown, reward values, a time
 * frame, a description and up to two action buttons. addItems appends server data after turning
 * each item's remaining seconds into an absolute epoch-second end time, and bind subtracts the
 * current time again to draw the countdown. Binding the final row calls onLastItemShown to request
 * more data. Taps go out through onButtonClick with a button index, and refreshButtonState marks
 * an award as claimed and redraws.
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

public final class WeekAwardAdapter extends RecyclerView.Adapter<WeekAwardAdapter.WeekAwardHolder> {

    /**
     * All rows live here; new pages are appended at the end, so earlier positions do not shift.
     */
    public List<AwardDataBean> items = new ArrayList<>();
    /**
     * Paging hook invoked when the last row is bound; null disables it.
     */
    public Function0<Unit> onLastItemShown;
    /**
     * Called with the tapped row's item, its position, and 1 for the rank button or 2 for the
     * award button.
     */
    public Function3<? super AwardDataBean, ? super Integer, ? super Integer, Unit> onButtonClick;

    // 设置加载监听
    public final void setOnLastItemShown(Function0<Unit> listener) {
        this.onLastItemShown = listener;
    }

    // 设置按钮点击监听（传递数据项、位置、按钮索引）
    public final void setOnButtonClick(Function3<? super AwardDataBean, ? super Integer, ? super Integer, Unit> listener) {
        this.onButtonClick = listener;
    }

    /**
     * Does nothing for an empty list. Otherwise each bean's surplus_second is converted in place
     * to an end time: 120 remaining seconds at epoch second 2,000,000 become 2,000,120. A bean
     * added twice would be shifted twice.
     */
    public final void addItems(List<AwardDataBean> data) {
        if (!data.isEmpty()) {
            for (AwardDataBean awardDataBean : data) {
                awardDataBean.setSurplus_second(awardDataBean.getSurplus_second() + System.currentTimeMillis() / 1000);
            }
            items.addAll(data);
            // Every row is redrawn, not just the new range.
            this.notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public WeekAwardHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the inflated row itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_week_award, parent, false);
        return new WeekAwardHolder(view);
    }

    @Override
    public void onBindViewHolder(WeekAwardHolder holder, int position) {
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
                    // Reports button index 1 for the rank button.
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
                    // Reports button index 2 for the award button.
                    listener.invoke(getItems().get(position), position, 2);
                }
            }
        });
    }

    /**
     * Requires a valid position. When the item has two or more buttons, it sets the second
     * button's state to false so that bind labels it "已领取", then refreshes the whole list; with
     * fewer buttons, nothing happens.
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
     * Caches one row's views; ids are resolved once when the holder is created.
     */
    public static final class WeekAwardHolder extends RecyclerView.ViewHolder {

        public final TextView timeText;
        public final TextView dateText;
        public final TextView amountText;
        public final TextView goldText;
        public final TextView introText;
        public final Button rankButton;     // 周排行/月排行按钮
        public final Button awardButton;    // 领取奖励按钮
        public View rootView;


        public WeekAwardHolder(View itemView) {
            super(itemView);

            this.rootView = itemView;
            this.timeText = rootView.findViewById(ViewIds.time);

            TextView nameText = rootView.findViewById(ViewIds.award_name);
            this.dateText = rootView.findViewById(ViewIds.award_date);
            this.amountText = rootView.findViewById(ViewIds.amount);
            this.goldText = rootView.findViewById(ViewIds.amount_gold);
            this.introText = rootView.findViewById(ViewIds.intro_text_one);
            this.rankButton = rootView.findViewById(ViewIds.week_rank);
            this.awardButton = rootView.findViewById(ViewIds.get_award);
        }


        @SuppressLint("SetTextI18n")
        public final void bind(AwardDataBean data, int position) {

            // The countdown uses the end time stored by addItems and is recomputed only when the
            // row is bound again.
            timeText.setText(formatCountdown(data.getSurplus_second()));
            List<RewardBean> reward = data.getReward();

            // Only the rewards named "金砖" and "租金" are displayed; for duplicate names, the last
            // one written wins.
            for (RewardBean rewardBean : reward) {
                if (Intrinsics.areEqual(rewardBean.getName(), "金砖")) {
                    amountText.setText("奖池金砖:" + rewardBean.getValue());
                } else if (Intrinsics.areEqual(rewardBean.getName(), "租金")) {
                    goldText.setText("租金:" + rewardBean.getValue());
                }
            }
            dateText.setText(data.getTime_frame());
            introText.setText(data.getDesc());


            List<ButtonBean> buttonList = data.getButton();

            // No buttons hides both. A single button hides the award button. Two or more buttons
            // show the award title while its state is true, and "已领取" otherwise.
            if (buttonList.size() > 0) {
                rankButton.setText(data.getButton().get(0).getTitle());
                if (data.getButton().size() > 1) {
                    if (data.getButton().get(1).getState()) {
                        awardButton.setText(data.getButton().get(1).getTitle());
                    } else {
                        awardButton.setText("已领取");
                    }
                } else {
                    awardButton.setVisibility(View.GONE);
                }

            } else {
                rankButton.setVisibility(View.GONE);
                awardButton.setVisibility(View.GONE);
            }
        }


        /**
         * 倒计时文本 格式化输出
         *
         * @param timestamp 结束时间戳（秒）
         * @return 格式化后的字符串
         */
        public final String formatCountdown(long timestamp) {
            // Example: an end of 1,003,725 against a current time of 1,000,000 gives diff 3,725,
            // which is 0 days, 1 hour, 2 minutes and 5 seconds, so the result is "倒计时 0天01:02:05".
            // Only a negative diff returns "已结束".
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

            // Values from 0 to 9 get a leading zero; the day count is left as is.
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

        public final Button getAwardButton() {
            return this.awardButton;
        }

        public final Button getRankButton() {
            return this.rankButton;
        }
    }

    /**
     * Read by the click listeners at click time to fetch the tapped item.
     */
    public final List<AwardDataBean> getItems() {
        return this.items;
    }

    /**
     * Narrows the wildcard-typed callback to concrete type arguments with an unchecked cast so it
     * can be invoked.
     */
    public final Function3<AwardDataBean, Integer, Integer, Unit> getOnButtonClick() {
        return (Function3<AwardDataBean, Integer, Integer, Unit>) this.onButtonClick;
    }


}
