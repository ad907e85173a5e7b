/*
 * Event holding one tab index, fixed at construction and read by subscribers through getPosition.
 */
package com.telsavo.xchshop.entity;

/** EventBus event: HomeActivity switches to the tab at this position (2 = cart). */
public class BusHomePosEvent {
    private int position;

    public BusHomePosEvent(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
