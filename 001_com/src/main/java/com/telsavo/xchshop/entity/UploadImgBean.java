/*
 * Holds the file_path returned after an upload, under a single data object.
 */
package com.telsavo.xchshop.entity;

/** Reply of GET /upload/upload. */
public class UploadImgBean {
    private DataData data;

    public DataData getData() {
        return data;
    }

    public static class DataData {
        private String file_path;

        public String getFile_path() {
            return file_path;
        }
    }
}
