// Stand-in for Huawei ScanKit (com.huawei.hms).
package com.huawei.hms.hmsscankit;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.huawei.hms.ml.scan.HmsScan;

/**
 * The scanner screen; it finishes at once with the scanned code as the "SCAN_RESULT" extra, or RESULT_CANCELED
 * when nothing was scanned.
 */
public class ScanActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String text = ScanUtil.takeScanResult();
        if (text != null) {
            setResult(RESULT_OK, new Intent().putExtra("SCAN_RESULT", new HmsScan(text)));
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
