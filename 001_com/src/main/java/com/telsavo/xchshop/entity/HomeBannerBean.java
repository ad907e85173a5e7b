/*
 * Reads a list of banner entries; only the image string of each entry is stored.
 */
package com.telsavo.xchshop.entity;

import java.util.List;

/** Reply of GET /xch/sys/carousel/list. */
public class HomeBannerBean {
    private List<DataData> data;

    public List<DataData> getData() {
        return data;
    }

    public static class DataData {
        private String image;

        public String getImage() {
            return image;
        }
    }
}
