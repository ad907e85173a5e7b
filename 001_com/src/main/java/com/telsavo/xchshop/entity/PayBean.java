/*
 * Carries the payment reply, of which only data.qr_code is mapped; getData() returns null when the
 * reply has no data object.
 */
package com.telsavo.xchshop.entity;

/** Reply of POST /wanlshop/pay/payment. */
public class PayBean {
    private DataData data;

    public DataData getData() {
        return data;
    }

    public static class DataData {
        private String qr_code;

        public String getQr_code() {
            return qr_code;
        }
    }
}
