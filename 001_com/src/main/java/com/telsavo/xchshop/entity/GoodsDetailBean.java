/*
 * Maps the goods detail reply, read by Gson, into one DataData object with nested parts: a comment
 * list with each comment's user, the spu name list, the sku list with per-variant price and stock,
 * a shop and a freight block. All counts and money values are strings, and booleans default to
 * false when absent. Lists keep the reference the parser built, so a caller that mutates one
 * changes the shared object.
 */
package com.telsavo.xchshop.entity;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/** Reply of GET /wanlshop/product/goods. */
public class GoodsDetailBean {
    private DataData data;

    public DataData getData() {
        return data;
    }

    public static class DataData {
        /**
         * Wrapper whose own data list holds the comments. Both comment_list and its list may be
         * null if the keys are missing, so check each level.
         */
        private CommentListData comment_list;
        private String shop_id;
        private String id;
        private String comment;
        private String praise;
        private String moderate;
        private String negative;
        private String price;
        private List<SpuData> spu;
        /**
         * Each SkuData is one purchasable variant with its own id, price, market_price, stock and
         * difference list. The product-level price is a separate field and is not derived from
         * these entries.
         */
        private List<SkuData> sku;
        private List<String> images;
        private String title;
        private ShopData shop;
        private FreightData freight;
        private String sales;
        private String content;
        /**
         * A single image string, kept apart from the images list; nothing here ties the two
         * together.
         */
        private String image;
        private String zone_type;
        /**
         * A primitive boolean, so a reply without follow reads as false rather than null.
         */
        private boolean follow;

        public CommentListData getComment_list() {
            return comment_list;
        }

        public String getShop_id() {
            return shop_id;
        }

        public String getId() {
            return id;
        }

        public String getComment() {
            return comment;
        }

        public String getPraise() {
            return praise;
        }

        public String getModerate() {
            return moderate;
        }

        public String getNegative() {
            return negative;
        }

        public String getPrice() {
            return price;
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

        public String getSales() {
            return sales;
        }

        public String getContent() {
            return content;
        }

        public String getImage() {
            return image;
        }

        public String getZone_type() {
            return zone_type;
        }

        public boolean isFollow() {
            return follow;
        }

        public static class CommentListData {
            private List<DataDatax> data;

            public List<DataDatax> getData() {
                return data;
            }

            public static class DataDatax {
                private UserData user;
                /**
                 * The name is kept exactly as the JSON key suk, and Gson matches it by field name.
                 */
                private String suk;
                /**
                 * Gson fills contentX from the JSON key content. The field can be renamed without
                 * affecting the mapping, but changing the annotation value breaks it.
                 */
                @SerializedName("content")
                private String contentX;
                private String score;

                public UserData getUser() {
                    return user;
                }

                public String getSuk() {
                    return suk;
                }

                public String getContentX() {
                    return contentX;
                }

                public String getScore() {
                    return score;
                }

                public static class UserData {
                    private String nickname;

                    public String getNickname() {
                        return nickname;
                    }
                }
            }
        }

        public static class SpuData {
            private String name;

            public String getName() {
                return name;
            }
        }

        public static class SkuData {
            private String id;
            private String market_price;
            private String thumbnail;
            private String price;
            private String stock;
            private String sales;
            /**
             * A list of strings for each variant. It is the list reference from the parser and may
             * be null.
             */
            private List<String> difference;
            private String weigh;
            private String sn;

            public String getId() {
                return id;
            }

            public String getMarket_price() {
                return market_price;
            }

            public String getThumbnail() {
                return thumbnail;
            }

            public String getPrice() {
                return price;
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

        /**
         * Only city and shopname are read from the shop object; Gson ignores any other keys in it.
         */
        public static class ShopData {
            private String city;
            private String shopname;

            public String getCity() {
                return city;
            }

            public String getShopname() {
                return shopname;
            }
        }

        public static class FreightData {
            private String delivery_support;
            /**
             * The JSON key price lands in priceX. The annotation, not the field name, decides the
             * mapping, so keep the two in step when editing.
             */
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
