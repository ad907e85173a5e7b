/*
 * Maps one order's detail: the delivery address, the state, the order number, creation and payment
 * times as text, a pay block with order, freight and handing prices and the total, and the goods
 * lines. Every amount is a string, and nothing here checks that the parts add up to price.
 */
package com.telsavo.xchshop.entity;

import java.util.List;

/** Reply of GET /wanlshop/order/getOrderInfo. */
public class OrderDetailBean {
    private DataData data;

    public DataData getData() {
        return data;
    }

    public static class DataData {
        /**
         * An address block with name, mobile and address text; it is null if the reply lacks it.
         */
        private AddressData address;
        private String state;
        private PayData pay;
        private String order_no;
        /**
         * The times are plain strings, so no date parsing happens here.
         */
        private String createtime_text;
        private String paymenttime_text;
        private List<GoodsData> goods;

        public AddressData getAddress() {
            return address;
        }

        public String getState() {
            return state;
        }

        public PayData getPay() {
            return pay;
        }

        public String getOrder_no() {
            return order_no;
        }

        public String getCreatetime_text() {
            return createtime_text;
        }

        public String getPaymenttime_text() {
            return paymenttime_text;
        }

        public List<GoodsData> getGoods() {
            return goods;
        }

        public static class GoodsData {
            private String price;
            /**
             * Each goods line carries both price and actual_payment as separate strings, and this
             * class does not derive one from the other.
             */
            private String actual_payment;
            private String title;
            private String number;
            /**
             * The refund status for each line, kept as text.
             */
            private String refund_status;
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

            public String getRefund_status() {
                return refund_status;
            }

            public String getDifference() {
                return difference;
            }

            public String getImage() {
                return image;
            }
        }

        public static class AddressData {
            private String name;
            private String mobile;
            private String address;

            public String getName() {
                return name;
            }

            public String getMobile() {
                return mobile;
            }

            public String getAddress() {
                return address;
            }
        }

        /**
         * All five values are strings. Any sum, for example order_price plus freight_price, must
         * be parsed and computed by the caller.
         */
        public static class PayData {
            private String order_price;
            private String freight_price;
            private String price;
            private String handing_price;
            /**
             * pay_no is distinct from order_no above, and both are kept as given.
             */
            private String pay_no;

            public String getOrder_price() {
                return order_price;
            }

            public String getFreight_price() {
                return freight_price;
            }

            public String getPrice() {
                return price;
            }

            public String getHanding_price() {
                return handing_price;
            }

            public String getPay_no() {
                return pay_no;
            }
        }
    }
}
