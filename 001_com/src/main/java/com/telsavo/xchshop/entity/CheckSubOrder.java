/*
 * The caller builds this object and then serializes it. setData supplies the goods lines and
 * setAddress_id supplies the address. The getters let code read the lines back before sending.
 * Each DataData names a goods id, a SKU id and a quantity, all kept as strings.
 */
package com.telsavo.xchshop.entity;

import java.util.List;

/** Body of POST /wanlshop/order/getOrderGoodsList: the lines to check out, then the chosen address. */
public class CheckSubOrder {
    private List<DataData> data;
    private String address_id;

    public List<DataData> getData() {
        return data;
    }

    public void setData(List<DataData> data) {
        this.data = data;
    }

    public void setAddress_id(String address_id) {
        this.address_id = address_id;
    }

    public static class DataData {
        private String goods_id;
        /**
         * Quantity as a string, for example "2", so it must be parsed before any count check.
         */
        private String number;
        private String sku_id;

        public String getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public String getSku_id() {
            return sku_id;
        }

        public void setSku_id(String sku_id) {
            this.sku_id = sku_id;
        }
    }
}
