/*
 * Holds the parsed reply for an activity's rules. It has a status string beside the data object
 * that carries the rules text.
 */
package com.telsavo.xchshop.entity;

/** Reply of GET /xch/lottery/getActivity. */
public class TurntableRuleBean {
    private DataDataX data;

    public DataDataX getData() {
        return data;
    }

    public static class DataDataX {
        /**
         * Sits on the outer data level, next to, not inside, the object that carries rules.
         */
        private String status;
        private DataData data;

        public String getStatus() {
            return status;
        }

        public DataData getData() {
            return data;
        }

        public static class DataData {
            private String rules;

            public String getRules() {
                return rules;
            }
        }
    }
}
