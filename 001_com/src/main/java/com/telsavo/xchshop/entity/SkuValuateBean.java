/*
 * Holds a response with a string code, a message, and a nested data object with freightfee,
 * numSum, skuPriceSum, total and channelList. Every value is kept as a String, numbers included,
 * so callers must parse and check them before doing any arithmetic. No field has a default, so any
 * key missing from the payload leaves that field null.
 */
package com.telsavo.xchshop.entity;

import com.google.gson.annotations.SerializedName;

/**
 * 类名规格评价
 *
 */
public class SkuValuateBean {

    /**
     * code接口请求是否成功
     */
    private String code;

    /**
     * data总数据
     */
    private DataData data;

    /**
     * msg当前是什么情况
     */
    private String msg;

    /**
     * 总数据
     */
    public DataData getData() {
        return data;
    }

    public void setData(DataData data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * code接口请求是否成功
     */
    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * 总数据
     */
    public static class DataData {

        /**
         * freightfee邮费
         */
        private String freightfee;

        /**
         * 邮费
         */
        public String getFreightfee() {
            return freightfee;
        }

        public void setFreightfee(String freightfee) {
            this.freightfee = freightfee;
        }

        /**
         * numSum商品购物车数量
         */
        private String numSum;

        /**
         * 商品购物车数量
         */
        public String getNumSum() {
            return numSum;
        }

        public void setNumSum(String numSum) {
            this.numSum = numSum;
        }

        /**
         * skuPriceSum总金额
         */
        private String skuPriceSum;

        /**
         * 总金额
         */
        public String getSkuPriceSum() {
            return skuPriceSum;
        }

        public void setSkuPriceSum(String skuPriceSum) {
            this.skuPriceSum = skuPriceSum;
        }

        /**
         * Kept as a String like the other amounts here, with no parsing and no check against
         * skuPriceSum.
         */
        private String total;

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        /**
         * A single nested object rather than a list. It is null when the payload has no such key.
         */
        private ChannelListData channelList;

        public ChannelListData getChannelList() {
            return channelList;
        }

        public void setChannelList(ChannelListData channelList) {
            this.channelList = channelList;
        }

        public static class ChannelListData{
            /**
             * The JSON key is capitalized, so this annotation maps it onto the lower-case field.
             * Without it, Gson would look for a key named linkedMall.
             */
            @SerializedName("LinkedMall")
            private String linkedMall;

            public String getLinkedMall() {
                return linkedMall;
            }

            public void setLinkedMall(String linkedMall) {
                this.linkedMall = linkedMall;
            }
        }
    }
}
