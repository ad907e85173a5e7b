/*
 * Holds an order id, its shop id and a list of GoodsData lines. Each line is read for display and
 * also has comment and score setters. The text and rating can therefore be written into each line
 * in place and read back later.
 */
package com.telsavo.xchshop.entity;

import java.util.List;

/** An order row of getOrderList, handed to the review screen as JSON. */
public class EvaluateGetBean {
    private String id;
    private String shop_id;
    private List<GoodsData> goods;

    public String getId() {
        return id;
    }

    public String getShop_id() {
        return shop_id;
    }

    public List<GoodsData> getGoods() {
        return goods;
    }

    public static class GoodsData {
        private String comment;
        private String id;
        private String goods_id;
        /**
         * Rating kept as a string; setScore overwrites whatever value the order row held.
         */
        private String score;
        /**
         * A single string here, unlike the list form used in the SKU beans.
         */
        private String difference;
        private String image;
        private String title;

        public String getComment() {
            return comment;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        public String getId() {
            return id;
        }

        public String getGoods_id() {
            return goods_id;
        }

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public String getDifference() {
            return difference;
        }

        public String getImage() {
            return image;
        }

        public String getTitle() {
            return title;
        }
    }
}
