/*
 * Holds the parsed reply for a points page: point, rule and mobile, two data levels deep
 * (getData().getData()). All three fields are strings, with no checks.
 */
package com.telsavo.xchshop.entity;

/** Reply of GET /wanlshop/money_trans/pointPage. */
public class TransferBehaviorBean {
    private DataDataX data;

    public DataDataX getData() {
        return data;
    }

    public static class DataDataX {
        /**
         * Null when the reply has no inner data object; callers reach the fields only through it.
         */
        private DataData data;

        public DataData getData() {
            return data;
        }

        public static class DataData {
            private String point;
            private String rule;
            private String mobile;

            public String getPoint() {
                return point;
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
