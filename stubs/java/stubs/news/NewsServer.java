/*
 * Stand-in for the news feed's two servers (NewsLoader.newsServer, AdsNewsHelper.adsServer) and the
 * urls their answers hold: a plain HTTP server on 127.0.0.1 with a port chosen at start.
 * - POST /NewsCenter/locksc (form fields): the 8 news of page pgnum, each keyed "<pgnum>-<n>";
 *   endkey is the page's last key and newkey its first.
 * - POST /export/VSqqAf.api (form fields): mCount ads numbered on from the last one sent, styles
 *   001-003 and types 0-2 taken in turn, with links and report urls on this server; passBack
 *   counts the answers.
 * - GET of any path (report urls, pages, images, APKs): 200 with an empty body.
 * Any other request gets 404. Every request is kept in calls with its form or query fields.
 */
package stubs.news;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public final class NewsServer {
    private static final String[] REPORTS = {"inViewReport", "showReport", "clickReport", "startDownReport", "endDownReport"};

    /** One request as it arrived. */
    public static final class Call {
        public final String path;
        public final Map<String, String> fields;

        Call(String path, Map<String, String> fields) {
            this.path = path;
            this.fields = fields;
        }
    }

    public final List<Call> calls = new CopyOnWriteArrayList<>();
    private HttpServer server;
    private int adsSent;
    private int answers;

    public NewsServer start() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    /** The address to hand to the feed, e.g. http://127.0.0.1:40123 */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** The calls made to one path, oldest first. */
    public List<Call> calls(String path) {
        List<Call> found = new CopyOnWriteArrayList<>();
        for (Call call : calls) if (call.path.equals(path)) found.add(call);
        return found;
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        boolean get = exchange.getRequestMethod().equals("GET");
        String form = get ? exchange.getRequestURI().getRawQuery() : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        Map<String, String> fields = new HashMap<>();
        for (String pair : form == null || form.isEmpty() ? new String[0] : form.split("&")) {
            String[] kv = pair.split("=", 2);
            fields.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
        }
        calls.add(new Call(path, fields));
        if (path.equals("/NewsCenter/locksc")) {
            send(exchange, 200, news(fields.get("pgnum")).toString());
        } else if (path.equals("/export/VSqqAf.api")) {
            send(exchange, 200, ads(Integer.parseInt(fields.get("mCount"))).toString());
        } else {
            send(exchange, get ? 200 : 404, "");
        }
    }

    private JsonObject news(String page) {
        JsonArray data = new JsonArray();
        for (int n = 1; n <= 8; n++) {
            JsonObject item = new JsonObject();
            item.addProperty("topic", "第" + page + "页 新闻" + n);
            item.addProperty("source", "新闻社");
            item.addProperty("url", url() + "/news/" + page + "-" + n);
            item.add(n % 4 == 1 ? "lbimg" : "miniimg", array(url() + "/img/" + page + "-" + n + ".png"));
            data.add(item);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("endkey", page + "-8");
        answer.addProperty("newkey", page + "-1");
        answer.add("data", data);
        return answer;
    }

    private JsonObject ads(int count) {
        JsonArray data = new JsonArray();
        for (int i = 0; i < count; i++) {
            int n = ++adsSent;
            JsonObject ad = new JsonObject();
            ad.addProperty("mStyle", "00" + (1 + n % 3));
            ad.addProperty("mType", "" + n % 3);
            ad.addProperty("title", "广告" + n);
            ad.addProperty("source", "广告主");
            ad.addProperty("landingLink", url() + "/landing/" + n);
            ad.addProperty("deepLink", "newsad://ad/" + n);
            ad.addProperty("downLink", url() + "/apk/" + n + ".apk");
            ad.add("imageMaterial", array(url() + "/img/ad" + n + ".png"));
            for (String report : REPORTS) {
                ad.add(report, array(url() + "/report/" + report + "?ad=" + n + "&page=___pageNum___&index=___pageIndex___"));
            }
            data.add(ad);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("passBack", "pb" + ++answers);
        answer.add("data", data);
        return answer;
    }

    private static JsonArray array(String value) {
        JsonArray array = new JsonArray();
        array.add(value);
        return array;
    }

    private static void send(HttpExchange exchange, int status, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
