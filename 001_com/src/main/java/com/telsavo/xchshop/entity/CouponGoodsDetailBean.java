/*
 * Maps a goods detail reply into one DataData. It holds the goods identity, the spu option names,
 * a sku list of variants, the image gallery, the shop city, freight info, score, sales and
 * content. Variant prices are the score and market_score strings on each SkuData, and the
 * goods-level score sits beside them.
 */
package com.telsavo.xchshop.entity;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/** Reply of GET /wanlshop/product/goods for a voucher goods (zone 5): prices are scores. */
public class CouponGoodsDetailBean {
    private DataData data;

    public DataData getData() {
        return data;
    }

    public static class DataData {
        private String shop_id;
        private String id;
        /**
         * Names of the option groups, kept in the order the reply lists them.
         */
        private List<SpuData> spu;
        /**
         * One entry per variant, each with its own id, stock, score and thumbnail, so a picker
         * reads values from the chosen entry rather than from the goods-level fields.
         */
        private List<SkuData> sku;
        private List<String> images;
        private String title;
        private ShopData shop;
        private FreightData freight;
        private String score;
        private String sales;
        private String content;
        /**
         * Follow state sent with the goods. As a primitive it reads false when the key is absent.
         */
        private boolean follow;

        public String getShop_id() {
            return shop_id;
        }

        public String getId() {
            return id;
        }

        public List<SpuData> getSpu() {
            return spu;
        }

        public List<SkuData> getSku() {
            return sku;
        }

        public List<String> getImages() {
            return images;
        }

        public String getTitle() {
            return title;
        }

        public ShopData getShop() {
            return shop;
        }

        public FreightData getFreight() {
            return freight;
        }

        public String getScore() {
            return score;
        }

        public String getSales() {
            return sales;
        }

        public String getContent() {
            return content;
        }

        public boolean isFollow() {
            return follow;
        }

        public static class SpuData {
            private String name;

            public String getName() {
                return name;
            }
        }

        public static class SkuData {
            private String id;
            private String market_score;
            private String thumbnail;
            private String score;
            private String stock;
            private String sales;
            /**
             * Option values that identify this variant, one string per option group.
             */
            private List<String> difference;
            private String weigh;
            private String sn;

            public String getId() {
                return id;
            }

            public String getMarket_score() {
                return market_score;
            }

            public String getThumbnail() {
                return thumbnail;
            }

            public String getScore() {
                return score;
            }

            public String getStock() {
                return stock;
            }

            public String getSales() {
                return sales;
            }

            public List<String> getDifference() {
                return difference;
            }

            public String getWeigh() {
                return weigh;
            }

            public String getSn() {
                return sn;
            }
        }

        public static class ShopData {
            private String city;

            public String getCity() {
                return city;
            }
        }

        public static class FreightData {
            private String delivery_support;
            @SerializedName("price")
            private String priceX;

            public String getDelivery_support() {
                return delivery_support;
            }

            public String getPriceX() {
                return priceX;
            }
        }
    }
}
