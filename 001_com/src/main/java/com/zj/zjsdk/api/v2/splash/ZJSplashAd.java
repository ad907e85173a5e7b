/*
 * A splash ad that also takes part in bidding through IBid. loadAd forwards to the installed
 * AdApi. The loaded ad then gets its interaction and reward listeners and is placed into a
 * container with show.
 */
package com.zj.zjsdk.api.v2.splash;

import android.app.Activity;
import android.view.ViewGroup;

import com.zj.zjsdk.api.AdApi;
import com.zj.zjsdk.api.v2.IBid;
import com.zj.zjsdk.api.v2.ZJRewardListener;
import com.zj.zjsdk.sdk.core.AdApiProvider;

public abstract class ZJSplashAd implements IBid {
    /**
     * @param activity 展示开屏的Activity
     * @param codeId   广告代码位id
     * @param width    宽度，px，0为不指定
     * @param height   高度，px，0为不指定
     * @param listener 广告加载回调
     */
    public static void loadAd(Activity activity, String codeId, int width, int height, ZJSplashAdLoadListener listener) {
        AdApi adApi = AdApiProvider.getInstance().getAdApi();
        if (adApi != null) {
            adApi.splashAd(activity, codeId, width, height, listener);
        } else {
            // No AdApi means init has not installed one. The error goes straight to the listener
            // on the caller's thread with code 999992, so the listener must not be null.
            listener.onError(999992, "SDK初始化异常");
        }
    }

    public abstract void setAdInteractionListener(ZJSplashAdInteractionListener interactionListener);

    public abstract void setRewardListener(ZJRewardListener rewardListener);

    /**
     * @param container 开屏广告的容器
     */
    public abstract void show(ViewGroup container);
}
