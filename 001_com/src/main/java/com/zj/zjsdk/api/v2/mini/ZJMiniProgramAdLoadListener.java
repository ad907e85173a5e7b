/*
 * Adapts the generic load callback to a no-argument onAdLoaded, discarding the ad object it
 * receives.
 */
package com.zj.zjsdk.api.v2.mini;

import com.zj.zjsdk.api.v2.ZJLoadListener;

/**
 * 小程序广告加载监听
 */
public abstract class ZJMiniProgramAdLoadListener implements ZJLoadListener<Object> {

    @Override
    public final void onAdLoaded(Object ad) {
        onAdLoaded();
    }

    /**
     * 广告加载成功回调
     */
    public abstract void onAdLoaded();

}
