/*
 * Serves two product list replies. The outer data holds an inner data list of goods, each with
 * zone_type, id, price, title, total_stock and image kept as strings. Callers walk
 * getData().getData() and must null-check both levels, since nothing here fills them.
 */
package com.telsavo.xchshop.entity;

import java.util.List;

/** Reply of GET /wanlshop/product/likes and GET /wanlshop/product/gift. */
public class HomeGoodsBean {
    private DataDataX data;

    public DataDataX getData() {
        return data;
    }

    public static class DataDataX {
        private List<DataData> data;

        public List<DataData> getData() {
            return data;
        }

        public static class DataData {
            private String zone_type;
            private String id;
            private String price;
            private String title;
            /**
             * The stock count arrives as text, so parse it before comparing it with a number.
             */
            private String total_stock;
            private String image;

            public String getZone_type() {
                return zone_type;
            }

            public String getId() {
                return id;
            }

            public String getPrice() {
                return price;
            }

            public String getTitle() {
                return title;
            }

            public String getTotal_stock() {
                return total_stock;
            }

            public String getImage() {
                return image;
            }
        }
    }
}
