package app.common.util;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.regex.Pattern;

public final class TextUtilsKt {
    /**
     * Splits the value by 60 into two zero-padded fields, e.g. 125 gives 02:05. The first field
     * does not wrap, so 3725 gives 62:05. Negative input is not rejected.
     */
    public static final String formatDuration(long $this$formatDuration) {
        String result = String.format("%02d", $this$formatDuration / 60);
        Intrinsics.checkExpressionValueIsNotNull(result, "java.lang.String.format(format, *args)");
        String second = String.format("%02d", $this$formatDuration % 60);
        Intrinsics.checkExpressionValueIsNotNull(second, "java.lang.String.format(format, *args)");
        return result + ":" + second ;
    }

    // true for a scheme URL that is not http or https
    public static final boolean isUrl(String $this$isUrl) {
        // Null is accepted here and gives false, unlike the other helpers.
        if ($this$isUrl == null || $this$isUrl.length() == 0) {
            return false;
        }
        if (Pattern.matches("^[a-zA-z]+://[^\\s]*$", $this$isUrl)) {
            return !isHttpUrl($this$isUrl);
        }
        return false;
    }

    public static final boolean isHttpUrl(String $this$isHttpUrl) {
        Intrinsics.checkParameterIsNotNull($this$isHttpUrl, "$this$isHttpUrl");
        return StringsKt.startsWith($this$isHttpUrl, "http:", false) || StringsKt.startsWith($this$isHttpUrl, "https:", false);
    }

    public static final boolean isPhone(String $this$isPhone) {
        Intrinsics.checkParameterIsNotNull($this$isPhone, "$this$isPhone");
        // Exactly 11 digits starting with 1; spaces, a plus sign or a country code fail the match.
        return Pattern.matches("^1\\d{10}$", $this$isPhone);
    }

    public static final String toMd5(String $this$toMd5) {
        Intrinsics.checkParameterIsNotNull($this$toMd5, "$this$toMd5");
        String md5 = DeviceIdUtils.md5Hex($this$toMd5);
        Intrinsics.checkExpressionValueIsNotNull(md5, "md5(this)");
        return md5;
    }
}
