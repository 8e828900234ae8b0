/*
 * Starts the stub server once per JVM and publishes its URLs as system properties before any app
 * code reads them; StoreTestBase's class setup calls this for every test class.
 */
package com.welroro.store.support;

import stubserver.StubServer;

/** Starts the backend stand-in once and points the app's URL settings at it. */
public final class Launch {
    private static StubServer server;

    private Launch() {
    }

    /**
     * synchronized together with the null check so that concurrent callers start one server; later
     * calls return it and leave the properties as they are.
     */
    public static synchronized StubServer startServer() {
        if (server == null) {
            server = StubServer.start();
            System.setProperty("store.baseUrl", server.baseUrl());
            System.setProperty("store.webSocketUrl", server.webSocketUrl());
            System.setProperty("store.storeWebUrl", server.storeWebUrl());
            System.setProperty("store.memberWebUrl", server.memberWebUrl());
            System.setProperty("store.privacyUrl", server.privacyUrl());
            System.setProperty("store.imageBaseUrl", server.imageBaseUrl());
        }
        return server;
    }
}
