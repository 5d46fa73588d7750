/*
 * Static helpers: Glide loads a URL into an ImageView, optionally circle-cropped, and dp converts
 * to pixels by system display density.
 */
package app.loading;

import android.content.res.Resources;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;

public final class ImageUtils {
    public static final void show(ImageView imageView, String url) {
        // Null or empty URLs skip loading, leaving the view unchanged.
        if (!(url == null || url.length() == 0)) {
            Glide.with(imageView).load(url).into(imageView);
        }
    }

    public static final void showCropCircle(ImageView imageView, String url) {
        if (!(url == null || url.length() == 0)) {
            Glide.with(imageView).load(url).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(imageView);
        }
    }

    public static final int dpToPx(int dp) {
        Resources system = Resources.getSystem();
        // Adding 0.5 before truncating rounds: 10 dp at density 2.625 is 26.25, giving 26.
        return (int) ((dp * system.getDisplayMetrics().density) + 0.5f);
    }
}
