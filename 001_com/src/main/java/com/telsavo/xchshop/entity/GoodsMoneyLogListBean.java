/*
 * Unwraps a money log: the entries sit at data.list.data, each with a type_text label,
 * create_date, money and an after value as strings. Missing keys leave null, so every step of the
 * chain needs a null check before use.
 */
package com.telsavo.xchshop.entity;

import java.util.List;

/** Reply of GET /wanlshop/user/GoodsMoneyLog. */
public class GoodsMoneyLogListBean {
    private DataDataX data;

    public DataDataX getData() {
        return data;
    }

    public static class DataDataX {
        private ListData list;

        public ListData getList() {
            return list;
        }

        public static class ListData {
            private List<DataData> data;

            public List<DataData> getData() {
                return data;
            }

            /**
             * One log line. The two outer wrappers carry no other data in this class.
             */
            public static class DataData {
                private String type_text;
                private String create_date;
                private String money;
                private String after;

                public String getType_text() {
                    return type_text;
                }

                public String getCreate_date() {
                    return create_date;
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
