/*
 * Carries the payment data under data: the order's number and id, its price and its zone_type, all
 * as strings. Price must be parsed before any arithmetic, and it is null if the key is absent.
 */
package com.telsavo.xchshop.entity;

/** Reply of POST /wanlshop/pay/getPay. */
public class GetPayBean {
    private DataData data;

    public DataData getData() {
        return data;
    }

    public static class DataData {
        private String zone_type;
        private String price;
        private String order_no;
        private String order_id;

        public String getZone_type() {
            return zone_type;
        }

        public String getPrice() {
            return price;
        }

        public String getOrder_no() {
            return order_no;
        }

        public String getOrder_id() {
            return order_id;
        }
    }
}
