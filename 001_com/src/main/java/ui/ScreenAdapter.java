/*
 * Overwrites the density fields of the activity's resources' DisplayMetrics in place.
 */
package ui;

import android.app.Activity;
import android.util.DisplayMetrics;

/**
 * Screen adaptation: scales the activity's density so that its screen is 360dp wide on every device.
 */
public class ScreenAdapter {

    private static final float DESIGN_WIDTH_DP = 360f;

    public static void adapt(Activity activity) {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        // The shorter side is used so rotation keeps the scale. A 1080x2340 screen gives 1080 /
        // 360 = 3.0 and densityDpi 480. scaledDensity keeps the font-scale ratio: 1.15 becomes
        // 3.45.
        float density = Math.min(metrics.widthPixels, metrics.heightPixels) / DESIGN_WIDTH_DP;
        metrics.scaledDensity = metrics.scaledDensity / metrics.density * density;
        metrics.density = density;
        metrics.densityDpi = (int) (density * DisplayMetrics.DENSITY_DEFAULT);
    }
}
