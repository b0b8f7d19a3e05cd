/*
 * Test helper that starts the ad-config stub once per JVM and afterwards only swaps the file it
 * serves.
 */
package com.bravitia.flash.mirror;

import adsconfig.AdsConfigServer;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

/** The stubs/ ad-config server on the port the "ads.server" setting names, serving a file the test writes. */
final class AdsServer {
    static final Path FILE = Paths.get("target", "ads-config-test.json").toAbsolutePath();

    /** Serves body; null makes every request fail. */
    static void serve(String body) throws IOException {
        // ads.started is the once-per-JVM flag; later calls skip straight to replacing the file.
        if (System.getProperty("ads.started") == null) {
            java.net.URI uri = java.net.URI.create(System.getProperty("ads.server"));
            // Port and path are read from the ads.server URI.
            AdsConfigServer.start(uri.getPort(), uri.getPath(), FILE);
            System.setProperty("ads.started", "true");
        }
        // Deleting first means a null body leaves no stale file behind.
        Files.deleteIfExists(FILE);
        if (body != null) {
            Files.write(FILE, body.getBytes(StandardCharsets.UTF_8));
        }
    }
}
