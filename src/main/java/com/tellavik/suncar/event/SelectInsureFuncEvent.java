/*
 * Pairs two ints, sort and clickPosition. Both are set at construction and then read through their
 * getters.
 */
package com.tellavik.suncar.event;

public class SelectInsureFuncEvent {

    private int sort;
    private int clickPosition;

    public SelectInsureFuncEvent(int sort, int clickPosition) {
        this.sort = sort;
        this.clickPosition = clickPosition;
    }

    public int getSort() {
        return sort;
    }

    public int getClickPosition() {
        return clickPosition;
    }
}
