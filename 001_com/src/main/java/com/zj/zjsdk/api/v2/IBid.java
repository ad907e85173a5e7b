/*
 * Bidding hooks an ad exposes: its eCPM, and notice of a win or a loss.
 */
package com.zj.zjsdk.api.v2;

/**
 * 竞价
 */
public interface IBid {
    int getECPM();

    void win(int secondPrice);

    void lose(int winPrice, String winPlatform, String reason);
}
