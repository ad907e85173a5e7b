/*
 * Loads a voice ad for a scene and delivers one result to a ZJVoiceAdLoadListener. load() copies
 * the notify flag and protocol version into voiceConfig and builds its report data when both
 * allow. It then starts a LoadTask thread that is given this object as its loader, plus adCallback
 * and statusCallback. createLoader passes the same voiceConfig and sceneId to each voice loader it
 * makes. Results reach handler as message type 0 (an ad) or 1 (an error); the handler calls the
 * listener at most once, and release() then clears the listener, handler and callbacks.
 */
package com.zj.zjsdkplug.internal.adloader;

import com.zj.zjsdk.ad.ZjAdError;
import com.zj.zjsdk.api.v2.voice.ZJVoiceAd;
import com.zj.zjsdk.api.v2.voice.ZJVoiceAdLoadListener;
import com.zj.zjsdkplug.internal.ad.AdLoader;
import com.zj.zjsdkplug.internal.callback.AdCallback;
import com.zj.zjsdkplug.internal.callback.AdProvider;
import com.zj.zjsdkplug.internal.callback.StatusCallback;
import com.zj.zjsdkplug.internal.handler.AdHandler;
import com.zj.zjsdkplug.internal.loading.LoadTask;
import com.zj.zjsdkplug.internal.model.AdConfig;
import com.zj.zjsdkplug.internal.config.AdSlotConfig;
import com.zj.zjsdkplug.internal.report.ReportHelper;
import com.zj.zjsdkplug.internal.request.ReportRequest;
import com.zj.zjsdkplug.internal.report.AdErrorReporter;

public class VoiceAdLoader extends AdRequest2 implements AdProvider<ZJVoiceAd> {

    public final String sceneId;
    /**
     * Shared report request: set up here with userId and extra, completed in load(), then passed
     * to each loader made by createLoader.
     */
    public final ReportRequest voiceConfig;

    public ZJVoiceAdLoadListener listener;

    public AdHandler handler;
    public AdCallback<ZJVoiceAd> adCallback;
    public StatusCallback statusCallback;

    public VoiceAdLoader(String appId, String userId, String sceneId, String extra, ZJVoiceAdLoadListener listener) {
        // appId is the ZJ code id; userId goes to the base request and is also stored on
        // voiceConfig.
        super(appId, userId, 9);
        this.listener = listener;
        this.sceneId = sceneId;
        voiceConfig = new ReportRequest(1);
        voiceConfig.userId = userId;
        voiceConfig.extraInfo = extra;
        // Delivers posted results: type 0 must carry a ZJVoiceAd, and type 1 carries a String or
        // ZjAdError error.
        handler = new AdHandler(new AdHandler.Callback() {
            @Override
            public void handle(int what, Object object) {
                // Read once; after release() this is null and later messages are dropped.
                ZJVoiceAdLoadListener listener = VoiceAdLoader.this.listener;
                if (listener != null) {
                    if (what == 0) {
                        if (object instanceof ZJVoiceAd) {
                            ZJVoiceAd ad = (ZJVoiceAd) object;
                            listener.onAdLoaded(ad);
                        } else {
                            listener.onError(992003, "未匹配到合适广告，请稍后重试");
                        }
                    } else if (what == 1) {
                        // Defaults for other payloads. Example: a String "timeout" gives
                        // onError(990001, "timeout"), and a ZjAdError supplies its own code and
                        // message.
                        int errCode = 990001;
                        String errMsg = "未知错误";
                        if (object instanceof String) {
                            errMsg = (String) object;
                        } else if (object instanceof ZjAdError) {
                            // A Throwable from either getter is swallowed, keeping any value read
                            // before it.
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
                    // Follows one listener call, so each loader reports once and then clears its
                    // state.
                    release();
                }
            }
        });
        adCallback = new AdCallback<ZJVoiceAd>() {
            @Override
            public void onAd(ZJVoiceAd ad) {
                // A null ad becomes error 992010 before posting, so type 0 from here always
                // carries an ad.
                if (ad != null) {
                    sendResult(handler, 0, ad);
                } else {
                    ErrorSender.send(992010, "回调类型异常", handler, 1);
                }
            }

            @Override
            public void onFail(String err) {
                // The caller's text is kept and sent with code 992003.
                ErrorSender.send(992003, err, handler, 1);
            }

            @Override
            public void onCrash() {
                // Takes the handler's String branch, so the listener gets onError(990001,
                // "onUncaughtException").
                sendResult(handler, 1, "onUncaughtException");
            }
        };
        // Clicks go to ReportHelper and to AdErrorReporter with 0, closes only to AdErrorReporter
        // with 1, and errors only to ReportHelper.
        statusCallback = new StatusCallback() {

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
        // Overwritten from the config on each load, before the load thread starts. Example:
        // notifyEnabled true with protocolVersion 1 skips buildJson, while protocolVersion 2 runs
        // it.
        voiceConfig.notifyEnabled = config.notifyEnabled;
        voiceConfig.protocolVersion = config.protocolVersion;
        // report data is only prepared when notifying with a protocol version above 1
        if (voiceConfig.notifyEnabled && voiceConfig.protocolVersion > 1) {
            voiceConfig.buildJson(adRequest);
        }
        LoadTask.Builder<ZJVoiceAd> builder = new LoadTask.Builder<>();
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
    public AdLoader<ZJVoiceAd> createLoader(AdSlotConfig slot, LoadTask.AdLoadCallback<ZJVoiceAd> callback) {
        // Only adType 7 gets a loader and every other type returns null; each loader receives the
        // same voiceConfig object.
        prepareSlot(slot);
        switch (slot.adType) {
            case 7:
                return new com.zj.zjsdkplug.internal.voice.VoiceAdLoader(callback, userId, slot, sceneId, voiceConfig);
        }
        return null;
    }

    @Override
    public void release() {
        // Asks the handler to drop pending callbacks and messages, then clears it.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        listener = null;
        adCallback = null;
        statusCallback = null;
    }

}
