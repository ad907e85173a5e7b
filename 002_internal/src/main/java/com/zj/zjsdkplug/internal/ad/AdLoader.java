/*
 * Contract for one slot's loader: loadAd starts the load, isValid says whether the result is still
 * usable, and createAd hands it over.
 */
package com.zj.zjsdkplug.internal.ad;

import com.zj.zjsdkplug.internal.config.AdSlotConfig;

/**
 * Loads one slot from one network; createAd hands the loaded ad over.
 */
public interface AdLoader<T> {
    void loadAd();

    boolean isValid();

    AdSlotConfig getConfig();

    T createAd();
}
