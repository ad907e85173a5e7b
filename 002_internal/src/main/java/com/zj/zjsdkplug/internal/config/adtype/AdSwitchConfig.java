/*
 * Answers from whatever settings AdIdResolver holds at call time, so every type reads as
 * unsupported before the config has loaded.
 */
package com.zj.zjsdkplug.internal.config.adtype;

import com.zj.zjsdkplug.internal.config.media.AdIdResolver;
import com.zj.zjsdkplug.internal.model.AdConfig;

/**
 * Which ad types the app can show: those its ad config has an ad id of (AdConfigParser.parseAdType
 * numbering).
 */
public class AdSwitchConfig {

    private static final AdSwitchConfig INSTANCE = new AdSwitchConfig();

    public static AdSwitchConfig getInstance() {
        return INSTANCE;
    }

    public boolean isAdTypeSupported(Integer adType) {
        for (AdConfig config : AdIdResolver.getInstance().getSettings().adConfigs.values()) {
            // adType must not be null, because comparing it with an int unboxes it. Each call
            // scans every ad id.
            if (config.adType == adType) {
                return true;
            }
        }
        return false;
    }

    public boolean isContentAdSupported() {
        // Type 8 is checked here and type 15 below, both in AdConfigParser.parseAdType numbering.
        return isAdTypeSupported(8);
    }

    public boolean isNovelAdSupported() {
        return isAdTypeSupported(15);
    }
}
