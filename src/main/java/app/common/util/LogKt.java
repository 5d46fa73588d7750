package app.common.util;

import kotlin.jvm.internal.Intrinsics;

public final class LogKt {
    /**
     * Always uses the fixed tag building_log.
     */
    public static final void logMessage(String $this$toLog) {
        Intrinsics.checkParameterIsNotNull($this$toLog, "$this$toLog");
        logMessageWithTag($this$toLog, "building_log");
    }

    // writes nothing
    public static final void logMessageWithTag(String $this$toLog, String TAG) {
        Intrinsics.checkParameterIsNotNull($this$toLog, "$this$toLog");
        Intrinsics.checkParameterIsNotNull(TAG, "TAG");
    }
}
