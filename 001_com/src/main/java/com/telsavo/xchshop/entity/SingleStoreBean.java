/*
 * Groups the cart lines of one shop for display, holding the shop's name and id, a checked flag
 * for the whole shop, and its lines, each with its own checked flag and SKU. Unlike the reply
 * beans it has setters throughout, so instances are built and changed in memory. The shop flag and
 * the line flags are separate fields, and nothing here keeps them in step, so code that toggles
 * one must update the others itself.
 */
package com.telsavo.xchshop.entity;

import java.util.List;

/** Cart lines of one shop, grouped on the client from the synchro reply. */
public class SingleStoreBean {
    /**
     * The whole-shop selection; a new instance starts at false.
     */
    private boolean isChecked;
    private String shopName;
    /**
     * setData stores the list it is given as is, so later changes made through that list show here
     * too.
     */
    private List<DataData> data;
    /**
     * The group's shop id is separate from each line's own shop_id, and setting one does not
     * change the other.
     */
    private String shop_id;

    /**
     * The getter is named isIsChecked because the field name itself starts with "is", so bean
     * introspection sees a property called isChecked.
     */
    public boolean isIsChecked() {
        return isChecked;
    }

    public void setIsChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public List<DataData> getData() {
        return data;
    }

    public void setData(List<DataData> data) {
        this.data = data;
    }

    public void setShop_id(String shop_id) {
        this.shop_id = shop_id;
    }

    /**
     * One cart line with setters, holding the same fields as a ShoppingCartBean line.
     */
    public static class DataData {
        /**
         * Per-line selection. It starts at false and is independent of the shop-level flag.
         */
        private boolean checked;
        /**
         * setSku stores the object it is passed, so changes to that object show through this line.
         */
        private SkuData sku;
        /**
         * number and sum are strings. setNumber does not touch sum, so after a count change from
         * "2" to "3" sum still holds the old total until setSum is called.
         */
        private String number;
        private String goods_id;
        private String shop_name;
        private String title;
        private String image;
        private String sum;
        /**
         * Each line carries its own shop_id and shop_name, separate from the group's shopName and
         * shop_id.
         */
        private String shop_id;
        private String sku_id;

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        public SkuData getSku() {
            return sku;
        }

        public void setSku(SkuData sku) {
            this.sku = sku;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public String getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

        public String getShop_name() {
            return shop_name;
        }

        public void setShop_name(String shop_name) {
            this.shop_name = shop_name;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getSum() {
            return sum;
        }

        public void setSum(String sum) {
            this.sum = sum;
        }

        public String getShop_id() {
            return shop_id;
        }

        public void setShop_id(String shop_id) {
            this.shop_id = shop_id;
        }

        public void setSku_id(String sku_id) {
            this.sku_id = sku_id;
        }

        /**
         * The SKU of a line, with the same fields as ShoppingCartBean's SkuData; values stay
         * strings as received.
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
             * setDifference stores the list it is given, so editing that list afterwards changes
             * this SKU too.
             */
            private List<String> difference;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setGoods_id(String goods_id) {
                this.goods_id = goods_id;
            }

            public String getThumbnail() {
                return thumbnail;
            }

            public void setThumbnail(String thumbnail) {
                this.thumbnail = thumbnail;
            }

            /**
             * price is the string the SKU arrived with. Parse it before multiplying by the line's
             * number: "9.90" times "3" gives 29.70.
             */
            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getMarket_price() {
                return market_price;
            }

            public void setMarket_price(String market_price) {
                this.market_price = market_price;
            }

            /**
             * stock is a string too, so parse it before comparing it against a line's number.
             */
            public String getStock() {
                return stock;
            }

            public void setStock(String stock) {
                this.stock = stock;
            }

            public String getWeigh() {
                return weigh;
            }

            public void setWeigh(String weigh) {
                this.weigh = weigh;
            }

            public String getSn() {
                return sn;
            }

            public void setSn(String sn) {
                this.sn = sn;
            }

            public String getSales() {
                return sales;
            }

            public void setSales(String sales) {
                this.sales = sales;
            }

            public String getState() {
                return state;
            }

            public void setState(String state) {
                this.state = state;
            }

            public void setCreatetime(String createtime) {
                this.createtime = createtime;
            }

            public void setUpdatetime(String updatetime) {
                this.updatetime = updatetime;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public List<String> getDifference() {
                return difference;
            }

            public void setDifference(List<String> difference) {
                this.difference = difference;
            }
        }
    }
}
