/*
 * Loads a full-screen video ad through the SDK's FullScreenVideoAd and, once it is loaded, hands
 * it to a BaiduFullScreenAdImpl that shows it and passes on its events. loadAd creates a
 * FullScreenAdListener tied to this loader, so the download callbacks report success or failure to
 * loadCallback. createAd then builds the Impl, whose constructor moves the SDK object out of the
 * loader and rebinds the same listener, so later show, click and close callbacks reach the Impl
 * instead. createAd needs the listener that loadAd set. notifyBidResult reports the auction
 * outcome, trying map-based SDK signatures before plain ones.
 */
package com.zj.zjsdkplug.internal.splash;

import android.content.Context;
import android.util.Pair;
import android.view.ViewGroup;

import com.baidu.mobads.sdk.api.FullScreenVideoAd;
import com.zj.zjsdk.api.v2.splash.ZJSplashAd;
import com.zj.zjsdkplug.internal.core.SdkManager;
import com.zj.zjsdkplug.internal.report.AdErrorReporter;
import com.zj.zjsdkplug.internal.load.callback.AdLoadCallback;
import com.zj.zjsdkplug.internal.ad.AdFactory;
import com.zj.zjsdkplug.internal.util.Logger;
import com.zj.zjsdkplug.internal.util.StringUtils;
import com.zj.zjsdkplug.internal.bidding.BiddingParams;
import com.zj.zjsdkplug.internal.bid.BidParams;
import com.zj.zjsdkplug.internal.config.AdSlotConfig;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.LinkedHashMap;

public class BaiduFullScreenAd extends SplashAdBase implements AdFactory<ZJSplashAd> {
    public static final String TAG = "--110";

    /**
     * Holds the SDK ad only between loadAd and createAd; the Impl constructor nulls it, after
     * which isValid is false and getEcpm returns 0.
     */
    public FullScreenVideoAd fullScreenAd;
    public FullScreenAdListener listener;

    public BaiduFullScreenAd(AdLoadCallback<ZJSplashAd> loadCallback, String posId, AdSlotConfig config) {
        super(loadCallback, posId, config);
    }

    @Override
    public void loadAd() {
        // With no callback nothing is loaded and no failure is reported.
        if (loadCallback != null) {
            Context context = SdkManager.AppInfo.getInstance().getActivity();
            // The SDK object needs a live activity, so a missing one fails at once with 992012
            // instead of attempting a load.
            if (context == null) {
                loadCallback.onLoadFailed(this, 992012, "Activity为空或Finished");
            } else {
                try {
                    // The listener is created first so it can go to the constructor, and it is
                    // kept in a field so createAd can rebind it to the Impl.
                    listener = new FullScreenAdListener(this);
                    fullScreenAd = new FullScreenVideoAd(context, config.slotId, listener, true);
                    // app_id is optional: it is applied only when non-empty; otherwise the SDK's
                    // own app setting stays in effect.
                    String appid = config.params.getString("app_id");
                    if (StringUtils.isNotEmpty(appid)) {
                        fullScreenAd.setAppSid(appid);
                    }
                    // Loading is asynchronous; the result arrives later in onVideoDownloadSuccess,
                    // onVideoDownloadFailed or onAdFailed.
                    fullScreenAd.load();
                } catch (Throwable e) {
                    Logger.error(TAG, "load error", e);
                    // Any setup exception becomes code 992002 with the exception's simple name,
                    // e.g. "--110_NullPointerException".
                    loadCallback.onLoadFailed(this, 992002, "--110_" + e.getClass().getSimpleName());
                }
            }
        }
    }

    @Override
    public void notifyBidResult(boolean win, int ecpm, int secondEcpm, int sndBidRes, int sndBidType, int dealPriceEcpm, int thdBidRes, int thdBidType) {
        // Any exception here, including a null fullScreenAd after createAd, is only logged as a
        // warning.
        try {
            if (win) {
                final LinkedHashMap<String, Object> winInfo = BiddingParams.successParams(secondEcpm, sndBidType, thdBidRes);
                try {
                    // If the two-argument call throws for any reason, the price is re-sent with
                    // the single-argument form.
                    fullScreenAd.biddingSuccess(String.valueOf(secondEcpm), winInfo);
                } catch (Throwable ignore) {
                    fullScreenAd.biddingSuccess(String.valueOf(secondEcpm));
                }
            } else {
                // failParams returns the price to report in first and the detail map in second.
                final Pair<Integer, LinkedHashMap<String, Object>> info = BiddingParams.failParams(ecpm, sndBidRes, dealPriceEcpm, thdBidType);
                try {
                    fullScreenAd.biddingFail(String.valueOf(info.first), info.second);
                } catch (Throwable ignore) {
                    // Second attempt uses the map from BidParams.build, called by reflection; if
                    // that map is null or the call fails, only the price is sent.
                    final Pair<Integer, HashMap<String, Object>> compat = BidParams.build(thdBidType, sndBidRes, ecpm);
                    boolean success = false;
                    HashMap<String, Object> paramsMap = compat.second;
                    if (paramsMap != null) {
                        try {
                            // getMethod matches only a public method whose parameter types are
                            // exactly String and HashMap.
                            Method method = fullScreenAd.getClass().getMethod("biddingFail", String.class, HashMap.class);
                            method.invoke(fullScreenAd, String.valueOf(compat.first), paramsMap);
                            success = true;
                        } catch (Throwable ignore1) {
                        }
                    }
                    if (!success) {
                        fullScreenAd.biddingFail(String.valueOf(compat.first));
                    }
                }
            }
        } catch (Throwable e) {
            Logger.warn(TAG, "biddingSuccess error", e);
        }
    }

