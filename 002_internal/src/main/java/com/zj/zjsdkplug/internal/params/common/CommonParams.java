/*
 * Builds the device fields added to every page event: platform, OS version, model, and the uuid
 * and OAID held in SdkConfig.
 */
package com.zj.zjsdkplug.internal.params.common;

import android.os.Build;

import com.zj.zjsdkplug.internal.config.SdkConfig;

import java.util.HashMap;
import java.util.Map;

/**
 * The device fields every report carries.
 */
public class CommonParams {
    private static final CommonParams INSTANCE = new CommonParams();

    public static CommonParams getInstance() {
        return INSTANCE;
    }

    public String getDeviceId() {
        return SdkConfig.getInstance().getUuid();
    }

    public Map<String, Object> toMap() {
        // A new map is built and read at each call, so an OAID stored later shows up in later
        // reports, and callers may add their own keys to it.
        Map<String, Object> map = new HashMap<>();
        map.put("os", "android");
        map.put("os_version", Build.VERSION.RELEASE);
        map.put("model", Build.MODEL);
        map.put("uuid", getDeviceId());
        map.put("oaid", SdkConfig.getInstance().getOaid());
        return map;
    }
}
