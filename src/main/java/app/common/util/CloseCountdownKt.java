/*
 * Turns a text view into a delayed close control for a dialog. It shows a countdown by chaining
 * posted runnables one second apart, then swaps the text for a close icon whose click dismisses
 * the dialog. The runnables queue on the view's own message queue, so they run in order on the
 * thread that owns the view.
 */
package app.common.util;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import kotlin.jvm.internal.Intrinsics;

public final class CloseCountdownKt {
        // counts down 3, 2, 1 once a second, then turns the view into a close button
        public static final void startCloseCountdown(DialogFragment closeView, TextView closeCount) {
            Intrinsics.checkParameterIsNotNull(closeView, "closeView");
            // When closeCount is null, nothing is shown and this call gives the dialog no close
            // control.
            if (closeCount != null) {
                closeCount.setText("3");
            }
            if (closeCount != null) {
                // Each stage posts the next one from inside its own run, so the delays add up and
                // the icon appears about 3000 ms after the call.
                closeCount.postDelayed(new Runnable() {
                    @Override
                    public final void run() {
                        closeCount.setText("2");
                        closeCount.postDelayed(new Runnable() {
                            @Override
                            public final void run() {
                                closeCount.setText("1");
                                closeCount.postDelayed(new Runnable() {
                                    @Override
                                    public final void run() {
                                        // The text is cleared so that only the background icon
                                        // shows.
                                        closeCount.setText("");
                                        closeCount.setBackgroundResource(DrawableIds.ic_close);
                                        // closeView.dismiss is wired only once the icon replaces the
                                        // text.
                                        closeCount.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public final void onClick(View it) {
                                                closeView.dismiss();
                                            }
                                        });
                                    }
                                }, 1000);
                            }
                        }, 1000);
                    }
                }, 1000);
            }
        }
}
