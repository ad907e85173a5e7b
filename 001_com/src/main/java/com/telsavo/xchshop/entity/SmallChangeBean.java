/*
 * Models the balance log reply. data carries the money, the goods money, a freeze count and freeze
 * tip text, and data.list.data holds the rows with a title, a time, a money change and an after
 * value. All amounts are strings, so callers parse them before any arithmetic.
 */
package com.telsavo.xchshop.entity;

import java.util.List;

/** Reply of GET /wanlshop/user/moneyLog. */
public class SmallChangeBean {
    private DataDataX data;

    public DataDataX getData() {
        return data;
    }

    public static class DataDataX {
        private ListData list;
        /**
         * freeze_tips is display text, while freeze_count is the string figure beside it; either
         * is null when absent.
         */
        private String freeze_tips;
        private String money;
        private String freeze_count;
        private String goods_money;

        public ListData getList() {
            return list;
        }

        public String getFreeze_tips() {
            return freeze_tips;
        }

        public String getMoney() {
            return money;
        }

        public String getFreeze_count() {
            return freeze_count;
        }

        public String getGoods_money() {
            return goods_money;
        }

        public static class ListData {
            private List<DataData> data;

            public List<DataData> getData() {
                return data;
            }

            public static class DataData {
                private String title;
                private String createtime;
                private String money;
                /**
                 * after is kept as sent; nothing here checks it against money or against earlier
                 * rows.
                 */
                private String after;

                public String getTitle() {
                    return title;
                }

                public String getCreatetime() {
                    return createtime;
                }

                public String getMoney() {
                    return money;
                }

                public String getAfter() {
                    return after;
                }
            }
        }
    }
}
