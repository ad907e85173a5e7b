/*
 * Maps the order list reply: data.data holds the orders, each with state, ids, zone_type,
 * refund_id, a shop name, a pay price and its goods lines. All values are strings. state is the
 * only field with a setter, so an order row can be changed in place after parsing without
 * reloading the list.
 */
package com.telsavo.xchshop.entity;

import java.util.List;

/** Reply of GET /wanlshop/order/getOrderList. */
public class OrderAllListBean {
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
            private String refund_id;
            /**
             * The band value arrives as text, so compare it as a string.
             */
            private String pay_account_band;
            private String id;
            private ShopData shop;
            /**
             * Mutable through setState. The change stays on this object, and nothing here sends it
             * anywhere.
             */
            private String state;
            private PayData pay;
            private List<GoodsData> goods;
            private String shop_id;

            public String getZone_type() {
                return zone_type;
            }

            public String getRefund_id() {
                return refund_id;
            }

            public String getPay_account_band() {
                return pay_account_band;
            }

            public String getId() {
                return id;
            }

            public ShopData getShop() {
                return shop;
            }

            public String getState() {
                return state;
            }

            public void setState(String state) {
                this.state = state;
            }

            public PayData getPay() {
                return pay;
            }

            public List<GoodsData> getGoods() {
                return goods;
            }

            public static class GoodsData {
                private String price;
                private String title;
                /**
                 * The quantity is a string, so parse it before multiplying it by price.
                 */
                private String number;
                /**
                 * A single string here, while the goods detail reply holds difference as a list;
                 * the two are not converted between.
                 */
                private String difference;
                private String image;
                private String id;
                private String goods_id;
                private String score;

                public String getPrice() {
                    return price;
                }

                public String getTitle() {
                    return title;
                }

                public String getNumber() {
                    return number;
                }

                public String getDifference() {
                    return difference;
                }

                public String getImage() {
                    return image;
                }
            }

            /**
             * Only shopname is read from the shop object.
             */
            public static class ShopData {
                private String shopname;

                public String getShopname() {
                    return shopname;
                }
            }

            /**
             * Only the total price is read from the pay object.
             */
            public static class PayData {
                private String price;

                public String getPrice() {
                    return price;
                }
            }
        }
    }
}
