/*
 * getScreenshot renders a view into a bitmap. saveScreenshotToGallery builds the album folder,
 * writes the bitmap there as a JPEG at quality 100, copies it into MediaStore and returns the
 * file's path. A failed folder or file write gives null; a failed gallery copy is only logged.
 */
package com.telsavo.xchshop.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class SavePictureUtils {

    private SavePictureUtils() {
    }

    /** The view as drawn, on white (the JPEG keeps no transparency). */
    public static Bitmap getScreenshot(View view) {
        // createBitmap rejects a zero width or height, so a view not yet laid out gives a 1 by 1
        // bitmap instead of an exception.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(view.getWidth(), 1), Math.max(view.getHeight(), 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        return bitmap;
    }

    /**
     * Writes the bitmap as album/name.jpg in the app's pictures folder, adds a copy to the
     * gallery and returns the file's path; null if the file can't be written.
     */
    public static String saveScreenshotToGallery(Context context, Bitmap bitmap, String name, String album) {
        // getExternalFilesDir returns null when shared storage is unavailable, and the app's
        // internal files folder is used then.
        File root = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File dir = new File(root != null ? root : context.getFilesDir(), album);
        File file = new File(dir, name + ".jpg");
        // An existing folder is reused. If the folder is missing and can't be created, nothing is
        // written.
        if (!dir.isDirectory() && !dir.mkdirs()) {
            return null;
        }
        // try-with-resources closes the stream on both paths, and an existing file with the same
        // name is overwritten.
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            LogUtils.e("SavePictureUtils", "save failed: " + e);
            return null;
        }
        try {
            MediaStore.Images.Media.insertImage(context.getContentResolver(), file.getAbsolutePath(), name, album);
        } catch (Exception e) {
            // The file stays usable even when the gallery refuses the copy.
            LogUtils.e("SavePictureUtils", "gallery insert failed: " + e);
        }
        return file.getAbsolutePath();
    }
}
