/*
 * Shows a ranking screen whose id comes from the fragment arguments. onCreate scopes a
 * RankViewModel to the fragment, builds a RankPresenter around this view, asks it to load the
 * ranking when the network is available and observes the view model's rank data. Each time that
 * data changes, and once after the view is set up, updateRankData pushes the list into RankAdapter
 * and fills the period label, the week or month icon and the current user's own row. Views are
 * fetched through a per-view cache that is emptied when the view is destroyed.
 */
package rank.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talderex.more.base_utils.App;
import com.talderex.more.module_home.rank.MyValueBean;
import com.talderex.more.module_home.rank.RankBean;
import com.talderex.more.module_home.rank.RankPresenter;
import com.talderex.more.module_home.rank.RankViewModel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.common.util.AppUtilsKt;
import app.loading.ImageUtils;
import app.ui.resource.DrawableIds;
import com.talderex.more.R;
import app.ui.resource.ViewIds;

import java.util.HashMap;
import java.util.List;

public final class RankFragment extends Fragment implements RankView {
   public RankViewModel rankViewModel;
   public RankPresenterContract presenter;
   /**
    * Maps a view id to the found view; findCachedView creates it lazily and onDestroyView empties
    * it.
    */
   public HashMap viewCache;
   public final RankAdapter adapter = new RankAdapter();

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      // Emptying the cache here stops a later view from being served views of the destroyed
      // hierarchy.
      this.clearViewCache();
   }

   @Override
   public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle bundle) {
      return inflater.inflate(R.layout.fragment_rank, container, false);
   }

   @Override
   public void onViewCreated( View view, @Nullable Bundle bundle) {
      super.onViewCreated(view, bundle);
      ImageView closeIcon = (ImageView)this.findCachedView(ViewIds.ic_close);
      closeIcon.setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick( View v) {
            ComponentActivity activity = RankFragment.this.getActivity();
            if (activity != null) {
               activity.onBackPressed();
            }

         }
      });
      // Vertical and not reversed, so place 1 sits at the top.
      LinearLayoutManager manager = new LinearLayoutManager(App.INSTANCE.getContext(), LinearLayoutManager.VERTICAL, false);
      RecyclerView recyclerView = (RecyclerView)this.findCachedView(ViewIds.rank_recycle);
      if (recyclerView != null) {
         recyclerView.setLayoutManager(manager);
      }

      recyclerView = (RecyclerView)this.findCachedView(ViewIds.rank_recycle);
      if (recyclerView != null) {
         recyclerView.setAdapter(this.adapter);
      }

      // Reads the current value directly; when the view model holds no data yet this does nothing,
      // and the observer renders the data once it arrives.
      this.updateRankData();
   }

   public void setRankViewModel(@NotNull RankViewModel model) {
      this.rankViewModel = model;
   }

   public void setPresenter(@NotNull RankPresenterContract presenter) {
      this.presenter = presenter;
   }

   @Override
   public void onCreate(@Nullable Bundle bundle) {
      super.onCreate(bundle);
      this.setRankViewModel(ViewModelProviders.of(this).get(RankViewModel.class));

      // Arguments must be set before this fragment is created, because getArguments is
      // dereferenced directly; a missing id key gives 0.
      int rankId = this.getArguments().getInt("id", 0);
      this.setPresenter(new RankPresenter(this));
      // Without a network connection no load starts and only a toast appears, so the list stays
      // empty.
      if (this.getPresenter().isNetworkAvailable(App.INSTANCE.getContext())) {
         this.getPresenter().loadRank(rankId);
      } else {
         AppUtilsKt.showToast("网络连接异常");
      }

      // The fragment is the lifecycle owner here, so updates arrive only while it is at least
      // started, and the observer is removed when it is destroyed.
      this.getRankViewModel().getRank().observe(this, new Observer<RankBean>() {
         @Override
         public final void onChanged( RankBean it) {
            RankFragment.this.updateRankData();
         }
      });
   }

   /**
    * Returns null when the fragment has no view yet or no longer has one. A lookup that finds
    * nothing stores null, which reads as a miss, so that id is searched again on the next call.
    */
   public View findCachedView(int id) {
      if (this.viewCache == null) {
         this.viewCache = new HashMap();
      }

      View cachedView = (View)this.viewCache.get(id);
      if (cachedView == null) {
         View rootView = this.getView();
         if (rootView == null) {
            return null;
         }

         cachedView = rootView.findViewById(id);
         this.viewCache.put(id, cachedView);
      }

      return cachedView;
   }

   @Override
   public void showToast(@Nullable String message) {
      if (message != null) {
         AppUtilsKt.showToast(message);
      }

   }

   @Override
   @NotNull
   public RankViewModel getRankViewModel() {
      return this.rankViewModel;
   }

   public void clearViewCache() {
      if (this.viewCache != null) {
         this.viewCache.clear();
      }

   }

   @NotNull
   public RankPresenterContract getPresenter() {
      return this.presenter;
   }

   @SuppressLint("SetTextI18n")
   public final void updateRankData() {
      // Returns without changes while the view model holds no rank.
      RankBean rankBean = this.getRankViewModel().getRank().getValue();
      if (rankBean != null) {

         this.adapter.setData(rankBean.getList());
         TextView periodView = (TextView)this.findCachedView(ViewIds.rank_data);
         if (periodView != null) {
            periodView.setText("排行榜周期：" + rankBean.getTime_frame());
         }

         // Type 1 picks the weekly icon and type 2 the monthly one; any other type leaves the icon
         // as it is.
         if (rankBean.getType() == 1) {
            ImageView weekIcon = (ImageView)this.findCachedView(ViewIds.icon_rank);
            weekIcon.setImageResource(DrawableIds.ic_week_rank);
         } else if (rankBean.getType() == 2) {
            ImageView monthIcon = (ImageView)this.findCachedView(ViewIds.icon_rank);
            monthIcon.setImageResource(DrawableIds.ic_month_rank);
         }

         ImageView myIcon = (ImageView)this.findCachedView(ViewIds.my_icon);
         // The own-row fields get null when there is no my entry. The grade uses the adapter's
         // format, first value then type, and is set only when at least one value exists.
         ImageUtils.showCropCircle(myIcon, rankBean.getMy()!= null ?rankBean.getMy().getAvatar_url() : null);
         TextView myText = (TextView)this.findCachedView(ViewIds.my_text);
         myText.setText(rankBean.getMy() != null ? rankBean.getMy().getRanking() : null);
         TextView myName = (TextView)this.findCachedView(ViewIds.my_name);
         if (myName != null) {
            myName.setText(rankBean.getMy() != null ? rankBean.getMy().getNick_name() : null);
         }

         if (rankBean.getMy() != null && rankBean.getMy().getValue() != null) {
            List<MyValueBean> values = rankBean.getMy().getValue();

            if (values.size() > 0) {

               TextView myGrade = (TextView)this.findCachedView(ViewIds.my_grade);
               if (myGrade != null) {
                  myGrade.setText(String.valueOf(values.get(0).getValue()) + values.get(0).getType());
               }
            }

         }
      }
   }
}
