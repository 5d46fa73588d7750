/*
 * Holds gold brick records for a vertical list and shows each one as an explanation, a creation
 * time and a signed, coloured value. addRecords appends a page and redraws the list. Binding the
 * last row calls the load-more listener, which the owning fragment points at its presenter, so
 * reaching the end requests more records.
 */
package app.goldrecord;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talderex.more.module_home.GoldRecord.GoldBrickList;

import app.ui.resource.ColorRes;
import com.talderex.more.R;
import app.ui.resource.ViewIds;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;
import java.util.List;

public final class GoldRecordAdapter extends RecyclerView.Adapter<GoldRecordAdapter.RecordHolder> {
    public Function0<Unit> loadMoreListener;
    /**
     * Starts empty and only grows through addRecords; rows are bound by index into it.
     */
    public List<GoldBrickList> records = new ArrayList();

    public final void setLoadMoreListener(@Nullable Function0<Unit> listener) {
        loadMoreListener = listener;
    }

    /**
     * An empty page is ignored and nothing is redrawn. No new last row gets bound after it, so
     * another request waits until the current last row is bound again.
     */
    public final void addRecords(List<GoldBrickList> data) {
        Intrinsics.checkParameterIsNotNull(data, "data");
        if (!data.isEmpty()) {
            records.addAll(data);
            this.notifyDataSetChanged();
        }
    }

    public int getItemCount() {
        List<GoldBrickList> records = this.records;
        return records != null ? records.size() : null;
    }

    public RecordHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_gold_brick, parent, false);
        Intrinsics.checkExpressionValueIsNotNull(view, "LayoutInflater.from(pare…gold_brick, parent,false)");
        return new RecordHolder(view);
    }

    /**
     * The last row fires the listener each time it is bound, including a rebind after scrolling
     * back, so one page can trigger several requests. For example, with 20 records, binding
     * position 19 calls it.
     */
    public void onBindViewHolder(RecordHolder holder, int position) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        holder.bind(records.get(position));
        // the last item has been reached, ask for more records
        if (position == records.size() - 1) {
            Function0<Unit> listener = this.loadMoreListener;
            if (listener != null) {
                listener.invoke();
            }
        }

    }

    public static final class RecordHolder extends RecyclerView.ViewHolder {
        @NotNull
        public View rootView;
        @NotNull
        public TextView recordName;
        @NotNull
        public TextView recordTime;
        @NotNull
        public TextView recordValue;

        @SuppressLint("SetTextI18n")
        public final void bind(@NotNull GoldBrickList goldBrickList) {
            Context context;
            Resources resources;
            int color;
            Intrinsics.checkParameterIsNotNull(goldBrickList, "goldBrickList");
            this.recordName.setText(goldBrickList.getExplain());
            this.recordTime.setText(goldBrickList.getCreate_time());
            // Zero and positive values get a plus sign and red, and negative values keep their own
            // minus sign in black. For example, 5 gives "+5" and -3 gives "-3", each followed by
            // the unit text.
            if (goldBrickList.getValue() >= 0) {
                this.recordValue.setText("+" + goldBrickList.getValue() + "金砖");
                context = this.recordValue.getContext();
                Intrinsics.checkExpressionValueIsNotNull(context, "record_value.context");
                resources = context.getResources();
                color = ColorRes.red;
            } else {
                this.recordValue.setText(goldBrickList.getValue() + "金砖");
                context = this.recordValue.getContext();
                Intrinsics.checkExpressionValueIsNotNull(context, "record_value.context");
                resources = context.getResources();
                color = ColorRes.black;
            }
            int textColor = resources.getColor(color);
            this.recordValue.setTextColor(textColor);
        }

        /**
         * Finds the three text views once per holder, so bind only sets text and colour.
         */
        public RecordHolder(@NotNull View view) {
            super(view);
            Intrinsics.checkParameterIsNotNull(view, "view");
            this.rootView = view;
            TextView textView = this.rootView.findViewById(ViewIds.record_name);
            Intrinsics.checkExpressionValueIsNotNull(textView, "view.record_name");
            this.recordName = textView;
            textView = this.rootView.findViewById(ViewIds.record_time);
            Intrinsics.checkExpressionValueIsNotNull(textView, "view.record_time");
            this.recordTime = textView;
            textView = this.rootView.findViewById(ViewIds.record_value);
            Intrinsics.checkExpressionValueIsNotNull(textView, "view.record_value");
            this.recordValue = textView;
        }
    }
}
