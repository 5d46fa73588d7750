/*
 * Small Android helpers that inflate a child layout without attaching it, build a device
 * identifier from a chain of fallback sources, show a short toast and check whether any activity
 * can take an intent. The methods share no state and can be called in any order. Each one rejects
 * null parameters before doing any work.
 */
package app.common.util;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.talderex.more.base_utils.App;

import java.util.Collection;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class AppUtilsKt{

    public static final View inflateView(ViewGroup parent, int res) {
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        // With attachToRoot set to false, parent only supplies layout params and the caller must
        // add the view itself; the returned view is the inflated root, not parent.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(res, parent, false);
        Intrinsics.checkExpressionValueIsNotNull(inflate, "LayoutInflater.from(cont…inflate(res, this, false)");
        return inflate;
    }


    public  static final String getUniqueCode(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        String unique = DeviceInfo.getAndroidId(context);
        // blank stays true only when the Android ID, the IMEI and the unique id are all null or
        // blank; e.g. an empty Android ID plus a usable IMEI leaves blank false and skips the UUID
        // step.
        boolean blank = true;
        if (unique == null || StringsKt.isBlank(unique)) {
            unique = DeviceInfo.getImei(context);
        }
        if (unique == null || StringsKt.isBlank(unique)) {
            unique = DeviceInfo.getDeviceUniqueId(context);
        }
        if (unique != null && !StringsKt.isBlank(unique)) {
            blank = false;
        }
        if (blank) {
            unique = DeviceIdUtils.getDeviceUuid(context);
        }
        if (unique != null) {
            return unique;
        }
        // Reached only if even the UUID fallback returned null, so the method throws rather than
        // returning null.
        Intrinsics.throwNpe();
        throw null;

    }

    /**
     * Uses the application context, so no activity is needed.
     */
    public static final void showToast( String  msg) {
        Intrinsics.checkParameterIsNotNull( msg, "msg");
        Toast.makeText(App.INSTANCE.getContext(), msg, Toast.LENGTH_SHORT).show();}



     public static final boolean canHandleIntent (Context context,  Intent  intent) {
              Intrinsics.checkParameterIsNotNull(context, "context");
              Intrinsics.checkParameterIsNotNull(intent, "intent");
            try {
                  Collection list = context.getPackageManager().queryIntentActivities(intent, 0);
                  // XOR with true negates the test, giving true when at least one activity
                  // matches; a NullPointerException from the query falls through to false.
                  return (list == null || list.isEmpty()) ^ true;
             } catch (NullPointerException e) {

              }
            return false;
       }


}
