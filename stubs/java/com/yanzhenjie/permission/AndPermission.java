// Stand-in for AndPermission (com.yanzhenjie:permission): entry point of the runtime-permission
// check; PermissionRequest.start reports the platform's current grants without prompting.
package com.yanzhenjie.permission;

import android.app.Activity;

import com.yanzhenjie.permission.option.Option;

public final class AndPermission {
    private AndPermission() {
    }

    public static Option with(Activity activity) {
        return new Option(activity);
    }
}
