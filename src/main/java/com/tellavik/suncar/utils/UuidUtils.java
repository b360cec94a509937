/*
 * Builds a device identifier from the first available source among IMEI, Wi-Fi MAC address, SIM
 * serial number and an app-made UUID, and tags each result with a prefix naming its source.
 * getDeviceId tries those sources in order and ends at getUUID, which reuses a UUID kept through
 * SpUtils under the key "uuid" or creates a new one.
 */
package com.tellavik.suncar.utils;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.tellavik.suncar.App;

import java.util.UUID;

public class UuidUtils {

    /**
     * 根据手机设备信息生成唯一id：imei，wifi信息，sim信息或者用uuid
     */
    public static String getDeviceId(Context context) {

        StringBuilder sb = new StringBuilder();
        // Any exception during the lookups, such as one thrown when a telephony permission is
        // missing, goes straight to the UUID fallback.
        try {

            final TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

            final String imei = tm.getDeviceId();
            if (imei != null) {
                sb.append("imei");
                sb.append(imei);
                return sb.toString();
            }
            // Reached only when the IMEI is null; the result is prefixed "wifi" so values from
            // different sources never collide. Android 6 and later give every app the same
            // placeholder MAC, which identifies no device.
            final String macAddress = ((WifiManager) context.getSystemService(Context.WIFI_SERVICE)).getConnectionInfo()
                    .getMacAddress();
            if (macAddress != null && !"02:00:00:00:00:00".equals(macAddress)) {
                sb.append("wifi");
                sb.append(macAddress);
                return sb.toString();
            }
            final String sn = tm.getSimSerialNumber();
            if (sn != null) {
                sb.append("sn");
                sb.append(sn);
                return sb.toString();
            }
            final String uuid = getUUID(context);
            if (uuid != null) {
                sb.append("id");
                sb.append(uuid);
                return sb.toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
            sb.append("id").append(getUUID(context));
        }

        // Reached only after the catch block runs: getUUID never returns null, so the try block
        // always returns earlier.
        return sb.toString();
    }

    /**
     * 得到全局唯一UUID
     */
    public static String getUUID(Context context) {
        String uuid = SpUtils.getString(App.getInstance(), "uuid", null);
        String uniqueId = null;
        // TextUtils.isEmpty treats null and an empty string alike, so either one leads to a new
        // UUID.
        if (!TextUtils.isEmpty(uuid)) {
            uniqueId = uuid;
        }
        if (TextUtils.isEmpty(uniqueId)) {
            uniqueId = UUID.randomUUID().toString();
            // The new value is passed to SpUtils under the same key so that a later call can read
            // it back instead of making another.
            SpUtils.putString(context, "uuid", uniqueId);

        }
        return uniqueId;

    }
}
