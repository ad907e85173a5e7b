/*
 * Wraps a slot's params JSON, which is never null; a missing key reads as an empty string or the
 * given default.
 */
package com.zj.zjsdkplug.internal.config;

import org.json.JSONObject;

/**
 * The "params" object of a slot.
 */
public class AdParams {
    public final JSONObject json;

    public AdParams(JSONObject json) {
        this.json = json != null ? json : new JSONObject();
    }

    public String getString(String key) {
        return json.optString(key, "");
    }

    public int getInt(String key, int def) {
        return json.optInt(key, def);
    }

    public boolean isDownloadConfirm() {
        // A flag is on only for the value 1. A missing key or any other number reads as off.
        return getInt("download_confirm", 0) == 1;
    }

    public boolean isBiddingAvailable() {
        return getInt("bidding", 0) == 1;
    }
}
