/*
 * Writes slot events to the info log only, in the form "adType/slotId event E code:msg"; nothing
 * is sent over the network.
 */
package com.zj.zjsdkplug.internal.report;

import com.zj.zjsdkplug.internal.config.AdSlotConfig;
import com.zj.zjsdkplug.internal.util.Logger;

/**
 * The SDK's log of slot events (4 = error) and of clicks (flag 0) and closes (flag 1).
 */
public class AdErrorReporter {
    public static final String TAG = "AdTrack";

    public static void report(AdSlotConfig slot, int event, int code, String msg) {
        Logger.info(TAG, slot.adType + "/" + slot.slotId + " event " + event + " " + code + ":" + msg);
    }

    public static void report(AdSlotConfig slot, int flag) {
        // Any flag other than 0 is logged as a close.
        Logger.info(TAG, slot.adType + "/" + slot.slotId + (flag == 0 ? " click" : " close"));
    }
}
