/*
 * Shared single-instance dismiss callback that fires SignalRelay.INSTANCE whenever a dialog it is
 * attached to is dismissed.
 */
package app.question.dialog;

import android.content.DialogInterface;

import app.ad.cache.SignalRelay;

public final class DismissListener implements DialogInterface.OnDismissListener{
    public static final DismissListener INSTANCE = new DismissListener();

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        SignalRelay.INSTANCE.fire();
    }

}
