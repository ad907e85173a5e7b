/*
 * A process-wide holder of the AdApi. The field is volatile, so an API set on one thread is seen
 * by loadAd calls on any other.
 */
package com.zj.zjsdk.sdk.core;

import com.zj.zjsdk.api.AdApi;

/**
 * Holds the AdApi; it stays null until the SDK has initialised.
 */
public class AdApiProvider {
    private static final AdApiProvider INSTANCE = new AdApiProvider();

    private volatile AdApi adApi;

    public static AdApiProvider getInstance() {
        return INSTANCE;
    }

    public AdApi getAdApi() {
        return adApi;
    }

    public void setAdApi(AdApi adApi) {
        this.adApi = adApi;
    }
}
