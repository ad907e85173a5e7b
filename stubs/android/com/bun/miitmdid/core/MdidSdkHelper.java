// Stand-in for the MSA OAID SDK: this host has no device identifier service, so the listener
// hears "not supported" with an empty id.
package com.bun.miitmdid.core;

import android.content.Context;

import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;

public class MdidSdkHelper {

    /** The code InitSdk returns: the device offers no identifier service. */
    public static final int DEVICE_NOSUPPORT = 1;

    public static int InitSdk(Context context, boolean isLogOn, IIdentifierListener listener) {
        listener.OnSupport(false, new IdSupplier() {
            @Override
            public String getOAID() {
                return "";
            }
        });
        return DEVICE_NOSUPPORT;
    }
}
