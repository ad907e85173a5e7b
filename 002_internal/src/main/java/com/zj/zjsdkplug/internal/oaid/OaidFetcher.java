/*
 * Asks OaidHelper for the device's OAID and stores whatever it answers in SdkConfig, where
 * CommonParams reads it into every report.
 */
package com.zj.zjsdkplug.internal.oaid;

import android.content.Context;

import com.zj.zjsdkplug.internal.config.SdkConfig;
import com.zj.zjsdkplug.internal.identifier.callback.OaidCallback;

public class OaidFetcher {
    // asks the OAID library; the id it gives is stored in SdkConfig
    public static void requestOaid(Context context) {
        OaidHelper.init(context, new OaidCallback() {
            @Override
            public void onOaid(String oaid) {
                SdkConfig.getInstance().setOaid(oaid);
            }
        });
    }
}
