// Stand-in for the ShareInstall SDK (com.sh.sdk.shareinstall): receives the install params as a
// JSON string.
package com.sh.sdk.shareinstall.listener;

public interface AppGetInstallListener {
    void onGetInstallFinish(String info);
}
