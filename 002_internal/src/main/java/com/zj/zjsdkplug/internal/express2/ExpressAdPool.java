/*
 * Buffers preloaded native express ads for one slot in a first-in, first-out list. It refills the
 * list with an asynchronous load whenever one or fewer ads remain. The loading flag keeps a single
 * request in flight, and both callbacks clear it.
 */
package com.zj.zjsdkplug.internal.express2;

import android.app.Activity;
import android.support.annotation.NonNull;

import com.zj.zjsdk.api.v2.express.ZJNativeExpressAd;
import com.zj.zjsdk.api.v2.express.ZJNativeExpressAdLoadListener;
import com.zj.zjsdkplug.internal.util.Logger;

import java.lang.ref.WeakReference;
import java.util.LinkedList;
import java.util.List;

public class ExpressAdPool {
    public final LinkedList<ZJNativeExpressAd> ads = new LinkedList<>();
    public final int capacity;
    public final int adCount;
    public WeakReference<Activity> activityRef;
    public String adSlotId;
    public boolean loading;

    /**
     * update runs first, and the final fields are set before loadAds, because the load request
     * reads all of them.
     */
    public ExpressAdPool(Activity activity, String adSlotId, int capacity, int adCount) {
        update(activity, adSlotId);
        this.capacity = Math.max(0, capacity);
        this.adCount = adCount;
        loadAds();
    }

    public ZJNativeExpressAd pollAd() {
        if (needsLoad()) {
            loadAds();
        }
        // The refill completes later, so this poll sees only ads already buffered. With one ad
        // queued, a load starts, that ad is returned, and the next poll may get null.
        return ads.size() > 0 ? ads.pop() : null;
    }

    public void loadAds() {
        if (needsLoad() && !loading) {
            loading = true;
            ZJNativeExpressAd.loadAd(activityRef.get(), adSlotId, adCount, capacity, 0, false, new ZJNativeExpressAdLoadListener() {
                @Override
                public void onAdLoaded(@NonNull List<ZJNativeExpressAd> zjAds) {
                    loading = false;
                    ads.addAll(zjAds);
                }

                @Override
                public void onError(int code, @NonNull String message) {
                    loading = false;
                    Logger.logError("ADS", "onAdError: " + code + "|" + message);
                }
            });
        }
    }

    public final boolean needsLoad() {
        return ads.size() <= 1;
    }

    public void update(Activity activity, String adSlotId) {
        this.activityRef = new WeakReference<>(activity);
        this.adSlotId = adSlotId;
    }
}
