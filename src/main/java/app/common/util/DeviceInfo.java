/*
 * Static readers of device and display facts: SDK level, the android_id setting, real screen
 * metrics, IMEI and subscriber ID, plus a pass-through to UniqueIdUtils. Both telephony readers
 * follow the same steps. They get the service, read directly below API 23, and from API 23 read
 * only when READ_PHONE_STATE is granted. They return empty text on a missing service, a denied
 * permission or any exception.
 */
package app.common.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.view.WindowManager;

public class DeviceInfo{

    public static int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }

    public static String getAndroidId(Context context) {
        // May return null or blank text, which getUniqueCode treats as a reason to try the next
        // source.
        return Settings.System.getString(context.getContentResolver(), "android_id");
    }

    public static DisplayMetrics getScreenMetrics(Context context) {
        // Returned even when the window service is missing or the query throws, so callers then
        // receive the unfilled default metrics.
        DisplayMetrics dm = new DisplayMetrics();
        try {
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            if (wm != null) {
                // Real metrics include system decoration areas such as the navigation bar.
                wm.getDefaultDisplay().getRealMetrics(dm);
            }
        } catch (Exception e) {
        }
        return dm;
    }

    @SuppressLint({"HardwareIds"})
    public static String getImei(Context context) {
        try {
            String imei = "";
            TelephonyManager tm = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE));
            if (tm == null) {
                return imei;
            }
            // Before API 23 there are no runtime permissions, so the read is tried directly; a
            // SecurityException lands in the catch and yields empty text, while a null from the
            // telephony call is returned as is.
            if (Build.VERSION.SDK_INT < 23) {
                imei = tm.getDeviceId();
                return imei;
            } else if (context.checkSelfPermission("android.permission.READ_PHONE_STATE") == PackageManager.PERMISSION_GRANTED) {
                // getImei exists from API 26; on API 23 to 25 the older getDeviceId is used
                // instead.
                if (Build.VERSION.SDK_INT >= 26) {
                    imei = tm.getImei();
                } else {
                    imei = tm.getDeviceId();
                }
                return imei;
            } else {
                return "";
            }
        } catch (Exception e) {
        }
        return "";
    }

    @SuppressLint({"HardwareIds"})
    public static String getSubscriberId(Context context) {
        try {
            String subscriberId = "";
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (tm == null) {
                return subscriberId;
            }
            if (Build.VERSION.SDK_INT < 23) {
                subscriberId = tm.getSubscriberId();
                return subscriberId;
            } else if (context.checkSelfPermission("android.permission.READ_PHONE_STATE") == PackageManager.PERMISSION_GRANTED) {
                subscriberId = tm.getSubscriberId();
                return subscriberId;
            } else {
                return "";
            }
        } catch (Exception e) {
        }
        return "";
    }

    public static String getDeviceUniqueId(Context context) {
        return UniqueIdUtils.getUniqueId(context);
    }

}
