// Stand-in for the Turbo ad SDK (com.turbo.main): why an ad failed.
package com.turbo.main.tn;

public class MKError {
    private final int code;
    private final String msg;

    MKError(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    @Override
    public String toString() {
        return "MKError{code=" + code + ", msg=" + msg + "}";
    }
}
