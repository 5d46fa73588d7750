// Stand-in for AndPermission (com.yanzhenjie:permission): the choice of request kind; only runtime
// permissions are supported.
package com.yanzhenjie.permission.option;

import android.content.Context;

import com.yanzhenjie.permission.runtime.option.RuntimeOption;

public final class Option {
    private final Context context;

    public Option(Context context) {
        this.context = context;
    }

    public RuntimeOption runtime() {
        return new RuntimeOption(context);
    }
}
