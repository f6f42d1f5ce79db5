// Stand-in for the app's config server: on loopback, GET app/api/appConfig answers the configuration of
// stubs/data/appConfig.json in the envelope {code, message, encryptData}, encryptData being Base64 of the
// UTF-8 JSON (what ZJEncrypt decodes); POST app/api/adInfo stores the ad-info reports (ADInfoManager).
package stubs.server;

import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Base64;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ConfigServer {
    /** The port of res/values/config.xml (config_server_url). */
    public static final int DEFAULT_PORT = 8765;

    private final HttpServer server;

    /** JSON bodies of the ad-info reports received, oldest first. */
    public final List<String> adInfoReports = new CopyOnWriteArrayList<>();

    /** Request headers of the last request answered. */
    public volatile Headers lastHeaders;

    /** Serves stubs/data/appConfig.json (relative to the working directory); port 0 picks a free port. */
    public ConfigServer(int port) throws IOException {
        this(port, Paths.get("stubs/data/appConfig.json"));
    }

    public ConfigServer(int port, Path dataFile) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/app/api/appConfig", exchange -> {
            byte[] json = Files.readAllBytes(dataFile);
            answer(exchange, "{\"code\":0,\"message\":\"success\",\"encryptData\":\""
                    + Base64.getEncoder().encodeToString(json) + "\"}");
        });
        server.createContext("/app/api/adInfo", exchange -> {
            adInfoReports.add(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            answer(exchange, "{\"code\":0,\"encryptData\":\"\",\"message\":\"success\"}");
        });
        server.start();
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    /** The base url the app's config_server_url setting should hold for this server. */
    public String getBaseUrl() {
        return "http://127.0.0.1:" + getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private void answer(HttpExchange exchange, String body) throws IOException {
        lastHeaders = exchange.getRequestHeaders();
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Runs the server until the process ends: [port], default DEFAULT_PORT. */
    public static void main(String[] args) throws IOException {
        ConfigServer configServer = new ConfigServer(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT);
        System.out.println("Config server at " + configServer.getBaseUrl());
    }
}
