/*
 * Loads express draw ads for one slot through Baidu's native ad SDK and reports the outcome
 * through the load callback. loadAd builds a BaiduNativeManager from the app context and slot id
 * and passes itself as the listener. The SDK then calls onNativeLoad, onNativeFail or onNoAd.
 * onNativeLoad wraps each response in a BaiduDrawAd, which it adds to drawAds. isValid, getEcpm,
 * notifyBidResult and createAd all read that shared list, so they give meaningful results only
 * after a successful load. notifyBidResult passes the auction outcome on to every wrapped
 * response.
 */
package com.zj.zjsdkplug.internal.draw;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.util.Pair;
import android.view.View;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.ExpressResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.zj.zjsdk.api.v2.draw.ZJDrawAd;
import com.zj.zjsdkplug.internal.ad.AdFactory;
import com.zj.zjsdkplug.internal.bid.BidParams;
import com.zj.zjsdkplug.internal.bidding.BiddingParams;
import com.zj.zjsdkplug.internal.core.SdkManager;
import com.zj.zjsdkplug.internal.report.AdErrorReporter;
import com.zj.zjsdkplug.internal.load.callback.AdLoadCallback;
import com.zj.zjsdkplug.internal.config.AdSlotConfig;
import com.zj.zjsdkplug.internal.util.Logger;
import com.zj.zjsdkplug.internal.util.StringUtils;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;

