/*
 * Holds the single code string under data; it is null when data or code is absent from the reply.
 */
package com.telsavo.xchshop.entity;

/** Reply of GET /wanlshop/user/code. */
public class InvitationBean {
    private DataData data;

    public DataData getData() {
        return data;
    }

    public static class DataData {
        private String code;

        public String getCode() {
            return code;
        }
    }
}
