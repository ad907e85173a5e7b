// Stand-in for the Turbo ad SDK (com.turbo.main): splash ad events.
package com.turbo.main.tn;

public interface SplashAdListener {
    void onSplashAdShow(MKAdInfo adInfo);

    void onSplashAdLoad(String placementId);

    void onSplashAdError(MKError error, String placementId);

    void onSplashAdDismiss(MKAdInfo adInfo, MKSplashEyeAd splashEyeAd);
}
