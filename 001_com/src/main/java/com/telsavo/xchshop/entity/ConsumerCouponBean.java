/*
 * Maps a log reply in three levels. getData() gives the totals count and freeze_count plus
 * getList(), and getList().getData() gives the rows. Each row holds a type label, a date, an order
 * number, the score change and a before value, all as strings.
 */
package com.telsavo.xchshop.entity;

import java.util.List;

/** Reply of POST /wanlshop/user/consumerCouponLog. */
public class ConsumerCouponBean {
    private DataDataX data;

    public DataDataX getData() {
        return data;
    }

    public static class DataDataX {
        private ListData list;
        private String count;
        private String freeze_count;

        public ListData getList() {
            return list;
        }

        public String getCount() {
            return count;
        }

        public String getFreeze_count() {
            return freeze_count;
        }

        public static class ListData {
            private List<DataData> data;

            public List<DataData> getData() {
                return data;
            }

            public static class DataData {
                private String type_text;
                private String create_date;
                private String score;
                /**
                 * The value before this entry, as sent. Rows have no after field, so any after
                 * value has to be derived from before and score.
                 */
                private String before;
                private String order_no;

                public String getType_text() {
                    return type_text;
                }

                public String getCreate_date() {
                    return create_date;
                }

                public String getScore() {
                    return score;
                }

                public String getBefore() {
                    return before;
                }

                public String getOrder_no() {
                    return order_no;
                }
            }
        }
    }
}
