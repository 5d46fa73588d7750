// Stand-in for CheckVersionLib v2: executeMission shows a dialog with the title and content; its
// confirm button downloads the apk with the platform's DownloadManager into the app's download
// folder. With a force-update listener the dialog has no cancel button and can't be dismissed;
// the listener is told when the download can't be started.
package com.allenliu.versionchecklib.v2.builder;

import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;

import com.allenliu.versionchecklib.v2.callback.ForceUpdateListener;

import java.io.File;

public final class DownloadBuilder {
    private final UIData uiData;
    private boolean forceRedownload;
    private ForceUpdateListener forceUpdateListener;

    public DownloadBuilder(UIData uiData) {
        this.uiData = uiData;
    }

    /** Downloads again even when the apk is already in the download folder. */
    public DownloadBuilder setForceRedownload(boolean forceRedownload) {
        this.forceRedownload = forceRedownload;
        return this;
    }

    public DownloadBuilder setForceUpdateListener(ForceUpdateListener listener) {
        this.forceUpdateListener = listener;
        return this;
    }

    public void executeMission(Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle(uiData.title)
                .setMessage(uiData.content)
                .setCancelable(forceUpdateListener == null)
                .setPositiveButton("立即升级", (dialog, which) -> download(context));
        if (forceUpdateListener == null) builder.setNegativeButton("以后再说", null);
        builder.show();
    }

    private void download(Context context) {
        Uri uri = Uri.parse(uiData.downloadUrl);
        File apk = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), String.valueOf(uri.getLastPathSegment()));
        if (apk.exists() && !forceRedownload) return;
        apk.delete();
        try {
            DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
            manager.enqueue(new DownloadManager.Request(uri).setTitle(uiData.title).setDestinationUri(Uri.fromFile(apk)));
        } catch (RuntimeException e) {
            if (forceUpdateListener != null) forceUpdateListener.onShouldForceUpdate();
        }
    }
}
