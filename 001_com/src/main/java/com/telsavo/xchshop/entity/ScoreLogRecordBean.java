/*
 * Models the points order list reply, in which data.data holds the orders, each with an id, a
 * create date and one goods object. Reading a row's goods takes
 * getData().getData().get(i).getGoods(), and every step can be null when the reply lacks that key.
 */
package com.telsavo.xchshop.entity;

import java.util.List;

/** Reply of POST /wanlshop/score_order/getList. */
public class ScoreLogRecordBean {
    private DataDataX data;

    public DataDataX getData() {
        return data;
    }

    public static class DataDataX {
        private List<DataData> data;

        public List<DataData> getData() {
            return data;
        }

        public static class DataData {
            private String id;
            /**
             * goods is one object and not a list, so each order row carries a single goods entry.
             */
            private GoodsData goods;
            private String create_date;

            public String getId() {
                return id;
            }

            public GoodsData getGoods() {
                return goods;
            }

            public String getCreate_date() {
                return create_date;
            }

            /**
             * warehouse_name appears here but not in the goods of ScoreLogRecordDetailBean.
             */
            public static class GoodsData {
                private String title;
                private String warehouse_name;
                private String difference;
                /**
                 * number is a string count, so parse it before arithmetic; difference is a single
                 * string here.
                 */
                private String number;
                private String image;

                public String getTitle() {
                    return title;
                }

                public String getWarehouse_name() {
                    return warehouse_name;
                }

                public String getDifference() {
                    return difference;
                }

                public String getNumber() {
                    return number;
                }

                public String getImage() {
                    return image;
                }
            }
        }
    }
}
