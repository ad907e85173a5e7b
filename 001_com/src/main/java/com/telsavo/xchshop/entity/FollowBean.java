/*
 * Holds one primitive boolean, so an absent data key reads as false.
 */
package com.telsavo.xchshop.entity;

/** Reply of POST /wanlshop/product/follow. */
public class FollowBean {
    private boolean data;

    public boolean isData() {
        return data;
    }
}
