/*
 * Loads Baidu express ads through BaiduNativeManager and wraps each returned ExpressResponse in a
 * BaiduExpressAd, which is kept in the ads list. loadAd starts the request and names this loader
 * as the SDK listener. The SDK then calls onNativeLoad, onNativeFail or onNoAd, and these report
 * onLoaded or onError to the AdLoadCallback. After a bidding round, notifyBidResult passes the
 * outcome to every wrapped response, and getEcpm reports the highest ECPM level among them. Each
 * BaiduExpressAd renders on demand, puts its view into a caller's container in showAd, and turns
 * SDK interaction callbacks into events on the dispatcher it inherits from ExpressAdBase.
 */
package com.zj.zjsdkplug.internal.express;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.ExpressResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.zj.zjsdk.api.v2.express.ZJNativeExpressAd;
import com.zj.zjsdkplug.internal.bidding.BiddingParams;
import com.zj.zjsdkplug.internal.bid.BidParams;
import com.zj.zjsdkplug.internal.config.AdSlotConfig;
import com.zj.zjsdkplug.internal.core.SdkManager;
import com.zj.zjsdkplug.internal.ad.AdFactory;
import com.zj.zjsdkplug.internal.load.callback.AdLoadCallback;
import com.zj.zjsdkplug.internal.report.AdErrorReporter;
import com.zj.zjsdkplug.internal.util.Logger;
import com.zj.zjsdkplug.internal.util.StringUtils;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;

/**
 * One instance is both the loader the framework calls and the SDK's ExpressAdListener, so the
 * request it starts reports back to the same object.
 */
public class BaiduExpressLoader extends BaseExpressLoader implements AdFactory<List<ZJNativeExpressAd>>, BaiduNativeManager.ExpressAdListener {

    public static final String LOG_TAG = "--504";
    public BaiduExpressLoader(AdLoadCallback<List<ZJNativeExpressAd>> listener, String posId, AdSlotConfig config, boolean bidding) {
        super(listener, posId, config, bidding);
    }

    /**
     * Only onNativeLoad fills this list. createAd returns this same list object rather than a
     * copy, so the caller and the loader see the same entries.
     */
    public final List<ZJNativeExpressAd> ads = new LinkedList<>();

    @Override
    public void loadAd() {
        // With no listener, no result could be delivered, so the request is never started.
        if (listener == null) return;
        Context appContext = SdkManager.Holder.getInstance().getContext();
        if (appContext == null) {
            listener.onError(this, 992012, "Context\u4e3a\u7a7a");
            return;
        }
        try {
            // Any exception while building the manager or the request is caught below. It is
            // reported with code 992002 and the exception's simple class name, for example
            // "--504_NullPointerException".
            BaiduNativeManager baiduNativeManager = new BaiduNativeManager(appContext, config.slotId);
            String appSid = config.params.getString("app_id");
            // app_id is applied only when it is non-empty; otherwise the manager is left as
            // constructed.
            if (StringUtils.isNotEmpty(appSid)) {
                baiduNativeManager.setAppSid(appSid);
            }
            // The policy value is 2 when isDownloadConfirm is true and 3 otherwise. Results arrive
            // later through this instance's callbacks.
            baiduNativeManager.loadExpressAd(new RequestParameters.Builder()
                            .downloadAppConfirmPolicy(config.params.isDownloadConfirm() ? 2 : 3)
                            .build()
                    , this);
        } catch (Throwable e) {
            Logger.error(LOG_TAG, "loadExpressAd error", e);
            listener.onError(this, 992002, LOG_TAG + "_" + e.getClass().getSimpleName());
        }
    }

    /**
     * Both failure callbacks pass the SDK's code and message unchanged to the listener and also
     * report them through AdErrorReporter with type 4. Nothing happens when listener is null.
     */
    public void onNativeFail(int i, String s) {
        if (listener != null) {
            listener.onError(this, i, s);
            AdErrorReporter.report(config, 4, i, s);
        }
    }

