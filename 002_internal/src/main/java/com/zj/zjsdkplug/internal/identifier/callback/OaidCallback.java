/*
 * Receives the OAID string once the identifier lookup answers.
 */
package com.zj.zjsdkplug.internal.identifier.callback;

public interface OaidCallback {
    void onOaid(String oaid);
}
