/*
 * Models the cart sync reply as one flat list of cart lines. Each line carries its shop id and
 * shop name, its goods, count and sum, and a full SKU object. The list is not grouped by shop;
 * SingleStoreBean's DataData has the same fields with setters for grouped lines. A line's checked
 * flag is false when the reply omits it.
 */
package com.telsavo.xchshop.entity;

import java.util.List;

/** Reply of POST /wanlshop/cart/synchro. */
public class ShoppingCartBean {
    private List<DataData> data;

    public List<DataData> getData() {
        return data;
    }

    public static class DataData {
        /**
         * shop_id is the field to group lines by, and nothing here orders the lines of one shop
         * together.
         */
        private String shop_id;
        private String shop_name;
        private String goods_id;
        private String title;
        private String image;
        /**
         * number and sum are strings, so "2" and "19.80" stay text here and must be parsed before
         * arithmetic.
         */
        private String number;
        private String sku_id;
        private String sum;
        /**
         * sku is the full SKU object, while sku_id repeats its id at the line level; the two are
         * read independently.
         */
        private SkuData sku;
        /**
         * checked is a primitive, so a missing key reads as false.
         */
        private boolean checked;

        public String getShop_id() {
            return shop_id;
        }

        public String getShop_name() {
            return shop_name;
        }

        public String getGoods_id() {
            return goods_id;
        }

        public String getTitle() {
            return title;
        }

        public String getImage() {
            return image;
        }

        public String getNumber() {
            return number;
        }

        public String getSku_id() {
            return sku_id;
        }

        public String getSum() {
            return sum;
        }

        public SkuData getSku() {
            return sku;
        }

        public boolean isChecked() {
            return checked;
        }

        /**
         * The full SKU of a line; every numeric value, including price, stock and sales, is a
         * string.
         */
        public static class SkuData {
            private String id;
            private String goods_id;
            private String thumbnail;
            private String price;
            private String market_price;
            private String stock;
            private String weigh;
            private String sn;
            private String sales;
            private String state;
            private String createtime;
            private String updatetime;
            private String status;
            /**
             * difference here is a list of strings, unlike the single string used in the refund
             * and order beans.
             */
            private List<String> difference;

            public String getId() {
                return id;
            }

            public String getGoods_id() {
                return goods_id;
            }

            public String getThumbnail() {
                return thumbnail;
            }

            public String getPrice() {
                return price;
            }

            public String getMarket_price() {
                return market_price;
            }

            public String getStock() {
                return stock;
            }

            public String getWeigh() {
                return weigh;
            }

            public String getSn() {
                return sn;
            }

            public String getSales() {
                return sales;
            }

            public String getState() {
                return state;
            }

            public String getCreatetime() {
                return createtime;
            }

            public String getUpdatetime() {
                return updatetime;
            }

            public String getStatus() {
                return status;
            }

            public List<String> getDifference() {
                return difference;
            }
        }
    }
}
