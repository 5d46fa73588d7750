// Stand-in for AndroidAutoSize (me.jessyan:autosize): no density adaptation is done, so there is
// nothing to cancel; the density stays as the platform sets it.
package me.jessyan.autosize;

import android.app.Activity;

public final class AutoSize {
    private AutoSize() {
    }

    public static void cancelAdapt(Activity activity) {
    }
}
