// Stand-in for CheckVersionLib v2 (com.allenliu.versionchecklib, not served on Maven Central):
// downloadOnly hands the update's texts and url to a DownloadBuilder, which shows them and
// downloads the apk with the platform's DownloadManager.
package com.allenliu.versionchecklib.v2;

import com.allenliu.versionchecklib.v2.builder.DownloadBuilder;
import com.allenliu.versionchecklib.v2.builder.UIData;

public final class AllenVersionChecker {
    private static final AllenVersionChecker INSTANCE = new AllenVersionChecker();

    public static AllenVersionChecker getInstance() {
        return INSTANCE;
    }

    public DownloadBuilder downloadOnly(UIData uiData) {
        return new DownloadBuilder(uiData);
    }
}
