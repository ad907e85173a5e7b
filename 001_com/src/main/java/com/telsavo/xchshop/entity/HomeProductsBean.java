/*
 * Splits home goods into three lists, news, member and shop, all of the same ShopData type, so
 * code written for one entry works on any of the lists. Entries refer to goods by goods_id rather
 * than id. Every value, price included, is a string that is null when missing.
 */
package com.telsavo.xchshop.entity;

import java.util.List;

/** Reply of GET /xch/products/home. */
public class HomeProductsBean {
    private DataData data;

    public DataData getData() {
        return data;
    }

    public static class DataData {
        private List<ShopData> news;
        private List<ShopData> member;
        private List<ShopData> shop;

        public List<ShopData> getNews() {
            return news;
        }

        public List<ShopData> getMember() {
            return member;
        }

        public List<ShopData> getShop() {
            return shop;
        }

        /**
         * Named ShopData, but it is the entry type of all three lists, not only shop.
         */
        public static class ShopData {
            private String zone_type;
            private String goods_id;
            private String price;
            private String title;
            private String image;

            public String getZone_type() {
                return zone_type;
            }

            public String getGoods_id() {
                return goods_id;
            }

            public String getPrice() {
                return price;
            }

            public String getTitle() {
                return title;
            }

            public String getImage() {
                return image;
            }
        }
    }
}
