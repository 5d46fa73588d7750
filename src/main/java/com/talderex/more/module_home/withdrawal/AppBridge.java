/*
 * Exposes header lookup, a withdraw dialog, sharing and closing to JavaScript in a WebView.
 * JavaScript calls these methods on a background thread, so each action that touches fragments or
 * the activity is first posted with runOnUiThread.
 */
package com.talderex.more.module_home.withdrawal;

import android.os.Bundle;
import android.webkit.JavascriptInterface;

import androidx.annotation.Keep;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import withdrawal.ui.WithdrawDialogFragment;

/**
 * Keep stops shrinking from renaming or dropping the class, since JavaScript finds the bridge
 * methods by name.
 */
@Keep
public final class AppBridge implements WithJavascript {
    public final WithdrawalActivity activity;

    public AppBridge(WithdrawalActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    @JavascriptInterface
    @Keep
    public String getHeaders() {
        // Delegates to WithJavascript's shared getHeaders, passing this bridge.
        return WithJavascript.DefaultImpls.getHeaders(this);
    }

    @Override
    @JavascriptInterface
    public void carryCash(final int id, final String amount) {
        this.activity.runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
                // A dialog already tagged WithFragment is removed in the same transaction, so
                // repeated calls leave one withdraw dialog, not a stack of them.
                Fragment preFragment = activity.getSupportFragmentManager().findFragmentByTag("WithFragment");
                if (preFragment != null) {
                    transaction.remove(preFragment);
                }

                // With the back stack entry, Back reverses the whole transaction: the new dialog
                // goes and a removed one comes back.
                transaction.addToBackStack(null);
                WithdrawDialogFragment newFragment = new WithdrawDialogFragment();
                Bundle bundle = new Bundle();
                bundle.putInt("id", id);
                bundle.putString("amount", amount);
                newFragment.setArguments(bundle);
                // show adds the dialog under the tag WithFragment and commits, which is what the
                // lookup above finds on the next call.
                newFragment.show(transaction, "WithFragment");
            }
        });
    }

    @Override
    @JavascriptInterface
    public void share() {
        this.activity.runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                activity.fetchAndShare();
            }
        });
    }

    @Override
    @JavascriptInterface
    public void close() {
        this.activity.runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                activity.finish();
            }
        });
    }
}
