/*
 * Builds the maps a network is told the bidding result with; LinkedHashMap keeps the keys in the
 * order they are put.
 */
package com.zj.zjsdkplug.internal.bidding;

import android.util.Pair;

import java.util.LinkedHashMap;

/**
 * The parameters a network is told the bidding result with.
 */
public class BiddingParams {

    public static LinkedHashMap<String, Object> successParams(int price, int secondPrice, int reason) {
        // On a win, the map holds this ad's price, the second price and the reason, in that order.
        LinkedHashMap<String, Object> params = new LinkedHashMap<>();
        params.put("ecpm", price);
        params.put("second_price", secondPrice);
        params.put("reason", reason);
        return params;
    }

    /**
     * first: the price reported as the loss, second: the loss parameters.
     */
    public static Pair<Integer, LinkedHashMap<String, Object>> failParams(int price, int winPrice, int reason, int adn) {
        // The first argument comes back as the pair's first value, not as win_price:
        // failParams(200, 300, 1, 4) gives 200 with {win_price=300, reason=1, adn=4}.
        LinkedHashMap<String, Object> params = new LinkedHashMap<>();
        params.put("win_price", winPrice);
        params.put("reason", reason);
        params.put("adn", adn);
        return new Pair<>(price, params);
    }
}
