/*
 * Full-screen dialog announcing a house upgrade. onCreate reads the house from the arguments, and
 * onViewCreated fills the image, rent and level text and starts the close countdown, an ad load
 * and an endless light rotation. onResume then sizes the window and reveals three frame animations
 * at staggered delays. Views come from a per-id cache, which onDestroyView clears while cancelling
 * the rotation.
 */
package app.home.upgrade;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.talderex.more.base_utils.App;
import com.talderex.more.module_home.home.MyHouse;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import androidx.fragment.app.DialogFragment;

import app.ad.cache.NativeAdCache;
import com.talderex.more.R;
import app.ui.resource.ViewIds;
import app.loading.ImageUtils;
import app.common.util.CloseCountdownKt;
import app.common.util.DeviceInfo;

import java.util.HashMap;

/**
 * 升级弹窗
 */
public final class UpgradeDialog extends DialogFragment {
	/**
	 * Null when there are no arguments or no house entry; the text then shows null in place of the
	 * numbers.
	 */
	public MyHouse house;

	/**
	 * Counts failed ad attempts. loadAd returns once this exceeds 3, so at most four attempts pop
	 * the cache, 2 s apart.
	 */
	public int retryCount;
	/**
	 * Maps view ids, boxed as Integer keys, to the views found for them.
	 */
	public HashMap viewCache;
	public ObjectAnimator objectAnimator;

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// The endless rotation ends with its view; onViewCreated starts a new one.
		if (objectAnimator != null) {
			objectAnimator.cancel();
		}
		clearViewCache();
	}

	@Override
	public void onViewCreated(View view, Bundle bundle) {
		super.onViewCreated(view, bundle);
		ImageView imageView = (ImageView)findCachedView(ViewIds.image);
		ImageUtils.show(imageView, house != null ? house.getHouse_img() : null);
		TextView textView = (TextView)findCachedView(ViewIds.amount);
		StringBuilder stringBuilder = new StringBuilder();
		stringBuilder.append("租金 + ");
		// With a cash value of 50, the label reads the fixed prefix followed by 50.
		stringBuilder.append(house != null ? Integer.valueOf(house.getCash()): null);
		textView.setText(stringBuilder.toString());
		TextView textView2 = (TextView)findCachedView(ViewIds.top_text);
		StringBuilder stringBuilder2 = new StringBuilder();
		stringBuilder2.append("获得");
		stringBuilder2.append(house != null ? Integer.valueOf(house.getLevel()) : null);
		stringBuilder2.append(" 级房子");
		textView2.setText(stringBuilder2.toString());
		CloseCountdownKt.startCloseCountdown(this, (TextView)findCachedView(ViewIds.close));
		((Button)findCachedView(ViewIds.give)).setOnClickListener(new View.OnClickListener() {
			public final void onClick(View view) {
				// Dismissing tears down the view, which runs onDestroyView and stops the rotation.
				dismiss();
			}
		});
		// Both run on every view creation, but retryCount is never reset, so retries already spent
		// stay spent.
		loadAd();
		startLightRotation();
	}

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		// The no-frame style with the full-screen theme drops the default dialog frame; onResume
		// then sets the size.
		setStyle(STYLE_NO_FRAME, R.style.Dialog_FullScreen);
		Bundle arguments = getArguments();
		// The house key matches the one written by showUpgradeDialog.
		house = arguments != null ? arguments.getParcelable("house"): null;
	}

	@Override
	public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
		return layoutInflater.inflate(R.layout.dialog_upgrade, viewGroup, false);
	}

	/**
	 * Views are cached per id after the first lookup. When getView() returns null, nothing is cached and
	 * null is returned.
	 */
	public View findCachedView(int id) {
		if (viewCache == null) {
			viewCache = new HashMap();
		}
		View view = (View)viewCache.get(id);
		if (view == null) {
			View root = getView();
			if (root == null)
				return null;
			view = root.findViewById(id);
			// A missing id stores null, so the next lookup for that id searches the root again.
			viewCache.put(id, view);
		}
		return view;
	}

	public void clearViewCache() {
		if (viewCache != null) {
			// The map is cleared rather than dropped; entries left in it would point into the
			// destroyed view.
			viewCache.clear();
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		Dialog dialog = getDialog();
		Window window = dialog != null ? dialog.getWindow(): null;
		WindowManager.LayoutParams layoutParams = window != null ? window.getAttributes(): null;
		DisplayMetrics displayMetrics = DeviceInfo.getScreenMetrics(App.INSTANCE.getContext());
		if (layoutParams != null)
			layoutParams.width = displayMetrics.widthPixels / 10 * 8;
		if (layoutParams != null)
			layoutParams.height = displayMetrics.heightPixels;
		Dialog dialog2 = getDialog();
		if (dialog2 != null) {
			window = dialog2.getWindow();
			if (window != null)
				window.setAttributes(layoutParams);
		}
		dialog2 = getDialog();
		if (dialog2 != null) {
			window = dialog2.getWindow();
			// With a transparent background, only the layout's own content is drawn.
			if (window != null)
				window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		}
		ImageView imageView = (ImageView)findCachedView(ViewIds.gif);
		// The gif drawable starts at once. The delayed tasks make gif visible and start it again
		// at 500 ms, then gif_1 at 1000 ms and gif_2 at 1500 ms, all posted through the gif view.
		startAnimation(imageView != null ? imageView.getDrawable(): null);
		imageView = (ImageView)findCachedView(ViewIds.gif);
		// If the gif view is missing, none of the three reveals is posted.
		if (imageView != null)
			imageView.postDelayed(new Runnable() {
				public final void run() {
					ImageView imageView = (ImageView)findCachedView(ViewIds.gif);
					if (imageView != null)
						imageView.setVisibility(View.VISIBLE);
					ImageView animatedView = (ImageView)findCachedView(ViewIds.gif);
					startAnimation(animatedView != null ? animatedView.getDrawable() : null);
				}
			}, 500L);
		imageView = (ImageView)findCachedView(ViewIds.gif);
		if (imageView != null)
			imageView.postDelayed(new Runnable() {
				public final void run() {
					ImageView imageView = (ImageView)findCachedView(ViewIds.gif_1);
					if (imageView != null)
						imageView.setVisibility(View.VISIBLE);
					ImageView animatedView = (ImageView)findCachedView(ViewIds.gif_1);
					startAnimation(animatedView != null ? animatedView.getDrawable() : null);
				}
			}, 1000L);
		imageView = (ImageView)findCachedView(ViewIds.gif);
		if (imageView != null)
			imageView.postDelayed(new Runnable() {
				public final void run() {
					ImageView imageView = (ImageView)findCachedView(ViewIds.gif_2);
					if (imageView != null)
						imageView.setVisibility(View.VISIBLE);
					ImageView animatedView = (ImageView)findCachedView(ViewIds.gif_2);
					startAnimation(animatedView != null ? animatedView.getDrawable() : null);
				}
			}, 1500L);
	}

	public final void startAnimation(Drawable drawable) {
		// Only an AnimationDrawable is started; any other drawable, or null, is ignored.
		if (drawable != null && drawable instanceof AnimationDrawable)
			((AnimationDrawable)drawable).start();
	}

	public final void loadAd() {
		if (retryCount > 3)
			return;
		// A null result is treated as no ad being ready, and another attempt is scheduled.
		TTNativeExpressAd ad = NativeAdCache.INSTANCE.popAd();
		if (ad != null) {
			ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
				public void onAdClicked(View view, int type) {
				}

				public void onAdShow(View view, int type) {
				}

				public void onRenderFail(View view, String error, int code) {
				}

				public void onRenderSuccess(View view, float width, float height) {
					// The rendered view is added only on success; a render failure leaves the
					// container empty and schedules no retry.
					FrameLayout frameLayout = (FrameLayout)findCachedView(ViewIds.ad_container);
					if (frameLayout != null)
						frameLayout.addView(view);
				}
			});
			ad.render();
		} else {
			// 广告尚未就绪，稍后重试
			FrameLayout frameLayout = (FrameLayout)findCachedView(ViewIds.ad_container);
			// Without the container, no retry is posted, yet the counter still grows.
			if (frameLayout != null)
				frameLayout.postDelayed(new Runnable() {
					public final void run() {
						loadAd();
					}
				}, 2000L);
			retryCount++;
		}
	}

	public final void startLightRotation() {
		// Each call replaces the field with a new animator, and onDestroyView cancels only the
		// latest one.
		objectAnimator = ObjectAnimator.ofFloat((ImageView)findCachedView(ViewIds.light), "rotation", new float[] { 0.0F, 360.0F });
		objectAnimator.setDuration(3000L);
		objectAnimator.setInterpolator(new LinearInterpolator());
		// INFINITE repeats forever and RESTART starts each turn from 0°. The linear interpolator
		// keeps the speed constant across the 0° to 360° seam, one turn per 3 s.
		objectAnimator.setRepeatCount(ValueAnimator.INFINITE);
		objectAnimator.setRepeatMode(ValueAnimator.RESTART);
		objectAnimator.start();
	}
}
