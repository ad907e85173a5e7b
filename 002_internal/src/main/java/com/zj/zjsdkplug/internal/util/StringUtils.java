/*
 * Null-tolerant string checks: null, empty and the text null in any case all count as absent, and
 * normalize turns each of them into an empty string.
 */
package com.zj.zjsdkplug.internal.util;

public class StringUtils {
    public static boolean isNotEmpty(String s) {
        return s != null && s.length() > 0;
    }

    public static String nullToEmpty(String s) {
        return s == null ? "" : s;
    }

    // a value that is neither empty nor the literal "null"
    public static boolean isValid(String s) {
        return isNotEmpty(s) && !"null".equalsIgnoreCase(s);
    }

    /**
     * The trim comes after the check, so "  " passes and comes back as "", while " null " passes
     * and comes back as "null".
     */
    public static String normalize(String s) {
        return isValid(s) ? s.trim() : "";
    }
}
