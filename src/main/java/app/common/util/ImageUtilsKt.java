/*
 * Image helpers: one warms Glide's cache for a URL through the application context, the other
 * encodes a bitmap as PNG bytes and can free it afterwards.
 */
package app.common.util;

import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.talderex.more.base_utils.App;

import java.io.ByteArrayOutputStream;

import kotlin.jvm.internal.Intrinsics;

public final class ImageUtilsKt {
    public static final void loadImage(String url) {
        // preload fetches into Glide's cache without a target view, so a later load of the same
        // url can be served from the cache.
        Glide.with(App.INSTANCE.getContext()).load(url).preload();
    }

    public static final byte[] bitmapToPngBytes(Bitmap bmp, boolean recycle) {
        Intrinsics.checkParameterIsNotNull(bmp, "bmp");
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
        // Recycling only after compress matters, because the pixel data must still be there while
        // it is encoded.
        if (recycle) {
            bmp.recycle();
        }
        byte[] result = byteArrayOutputStream.toByteArray();
        try {
            byteArrayOutputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        Intrinsics.checkExpressionValueIsNotNull(result, "result");
        return result;
    }
}
