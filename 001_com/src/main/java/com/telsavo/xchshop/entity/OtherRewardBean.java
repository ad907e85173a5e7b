/*
 * Models the old-points log reply. The rows sit three levels down at data.list.data, beside four
 * balance strings and four boolean flags at the data level. A reader walks
 * getData().getList().getData(), and any level is null when the reply lacks that key, so each step
 * needs a null check.
 */
package com.telsavo.xchshop.entity;

import java.util.List;

/** Reply of GET /wanlshop/user/oldPointLogs. */
public class OtherRewardBean {
    private DataDataX data;

    public DataDataX getData() {
        return data;
    }

    /**
     * Groups the log page with the balances and flags that come alongside it in the reply.
     */
    public static class DataDataX {
        private ListData list;
        /**
         * Balances arrive as strings, so a reader parses them before any arithmetic; each is null
         * when its key is absent.
         */
        private String old_point;
        private String old_xwy_point;
        private String old_yc_point;
        private String old_lck_point;
        /**
         * These flags are primitives, so a key missing from the reply reads the same as false.
         */
        private boolean xch_is_open;
        private boolean xwy_is_open;
        private boolean yc_is_open;
        private boolean lck_is_open;

        public ListData getList() {
            return list;
        }

        public String getOld_point() {
            return old_point;
        }

        public String getOld_xwy_point() {
            return old_xwy_point;
        }

        public String getOld_yc_point() {
            return old_yc_point;
        }

        public String getOld_lck_point() {
            return old_lck_point;
        }

        public boolean isXch_is_open() {
            return xch_is_open;
        }

        public boolean isXwy_is_open() {
            return xwy_is_open;
        }

        public boolean isYc_is_open() {
            return yc_is_open;
        }

        public boolean isLck_is_open() {
            return lck_is_open;
        }

        public static class ListData {
            private List<DataData> data;

            public List<DataData> getData() {
                return data;
            }

            /**
             * One log row. point_in_num and is_audit are strings too, so any check on them
             * compares text unless the caller parses it first.
             */
            public static class DataData {
                private String type_text;
                private String create_date;
                private String point_in_num;
                private String is_audit;
                private String reason;

                public String getType_text() {
                    return type_text;
                }

                public String getCreate_date() {
                    return create_date;
                }

                public String getPoint_in_num() {
                    return point_in_num;
                }

                public String getIs_audit() {
                    return is_audit;
                }

                public String getReason() {
                    return reason;
                }
            }
        }
    }
}
