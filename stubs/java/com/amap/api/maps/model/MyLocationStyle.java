/*
 * Stand-in for AMap's own-location display style (com.amap.api.maps.model.MyLocationStyle).
 */
package com.amap.api.maps.model;

public class MyLocationStyle {

    /** Locate once and centre the map on the position. */
    public static final int LOCATION_TYPE_LOCATE = 1;

    private int myLocationType = LOCATION_TYPE_LOCATE;

    public MyLocationStyle myLocationType(int type) {
        this.myLocationType = type;
        return this;
    }

    public int getMyLocationType() {
        return myLocationType;
    }
}
