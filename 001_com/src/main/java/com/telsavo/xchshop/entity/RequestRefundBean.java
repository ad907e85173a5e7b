/*
 * Models the reply that opens a refund. Under data sit the goods money total, a bank object with a
 * card code, and the goods lines being refunded with their price, paid amount and count. Callers
 * go through getData(), and bank and goods may each be null.
 */
package com.telsavo.xchshop.entity;

import java.util.List;

/** Reply of POST /wanlshop/refund/initialRefund. */
public class RequestRefundBean {
    private DataData data;

    public DataData getData() {
        return data;
    }

    public static class DataData {
        private String goods_money;
        private BankData bank;
        private List<GoodsData> goods;

        public String getGoods_money() {
            return goods_money;
        }

        public BankData getBank() {
            return bank;
        }

        public List<GoodsData> getGoods() {
            return goods;
        }

        public static class GoodsData {
            private String price;
            /**
             * actual_payment and price are separate strings. This bean computes nothing from them,
             * so the paid amount is read as sent and never derived from price times number.
             */
            private String actual_payment;
            private String title;
            private String number;
            private String difference;
            private String image;

            public String getPrice() {
                return price;
            }

            public String getActual_payment() {
                return actual_payment;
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
         * Only cardCode is mapped from the bank object.
         */
        public static class BankData {
            private String cardCode;

            public String getCardCode() {
                return cardCode;
            }
        }
    }
}
