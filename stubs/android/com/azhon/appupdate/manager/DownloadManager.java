// Stand-in for AppUpdate 3.x (com.azhon.appupdate).
package com.azhon.appupdate.manager;

import android.content.Context;

import com.azhon.appupdate.config.UpdateConfiguration;
import com.azhon.appupdate.utils.LogUtil;

/**
 * Downloading and installing an APK is the device's and the update server's work, so download() only logs the
 * update it was asked for.
 */
public final class DownloadManager {
    private static final DownloadManager instance = new DownloadManager();
    private String apkName;
    private String apkUrl;
    private int smallIcon;
    private UpdateConfiguration configuration = new UpdateConfiguration();
    private String apkVersionName;
    private int apkVersionCode;
    private String apkDescription;

    private DownloadManager() {
    }

    /**
     * The context is not kept here, unlike AppUpdate, whose singleton stores it for its download
     * and install work.
     */
    public static DownloadManager getInstance(Context context) {
        return instance;
    }

    public DownloadManager setApkName(String apkName) {
        this.apkName = apkName;
        return this;
    }

    public DownloadManager setApkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
        return this;
    }

    public DownloadManager setSmallIcon(int smallIcon) {
        this.smallIcon = smallIcon;
        return this;
    }

    public DownloadManager setConfiguration(UpdateConfiguration configuration) {
        this.configuration = configuration;
        return this;
    }

    public DownloadManager setApkVersionName(String apkVersionName) {
        this.apkVersionName = apkVersionName;
        return this;
    }

    public DownloadManager setApkVersionCode(int apkVersionCode) {
        this.apkVersionCode = apkVersionCode;
        return this;
    }

    public DownloadManager setApkDescription(String apkDescription) {
        this.apkDescription = apkDescription;
        return this;
    }

    public void download() {
        LogUtil.e("AppUpdate", "download " + apkName + " " + apkVersionName + " (" + apkVersionCode + ") from " + apkUrl
                + (configuration.isForcedUpgrade() ? ", forced" : "") + ": " + apkDescription);
    }
}
