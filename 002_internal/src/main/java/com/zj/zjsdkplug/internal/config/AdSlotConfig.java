/*
 * Holds mutable slot state filled from the ad config, plus the status callback and report info
 * that the loading LoadTask attaches.
 */
package com.zj.zjsdkplug.internal.config;

import com.zj.zjsdkplug.internal.callback.StatusCallback;
import com.zj.zjsdkplug.internal.report.ReportHelper;

/**
 * One network slot of a price tier or of the bidding.
 */
public class AdSlotConfig {
    // the network's placement id
    public String slotId;
    // the network, numbered as AdConfigParser.parsePlatformId
    public int adType;
    public AdParams params;
    public boolean biddingEnabled;
    public float pdPrice;
    public int startNum;
    public int loadedNum;
    public int exposedNum;
    public int limitNum;

    // set by the LoadTask that loads this slot
    public StatusCallback statusCallback;
    /**
     * AdEventDispatcher copies the request id and trade id from this field when it is built.
     */
    public ReportHelper.ReportInfo reportInfo;
}
