/*
 * Stand-in for the ad-config server that ApiService asks (its fixed address is replaced by the
 * "ads.server" setting): answers GET <base>/getid/<app id>/ with the ad-id list read from a JSON file.
 */
package adsconfig;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public final class AdsConfigServer {

    /** Serves the file at path under base (such as "/api/") on the loopback port. */
    public static HttpServer start(int port, String base, Path file) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext(base + "getid/", exchange -> {
            byte[] body = Files.readAllBytes(file);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        start(Integer.parseInt(args[0]), "/api/", Paths.get(args[1]));
    }
}
