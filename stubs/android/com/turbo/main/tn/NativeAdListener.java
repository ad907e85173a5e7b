// Stand-in for the Turbo ad SDK (com.turbo.main): events of a shown native ad.
package com.turbo.main.tn;

public interface NativeAdListener {
    void onNativeADExposed(MKAdInfo adInfo);

    void onNativeADClicked(MKAdInfo adInfo);
}
