/*
 * Stand-in for the app's backend (RetrofitClient.baseUrl): a plain HTTP server on 127.0.0.1 with a
 * port chosen at start. Each POST answers with the whole envelope {"code", "message", "data"}
 * stored in <folder>/<path>.json; a run's own folder (system property "backend.data", or the
 * constructor) is read first, then stubs/backend. Fields of the request body that the answer's data
 * also names are echoed back, and "page" is echoed as "current_page", so paging follows the request.
 * A file's "http_status" field, if any, is sent as the HTTP status instead of 200.
 */
package stubs.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public final class BackendServer {
    public static final File DEFAULT_DATA = new File("stubs/backend");

    /** One request as it arrived. */
    public static final class Call {
        public final String path;
        public final Map<String, List<String>> headers;
        public final JsonObject body;

        Call(String path, Map<String, List<String>> headers, JsonObject body) {
            this.path = path;
            this.headers = headers;
            this.body = body;
        }

        public String header(String name) {
            for (Map.Entry<String, List<String>> e : headers.entrySet()) {
                if (e.getKey().equalsIgnoreCase(name)) return e.getValue().get(0);
            }
            return null;
        }
    }

    public final List<Call> calls = new CopyOnWriteArrayList<>();
    private final File data;
    private HttpServer server;

    public BackendServer() {
        this(System.getProperty("backend.data") == null ? null : new File(System.getProperty("backend.data")));
    }

    public BackendServer(File data) {
        this.data = data;
    }

    public BackendServer start() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    /** The base url to hand to the app, e.g. http://127.0.0.1:40123 */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** The calls made to one path, oldest first. */
    public List<Call> calls(String path) {
        List<Call> found = new CopyOnWriteArrayList<>();
        for (Call call : calls) if (call.path.equals(path)) found.add(call);
        return found;
    }

    private File answerFile(String path) {
        if (data != null) {
            File own = new File(data, path + ".json");
            if (own.isFile()) return own;
        }
        return new File(DEFAULT_DATA, path + ".json");
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String text = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        JsonElement parsed = text.isEmpty() ? null : new JsonParser().parse(text);
        JsonObject body = parsed != null && parsed.isJsonObject() ? parsed.getAsJsonObject() : new JsonObject();
        calls.add(new Call(path, exchange.getRequestHeaders(), body));

        File file = answerFile(path);
        if (!file.isFile()) {
            send(exchange, 404, "{\"message\":\"no answer for " + path + "\"}");
            return;
        }
        JsonObject answer = new JsonParser().parse(Files.readString(file.toPath())).getAsJsonObject();
        JsonElement answerData = answer.get("data");
        // An answer marked "echo": false keeps its data as stored, e.g. a login whose request "token"
        // is the SMS code and whose answer "token" is the session.
        if (answer.has("echo") && !answer.remove("echo").getAsBoolean()) answerData = null;
        if (answerData != null && answerData.isJsonObject()) {
            JsonObject fields = answerData.getAsJsonObject();
            for (Map.Entry<String, JsonElement> e : body.entrySet()) {
                if (fields.has(e.getKey())) fields.add(e.getKey(), e.getValue());
            }
            if (body.has("page") && fields.has("current_page")) fields.add("current_page", body.get("page"));
        }
        int status = answer.has("http_status") ? answer.remove("http_status").getAsInt() : 200;
        send(exchange, status, answer.toString());
    }

    private static void send(HttpExchange exchange, int status, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
