/*
 * Wraps a Baidu reward video ad so the SDK can load, bid on and show it as a rewarded ad. loadAd
 * builds the RewardVideoAd with a BaiduRewardListener that holds this object as its owner and
 * reports load results to the owner's callback. createAd, which must follow a successful load,
 * builds a BaiduRewardShow that takes the loaded ad object and attaches itself to the listener.
 * From then on, the listener sends show, click, reward, completion and close events to the show.
 * Unlike the interstitial wrapper, reward and completion arrive as their own SDK callbacks, and
 * close only reports the close.
 */
package com.zj.zjsdkplug.internal.rewarded;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.util.Pair;

import com.baidu.mobads.sdk.api.RewardVideoAd;
import com.zj.zjsdk.api.v2.rewarded.ZJRewardedAd;
import com.zj.zjsdkplug.internal.bid.BidParams;
import com.zj.zjsdkplug.internal.bidding.BiddingParams;
import com.zj.zjsdkplug.internal.config.AdSlotConfig;
import com.zj.zjsdkplug.internal.core.SdkManager;
import com.zj.zjsdkplug.internal.ad.AdFactory;
import com.zj.zjsdkplug.internal.load.callback.AdLoadCallback;
import com.zj.zjsdkplug.internal.report.AdErrorReporter;
import com.zj.zjsdkplug.internal.request.ReportRequest;
import com.zj.zjsdkplug.internal.util.Logger;
import com.zj.zjsdkplug.internal.util.StringUtils;

import java.util.HashMap;
import java.util.LinkedHashMap;

public class BaiduRewardedAd extends BaseRewardedAd implements AdFactory<ZJRewardedAd> {

    public static final String TAG = "--207";

    public RewardVideoAd rewardVideoAd;
    public BaiduRewardListener listener;

    public BaiduRewardedAd(AdLoadCallback<ZJRewardedAd> callback, String sdkId, AdSlotConfig slotConfig, ReportRequest report) {
        super(callback, sdkId, slotConfig, report);
    }

    @Override
    public void loadAd() {
        // Without a callback no result can be delivered, so the load is skipped silently.
        if (callback == null) return;

        Context context = SdkManager.getInstance().getCurrentContext();
        // There is no Context to build the ad with, so loading fails at once with 992012.
        if (context == null) {
            callback.onFailed(this, 992012, "Activity为空或Finished");
            return;
        }
        try {
            // The listener is passed to the constructor and also kept in a field, because the
            // BaiduRewardShow constructor reads the field to attach itself.
            rewardVideoAd = new RewardVideoAd(context, adSlot.slotId, listener = new BaiduRewardListener(this), false);
            // An app_id in the slot params overrides the app sid for this ad; a missing or empty
            // value leaves the SDK default.
            String sid = adSlot.params.getString("app_id");
            if (StringUtils.isNotEmpty(sid)) {
                rewardVideoAd.setAppSid(sid);
            }
            // The user id and the request's JSON body go to the SDK only when notification is
            // enabled and the protocol version is 2 or higher.
            if (request.notifyEnabled && request.protocolVersion > 1) {
                rewardVideoAd.setUserId(request.userId);
                rewardVideoAd.setExtraInfo(request.jsonBody);
            }
            if (adSlot.params.isDownloadConfirm()) {
                // Anything thrown while setting the download confirm policy is ignored, so the
                // load continues without it.
                try {
                    rewardVideoAd.setDownloadAppConfirmPolicy(2);
                } catch (Throwable ignored) {}
            }
            rewardVideoAd.load();
        } catch (Throwable e) {
            Logger.error(TAG, "load error", e);
            // The failure message is the tag plus the exception's simple class name, for example
            // "--207_NullPointerException".
            callback.onFailed(this, 992002, TAG + "_" + e.getClass().getSimpleName());
        }
    }

    @Override
    public ZJRewardedAd createAd() {
        return new BaiduRewardShow(this);
    }

    @Override
    public void notifyBidResult(boolean isWin, int ecpm, int highestEcpm, int code, int failEcpm, int loss, int lossRank, int adn) {
        // A win sends the highest eCPM with the BiddingParams success map, falling back to the
        // price alone. A loss tries the BiddingParams map, then a reflective HashMap call built by
        // BidParams, then the price alone. The outer catch only logs.
        try {
            if (isWin) {
                LinkedHashMap<String, Object> win = BiddingParams.successParams(highestEcpm, failEcpm, lossRank);
                try {
                    rewardVideoAd.biddingSuccess(String.valueOf(highestEcpm), win);
                } catch (Throwable ignored) {
                    rewardVideoAd.biddingSuccess(String.valueOf(highestEcpm));
                }
            } else {
                Pair<Integer, LinkedHashMap<String, Object>> pair = BiddingParams.failParams(ecpm, code, loss, adn);
                try {
                    rewardVideoAd.biddingFail(String.valueOf(pair.first), pair.second);
                } catch (Throwable ignored) {
                    // 旧版SDK的回退调用
                    Pair<Integer, LinkedHashMap<String, String>> p = BidParams.failParams(adn, code, ecpm);
                    if (p.second != null) {
                        try {
                            // Reflection finds biddingFail(String, HashMap) only if the SDK class
                            // declares exactly that signature; on success the method returns, so
                            // no second loss call is made.
                            rewardVideoAd.getClass().getMethod("biddingFail", String.class, HashMap.class)
                                    .invoke(rewardVideoAd, String.valueOf(p.first), p.second);
                            return;
                        } catch (Throwable ignored2) {
                        }
                    }
                    rewardVideoAd.biddingFail(String.valueOf(p.first));
                }
            }
        } catch (Throwable e) {
            Logger.warn(TAG, "biddingSuccess error", e);
        }
    }

