/*
 * Holds a list of after-sales records under data.data. Each record has an id, a shop with only its
 * name, type, state and info texts ready to show, and a list of goods with price, title,
 * difference and image.
 */
package com.telsavo.xchshop.entity;

import java.util.List;

/** Reply of POST /wanlshop/refund/refundList. */
public class AfterSalesBean {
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
            private ShopData shop;
            private String type_text;
            /**
             * Text fields arrive ready for display; no code here maps them from codes.
             */
            private String state_text;
            private String info_text;
            /**
             * The goods of one record; null if the reply omits them.
             */
            private List<GoodsData> goods;
            private String id;

            public ShopData getShop() {
                return shop;
            }

            public String getType_text() {
                return type_text;
            }

            public String getState_text() {
                return state_text;
            }

            public String getInfo_text() {
                return info_text;
            }

            public List<GoodsData> getGoods() {
                return goods;
            }

            public String getId() {
                return id;
            }

            public static class GoodsData {
                private String price;
                private String title;
                /**
                 * Here the attribute values come as one string, not as the list used in
                 * AddGoodsBean.
                 */
                private String difference;
                private String image;

                public String getPrice() {
                    return price;
                }

                public String getTitle() {
                    return title;
                }

                public String getDifference() {
                    return difference;
                }

                public String getImage() {
                    return image;
                }
            }

            /**
             * Only the shop name is kept from the reply's shop object.
             */
            public static class ShopData {
                private String shopname;

                public String getShopname() {
                    return shopname;
                }
            }
        }
    }
}
