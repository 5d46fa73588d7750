/*
 * Keeps one process-wide token in a static field that starts empty; the getter and setter on
 * INSTANCE read and write that same field and reject null.
 */
package app.common.util;

import kotlin.jvm.internal.Intrinsics;

public final class Session {
    public static String token = "";
    public static final Session INSTANCE = new Session();

    public final String getToken() {
        return token;
    }

    public final void setToken(String token) {
        Intrinsics.checkParameterIsNotNull(token, "<set-?>");
        Session.token = token;
    }
}
