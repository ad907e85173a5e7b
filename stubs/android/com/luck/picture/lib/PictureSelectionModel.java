// Stand-in for PictureSelector v2 (com.luck.picture.lib).
package com.luck.picture.lib;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Collections;

/**
 * The gallery is the device's, so this stand-in "picks" one picture itself: a solid-colour PNG at the crop's
 * aspect ratio, written to the app's cache dir and handed back on the main thread.
 */
public final class PictureSelectionModel {
    private final Activity activity;
    private final int mimeType;
    private int themeId;
    private int selectionMode;
    private int maxSelectNum = 1;
    private boolean compress;
    private boolean crop;
    private int aspectX = 1;
    private int aspectY = 1;
    private ImageEngine imageEngine;

    PictureSelectionModel(Activity activity, int mimeType) {
        this.activity = activity;
        this.mimeType = mimeType;
    }

    public PictureSelectionModel theme(int themeId) {
        this.themeId = themeId;
        return this;
    }

    public PictureSelectionModel selectionMode(int selectionMode) {
        this.selectionMode = selectionMode;
        return this;
    }

    /**
     * Stored only: nothing is compressed here, while PictureSelector compresses the picked picture
     * when this is on.
     */
    public PictureSelectionModel isCompress(boolean compress) {
        this.compress = compress;
        return this;
    }

    public PictureSelectionModel isEnableCrop(boolean crop) {
        this.crop = crop;
        return this;
    }

    public PictureSelectionModel withAspectRatio(int x, int y) {
        aspectX = Math.max(1, x);
        aspectY = Math.max(1, y);
        return this;
    }

    public PictureSelectionModel maxSelectNum(int maxSelectNum) {
        this.maxSelectNum = maxSelectNum;
        return this;
    }

    public PictureSelectionModel imageEngine(ImageEngine imageEngine) {
        this.imageEngine = imageEngine;
        return this;
    }

    public void forResult(OnResultCallbackListener<LocalMedia> listener) {
        Handler main = new Handler(Looper.getMainLooper());
        File file = new File(activity.getCacheDir(), "picked_" + System.currentTimeMillis() + ".png");
        // at most 400 px on the longer side, keeping the crop's aspect ratio
        float scale = 400f / Math.max(aspectX, aspectY);
        Bitmap picture = Bitmap.createBitmap(Math.max(1, Math.round(aspectX * scale)),
                Math.max(1, Math.round(aspectY * scale)), Bitmap.Config.ARGB_8888);
        picture.eraseColor(0xFF4A90E2);
        try (OutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            main.post(listener::onCancel);
            return;
        } finally {
            picture.recycle();
        }
        // With crop on, the cut path is the uncropped file itself, while PictureSelector crops the
        // picture and gives the new file's path.
        LocalMedia media = new LocalMedia(file.getAbsolutePath(), crop ? file.getAbsolutePath() : null,
                file.getName(), "image/png");
        main.post(() -> listener.onResult(Collections.singletonList(media)));
    }
}
