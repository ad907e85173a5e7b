/*
 * An event object whose text is set once, in the constructor.
 */
package com.telsavo.xchshop.entity;

/** EventBus event: an address was bound, HomeActivity closes its address dialog. */
public class BusHomeEvent {
    private String message;

    public BusHomeEvent(String message) {
        this.message = message;
    }
}
