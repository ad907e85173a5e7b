/*
 * Holds the parsed reply for a credit page. It has the same nested data.data shape as the points
 * bean, but with credit in place of point. Every field is a string.
 */
package com.telsavo.xchshop.entity;

/** Reply of GET /wanlshop/money_trans/creditPage. */
public class TransferScoreBean {
    private DataDataX data;

    public DataDataX getData() {
        return data;
    }

    public static class DataDataX {
        private DataData data;

        public DataData getData() {
            return data;
        }

        public static class DataData {
            private String credit;
            private String rule;
            private String mobile;

            public String getCredit() {
                return credit;
            }

            public String getRule() {
                return rule;
            }

            public String getMobile() {
                return mobile;
            }
        }
    }
}