public class BaiduDrawAdLoader extends BaseDrawAdLoader
        implements AdFactory<List<ZJDrawAd>>, BaiduNativeManager.ExpressAdListener {
    public static final String TAG = "--605";

    /**
     * Only onNativeLoad appends to this list, and nothing in this class clears it. createAd hands
     * this same list to callers rather than a copy.
     */
    public final List<ZJDrawAd> drawAds = new LinkedList<>();

    public BaiduDrawAdLoader(AdLoadCallback<List<ZJDrawAd>> callback, String providerName, AdSlotConfig config) {
        super(callback, providerName, config);
    }

    @Override
    public void loadAd() {
        // With a null callback nothing is requested and no failure is reported.
        if (callback != null) {
            Context context = SdkManager.AppInfo.getInstance().getContext();
            if (context == null) {
                // No request is made without an app context. The failure carries code 992012 and
                // an empty message.
                callback.onFail(this, 992012, "");
            } else {
                // The catch covers the SDK constructor as well as the request. If the manager
                // constructor throws a NullPointerException, for example, the message becomes
                // "--605_NullPointerException".
                try {
                    BaiduNativeManager manager = new BaiduNativeManager(context, adConfig.slotId);
                    // The app id comes from the slot's params and is applied only when it is
                    // non-empty. Otherwise the SDK keeps its own setting.
                    final String appId = adConfig.params.getString("app_id");
                    if (StringUtils.isNotEmpty(appId)) {
                        manager.setAppSid(appId);
                    }
                    // The confirm policy is 2 when the slot's download-confirm flag is set and 3
                    // otherwise. BaseDrawAd.canReport reads the same flag.
                    manager.loadExpressAd(new RequestParameters.Builder()
                            .downloadAppConfirmPolicy(
                                    adConfig.params.isDownloadConfirm() ? 2 : 3)
                            .build(), this);
                } catch (Throwable e) {
                    Logger.error(TAG, "loadExpressAd error", e);
                    callback.onFail(this, 992002,
                            TAG + "_" + e.getClass().getSimpleName());
                }
            }
        }
    }

    /**
     * Passes the SDK failure to the callback first, then reports it to AdErrorReporter with event
     * type 4.
     */
    public void onNativeFail(int code, String message) {
        if (callback != null) {
            callback.onFail(this, code, message);
            AdErrorReporter.report(adConfig, 4, code, message);
        }
    }

    /**
     * Each response is wrapped on its own. A wrapper whose construction throws is logged and
     * skipped, so one bad response doesn't discard the rest.
     */
    public void onNativeLoad(List<ExpressResponse> list) {
        if (callback != null) {
            if (list != null && list.size() > 0) {
                for (ExpressResponse response : list) {
                    try {
                        drawAds.add(new BaiduDrawAd(BaiduDrawAdLoader.this, response));
                    } catch (Throwable e) {
                        Logger.error(TAG, "unknown error", e);
                    }
                }
            }
            // drawAds is final and initialised, so only emptiness matters here. A null or empty
            // SDK list, or one where every wrapper failed, ends in failure code 992008. Otherwise
            // the loader itself is passed to onSuccess.
            if (drawAds == null || drawAds.isEmpty()) {
                callback.onFail(this, 992008, "\u6e20\u9053\u8fd4\u56de\u4e3a\u7a7a");
            } else {
                callback.onSuccess(BaiduDrawAdLoader.this);
            }
        }
    }

    /**
     * The no-fill path is handled exactly like onNativeFail: callback failure, then an error
     * report with event type 4.
     */
    public void onNoAd(int code, String message) {
        if (callback != null) {
            callback.onFail(this, code, message);
            AdErrorReporter.report(adConfig, 4, code, message);
        }
    }

    /**
     * Video download results are not passed to the callback or to any listener.
     */
    public void onVideoDownloadSuccess() {
    }

    public void onVideoDownloadFailed() {
    }

    @Override
    public boolean isValid() {
        return drawAds != null && drawAds.size() > 0;
    }

    /**
     * Returns the highest eCPM among the wrapped ads. Entries that are not BaiduDrawAd count as 0.
     * For levels "120" and "80" the result is 120. It is 0 when the list is empty or no level
     * parses.
     */
    @Override
    public int getEcpm() {
        int ecpm = 0;
        if (isValid()) {
            for (ZJDrawAd ad : drawAds) {
                int tmpEcpm = 0;
                if (ad instanceof BaiduDrawAd) {
                    tmpEcpm = ((BaiduDrawAd) ad).getEcpm();
                }
                if (tmpEcpm > ecpm) {
                    ecpm = tmpEcpm;
                }
            }
        }
        return ecpm;
    }

    /**
     * Any Throwable raised while building parameters or notifying the SDK is logged as a warning,
     * so the caller of the bid notification never sees it.
     */
    @Override
    public void notifyBidResult(boolean isBidSuccess, int ecpm, int rank, int rankEcpm, int win,
                                int errorCode, int userErrorCode, int interval) {
        if (drawAds != null && !drawAds.isEmpty()) {
            try {
                if (isBidSuccess) {
                    final LinkedHashMap<String, Object> params = BiddingParams
                            .successParams(rank, win, userErrorCode);
                    for (ZJDrawAd ad : drawAds) {
                        if (ad instanceof BaiduDrawAd) {
                            ((BaiduDrawAd) ad).bidSuccess(rank, params);
                        }
                    }
                } else {
                    // Two parameter sets are built for a lost auction. BaiduDrawAd.bidFail tries
                    // the BiddingParams pair first and falls back to the BidParams pair only if
                    // that call throws.
                    final Pair<Integer, HashMap<String, Object>> fallback =
                            BidParams.build(interval, rankEcpm, ecpm);
                    final Pair<Integer, LinkedHashMap<String, Object>> params = BiddingParams
                            .failParams(ecpm, rankEcpm, errorCode, interval);
                    for (ZJDrawAd ad : drawAds) {
                        if (ad instanceof BaiduDrawAd) {
                            ((BaiduDrawAd) ad).bidFail(params, fallback);
                        }
                    }
                }
            } catch (Throwable e) {
                Logger.warn(TAG, "", e);
            }
        }
    }

    public void onLpClosed() {
    }

    @Override
    public List<ZJDrawAd> createAd() {
        return drawAds;
    }

    /**
     * Wraps one ExpressResponse. While rendering it acts as that response's interaction listener
     * and turns SDK callbacks into the base class's dispatch calls.
     */
    public static class BaiduDrawAd extends BaseDrawAdLoader.BaseDrawAd
            implements ExpressResponse.ExpressInteractionListener {

        /**
         * Once the response is null, render, bidSuccess and bidFail do nothing and getEcpm returns
         * 0.
         */
        private void clearResponse() {
            expressResponse = null;
        }

        public ExpressResponse expressResponse;

        /**
         * The listener is attached before render() so that the render success and failure
         * callbacks reach this object. If render throws, error 993006 is dispatched and the
         * response dropped, so any later render call returns at once.
         */
        public void render(@NonNull Activity activity) {
            if(expressResponse == null) return ;
            try{
                expressResponse.setInteractionListener(this);
                expressResponse.render();
            } catch (Throwable e) {
                Logger.logException(e);
                dispatchError(993006, TAG + "_" + e.getClass().getSimpleName());
                clearResponse();
            }
        }

        public void onDestroy() {
            clearResponse();
        }

        /**
         * Tries the overload that takes a parameter map first. If that throws, it retries with the
         * price alone, and a second failure is swallowed.
         */
        public final void bidSuccess(int ecpm, LinkedHashMap<String, Object> params) {
            if (expressResponse != null) {
                try {
                    expressResponse.biddingSuccess(String.valueOf(ecpm), params);
                } catch (Throwable e) {
                    try {
                        expressResponse.biddingSuccess(String.valueOf(ecpm));
                    } catch (Throwable ee) {
                        /* do nothing */
                    }
                }
            }
        }

        /**
         * Has three fallbacks. First the typed call with a LinkedHashMap. If that throws and the
         * fallback map is non-null, biddingFail(String, HashMap) is looked up and invoked by
         * reflection, returning on success. Finally the string-only form is called with
         * fallback.first. Every failure is swallowed.
         */
        public final void bidFail(Pair<Integer, LinkedHashMap<String, Object>> params,
                                  Pair<Integer, HashMap<String, Object>> fallback) {
            if (expressResponse != null) {
                try {
                    expressResponse.biddingFail(String.valueOf(params.first), params.second);
                } catch (Throwable e) {
                    if (fallback.second != null) {
                        try {
                            expressResponse.getClass().getMethod("biddingFail", String.class, HashMap.class)
                                    .invoke(expressResponse, String.valueOf(fallback.first), fallback.second);
                            return;
                        } catch (Throwable ee) {
                            /* do nothing */
                        }
                    }
                    try {
                        expressResponse.biddingFail(String.valueOf(fallback.first));
                    } catch (Throwable eee) {
                        /* do nothing */
                    }
                }
            }
        }

        /**
         * Parses the SDK's eCPM level string as an int. "350" gives 350, while a non-numeric
         * string such as "abc", or a missing response, gives 0.
         */
        public final int getEcpm() {
            if (expressResponse != null) {
                try {
                    return Integer.parseInt(expressResponse.getECPMLevel());
                } catch (Throwable e) {
                    return 0;
                }
            } else {
                return 0;
            }
        }

        /**
         * The super constructor creates the event dispatcher first. The response must be assigned
         * before getEcpm runs, or a bidding-enabled slot would dispatch a price of 0.
         */
        public BaiduDrawAd(BaiduDrawAdLoader loader, ExpressResponse response) {
            super(loader);
            this.expressResponse = response;
            if (loader.adConfig.biddingEnabled) {
                dispatchEvent(getEcpm());
            }
        }

        /**
         * SDK exposure is reported through the base show dispatch.
         */
        public void onAdExposed() {
            onAdShow();
        }

        @Override
        public void onAdClick() {
            super.onAdClick();
        }

        /**
         * Dispatches the response's own express view as the rendered view, not the view argument
         * of this callback.
         */
        public void onAdRenderSuccess(View view, float width, float height) {
            if (expressResponse != null) {
                dispatchRender(expressResponse.getExpressAdView());
            }
        }

        /**
         * The SDK's code and message pass unchanged to the event dispatcher.
         */
        public void onAdRenderFail(View view, String msg, int code) {
            dispatchError(code, msg);
        }

        public void onAdUnionClick() {

        }

    }
}
