/*
 * Holds the three credential strings returned under data: an access key id, its secret and a
 * security token. Each is null if missing, and the getters hand back the stored values without
 * checks.
 */
package com.telsavo.xchshop.entity;

/** Reply of GET /upload/getToken. */
public class GetTokenBean {
    private DataData data;

    public DataData getData() {
        return data;
    }

    public static class DataData {
        private String accessKeyId;
        private String accessKeySecret;
        private String securityToken;

        public String getAccessKeyId() {
            return accessKeyId;
        }

        public String getAccessKeySecret() {
            return accessKeySecret;
        }

        public String getSecurityToken() {
            return securityToken;
        }
    }
}
