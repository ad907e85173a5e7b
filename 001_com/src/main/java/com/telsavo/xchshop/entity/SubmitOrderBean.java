/*
 * Carries the parsed reply for an order preview: a list of per-shop groups, each holding its
 * products, freight and price fields, plus overall totals, a delivery address and a token. Data
 * moves only one way, from the reply's JSON into private fields and out through getters. Nothing
 * here computes, sums or checks a value. Every amount and count stays the String the reply sent,
 * so callers parse it themselves. Any getter returns null when its key was absent.
 */
package com.telsavo.xchshop.entity;

import java.util.List;

/** Reply of POST /wanlshop/order/getOrderGoodsList. */
public class SubmitOrderBean {
    /**
     * Root of the reply. The class has no setters or constructor, so only reflective parsing fills
     * it. If the reply has no data object this stays null, and getData().getOrderData() then
     * throws.
     */
    private DataData data;

    public DataData getData() {
        return data;
    }

    public static class DataData {
        private OrderDataData orderData;
        private AddressDataData addressData;
        /**
         * Token delivered with the preview. This class only carries it and never reads it.
         */
        private String token;

        public OrderDataData getOrderData() {
            return orderData;
        }

        public AddressDataData getAddressData() {
            return addressData;
        }

        public String getToken() {
            return token;
        }

        public static class OrderDataData {
            /**
             * One entry per shop, in the order the reply lists them. It may be null or empty if
             * the reply sends none.
             */
            private List<ListsData> lists;
            /**
             * Totals for the whole order exactly as the reply gives them; they are not derived
             * from lists here.
             */
            private StatisData statis;

            public List<ListsData> getLists() {
                return lists;
            }

            public StatisData getStatis() {
                return statis;
            }

            /**
             * One shop's share of the order. Its price fields are separate strings, and no code
             * here checks that order_price agrees with sub_price, handing_price and
             * discount_price.
             */
            public static class ListsData {
                /**
                 * Snake_case names match the reply's keys. No field carries an annotation, so
                 * renaming one (for example shop_id to shopId) would leave it null after parsing.
                 */
                private String shop_id;
                private List<ProductsData> products;
                private FreightData freight;
                private String shop_name;
                private String number;
                private String sub_price;
                private String handing_price;
                private String order_price;
                private String discount_price;

                public String getShop_id() {
                    return shop_id;
                }

                public List<ProductsData> getProducts() {
                    return products;
                }

                public FreightData getFreight() {
                    return freight;
                }

                public String getShop_name() {
                    return shop_name;
                }

                public String getNumber() {
                    return number;
                }

                public String getSub_price() {
                    return sub_price;
                }

                public String getHanding_price() {
                    return handing_price;
                }

                public String getOrder_price() {
                    return order_price;
                }

                public String getDiscount_price() {
                    return discount_price;
                }

                /**
                 * One product line inside a shop group. number is this line's quantity string,
                 * apart from the group's own number.
                 */
                public static class ProductsData {
                    private SkuData sku;
                    private String title;
                    private String number;
                    private String image;
                    private String id;
                    /**
                     * Kept as a plain string; nothing here links it to the group's FreightData.
                     */
                    private String freight_id;

                    public SkuData getSku() {
                        return sku;
                    }

                    public String getTitle() {
                        return title;
                    }

                    public String getNumber() {
                        return number;
                    }

                    public String getImage() {
                        return image;
                    }

                    public String getId() {
                        return id;
                    }

                    public String getFreight_id() {
                        return freight_id;
                    }

                    public static class SkuData {
                        private String id;
                        /**
                         * The reply's list of strings for this SKU, kept as sent; it can be null
                         * or empty.
                         */
                        private List<String> difference;
                        private String price;

                        public String getId() {
                            return id;
                        }

                        public List<String> getDifference() {
                            return difference;
                        }

                        public String getPrice() {
                            return price;
                        }
                    }
                }

                public static class FreightData {
                    private String name;
                    private String price;

                    public String getName() {
                        return name;
                    }

                    public String getPrice() {
                        return price;
                    }
                }
            }

            /**
             * Order-wide totals: allsub and allnum, both as strings.
             */
            public static class StatisData {
                private String allsub;
                private String allnum;

                public String getAllsub() {
                    return allsub;
                }

                public String getAllnum() {
                    return allnum;
                }
            }
        }

        /**
         * Delivery address sent with the preview. id identifies the address record, separate from
         * the order's items.
         */
        public static class AddressDataData {
            private String name;
            private String mobile;
            private String province;
            private String city;
            private String district;
            private String address;
            private String id;

            public String getName() {
                return name;
            }

            public String getMobile() {
                return mobile;
            }

            public String getProvince() {
                return province;
            }

            public String getCity() {
                return city;
            }

            public String getDistrict() {
                return district;
            }

            public String getAddress() {
                return address;
            }

            public String getId() {
                return id;
            }
        }
    }
}
