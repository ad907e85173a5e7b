/*
 * Loads a search ad for a slot and hands one result to a ZJSearchAdLoadListener. load() starts a
 * LoadTask thread that is given this object as its loader, plus adCallback and statusCallback.
 * Those callbacks post message type 0 (an ad) or 1 (an error) to handler. The handler calls the
 * listener at most once and then release() clears the listener, handler and callbacks.
 */
package com.zj.zjsdkplug.internal.adloader;

import com.zj.zjsdk.ad.ZjAdError;
import com.zj.zjsdk.api.v2.search.ZJSearchAd;
import com.zj.zjsdk.api.v2.search.ZJSearchAdLoadListener;
import com.zj.zjsdkplug.internal.ad.AdLoader;
import com.zj.zjsdkplug.internal.callback.AdCallback;
import com.zj.zjsdkplug.internal.callback.AdProvider;
import com.zj.zjsdkplug.internal.callback.StatusCallback;
import com.zj.zjsdkplug.internal.handler.AdHandler;
import com.zj.zjsdkplug.internal.loading.LoadTask;
import com.zj.zjsdkplug.internal.model.AdConfig;
import com.zj.zjsdkplug.internal.config.AdSlotConfig;
import com.zj.zjsdkplug.internal.report.ReportHelper;

public class SearchAdLoader extends AdRequest2 implements AdProvider<ZJSearchAd> {

    public ZJSearchAdLoadListener listener;

    /**
     * Turns posted results into listener calls: type 0 must carry a ZJSearchAd, and type 1 carries
     * an error as a String or a ZjAdError.
     */
    public AdHandler handler;
    public AdCallback<ZJSearchAd> adCallback;
    public StatusCallback statusCallback;

    public SearchAdLoader(String appId, String slotId, ZJSearchAdLoadListener listener) {
        super(appId, slotId, 16);
        this.listener = listener;
        handler = new AdHandler(new AdHandler.Callback() {
            @Override
            public void handle(int what, Object object) {
                // Read once so the branch below works with one value; after release() this is null
                // and every later message is dropped here.
                ZJSearchAdLoadListener listener = SearchAdLoader.this.listener;
                if (listener != null) {
                    if (what == 0) {
                        if (object instanceof ZJSearchAd) {
                            ZJSearchAd ad = (ZJSearchAd) object;
                            listener.onAdLoaded(ad);
                        } else {
                            listener.onError(992003, "未匹配到合适广告，请稍后重试");
                        }
                    } else if (what == 1) {
                        // Defaults for an error payload of any other type. Example: the String
                        // "timeout" gives onError(990001, "timeout"), a ZjAdError with code 5
                        // gives 5 and its own message, and an Integer gives 990001 with the
                        // default text.
                        int errCode = 990001;
                        String errMsg = "未知错误";
                        if (object instanceof String) {
                            errMsg = (String) object;
                        } else if (object instanceof ZjAdError) {
                            // Any Throwable from the getters is swallowed; values already read are
                            // kept, so a failing getErrorMsg still leaves the error's own code.
                            try {
                                errCode = ((ZjAdError) object).getErrorCode();
                                errMsg = ((ZjAdError) object).getErrorMsg();
                            } catch (Throwable t) {
                                // ignore
                            }
                        }
                        listener.onError(errCode, errMsg);
                    } else {
                        // other message types leave the loader alive
                        return;
                    }
                    // Reached only after one listener call for type 0 or 1, so the loader reports
                    // a single result and then drops its listener, handler and callbacks.
                    release();
                }
            }
        });
        // The methods read the handler field each time they run, so what they pass on changes once
        // release() has cleared it.
        adCallback = new AdCallback<ZJSearchAd>() {
            @Override
            public void onAd(ZJSearchAd ad) {
                // There is no null check here: a null ad that reaches the handler fails the
                // instanceof test and is reported as 992003.
                sendResult(handler, 0, ad);
            }

            @Override
            public void onFail(String err) {
                ErrorSender.send(992003, err, handler, 1);
            }

            @Override
            public void onCrash() {
                // Takes the String branch of the handler, so the listener gets onError(990001,
                // "onUncaughtException").
                sendResult(handler, 1, "onUncaughtException");
            }
        };
        // Per-slot events: clicks and errors are reported against this request's adRequest, and
        // close is not reported.
        statusCallback = new StatusCallback() {

            @Override
            public void onClick(AdSlotConfig slot) {
                ReportHelper.reportClick(adRequest, slot);
            }

            @Override
            public void onClose(AdSlotConfig slot) {
                // ignore.
            }

            @Override
            public void onError(AdSlotConfig slot, int code, String message) {
                ReportHelper.reportError(adRequest, slot, code, message);
            }
        };
    }

    @Override
    public void onError(int code, String error) {
        // Errors raised by the base request go out as message type 1, the same path that
        // adCallback.onFail uses.
        ErrorSender.send(code, error, handler, 1);
    }

    @Override
    public void load(AdConfig config) {
        LoadTask.Builder<ZJSearchAd> builder = new LoadTask.Builder<>();
        builder.requestContext = requestContext;
        builder.userId = userId;
        builder.adConfig = config;
        builder.loader = this;
        builder.adCallback = adCallback;
        builder.statusCallback = statusCallback;
        // The load runs on the task's thread, so its result comes back only through the callbacks
        // and the handler.
        new LoadTask<>(builder).loadThread.start();
    }

    @Override
    public AdLoader<ZJSearchAd> createLoader(AdSlotConfig slot, LoadTask.AdLoadCallback<ZJSearchAd> callback) {
        // Only slot type 18 gets a loader; every other type returns null.
        switch (slot.adType) {
            case 18:
                return new com.zj.zjsdkplug.internal.search.SearchAdLoader(callback, posId, slot, userId);
        }
        return null;
    }

    @Override
    public void release() {
        if (handler != null) {
            // Asks the handler to drop pending callbacks and messages before the reference is
            // cleared.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        listener = null;
        adCallback = null;
        statusCallback = null;
    }

}
