/*
 * Wraps a Baidu express interstitial ad so the SDK can load, bid on and show it as a rewarded ad.
 * loadAd builds the ExpressInterstitialAd from the current context and registers an
 * InterstitialLoadListener that holds this object as its owner and reports load success or failure
 * to the owner's callback. createAd must run after a successful load: it builds an
 * InterstitialShow that takes over the loaded ad object and attaches itself to the same listener.
 * From then on, the listener sends exposure, click and close events to the show rather than the
 * owner. Because the interstitial never signals a reward, closing it is reported as reward, then
 * video complete, then close.
 */
package com.zj.zjsdkplug.internal.rewarded;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.util.Pair;

import com.baidu.mobads.sdk.api.ExpressInterstitialAd;
import com.baidu.mobads.sdk.api.ExpressInterstitialListener;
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

public class BaiduInterstitialAd extends BaseRewardedAd implements AdFactory<ZJRewardedAd> {

    public static final String TAG = "--209";

    public ExpressInterstitialAd interstitialAd;
    public InterstitialLoadListener listener;

    public BaiduInterstitialAd(AdLoadCallback<ZJRewardedAd> callback, String sdkId, AdSlotConfig slotConfig, ReportRequest report) {
        super(callback, sdkId, slotConfig, report);
    }

    @Override
    public void loadAd() {
        // Without a callback no result can be delivered, so the load is skipped silently.
        if (callback == null) return;

        Context context = SdkManager.getInstance().getCurrentContext();
        // There is no Context to build the ad with, so loading fails at once with 992012 and no
        // SDK object is created.
        if (context == null) {
            callback.onFailed(this, 992012, "Activity为空或Finished");
            return;
        }
        try {
            interstitialAd = new ExpressInterstitialAd(context, adSlot.slotId);
            // An app_id in the slot params overrides the app sid for this ad only; a missing or
            // empty value leaves the SDK default.
            String sid = adSlot.params.getString("app_id");
            if (StringUtils.isNotEmpty(sid)) {
                interstitialAd.setAppSid(sid);
            }
            if (adSlot.params.isDownloadConfirm()) {
                // Anything thrown while enabling the download dialog is swallowed, so the load
                // still proceeds without it.
                try {
                    interstitialAd.setDialogFrame(true);
                } catch (Throwable ignored) {}
            }

            // The listener is kept in a field because the InterstitialShow constructor reads it to
            // attach itself; it must be set before createAd runs.
            interstitialAd.setLoadListener(listener = new InterstitialLoadListener(this));
            interstitialAd.load();
        } catch (Throwable e) {
            Logger.error(TAG, "load error", e);
            // The failure message is the tag plus the exception's simple class name, for example
            // "--209_IllegalStateException".
            callback.onFailed(this, 992002, TAG + "_" + e.getClass().getSimpleName());
        }
    }

    @Override
    public ZJRewardedAd createAd() {
        return new InterstitialShow(this);
    }

    @Override
    public void notifyBidResult(boolean isWin, int ecpm, int highestEcpm, int code, int failEcpm, int loss, int lossRank, int adn) {
        // A win sends the highest eCPM as the price, with the map from BiddingParams. A loss sends
        // the price and map from BiddingParams.failParams. Each call falls back to simpler forms
        // if it throws, and the outer catch only logs, so bid reporting never propagates an error.
        try {
            if (isWin) {
                LinkedHashMap<String, Object> win = BiddingParams.successParams(highestEcpm, failEcpm, lossRank);
                try {
                    interstitialAd.biddingSuccess(String.valueOf(highestEcpm), win);
                } catch (Throwable ignored) {
                    // If the two-argument call throws, the price is sent alone.
                    interstitialAd.biddingSuccess(String.valueOf(highestEcpm));
                }
            } else {
                Pair<Integer, LinkedHashMap<String, Object>> pair = BiddingParams.failParams(ecpm, code, loss, adn);
                try {
                    interstitialAd.biddingFail(String.valueOf(pair.first), pair.second);
                } catch (Throwable ignored) {
                    // 旧版SDK的回退调用
                    Pair<Integer, LinkedHashMap<String, String>> p = BidParams.failParams(adn, code, ecpm);
                    // The second fallback builds the loss data with BidParams and calls
                    // biddingFail(String, HashMap) through reflection, so it works only if the SDK
                    // class declares that exact signature.
                    if (p.second != null) {
                        try {
                            interstitialAd.getClass().getMethod("biddingFail", String.class, HashMap.class)
                                    .invoke(interstitialAd, String.valueOf(p.first), p.second);
                            // Returns on success so the price-only call below is not sent as well.
                            return;
                        } catch (Throwable ignored2) {
                        }
                    }
                    interstitialAd.biddingFail(String.valueOf(p.first));
                }
            }
        } catch (Throwable e) {
            Logger.warn(TAG, "biddingSuccess error", e);
        }
    }

