/*
 * Shows gold brick records in a vertical list that asks for more as its end is reached.
 * onCreateView creates the presenter with this fragment as its view, sets up the recycler and
 * adapter, and requests the first records. The presenter answers through showRecords or showError,
 * and the adapter's load-more listener repeats the same request.
 */
package app.goldrecord;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talderex.more.base_utils.App;
import com.talderex.more.module_home.GoldRecord.GoldBrickBean;
import com.talderex.more.module_home.GoldRecord.GoldBrickPresenter;

import com.talderex.more.R;
import app.ui.resource.ViewIds;
import app.common.util.AppUtilsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.HashMap;

public final class GoldRecordFragment extends Fragment implements GoldRecordView {
    public GoldRecordAdapter recordAdapter = new GoldRecordAdapter();
    @NotNull
    public GoldRecordPresenter presenter;
    public RecyclerView recordRecycler;
    public HashMap viewCache;

    /**
     * Each delivered page is appended; an empty page changes nothing because addRecords ignores
     * it.
     */
    public void showRecords(@NotNull GoldBrickBean goldBrickBean) {
        Intrinsics.checkParameterIsNotNull(goldBrickBean, "goldBrickBean");
        recordAdapter.addRecords(goldBrickBean.getData());

    }

    /**
     * Throws the uninitialised-property exception until onCreateView has set the presenter.
     */
    @NotNull
    public GoldRecordPresenter getPresenter() {
        GoldRecordPresenter presenter = this.presenter;
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
        }

        return presenter;
    }

    public void setPresenter(@NotNull GoldRecordPresenter presenter) {
        Intrinsics.checkParameterIsNotNull(presenter, "<set-?>");
        this.presenter = presenter;
    }

    /**
     * Must run after recordRecycler is found; with a null recycler, only the load-more listener is
     * wired.
     */
    public final void setupRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(App.INSTANCE.getContext(), LinearLayoutManager.VERTICAL, false);
        if (recordRecycler != null) {
            recordRecycler.setLayoutManager(layoutManager);
        }
        if (recordRecycler != null) {
            recordRecycler.setAdapter(recordAdapter);
        }
        recordAdapter.setLoadMoreListener(new Function0<Unit>() {
            // The presenter is looked up when the listener fires, not when it is set.
            public Unit invoke() {
                getPresenter().loadRecords();
                return Unit.INSTANCE;
            }
        });
    }

    public final void loadRecords() {
        getPresenter().loadRecords();
    }

    /**
     * A null error shows nothing, unlike the award screen's error callbacks.
     */
    public void showError(@Nullable String error) {
        if (error != null) {
            AppUtilsKt.showToast(error);
        }
    }

    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");
        View view = inflater.inflate(R.layout.gold_brick_fragment, container, false);
        // Set before setupRecyclerView and loadRecords, since loadRecords reaches the presenter at
        // once through getPresenter.
        setPresenter(new GoldBrickPresenter(this));
        recordRecycler = view.findViewById(ViewIds.record_recycle);
        setupRecyclerView();
        loadRecords();
        ((ImageView) view.findViewById(ViewIds.ic_back)).setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                FragmentActivity activity = GoldRecordFragment.this.getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                }
            }
        });
        return view;
    }

    /**
     * The adapter is a field created once, so its records survive view recreation. The old
     * recycler lets go of it, so the adapter does not hold the destroyed views.
     */
    public void onDestroyView() {
        super.onDestroyView();
        if (recordRecycler != null) {
            recordRecycler.setAdapter(null);
        }
        recordRecycler = null;
        clearViewCache();
    }


    public void clearViewCache() {
        if (viewCache != null) {
            viewCache.clear();
        }

    }
}
