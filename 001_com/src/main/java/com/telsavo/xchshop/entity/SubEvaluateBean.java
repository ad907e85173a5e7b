/*
 * Builds the review request body. The caller sets the order id, the switch value and one goods
 * entry per reviewed item, and Gson then serializes the object. It has setters only, because it is
 * written out and never read back.
 */
package com.telsavo.xchshop.entity;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/** Body of POST /wanlshop/order/commentOrder: one review per ordered goods. */
public class SubEvaluateBean {
    @SerializedName("switch")
    private String switchX;
    private String order_id;
    /**
     * setGoodsList stores the list it is given, so entries added to that list afterwards still go
     * out with the body.
     */
    private List<GoodsListData> goodsList;

    public void setSwitchX(String switchX) {
        this.switchX = switchX;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public void setGoodsList(List<GoodsListData> goodsList) {
        this.goodsList = goodsList;
    }

    public static class GoodsListData {
        private String shop_id;
        private String order_goods_id;
        private String goods_id;
        /**
         * score is sent as a string, so a caller turns an int 5 into "5" first.
         */
        private String score;
        private String comment;
        /**
         * With a default Gson instance, fields left null are left out of the body rather than sent
         * as null.
         */
        private String difference;

        public void setShop_id(String shop_id) {
            this.shop_id = shop_id;
        }

        public void setOrder_goods_id(String order_goods_id) {
            this.order_goods_id = order_goods_id;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        public void setDifference(String difference) {
            this.difference = difference;
        }
    }
}
