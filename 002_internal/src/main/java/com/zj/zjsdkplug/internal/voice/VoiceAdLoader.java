/*
 * Loads a voice-read ad for one slot and wraps it for the caller. loadAd builds an AdSlot from the
 * ReportRequest and the slot config, and passes the loader itself as the load listener. On
 * success, onAdLoadSuccess creates a VoiceAdImpl and reports the loader as loaded. On failure,
 * onAdLoadError reports the error. Each of these then nulls the callback, so only the first
 * outcome is delivered. VoiceAdImpl forwards the SDK's show, close, error and reward events to an
 * AdEventDispatcher, passing itself as the AdEventCallback, and maps the resulting onEvent calls
 * to the app's ZJVoiceAdInteractionListener.
 */
package com.zj.zjsdkplug.internal.voice;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;

import com.xlx.speech.voicereadsdk.bean.AdSlot;
import com.xlx.speech.voicereadsdk.entrance.SpeechVoiceSdk;
import com.xlx.speech.voicereadsdk.entrance.VoiceAdListener;
import com.xlx.speech.voicereadsdk.entrance.VoiceAdLoadListener;
import com.zj.zjsdk.ad.ZjAdError;
import com.zj.zjsdk.api.v2.voice.ZJVoiceAd;
import com.zj.zjsdk.api.v2.voice.ZJVoiceAdInteractionListener;
import com.zj.zjsdkplug.internal.ad.AdEventDispatcher;
import com.zj.zjsdkplug.internal.ad.AdLoader;
import com.zj.zjsdkplug.internal.core.SdkManager;
import com.zj.zjsdkplug.internal.load.callback.AdLoadCallback;
import com.zj.zjsdkplug.internal.request.ReportRequest;
import com.zj.zjsdkplug.internal.config.AdSlotConfig;
import com.zj.zjsdkplug.internal.util.Logger;
import com.zj.zjsdkplug.internal.util.StringUtils;

public class VoiceAdLoader implements AdLoader<ZJVoiceAd>, VoiceAdLoadListener {

    /**
     * Joined with the exception's class name for load failures. For example:
     * "--901_NullPointerException".
     */
    public static final String ERROR_PREFIX = "--901";

    public final long createdTime;
    public final String userId;
    public final AdSlotConfig resource;
    public final String nickname;

    public AdLoadCallback<ZJVoiceAd> callback;
    public ReportRequest mediaConfig;
    public VoiceAdImpl voiceAd;

    public VoiceAdLoader(AdLoadCallback<ZJVoiceAd> callback, String userId, AdSlotConfig resource, String nickname, ReportRequest mediaConfig) {
        this.callback = callback;
        // The start time is copied from the callback and later handed to each ad's
        // AdEventDispatcher.
        this.createdTime = callback.getStartTime();
        this.userId = userId;
        this.resource = resource;
        this.nickname = nickname;
        this.mediaConfig = mediaConfig;
    }

    @Override
    public void loadAd() {
        // A null callback means an outcome has already been delivered, so the call does nothing.
        if (callback == null) {
            return;
        }
        Context context = SdkManager.appInfo.get().getContext();
        if (context == null) {
            callback.onLoadFailed(this, 992012, "Context为空");
            return;
        }
        try {
            AdSlot.Builder builder = new AdSlot.Builder()
                    .setUserId(mediaConfig.userId)
                    .setResourceId(resource.slotId);
            if (StringUtils.isNotEmpty(nickname)) {
                builder.setNickname(nickname);
            }
            // The JSON body is attached as media extra only when notifyEnabled is set.
            if (mediaConfig.notifyEnabled) {
                builder.setMediaExtra(mediaConfig.jsonBody);
            }

            SpeechVoiceSdk.getAdManger().loadVoiceAd(context, builder.build(), this);
            // mediaConfig is dropped once the request is handed to the SDK, so a second loadAd on
            // the same loader ends in the catch below.
            mediaConfig = null;
        } catch (Throwable error) {
            callback.onLoadFailed(this, 992002, ERROR_PREFIX + "_" + error.getClass().getSimpleName());
        }
    }

