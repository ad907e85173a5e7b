/*
 * Maps a paged log reply. getData() gives count and getList(), and getList().getData() gives the
 * rows. Each row has a type label, a createtime, an order number, the score change and the before
 * value, all as strings.
 */
package com.telsavo.xchshop.entity;

import java.util.List;

/** Reply of POST /wanlshop/user/scoreLog. */
public class CouponListBean {
    private DataDataX data;

    public DataDataX getData() {
        return data;
    }

    public static class DataDataX {
        private ListData list;
        private String count;

        public ListData getList() {
            return list;
        }

        public String getCount() {
            return count;
        }

        public static class ListData {
            private List<DataData> data;

            public List<DataData> getData() {
                return data;
            }

            public static class DataData {
                private String type_text;
                /**
                 * Named createtime here, unlike create_date in the sibling log beans; the field
                 * name must match the key this reply sends.
                 */
                private String createtime;
                private String order_no;
                private String score;
                private String before;

                public String getType_text() {
                    return type_text;
                }

                public String getCreatetime() {
                    return createtime;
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
