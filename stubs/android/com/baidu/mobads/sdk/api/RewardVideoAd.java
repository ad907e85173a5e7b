// Stand-in for the Baidu mobads SDK: a rewarded video that loads at once and, once shown, plays
// through: shown, then (posted) rewarded, completed and closed.
package com.baidu.mobads.sdk.api;

import android.content.Context;

public class RewardVideoAd extends StandInAd {

    public final Context context;
    public final String placeId;
    public final RewardVideoAdListener listener;
    public String userId;
    public String extraInfo;
    public int downloadAppConfirmPolicy;
    public boolean loaded, shown;

    /**
     * useSurfaceView is ignored here, while the Baidu SDK uses it to choose how the video is
     * drawn.
     */
    public RewardVideoAd(Context context, String placeId, RewardVideoAdListener listener, boolean useSurfaceView) {
        this.context = context;
        this.placeId = placeId;
        this.listener = listener;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
    }

    public void setDownloadAppConfirmPolicy(int policy) {
        downloadAppConfirmPolicy = policy;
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
                listener.onRewardVerify(true);
                listener.playCompletion();
                listener.onAdClose(1f);
            }
        });
    }

    public interface RewardVideoAdListener {
        void onAdLoaded();

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();

        void playCompletion();

        void onAdShow();

        void onAdClick();

        void onRewardVerify(boolean verify);

        void onAdClose(float playScale);

        void onAdFailed(String reason);

        void onAdSkip(float playScale);
    }
}
