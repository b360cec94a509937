package com.tellavik.suncar;

import java.io.File;

/**
 * The application under Robolectric (it picks "Test" + the manifest's application class): points
 * the app at the replacement server before anything reads ServerUrlConfig, and gives Fresco's
 * SoLoader the native library folder that Robolectric leaves unset.
 */
public class TestApp extends App {

    @Override
    public void onCreate() {
        // First, so the setting exists before anything in super.onCreate() reads the server URL.
        LocalServer.start();
        File lib = new File(getCacheDir(), "lib");
        lib.mkdirs();
        // Must come before super.onCreate(), because that is where SoLoader looks for the folder.
        getApplicationInfo().nativeLibraryDir = lib.getPath();
        super.onCreate();
    }
}
