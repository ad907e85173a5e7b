/*
 * Three unrelated helpers: an MD5 signature over a parameter map, the app's own versionCode, and a
 * check for whether another package is installed. The package manager helpers turn a missing
 * package into 0 or false rather than throwing.
 */
package com.telsavo.xchshop.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.core.content.pm.PackageInfoCompat;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.TreeMap;

public class Utils {

    private Utils() {
    }

    /**
     * Signature of a request's parameters: the entries sorted by key, joined as "k1=v1&k2=v2",
     * then MD5 as 32 lower-case hex digits. The server computes the same over what it receives
     * (less "sign") and compares it case-insensitively.
     */
    public static String toSign(Map<String, String> params) {
        StringBuilder text = new StringBuilder();
        // A TreeMap orders the keys by String order, so {b=2, a=1} always joins as "a=1&b=2"
        // whatever the input map's order. A null key throws, and a null value is written as
        // "null".
        for (Map.Entry<String, String> entry : new TreeMap<>(params).entrySet()) {
            if (text.length() > 0) {
                text.append('&');
            }
            text.append(entry.getKey()).append('=').append(entry.getValue());
        }
        try {
            // The joined text is hashed as UTF-8 bytes, so non-ASCII values give the same
            // signature on any platform.
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.toString().getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // b & 0xff turns each byte into 0 to 255, and %02x pads it to two lower-case
                // digits: 10 gives "0a" and -1 gives "ff". Sixteen bytes give 32 characters.
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide MD5; if it is missing anyway, the checked exception
            // is rethrown unchecked.
            throw new IllegalStateException(e);
        }
    }

    /** The installed versionCode of this app; 0 if it can't be read. */
    public static int getVersionCode(Context context) {
        try {
            // getLongVersionCode joins versionCodeMajor with versionCode. The int cast keeps the
            // low 32 bits, which are the plain versionCode.
            return (int) PackageInfoCompat.getLongVersionCode(
                    context.getPackageManager().getPackageInfo(context.getPackageName(), 0));
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    /** Whether the app with this package name is installed; an empty name counts as not installed. */
    public static boolean checkInstalled(Context context, String packageName) {
        if (TextUtils.isEmpty(packageName)) return false;
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (Exception e) {
            // Any failure, such as NameNotFoundException for a missing package, counts as not
            // installed.
            return false;
        }
    }
}
