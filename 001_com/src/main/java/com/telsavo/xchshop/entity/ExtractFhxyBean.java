/*
 * Returns a user record and a config record under data, like the convert reply but with a wbt_id
 * added to the user. The config holds handing_rate, exchange_rate and the rule text, all strings
 * that must be parsed before computing amounts.
 */
package com.telsavo.xchshop.entity;

/** Reply of GET /xch/fhxy/extractInit. */
public class ExtractFhxyBean {
    private DataData data;

    public DataData getData() {
        return data;
    }

    public static class DataData {
        private UserData user;
        private ConfigData config;

        public UserData getUser() {
            return user;
        }

        public ConfigData getConfig() {
            return config;
        }

        public static class UserData {
            private String fhxy;
            private String mobile;
            /**
             * String id that is null when the reply omits the key, so check it before use.
             */
            private String wbt_id;

            public String getFhxy() {
                return fhxy;
            }

            public String getMobile() {
                return mobile;
            }

            public String getWbt_id() {
                return wbt_id;
            }
        }

        public static class ConfigData {
            /**
             * Spelled handing_rate to match the JSON key; renaming it breaks binding.
             */
            private String handing_rate;
            private String exchange_rate;
            private String rule;

            public String getHanding_rate() {
                return handing_rate;
            }

            public String getExchange_rate() {
                return exchange_rate;
            }

            public String getRule() {
                return rule;
            }
        }
    }
}
