/*
 * Feeds a vertical list of ranking rows from a list of RankList entries, each row showing its
 * place, a circular avatar, a nickname and the first score value. setData replaces the whole list
 * and rebinds everything. onCreateViewHolder inflates one row layout, and the holder looks up its
 * four views once, so bind only writes content. Places one to three get a medal background and the
 * rest get a number.
 */
package rank.ui;

import android.annotation.SuppressLint;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talderex.more.module_home.rank.RankList;

import app.loading.ImageUtils;
import app.ui.resource.DrawableIds;
import com.talderex.more.R;
import app.ui.resource.ViewIds;

import java.util.ArrayList;
import java.util.List;

public final class RankAdapter extends RecyclerView.Adapter<RankAdapter.RankViewHolder> {
   /**
    * The adapter owns this list: setData copies entries into it, so later changes to the caller's
    * list do not show until setData runs again.
    */
   public List<RankList> items = new ArrayList();

   @Override
   public int getItemCount() {
      return this.items.size();
   }

   @Override
   public void onBindViewHolder(RankViewHolder holder, int position) {
      holder.bind(this.items.get(position), position);
   }

   /**
    * dataList must not be null, since addAll throws on null; an empty list clears the screen. The
    * full-set notification rebinds every visible row.
    */
   public final void setData(List<RankList> dataList) {
      this.items.clear();
      this.items.addAll(dataList);
      this.notifyDataSetChanged();
   }

   // Each position gets its own view type
   @Override
   public int getItemViewType(int position) {
      // Because types never repeat, a recycled holder only ever returns to its own position, so a
      // medal background set in bind never lands on a numbered row.
      return position;
   }


   @Override
   public RankViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_rank, parent, false);
      return new RankViewHolder(view);
   }

   public static final class RankViewHolder extends RecyclerView.ViewHolder {
      public View itemView;
      public TextView textRank;
      public ImageView iconAvatar;
      public TextView textName;
      public TextView textGrade;

      public RankViewHolder(View view) {
         super(view);
         this.itemView = view;
         this.textRank = this.itemView.findViewById(ViewIds.my_text);
         this.iconAvatar = this.itemView.findViewById(ViewIds.my_icon);
         this.textName = this.itemView.findViewById(ViewIds.my_name);
         this.textGrade = this.itemView.findViewById(ViewIds.my_grade);
      }

      @SuppressLint("SetTextI18n")
      public final void bind(RankList rankList, int position) {

         // Position is zero-based, so position 0 becomes place 1 and takes ic_one, while position
         // 5 becomes place 6 and shows the text 6.
         int rank = position + 1;
         TextView rankView;
         // The first three places show a medal background instead of a number
         switch(rank) {
         case 1:
            rankView = this.textRank;
            Resources resources = rankView.getContext().getResources();
           rankView.setBackground(resources.getDrawable(DrawableIds.ic_one));
            break;
         case 2:
            rankView = this.textRank;
            resources = rankView.getContext().getResources();
            rankView.setBackground(resources.getDrawable(DrawableIds.ic_two));
            break;
         case 3:
            rankView = this.textRank;
            resources = rankView.getContext().getResources();
            rankView.setBackground(resources.getDrawable(DrawableIds.ic_three));
            break;
         default:
            rankView = this.textRank;
            rankView.setText(String.valueOf(rank));
         }

         ImageUtils.showCropCircle(this.iconAvatar, rankList.getAvatar_url());
         this.textName.setText(rankList.getNick_name());
         // Only the first score entry is shown, as its value followed by its type; for example,
         // value 120 with type pts gives 120pts. With no entries the grade text is left as
         // inflated.
         if (rankList.getValue().size() > 0) {
            this.textGrade.setText(String.valueOf(rankList.getValue().get(0).getValue()) + rankList.getValue().get(0).getType());
         }

      }
   }
}
