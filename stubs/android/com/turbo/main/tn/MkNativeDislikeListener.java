// Stand-in for the Turbo ad SDK (com.turbo.main): the user closed a native ad.
package com.turbo.main.tn;

public interface MkNativeDislikeListener {
    void onAdClose(MKAdInfo adInfo);
}
