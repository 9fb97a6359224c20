/*
 * Starts the BackendServer and stores its url() as a system property under
 * Application.BASE_URL_PROPERTY; nothing here clears it, so it stays set for the rest of the run.
 */
package testutil;

import backend.BackendServer;

import com.zaldelix.clean.Application;

import java.io.IOException;

/** Test side of the backend stand-in: start() runs it and points the app at it (call it before the app is made, e.g. in @BeforeClass). */
public final class Backend {
    private Backend() {
    }

    public static BackendServer start() throws IOException {
        BackendServer server = BackendServer.start();
        System.setProperty(Application.BASE_URL_PROPERTY, server.url());
        return server;
    }
}
