// Stand-in for CheckVersionLib v2: set on a DownloadBuilder, it makes the update a forced one.
package com.allenliu.versionchecklib.v2.callback;

public interface ForceUpdateListener {
    void onShouldForceUpdate();
}
