/*
 * Holds the parsed reply of the bargain-zone request as nested plain objects. An outer data
 * wrapper carries a status; the inner data carries the rules text, an id, the current user's
 * bargain and the list of bargain goods. Every value, prices and counts included, is kept as a
 * String, so callers parse numbers themselves. Getters return null for any field not filled.
 */
package com.telsavo.xchshop.entity;

import java.util.List;

/** Reply of GET /xch/bargain/getActivity. */
public class BargainZoneBean {
    /**
     * Null unless the reply was parsed into it; every nested level below can likewise be null.
     */
    private DataDataX data;

    public DataDataX getData() {
        return data;
    }

    public static class DataDataX {
        private String status;
        /**
         * The inner payload; status sits beside it at this level rather than inside it.
         */
        private DataData data;

        public String getStatus() {
            return status;
        }

        public DataData getData() {
            return data;
        }

        public static class DataData {
            private String rules;
            private String id;
            private UserData user;
            /**
             * One entry per bargain goods; may be null as well as empty.
             */
            private List<BargainData> bargain;

            public String getRules() {
                return rules;
            }

            public String getId() {
                return id;
            }

            public UserData getUser() {
                return user;
            }

            public List<BargainData> getBargain() {
                return bargain;
            }

            public static class BargainData {
                private String goods_id;
                private String id;
                private String sku_id;
                private String title;
                private String price;
                /**
                 * get_num and total_stock are counts held as text, like price, and must be parsed
                 * before any arithmetic.
                 */
                private String get_num;
                private String total_stock;
                private String image;

                public String getGoods_id() {
                    return goods_id;
                }

                public String getId() {
                    return id;
                }

                public String getSku_id() {
                    return sku_id;
                }

                public String getTitle() {
                    return title;
                }

                public String getPrice() {
                    return price;
                }

                public String getGet_num() {
                    return get_num;
                }

                public String getTotal_stock() {
                    return total_stock;
                }

                public String getImage() {
                    return image;
                }
            }

            public static class UserData {
                private String goods_image;
                private String goods_name;
                private String cut_price;
                /**
                 * cut_price and surplus_price are money amounts held as text; surplus_time and
                 * process likewise keep whatever form the reply sends.
                 */
                private String surplus_price;
                private String surplus_time;
                private String id;
                private String process;

                public String getGoods_image() {
                    return goods_image;
                }

                public String getGoods_name() {
                    return goods_name;
                }

                public String getCut_price() {
                    return cut_price;
                }

                public String getSurplus_price() {
                    return surplus_price;
                }

                public String getSurplus_time() {
                    return surplus_time;
                }

                public String getId() {
                    return id;
                }

                public String getProcess() {
                    return process;
                }
            }
        }
    }
}
