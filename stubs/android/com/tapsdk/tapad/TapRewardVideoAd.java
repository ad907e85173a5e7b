// Stand-in for TapSDK ads (TapAd): a loaded rewarded video; shown, it plays through: shown, then
// (posted) rewarded, completed and closed. Its bid price is fixed; win/loss notices are no-ops.
package com.tapsdk.tapad;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.Map;

public class TapRewardVideoAd {

    /** Every stand-in ad is offered at the same price. */
    public static final int BID_PRICE = 100;

    public final AdRequest request;
    public RewardAdInteractionListener listener;

    TapRewardVideoAd(AdRequest request) {
        this.request = request;
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    public Map<String, Object> getMediaExtraInfo() {
        return Collections.<String, Object>singletonMap("bid_price", BID_PRICE);
    }

    public void sendWinNotification(Map<String, Object> params) {
    }

    public void sendLossNotification(Map<String, Object> params) {
    }

    /**
     * Nothing is put on screen, and the activity goes unused.
     */
    public void showRewardVideoAd(Activity activity) {
        final RewardAdInteractionListener l = listener;
        l.onAdShow();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // The reward is always verified; onAdClick, onSkippedVideo and onVideoError are
                // never called here.
                l.onRewardVerify(true, 1, "", 0, "");
                l.onVideoComplete();
                l.onAdClose();
            }
        });
    }

    public void dispose() {
        listener = null;
    }

    public interface RewardAdInteractionListener {
        void onAdShow();

        void onAdClick();

        void onAdClose();

        void onRewardVerify(boolean verify, int amount, String name, int code, String message);

        void onSkippedVideo();

        void onVideoComplete();

        void onVideoError();
    }
}
