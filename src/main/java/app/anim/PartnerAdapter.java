/*
 * Lists partners, each row showing a nickname, a circular avatar and a countdown. setPartners
 * converts each partner's remaining seconds into an absolute end time once. Later redraws through
 * refreshCountdowns then format that end time against the current clock, without changing the
 * data.
 */
package app.anim;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talderex.more.module_home.home.Partner;

import com.talderex.more.R;
import app.ui.resource.ViewIds;
import app.loading.ImageUtils;
import app.common.util.AppUtilsKt;

import java.util.ArrayList;
import java.util.List;

/**
 * 合伙人房东
 */
public final class PartnerAdapter extends RecyclerView.Adapter<PartnerAdapter.PartnerHolder> {

    /**
     * Public and mutable, so items added here directly skip the end-time conversion done in
     * setPartners.
     */
    public final ArrayList<Partner> partners = new ArrayList<>();

    public final boolean isEmpty() {
        return partners.isEmpty();
    }

    public final void setPartners(List<Partner> data) {
        // An empty list is ignored and the previous rows stay on screen, so this call cannot clear
        // the adapter.
        if (!data.isEmpty()) {
            // 剩余秒数换算为到期时间戳（秒）
            for (Partner partner : data) {
                // This mutates the caller's objects. For example, 90 s left at clock 1000 becomes
                // 1090, and passing the same objects again would add the clock a second time.
                partner.setSurplus_second(partner.getSurplus_second() + System.currentTimeMillis() / 1000);
            }
            partners.clear();
            partners.addAll(data);
            notifyDataSetChanged();
        }
    }

    /**
     * Redraws every row once a tick, so each countdown moves on from the clock.
     */
    public final void refreshCountdowns() {
        notifyItemRangeChanged(0, partners.size());
    }

    @Override
    public int getItemCount() {
        return partners.size();
    }

    @Override
    public PartnerHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new PartnerHolder(AppUtilsKt.inflateView(viewGroup, R.layout.item_partner));
    }

    @Override
    public void onBindViewHolder(PartnerHolder partnerHolder, int position) {
        Partner partner = partners.get(position);
        partnerHolder.bind(partner);
    }

    public static final class PartnerHolder extends RecyclerView.ViewHolder {
        public PartnerHolder(View view) {
            super(view);
        }

        public final void bind(Partner partner) {
            TextView nicknameView = this.itemView.findViewById(ViewIds.nickname);
            if (nicknameView != null)
                nicknameView.setText(partner.getNick_name());
            TextView countdownView = this.itemView.findViewById(ViewIds.surplus_time);
            // The stored end time is compared with the clock at bind time, so each rebind shows
            // the time left at that moment.
            if (countdownView != null)
                countdownView.setText(CountdownFormatter.formatCountdown(partner.getSurplus_second()));
            ImageView imageView = this.itemView.findViewById(ViewIds.avater);
            ImageUtils.showCropCircle(imageView, partner.getAvatar_url());
        }
    }
}
