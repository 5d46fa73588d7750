// Stand-in for Umeng's common SDK (com.umeng.umsdk:common): the served build fails bytecode
// verification under Robolectric, so set-up is a plain no-op here.
package com.umeng.commonsdk;

import android.content.Context;

public final class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
    }
}
