/*
 * Maps a paged log reply. getData() gives freeze_count and getList(). getList().getData() gives
 * rows with a type label, create_date, order number, score change and before value. It has the
 * same row shape as the consumer coupon log but carries only the frozen total, with no count
 * field.
 */
package com.telsavo.xchshop.entity;

import java.util.List;

/** Reply of POST /wanlshop/user/freezeScoreLog. */
public class FreezeScoreListBean {
    private DataDataX data;

    public DataDataX getData() {
        return data;
    }

    public static class DataDataX {
        private ListData list;
        /**
         * Frozen total as a string; parse it before formatting or summing.
         */
        private String freeze_count;

        public ListData getList() {
            return list;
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
                private String order_no;
                private String score;
                /**
                 * The value before this entry. Together with score it gives the new value, since
                 * no after key is mapped.
                 */
                private String before;

                public String getType_text() {
                    return type_text;
                }

                public String getCreate_date() {
                    return create_date;
                }

                public String getOrder_no() {
                    return order_no;
                }

                public String getScore() {
                    return score;
                }

                public String getBefore() {
                    return before;
                }
            }
        }
    }
}
