/*
 * Maps a paged favourites list. getData().getData() yields the rows, and each row pairs a goods_id
 * with a nested GoodsData summary. GoodsData carries zone_type alongside both a price string and a
 * score string.
 */
package com.telsavo.xchshop.entity;

import java.util.List;

/** Reply of GET /wanlshop/product/collect. */
public class CollectionBean {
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
            /**
             * Kept beside goods, so the id can be read even when the nested goods object is null.
             */
            private String goods_id;
            private GoodsData goods;

            public String getGoods_id() {
                return goods_id;
            }

            public GoodsData getGoods() {
                return goods;
            }

            public static class GoodsData {
                /**
                 * Zone code kept as a string, so it is compared as text unless it is parsed first.
                 */
                private String zone_type;
                private String image;
                private String title;
                private String price;
                private String score;

                public String getZone_type() {
                    return zone_type;
                }

                public String getImage() {
                    return image;
                }

                public String getTitle() {
                    return title;
                }

                public String getPrice() {
                    return price;
                }

                public String getScore() {
                    return score;
                }
            }
        }
    }
}
