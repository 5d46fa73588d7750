package app.home.upgrade;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.talderex.more.module_home.home.MyHouse;

import e.b.k.e_2;
import e.k.a.n_2;

public final class UpgradeDialogKt {
	public static final void showUpgradeDialog(e_2 activity, MyHouse myHouse) {
		// The tag "upgradeDialog" is used both to find an earlier instance and to show the new
		// one, so the two must stay equal.
		n_2 transaction = activity.getSupportFragmentManager().a();
		Fragment fragment = activity.getSupportFragmentManager().a("upgradeDialog");
		if (fragment != null)
			transaction.a(fragment);
		transaction.a((String) null);
		UpgradeDialog upgradeDialog = new UpgradeDialog();
		Bundle bundle = new Bundle();
		bundle.putParcelable("house", myHouse);
		upgradeDialog.m(bundle);
		upgradeDialog.a(activity.getSupportFragmentManager(), "upgradeDialog");
	}
}