    public void onNoAd(int i, String s) {
        if (listener != null) {
            listener.onError(this, i, s);
            AdErrorReporter.report(config, 4, i, s);
        }
    }

    /**
     * Each response is wrapped on its own, so a wrapper whose constructor throws is logged and
     * skipped while the rest still reach ads.
     */
    public void onNativeLoad(List<ExpressResponse> list) {
        if (listener != null) {
            if (list != null && list.size() > 0) {
                for (ExpressResponse response : list) {
                    try {
                        ads.add(new BaiduExpressAd(this, response));
                    } catch (Throwable e) {
                        Logger.error(LOG_TAG, "unknown error", e);
                    }
                }
            }
            // Success is judged on ads, not on the incoming list. A null or empty list, or one
            // where every wrapper failed, gives error 992008; one or more wrappers gives onLoaded.
            if (ads == null || ads.isEmpty()) {
                listener.onError(this, 992008, "\u6e20\u9053\u8fd4\u56de\u4e3a\u7a7a");
            } else {
                listener.onLoaded(this);
            }
        }
    }

    /**
     * Video download and landing-page callbacks are accepted but not acted on.
     */
    public void onVideoDownloadFailed() {
    }

    public void onVideoDownloadSuccess() {
    }

    public void onLpClosed() {
    }


    @Override
    public void notifyBidResult(boolean bidSuccess, int secPrice, int secId, int winSecPrice, int winSecId, int adTp, int materialTp, int renderTp) {
        // With no loaded ads there are no responses to notify.
        if (ads == null || ads.isEmpty()) return;
        try {
            if (bidSuccess) {
                for (ZJNativeExpressAd ad : ads) {
                    if (ad instanceof BaiduExpressAd) {
                        // The success params map is built anew for each ad rather than shared
                        // between them.
                        final LinkedHashMap<String, Object> params = BiddingParams.successParams(secId, winSecId, materialTp);
                        BaiduExpressAd.reportBidSuccess((BaiduExpressAd) ad, secId, params);
                    }
                }
            } else {
                // On a loss both parameter shapes are built once and shared by all ads.
                // biddingFail tries the LinkedHashMap pair first, and its fallbacks use the
                // BidParams HashMap pair.
                final Pair<Integer, HashMap<String, Object>> loserParams = BidParams.build(renderTp, winSecPrice, secPrice);
                final Pair<Integer, LinkedHashMap<String, Object>> failParams = BiddingParams.failParams(secPrice, winSecPrice, adTp, renderTp);
                for (ZJNativeExpressAd ad : ads) {
                    if (ad instanceof BaiduExpressAd) {
                        BaiduExpressAd.reportBidFail((BaiduExpressAd) ad, failParams, loserParams);
                    }
                }
            }
        } catch (Throwable e) {
            // Any error while reporting is only logged as a warning, so the caller never receives
            // an exception from this method.
            Logger.warn(LOG_TAG, "setBidEcpm error", e);
        }
    }

    @Override
    public int getEcpm() {
        // Returns the largest ECPM level among the loaded ads, or 0 when none are loaded. For
        // example, levels "120", "80" and "x" give 120, because "x" parses as 0.
        if (!isValid()) return 0;
        int r = 0;
        for (ZJNativeExpressAd ad : ads) {
            int v = ad instanceof BaiduExpressAd ? BaiduExpressAd.getEcpmOf((BaiduExpressAd) ad) : 0;
            if (v > r) {
                r = v;
            }
        }
        return r;
    }

    @Override
    public List<ZJNativeExpressAd> createAd() {
        return ads;
    }

    @Override
    public boolean isValid() {
        return ads != null && !ads.isEmpty();
    }

    /**
     * Wraps one ExpressResponse. Once renderAd runs, it is also that response's interaction and
     * dislike listener. After releaseAd it has no response, and showAd and render then report
     * 993003.
     */
    public static final class BaiduExpressAd extends ExpressAdBase implements ExpressResponse.ExpressInteractionListener, ExpressResponse.ExpressDislikeListener {

