/*
 * Serves one fixed JSON reply from a local JDK HTTP server and fetches it through an OkHttp client
 * that carries the logging interceptor. It then checks that the caller still reads the whole body.
 */
package com.tellavik.suncar.utils.http.interceptors;

import static org.junit.Assert.assertEquals;

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Logging a reply leaves its body whole for the converter behind it. */
@RunWith(RobolectricTestRunner.class)
public class LoggerInterceptorTest {

    @Test
    public void replyBodyReachesTheCaller() throws Exception {
        final byte[] reply = "{\"code\":\"0000\",\"msg\":\"ok\",\"data\":\"\"}".getBytes(StandardCharsets.UTF_8);
        // Port 0 lets the system pick a free port, which is read back when the URL is built.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // Sending the exact length gives the reply a Content-Length header instead of chunked
            // encoding.
            exchange.sendResponseHeaders(200, reply.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(reply);
            }
        });
        server.start();
        try {
            OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new LoggerInterceptor("TAG")).build();
            Request request = new Request.Builder()
                    .url("http://127.0.0.1:" + server.getAddress().getPort() + "/tellavik/app/user/getProv").build();
            try (Response response = client.newCall(request).execute()) {
                assertEquals(200, response.code());
                // Reading the body after the interceptor has logged it shows that the logging did
                // not consume it.
                assertEquals(new String(reply, StandardCharsets.UTF_8), response.body().string());
            }
        } finally {
            // This call is in finally so the server stops even when an assertion fails.
            server.stop(0);
        }
    }
}
