/*
 * Holds one static Context behind the INSTANCE singleton.
 */
package com.talderex.more.base_utils;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.annotation.Keep;

@SuppressLint({"StaticFieldLeak"})
@Keep
public final class App {
    public static Context context;
    public static final App INSTANCE = new App();

    public final Context getContext() {
        return context;
    }

    public final void setContext(Context context) {
        App.context = context;
    }

    // Stores the application context rather than the argument, so an Activity passed here is not
    // retained; setContext keeps its argument as given.
    public final void init(Context context) {
        App.context = context.getApplicationContext();
    }
}
