/*
 * Maps a feedback list: getData().getData() yields rows of type, createtime and content, all
 * strings taken as sent.
 */
package com.telsavo.xchshop.entity;

import java.util.List;

/** Reply of GET /wanlshop/feedback/lists. */
public class FeedbackListBean {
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
             * Category kept as the raw string from the reply rather than an enum, so unknown
             * values bind without error.
             */
            private String type;
            private String createtime;
            private String content;

            public String getType() {
                return type;
            }

            public String getCreatetime() {
                return createtime;
            }

            public String getContent() {
                return content;
            }
        }
    }
}
