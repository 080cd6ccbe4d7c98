/*
 * Gives each test one call that starts GraduateServer on the port read from the graduate.server
 * system property, and treats an IOException from start as the server already running.
 */
package server;

import java.io.IOException;
import java.net.URI;

/** Starts the replacement server once per test JVM, on the port of the graduate.server setting in pom.xml. */
public final class TestServer {
    public static void ensureStarted() {
        try {
            // The graduate.server property must be set and must name an explicit port:
            // URI.create(null) throws NullPointerException, and getPort returns -1 for a URI that
            // has no port.
            GraduateServer.start(URI.create(System.getProperty("graduate.server")).getPort());
        } catch (IOException alreadyStarted) {
            // another test sandbox of this JVM started it
        }
    }
}
