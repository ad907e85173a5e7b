/*
 * Holds one reply object with two string fields, remain_time and p_mobile, read through getData()
 * and the nested getters.
 */
package com.telsavo.xchshop.entity;

/** Reply of GET /wanlshop/user/getChangetime. */
public class ChangeBean {
    private DataData data;

    public DataData getData() {
        return data;
    }

    public static class DataData {
        private String remain_time;
        private String p_mobile;

        public String getRemain_time() {
            return remain_time;
        }

        public String getP_mobile() {
            return p_mobile;
        }
    }
}
