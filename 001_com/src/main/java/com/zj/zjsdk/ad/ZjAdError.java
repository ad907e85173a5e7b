/*
 * An immutable code and message pair. Both fields are final and set once without checks, so a null
 * message passes through as is.
 */
package com.zj.zjsdk.ad;

/**
 * An error code with its message, as the SDK hands it to the caller.
 */
public class ZjAdError {
    private final int errorCode;
    private final String errorMsg;

    public ZjAdError(int errorCode, String errorMsg) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
