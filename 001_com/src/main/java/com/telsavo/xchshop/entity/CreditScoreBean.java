/*
 * Wraps one content string under data, read as getData().getContent(). data stays null when the
 * reply omits it.
 */
package com.telsavo.xchshop.entity;

/** Reply of GET /xch/pages/info. */
public class CreditScoreBean {
    private DataData data;

    public DataData getData() {
        return data;
    }

    public static class DataData {
        private String content;

        public String getContent() {
            return content;
        }
    }
}
