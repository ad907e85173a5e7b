/*
 * Write-only request object: it has setters but no getters, so its values leave it only when it is
 * serialized into the request body. The field names are the body's keys, so renaming a field
 * changes what is sent. A body is one type string plus one DataData line, which names the shop and
 * goods, the title and image, the number and sum, and a nested copy of the chosen SKU.
 */
package com.telsavo.xchshop.entity;

import java.util.List;

/** Body of POST /wanlshop/cart/storage with type "add": one cart line. */
public class AddGoodsBean {
    /**
     * Sent as is; the class documents "add" as the value this body goes with.
     */
    private String type;
    private DataData data;

    public void setType(String type) {
        this.type = type;
    }

    public void setData(DataData data) {
        this.data = data;
    }

    /**
     * One cart line; every value is a string, including number and sum, so callers convert counts
     * and amounts before setting them.
     */
    public static class DataData {
        private String shop_id;
        private String shop_name;
        private String goods_id;
        private String title;
        private String image;
        private String number;
        /**
         * Both this id and the nested sku carry an id; each is sent exactly as set, with no check
         * that they match.
         */
        private String sku_id;
        private String sum;
        /**
         * A nested SkuData object inside the line, sent under the key sku.
         */
        private SkuData sku;

        public void setShop_id(String shop_id) {
            this.shop_id = shop_id;
        }

        public void setShop_name(String shop_name) {
            this.shop_name = shop_name;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public void setSku_id(String sku_id) {
            this.sku_id = sku_id;
        }

        public void setSum(String sum) {
            this.sum = sum;
        }

        public void setSku(SkuData sku) {
            this.sku = sku;
        }

        /**
         * Mirrors the attribute fields of the picked SKU; all are strings except difference.
         */
        public static class SkuData {
            private String id;
            private String thumbnail;
            private String price;
            private String market_price;
            private String stock;
            private String state;
            private String weigh;
            private String sn;
            private String sales;
            /**
             * The SKU's attribute values as a list, where AfterSalesBean.GoodsData holds
             * difference as one string.
             */
            private List<String> difference;

            public void setId(String id) {
                this.id = id;
            }

            public void setThumbnail(String thumbnail) {
                this.thumbnail = thumbnail;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public void setMarket_price(String market_price) {
                this.market_price = market_price;
            }

            public void setStock(String stock) {
                this.stock = stock;
            }

            public void setState(String state) {
                this.state = state;
            }

            public void setWeigh(String weigh) {
                this.weigh = weigh;
            }

            public void setSn(String sn) {
                this.sn = sn;
            }

            public void setSales(String sales) {
                this.sales = sales;
            }

            public void setDifference(List<String> difference) {
                this.difference = difference;
            }
        }
    }
}
