/*
 * Holds a list of saved addresses, nested twice under data as the reply is shaped, so the entries
 * are reached through getData().getData(). Each entry has ids, the contact name and mobile,
 * province, city, district, a formatted and a free address, and a default flag.
 */
package com.telsavo.xchshop.entity;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/** Reply of GET /wanlshop/address/getaddress. */
public class AddressListBean {
    /**
     * Outer data object; its own data field holds the actual list.
     */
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
            private String id;
            private String user_id;
            private String name;
            private String mobile;
            private String province;
            private String city;
            private String district;
            private String formatted_address;
            private String address;
            /**
             * default is a Java keyword, so the field gets another name and Gson's SerializedName
             * maps it to the reply's default key.
             */
            @SerializedName("default")
            private String defaultX;

            public String getId() {
                return id;
            }

            public String getUser_id() {
                return user_id;
            }

            public String getName() {
                return name;
            }

            public String getMobile() {
                return mobile;
            }

            public String getProvince() {
                return province;
            }

            public String getCity() {
                return city;
            }

            public String getDistrict() {
                return district;
            }

            public String getFormatted_address() {
                return formatted_address;
            }

            public String getAddress() {
                return address;
            }

            public String getDefaultX() {
                return defaultX;
            }
        }
    }
}
