/*
 * Initializes the task SDK for one user and reports the outcome to a ZJLoadListener. loadSdk first
 * checks the media id from platform config 12 and the userId. It then builds a ZJTaskConfig from
 * the TaskAdConfig and the device id, and hands it to ZJTaskSDK.init. The init listener delivers a
 * TaskAd on success, or the SDK's code and message on failure. Early failures call onError once
 * and then null the listener, so any later callback is dropped.
 */
package com.zj.zjsdkplug.internal.task;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.zj.task.ZJTaskConfig;
import com.zj.task.ZJTaskSDK;
import com.zj.zjsdk.api.v2.ZJLoadListener;
import com.zj.zjsdk.api.v2.task.ZJTaskAd;
import com.zj.zjsdkplug.internal.config.media.AdIdResolver;
import com.zj.zjsdkplug.internal.core.SdkManager;
import com.zj.zjsdkplug.internal.params.common.CommonParams;
import com.zj.zjsdkplug.internal.request.TaskAdConfig;

public class TaskLoader {

    /**
     * Joined with the exception's simple class name to form the message for unexpected errors. For
     * example: "--1301_NullPointerException".
     */
    public static final String ERROR_PREFIX = "--1301";

    public final String userId;
    public final TaskAdConfig adConfig;
    public ZJLoadListener<ZJTaskAd> listener;

    public TaskLoader(String userId, TaskAdConfig adConfig, ZJLoadListener<ZJTaskAd> listener) {
        this.userId = userId;
        this.adConfig = adConfig;
        this.listener = listener;
    }

    public void loadSdk() {
        // A listener nulled by an earlier failure makes a repeat call do nothing.
        if (listener == null) {
            return;
        }
        try {
            String mediaId = AdIdResolver.getInstance().getSettings().getPlatformConfig(12).appId;
            if (TextUtils.isEmpty(mediaId)) {
                listener.onError(992007, "渠道配置错误");
                listener = null;
            } else if (TextUtils.isEmpty(userId)) {
                listener.onError(992015, "UserId不能为空");
                listener = null;
            } else {
                Context context = SdkManager.appInfo.get().getContext();
                ZJTaskConfig conf = new ZJTaskConfig.Builder(mediaId, userId)
                        .deviceId(CommonParams.getInstance().getDeviceId())
                        .adId(adConfig.ywAppId, adConfig.ywKey, adConfig.moguAppId, adConfig.ywKey)
                        .wxAppId(adConfig.wxId)
                        .initListener(new ZJTaskConfig.InitListener() {
                            @Override
                            public void onInitSuccess() {
                                // The listener is re-checked because the error paths below may
                                // have cleared it.
                                if (listener != null) {
                                    listener.onAdLoaded(new TaskLoader.TaskAd());
                                }
                            }

                            @Override
                            public void onInitFailed(int code, @NonNull String message) {
                                if (listener != null) {
                                    listener.onError(code, message);
                                }
                            }
                        }).build();
                ZJTaskSDK.init(context, conf);
            }
        } catch (Throwable error) {
            // Any throwable from the config lookup, the builder or ZJTaskSDK.init, including a
            // missing SDK class, is reported as 992002 with the prefixed class name.
            listener.onError(992002, ERROR_PREFIX + "_" + error.getClass().getSimpleName());
            listener = null;
        }
    }

    /**
     * Each method resolves the app Context at call time through SdkManager.appInfo and returns the
     * SDK's fragment typed as Object.
     */
    public static final class TaskAd extends ZJTaskAd {

        @Override
        public Object onLoadCPAFragment() {
            return ZJTaskSDK.getCPAFragment(SdkManager.appInfo.get().getContext());
        }

        @Override
        public Object onLoadCPLFragment() {
            return ZJTaskSDK.getCPLFragment(SdkManager.appInfo.get().getContext());
        }

        @Override
        public Object onLoadHistoryFragment() {
            return ZJTaskSDK.getHistoryFragment(SdkManager.appInfo.get().getContext());
        }
    }
}
