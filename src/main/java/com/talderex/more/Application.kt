/*
 * Sets the shared app context in every process, then runs library setup only in the main process.
 * isMainProcess finds the entry for the current pid among the running processes and compares its
 * name with the package name. onCreate calls it after super.onCreate and the context handoff.
 * initSdks then starts routing, one-key login, ads, the stored token, sounds, install tracking and
 * analytics, in that order.
 */
package com.talderex.more

import android.app.ActivityManager
import com.talderex.more.base_utils.App
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.chuanglan.shanyan_sdk.OneKeyLoginManager
import com.sh.sdk.shareinstall.ShareInstall
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import com.alibaba.android.arouter.launcher.ARouter
import app.common.util.ParamsHolder
import app.common.util.TokenStore
import app.loading.SoundPlayer
import me.jessyan.autosize.utils.LogUtils

class Application : android.app.Application() {

    /**
     * Runs once per main-process start; ARouter.init comes after openLog and openDebug so those
     * settings apply to the router it builds.
     */
    fun initSdks() {
        ARouter.openDebug()
        if (LogUtils.isDebug()) {
            ARouter.openLog()
            ARouter.openDebug()
        }
        ARouter.init(this)

        OneKeyLoginManager.getInstance().init(
            applicationContext,
            "YOUR_SHANYAN_APP_ID", ShanyanInitListener.instance
        )

        TTAdSdk.init(
            this,
            TTAdConfig.Builder()
                .appId("YOUR_PANGLE_APP_ID")
                .useTextureView(true)
                .appName("楼多多全民大挑战")
                .titleBarTheme(1)
                .allowShowNotify(true)
                .allowShowPageWhenScreenLock(true)
                .directDownloadNetworkType(4, 5)
                .supportMultiProcess(false)
                .build()
        )

        TokenStore.instance.restoreToken()
        SoundPlayer.instance.loadSounds(this)
        ShareInstall.getInstance().init(applicationContext)

        UMConfigure.init(
            this,
            "YOUR_UMENG_APP_KEY",
            ParamsHolder.params.channelID,
            UMConfigure.DEVICE_TYPE_PHONE,
            null)
        // Must follow UMConfigure.init, since it configures the analytics agent that init sets up.
        MobclickAgent.setPageCollectionMode(
            MobclickAgent.PageMode.LEGACY_AUTO
        )
    }

    /**
     * A process such as "package:remote" has a different name and gives false; if no entry has
     * this pid, it also gives false.
     */
    fun isMainProcess(): Boolean {
        val pid = android.os.Process.myPid()
        val manager = getSystemService(ACTIVITY_SERVICE) as ActivityManager
        for (info in manager.runningAppProcesses) {
            if (info.pid == pid) {
                return applicationInfo.packageName == info.processName
            }
        }
        return false
    }

    override fun onCreate() {
        super.onCreate()
        // Set before the process check, so secondary processes still get App's context even though
        // they skip initSdks.
        App.INSTANCE.setContext(this.applicationContext)
        if (isMainProcess()) {
            initSdks()
        }

    }
}
