/*
 * Hashes build constants into the two 64-bit halves of a UUID and returns its 36-character
 * hyphenated text.
 */
package app.common.util;

import android.content.Context;
import android.os.Build;

import java.util.UUID;

/**
 * An id built from the device's build fields alone, so it stays the same across installs.
 */
public final class UniqueIdUtils {
    public static String getUniqueId(Context context) {
        String buildFields = Build.BOARD + Build.BRAND + Build.DEVICE + Build.MANUFACTURER + Build.MODEL + Build.PRODUCT;
        // Each int hash is widened to long with its sign, so a hash of -1 makes the text start
        // ffffffff-ffff; a null fingerprint hashes as the word null.
        return new UUID(buildFields.hashCode(), String.valueOf(Build.FINGERPRINT).hashCode()).toString();
    }
}
