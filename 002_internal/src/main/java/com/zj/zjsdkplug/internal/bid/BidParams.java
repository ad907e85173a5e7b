/*
 * Builds loss parameters in three layouts. Each call returns a fresh map that holds only the
 * values passed in.
 */
package com.zj.zjsdkplug.internal.bid;

import android.util.Pair;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Loss parameters in the older formats some network versions take.
 */
public class BidParams {

    /**
     * first: the winning price reported with the loss.
     */
    public static Pair<Integer, HashMap<String, Object>> build(int reason, int winPrice, int ecpm) {
        HashMap<String, Object> params = new HashMap<>();
        // The map holds this ad's own ecpm next to the reason, apart from the winning price in
        // first.
        params.put("reason", reason);
        params.put("ecpm", ecpm);
        return new Pair<>(winPrice, params);
    }

    public static Pair<Integer, LinkedHashMap<String, String>> failParams(int adn, int reason, int winPrice) {
        // Keys keep their insertion order, and both values are strings: failParams(4, 1, 300)
        // gives 300 with {adn=4, reason=1}.
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("adn", String.valueOf(adn));
        params.put("reason", String.valueOf(reason));
        return new Pair<>(winPrice, params);
    }

    public static Map<String, Object> lossPrice(int winPrice, int reason, int adn) {
        // The values stay boxed Integers under the keys win_price, loss_reason and adn.
        Map<String, Object> params = new HashMap<>();
        params.put("win_price", winPrice);
        params.put("loss_reason", reason);
        params.put("adn", adn);
        return params;
    }
}
