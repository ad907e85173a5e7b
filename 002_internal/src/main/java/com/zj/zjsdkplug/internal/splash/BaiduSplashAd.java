/*
 * Loads a splash ad through the SDK's SplashAd with a fixed set of request extras and hands it to
 * a BaiduSplashAdImpl for display. During loading, the anonymous interactionListener reports cache
 * success as a load success, and reports cache failure or load failure as a load failure. It then
 * clears loadCallback so only the first result is delivered. createAd builds the Impl, which takes
 * over the SplashAd and registers itself as its listener. The Impl turns present, exposure, click
 * and dismiss callbacks into dispatcher events. notifyBidResult sends the auction outcome with the
 * same fallback chain of SDK signatures.
 */
package com.zj.zjsdkplug.internal.splash;

import android.content.Context;
import android.util.Pair;
import android.view.ViewGroup;

import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.SplashAd;
import com.baidu.mobads.sdk.api.SplashInteractionListener;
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

public class BaiduSplashAd extends SplashAdBase implements AdFactory<ZJSplashAd> {
    public static final String TAG = "--109";

    public SplashAd splashAd;

    /**
     * onADLoaded is ignored; success is reported only when the cache finishes, in
     * onAdCacheSuccess.
     */
    public SplashInteractionListener interactionListener = new SplashInteractionListener() {

        @Override
        public void onADLoaded() {
        }

        @Override
        public void onAdFailed(String s) {
            // The callback is cleared whether or not it was set, so any later success or failure
            // callback reports nothing.
            if (loadCallback != null) {
                loadCallback.onLoadFailed(BaiduSplashAd.this, 12306, s);
                AdErrorReporter.report(config, 4, 12306, s);
            }
            loadCallback = null;
        }

        @Override
        public void onAdPresent() {
        }

        @Override
        public void onAdClick() {
        }

        @Override
        public void onAdDismissed() {
        }

        @Override
        public void onAdSkip() {
        }

        @Override
        public void onAdExposed() {
        }

        @Override
        public void onAdCacheFailed() {
            // Cache failure is routed through onAdFailed, so it is reported with code 12306 and
            // the fixed message "onAdCacheFailed".
            onAdFailed("onAdCacheFailed");
        }

        @Override
        public void onAdCacheSuccess() {
            if (loadCallback != null) {
                loadCallback.onLoadSuccess(BaiduSplashAd.this);
            }
            loadCallback = null;
        }

        @Override
        public void onLpClosed() {
        }
    };

    public BaiduSplashAd(AdLoadCallback<ZJSplashAd> loadCallback, String posId, AdSlotConfig config) {
        super(loadCallback, posId, config);
    }

