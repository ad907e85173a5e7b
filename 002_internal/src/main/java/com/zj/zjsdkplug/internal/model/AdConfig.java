/*
 * Holds the settings of one ad id as LoadTask reads them.
 */
package com.zj.zjsdkplug.internal.model;

import com.zj.zjsdkplug.internal.config.AdSlotConfig;

import java.util.LinkedList;
import java.util.List;

/**
 * The config of one ZJ ad id: its bidding slots and its price tiers, highest price first.
 */
public class AdConfig {
    public String adId;
    public int adType;
    // is_service: the rewarded ad notifies the media's server
    public boolean notifyEnabled;
    // reward_ver
    public int protocolVersion;
    public boolean pdCache;
    public int requestVersion;
    public boolean verifyParams;
    /**
     * Either list may be null, and LoadTask then skips that phase.
     */
    public List<AdSlotConfig> hbItems;
    public LinkedList<PriceDiscountItem> discountItems;
}
