/*
 * Interstitial events from show to close, plus video completion and a show error with code and
 * message.
 */
package com.zj.zjsdk.api.v2.interstitial;

public interface ZJInterstitialAdInteractionListener {
    void onInterstitialAdShow();

    void onInterstitialAdClick();

    void onInterstitialAdVideoComplete();

    void onInterstitialAdClose();

    void onInterstitialAdShowError(int code, String msg);
}
