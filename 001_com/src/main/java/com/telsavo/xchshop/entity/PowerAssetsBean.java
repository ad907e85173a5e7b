/*
 * Wraps one power ledger row as the nested DataData; the outer class holds no fields and only
 * serves as its namespace.
 */
package com.telsavo.xchshop.entity;

/** A power ledger row (PowerListAdapter). */
public class PowerAssetsBean {

    /**
     * num and over_num are strings, so the caller parses them before any arithmetic.
     */
    public static class DataData {
        private String remark;
        private String num;
        private String over_num;
        private String created_at;

        public String getRemark() {
            return remark;
        }

        public String getNum() {
            return num;
        }

        public String getOver_num() {
            return over_num;
        }

        public String getCreated_at() {
            return created_at;
        }
    }
}
