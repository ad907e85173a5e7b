/*
 * Logging helpers: isDebug asks Android on every call whether tag AGS allows DEBUG; d always
 * writes the debug line.
 */
package util;

import android.util.Log;

/**
 * Debug logs of the search library, on when the tag AGS is loggable (adb shell setprop log.tag.AGS DEBUG).
 */
public class LogUtil {

    public static boolean isDebug() {
        return Log.isLoggable("AGS", Log.DEBUG);
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
