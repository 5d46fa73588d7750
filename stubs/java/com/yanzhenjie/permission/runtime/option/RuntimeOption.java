// Stand-in for AndPermission (com.yanzhenjie:permission): names the runtime permissions to check.
package com.yanzhenjie.permission.runtime.option;

import android.content.Context;

import com.yanzhenjie.permission.runtime.PermissionRequest;

public final class RuntimeOption {
    private final Context context;

    public RuntimeOption(Context context) {
        this.context = context;
    }

    public PermissionRequest permission(String... permissions) {
        return new PermissionRequest(context, permissions);
    }
}
