/*
 * Shows two horizontal, snapping award lists, one for week awards and one for month awards, filled
 * page by page by a presenter that calls back through AwardView. onCreateView finds the views,
 * creates the presenter, sets up both lists and requests the first page of each, and the adapters'
 * last-item callbacks ask for further pages. Tapping an item's button with type 1 opens a rank
 * screen for that award on top. Type 2 opens the award's claim link through an ACTION_VIEW intent
 * and remembers the list and row. A shared integer relay then redraws that remembered row, and a
 * one-second timer redraws both lists while the fragment is between onResume and onPause.
 */
package app.award;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.talderex.more.base_utils.App;
import com.talderex.more.module_home.award.AwardDataBean;
import com.talderex.more.module_home.award.AwardPoolBean;
import com.talderex.more.module_home.award.AwardPresenter;
import com.talderex.more.module_home.award.ButtonBean;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import app.ad.cache.IntegerRelay;
import app.common.util.AppUtilsKt;
import app.common.util.LogKt;
import app.common.util.TextUtilsKt;
import com.talderex.more.R;
import app.ui.resource.ViewIds;
import rank.ui.RankFragment;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class AwardFragment extends Fragment implements AwardView {

    /**
     * The adapters belong to the fragment, not to the view, so they keep their items if the view
     * is recreated; the setup methods attach them to the newly found recyclers.
     */
    public WeekAwardAdapter weekAdapter = new WeekAwardAdapter();
    public MonthAwardAdapter monthAdapter = new MonthAwardAdapter();

    /**
     * Found in onCreateView and read by setupWeekList and setupMonthList, so the lookups must come
     * before those calls.
     */
    public RecyclerView weekRecycler;
    public RecyclerView monthRecycler;

    /**
     * Row of the last award whose claim link was opened, or -1 when there is none yet; read
     * together with currentType by the relay subscriber.
     */
    public int selectedPosition = -1;

    /**
     * Subscription of the redraw timer. It is null or disposed while stopped, and startTimer uses
     * that to avoid running two timers.
     */
    public Disposable disposable;

    /**
     * Every week award delivered so far, in arrival order; showWeekAwards appends the same items
     * to weekAdapter.
     */
    public List<AwardDataBean> weekList = new ArrayList<>();

    public List<AwardDataBean> monthList = new ArrayList<>();

    @NotNull
    public AwardPresenterContract presenter;

    /**
     * List that the remembered row belongs to: 1 for week, 2 for month, 0 before any claim; any
     * value other than 1 makes the relay refresh the month adapter.
     */
    public int currentType;

    public HashMap viewCache;

    /**
     * The order matters. The presenter must be set before loadAwards runs, and both recyclers must
     * be found before the setup methods, because setupMonthList throws when monthRecycler is null.
     */
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view;
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");
        view = inflater.inflate(R.layout.award_fragment, container, false);
        setPresenter(new AwardPresenter(this));
        this.weekRecycler = view.findViewById(ViewIds.week_recycle);
        this.monthRecycler = view.findViewById(ViewIds.month_recycle);

        ImageView closeButton = view.findViewById(ViewIds.ic_close);
        closeButton.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                FragmentActivity activity = AwardFragment.this.getActivity();
                // Closing goes through the activity's back press; with no activity attached, the
                // tap does nothing.
                if (activity != null) {
                    activity.onBackPressed();
                }

            }
        });
        setupWeekList();
        setupMonthList();
        loadAwards();

        // refresh the item whose button was last clicked, until the view is destroyed
        IntegerRelay.INSTANCE.getRelay()
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new Consumer<Integer>() {
                    // The emitted integer is ignored. Only the stored type and position decide
                    // which row is shown as claimed. The relay replays its last value at once,
                    // before any claim link was opened here.
                    public final void accept(Integer it) {
                        // While no claim has been recorded the position is -1, so any emission,
                        // including the one on subscribe, ends here.
                        if (getSelectedPosition() < 0) return;
                        // A currentType of 0 would pick the month branch, but it is only reached
                        // after a claim has set the type to 1 or 2.
                        if (getCurrentType() == 1) {
                            weekAdapter.refreshButtonState(getSelectedPosition());
                        } else {
                            monthAdapter.refreshButtonState(getSelectedPosition());
                        }
                    }
                });
        return view;
    }


    /**
     * Called by the presenter with one page. The page is appended both to weekList and to the
     * adapter, so a page delivered twice is shown twice, and it is also logged under a week tag.
     */
    @Override
    public void showWeekAwards(@NotNull AwardPoolBean awardPoolBean) {
        Intrinsics.checkParameterIsNotNull(awardPoolBean, "awardPoolBean");
        this.weekList.addAll(awardPoolBean.getData());
        weekAdapter.addItems(awardPoolBean.getData());
        String message = awardPoolBean.getData().toString();
        LogKt.logMessageWithTag(message, "周奖励===");
    }

    /**
     * Throws the uninitialised-property exception until setPresenter has run; onCreateView sets it
     * before anything that calls this.
     */
    @NotNull
    public AwardPresenterContract getPresenter() {
        AwardPresenterContract presenter = this.presenter;
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
        }

        return presenter;
    }

    public void setPresenter(@NotNull AwardPresenterContract presenter) {
        Intrinsics.checkParameterIsNotNull(presenter, "<set-?>");
        this.presenter = presenter;
    }

    /**
     * String.valueOf turns a null message into the text "null", so a toast is shown even then.
     */
    @Override
    public void showWeekError(@Nullable String message) {
        AppUtilsKt.showToast(String.valueOf(message));
    }


    /**
     * Mirrors showWeekAwards for monthList and monthAdapter, logged under a month tag.
     */
    @Override
    public void showMonthAwards(@NotNull AwardPoolBean awardPoolBean) {
        Intrinsics.checkParameterIsNotNull(awardPoolBean, "awardPoolBean");
        this.monthList.addAll(awardPoolBean.getData());
        monthAdapter.addItems(awardPoolBean.getData());
        String message = awardPoolBean.getData().toString();
        LogKt.logMessageWithTag(message, "月奖励===");
    }

    @Override
    public void showMonthError(@Nullable String message) {
        AppUtilsKt.showToast(String.valueOf(message));
    }

    public final void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public final void setCurrentType(int currentType) {
        this.currentType = currentType;
    }

    public final int getSelectedPosition() {
        return selectedPosition;
    }

    public final int getCurrentType() {
        return currentType;
    }

    /**
     * Stopping here and starting in onResume limits the redraw timer to the time the fragment is
     * resumed.
     */
    public void onPause() {
        super.onPause();
        this.stopTimer();
    }

    public void onResume() {
        super.onResume();
        this.startTimer();
    }

    public void onDestroyView() {
        super.onDestroyView();
        this.clearViewCache();
    }

    /**
     * Lays the week list out horizontally with a LinearSnapHelper, which ends each fling with the
     * nearest item centred, and turns off nested scrolling so the list does not share its
     * scrolling with a parent. Then it wires the paging and button callbacks; a null weekRecycler
     * skips the recycler steps.
     */
    public final void setupWeekList() {

        if (weekRecycler != null) {
            weekRecycler.setNestedScrollingEnabled(false);
        }
        SnapHelper snapHelper = new LinearSnapHelper();
        snapHelper.attachToRecyclerView(weekRecycler);
        LinearLayoutManager layoutManager = new LinearLayoutManager(App.INSTANCE.getContext(), LinearLayoutManager.HORIZONTAL, false);
        if (weekRecycler != null) {
            weekRecycler.setLayoutManager(layoutManager);
        }
        if (weekRecycler != null) {
            weekRecycler.setAdapter(weekAdapter);
        }

        // Reaching the end of the week list requests its next page (type 1) through loadWeekAwards.
        weekAdapter.setOnLastItemShown(new Function0() {
            public Object invoke() {
                this.loadWeekFromPresenter();
                return Unit.INSTANCE;
            }

            public final void loadWeekFromPresenter() {
                getPresenter().loadWeekAwards();
            }
        });
        weekAdapter.setOnButtonClick(new Function3() {

            // The adapter passes untyped arguments, so position and type arrive boxed and are
            // unboxed through Number.
            public Object invoke(Object awardDataBean, Object position, Object type) {
                this.handleClick((AwardDataBean) awardDataBean, ((Number) position).intValue(), ((Number) type).intValue());
                return Unit.INSTANCE;
            }

            // Type 1 opens the rank screen, type 2 tries the claim link, and any other type does
            // nothing.
            public final void handleClick(AwardDataBean awardDataBean, int position, int type) {
                Intrinsics.checkParameterIsNotNull(awardDataBean, "awardDataBean");
                if (type == 1) {
                    FragmentActivity activity = getActivity();
                    // Throws when the fragment is no longer attached to an activity.
                    if (activity == null) {
                        Intrinsics.throwNpe();
                    }
                    Intrinsics.checkExpressionValueIsNotNull(activity, "activity!!");
                    FragmentTransaction fragmentTransaction = activity.getSupportFragmentManager().beginTransaction();
                    Intrinsics.checkExpressionValueIsNotNull(fragmentTransaction, "activity!!.supportFragme…anager.beginTransaction()");
                    // The rank screen gets the award id under the key "id". add, not replace,
                    // keeps this fragment underneath, and addToBackStack lets one back press
                    // remove only the rank screen.
                    Fragment fragment = new RankFragment();
                    Bundle bundle = new Bundle();
                    bundle.putInt("id", awardDataBean.getId());
                    fragment.setArguments(bundle);
                    fragmentTransaction.add(ViewIds.fragment_box, fragment);
                    fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                    fragmentTransaction.addToBackStack(null);
                    fragmentTransaction.commit();
                } else if (type == 2) {
                    // Only the button at index 1 supplies the claim link and its state, so the
                    // button list needs at least two entries.
                    List<ButtonBean> buttons = awardDataBean.getButton();
                    ButtonBean button;
                    String url;
                    if (buttons != null && (button = buttons.get(1)) != null) {
                        url = button.getUrl();
                    } else {
                        url = null;
                    }
                    //本身是available（可领取状态），且落地页url不为空

                    if (TextUtilsKt.isUrl(url)) {
                        List<ButtonBean> stateButtons = awardDataBean.getButton();
                        ButtonBean stateButton;
                        Boolean state;
                        if (stateButtons != null && (stateButton = stateButtons.get(1)) != null) {
                            state = stateButton.getState();
                        } else {
                            state = null;
                        }
                        // A valid url with a null state throws here instead of showing the toast.
                        if (state == null) {
                            Intrinsics.throwNpe();
                        }

                        if (state) {
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            List<ButtonBean> urlButtons = awardDataBean.getButton();
                            ButtonBean urlButton;
                            if (urlButtons != null && (urlButton = urlButtons.get(1)) != null) {
                                url = urlButton.getUrl();
                            } else {
                                url = null;
                            }

                            intent.setData(Uri.parse(url));
                            Fragment fragment = AwardFragment.this;
                            if (fragment == null) {
                                Intrinsics.throwNpe();
                            }


                            Context context = fragment.getContext();
                            // Without a context nothing opens and no row is recorded, and the
                            // method returns without the toast.
                            if (context != null) {
                                ContextCompat.startActivity(context, intent, null);
                                // Remembers the week row so that the next relay emission calls
                                // refreshButtonState on it.
                                setSelectedPosition(position);
                                setCurrentType(1);
                            }
                            return;
                        }
                    }
                    AppUtilsKt.showToast("已领取");
                }
            }
        });
    }

    /**
     * Same setup as the week list, except that a null monthRecycler throws instead of being
     * skipped.
     */
    public final void setupMonthList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(App.INSTANCE.getContext(), LinearLayoutManager.HORIZONTAL, false);

        if (this.monthRecycler == null) {
            Intrinsics.throwNpe();
        }

        this.monthRecycler.setNestedScrollingEnabled(false);
        this.monthRecycler.setLayoutManager(layoutManager);
        this.monthRecycler.setAdapter(monthAdapter);
        SnapHelper snapHelper = new LinearSnapHelper();
        snapHelper.attachToRecyclerView(this.monthRecycler);
        // Reaching the end of the month list requests its next page (type 2) through loadMonthAwards.
        monthAdapter.setOnLastItemShown(new Function0() {

            public Object invoke() {
                this.loadMonthFromPresenter();
                return Unit.INSTANCE;
            }

            public final void loadMonthFromPresenter() {
                getPresenter().loadMonthAwards();
            }
        });
        monthAdapter.setOnButtonClick(new Function3() {

            public Object invoke(Object awardDataBean, Object position, Object type) {
                this.handleClick((AwardDataBean) awardDataBean, ((Number) position).intValue(), ((Number) type).intValue());
                return Unit.INSTANCE;
            }

            // Same as the week handler, except that a successful claim stores type 2, so the relay
            // refreshes the month adapter.
            public final void handleClick(AwardDataBean awardDataBean, int position, int type) {
                Intrinsics.checkParameterIsNotNull(awardDataBean, "awardDataBean");
                if (type == 1) {
                    FragmentActivity activity = getActivity();
                    if (activity == null) {
                        Intrinsics.throwNpe();
                    }


                    Intrinsics.checkExpressionValueIsNotNull(activity, "activity!!");
                    FragmentTransaction fragmentTransaction = activity.getSupportFragmentManager().beginTransaction();
                    Intrinsics.checkExpressionValueIsNotNull(fragmentTransaction, "activity!!.supportFragme…anager.beginTransaction()");
                    Fragment fragment = new RankFragment();
                    Bundle bundle = new Bundle();
                    bundle.putInt("id", awardDataBean.getId());
                    fragment.setArguments(bundle);
                    fragmentTransaction.add(ViewIds.fragment_box, fragment);
                    fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                    fragmentTransaction.addToBackStack(null);
                    fragmentTransaction.commit();
                } else if (type == 2) {
                    List<ButtonBean> buttons = awardDataBean.getButton();
                    ButtonBean button;
                    String url;
                    if (buttons != null && (button = buttons.get(1)) != null) {
                        url = button.getUrl();
                    } else {
                        url = null;
                    }
                    //本身是available（可领取状态），且落地页url不为空

                    if (TextUtilsKt.isUrl(url)) {
                        List<ButtonBean> stateButtons = awardDataBean.getButton();
                        ButtonBean stateButton;
                        Boolean state;
                        if (stateButtons != null && (stateButton = stateButtons.get(1)) != null) {
                            state = stateButton.getState();
                        } else {
                            state = null;
                        }
                        if (state == null) {
                            Intrinsics.throwNpe();
                        }

                        if (state) {
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            List<ButtonBean> urlButtons = awardDataBean.getButton();
                            ButtonBean urlButton;
                            if (urlButtons != null && (urlButton = urlButtons.get(1)) != null) {
                                url = urlButton.getUrl();
                            } else {
                                url = null;
                            }

                            intent.setData(Uri.parse(url));
                            Fragment fragment = AwardFragment.this;
                            if (fragment == null) {
                                Intrinsics.throwNpe();
                            }

                            Context context = fragment.getContext();
                            if (context != null) {
                                ContextCompat.startActivity(context, intent, null);
                                setSelectedPosition(position);
                                setCurrentType(2);
                            }

                            return;
                        }
                    }
                    AppUtilsKt.showToast("已领取");
                }
            }
        });
    }

    /**
     * Requests the first page of both lists only when the presenter reports a network. Otherwise
     * it shows a toast and nothing is retried here; results come back through showWeekAwards,
     * showMonthAwards or the error callbacks.
     */
    public final void loadAwards() {
        if (!checkNetworkState()) {
            AppUtilsKt.showToast("网络连接异常");
        } else {
            this.getPresenter().loadWeekAwards();
            this.getPresenter().loadMonthAwards();
        }
    }

    final boolean checkNetworkState() {
        // Passes the application context from App, not the fragment's context.
        return this.getPresenter().checkNetwork(App.INSTANCE.getContext());
    }


    /**
     * Returns early if a timer is already running, that is, if the subscription exists and is not
     * disposed. interval emits its first tick at once and then one each second, and observeOn
     * moves the adapter notifications onto the main thread.
     */
    @SuppressLint("AutoDispose")
    public final void startTimer() {

        if (disposable != null) {
            if (disposable == null) {
                Intrinsics.throwNpe();
            }

            if (!disposable.isDisposed()) {
                return;
            }

        }
        // redraw both award lists once a second
        disposable = Observable.interval(0L, 1L, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).doOnNext(new Consumer<Long>() {
            public final void accept(Long it) {
                monthAdapterTick();
                weekAdapterTick();
            }

            private void monthAdapterTick() {
                monthAdapter.notifyDataSetChanged();
            }

            private void weekAdapterTick() {
                weekAdapter.notifyDataSetChanged();
            }
        }).subscribe();

    }

    /**
     * Disposes the subscription if there is one and always clears it, so a later startTimer
     * creates a new timer.
     */
    public final void stopTimer() {
        if (this.disposable != null) {
            this.disposable.dispose();
        }
        this.disposable = null;
    }

    public void clearViewCache() {
        // A null cache is skipped.
        if (viewCache != null) {
            viewCache.clear();
        }
    }
}
