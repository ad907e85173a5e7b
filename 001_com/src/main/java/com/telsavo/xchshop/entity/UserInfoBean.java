/*
 * Holds the parsed reply for the user's profile: names, avatar, gender, birthday and the
 * certification fields. All are strings under one data object, with no validation.
 */
package com.telsavo.xchshop.entity;

/** Reply of GET /wanlshop/user/nameInfo. */
public class UserInfoBean {
    private DataData data;

    public DataData getData() {
        return data;
    }

    public static class DataData {
        private String gender;
        private String username;
        private String nickname;
        private String avatar;
        private String birthday;
        private String real_name;
        /**
         * Kept exactly as sent; this class does not format or mask it.
         */
        private String cert_no;

        public String getGender() {
            return gender;
        }

        public String getUsername() {
            return username;
        }

        public String getNickname() {
            return nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getBirthday() {
            return birthday;
        }

        public String getReal_name() {
            return real_name;
        }

        public String getCert_no() {
            return cert_no;
        }
    }
}
