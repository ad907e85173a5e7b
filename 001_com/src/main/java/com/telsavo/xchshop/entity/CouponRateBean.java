/*
 * Wraps one rate string under data, which callers must parse before any arithmetic.
 */
package com.telsavo.xchshop.entity;

/** Reply of GET /wanlshop/product/couponRate. */
public class CouponRateBean {
    private DataData data;

    public DataData getData() {
        return data;
    }

    public static class DataData {
        private String rate;

        public String getRate() {
            return rate;
        }
    }
}
