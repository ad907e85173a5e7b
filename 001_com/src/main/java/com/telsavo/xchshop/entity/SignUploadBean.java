/*
 * Carries the sign upload reply. auto_status is a boxed Boolean, so it is null, not false, when
 * the reply omits it, and callers must check it before unboxing.
 */
package com.telsavo.xchshop.entity;

/** Reply of POST /xch/credit/signUpload. */
public class SignUploadBean {
    private DataData data;

    public DataData getData() {
        return data;
    }

    public static class DataData {
        private Boolean auto_status;

        public Boolean getAuto_status() {
            return auto_status;
        }
    }
}
