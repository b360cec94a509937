/*
 * Holds one string value, passed in at construction.
 */
package com.tellavik.suncar.event;

public class NormalSelectEvent {

    private String value;

    public NormalSelectEvent(String value) {
        this.value = value;
    }
}
