/*
 * A broadcast receiver that does no work itself: it forwards each completed download's id, with
 * the Context, to the helper's shared instance.
 */
package com.zalvabex.news.receiver;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zalvabex.news.d.DownloadHelper;

/**
 * Hands each finished download's id to DownloadHelper, which sends the ad's end report.
 */
public class DownLoadCompleteReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		// -1 is used when the intent carries no id, and it is forwarded unchanged.
		long id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
		DownloadHelper.getInstance().onDownloadComplete(context, id);
	}
}
