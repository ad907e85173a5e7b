// Stand-in for the Turbo ad SDK (com.turbo.main).
package com.turbo.main.tn;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

/**
 * A splash ad that loads at once, shows a placeholder for three seconds (a tap skips it) and then reports its
 * dismissal.
 */
public class MKSplashAd {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Activity activity;
    private final String placementId;
    private final SplashAdListener listener;
    private final boolean started;
    private boolean ready;

    public MKSplashAd(Activity activity, String placementId, SplashAdListener listener, boolean started) {
        this.activity = activity;
        this.placementId = placementId;
        this.listener = listener;
        this.started = started;
    }

    public void loadAd() {
        main.post(() -> {
            if (!started) {
                listener.onSplashAdError(new MKError(-1, "SDK not started"), placementId);
                return;
            }
            ready = true;
            listener.onSplashAdLoad(placementId);
        });
    }

    public boolean isAdReady() {
        return ready;
    }

    public void show(Activity activity, ViewGroup container) {
        if (!ready) {
            return;
        }
        ready = false;
        ViewGroup parent = container != null ? container : activity.findViewById(android.R.id.content);
        View ad = Placeholder.create(activity);
        parent.addView(ad, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        MKAdInfo info = new MKAdInfo(placementId);
        Runnable close = () -> {
            parent.removeView(ad);
            if (!activity.isDestroyed()) {
                listener.onSplashAdDismiss(info, null);
            }
        };
        ad.setOnClickListener(v -> {
            main.removeCallbacks(close);
            close.run();
        });
        listener.onSplashAdShow(info);
        main.postDelayed(close, Placeholder.SHOW_TIME);
    }
}
