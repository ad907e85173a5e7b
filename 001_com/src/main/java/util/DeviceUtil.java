/*
 * Holds the OAID the caller sets in a static field, null until set, and creates a per-install uid
 * on first request.
 */
package util;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * Device ids for the search logs.
 */
public class DeviceUtil {

    private static String oaid;

    public static String getOaid() {
        return oaid;
    }

    public static void setOaid(String value) {
        oaid = value;
    }

    // A random id kept in the app's preferences: stable for this install when the caller gives no uid
    public static synchronized String getUid(Context context) {
        // synchronized so two first calls cannot each create and store a different UUID. apply
        // writes to disk later, but the in-memory preferences see the value at once.
        SharedPreferences prefs = context.getSharedPreferences("aggregate_search", Context.MODE_PRIVATE);
        String uid = prefs.getString("uid", null);
        if (uid == null) {
            uid = UUID.randomUUID().toString();
            prefs.edit().putString("uid", uid).apply();
        }
        return uid;
    }
}
