/*
 * Exposes an update record: a numeric versionCode, the download link, the notes text and a title.
 */
package com.telsavo.xchshop.entity;

/** Reply of POST /wanlshop/common/update. */
public class CheckVersionBean {
    private DataData data;

    public DataData getData() {
        return data;
    }

    public static class DataData {
        /**
         * Stored as an int rather than a string, so callers can compare it numerically without
         * parsing.
         */
        private int versionCode;
        private String androidLink;
        private String content;
        private String title;

        public int getVersionCode() {
            return versionCode;
        }

        public String getAndroidLink() {
            return androidLink;
        }

        public String getContent() {
            return content;
        }

        public String getTitle() {
            return title;
        }
    }
}
