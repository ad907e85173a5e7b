// Stand-in for the Baidu mobads SDK: an express interstitial that loads at once and, once shown,
// is exposed and then (posted) closed.
package com.baidu.mobads.sdk.api;

import android.content.Context;

public class ExpressInterstitialAd extends StandInAd {

    public final Context context;
    public final String placeId;
    public ExpressInterstitialListener listener;
    public boolean dialogFrame, loaded, shown;

    public ExpressInterstitialAd(Context context, String placeId) {
        this.context = context;
        this.placeId = placeId;
    }

    public void setDialogFrame(boolean dialogFrame) {
        this.dialogFrame = dialogFrame;
    }

    public void setLoadListener(ExpressInterstitialListener listener) {
        this.listener = listener;
    }

    public void load() {
        post(new Runnable() {
            @Override
            public void run() {
                loaded = true;
                listener.onADLoaded();
                listener.onAdCacheSuccess();
            }
        });
    }

    public boolean isReady() {
        return loaded && !shown;
    }

    public void show() {
        shown = true;
        listener.onADExposed();
        post(new Runnable() {
            @Override
            public void run() {
                listener.onAdClose();
            }
        });
    }
}
