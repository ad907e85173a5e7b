/*
 * Runs a typed load for one ad id. load builds a LoadTask from the request's report info, user,
 * config, this provider and two callbacks, and starts its thread. The outcome comes back through
 * adCallback, which posts what 0 (an ad) or what 1 (an error) to the AdHandler. The handler turns
 * that message into one listener call and then releases the request. The statusCallback handed to
 * every slot reports clicks and errors under this request's adRequest.
 */
package com.zj.zjsdkplug.internal.adloader;

import android.app.Activity;

import com.zj.zjsdk.ad.ZjAdError;
import com.zj.zjsdk.api.v2.ZJLoadListener;
import com.zj.zjsdkplug.internal.callback.AdCallback;
import com.zj.zjsdkplug.internal.callback.AdProvider;
import com.zj.zjsdkplug.internal.callback.StatusCallback;
import com.zj.zjsdkplug.internal.config.AdSlotConfig;
import com.zj.zjsdkplug.internal.handler.AdHandler;
import com.zj.zjsdkplug.internal.loading.LoadTask;
import com.zj.zjsdkplug.internal.model.AdConfig;
import com.zj.zjsdkplug.internal.report.ReportHelper;

/**
 * Loads the ad types whose request has no class of its own (draw, express, interstitial); the
 * subclass picks the loader of each slot.
 */
public abstract class CommonAdLoader<T> extends AdRequest2 implements AdProvider<T> {

    /**
     * Cleared by release, after which the handler ignores any message.
     */
    public ZJLoadListener<? super T> listener;
    /**
     * Set in load before the task starts; subclasses read it in createLoader, for example to
     * choose a loader by the id's ad type.
     */
    public AdConfig adConfig;

    public AdHandler handler;
    public AdCallback<T> adCallback;
    public StatusCallback statusCallback;

    public CommonAdLoader(String posId, int adType, Activity activity, ZJLoadListener<? super T> listener) {
        super(posId, adType, activity);
        this.listener = listener;
        handler = new AdHandler(new AdHandler.Callback() {
            @Override
            @SuppressWarnings("unchecked")
            public void handle(int what, Object object) {
                // Read from the field on every message. After release it is null, and the message
                // is dropped.
                ZJLoadListener<? super T> listener = CommonAdLoader.this.listener;
                if (listener == null) {
                    return;
                }
                // what 0 with an ad is a success, and what 0 with null becomes the no-ad error
                // 992003. Any other what is an error: its code and message come from a ZjAdError;
                // otherwise it is code 990001 with the String payload or a fixed message.
                if (what == 0 && object != null) {
                    listener.onAdLoaded((T) object);
                } else if (what == 0) {
                    listener.onError(992003, "未匹配到合适广告，请稍后重试");
                } else if (object instanceof ZjAdError) {
                    listener.onError(((ZjAdError) object).getErrorCode(), ((ZjAdError) object).getErrorMsg());
                } else {
                    listener.onError(990001, object instanceof String ? (String) object : "未知错误");
                }
                // Every handled message ends the request, so the listener hears at most one
                // result.
                release();
            }
        });
        adCallback = new AdCallback<T>() {
            @Override
            public void onAd(T ad) {
                sendResult(handler, 0, ad);
            }

            @Override
            public void onFail(String err) {
                // A failure goes out as what 1 with code 992003 and the LoadTask's message.
                ErrorSender.send(992003, err, handler, 1);
            }

            @Override
            public void onCrash() {
                // A crash carries a String, so the listener gets code 990001 with
                // "onUncaughtException".
                sendResult(handler, 1, "onUncaughtException");
            }
        };
        statusCallback = new StatusCallback() {
            @Override
            public void onClick(AdSlotConfig slot) {
                ReportHelper.reportClick(adRequest, slot);
            }

            @Override
            public void onClose(AdSlotConfig slot) {
            }

            @Override
            public void onError(AdSlotConfig slot, int code, String message) {
                ReportHelper.reportError(adRequest, slot, code, message);
            }
        };
    }

    @Override
    public void onError(int code, String error) {
        ErrorSender.send(code, error, handler, 1);
    }

    @Override
    public void load(AdConfig config) {
        // Kept so createLoader can read it once the LoadTask asks for loaders.
        adConfig = config;
        LoadTask.Builder<T> builder = new LoadTask.Builder<>();
        builder.requestContext = requestContext;
        builder.userId = userId;
        builder.adConfig = config;
        builder.loader = this;
        builder.adCallback = adCallback;
        builder.statusCallback = statusCallback;
        // Loading runs on the LoadTask's own thread; this method returns at once.
        new LoadTask<>(builder).loadThread.start();
    }

    @Override
    public void release() {
        if (handler != null) {
            // Queued results are removed before the handler is dropped, so nothing reaches the
            // listener after release.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        listener = null;
    }
}