        /**
         * Only onAdRenderSuccess sets this flag, renderAd does not. A render or showAd call made
         * before the SDK confirms success therefore calls renderAd again.
         */
        public boolean rendered;
        public ExpressResponse expressResponse;


        public BaiduExpressAd(BaiduExpressLoader loader, ExpressResponse response) {
            super(loader);
            expressResponse = response;
            // With bidding enabled, the ECPM level is pushed to the dispatcher at construction
            // time, which is while onNativeLoad builds the ads list.
            if (loader.config.biddingEnabled) {
                notifyEvent(parseEcpmLevel());
            }
        }

        /**
         * The SDK gives the level as a string. "350" gives 350. A null response, a non-numeric
         * value such as "" or any thrown exception gives 0.
         */
        public final int parseEcpmLevel() {
            if (expressResponse != null) {
                try {
                    return Integer.parseInt(expressResponse.getECPMLevel());
                } catch (Throwable ignore) {
                }
            }
            return 0;
        }

        /**
         * These static helpers let the outer loader call the instance methods of each wrapper.
         */
        public static int getEcpmOf(BaiduExpressAd ad) {
            return ad.parseEcpmLevel();
        }

        public static void reportBidSuccess(BaiduExpressAd ad, final int secPrice, final LinkedHashMap<String, Object> params) {
            ad.biddingSuccess(secPrice, params);
        }

        public static void reportBidFail(BaiduExpressAd ad, Pair<Integer, LinkedHashMap<String, Object>> params, Pair<Integer, HashMap<String, Object>> hackParams) {
            ad.biddingFail(params, hackParams);
        }

        /**
         * Tries the two-argument biddingSuccess first. If that call throws for any reason, it
         * retries with the price alone; if the retry also throws, the error is ignored.
         */
        public final void biddingSuccess(int secPrice, LinkedHashMap<String, Object> params) {
            if (expressResponse != null) {
                try {
                    expressResponse.biddingSuccess(String.valueOf(secPrice), params);
                } catch (Throwable e) {
                    // fall back to the single-argument overload
                    try {
                        expressResponse.biddingSuccess(String.valueOf(secPrice));
                    } catch (Throwable ignore) {
                    }
                }
            }
        }

        /**
         * Makes up to three attempts. First the LinkedHashMap overload with params.first as the
         * price. If that throws and hackParams has a map, biddingFail(String, HashMap) is called
         * by reflection, and the method returns if it succeeds. Last comes the single-argument
         * form with hackParams.first. Every failure is silent.
         */
        public final void biddingFail(Pair<Integer, LinkedHashMap<String, Object>> params, Pair<Integer, HashMap<String, Object>> hackParams) {
            if (expressResponse != null) {
                try {
                    expressResponse.biddingFail(String.valueOf(params.first), params.second);
                } catch (Throwable e) {
                    // look up the HashMap overload reflectively
                    if (hackParams.second != null) {
                        try {
                            Method method = expressResponse.getClass().getMethod("biddingFail", String.class, HashMap.class);
                            method.invoke(expressResponse, String.valueOf(hackParams.first), hackParams.second);
                            return;
                        } catch (Throwable ignore) {
                        }
                    }
                    // fall back to the single-argument overload
                    try {
                        expressResponse.biddingFail(String.valueOf(hackParams.first));
                    } catch (Throwable ignore) {
                    }
                }
            }
        }

        /**
         * Detaches the ad view from its parent, then drops the response even if detaching threw.
         * After this the wrapper can no longer render or show.
         */
        public final void releaseAd() {
            if (expressResponse != null) {
                try {
                    View adView = expressResponse.getExpressAdView();
                    if (adView != null) {
                        ViewParent parent = adView.getParent();
                        if (parent != null) {
                            ((ViewGroup) parent).removeView(adView);
                        }
                    }
                } catch (Throwable e) {
                    Logger.error(LOG_TAG, "destroy error", e);
                }
                expressResponse = null;
            }
        }

