/*
 * Keeps preloaded native express ads in a LiveData list and refills it on demand. popAd takes the
 * head of the list, and loadAds asks the ad SDK for a new batch built from the shared AdSlot;
 * AdLoadListener writes that batch back into ads later.
 */
package app.ad.cache;

import com.talderex.more.base_utils.App;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import androidx.lifecycle.MutableLiveData;

import java.util.Collection;
import java.util.List;

public final class NativeAdCache {

    public static final NativeAdCache INSTANCE = new NativeAdCache();

    private static AdSlot adSlot;

    private static final MutableLiveData<List<TTNativeExpressAd>> ads;

    static {
        ads = new MutableLiveData<>();
        adSlot = new AdSlot
                .Builder().setCodeId("YOUR_AD_SLOT_ID")
                .setSupportDeepLink(true)
                .setAdCount(3)
                .setExpressViewAcceptedSize(300, 0)
                .setImageAcceptedSize(640, 320)
                .build();
    }

    /**
     * Example: a cached list of 3 yields its first ad, keeps 2 and loads nothing; a list of 1
     * yields its ad and, being left empty, triggers loadAds; no ads at all starts a load and
     * returns null, since the load completes later.
     */
    public final TTNativeExpressAd popAd() {
        Collection<TTNativeExpressAd> list = ads.getValue();
        boolean isEmpty = list == null || list.isEmpty();
        if (!isEmpty) {
            List<TTNativeExpressAd> cached = ads.getValue();
            if (cached == null) {
                throw new NullPointerException();
            }

            // Mutates the held list directly; no setValue follows, so observers see no change.
            TTNativeExpressAd first = cached.remove(0);
            Collection<TTNativeExpressAd> remaining = ads.getValue();
            boolean hasMore = remaining != null && !remaining.isEmpty();
            if (!hasMore) {
                loadAds();
            }
            return first;
        }

        loadAds();
        return null;
    }

    public final MutableLiveData<List<TTNativeExpressAd>> getAds() {
        return ads;
    }

    public final void loadAds() {
        TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(App.INSTANCE.getContext());
        adNative.loadNativeExpressAd(adSlot, new AdLoadListener());
    }
}
