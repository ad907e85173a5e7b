/*
 * Holds the new user_bargain_id and the money amount as strings under data; money needs parsing
 * before any arithmetic.
 */
package com.telsavo.xchshop.entity;

/** Reply of POST xch/bargain/firstCut. */
public class FirstCutBean {
    private DataData data;

    public DataData getData() {
        return data;
    }

    public static class DataData {
        private String user_bargain_id;
        private String money;

        public String getUser_bargain_id() {
            return user_bargain_id;
        }

        public String getMoney() {
            return money;
        }
    }
}
