/*
 * Shows an UpgradeDialog for a house. Any fragment already tagged upgradeDialog is removed in the
 * same transaction, so only one such dialog is present.
 */
package app.home.upgrade;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.talderex.more.module_home.home.MyHouse;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

public final class UpgradeDialogKt {
	public static final void showUpgradeDialog(AppCompatActivity activity, MyHouse myHouse) {
		FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
		Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag("upgradeDialog");
		if (fragment != null)
			transaction.remove(fragment);
		// Popping the back stack reverses this transaction, undoing both the removal and the new
		// dialog.
		transaction.addToBackStack(null);
		UpgradeDialog upgradeDialog = new UpgradeDialog();
		Bundle bundle = new Bundle();
		bundle.putParcelable("house", myHouse);
		upgradeDialog.setArguments(bundle);
		upgradeDialog.show(transaction, "upgradeDialog");
	}
}
