/*
 * Three outcomes. Note that onError takes the message first and then the code, both as strings.
 */
package com.telsavo.xchshop.http;

public interface MCallback {
    
    void onSuccess(String data);
    void onFailed(Exception e);
    void onError(String msg, String code);
    
}
