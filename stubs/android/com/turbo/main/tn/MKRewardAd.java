// Stand-in for the Turbo ad SDK (com.turbo.main).
package com.turbo.main.tn;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.turbo.main.TurboLog;

/**
 * A reward video that loads at once and "plays" a placeholder over the activity for three seconds; then it ends,
 * rewards and closes.
 */
public class MKRewardAd {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final String placementId;
    private final String userId;
    private final String extra;
    private final boolean started;
    private RewardAdListener listener;
    private boolean ready;

    public MKRewardAd(Activity activity, String placementId, String userId, String extra, boolean started) {
        this.placementId = placementId;
        this.userId = userId;
        this.extra = extra;
        this.started = started;
    }

    public void setAdListener(RewardAdListener listener) {
        this.listener = listener;
    }

    public void load() {
        main.post(() -> {
            if (!started) {
                listener.onRewardAdLoadError(new MKError(-1, "SDK not started"), placementId);
                return;
            }
            ready = true;
            listener.onRewardAdLoadSuccess(placementId);
        });
    }

    public boolean isAdReady() {
        return ready;
    }

    public void show(Activity activity) {
        if (!ready) {
            listener.onRewardAdPlayError(new MKError(-2, "ad not ready"), placementId);
            return;
        }
        ready = false;
        ViewGroup content = activity.findViewById(android.R.id.content);
        View ad = Placeholder.create(activity);
        content.addView(ad, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        MKAdInfo info = new MKAdInfo(placementId);
        ad.setOnClickListener(v -> listener.onRewardAdClicked(info));
        TurboLog.d("reward ad for user " + userId + ", extra " + extra);
        listener.onRewardAdPlayStart(info);
        main.postDelayed(() -> {
            boolean alive = !activity.isDestroyed();
            if (alive) {
                listener.onRewardAdPlayEnd(info);
                listener.onRewardSuccess(info);
            }
            content.removeView(ad);
            if (alive) {
                listener.onRewardAdClosed(info);
            }
        }, Placeholder.SHOW_TIME);
    }
}
