/*
 * Maps a product list reply whose goods sit two levels deep, under data and then data again, so
 * callers walk getData().getData() to reach each DataData row. Every value, including score, stock
 * and price, arrives as a string, so any arithmetic needs parsing first.
 */
package com.telsavo.xchshop.entity;

import java.util.List;

/** Reply of GET /wanlshop/product/lists for the value zones (zone_type 4, 5, 7). */
public class BehaviorValueGoodsBean {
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
            private String id;
            private String title;
            private String score;
            /**
             * Named after the JSON key total_stock, which the binding matches exactly as written.
             */
            private String total_stock;
            private String image;
            private String price;

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getScore() {
                return score;
            }

            public String getTotal_stock() {
                return total_stock;
            }

            public String getImage() {
                return image;
            }

            public String getPrice() {
                return price;
            }
        }
    }
}
