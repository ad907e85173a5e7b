/*
 * Returns the orders created by one submit as a list, so one submit can yield several entries.
 * Each entry has price, order_no and order_id as strings. The list is null when the key is
 * missing.
 */
package com.telsavo.xchshop.entity;

import java.util.List;

/** Reply of POST /wanlshop/order/addOrder. */
public class OrderAddSubBean {
    private DataData data;

    public DataData getData() {
        return data;
    }

    public static class DataData {
        private List<ListData> list;

        public List<ListData> getList() {
            return list;
        }

        public static class ListData {
            private String price;
            private String order_no;
            private String order_id;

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
}
