/*
 * Loads and shows a TapAd reward video through the SDK's rewarded ad flow, with the wrapper itself
 * serving as the load listener. loadAd checks that the TapAd manager exists, that the activity is
 * alive and that the slot id is numeric, then requests the ad. onRewardVideoCached keeps the ad
 * and reports success, and onError reports failure; both clear the callback so only one result is
 * delivered. createAd moves the ad into a TapRewardShow, which sets itself as the interaction
 * listener when shown and disposes the ad on error or close.
 */
package com.zj.zjsdkplug.internal.rewarded;

import android.app.Activity;
import android.support.annotation.NonNull;

import com.tapsdk.tapad.AdRequest;
import com.tapsdk.tapad.TapAdManager;
import com.tapsdk.tapad.TapAdNative;
import com.tapsdk.tapad.TapRewardVideoAd;
import com.zj.zjsdk.api.v2.rewarded.ZJRewardedAd;
import com.zj.zjsdkplug.internal.bid.BidParams;
import com.zj.zjsdkplug.internal.config.AdSlotConfig;
import com.zj.zjsdkplug.internal.ad.AdFactory;
import com.zj.zjsdkplug.internal.load.callback.AdLoadCallback;
import com.zj.zjsdkplug.internal.report.AdErrorReporter;
import com.zj.zjsdkplug.internal.request.ReportRequest;
import com.zj.zjsdkplug.internal.util.Logger;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class TapRewardedAd extends BaseRewardedAd implements AdFactory<ZJRewardedAd>,
        TapAdNative.RewardVideoAdListener {

    public static final String TAG = "--231";

    public WeakReference<Activity> wkActivity;
    public TapRewardVideoAd rewardVideoAd;

    public TapRewardedAd(WeakReference<Activity> wkActivity, AdLoadCallback<ZJRewardedAd> callback, String sdkId, AdSlotConfig slotConfig, ReportRequest request) {
        super(callback, sdkId, slotConfig, request);
        this.wkActivity = wkActivity;
    }

    @Override
    public void loadAd() {
        // Without a callback no result can be delivered, so the load is skipped.
        if (callback == null) return;
        TapAdManager tapAdManager = TapAdManager.get();
        if (tapAdManager == null) {
            callback.onFailed(this, 992006, "渠道初始化未完成");
            return;
        }
        // A finishing or destroyed activity is treated like a missing one, and loading fails with
        // 992012.
        Activity context = wkActivity.get();
        if (context == null || context.isFinishing() || context.isDestroyed()) {
            callback.onFailed(this, 992012, "Context为空");
            return;
        }

        int slotIdInt;
        try {
            // The SDK takes an integer space id, so a non-numeric slot id, such as "abc", fails
            // with 992007.
            slotIdInt = Integer.parseInt(adSlot.slotId);
        } catch (NumberFormatException ignored) {
            callback.onFailed(this, 992007, "渠道配置错误");
            return;
        }

        try {
            TapAdNative tapAdNative = tapAdManager.createAdNative(context);

            // Extra1 carries the JSON body only when notification is enabled and the protocol
            // version is above 1; otherwise it is an empty string.
            AdRequest adRequest = new AdRequest.Builder().withSpaceId(slotIdInt)
                    .withExtra1(request.notifyEnabled && request.protocolVersion > 1 ? request.jsonBody : "")
                    .withUserId(request.userId).build();

            tapAdNative.loadRewardVideoAd(adRequest, this);
        } catch (Throwable e) {
            Logger.error(TAG, "loadRewardVideoAd error", e);
            callback.onFailed(this, 992002, TAG + "_" + e.getClass().getSimpleName());
        }

        // 释放Activity
        wkActivity = null;
    }

    /**
     * Load alone is not reported; success waits for the cached callback.
     */
    @Override
    public void onRewardVideoAdLoad(TapRewardVideoAd tapRewardVideoAd) {

    }

    @Override
    public void onRewardVideoCached(TapRewardVideoAd tapRewardVideoAd) {
        if (callback == null) return;
        // The ad is stored before success is reported, so isValid and createAd see it from the
        // success callback. Clearing the callback makes later calls to onError or
        // onRewardVideoCached do nothing.
        this.rewardVideoAd = tapRewardVideoAd;
        callback.onSuccess(this);
        callback = null;
    }

    @Override
    public void onError(int i, String s) {
        // Reported only if no result has been delivered yet, to both the load callback and
        // AdErrorReporter with type 4.
        if (callback != null) {
            callback.onFailed(this, i, s);
            AdErrorReporter.report(adSlot, 4, i, s);
        }
        callback = null;
    }

    @Override
    public ZJRewardedAd createAd() {
        return new TapRewardShow(this);
    }

    @Override
    public void notifyBidResult(boolean isWin, int ecpm, int highestEcpm, int code, int failEcpm, int loss, int lossRank, int adn) {
        // Sends notifications only while the ad still belongs to this object, so nothing is sent
        // after createAd has moved it. A win map carries this ad's eCPM as expect_cost_price and
        // the highest eCPM as highest_loss_price.
        try {
            if (rewardVideoAd != null) {
                if (isWin) {
                    Map<String, Object> win = new HashMap<>();
                    win.put("expect_cost_price", ecpm);
                    win.put("highest_loss_price", highestEcpm);
                    rewardVideoAd.sendWinNotification(win);
                } else {
                    rewardVideoAd.sendLossNotification(BidParams.lossPrice(ecpm, code, adn));
                }
            }
        } catch (Throwable e) {
            Logger.warn(TAG, "sendWinNotification error", e);
        }
    }

    @Override
    public int getEcpm() {
        try {
            if(rewardVideoAd != null && rewardVideoAd.getMediaExtraInfo() != null && rewardVideoAd.getMediaExtraInfo().containsKey("bid_price")) {
                Object price = rewardVideoAd.getMediaExtraInfo().get("bid_price");
                // A bid_price stored as a Double of 12.7 gives 12, because intValue truncates. A
                // missing key, a non-Number value or a null ad gives 0.
                if(price instanceof Number) {
                    // Any Number type is converted to its int value.
                    return ((Number) price).intValue();
                }
            }
        } catch (Throwable e) {
            Logger.error(TAG, "hECPM error", e);
        }
        return 0;
    }

    @Override
    public boolean isValid() {
        // Only checks that a cached ad is held; it does not ask the SDK whether the ad is ready.
        return rewardVideoAd != null;
    }

    public static class TapRewardShow extends BaseRewardedAd.BaseRewardedShow implements TapRewardVideoAd.RewardAdInteractionListener {

        public TapRewardVideoAd rewardVideoAd;

        /**
         * Takes sole ownership of the cached ad; the loaded object then reports invalid and skips
         * bid notifications.
         */
        public TapRewardShow(TapRewardedAd rewardedAd) {
            super(rewardedAd);
            this.rewardVideoAd = rewardedAd.rewardVideoAd;
            rewardedAd.rewardVideoAd = null;
        }

        @Override
        public void show(@NonNull Activity activity) {
            try {
                // The interaction listener is set just before showing so that this show receives
                // every display event.
                rewardVideoAd.setRewardAdInteractionListener(this);
                rewardVideoAd.showRewardVideoAd(activity);
            } catch (Throwable e) {
                Logger.error(TAG, "showRewardVideoAd error", e);
                fail(993002, TAG + "_" + e.getClass().getSimpleName());
                disposeAd();
            }
        }

        @Override
        public boolean isValid() {
            return rewardVideoAd != null;
        }

        /**
         * Safe to call repeatedly. The field is cleared even if dispose throws, so later calls and
         * isValid see no ad.
         */
        public final void disposeAd() {
            if (rewardVideoAd != null) {
                try {
                    rewardVideoAd.dispose();
                } catch (Throwable e) {
                    Logger.error(TAG, e);
                }
                rewardVideoAd = null;
            }
        }

        @Override
        public void onAdShow() {
            super.onAdShow();
        }

        @Override
        public void onAdClick() {
            super.onAdClick();
        }

        @Override
        public void onRewardVerify(boolean b, int i, String s, int i1, String s1) {
            // The reward is granted only when the first flag is true; the other reward details are
            // not used.
            if (b) rewardUser();
        }

        @Override
        public void onSkippedVideo() {
        }

        @Override
        public void onVideoComplete() {
            finishVideo();
        }

        @Override
        public void onVideoError() {
            reportError(993006, "");
            fail(993006, "onVideoError");
            disposeAd();
        }

        @Override
        public void onAdClose() {
            // The close is reported before disposal, so the ad is released only after the base
            // class has handled it.
            super.onAdClose();
            disposeAd();
        }
    }
}
