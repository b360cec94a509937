/*
 * Holds one string value, passed in at construction.
 */
package com.tellavik.suncar.event;

public class NormalSelectOtherEvent {

    private String value;

    public NormalSelectOtherEvent(String value) {
        this.value = value;
    }
}
