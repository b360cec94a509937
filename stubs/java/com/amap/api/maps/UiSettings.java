/*
 * Stand-in for AMap's map controls settings (com.amap.api.maps.UiSettings): kept, nothing drawn.
 */
package com.amap.api.maps;

public class UiSettings {

    private boolean zoomControlsEnabled;
    private int zoomPosition;

    public void setZoomControlsEnabled(boolean enabled) {
        this.zoomControlsEnabled = enabled;
    }

    public void setZoomPosition(int position) {
        this.zoomPosition = position;
    }
}
