/*
 * Holds the refreshed user state in four parts under data: user info, a found block with
 * current_price, the payment account's card binding status and order statistics. All values are
 * strings, including flags like has_address, is_real and card_bind_status, so checks must compare
 * text. Each part is null when its key is missing.
 */
package com.telsavo.xchshop.entity;

/** Reply of POST /wanlshop/user/refresh. */
public class LoginBean {
    private DataData data;

    public DataData getData() {
        return data;
    }

    public static class DataData {
        private UserinfoData userinfo;
        private FoundData found;
        private PayAccountData pay_account;
        private StatisticsData statistics;

        public UserinfoData getUserinfo() {
            return userinfo;
        }

        public FoundData getFound() {
            return found;
        }

        public PayAccountData getPay_account() {
            return pay_account;
        }

        public StatisticsData getStatistics() {
            return statistics;
        }

        public static class UserinfoData {
            /**
             * A flag kept as a string, so compare it as text rather than as a boolean.
             */
            private String has_address;
            private String nickname;
            private String mobile;
            private String consumer_coupon;
            private String score;
            private String reward_point;
            /**
             * Same fhxy name as the field in MyFhxyBean, and also a string here.
             */
            private String fhxy;
            private String avatar;
            /**
             * gender and birthday stay as raw strings; no parsing or format check happens in this
             * class.
             */
            private String gender;
            private String username;
            private String birthday;
            private String is_real;
            /**
             * The token string is returned as-is. Nothing here stores or checks it, so the caller
             * decides where it goes.
             */
            private String token;

            public String getHas_address() {
                return has_address;
            }

            public String getNickname() {
                return nickname;
            }

            public String getMobile() {
                return mobile;
            }

            public String getConsumer_coupon() {
                return consumer_coupon;
            }

            public String getScore() {
                return score;
            }

            public String getReward_point() {
                return reward_point;
            }

            public String getFhxy() {
                return fhxy;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getGender() {
                return gender;
            }

            public String getUsername() {
                return username;
            }

            public String getBirthday() {
                return birthday;
            }

            public String getIs_real() {
                return is_real;
            }

            public String getToken() {
                return token;
            }
        }

        public static class FoundData {
            /**
             * Only current_price is read from the found object.
             */
            private String current_price;

            public String getCurrent_price() {
                return current_price;
            }
        }

        public static class PayAccountData {
            /**
             * The binding status arrives as text, so compare it as a string value.
             */
            private String card_bind_status;

            public String getCard_bind_status() {
                return card_bind_status;
            }
        }

        public static class StatisticsData {
            /**
             * Order counts sit one level deeper, at statistics.order, so reading them needs two
             * null checks.
             */
            private OrderData order;

            public OrderData getOrder() {
                return order;
            }

            public static class OrderData {
                /**
                 * Each count is a string, so parse it before any numeric use.
                 */
                private String pay;
                private String delive;
                private String receiving;
                private String customer;

                public String getPay() {
                    return pay;
                }

                public String getDelive() {
                    return delive;
                }

                public String getReceiving() {
                    return receiving;
                }

                public String getCustomer() {
                    return customer;
                }
            }
        }
    }
}
