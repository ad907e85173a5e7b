/*
 * Holds a flat list of areas, each entry carrying id, pid and name as strings. The getter returns
 * the stored list reference itself, so a change to it is seen by every holder.
 */
package com.telsavo.xchshop.entity;

import java.util.List;

/** Reply of POST /wanlshop/user/getAreas. */
public class GetAreasBean {
    private List<DataData> data;

    public List<DataData> getData() {
        return data;
    }

    public static class DataData {
        private String id;
        private String pid;
        private String name;

        public String getId() {
            return id;
        }

        public String getPid() {
            return pid;
        }

        public String getName() {
            return name;
        }
    }
}
