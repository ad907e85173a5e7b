/*
 * Models the lottery prize log reply, in which data.data lists the won prizes with their icon,
 * name, date and the goods and SKU ids tied to each. Callers reach the rows through
 * getData().getData() and check each level for null.
 */
package com.telsavo.xchshop.entity;

import java.util.List;

/** Reply of GET /xch/lottery/logs. */
public class PrizeRecordListBean {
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
            /**
             * is_exchange is kept as the raw string from the reply, so checks against it compare
             * text, not a boolean.
             */
            private String is_exchange;
            /**
             * goods_id and sku_id identify the goods and SKU tied to the prize; either is null
             * when the reply omits it.
             */
            private String goods_id;
            private String sku_id;
            private String id;
            private String prize_icon;
            private String prize_name;
            private String create_date;

            public String getIs_exchange() {
                return is_exchange;
            }

            public String getGoods_id() {
                return goods_id;
            }

            public String getSku_id() {
                return sku_id;
            }

            public String getId() {
                return id;
            }

            public String getPrize_icon() {
                return prize_icon;
            }

            public String getPrize_name() {
                return prize_name;
            }

            public String getCreate_date() {
                return create_date;
            }
        }
    }
}
