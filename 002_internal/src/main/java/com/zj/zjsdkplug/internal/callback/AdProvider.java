/*
 * CommonAdLoader passes itself to LoadTask as the provider, and its subclasses choose a loader by
 * the slot's network number.
 */
package com.zj.zjsdkplug.internal.callback;

import com.zj.zjsdkplug.internal.ad.AdLoader;
import com.zj.zjsdkplug.internal.config.AdSlotConfig;
import com.zj.zjsdkplug.internal.loading.LoadTask;

/**
 * Makes the loader of a slot; null when no loader serves its network.
 */
public interface AdProvider<T> {
    AdLoader<T> createLoader(AdSlotConfig slot, LoadTask.AdLoadCallback<T> callback);
}
