/*
 * Pushes hand-built replies through the app's HTTP helper. The cases are direct decoding of a
 * reply's data, a live subscription that also writes the disk cache, a replay from that cache, and
 * a reply carrying the logout code. Replies are NetworkBean objects made by reply, with data
 * encrypted by encrypt as the server would send it. Results land in a Recorder, and await runs the
 * main looper until the helper signals completion.
 */
package com.tellavik.suncar.utils.http.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.tellavik.suncar.App;
import com.tellavik.suncar.http.base.NetworkBean;
import com.tellavik.suncar.utils.SpUtils;
import com.tellavik.suncar.utils.http.listener.OnHttpRequestListener;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import rx.Observable;

/** A reply's way through the app: decryption of data, the disk cache, the logout code. */
@RunWith(RobolectricTestRunner.class)
public class UtilsHttpTest {

    /** What the server sends: Base64 of AES-128-ECB under the all-zero key. */
    private static String encrypt(String json) throws Exception {
        // Java's PKCS5Padding name gives the PKCS#7 padding used with AES's 16-byte blocks.
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(new byte[16], "AES"));
        return java.util.Base64.getEncoder().encodeToString(cipher.doFinal(json.getBytes(StandardCharsets.UTF_8)));
    }

    private static NetworkBean reply(String code, String data) {
        NetworkBean bean = new NetworkBean();
        bean.setCode(code);
        bean.setData(data);
        return bean;
    }

    private static class Recorder implements OnHttpRequestListener {
        final List<NetworkBean> beans = new ArrayList<>();
        /**
         * Set from the last onNext call, so it tells whether the latest bean came from the cache.
         */
        boolean fromCache;
        boolean completed;

        public void onStart(int idUrl, boolean isCache) {
        }

        public void onNext(Object data, int idUrl, boolean isCache) {
            beans.add((NetworkBean) data);
            fromCache = isCache;
        }

        public void onCompleted(int idUrl, boolean isCache) {
            completed = true;
        }

        public void onError(Throwable e, int idUrl, boolean isCache) {
        }
    }

    private static void await(Recorder recorder) throws InterruptedException {
        // Up to 500 rounds of 10 ms, about five seconds, before the assertion below fails.
        for (int i = 0; i < 500 && !recorder.completed; i++) {
            Thread.sleep(10);
            // Runs the tasks posted to the main looper, where the listener calls are expected to
            // arrive.
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(recorder.completed);
    }

    @Test
    public void dataIsDecryptedAndPlainDataKept() throws Exception {
        String json = "{\"provList\":[{\"catalogid\":1,\"lname\":\"B\"}]}";
        assertEquals(json, UtilsHttp.dealHttpData(reply("0000", encrypt(json))).getData());
        // Data that is already plain JSON is expected back unchanged.
        assertEquals("{\"state\":1}", UtilsHttp.dealHttpData(reply("0000", "{\"state\":1}")).getData());
    }

    @Test
    public void liveReplyIsStoredAndReplayedStillEncrypted() throws Exception {
        String data = encrypt("{\"brandList\":[]}");
        Recorder live = new Recorder();
        UtilsHttp.toSubscribe(Observable.just(reply("0000", data)), 12, live, true, "cachekey12");
        await(live);
        assertEquals(1, live.beans.size());

        Recorder cached = new Recorder();
        // Polled, since the cache write may still be pending after onCompleted.
        for (int i = 0; i < 500 && cached.beans.isEmpty(); i++) {
            Thread.sleep(10);
            UtilsHttp.loadOkHttpCache("cachekey12", 12, cached);
        }
        assertTrue(cached.fromCache);
        assertEquals("0000", cached.beans.get(0).getCode());
        // The replay still holds the ciphertext, so the stored reply is the one from before
        // decryption.
        assertEquals(data, cached.beans.get(0).getData());
    }

    @Test
    public void logoutCodeClearsTheLoginAndSkipsListenerAndCache() throws Exception {
        SpUtils.putString(App.getInstance(), "user_state", "token");
        Recorder live = new Recorder();
        UtilsHttp.toSubscribe(Observable.just(reply("2222", "")), 26, live, true, "cachekey26");
        await(live);
        assertTrue(live.beans.isEmpty());
        // An empty string and not null, so the token is overwritten, not removed.
        assertEquals("", SpUtils.getString(App.getInstance(), "user_state", null));
        // Gives a late cache write time to land, so the empty result below means nothing was
        // stored.
        Thread.sleep(200);
        UtilsHttp.loadOkHttpCache("cachekey26", 26, live);
        assertTrue(live.beans.isEmpty());
    }
}
