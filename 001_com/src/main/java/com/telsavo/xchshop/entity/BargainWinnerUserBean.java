/*
 * Holds a flat list of user nickname and goods name pairs read straight from data.
 */
package com.telsavo.xchshop.entity;

import java.util.List;

/** Reply of GET /xch/bargain/winnerUser. */
public class BargainWinnerUserBean {
    private List<DataData> data;

    public List<DataData> getData() {
        return data;
    }

    public static class DataData {
        private String user_nickname;
        private String goods_name;

        public String getUser_nickname() {
            return user_nickname;
        }

        public String getGoods_name() {
            return goods_name;
        }
    }
}
