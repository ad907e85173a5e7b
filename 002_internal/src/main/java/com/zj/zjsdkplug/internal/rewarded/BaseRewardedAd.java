/*
 * Base for loaders whose result is a ZJRewardedAd; it keeps the slot, the user, the report request
 * and the load's start time. Its nested BaseRewardedShow is the ad handed to the app. Subclasses
 * call onAdShow, onAdClick, onAdClose, rewardUser and fail as the network reports those events.
 * The AdEventDispatcher then calls back onEvent, which maps event numbers to the app's interaction
 * and reward listeners. A close or a show error releases the dispatcher and the listeners, after
 * which every call does nothing.
 */
package com.zj.zjsdkplug.internal.rewarded;

import android.app.Activity;

import com.zj.zjsdk.api.v2.ZJRewardListener;
import com.zj.zjsdk.api.v2.interstitial.ZJInterstitialAdInteractionListener;
import com.zj.zjsdk.api.v2.rewarded.ZJRewardedAd;
import com.zj.zjsdk.ad.ZjAdError;
import com.zj.zjsdkplug.internal.ad.AdEventDispatcher;
import com.zj.zjsdkplug.internal.ad.AdFactory;
import com.zj.zjsdkplug.internal.ad.AdLoader;
import com.zj.zjsdkplug.internal.config.AdSlotConfig;
import com.zj.zjsdkplug.internal.load.callback.AdLoadCallback;
import com.zj.zjsdkplug.internal.report.AdErrorReporter;
import com.zj.zjsdkplug.internal.request.ReportRequest;

/**
 * Shared state of the rewarded and interstitial loaders.
 */
public abstract class BaseRewardedAd implements AdLoader<ZJRewardedAd> {

    /**
     * Not final, so the callback can be swapped after construction.
     */
    public AdLoadCallback<ZJRewardedAd> callback;
    public final String userId;
    public final AdSlotConfig adSlot;
    public final ReportRequest request;
    public final long startTime;

    public BaseRewardedAd(AdLoadCallback<ZJRewardedAd> callback, String userId, AdSlotConfig adSlot, ReportRequest request) {
        this.callback = callback;
        this.userId = userId;
        this.adSlot = adSlot;
        this.request = request;
        // Read once here; for a LoadTask slot this is the task's start time, shared by all of its
        // slots.
        this.startTime = callback.getStartTime();
    }

    @Override
    public AdSlotConfig getConfig() {
        return adSlot;
    }

    /**
     * The shown ad: the network's events go through an AdEventDispatcher to the app's listeners.
     */
    public abstract static class BaseRewardedShow extends ZJRewardedAd implements AdEventDispatcher.AdEventCallback {

        public AdEventDispatcher dispatcher;
        public ZJInterstitialAdInteractionListener interactionListener;
        public ZJRewardListener rewardListener;

        public BaseRewardedShow(BaseRewardedAd rewardedAd) {
            // made while the loader still holds the network's ad, so its price can be read
            int ecpm = rewardedAd instanceof AdFactory ? ((AdFactory<?>) rewardedAd).getEcpm() : 0;
            // The price is fixed here; a loader that is not an AdFactory gives 0, which getECPM
            // later returns.
            dispatcher = new AdEventDispatcher(rewardedAd.startTime, 1, rewardedAd.userId, rewardedAd.adSlot, this, ecpm);
        }

        public void onAdShow() {
            if (dispatcher != null) {
                dispatcher.dispatchShow();
            }
        }

        public void onAdClick() {
            if (dispatcher != null) {
                dispatcher.dispatchClick();
            }
        }

        public void onAdClose() {
            if (dispatcher != null) {
                dispatcher.dispatchClose();
            }
        }

        public void rewardUser() {
            // The reward goes through the dispatcher with null info and comes back into onEvent as
            // event 6.
            if (dispatcher != null) {
                dispatcher.onReward(null);
            }
        }

        public void finishVideo() {
            // This goes straight to the listener, not through the dispatcher.
            if (interactionListener != null) {
                interactionListener.onInterstitialAdVideoComplete();
            }
        }

        public void fail(int code, String msg) {
            if (dispatcher != null) {
                dispatcher.dispatchError(code, msg);
            }
        }

        public void reportError(int code, String msg) {
            if (dispatcher != null) {
                // Logged as event 4 against the dispatcher's slot; after release this does
                // nothing.
                AdErrorReporter.report(dispatcher.config, 4, code, msg);
            }
        }

        @Override
        public void onEvent(int event, Object payload) {
            // The reward is handled before the listener check, so it reaches its listener even
            // when no interaction listener is set; that listener gets null info.
            if (event == 6) {
                if (rewardListener != null) {
                    rewardListener.onRewardVerify(null);
                }
                return;
            }
            ZJInterstitialAdInteractionListener listener = interactionListener;
            if (listener == null) {
                return;
            }
            // 4 is show, 5 is click, 9 is close, and 2 is a show error with a ZjAdError payload;
            // any other event is ignored here.
            switch (event) {
                case 4:
                    listener.onInterstitialAdShow();
                    break;
                case 5:
                    listener.onInterstitialAdClick();
                    break;
                case 9:
                    listener.onInterstitialAdClose();
                    // Released after the callback, so the listener still hears the close, but
                    // later show, click or close calls find no dispatcher.
                    release();
                    break;
                case 2:
                    // For event 2 the payload must be a ZjAdError, or the cast throws.
                    ZjAdError error = (ZjAdError) payload;
                    listener.onInterstitialAdShowError(error.getErrorCode(), error.getErrorMsg());
                    release();
                    break;
                default:
                    break;
            }
        }

        private void release() {
            dispatcher = null;
            interactionListener = null;
            rewardListener = null;
        }

        @Override
        public void setRewardListener(ZJRewardListener rewardListener) {
            this.rewardListener = rewardListener;
        }

        @Override
        public void setAdInteractionListener(ZJInterstitialAdInteractionListener adInteractionListener) {
            this.interactionListener = adInteractionListener;
        }

        @Override
        public int getECPM() {
            // A negative price reads as 0, and after release the price reads 0 as well.
            return dispatcher == null ? 0 : Math.max(0, dispatcher.ecpm);
        }

        @Override
        public void win(int secondPrice) {
        }

        @Override
        public void lose(int winPrice, String winPlatform, String reason) {
        }

        /**
         * Subclasses show the network's ad on the activity and drive the event methods above.
         */
        @Override
        public abstract void show(Activity activity);
    }
}
