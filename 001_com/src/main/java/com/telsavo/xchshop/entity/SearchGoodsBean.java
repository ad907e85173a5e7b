/*
 * Models the product list reply used by search and the health zone, in which data.data holds goods
 * rows with id, title, price, total stock and image. Callers read the rows through
 * getData().getData() and check each level for null.
 */
package com.telsavo.xchshop.entity;

import java.util.List;

/** Reply of GET /wanlshop/product/lists for search and the health zone. */
public class SearchGoodsBean {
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
            private String price;
            /**
             * total_stock is a string, so parse it before any numeric check, because "0" and "00"
             * differ as text.
             */
            private String total_stock;
            private String image;

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getPrice() {
                return price;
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
