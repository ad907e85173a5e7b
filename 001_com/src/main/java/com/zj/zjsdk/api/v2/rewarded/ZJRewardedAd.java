package com.zj.zjsdk.api.v2.rewarded;

import com.zj.zjsdk.api.v2.interstitial.ZJInterstitialAd;

/**
 * A rewarded video; it answers ZJInterstitialAd.loadAd like an interstitial.
 */
public abstract class ZJRewardedAd extends ZJInterstitialAd {
}
