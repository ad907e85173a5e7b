// Stand-in for the Baidu mobads SDK: the listener of a splash ad.
package com.baidu.mobads.sdk.api;

public interface SplashInteractionListener {
    void onADLoaded();

    void onAdFailed(String reason);

    void onAdPresent();

    void onAdClick();

    void onAdDismissed();

    void onAdSkip();

    void onAdExposed();

    void onAdCacheFailed();

    void onAdCacheSuccess();

    void onLpClosed();
}