    @Override
    public int getEcpm() {
        try {
            if(rewardVideoAd != null) {
                return Integer.parseInt(rewardVideoAd.getECPMLevel());
            }
        } catch (Throwable e) {
            Logger.error(TAG, "hECPM error", e);
        }
        return 0;
    }

    @Override
    public boolean isValid() {
        // False once createAd has moved the ad into a show.
        return rewardVideoAd != null && rewardVideoAd.isReady();
    }

    public static class BaiduRewardShow extends BaseRewardedAd.BaseRewardedShow {

        public RewardVideoAd rewardVideoAd;

        /**
         * Takes sole ownership of the loaded ad and becomes the target of the listener's display
         * callbacks, detaching the owner.
         */
        public BaiduRewardShow(BaiduRewardedAd rewardedAd) {
            super(rewardedAd);
            this.rewardVideoAd = rewardedAd.rewardVideoAd;
            rewardedAd.rewardVideoAd = null;

            rewardedAd.listener.attachShow(this);
        }

        public static void notifyShow(BaiduRewardShow show) {
            show.reportShow();
        }


        public static void notifyClick(BaiduRewardShow show) {
            show.reportClick();
        }

        public static void notifyClose(BaiduRewardShow show) {
            show.reportClose();
        }

        public static void notifyVideoComplete(BaiduRewardShow show) {
            show.onVideoComplete();
        }

        public static void notifyReward(BaiduRewardShow show) {
            show.reportReward();
        }

        @Override
        public void show(@NonNull Activity activity) {
            try {
                rewardVideoAd.show();
            } catch (Throwable e) {
                Logger.error(TAG, "show error", e);
                fail(993002, TAG + "_" + e.getClass().getSimpleName());
            }
            rewardVideoAd = null;
        }

        @Override
        public boolean isValid() {
            return rewardVideoAd != null && rewardVideoAd.isReady();
        }

        public final void reportClick() {
            onAdClick();
        }

        public final void reportClose() {
            onAdClose();
        }

        public final void reportReward() {
            rewardUser();
        }

        public final void reportShow() {
            onAdShow();
        }

        public final void onVideoComplete() {
            finishVideo();
        }
    }

    /**
     * Routes load callbacks to the owner until attachShow, and display callbacks to the show
     * afterward.
     */
    public static class BaiduRewardListener implements RewardVideoAd.RewardVideoAdListener {

        public BaiduRewardedAd owner;

        public BaiduRewardShow show;

        public BaiduRewardListener(BaiduRewardedAd rewardedAd) {
            this.owner = rewardedAd;
        }

        public final void attachShow(BaiduRewardShow show) {
            // Clearing the owner turns later load failure callbacks into no-ops.
            this.show = show;
            this.owner = null;
        }

        /**
         * Load success is not reported here; it waits for the video download to finish.
         */
        @Override
        public void onAdLoaded() {
        }

        @Override
        public void onVideoDownloadSuccess() {
            // Success is reported only after the video has downloaded, and the owner is cleared so
            // it is not reported twice.
            owner.callback.onSuccess(owner);
            owner = null;
        }

        @Override
        public void onVideoDownloadFailed() {
            // Download failure is reported once, with code 12306, to both the load callback and
            // AdErrorReporter with type 4.
            if(owner != null) {
                owner.callback.onFailed(owner, 12306, "onVideoDownloadFailed");
                AdErrorReporter.report(owner.adSlot, 4, 12306, "onVideoDownloadFailed");
                owner.listener = null;
                owner = null;
            }
        }

        @Override
        public void playCompletion() {
            if(show != null) {
                show.notifyVideoComplete(show);
            }
        }

        @Override
        public void onAdShow() {
            if(show != null) {
                show.notifyShow(show);
            }
        }

        @Override
        public void onAdClick() {
            if(show != null) {
                show.notifyClick(show);
            }
        }

        @Override
        public void onRewardVerify(boolean reward) {
            // The reward is granted only when the SDK confirms verification; a false verification
            // reports nothing.
            if(show != null && reward) {
                show.notifyReward(show);
            }
        }

        @Override
        public void onAdClose(float playScale) {
            if(show != null) {
                show.notifyClose(show);
            }
            show = null;
        }

        @Override
        public void onAdFailed(String reason) {
            // The SDK gives only a reason string, so the shared code 12306 is used. Only the first
            // failure while an owner is attached is reported.
            if(owner != null) {
                owner.callback.onFailed(owner, 12306, reason);
                AdErrorReporter.report(owner.adSlot, 4, 12306, reason);
                owner.listener = null;
                owner = null;
            }
        }

        @Override
        public void onAdSkip(float playScale) {

        }
    }
}
