// Stand-in for PictureSelector v2 (com.luck.picture.lib): one picked media file.
package com.luck.picture.lib.entity;

public class LocalMedia {
    private String path;
    /** The cropped file; null when cropping is off. */
    private String cutPath;
    private String fileName;
    private String mimeType;

    public LocalMedia(String path, String cutPath, String fileName, String mimeType) {
        this.path = path;
        this.cutPath = cutPath;
        this.fileName = fileName;
        this.mimeType = mimeType;
    }

    public String getCutPath() {
        return cutPath;
    }

    public String getFileName() {
        return fileName;
    }
}
