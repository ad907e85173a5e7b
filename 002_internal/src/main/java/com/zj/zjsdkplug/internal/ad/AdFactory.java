/*
 * Adds bidding to AdLoader: the loader gives its price and is told whether it won.
 */
package com.zj.zjsdkplug.internal.ad;

/**
 * A loader that bids: its price, and the result of the bidding.
 */
public interface AdFactory<T> extends AdLoader<T> {
    int getEcpm();

    void notifyBidResult(boolean win, int winEcpm, int ecpm, int reason, int a, int b, int c, int d);
}
