/*
 * Write-only request object for placing an order: a token plus one OrderData, which holds an
 * address id and a list of per-shop entries. Each entry carries its own shop id and coupon id and
 * a list of products with number, goods id, freight id and SKU id. Only setters exist, so the
 * field names become the body's keys.
 */
package com.telsavo.xchshop.entity;

import java.util.List;

/** Body of POST /wanlshop/order/addOrder: the preview token and the order by shop. */
public class AddOrder {
    private String token;
    private OrderData order;

    public void setToken(String token) {
        this.token = token;
    }

    public void setOrder(OrderData order) {
        this.order = order;
    }

    public static class OrderData {
        private String address_id;
        /**
         * One ListsData per shop, each with its own coupon and products.
         */
        private List<ListsData> lists;

        public void setAddress_id(String address_id) {
            this.address_id = address_id;
        }

        public void setLists(List<ListsData> lists) {
            this.lists = lists;
        }

        public static class ListsData {
            /**
             * Set per shop entry, so each shop's coupon is sent separately.
             */
            private String coupon_id;
            private List<ProductsData> products;
            private String shop_id;

            public void setCoupon_id(String coupon_id) {
                this.coupon_id = coupon_id;
            }

            public void setProducts(List<ProductsData> products) {
                this.products = products;
            }

            public void setShop_id(String shop_id) {
                this.shop_id = shop_id;
            }

            /**
             * One product line; number is a string like the other values.
             */
            public static class ProductsData {
                private String number;
                private String goods_id;
                private String freight_id;
                private String sku_id;

                public void setNumber(String number) {
                    this.number = number;
                }

                public void setGoods_id(String goods_id) {
                    this.goods_id = goods_id;
                }

                public void setFreight_id(String freight_id) {
                    this.freight_id = freight_id;
                }

                public void setSku_id(String sku_id) {
                    this.sku_id = sku_id;
                }
            }
        }
    }
}
