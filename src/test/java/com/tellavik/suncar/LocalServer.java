package com.tellavik.suncar;

import com.tellavik.stub.server.Store;
import com.tellavik.stub.server.StubServer;

import java.io.IOException;

/**
 * Test-side starter of the replacement backend server (stubs/server): one server per JVM (per
 * Robolectric sandbox) on a free port of 127.0.0.1, and the setting suncar.server pointing the app
 * at it. Call start() before ServerUrlConfig is first used: it reads the setting once.
 */
public final class LocalServer {

    /**
     * Static: one server for each copy of this class, and each Robolectric sandbox loads its own
     * copy.
     */
    private static StubServer server;

    private LocalServer() {
    }

    /** Starts the server once; answers its base URL, e.g. "http://127.0.0.1:41234/". */
    public static synchronized String start() {
        // synchronized together with the null check means the server is started only once, even
        // when several threads call in.
        if (server == null) {
            try {
                // Port 0 lets the system choose a free port.
                server = StubServer.start(0);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            // Set only after the server has started, so whoever reads the setting gets a live URL.
            System.setProperty(StubServer.SETTING, server.baseUrl());
        }
        return server.baseUrl();
    }

    /** The server's state: the SMS codes it sent (lastCode), login, paymentReceived, its delays, noDealers. */
    public static Store store() {
        // Makes sure the server exists, whatever the call order.
        start();
        return server.store();
    }
}
