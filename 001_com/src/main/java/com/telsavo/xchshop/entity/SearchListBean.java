/*
 * Holds the search keyword list: data is an array whose entries expose only keywords, and data is
 * null when the reply lacks that key.
 */
package com.telsavo.xchshop.entity;

import java.util.List;

/** Reply of GET /wanlshop/common/searchList. */
public class SearchListBean {
    private List<DataData> data;

    public List<DataData> getData() {
        return data;
    }

    public static class DataData {
        private String keywords;

        public String getKeywords() {
            return keywords;
        }
    }
}
