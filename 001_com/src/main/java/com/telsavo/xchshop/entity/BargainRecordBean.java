/*
 * Holds the list of bargain exchange records under data.data: record, goods and SKU ids, an
 * exchange flag, a success date, and the goods name and image.
 */
package com.telsavo.xchshop.entity;

import java.util.List;

/** Reply of GET /xch/bargain/exchangeList. */
public class BargainRecordBean {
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
             * Kept as a string, not a boolean, so callers compare its text.
             */
            private String is_exchange;
            private String goods_id;
            private String sku_id;
            private String id;
            /**
             * Kept as the reply's string; no date parsing happens here.
             */
            private String success_date;
            private String goods_name;
            private String goods_image;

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

            public String getSuccess_date() {
                return success_date;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public String getGoods_image() {
                return goods_image;
            }
        }
    }
}
