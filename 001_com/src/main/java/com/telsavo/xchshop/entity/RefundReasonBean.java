/*
 * Lists refund reasons as pairs of name and value strings under data; data is null when the reply
 * lacks that key.
 */
package com.telsavo.xchshop.entity;

import java.util.List;

/** Reply of GET /wanlshop/refund/refundReason. */
public class RefundReasonBean {
    private List<DataData> data;

    public List<DataData> getData() {
        return data;
    }

    public static class DataData {
        private String value;
        private String name;

        public String getValue() {
            return value;
        }

        public String getName() {
            return name;
        }
    }
}
