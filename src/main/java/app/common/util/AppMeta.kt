/*
 * Reads this package's own manifest meta-data strings and its installed version code, both through
 * the package manager of the shared App.context.
 */
package app.common.util

import android.content.pm.PackageManager
import com.talderex.more.base_utils.App

/**
 * Values the manifest declares for this package.
 */
object AppMeta {
    fun getMetaData(name: String): String {
        val context = App.context
        val info = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
        // A manifest without meta-data, or a missing or non-string key, gives the empty string
        // rather than null.
        return info.metaData?.getString(name) ?: ""
    }

    @Suppress("DEPRECATION")
    fun getVersionCode(): Int {
        val context = App.context
        return context.packageManager.getPackageInfo(context.packageName, 0).versionCode
    }
}