    @Override
    public AdSlotConfig getConfig() {
        return resource;
    }

    @Override
    public ZJVoiceAd createAd() {
        return voiceAd;
    }

    @Override
    public boolean isValid() {
        // Becomes true only after onAdLoadSuccess has built the ad.
        return voiceAd != null;
    }

    public void onAdLoadSuccess(String data) {
        if (callback != null) {
            voiceAd = new VoiceAdImpl(this);
            callback.onLoaded(this);
            callback = null;
        }
    }

    public void onAdLoadError(int errorCode, String errorMessage) {
        if (callback != null) {
            callback.onLoadFailed(this, errorCode, errorMessage);
            callback = null;
        }
    }

    public static final class VoiceAdImpl extends ZJVoiceAd implements AdEventDispatcher.AdEventCallback, VoiceAdListener {

        public AdEventDispatcher dispatcher;

        public ZJVoiceAdInteractionListener interactionListener;

        public VoiceAdImpl(VoiceAdLoader loader) {
            // Passes the loader's start time, user, slot config and type code 9 to the dispatcher,
            // with this object as the receiver of its events.
            dispatcher = new AdEventDispatcher(loader.createdTime, 9, loader.userId, loader.resource, this);
        }

        @Override
        public void onAdShow() {
            if (dispatcher != null) {
                dispatcher.dispatchShow();
            }
        }

        @Override
        public void onAdClose() {
            if (dispatcher != null) {
                dispatcher.dispatchClose();
            }
        }

        @Override
        public void onAdError(int errorCode) {
            if (dispatcher != null) {
                // SDK error codes are reported as 993006, with the original code as the message
                // text. For example, SDK code 5 becomes (993006, "5").
                dispatcher.dispatchError(993006, String.valueOf(errorCode));
            }
        }

        @Override
        public void onRewardVerify(String tag, String value, String rewardInfo) {
            if (dispatcher != null) {
                dispatcher.onReward(rewardInfo);
            }
        }

        @Override
        public void setInteractionListener(@NonNull ZJVoiceAdInteractionListener listener) {
            interactionListener = listener;
        }

        @Override
        public void showAd(@NonNull Activity context) {
            try {
                // If showVoiceAd throws, the exception is logged and reported through the
                // dispatcher as 993002 with the exception's class name.
                SpeechVoiceSdk.getAdManger().showVoiceAd(context, this);
            } catch (Throwable error) {
                Logger.error(ERROR_PREFIX, "showVoiceAd error", error);
                if (dispatcher != null) {
                    dispatcher.dispatchError(993002, error.getClass().getSimpleName());
                }
            }
        }

        /**
         * Clearing both references turns every later SDK callback and onEvent into a no-op.
         */
        public final void release() {
            dispatcher = null;
            interactionListener = null;
        }

        @Override
        public void onEvent(int event, Object data) {
            if (interactionListener == null) {
                return;
            }
            // Events 2, 4, 6 and 9 map to the listener's error, show, reward and close calls; any
            // other event is ignored.
            switch (event) {
                case 2:
                    int code = 993001;
                    String message;
                    try {
                        // If data is not a ZjAdError, the cast throws. If it is null, getErrorCode
                        // throws. Either way the listener receives 993001 with the exception's
                        // class name, such as ClassCastException or NullPointerException.
                        ZjAdError error = (ZjAdError) data;
                        code = error.getErrorCode();
                        message = error.getErrorMsg();
                    } catch (Throwable error) {
                        message = error.getClass().getSimpleName();
                    }
                    interactionListener.onVoiceAdError(code, message);
                    release();
                    break;
                case 4:
                    interactionListener.onVoiceAdShow();
                    break;
                case 6:
                    // Reward data that is not a String is reported as "0".
                    String result = data instanceof String ? (String) data : "0";
                    interactionListener.onVoiceAdReward(result);
                    break;
                case 9:
                    interactionListener.onVoiceAdClose();
                    release();
                    break;
            }
        }
    }
}