    /**
     * Parses the SDK's eCPM level string as an int. Anything non-numeric, a null ad, or an ad
     * already handed to a show yields 0.
     */
    @Override
    public int getEcpm() {
        try {
            if(interstitialAd != null) {
                return Integer.parseInt(interstitialAd.getECPMLevel());
            }
        } catch (Throwable e) {
            Logger.error(TAG, "hECPM error", e);
        }
        return 0;
    }

    @Override
    public boolean isValid() {
        // Becomes false once createAd has moved the ad into a show, because the field is cleared.
        return interstitialAd != null && interstitialAd.isReady();
    }

    public static class InterstitialShow extends BaseRewardedAd.BaseRewardedShow {

        public ExpressInterstitialAd interstitialAd;

        /**
         * Moves the ad out of the loaded object so only this show can use it. It also redirects
         * the listener's later callbacks here and detaches the owner.
         */
        public InterstitialShow(BaiduInterstitialAd rewardedAd) {
            super(rewardedAd);
            this.interstitialAd = rewardedAd.interstitialAd;
            rewardedAd.interstitialAd = null;

            rewardedAd.listener.attachShow(this);
        }

        public static void notifyShow(InterstitialShow show) {
            show.reportShow();
        }

        public static void notifyClick(InterstitialShow show) {
            show.reportClick();
        }

        public static void notifyReward(InterstitialShow show) {
            show.reportReward();
        }

        public static void notifyVideoComplete(InterstitialShow show) {
            show.onVideoComplete();
        }

        public static void notifyClose(InterstitialShow show) {
            show.reportClose();
        }

        public static void notifyExposureFailed(InterstitialShow show) {
            show.reportExposureFailed();
        }

        @Override
        public void show(@NonNull Activity activity) {
            try {
                interstitialAd.show();
            } catch (Throwable e) {
                Logger.error(TAG, "show error", e);
                fail(993002, TAG + "_" + e.getClass().getSimpleName());
            }
            interstitialAd = null;
        }

        @Override
        public boolean isValid() {
            return interstitialAd != null && interstitialAd.isReady();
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

        public final void reportExposureFailed() {
            // An error is reported first, then the show is failed with a separate code, 993006.
            reportError(12306, "onADExposureFailed");
            fail(993006, "onADExposureFailed");
        }

        public final void onVideoComplete() {
            finishVideo();
        }
    }

    /**
     * Holds the owner until createAd attaches a show; load callbacks act on the owner, and display
     * callbacks act on the show.
     */
    public static class InterstitialLoadListener implements ExpressInterstitialListener {

        public BaiduInterstitialAd owner;

        public InterstitialShow show;

        public InterstitialLoadListener(BaiduInterstitialAd rewardedAd) {
            this.owner = rewardedAd;
        }

        public final void attachShow(InterstitialShow show) {
            // Clearing the owner makes any later onNoAd or cache failure a no-op once a show
            // exists.
            this.show = show;
            this.owner = null;
        }

        @Override
        public void onNoAd(int code, String reason) {
            onAdFailed(code, reason);
        }

        @Override
        public void onADLoaded() {
            // 仅当SDK没有onAdCacheSuccess回调时在此通知加载成功
            try {
                // Reflection checks whether the listener interface declares onAdCacheSuccess. If
                // it does, success waits for that callback. If the lookup throws, success is
                // reported here instead, and the owner is cleared so it is reported only once.
                ExpressInterstitialListener.class.getMethod("onAdCacheSuccess");
            } catch (Throwable e) {
                owner.callback.onSuccess(owner);
                owner = null;
            }
        }

        @Override
        public void onADExposed() {
            if(show != null) {
                show.notifyShow(show);
            }
        }

        @Override
        public void onADExposureFailed() {
            if(show != null) {
                show.notifyExposureFailed(show);
            }
        }

        @Override
        public void onAdClick() {
            if(show != null) {
                show.notifyClick(show);
            }
        }

        @Override
        public void onAdClose() {
            if(show != null) {
                show.notifyReward(show);
                show.notifyVideoComplete(show);
                show.notifyClose(show);
            }
            show = null;
        }

        @Override
        public void onVideoDownloadSuccess() {

        }

        @Override
        public void onVideoDownloadFailed() {

        }

        @Override
        public void onAdCacheSuccess() {
            owner.callback.onSuccess(owner);
            owner = null;
        }

        @Override
        public void onAdCacheFailed() {
            // A cache failure uses the shared code 12306, since the SDK gives no code of its own.
            onAdFailed(12306, "onAdCacheFailed");
        }

        @Override
        public void onLpClosed() {

        }

        /**
         * Only the first failure while an owner is attached is reported, both to the load callback
         * and to AdErrorReporter with type 4. The owner's listener and the owner reference are
         * then cleared.
         */
        public void onAdFailed(int code, String message) {
            if(owner != null) {
                owner.callback.onFailed(owner, code, message);
                AdErrorReporter.report(owner.adSlot, 4, code, message);
                owner.listener = null;
                owner = null;
            }
        }
    }
}
