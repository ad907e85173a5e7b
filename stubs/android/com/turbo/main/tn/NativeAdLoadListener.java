// Stand-in for the Turbo ad SDK (com.turbo.main): native ad loading events.
package com.turbo.main.tn;

public interface NativeAdLoadListener {
    void onNativeLoaded(String placementId);

    void onNativeError(MKError error, String placementId);
}
