/*
 * Starts the device identifier SDK and forwards a non-empty OAID to an OaidCallback. init checks
 * two static flags that it shares with the listener. unsupported stops every later attempt, and
 * sdkInitializing blocks overlapping ones. isSupported probes for the SDK classes by reflection
 * before any SDK call is made. OaidListener clears sdkInitializing once a result arrives, and it
 * sets unsupported when the returned OAID is empty.
 */
package com.zj.zjsdkplug.internal.oaid;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;

import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;
import com.zj.zjsdkplug.internal.identifier.callback.OaidCallback;
import com.zj.zjsdkplug.internal.util.Logger;
import com.zj.zjsdkplug.internal.util.StringUtils;

import java.lang.reflect.Method;

public class OaidHelper {

    public static final String TAG = "OAIDSdk";

    /**
     * Both flags are static, so every caller in the process shares them. Once unsupported is set,
     * it stays set until setUnsupported(false) is called.
     */
    public static boolean sdkInitializing, unsupported;

    public static void init(Context context, final OaidCallback callback) {
        if (context == null || unsupported) {
            return;
        }

        if (!isSupported()) {
            unsupported = true;
            return;
        }

        // A second call made while an earlier attempt is still waiting for its listener returns
        // here, so InitSdk runs only once per attempt. The flag is cleared by the listener or by
        // the catch below.
        if (sdkInitializing) {
            return;
        }
        sdkInitializing = true;

        try {
            long startTime = System.currentTimeMillis();
            // the elapsed time is taken before the SDK call is made
            Logger.info(TAG, "OADIDSDKHelper:sdk init time=" + (System.currentTimeMillis() - startTime) + "--result="
                    + MdidSdkHelper.InitSdk(context.getApplicationContext(), true, new OaidListener(startTime, callback)));
        } catch (Throwable e) {
            // Any throwable, including a missing SDK class, resets the initializing flag and marks
            // the SDK unsupported, so later init calls return at the first check.
            Logger.info(TAG, "OADIDSDKHelper:oaid sdk not find ");
            sdkInitializing = false;
            unsupported = true;
        }
    }

    @SuppressLint("ObsoleteSdkInt")
    public static boolean isSupported() {
        boolean supported = false;
        // Below API 16 the method returns false without probing.
        if (Build.VERSION.SDK_INT >= 16) {
            try {
                // The value returned by the reflective call is only logged. An exception while
                // loading, looking up or invoking leaves supported false.
                Class clazz = Class.forName("com.bun.miitmdid.e");
                Method method = clazz.getMethod("a");
                Object oaidVersion = method.invoke(null);
                Logger.info(TAG, "OADIDSDKHelper:oaidVersion" + oaidVersion);
                try {
                    // Passing initialize=false locates the class without running its static
                    // initializer. The method returns true only when both probes succeed.
                    Class.forName("com.bun.miitmdid.core.MdidSdkHelper", false, OaidHelper.class.getClassLoader());
                    supported = true;
                } catch (Throwable e) {
                    Logger.info(TAG, "OADIDSDKHelper:com.bun.miitmdid.core.MdidSdkHelper oaid sdk not find");
                }
            } catch (Throwable e) {
                try {
                    Logger.info(TAG, "OADIDSDKHelper:oaidVersion fail");
                } catch (Throwable e1) {
                    Logger.info(TAG, "OADIDSDKHelper:isSupport oaid sdk not find");
                }
            }
        }
        return supported;
    }

    public static boolean setUnsupported(boolean un) {
        unsupported = un;
        return un;
    }

    public static boolean setInitializing(boolean init) {
        sdkInitializing = init;
        return init;
    }

    public static class OaidListener implements IIdentifierListener {

        public final long startTime;
        public final OaidCallback callback;

        public OaidListener(long startTime, OaidCallback callback) {
            this.startTime = startTime;
            this.callback = callback;
        }


        @Override
        public void OnSupport(boolean isSupport, IdSupplier supplier) {
        }

        /**
         * Elapsed time is measured from the startTime captured in init. A null supplier leaves
         * unsupported unchanged, and an empty OAID sets it. In every case initializing is cleared,
         * so init can run again unless unsupported is set.
         */
        public void onOaidResult(IdSupplier supplier) {
            long time = System.currentTimeMillis() - startTime;
            if (supplier != null) {
                String oaid = supplier.getOAID();
                if (StringUtils.isNotEmpty(oaid)) {
                    Logger.info(TAG, "OADIDSDKHelper:oaid time=" + time + "--OAID:" + oaid);
                    callback.onOaid(supplier.getOAID());
                } else {
                    setUnsupported(true);
                }
            }
            setInitializing(false);
        }
    }
}
