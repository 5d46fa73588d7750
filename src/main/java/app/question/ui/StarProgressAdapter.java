/*
 * Draws one star image per entry of a status list as a progress row. updateData replaces the list
 * and refreshes the view, and each bind maps a status to an image: 1 gold, 2 gray, anything else
 * white.
 */
package app.question.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.common.util.AppUtilsKt;
import app.resources.DrawableIds;
import com.talderex.more.R;
import app.resources.ViewIds;

import java.util.ArrayList;

public final class StarProgressAdapter extends RecyclerView.Adapter<StarProgressAdapter.StarHolder> {
    public final ArrayList<Integer> ifSolvingList;

    @Override
    public int getItemCount() {
        return this.ifSolvingList.size();
    }

    @Override
    public void onBindViewHolder(StarHolder holder, int position) {
        holder.bindStar(this.ifSolvingList.get(position));
    }

    public final void updateData(ArrayList<Integer> data) {
        // An empty input is ignored and the previous stars stay, so this cannot clear the row.
        if (!data.isEmpty()) {
            // The input is copied, so later edits to the caller's list show only after another
            // updateData call.
            this.ifSolvingList.clear();
            this.ifSolvingList.addAll(data);
            notifyDataSetChanged();
        }

    }

    @Override
    public StarHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = AppUtilsKt.inflateView(parent, R.layout.item_star);
        return new StarHolder(view);
    }

    public StarProgressAdapter() {
        this.ifSolvingList = new ArrayList<Integer>();
    }

    public static final class StarHolder extends RecyclerView.ViewHolder {
        public final void bindStar(int data) {
            int starImage;

            switch (data) {
                case 1:
                    starImage = DrawableIds.gold_brick_gold;
                    break;
                case 2:
                    starImage = DrawableIds.gold_brick_gray;
                    break;
                // Any status other than 1 or 2, such as 0 for a question not yet solved, shows the
                // white image.
                default:
                    starImage = DrawableIds.gold_brick_white;
                    break;
            }

            ImageView img = (ImageView) this.itemView.findViewById(ViewIds.star);
            img.setImageResource(starImage);
        }

        public StarHolder(View itemView) {
            super(itemView);
        }
    }
}
