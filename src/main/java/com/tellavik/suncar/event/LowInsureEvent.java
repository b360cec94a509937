/*
 * Holds a clicked position as an int, set once at construction.
 */
package com.tellavik.suncar.event;

public class LowInsureEvent {

    private int clickPosition;

    public LowInsureEvent(int clickPosition) {
        this.clickPosition = clickPosition;
    }

    public int getClickPosition() {
        return clickPosition;
    }
}
