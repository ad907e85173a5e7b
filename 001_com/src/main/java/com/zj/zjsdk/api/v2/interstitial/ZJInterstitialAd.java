/*
 * Static entry points for loading an interstitial ad; every overload funnels into the six-argument
 * loadAd. That method runs a compliance check on the activity first, and only inside its callback
 * asks the AdApiProvider singleton for the AdApi. Load results, including the initialisation
 * error, go to the listener. The abstract instance methods are what a loaded ad offers for
 * showing, reward and interaction callbacks, and validity checks.
 */
package com.zj.zjsdk.api.v2.interstitial;

import android.app.Activity;

import com.zj.zjsdk.api.AdApi;
import com.zj.zjsdk.api.v2.IBid;
import com.zj.zjsdk.api.v2.ZJRewardListener;
import com.zj.zjsdk.sdk.compliance.ComplianceCheckHelper;
import com.zj.zjsdk.sdk.core.AdApiProvider;

public abstract class ZJInterstitialAd implements IBid {

    /**
     * @param activity         加载广告的时候需要activity
     * @param codeId           广告代码ID
     * @param rewardCustomData 自定义透传给服务器的 数据
     * @param forceLandscape   强制横屏播放
     * @param imgType          图片类型
     * @param listener         加载回调
     */
    public static void loadAd(final Activity activity,
                              final String codeId,
                              final String rewardCustomData,
                              final boolean forceLandscape,
                              final int imgType,
                              final ZJInterstitialAdLoadListener listener) {
        // The AdApi lookup sits inside the callback, so nothing is loaded unless
        // ComplianceCheckHelper invokes it.
        ComplianceCheckHelper.check(activity, new ComplianceCheckHelper.Callback() {
            @Override
            public void callback() {
                AdApi adApi = AdApiProvider.getInstance().getAdApi();
                if (adApi != null) {
                    adApi.interstitialAd(activity, codeId, rewardCustomData, forceLandscape, imgType, listener);
                } else {
                    // With no AdApi available the listener receives error code 999992 instead of a
                    // load; a null listener would throw a NullPointerException here.
                    listener.onError(999992, "SDK初始化异常");
                }
            }
        });
    }

    public static void loadAd(Activity activity,
                              String codeId,
                              String rewardCustomInfo,
                              boolean forceLandscape,
                              ZJInterstitialAdLoadListener listener) {
        loadAd(activity, codeId, rewardCustomInfo, forceLandscape, 0, listener);
    }

    public static void loadAd(Activity activity,
                              String codeId,
                              boolean forceLandscape,
                              ZJInterstitialAdLoadListener listener) {
        // Passes null as the custom data, and imgType then defaults to 0 through the five-argument
        // overload.
        loadAd(activity, codeId, null, forceLandscape, listener);
    }

    /**
     * 激励信息结果回调
     *
     * @param rewardListener 激励类型广告的回调事件
     */
    public abstract void setRewardListener(ZJRewardListener rewardListener);

    /**
     * 展示广告
     *
     * @param activity 加载广告的时候需要activity
     */
    public abstract void show(Activity activity);

    /**
     * 设置广告交互回调
     *
     * @param adInteractionListener 广告交互回调事件
     */
    public abstract void setAdInteractionListener(ZJInterstitialAdInteractionListener adInteractionListener);

    /**
     * 广告是否有效
     * <p>
     * 由于广告具有有效期，所以在使用前需要判断一次广告是否有效
     *
     * @return 广告是否有效
     */
    public abstract boolean isValid();
}
