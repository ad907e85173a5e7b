/*
 * A load listener that receives a single ZJInterstitialAd, not a list.
 */
package com.zj.zjsdk.api.v2.interstitial;

import com.zj.zjsdk.api.v2.ZJLoadListener;

public interface ZJInterstitialAdLoadListener extends ZJLoadListener<ZJInterstitialAd> {
}
