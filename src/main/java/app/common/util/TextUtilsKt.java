/*
 * String helpers for durations, URL and phone checks, and MD5 hashing handed off to DeviceIdUtils.
 */
package app.common.util;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.regex.Pattern;

public final class TextUtilsKt {
    public static final String formatDuration(long seconds) {
        // Minutes are not wrapped into hours: 3725 seconds gives 62 minutes and 5 seconds, shown
        // as 62:05.
        String result = String.format("%02d", seconds / 60);
        Intrinsics.checkExpressionValueIsNotNull(result, "java.lang.String.format(format, *args)");
        String second = String.format("%02d", seconds % 60);
        Intrinsics.checkExpressionValueIsNotNull(second, "java.lang.String.format(format, *args)");
        return result + ":" + second ;
    }

    // true for a scheme URL that is not http or https
    public static final boolean isUrl(String url) {
        if (url == null || url.length() == 0) {
            return false;
        }
        if (Pattern.matches("^[a-zA-z]+://[^\\s]*$", url)) {
            return !isHttpUrl(url);
        }
        return false;
    }

    public static final boolean isHttpUrl(String url) {
        Intrinsics.checkParameterIsNotNull(url, "url");
        // The false argument keeps the prefix match case-sensitive, so HTTP: is not counted.
        return StringsKt.startsWith(url, "http:", false) || StringsKt.startsWith(url, "https:", false);
    }

    public static final boolean isPhone(String phone) {
        Intrinsics.checkParameterIsNotNull(phone, "phone");
        // Accepts exactly 11 digits beginning with 1; spaces, dashes or a plus sign make it fail.
        return Pattern.matches("^1\\d{10}$", phone);
    }

    public static final String toMd5(String text) {
        Intrinsics.checkParameterIsNotNull(text, "text");
        String md5 = DeviceIdUtils.md5Hex(text);
        Intrinsics.checkExpressionValueIsNotNull(md5, "md5(this)");
        return md5;
    }
}
