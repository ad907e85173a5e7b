/*
 * CommonAdLoader's implementation reports clicks and errors under its own request.
 */
package com.zj.zjsdkplug.internal.callback;

import com.zj.zjsdkplug.internal.config.AdSlotConfig;

/**
 * What happens to a slot's ad after it was loaded, or to a slot that failed.
 */
public interface StatusCallback {
    void onClick(AdSlotConfig slot);

    void onClose(AdSlotConfig slot);

    void onError(AdSlotConfig slot, int code, String message);
}
