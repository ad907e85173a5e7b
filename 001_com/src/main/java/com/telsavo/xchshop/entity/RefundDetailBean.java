/*
 * Models the refund detail reply, with one refund under data. It carries display text fields, the
 * refund amount, ids for the refund and its order, a raw state string and the goods lines the
 * refund covers. Callers go through getData() and then read either the display text or the raw
 * state, which stays a string even when it holds a number.
 */
package com.telsavo.xchshop.entity;

import java.util.List;

/** Reply of GET /wanlshop/refund/getRefundInfo. */
public class RefundDetailBean {
    private DataData data;

    public DataData getData() {
        return data;
    }

    public static class DataData {
        /**
         * state_text is display text that sits beside the raw state field below; both are strings.
         */
        private String state_text;
        private String info_text;
        private String type_text;
        private String reason_text;
        private String refund_content;
        /**
         * refund_money is a string amount, so parse it before comparing or summing.
         */
        private String refund_money;
        private String createtime_text;
        /**
         * refuse_content is null when the reply omits it.
         */
        private String refuse_content;
        private String order_id;
        private String id;
        private String state;
        private List<GoodsData> goods;

        public String getState_text() {
            return state_text;
        }

        public String getInfo_text() {
            return info_text;
        }

        public String getType_text() {
            return type_text;
        }

        public String getReason_text() {
            return reason_text;
        }

        public String getRefund_content() {
            return refund_content;
        }

        public String getRefund_money() {
            return refund_money;
        }

        public String getCreatetime_text() {
            return createtime_text;
        }

        public String getRefuse_content() {
            return refuse_content;
        }

        public String getOrder_id() {
            return order_id;
        }

        public String getId() {
            return id;
        }

        public String getState() {
            return state;
        }

        public List<GoodsData> getGoods() {
            return goods;
        }

        /**
         * One refunded goods line. Here difference is a single string, unlike the list of strings
         * used in the cart SKU beans.
         */
        public static class GoodsData {
            private String title;
            private String difference;
            private String image;

            public String getTitle() {
                return title;
            }

            public String getDifference() {
                return difference;
            }

            public String getImage() {
                return image;
            }
        }
    }
}
