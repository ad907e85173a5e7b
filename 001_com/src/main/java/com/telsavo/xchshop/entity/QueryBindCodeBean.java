/*
 * Lists the invitation users found by the query: data is an array whose entries expose only
 * username, and data is null if the reply lacks that key.
 */
package com.telsavo.xchshop.entity;

import java.util.List;

/** Reply of GET /wanlshop/user/queryInvitationUser. */
public class QueryBindCodeBean {
    private List<DataData> data;

    public List<DataData> getData() {
        return data;
    }

    public static class DataData {
        private String username;

        public String getUsername() {
            return username;
        }
    }
}
