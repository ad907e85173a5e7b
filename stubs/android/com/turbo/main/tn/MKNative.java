// Stand-in for the Turbo ad SDK (com.turbo.main): a native ad request that loads a placeholder ad at once.
package com.turbo.main.tn;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.anythink.nativead.api.NativeAd;

public class MKNative {
    private final Activity activity;
    private final String placementId;
    private final NativeAdLoadListener listener;
    private final boolean started;
    private NativeAd nativeAd;

    public MKNative(Activity activity, String placementId, NativeAdLoadListener listener, boolean started) {
        this.activity = activity;
        this.placementId = placementId;
        this.listener = listener;
        this.started = started;
    }

    public void makeAdRequest() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!started) {
                listener.onNativeError(new MKError(-1, "SDK not started"), placementId);
                return;
            }
            nativeAd = new NativeAd(activity, new MKAdInfo(placementId));
            listener.onNativeLoaded(placementId);
        });
    }

    public MKAdStatus checkAdStatus() {
        return new MKAdStatus(nativeAd != null);
    }

    /** The loaded ad, handed out once. */
    public NativeAd getNativeAd() {
        NativeAd ad = nativeAd;
        nativeAd = null;
        return ad;
    }
}
