/*
 * Holds one tier of LoadTask's price fallback.
 */
package com.zj.zjsdkplug.internal.model;

import com.zj.zjsdkplug.internal.config.AdSlotConfig;

import java.util.LinkedList;

/**
 * One price tier: its slots are tried in order.
 */
public class PriceDiscountItem {
    /**
     * Compared with the best bid's eCPM, and truncated to an int to become the win price when a
     * slot of this tier wins.
     */
    public float pdPrice;
    public int showGenre;
    // ms to wait for each slot, 0 = the default
    public int timeout;
    public LinkedList<AdSlotConfig> slots;
}
