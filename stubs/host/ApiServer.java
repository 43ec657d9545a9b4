// Stand-in for the app's API server: answers the coins, spins and application-data calls from a local JSON file.
package host;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

public class ApiServer {

    private final HttpServer server;
    private final JsonObject data;

    private ApiServer(HttpServer server, JsonObject data) {
        this.server = server;
        this.data = data;
    }

    public static ApiServer start(Path dataFile) throws IOException {
        String text = new String(Files.readAllBytes(dataFile), StandardCharsets.UTF_8);
        JsonObject data = JsonParser.parseString(text).getAsJsonObject();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        ApiServer api = new ApiServer(server, data);
        server.createContext("/", api::handle);
        server.start();
        return api;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        JsonElement answer = null;
        if ("POST".equals(exchange.getRequestMethod())) {
            if (path.equals("/coins/")) {
                answer = data.get("coins");
            } else if (path.equals("/spins/")) {
                answer = data.get("spins");
            } else if (path.startsWith("/view-application-data/")) {
                answer = data.get("app");
            }
        }
        if (answer == null) {
            send(exchange, 404, "{\"error\":\"not found\"}");
        } else if (!hasApiAuth(body)) {
            send(exchange, 400, "{\"error\":\"api_auth missing\"}");
        } else {
            JsonObject reply = new JsonObject();
            reply.add("data", answer);
            send(exchange, 200, reply.toString());
        }
    }

    private static boolean hasApiAuth(String body) {
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8).equals("api_auth")
                    && !URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8).isEmpty()) {
                return true;
            }
        }
        return false;
    }

    private static void send(HttpExchange exchange, int status, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
