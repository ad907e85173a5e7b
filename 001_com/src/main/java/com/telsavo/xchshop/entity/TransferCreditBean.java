/*
 * Holds the parsed reply for an exchange setup: credit, rule, mobile and point_rate under
 * getData().getData(). All are strings left unparsed.
 */
package com.telsavo.xchshop.entity;

/** Reply of GET /xch/credit/initExchange. */
public class TransferCreditBean {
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
            /**
             * The rate arrives as a string; any arithmetic with credit needs parsing by the caller
             * first.
             */
            private String point_rate;

            public String getCredit() {
                return credit;
            }

            public String getRule() {
                return rule;
            }

            public String getMobile() {
                return mobile;
            }

            public String getPoint_rate() {
                return point_rate;
            }
        }
    }
}
