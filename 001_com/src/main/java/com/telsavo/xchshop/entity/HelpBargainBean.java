/*
 * Holds one bargain-help page: the goods being bargained (name, image, ids, prices), the state of
 * this bargain and a log of cuts. Every field arrives as a string. Flags such as is_self, status
 * and help_status must therefore be compared as text, and prices must be parsed before arithmetic.
 */
package com.telsavo.xchshop.entity;

import java.util.List;

/** Reply of GET /xch/bargain/helpPage. */
public class HelpBargainBean {
    private DataData data;

    public DataData getData() {
        return data;
    }

    public static class DataData {
        private String goods_image;
        private String goods_name;
        /**
         * Both cut_price fields are strings. This one is on the bargain, the one in LogData is per
         * log row, and this class does not sum them.
         */
        private String cut_price;
        private String goods_price;
        private String sku_id;
        private String goods_id;
        private String bargain_id;
        private String id;
        private String is_self;
        private String status;
        private String surplus_price;
        /**
         * Kept as the raw string from the reply, so any countdown must parse it first.
         */
        private String surplus_time;
        private String help_status;
        private String help_money;
        private String process;
        /**
         * Null when the reply has no log key. Each row carries a nickname, the cut date and the
         * amount cut.
         */
        private List<LogData> log;

        public String getGoods_image() {
            return goods_image;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getCut_price() {
            return cut_price;
        }

        public String getGoods_price() {
            return goods_price;
        }

        public String getSku_id() {
            return sku_id;
        }

        public String getGoods_id() {
            return goods_id;
        }

        public String getBargain_id() {
            return bargain_id;
        }

        public String getId() {
            return id;
        }

        public String getIs_self() {
            return is_self;
        }

        public String getStatus() {
            return status;
        }

        public String getSurplus_price() {
            return surplus_price;
        }

        public String getSurplus_time() {
            return surplus_time;
        }

        public String getHelp_status() {
            return help_status;
        }

        public String getHelp_money() {
            return help_money;
        }

        public String getProcess() {
            return process;
        }

        public List<LogData> getLog() {
            return log;
        }

        public static class LogData {
            private String nickname;
            private String cut_date;
            private String cut_price;

            public String getNickname() {
                return nickname;
            }

            public String getCut_date() {
                return cut_date;
            }

            public String getCut_price() {
                return cut_price;
            }
        }
    }
}
