/*
 * Extends StatusCallback with a load result code for each slot of a splash request.
 */
package com.zj.zjsdkplug.internal.callback;

import com.zj.zjsdkplug.internal.config.AdSlotConfig;

public interface SplashStatusCallback extends StatusCallback {
    // a slot's load answered with this code (0 = loaded)
    void onEvent(AdSlotConfig slot, int code);
}
