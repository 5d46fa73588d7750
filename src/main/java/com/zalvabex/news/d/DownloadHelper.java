/*
 * Downloads an ad's APK through the system DownloadManager and sends the ad's download-start and
 * download-end reports. downloadAd registers a completion receiver on first use, enqueues the file
 * and remembers which ad each download id belongs to. onDownloadComplete, given a finished id,
 * looks up the ad, sends its end report once and forgets the id. unregisterReceiver drops the
 * receiver so the next download registers a new one.
 */
package com.zalvabex.news.d;

import android.app.DownloadManager;
import android.content.Context;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Environment;
import android.widget.Toast;

import com.zalvabex.news.b.AdsNewsHelper;
import com.zalvabex.news.bean.Ads;
import com.zalvabex.news.e.CheckUtils;
import com.zalvabex.news.e.LogUtils;
import com.zalvabex.news.receiver.DownLoadCompleteReceiver;

import java.util.HashMap;
import java.util.Map;

/**
 * 广告下载.
 */

public class DownloadHelper {

    public static DownloadHelper instance;

    public DownLoadCompleteReceiver receiver;
    /**
     * Completed download ids that are not in this map, such as downloads started elsewhere, are
     * ignored.
     */
    public Map<Long,Ads> adsByDownloadId = new HashMap<Long, Ads>();

    public static DownloadHelper getInstance(){
        if(instance==null){
            synchronized (DownloadHelper.class){
                if(instance==null){
                    instance=new DownloadHelper();
                }
            }
        }
        return instance;
    }

    public void unregisterReceiver(Context context) {
        if (CheckUtils.isNull(context)) {
            return;
        }
        if (!CheckUtils.isNull(receiver)) {
            context.unregisterReceiver(receiver);
            // Cleared so that a second call does not unregister the same receiver again and the
            // next download registers afresh.
            receiver = null;
        }
    }

    public void onDownloadComplete(Context context, long id) {
        if(adsByDownloadId.containsKey(id)){
            Ads ads = adsByDownloadId.get(id);
            if(ads!=null){
                AdsNewsHelper.reportEndDown(context,ads);
            }
            // The entry is removed after the report, so a repeated completion for the same id
            // sends nothing.
            adsByDownloadId.remove(id);
        }
    }

    public void downloadAd(Context context, String rootPath, final String url, final Ads ads) {
        LogUtils.log("downLoadFile>>" + url);
        if (CheckUtils.isEmpty(url) || CheckUtils.isNull(ads)) {
            return;
        }
        // 注册下载完成广播
        if (receiver == null) {
            // Registered only while no receiver is held, so repeated downloads share one receiver.
            IntentFilter filter = new IntentFilter();
            filter.addAction("android.intent.action.DOWNLOAD_COMPLETE");
            receiver = new DownLoadCompleteReceiver();
            context.registerReceiver(receiver, filter);
        }
        try {

            // 1.获取下载管理器服务的实例
            DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);

            // 2.将下载请求封装成request对象
            String fName = System.currentTimeMillis() + ".apk";
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
            request.allowScanningByMediaScanner();
            // Wi-Fi or mobile data is allowed, but not while roaming, and the notification appears
            // only when the download finishes.
            request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE);
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_ONLY_COMPLETION);
            request.setVisibleInDownloadsUi(true);
            request.setAllowedOverRoaming(false);
            // The file is named after the current time in milliseconds with .apk appended and is
            // saved in the app's external Downloads directory.
            request.setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS, fName);
            // 3.将请求加入下载队列中
            long id = manager.enqueue(request);
            adsByDownloadId.put(id,ads);
            // The start report and the toast go out only once the download is enqueued.
            AdsNewsHelper.reportStartDown(context,ads);
            Toast.makeText(context, "正在下载", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            // If enqueueing fails, no id is stored and no start report is sent.
            e.printStackTrace();
            Toast.makeText(context, "下载失败", Toast.LENGTH_SHORT).show();
        }
    }

}
