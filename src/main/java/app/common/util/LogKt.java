/*
 * Logging entry points that null-check the message and tag; logMessage supplies the fixed tag
 * building_log.
 */
package app.common.util;

import kotlin.jvm.internal.Intrinsics;

public final class LogKt {
    public static final void logMessage(String message) {
        Intrinsics.checkParameterIsNotNull(message, "message");
        logMessageWithTag(message, "building_log");
    }

    // writes nothing
    public static final void logMessageWithTag(String message, String tag) {
        Intrinsics.checkParameterIsNotNull(message, "message");
        Intrinsics.checkParameterIsNotNull(tag, "tag");
    }
}
