// Stand-in for the analytics collection endpoint: on loopback, stores the body of every batch the app's
// app/event/Uploader posts and answers success.
package stubs.server;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class CollectServer {
    /** The port of res/values/analytics.xml (analytics_url). */
    public static final int DEFAULT_PORT = 8093;

    private final HttpServer server;

    /** JSON bodies of the batches received, oldest first. */
    public final List<String> received = new CopyOnWriteArrayList<>();

    public CollectServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> {
            received.add(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            byte[] answer = "{\"message\":\"success\"}".getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        });
        server.start();
    }

    public void stop() {
        server.stop(0);
    }
}
