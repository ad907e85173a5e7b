/*
 * Public entry point of the ad SDK. init forwards the context, app id and listener unchanged to
 * the SdkManager singleton and keeps no state here. getSdkVersion returns the SDK_VERSION constant
 * whatever context is passed.
 */
package com.zj.zjsdk;

import android.content.Context;

import com.zj.zjsdkplug.internal.core.SdkManager;

/**
 * 聚合广告SDK入口
 */
public class ZjSdk {

    public static final String SDK_VERSION = "2.4.21";

    /**
     * 初始化回调，在主线程回调
     */
    public interface ZjSdkInitListener {
        void onInitSuccess();

        void onInitFailed(int code, String msg);
    }

    /**
     * 初始化SDK：读取广告配置，成功后才能加载广告
     *
     * @param context  Context
     * @param appId    媒体id
     * @param listener 初始化回调，可为null
     */
    public static void init(Context context, String appId, ZjSdkInitListener listener) {
        SdkManager.getInstance().init(context, appId, listener);
    }

    public static String getSdkVersion(Context context) {
        return SDK_VERSION;
    }
}
