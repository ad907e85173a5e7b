// Stand-in for Huawei ScanKit (com.huawei.hms).
package com.huawei.hms.hmsscankit;

import android.app.Activity;
import android.content.Intent;

import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;

/**
 * The camera scanner is the device's. startScan opens ScanActivity, which hands back the text given to
 * nextScanResult (what the camera would read) or RESULT_CANCELED when none.
 */
public final class ScanUtil {
    private static String nextResult;

    private ScanUtil() {
    }

    /**
     * options is ignored; ScanKit decodes only the code formats the options name.
     */
    public static void startScan(Activity activity, int requestCode, HmsScanAnalyzerOptions options) {
        activity.startActivityForResult(new Intent(activity, ScanActivity.class), requestCode);
    }

    /** The device's input: the text the next scan reads. */
    public static synchronized void nextScanResult(String text) {
        nextResult = text;
    }

    static synchronized String takeScanResult() {
        String text = nextResult;
        nextResult = null;
        return text;
    }
}
