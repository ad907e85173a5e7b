/*
 * Reads one string from a named preferences file via the SDK's application context. It returns
 * null, not def, when there is no context or the read throws.
 */
package com.zj.zjsdkplug.internal.config;

import android.content.Context;

import com.zj.zjsdkplug.internal.core.SdkManager;

public class SharedPrefsHelper {

    public static String getSharedString(String fileName, String key, String def) {
        try {
            Context ctx = SdkManager.AppInfo.getInstance().getContext();
            if (ctx != null) {
                return ctx.getSharedPreferences(fileName, 0).getString(key, def);
            }
        } catch (Throwable ignore) {
        }
        return null;
    }
}
