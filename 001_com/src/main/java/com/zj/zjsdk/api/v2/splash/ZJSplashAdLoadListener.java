/*
 * A load listener that receives the single ZJSplashAd to show.
 */
package com.zj.zjsdk.api.v2.splash;

import com.zj.zjsdk.api.v2.ZJLoadListener;

public interface ZJSplashAdLoadListener extends ZJLoadListener<ZJSplashAd> {
}