    @Override
    public void notifyBidResult(boolean win, int ecpm, int secondEcpm, int sndBidRes, int sndBidType, int dealPriceEcpm, int thdBidRes, int thdBidType) {
        // Same fallback order as the full-screen loader: map overload, then plain price; any
        // exception, including a null splashAd after createAd, is logged only.
        try {
            if (win) {
                final LinkedHashMap<String, Object> winInfo = BiddingParams.successParams(secondEcpm, sndBidType, thdBidRes);
                try {
                    splashAd.biddingSuccess(String.valueOf(secondEcpm), winInfo);
                } catch (Throwable ignore) {
                    splashAd.biddingSuccess(String.valueOf(secondEcpm));
                }
            } else {
                final Pair<Integer, LinkedHashMap<String, Object>> info = BiddingParams.failParams(ecpm, sndBidRes, dealPriceEcpm, thdBidType);
                try {
                    splashAd.biddingFail(String.valueOf(info.first), info.second);
                } catch (Throwable ignore) {
                    // If biddingFail with a LinkedHashMap throws, BidParams.build supplies a price
                    // and HashMap for a reflective call, with a plain string call as the last
                    // step.
                    final Pair<Integer, HashMap<String, Object>> compat = BidParams.build(thdBidType, sndBidRes, ecpm);
                    boolean success = false;
                    HashMap<String, Object> paramsMap = compat.second;
                    if (paramsMap != null) {
                        try {
                            Method method = splashAd.getClass().getMethod("biddingFail", String.class, HashMap.class);
                            method.invoke(splashAd, String.valueOf(compat.first), paramsMap);
                            success = true;
                        } catch (Throwable ignore1) {
                        }
                    }
                    if (!success) {
                        splashAd.biddingFail(String.valueOf(compat.first));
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
            if (splashAd != null) {
                // A null or non-numeric price string throws, is logged, and yields 0.
                return Integer.parseInt(splashAd.getECPMLevel());
            }
        } catch (Throwable e) {
            Logger.error(TAG, "hECPM error", e);
        }
        return 0;
    }

    @Override
    public void loadAd() {
        if (loadCallback != null) {
            Context context = SdkManager.AppInfo.getInstance().getActivity();
            if (context == null) {
                loadCallback.onLoadFailed(this, 992012, "Activity为空或Finished");
            } else {
                try {
                    // All extras are passed as strings; the timeout is 3000 written as text.
                    RequestParameters requestParameters = new RequestParameters.Builder()
                            .addExtra("timeout", String.valueOf(3000))
                            .addExtra("displayDownloadInfo", "true")
                            .addExtra("use_dialog_frame", "true")
                            .addExtra("loadAfterCacheEnd", "false")
                            .build();
                    // The loader's listener only receives load-phase callbacks; the Impl replaces
                    // it through setListener.
                    splashAd = new SplashAd(context, config.slotId, requestParameters, interactionListener);
                    String appid = config.params.getString("app_id");
                    if (StringUtils.isNotEmpty(appid)) {
                        splashAd.setAppSid(appid);
                    }
                    splashAd.load();
                } catch (Throwable e) {
                    Logger.error(TAG, "load error", e);
                    loadCallback.onLoadFailed(this, 992002, "--109_" + e.getClass().getSimpleName());
                }
            }
        }
    }

    @Override
    public boolean isValid() {
        return splashAd != null && splashAd.isReady();
    }

    @Override
    public ZJSplashAd createAd() {
        return new BaiduSplashAdImpl(this);
    }

    public static class BaiduSplashAdImpl extends AbstractSplashAdImpl implements SplashInteractionListener {

        public SplashAd splashAd;

        // 百度会给出两个可显示的回调
        public boolean exposed;

        /**
         * Call only after a successful load: splashAd is dereferenced right after super has read
         * its price through getEcpm.
         */
        public BaiduSplashAdImpl(BaiduSplashAd baiduSplash) {
            super(baiduSplash);
            splashAd = baiduSplash.splashAd;
            splashAd.setListener(this);
            baiduSplash.splashAd = null;
            // Dropping the loader's listener and ad leaves the Impl as the ad's only handler.
            baiduSplash.interactionListener = null;
        }

        @Override
        public void showInContainer(ViewGroup container) {
            if (container == null) {
                // A null container fails with 992011 and releases the ad without calling the SDK.
                onAdShowError(992011, "容器不能为空");
                release();
            } else {
                try {
                    splashAd.show(container);
                } catch (Throwable e) {
                    Logger.error(TAG, "show error", e);
                    // A show exception reports 993002 with the exception's simple name, e.g.
                    // "--109_IllegalStateException".
                    onAdShowError(993002, "--109_" + e.getClass().getSimpleName());
                    release();
                }
            }
        }

        /**
         * After release, a later show throws on the null reference and is reported through the
         * catch as 993002.
         */
        public final void release() {
            splashAd = null;
        }

        @Override
        public void onAdPresent() {
            // 接口中没有onAdExposed时，在这里上报曝光
            try {
                // Probes the SDK interface: if it declares onAdExposed, exposure is left to that
                // callback; if not, presentation counts as exposure.
                SplashInteractionListener.class.getMethod("onAdExposed");
            } catch (NoSuchMethodException e) {
                onAdExposed();
            }
        }

        @Override
        public void onAdClick() {
            super.onAdClick();
        }

        @Override
        public void onADLoaded() {
        }

        @Override
        public void onAdFailed(String s) {
        }

        @Override
        public void onAdDismissed() {
            // Dismissal is the close event; the SDK ad is dropped after it is dispatched.
            onAdClose();
            release();
        }

        @Override
        public void onAdSkip() {
        }

        @Override
        public void onAdExposed() {
            // Both onAdPresent and onAdExposed can lead here, so the flag limits onAdShow to one
            // call per Impl.
            if (!exposed) {
                exposed = true;
                onAdShow();
            }
        }

        @Override
        public void onAdCacheFailed() {
        }

        @Override
        public void onAdCacheSuccess() {
        }

        @Override
        public void onLpClosed() {
        }
    }
}
