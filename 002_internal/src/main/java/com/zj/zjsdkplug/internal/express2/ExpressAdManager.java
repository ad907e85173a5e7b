/*
 * Keeps one ExpressAdPool per caller-chosen integer id in a shared singleton. registerPool creates
 * or retargets a pool, and getAd takes the next ad from it.
 */
package com.zj.zjsdkplug.internal.express2;

import android.app.Activity;
import android.text.TextUtils;

import com.zj.zjsdk.api.v2.express.ZJNativeExpressAd;

import java.util.HashMap;

public class ExpressAdManager {

    public final HashMap<Integer, ExpressAdPool> pools = new HashMap<>();

    public static ExpressAdManager getInstance() {
        return ExpressAdManagerHolder.INSTANCE;
    }

    public ZJNativeExpressAd getAd(int adPoolId) {
        ExpressAdPool pool = pools.get(adPoolId);
        if (pool != null) {
            return pool.pollAd();
        } else {
            // An unregistered id throws here, while a registered but empty pool returns null.
            throw new IllegalArgumentException("Illegal id [" + adPoolId + "]");
        }
    }

    public void registerPool(int adPoolId, Activity activity, String adSlotId, int capacity, int adCount) {

        // An empty slot id is ignored, and any existing pool stays untouched.
        if (!TextUtils.isEmpty(adSlotId)) {
            // A registered id keeps its pool, capacity and adCount and only switches activity and
            // slot id. Registering id 1 with capacity 5 and then with capacity 10 leaves capacity
            // at 5.
            if (pools.containsKey(adPoolId)) {
                ExpressAdPool pool = pools.get(adPoolId);
                if (pool != null) {
                    pool.update(activity, adSlotId);
                    return;
                }
            }
            pools.put(adPoolId, new ExpressAdPool(activity, adSlotId, capacity, adCount));
        }
    }

    public static final class ExpressAdManagerHolder {
        public static final ExpressAdManager INSTANCE = new ExpressAdManager();
    }
}
