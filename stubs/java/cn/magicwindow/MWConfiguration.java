/*
 * Stand-in for the MagicWindow deep-link SDK's settings (cn.magicwindow.MWConfiguration):
 * kept, nothing else.
 */
package cn.magicwindow;

import android.content.Context;

public class MWConfiguration {

    private final Context context;
    private boolean logEnable;

    public MWConfiguration(Context context) {
        this.context = context;
    }

    public MWConfiguration setLogEnable(boolean logEnable) {
        this.logEnable = logEnable;
        return this;
    }
}
