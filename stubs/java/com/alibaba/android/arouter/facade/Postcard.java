// Stand-in for ARouter (com.alibaba.android:arouter-api): a route path plus the extras to start
// its activity with.
package com.alibaba.android.arouter.facade;

import android.content.Context;
import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;

public final class Postcard {
    private final String path;
    private final Bundle extras = new Bundle();

    public Postcard(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public Bundle getExtras() {
        return extras;
    }

    public Postcard withInt(String key, int value) {
        extras.putInt(key, value);
        return this;
    }

    public Postcard withString(String key, String value) {
        extras.putString(key, value);
        return this;
    }

    /** Starts the routed activity from the app context, in a new task. */
    public void navigation() {
        navigation(null);
    }

    /**
     * Returns void in this stub; ARouter's navigation methods return an Object.
     */
    public void navigation(Context context) {
        ARouter.getInstance().navigation(context, this);
    }
}
