/*
 * Loads a splash ad for an Activity-bound request and delivers one result to a
 * ZJSplashAdLoadListener. load() starts a LoadTask thread that is given this object as its loader,
 * plus adCallback and statusCallback. createLoader picks a Baidu splash or full-screen loader from
 * the slot's splash_type param. Results are posted to handler as message type 0 (an ad) or 1 (an
 * error). The handler calls the listener at most once before release() clears the listener,
 * handler and callbacks.
 */
package com.zj.zjsdkplug.internal.adloader;

import android.app.Activity;

import com.zj.zjsdk.ad.ZjAdError;
import com.zj.zjsdk.api.v2.splash.ZJSplashAd;
import com.zj.zjsdk.api.v2.splash.ZJSplashAdLoadListener;
import com.zj.zjsdkplug.internal.ad.AdLoader;
import com.zj.zjsdkplug.internal.callback.AdCallback;
import com.zj.zjsdkplug.internal.callback.AdProvider;
import com.zj.zjsdkplug.internal.callback.SplashStatusCallback;
import com.zj.zjsdkplug.internal.callback.StatusCallback;
import com.zj.zjsdkplug.internal.config.AdSlotConfig;
import com.zj.zjsdkplug.internal.handler.AdHandler;
import com.zj.zjsdkplug.internal.loading.LoadTask;
import com.zj.zjsdkplug.internal.model.AdConfig;
import com.zj.zjsdkplug.internal.report.ReportHelper;
import com.zj.zjsdkplug.internal.report.AdErrorReporter;
import com.zj.zjsdkplug.internal.splash.BaiduFullScreenAd;
import com.zj.zjsdkplug.internal.splash.BaiduSplashAd;

public class SplashAdLoader extends AdRequest2 implements AdProvider<ZJSplashAd> {

    public final int adWidth;
    public final int adHeight;

    public ZJSplashAdLoadListener listener;

    public AdHandler handler;
    public AdCallback<ZJSplashAd> adCallback;
    public StatusCallback statusCallback;

    public SplashAdLoader(Activity activity, String slotId, int adWidth, int adHeight, ZJSplashAdLoadListener listener) {
        // The Activity goes to the base request; unlike the app-id constructors, this one takes
        // the slot id and 0.
        super(slotId, 0, activity);
        this.adWidth = adWidth;
        this.adHeight = adHeight;
        this.listener = listener;
        // Delivers posted results: type 0 must carry a ZJSplashAd, and type 1 carries a String or
        // ZjAdError error.
        handler = new AdHandler(new AdHandler.Callback() {
            @Override
            public void handle(int what, Object object) {
                // Read once; after release() this is null and any later message is dropped.
                ZJSplashAdLoadListener listener = SplashAdLoader.this.listener;
                if (listener != null) {
                    if (what == 0) {
                        if (object instanceof ZJSplashAd) {
                            ZJSplashAd ad = (ZJSplashAd) object;
                            listener.onAdLoaded(ad);
                        } else {
                            listener.onError(992003, "未匹配到合适广告，请稍后重试");
                        }
                    } else if (what == 1) {
                        // Defaults for any other payload. Example: a String "timeout" gives
                        // onError(990001, "timeout"), while a ZjAdError supplies its own code and
                        // message.
                        int errCode = 990001;
                        String errMsg = "未知错误";
                        if (object instanceof String) {
                            errMsg = (String) object;
                        } else if (object instanceof ZjAdError) {
                            // A Throwable from either getter is swallowed, keeping whatever was
                            // read before it.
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
                    // Follows one listener call for type 0 or 1, so each loader reports once and
                    // then clears its state.
                    release();
                }
            }
        });
        adCallback = new AdCallback<ZJSplashAd>() {
            @Override
            public void onAd(ZJSplashAd ad) {
                // A null ad is turned into error 992010 before posting, so the handler's type 0
                // branch gets only non-null ads from this method.
                if (ad != null) {
                    sendResult(handler, 0, ad);
                } else {
                    ErrorSender.send(992010, "回调类型异常", handler, 1);
                }
            }

            @Override
            public void onFail(String err) {
                // The failure keeps the caller's text and is sent with code 992003.
                ErrorSender.send(992003, err, handler, 1);
            }

            @Override
            public void onCrash() {
                // Takes the handler's String branch: the listener gets onError(990001,
                // "onUncaughtException").
                sendResult(handler, 1, "onUncaughtException");
            }
        };
        // Splash slots also get onEvent. Event codes are reported with adRequest, and events,
        // clicks and closes all go to AdErrorReporter, with 1 for event and close and 0 for click.
        statusCallback = new SplashStatusCallback() {
            @Override
            public void onEvent(AdSlotConfig slot, int code) {
                ReportHelper.reportEventCode(adRequest, slot, 1, code);
                AdErrorReporter.report(slot, 1);
            }

            @Override
            public void onClick(AdSlotConfig slot) {
                ReportHelper.reportClick(adRequest, slot);
                AdErrorReporter.report(slot, 0);
            }

            @Override
            public void onClose(AdSlotConfig slot) {
                AdErrorReporter.report(slot, 1);
            }

            @Override
            public void onError(AdSlotConfig slot, int code, String message) {
                // Errors go only to ReportHelper, not to AdErrorReporter.
                ReportHelper.reportError(adRequest, slot, code, message);
            }
        };
    }

    @Override
    public void onError(int code, String error) {
        // Base-request errors go out as message type 1, like adCallback.onFail.
        ErrorSender.send(code, error, handler, 1);
    }

    @Override
    public void load(AdConfig config) {
        LoadTask.Builder<ZJSplashAd> builder = new LoadTask.Builder<>();
        builder.requestContext = requestContext;
        builder.userId = userId;
        builder.adConfig = config;
        builder.loader = this;
        builder.adCallback = adCallback;
        builder.statusCallback = statusCallback;
        // The load runs on the task's thread; the listener hears back only through the handler.
        new LoadTask<>(builder).loadThread.start();
    }

    @Override
    public AdLoader<ZJSplashAd> createLoader(AdSlotConfig slot, LoadTask.AdLoadCallback<ZJSplashAd> callback) {
        // Runs on every slot before its type is read; getInt is given 0 as the fallback for a
        // missing splash_type.
        prepareSlot(slot);
        int type = slot.params.getInt("splash_type", 0);
        // Example: adType 4 with splash_type 1 gives a BaiduFullScreenAd, with 0 a BaiduSplashAd,
        // and with 2 it breaks out to null; any adType other than 4 also returns null.
        switch (slot.adType) {
            case 4:
                // Baidu: its splash, or its full-screen video shown as the splash
                if (type == 1) {
                    return new BaiduFullScreenAd(callback, userId, slot);
                }
                if (type == 0) {
                    return new BaiduSplashAd(callback, userId, slot);
                }
                break;
            default:
                // no other network has a splash loader in the SDK
                break;
        }
        return null;
    }

    @Override
    public void release() {
        if (handler != null) {
            // Asks the handler to drop pending callbacks and messages, then clears it.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        listener = null;
        adCallback = null;
        statusCallback = null;
    }

}
