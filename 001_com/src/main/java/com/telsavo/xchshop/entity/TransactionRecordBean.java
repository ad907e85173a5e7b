/*
 * Holds the parsed reply for a withdrawal log. The records sit two levels down, reached through
 * getData().getData(). Each record keeps its fields, status included, as the reply's strings.
 */
package com.telsavo.xchshop.entity;

import java.util.List;

/** Reply of POST /wanlshop/pay/withdrawLog. */
public class TransactionRecordBean {
    private DataDataX data;

    public DataDataX getData() {
        return data;
    }

    public static class DataDataX {
        /**
         * The inner list, also named data. It is null if the reply leaves it out and empty if
         * there are no records.
         */
        private List<DataData> data;

        public List<DataData> getData() {
            return data;
        }

        /**
         * One log entry. createtime, money and status are unparsed strings, so any date or amount
         * formatting happens in the caller.
         */
        public static class DataData {
            private String bankName;
            private String cardCode;
            private String createtime;
            private String money;
            private String status;
            private String memo;

            public String getBankName() {
                return bankName;
            }

            public String getCardCode() {
                return cardCode;
            }

            public String getCreatetime() {
                return createtime;
            }

            public String getMoney() {
                return money;
            }

            public String getStatus() {
                return status;
            }

            public String getMemo() {
                return memo;
            }
        }
    }
}
