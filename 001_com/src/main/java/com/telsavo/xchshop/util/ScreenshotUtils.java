/*
 * Passes straight through to SavePictureUtils.saveScreenshotToGallery, so both names write,
 * register and return the same file.
 */
package com.telsavo.xchshop.util;

import android.content.Context;
import android.graphics.Bitmap;

public class ScreenshotUtils {

    private ScreenshotUtils() {
    }

    /** Same as SavePictureUtils.saveScreenshotToGallery: the saved file's path, or null. */
    public static String saveScreenshotToGallery(Context context, Bitmap bitmap, String name, String album) {
        return SavePictureUtils.saveScreenshotToGallery(context, bitmap, name, album);
    }
}
