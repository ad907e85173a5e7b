/*
 * Holds a fhxy log page: a top-level fhxy value, the log rows at data.list.data and an isOpen
 * block of three switches. Each row has a title, create_date, its own fhxy and before. All values
 * except the switches are strings.
 */
package com.telsavo.xchshop.entity;

import java.util.List;

/** Reply of POST /wanlshop/user/fhxyLog. */
public class MyFhxyBean {
    private DataDataX data;

    public DataDataX getData() {
        return data;
    }

    public static class DataDataX {
        private ListData list;
        private IsOpenData isOpen;
        /**
         * This top-level fhxy is separate from the per-row fhxy fields below, and this class does
         * not relate them.
         */
        private String fhxy;

        public ListData getList() {
            return list;
        }

        public IsOpenData getIsOpen() {
            return isOpen;
        }

        public String getFhxy() {
            return fhxy;
        }

        public static class ListData {
            private List<DataData> data;

            public List<DataData> getData() {
                return data;
            }

            public static class DataData {
                private String title;
                private String create_date;
                private String fhxy;
                private String before;

                public String getTitle() {
                    return title;
                }

                public String getCreate_date() {
                    return create_date;
                }

                public String getFhxy() {
                    return fhxy;
                }

                public String getBefore() {
                    return before;
                }
            }
        }

        /**
         * The switches are primitive booleans, so any switch missing from the reply reads as
         * false. Code that gates actions on them therefore treats an absent key as closed.
         */
        public static class IsOpenData {
            private boolean transOpen;
            private boolean extractOpen;
            private boolean convertOpen;

            public boolean isTransOpen() {
                return transOpen;
            }

            public boolean isExtractOpen() {
                return extractOpen;
            }

            public boolean isConvertOpen() {
                return convertOpen;
            }
        }
    }
}
