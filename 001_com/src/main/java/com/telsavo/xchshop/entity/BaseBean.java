/*
 * Carries a reply's msg text and its data string, both exposed through read-only getters.
 */
package com.telsavo.xchshop.entity;

/** Plain reply whose data is a string (stock check, helpCut amount, WBT id) or unread. */
public class BaseBean {
    private String msg;
    private String data;

    public String getMsg() {
        return msg;
    }

    public String getData() {
        return data;
    }
}
