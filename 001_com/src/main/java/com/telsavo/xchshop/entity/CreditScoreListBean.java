/*
 * Maps one reply that combines account status flags, a paged log and a user summary. trans_status,
 * exchange_status and contract_status are strings. pay_pwd_status, wbt_status and real_status are
 * boxed Booleans that stay null when the key is absent, so unboxing them directly can throw.
 * getList().getData() yields log rows with a title, date, the credit change and before and after
 * values. getUser() gives credit, mobile, nickname and avatar.
 */
package com.telsavo.xchshop.entity;

import java.util.List;

/** Reply of GET /wanlshop/user/creditLog. */
public class CreditScoreListBean {
    private DataDataX data;

    public DataDataX getData() {
        return data;
    }

    public static class DataDataX {
        private String trans_status;
        /**
         * Boxed, so a missing key leaves null rather than false; check for null before using it in
         * a condition.
         */
        private Boolean pay_pwd_status;
        private String exchange_status;
        private Boolean wbt_status;
        private String contract_status;
        private Boolean real_status;
        private ListData list;
        private UserData user;

        public String getTrans_status() {
            return trans_status;
        }

        public Boolean getPay_pwd_status() {
            return pay_pwd_status;
        }

        public String getExchange_status() {
            return exchange_status;
        }

        public Boolean getWbt_status() {
            return wbt_status;
        }

        public String getContract_status() {
            return contract_status;
        }

        public Boolean getReal_status() {
            return real_status;
        }

        public ListData getList() {
            return list;
        }

        public UserData getUser() {
            return user;
        }

        public static class ListData {
            private List<DataData> data;

            public List<DataData> getData() {
                return data;
            }

            public static class DataData {
                private String title;
                private String create_date;
                private String credit;
                private String before;
                /**
                 * Unlike the score logs, each row carries both before and after, so no value needs
                 * deriving.
                 */
                private String after;

                public String getTitle() {
                    return title;
                }

                public String getCreate_date() {
                    return create_date;
                }

                public String getCredit() {
                    return credit;
                }

                public String getBefore() {
                    return before;
                }

                public String getAfter() {
                    return after;
                }
            }
        }

        public static class UserData {
            /**
             * Current credit total as a string, separate from the per-row credit changes.
             */
            private String credit;
            private String mobile;
            private String nickname;
            private String avatar;

            public String getCredit() {
                return credit;
            }

            public String getMobile() {
                return mobile;
            }

            public String getNickname() {
                return nickname;
            }

            public String getAvatar() {
                return avatar;
            }
        }
    }
}