    @Override
    public int getEcpm() {
        try {
            if (fullScreenAd != null) {
                // The SDK gives the price as a string: "150" yields 150, while null or non-numeric
                // text throws, is logged, and yields 0.
                return Integer.parseInt(fullScreenAd.getECPMLevel());
            }
        } catch (Throwable e) {
            Logger.error(TAG, "hECPM error", e);
        }
        return 0;
    }

    @Override
    public boolean isValid() {
        return fullScreenAd != null && fullScreenAd.isReady();
    }

    @Override
    public ZJSplashAd createAd() {
        return new BaiduFullScreenAdImpl(this);
    }

    public static class BaiduFullScreenAdImpl extends AbstractSplashAdImpl {

        public FullScreenVideoAd fullScreenAd;

        /**
         * super runs first, so its getEcpm call still sees the loader's ad before it is moved
         * here.
         */
        public BaiduFullScreenAdImpl(final BaiduFullScreenAd baiduFullScreenAd) {
            super(baiduFullScreenAd);
            fullScreenAd = baiduFullScreenAd.fullScreenAd;
            // After this the loader no longer owns the ad, so the same ad cannot be handed to a
            // second Impl.
            baiduFullScreenAd.fullScreenAd = null;
            // Rebinding also clears the listener's provider, so late download callbacks no longer
            // report load results.
            baiduFullScreenAd.listener.bindAd(this);
        }

        @Override
        public void showInContainer(ViewGroup container) {
            try {
                if (fullScreenAd != null && fullScreenAd.isReady()) {
                    fullScreenAd.show();
                } else {
                    // An ad that is missing or no longer ready reports 993003 and drops the
                    // reference.
                    onAdShowError(993003, "广告过期，请重新请求");
                    release();
                }
            } catch (Throwable e) {
                Logger.error(TAG, "show error", e);
                onAdShowError(993002, "--110_" + e.getClass().getSimpleName());
                release();
            }
        }

        public final void release() {
            fullScreenAd = null;
        }
    }

    /**
     * Serves two phases: while provider is set it reports load results; after bindAd it forwards
     * display events to impl.
     */
    public static class FullScreenAdListener implements FullScreenVideoAd.FullScreenVideoAdListener {

        public BaiduFullScreenAd provider;
        public BaiduFullScreenAdImpl impl;

        public FullScreenAdListener(BaiduFullScreenAd provider) {
            this.provider = provider;
        }

        /**
         * 绑定到Impl实例时调用
         *
         * @param impl impl实例
         */
        public final void bindAd(BaiduFullScreenAdImpl impl) {
            this.impl = impl;
            this.provider = null;
        }

        @Override
        public void onAdShow() {
            if (impl != null) {
                impl.onAdShow();
            }
        }

        @Override
        public void onAdClick() {
            if (impl != null) {
                impl.onAdClick();
            }
        }

        @Override
        public void onVideoDownloadSuccess() {
            if (provider != null) {
                // Clearing provider makes the load result one-shot, so a repeated callback does
                // not report success twice.
                provider.loadCallback.onLoadSuccess(provider);
                // 置空
                provider = null;
            }
        }

        @Override
        public void onVideoDownloadFailed() {
            if (provider != null) {
                provider.loadCallback.onLoadFailed(provider, 12306, "onVideoDownloadFailed");
                // Failure is reported both to the load callback and to AdErrorReporter, using code
                // 12306 and category 4.
                AdErrorReporter.report(provider.config, 4, 12306, "onVideoDownloadFailed");
                provider.listener = null;
                provider = null;
            }
        }

        @Override
        public void onAdSkip(float v) {
        }

        @Override
        public void onAdClose(float playScale) {
            if (impl != null) {
                // Bid reporting is ended before the close event is dispatched; then impl is
                // dropped so any later callbacks are ignored.
                impl.sendBidEnd();
                impl.onAdClose();
                impl.release();
                impl = null;
            }
        }

        @Override
        public void onAdLoaded() {
            playCompletion();
        }

        @Override
        public void onAdFailed(String s) {
            if (provider != null) {
                provider.loadCallback.onLoadFailed(provider, 12306, s);
                AdErrorReporter.report(provider.config, 4, 12306, s);
                provider.listener = null;
                provider = null;
            }
        }

        @Override
        public void playCompletion() {
        }
    }
}
