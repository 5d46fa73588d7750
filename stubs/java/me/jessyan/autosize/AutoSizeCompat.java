// Stand-in for AndroidAutoSize (me.jessyan:autosize): a no-op; the density stays as the platform
// sets it.
package me.jessyan.autosize;

import android.content.res.Resources;

public final class AutoSizeCompat {
    private AutoSizeCompat() {
    }

    public static void autoConvertDensityOfGlobal(Resources resources) {
    }
}