        /**
         * Needs a non-null expressResponse, and both callers check for it first. The listeners are
         * registered before render so that the SDK's callbacks for this render reach the wrapper.
         */
        public final void renderAd() {
            expressResponse.setInteractionListener(this);
            expressResponse.setAdDislikeListener(this);
            expressResponse.render();
        }

        @Override
        public void destroy() {
            // The view is detached while the dispatcher still exists, and only then does
            // super.destroy clear the dispatcher and the listener.
            releaseAd();
            super.destroy();
        }

        /**
         * Renders if needed, fetches the view, and attaches it to container, with params when
         * given. Any exception reports 993006 and releases the ad, so later calls get 993003.
         */
        public void showAd(@NonNull Activity activity, @NonNull ViewGroup container, @Nullable ViewGroup.LayoutParams params) {
            if (expressResponse == null) {
                notifyError(993003, "\u5e7f\u544a\u8fc7\u671f\uff0c\u8bf7\u91cd\u65b0\u8bf7\u6c42");
            } else {
                try {
                    // 之前没渲染过的，当前渲染一次
                    if (!rendered) {
                        renderAd();
                    }
                    View view = expressResponse.getExpressAdView();
                    if (view == null) {
                        notifyError(993006, "getExpressAdView return null");
                        return;
                    }
                    // If the view is already in this container, the method returns without doing
                    // anything. Adding it again would fail, because addView rejects a view that
                    // already has a parent.
                    if (view.getParent() != null && view.getParent() == container) {
                        return;
                    }
                    if (view.getParent() != null) {
                        // If the view cannot be removed from its old parent, the method gives up
                        // without reporting an error.
                        try {
                            ((ViewGroup) view.getParent()).removeView(view);
                        } catch (Throwable e) {
                            return;
                        }
                    }
                    if (params != null) {
                        container.addView(view, params);
                    } else {
                        container.addView(view);
                    }
                } catch (Throwable e) {
                    Logger.logException(e);
                    notifyError(993006, LOG_TAG + "_" + e.getClass().getSimpleName());
                    releaseAd();
                }
            }
        }

        /**
         * After calling renderAd, this method reports the current view at once. It does not wait
         * for onAdRenderSuccess.
         */
        public void render(@NonNull Activity activity) {
            if (expressResponse == null) {
                notifyError(993003, "\u5e7f\u544a\u8fc7\u671f\uff0c\u8bf7\u91cd\u65b0\u8bf7\u6c42");
            } else if (rendered) {
                notifyRender(expressResponse.getExpressAdView());
            } else {
                try {
                    renderAd();
                    notifyRender(expressResponse.getExpressAdView());
                } catch (Throwable e) {
                    Logger.logException(e);
                    notifyError(993006, LOG_TAG + "_" + e.getClass().getSimpleName());
                    releaseAd();
                }
            }
        }

        /**
         * The SDK's exposure callback is reported as the show event.
         */
        public void onAdExposed() {
            onAdShow();
        }

        @Override
        public void onAdClick() {
            super.onAdClick();
        }

        public void onDislikeWindowShow() {
        }

        /**
         * The SDK passes the message before the code, so the two are swapped into notifyError's
         * order of code, then message.
         */
        public void onAdRenderFail(View view, String s, int i) {
            notifyError(i, s);
        }

        public void onDislikeWindowClose() {
        }

        /**
         * Setting this flag makes later showAd and render calls skip renderAd.
         */
        public void onAdRenderSuccess(View view, float expressWidth, float expressHeight) {
            rendered = true;
        }

        public void onAdUnionClick() {
        }

        /**
         * Choosing any dislike item counts as closing the ad.
         */
        public void onDislikeItemClick(String s) {
            onAdClose();
        }

    }
}
