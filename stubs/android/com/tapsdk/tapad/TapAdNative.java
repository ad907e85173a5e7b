// Stand-in for TapSDK ads (TapAd): loads rewarded videos, each loaded and cached at once (posted).
package com.tapsdk.tapad;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class TapAdNative {

    public final Context context;

    TapAdNative(Context context) {
        this.context = context;
    }

    /**
     * Loading never fails here, so onError is never called; the real SDK reports failed loads
     * through it.
     */
    public void loadRewardVideoAd(final AdRequest request, final RewardVideoAdListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                TapRewardVideoAd ad = new TapRewardVideoAd(request);
                listener.onRewardVideoAdLoad(ad);
                listener.onRewardVideoCached(ad);
            }
        });
    }

    public interface RewardVideoAdListener {
        void onRewardVideoAdLoad(TapRewardVideoAd ad);

        void onRewardVideoCached(TapRewardVideoAd ad);

        void onError(int code, String message);
    }
}
