/*
 * Builds the shared request Params from the stored token, channel metadata, version code, package
 * name, a hashed device code and an encoded device description. initParams must run before params
 * is read, since lateinit throws otherwise, and a later token change appears only after another
 * call.
 */
package app.common.util

import android.os.Build
import android.util.Base64
import com.talderex.more.base_utils.App
import com.talderex.more.base_utils.Params

object ParamsHolder {
    lateinit var params: Params

    fun initParams() {
        params = Params(
            TokenStore.instance.token,
            AppMeta.getMetaData("UMENG_CHANNEL"),
            AppMeta.getVersionCode(),
            App.context.packageName!!,
            TextUtilsKt.toMd5(AppUtilsKt.getUniqueCode(App.context)), //diviceid
            Base64.encodeToString(("{'os':'android','os_version':" + DeviceInfo.getSdkVersion() + ",'imei':'" + DeviceInfo.getImei(App.context) + "','imsi':'" + DeviceInfo.getSubscriberId(App.context) + "','android_id':'" + DeviceInfo.getAndroidId(App.context) + "','mac':'" + DeviceInfo.getDeviceUniqueId(App.context) + "','make:''" + Build.MANUFACTURER + "','model:''" + Build.MODEL + "','brand:''" + Build.BRAND + "'}").also { str -> LogKt.logMessage(str) }.toByteArray(), Base64.NO_WRAP)
        )
    }
}
