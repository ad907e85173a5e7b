/*
 * Models the points order detail reply, with one order under data. It holds the order's goods, the
 * point amounts for goods, freight and handling, the paid amount, the order and trade numbers and
 * the create date. Every amount is a string, so any total has to be parsed and summed by the
 * caller.
 */
package com.telsavo.xchshop.entity;

/** Reply of POST /wanlshop/score_order/getDetail. */
public class ScoreLogRecordDetailBean {
    private DataData data;

    public DataData getData() {
        return data;
    }

    public static class DataData {
        private GoodsData goods;
        /**
         * score, freight_score and handing_score are separate strings, and this bean never sums
         * them: "100" and "10" stay text until a caller parses them into 110.
         */
        private String score;
        private String freight_score;
        /**
         * actual_payment appears both here and on goods, and nothing here ties the two together.
         */
        private String actual_payment;
        private String order_no;
        private String handing_score;
        private String trade_no;
        private String create_date;

        public GoodsData getGoods() {
            return goods;
        }

        public String getScore() {
            return score;
        }

        public String getFreight_score() {
            return freight_score;
        }

        public String getActual_payment() {
            return actual_payment;
        }

        public String getOrder_no() {
            return order_no;
        }

        public String getHanding_score() {
            return handing_score;
        }

        public String getTrade_no() {
            return trade_no;
        }

        public String getCreate_date() {
            return create_date;
        }

        /**
         * Goods of the order. number and score are both strings, so a line total needs both of
         * them parsed.
         */
        public static class GoodsData {
            private String image;
            private String title;
            private String score;
            private String actual_payment;
            private String difference;
            private String number;

            public String getImage() {
                return image;
            }

            public String getTitle() {
                return title;
            }

            public String getScore() {
                return score;
            }

            public String getActual_payment() {
                return actual_payment;
            }

            public String getDifference() {
                return difference;
            }

            public String getNumber() {
                return number;
            }
        }
    }
}
