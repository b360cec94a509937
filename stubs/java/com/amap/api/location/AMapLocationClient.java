/*
 * Stand-in for AMap's location client (com.amap.api.location.AMapLocationClient). There is no
 * positioning device here. After startLocation the listener gets, on the main looper, one fix
 * read from the system property suncar.location = "lat,lon,address[,province,city]", or, when
 * it is unset or unreadable, a location failure, so the app's own fallbacks run.
 */
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {

    /** The system property that gives this machine's location. */
    public static final String LOCATION_PROPERTY = "suncar.location";
    /** Error code of a failed fix: no location source. */
    public static final int ERROR_NO_LOCATION = 1;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();

    public AMapLocationClient(Context context) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void startLocation() {
        // Exactly one fix is delivered whatever setOnceLocation says. AMap's client keeps sending
        // fixes at an interval unless set to once.
        final AMapLocation location = readLocation(option.isNeedAddress());
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onLocationChanged(location);
                }
            }
        });
    }

    public void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        listener = null;
    }

    private static AMapLocation readLocation(boolean needAddress) {
        String value = System.getProperty(LOCATION_PROPERTY);
        if (value == null || value.trim().isEmpty()) {
            return new AMapLocation(ERROR_NO_LOCATION, "no location source here (" + LOCATION_PROPERTY + " is unset)");
        }
        String[] parts = value.split(",", -1);
        try {
            double latitude = Double.parseDouble(parts[0].trim());
            double longitude = Double.parseDouble(parts[1].trim());
            if (!needAddress) {
                return new AMapLocation(latitude, longitude, null, null, null);
            }
            return new AMapLocation(latitude, longitude, part(parts, 2), part(parts, 3), part(parts, 4));
        } catch (RuntimeException e) {
            return new AMapLocation(ERROR_NO_LOCATION, "unreadable " + LOCATION_PROPERTY + ": " + value);
        }
    }

    private static String part(String[] parts, int index) {
        return index < parts.length ? parts[index].trim() : null;
    }
}
