/*
 * Colors the status bar from a color resource, first adding the flag without which the window does
 * not draw the bar's background.
 */
package util;

import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.ColorRes;

public class WindowUtil {

    public static void setStatusBarColor(Window window, @ColorRes int colorRes) {
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(window.getContext().getResources().getColor(colorRes));
    }
}
