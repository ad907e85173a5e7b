/*
 * Models the advertisement reward log reply. The rows sit at data.list.data, while trans_status
 * and reward_point sit beside the list at the data level. Each row has a title, a time, a point
 * change and before and after values, all as strings.
 */
package com.telsavo.xchshop.entity;

import java.util.List;

/** Reply of GET /advertisement/logs. */
public class RewardListBean {
    private DataDataX data;

    public DataDataX getData() {
        return data;
    }

    public static class DataDataX {
        private ListData list;
        /**
         * trans_status is a raw string, so callers compare it as text.
         */
        private String trans_status;
        private String reward_point;

        public ListData getList() {
            return list;
        }

        public String getTrans_status() {
            return trans_status;
        }

        public String getReward_point() {
            return reward_point;
        }

        public static class ListData {
            private List<DataData> data;

            public List<DataData> getData() {
                return data;
            }

            public static class DataData {
                private String title;
                private String createtime;
                private String point;
                /**
                 * before and after are kept as sent; nothing here checks that after equals before
                 * plus point.
                 */
                private String before;
                private String after;

                public String getTitle() {
                    return title;
                }

                public String getCreatetime() {
                    return createtime;
                }

                public String getPoint() {
                    return point;
                }

                public String getBefore() {
                    return before;
                }

                public String getAfter() {
                    return after;
                }
            }
        }
    }
}
