/*
 * Keeps only msg from a reply; any other keys in it are not mapped here.
 */
package com.telsavo.xchshop.entity;

/** Plain reply of which only msg is read. */
public class SmsSendBean {
    private String msg;

    public String getMsg() {
        return msg;
    }
}
