// Stand-in for the Baidu mobads SDK: a full-screen video that loads at once and, once shown, plays
// through: shown, then (posted) completed and closed.
package com.baidu.mobads.sdk.api;

import android.content.Context;

public class FullScreenVideoAd extends StandInAd {

    public final Context context;
    public final String placeId;
    public final FullScreenVideoAdListener listener;
    public boolean loaded, shown;

    /**
     * useSurfaceView is ignored here, while the Baidu SDK uses it to choose how the video is
     * drawn.
     */
    public FullScreenVideoAd(Context context, String placeId, FullScreenVideoAdListener listener, boolean useSurfaceView) {
        this.context = context;
        this.placeId = placeId;
        this.listener = listener;
    }

    public void load() {
        post(new Runnable() {
            @Override
            public void run() {
                loaded = true;
                listener.onAdLoaded();
                listener.onVideoDownloadSuccess();
            }
        });
    }

    public boolean isReady() {
        return loaded && !shown;
    }

    public void show() {
        shown = true;
        listener.onAdShow();
        post(new Runnable() {
            @Override
            public void run() {
                listener.playCompletion();
                listener.onAdClose(1f);
            }
        });
    }

    public interface FullScreenVideoAdListener {
        void onAdShow();

        void onAdClick();

        void onAdClose(float playScale);

        void onAdSkip(float playScale);

        void onAdLoaded();

        void onAdFailed(String reason);

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();

        void playCompletion();
    }
}
