/*
 * Shows a withdrawal confirmation dialog for an amount and an account id passed in the arguments.
 * onCreate stores the account id and creates a WithPresenter for this view. The confirm button
 * shows the loading overlay and asks the presenter to submit. onWithdrawSuccess then hides the
 * overlay, closes the dialog, fires RefreshRelay and shows a toast, while showBindFragment opens a
 * phone-binding dialog as a child. onResume sizes the window to four fifths of the screen width on
 * a transparent background.
 */
package withdrawal.ui;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;

import com.talderex.more.base_utils.App;
import com.talderex.more.module_home.withdrawal.WithPresenter;
import com.talderex.more.module_home.withdrawal.WithViewModel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.bind.PhoneBindDialog;
import app.common.util.AppUtilsKt;
import app.common.util.DeviceInfo;
import com.talderex.more.R;
import app.ui.resource.ViewIds;
import app.ad.cache.RefreshRelay;

import java.util.HashMap;

public final class WithdrawDialogFragment extends DialogFragment implements WithdrawView {
    public int accountId;
    public WithdrawPresenter presenter;
    /**
     * Id-to-view cache shared by findCachedView, the loading toggles and onViewCreated;
     * onDestroyView empties it.
     */
    public HashMap viewCache;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearViewCache();
    }

    @Override
    public void onResume() {
        super.onResume();
        Dialog dialog = this.getDialog();
        WindowManager.LayoutParams attributes;
        Window window;
        // The attributes stay null when there is no dialog or window, and then neither the width
        // nor the window is touched.
        if (dialog != null &&  (window = dialog.getWindow()) != null) {
            attributes = window.getAttributes();
        } else {
            attributes = null;
        }

        // Dialog takes 80% of the screen width
        DisplayMetrics metrics = DeviceInfo.getScreenMetrics(App.INSTANCE.getContext());
        if (attributes != null) {
            // Integer division runs first, so the remainder is dropped: 1080 px gives 108 * 8 =
            // 864, and 1085 px also gives 864.
            attributes.width = metrics.widthPixels / 10 * 8;
        }

        Dialog currentDialog = this.getDialog();
        if (currentDialog != null &&  (window = currentDialog.getWindow()) != null) {
            // Editing the LayoutParams object alone has no effect; passing it back through
            // setAttributes applies the new width.
            window.setAttributes(attributes);
        }

        dialog = this.getDialog();
        if (dialog != null &&  (window = dialog.getWindow()) != null) {
            // A transparent window background leaves only the inflated layout visible, with no
            // default dialog frame behind it.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

    }

    @Override
    @NotNull
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle bundle) {

        return inflater.inflate(R.layout.with_fragment, container, false);
    }

    @Override
    public void showBindFragment(int type) {
        // Any existing bindFragment is removed in the same transaction that shows the new one, so
        // the previous binding dialog is replaced. addToBackStack lets back undo the show, and
        // show commits the transaction itself.
        FragmentTransaction transaction = this.getChildFragmentManager().beginTransaction();
        Fragment previous = this.getChildFragmentManager().findFragmentByTag("bindFragment");
        if (previous != null) {
            transaction.remove(previous);
        }

        transaction.addToBackStack(null);
        PhoneBindDialog bindDialog = new PhoneBindDialog();
        Bundle arguments = new Bundle();
        arguments.putInt("type", type);
        bindDialog.setArguments(arguments);
        bindDialog.show(transaction, "bindFragment");
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle bundle) {
        super.onViewCreated(view, bundle);
        TextView amountView = (TextView)this.findCachedView(ViewIds.amount);
        Bundle arguments = this.getArguments();
        // With no arguments or no amount key, the amount text is set to null.
        String amountText = null;
        if (arguments != null) {
            amountText = arguments.getString("amount");
        }

        amountView.setText(amountText);
        Button sureButton = (Button)this.findCachedView(ViewIds.sure);
        sureButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick( View it) {
                // The overlay goes up before the request is sent; within this class only
                // onWithdrawSuccess hides it again.
                WithdrawDialogFragment.this.showLoading();
                WithdrawDialogFragment.this.getPresenter().submitWithdraw();
            }
        });
        ImageView closeIcon = (ImageView)this.findCachedView(ViewIds.close);
        closeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick( View it) {
                WithdrawDialogFragment.this.dismiss();
            }
        });
    }

    public void setWithViewModel(@NotNull WithViewModel model) {
    }

    public void setPresenter(@NotNull WithdrawPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onWithdrawSuccess() {
        this.hideLoading();
        this.dismiss();
        RefreshRelay.INSTANCE.fire();
        AppUtilsKt.showToast( "提现成功,1 到 2 个工作日内到账");
    }

    @Override
    public int getAccountId() {
        return this.accountId;
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        Bundle arguments = this.getArguments();
        if (arguments != null) {
            // getInt without a default gives 0 when the id key is absent.
            this.setAccountId(arguments.getInt("id"));
        }

        this.setWithViewModel(ViewModelProviders.of(this).get(WithViewModel.class));
        this.setPresenter(new WithPresenter(this));
    }

    /**
     * Returns null when there is no view. A failed lookup stores null, which reads as a miss, so
     * that id is searched again on the next call.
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
    public void hideLoading() {
        // Null-safe, so hiding the overlay after the view is gone does nothing; showLoading
        // behaves the same way.
        FrameLayout loadingContainer = (FrameLayout)this.findCachedView(ViewIds.loading_container);
        if (loadingContainer != null) {
            loadingContainer.setVisibility(View.GONE);
        }

    }

    public void setAccountId(int accountId) {
        this.accountId = accountId;
    }

   public void clearViewCache() {
      if (this.viewCache != null) {
         this.viewCache.clear();
      }

   }

   @NotNull
   public WithdrawPresenter getPresenter() {
      return this.presenter;
   }

    public void showLoading() {
        FrameLayout loadingContainer = (FrameLayout) this.findCachedView(ViewIds.loading_container);
        if (loadingContainer != null) {
        loadingContainer.setVisibility(View.VISIBLE);
     }

  }
}
