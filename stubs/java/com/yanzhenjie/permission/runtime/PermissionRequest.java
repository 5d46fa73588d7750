// Stand-in for AndPermission (com.yanzhenjie:permission): start() checks the permissions with the
// platform and calls onGranted with all of them, or onDenied with the denied ones. No prompt is shown.
package com.yanzhenjie.permission.runtime;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import com.yanzhenjie.permission.Action;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class PermissionRequest {
    private final Context context;
    private final String[] permissions;
    private Action<List<String>> granted;
    private Action<List<String>> denied;

    public PermissionRequest(Context context, String... permissions) {
        this.context = context;
        this.permissions = permissions;
    }

    public PermissionRequest onGranted(Action<List<String>> action) {
        granted = action;
        return this;
    }

    public PermissionRequest onDenied(Action<List<String>> action) {
        denied = action;
        return this;
    }

    public void start() {
        List<String> deniedList = new ArrayList<>();
        for (String permission : permissions) {
            // Before Android 6 every declared permission is granted at install.
            if (Build.VERSION.SDK_INT >= 23
                    && context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                deniedList.add(permission);
            }
        }
        if (deniedList.isEmpty()) {
            if (granted != null) {
                granted.onAction(new ArrayList<>(Arrays.asList(permissions)));
            }
        } else if (denied != null) {
            denied.onAction(deniedList);
        }
    }
}
