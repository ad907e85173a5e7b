/*
 * Maps a checkout preview for a score-paid order. Under data sit a token and orderData. orderData
 * bundles the shop name, one products entry with its sku, the freight name and three score
 * amounts. products is a single object rather than a list, so the reply describes one goods line.
 * score, freight_score and handing_score are strings and need parsing before they are summed or
 * compared.
 */
package com.telsavo.xchshop.entity;

import java.util.List;

/** Reply of POST /wanlshop/score_order/getOrderGoodsList. */
public class CouponExchangeGoodsBean {
    private DataData data;

    public DataData getData() {
        return data;
    }

    public static class DataData {
        /**
         * Returned with the preview and kept as an opaque string.
         */
        private String token;
        private OrderDataData orderData;

        public String getToken() {
            return token;
        }

        public OrderDataData getOrderData() {
            return orderData;
        }

        public static class OrderDataData {
            private String shop_name;
            private ProductsData products;
            private FreightData freight;
            private String score;
            private String freight_score;
            private String handing_score;

            public String getShop_name() {
                return shop_name;
            }

            public ProductsData getProducts() {
                return products;
            }

            public FreightData getFreight() {
                return freight;
            }

            public String getScore() {
                return score;
            }

            public String getFreight_score() {
                return freight_score;
            }

            public String getHanding_score() {
                return handing_score;
            }

            public static class ProductsData {
                private String image;
                private String title;
                private String number;
                private SkuData sku;

                public String getImage() {
                    return image;
                }

                public String getTitle() {
                    return title;
                }

                public String getNumber() {
                    return number;
                }

                public SkuData getSku() {
                    return sku;
                }

                public static class SkuData {
                    /**
                     * Option values of the chosen variant, one string per option.
                     */
                    private List<String> difference;
                    /**
                     * Stock as a string; compare it with number only after parsing both.
                     */
                    private String stock;

                    public List<String> getDifference() {
                        return difference;
                    }

                    public String getStock() {
                        return stock;
                    }
                }
            }

            public static class FreightData {
                /**
                 * Only the freight name is mapped; any other freight keys in the reply are ignored
                 * during binding.
                 */
                private String name;

                public String getName() {
                    return name;
                }
            }
        }
    }
}
