/*
 * Maps a logistics reply to a list of packages. Each package has a name, tel and logo, a tracking
 * number and a list of express events holding time and context text. Gson reads the express and
 * express_no keys into fields with an X suffix.
 */
package com.telsavo.xchshop.entity;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/** Reply of POST /wanlshop/order/getLogistics. */
public class LogisticsBean {
    private DataData data;

    public DataData getData() {
        return data;
    }

    public static class DataData {
        private List<PackagesData> packages;

        public List<PackagesData> getPackages() {
            return packages;
        }

        public static class PackagesData {
            /**
             * The annotation, not the field name, links this list to the express key, and the
             * getter keeps the X suffix too.
             */
            @SerializedName("express")
            private List<ExpressData> expressX;
            private String name;
            private String tel;
            @SerializedName("express_no")
            private String express_noX;
            private String logo;

            public List<ExpressData> getExpressX() {
                return expressX;
            }

            public String getName() {
                return name;
            }

            public String getTel() {
                return tel;
            }

            public String getExpress_noX() {
                return express_noX;
            }

            public String getLogo() {
                return logo;
            }

            public static class ExpressData {
                /**
                 * time is kept as the raw string, and nothing here sorts events by it.
                 */
                private String time;
                private String context;

                public String getTime() {
                    return time;
                }

                public String getContext() {
                    return context;
                }
            }
        }
    }
}
