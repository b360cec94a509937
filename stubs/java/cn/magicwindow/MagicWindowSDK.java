/*
 * Stand-in for the MagicWindow deep-link SDK (cn.magicwindow.MagicWindowSDK): keeps its
 * configuration and does nothing else; the service can't be reached here.
 */
package cn.magicwindow;

public class MagicWindowSDK {

    private static MWConfiguration sConfiguration;

    public static void initSDK(MWConfiguration configuration) {
        sConfiguration = configuration;
    }
}
