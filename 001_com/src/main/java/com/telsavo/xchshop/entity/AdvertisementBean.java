/*
 * Holds the advertisement list plus a reward flag and a points value, all under data. Each list
 * entry has a title, a pindex and a finished flag and, unlike the rest, can also be changed
 * through setters.
 */
package com.telsavo.xchshop.entity;

import java.util.List;

/** Reply of GET /Advertisement/list. */
public class AdvertisementBean {
    private DataData data;

    public DataData getData() {
        return data;
    }

    public static class DataData {
        private List<AdlistData> adlist;
        /**
         * A real boolean; missing in the reply it stays false.
         */
        private boolean rewarded;
        private String rewardsPoint;

        public List<AdlistData> getAdlist() {
            return adlist;
        }

        public boolean isRewarded() {
            return rewarded;
        }

        public String getRewardsPoint() {
            return rewardsPoint;
        }

        public static class AdlistData {
            private String title;
            private String pindex;
            /**
             * The field name matches the reply key is_finish, which is why the getter reads
             * isIs_finish.
             */
            private boolean is_finish;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getPindex() {
                return pindex;
            }

            public void setPindex(String pindex) {
                this.pindex = pindex;
            }

            public boolean isIs_finish() {
                return is_finish;
            }

            public void setIs_finish(boolean is_finish) {
                this.is_finish = is_finish;
            }
        }
    }
}
