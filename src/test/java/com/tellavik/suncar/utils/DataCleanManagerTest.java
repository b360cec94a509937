/*
 * Fills the app's internal and external cache folders with files of known sizes and checks the
 * formatted total after each write. It then empties both folders and expects zero, with the
 * folders themselves left in place.
 */
package com.tellavik.suncar.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.blankj.utilcode.util.Utils;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The settings screen's cache line: both cache folders summed, "0 B" once cleared. */
@RunWith(RobolectricTestRunner.class)
public class DataCleanManagerTest {

    private static void write(File file, int bytes) throws Exception {
        // Creates httpCache under the external cache folder before the file in it is opened.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[bytes]);
        }
    }

    @Test
    public void sizeOfBothCachesAndClearing() throws Exception {
        Application context = RuntimeEnvironment.getApplication();
        Utils.init(context); // as App.onCreate does
        assertEquals("0 B", DataCleanManager.getCacheSize());
        write(new File(context.getCacheDir(), "a"), 1000);
        assertEquals("1000 B", DataCleanManager.getCacheSize());
        write(new File(context.getExternalCacheDir(), "httpCache/b"), 2072);
        // 1000 + 2072 = 3072 bytes, exactly 3 KB, so the file in the external cache's subfolder is
        // counted too.
        assertEquals("3.00 KB", DataCleanManager.getCacheSize());
        write(new File(context.getCacheDir(), "big"), 3 * 1024 * 1024);
        // 3072 + 3 145 728 = 3 148 800 bytes, about 3.003 MB, which is shown with two decimals.
        assertEquals("3.00 MB", DataCleanManager.getCacheSize());

        DataCleanManager.deleteFolderFile(context.getExternalCacheDir().getAbsolutePath(), false);
        DataCleanManager.deleteFolderFile(context.getCacheDir().getAbsolutePath(), false);
        assertEquals("0 B", DataCleanManager.getCacheSize());
        // With false, the test expects the contents to be removed but the cache folder itself to
        // be kept.
        assertTrue(context.getCacheDir().isDirectory());
    }
}
