// Stand-in for the Turbo ad SDK (com.turbo.main).
package com.turbo.main;

import android.app.Activity;
import android.content.Context;

import com.turbo.main.tn.MKNative;
import com.turbo.main.tn.MKRewardAd;
import com.turbo.main.tn.MKSplashAd;
import com.turbo.main.tn.NativeAdLoadListener;
import com.turbo.main.tn.SplashAdListener;

/**
 * The ad network is an outside service, so its ads are plain placeholders; ads asked for before startWithAppId
 * fail to load.
 */
public final class TurboAd {
    private static String appId;

    private TurboAd() {
    }

    public static void startWithAppId(Context context, String id) {
        appId = id;
        TurboLog.i("started with app id " + id);
    }

    public static MKSplashAd createSplashAd(Activity activity, String placementId, SplashAdListener listener) {
        return new MKSplashAd(activity, placementId, listener, appId != null);
    }

    public static MKNative createNativeAd(Activity activity, String placementId, NativeAdLoadListener listener) {
        return new MKNative(activity, placementId, listener, appId != null);
    }

    public static MKRewardAd createRewardAd(Activity activity, String placementId, String userId, String extra) {
        return new MKRewardAd(activity, placementId, userId, extra, appId != null);
    }
}
