/*
 * Gives app-wide constants and reads the installed version name from the package manager.
 */
package com.telsavo.xchshop.other;

import android.app.Application;
import android.content.pm.PackageManager;

import com.telsavo.xchshop.app.MyApplication;

/**
 * App-wide settings.
 */
public class AppConfig {

    /** A mainland mobile number: 11 digits starting with 1. */
    public static final String RegexMOBILE = MMkvBean.RegexMOBILE;

    private AppConfig() {
    }

    /** The installed versionName of this app; "" if it can't be read. */
    public static String getVersionName() {
        Application app = MyApplication.getInstance();
        try {
            // Asks for this app's own package with no extra flags, taking the package name from
            // the running application.
            return app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // Returns an empty string, never null, so callers can show or concatenate the result
            // directly.
            return "";
        }
    }
}
