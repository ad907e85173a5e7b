/*
 * Builds a request body rather than reading one: a caller sets type and a DataData with the
 * address fields, then Gson serializes it. There are no getters. Fields left unset stay null, and
 * Gson omits null fields from its output by default.
 */
package com.telsavo.xchshop.entity;

import com.google.gson.annotations.SerializedName;

/** Body of POST /wanlshop/address/address with type "add". */
public class NewAddressBean {
    private String type;
    private DataData data;

    public void setType(String type) {
        this.type = type;
    }

    public void setData(DataData data) {
        this.data = data;
    }

    public static class DataData {
        private String name;
        private String mobile;
        private String country;
        private String province;
        private String city;
        /**
         * citycode and adcode are plain strings, and this class does no checks on their format.
         */
        private String citycode;
        private String district;
        private String adcode;
        /**
         * default is a reserved word in Java, so the field is named defaultX and the annotation
         * writes it out under the JSON key default.
         */
        @SerializedName("default")
        private String defaultX;
        private String formatted_address;
        private String address;

        public void setName(String name) {
            this.name = name;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setCountry(String country) {
            this.country = country;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setCitycode(String citycode) {
            this.citycode = citycode;
        }

        public void setDistrict(String district) {
            this.district = district;
        }

        public void setAdcode(String adcode) {
            this.adcode = adcode;
        }

        public void setDefaultX(String defaultX) {
            this.defaultX = defaultX;
        }

        public void setFormatted_address(String formatted_address) {
            this.formatted_address = formatted_address;
        }

        public void setAddress(String address) {
            this.address = address;
        }
    }
}
