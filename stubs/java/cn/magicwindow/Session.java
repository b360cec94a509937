/*
 * Stand-in for the MagicWindow SDK's session tracking (cn.magicwindow.Session): does nothing.
 */
package cn.magicwindow;

import android.app.Application;

public class Session {

    public static void setAutoSession(Application application) {
    }
}
