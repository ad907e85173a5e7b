// Stand-in for the ad SDK's own config and report server: serves each app's ad config from ad-config.json
// and keeps the report events it is sent.
package stub.ad;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class AdServer {

    private final JSONObject apps;
    private final List<JSONObject> reports = new ArrayList<>();
    private HttpServer server;

    public AdServer() throws Exception {
        try (InputStream in = AdServer.class.getResourceAsStream("ad-config.json")) {
            apps = new JSONObject(read(in));
        }
    }

    /** Starts on a free port of 127.0.0.1 and returns the base address. */
    public String start() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/config", this::config);
        server.createContext("/report", this::report);
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** The app's ad config, editable by a test before the SDK starts. */
    public JSONObject app(String appId) {
        return apps.optJSONObject(appId);
    }

    /** The report events received so far, in order. */
    public synchronized List<JSONObject> reports() {
        return new ArrayList<>(reports);
    }

    // GET /config?appid=ID
    private void config(HttpExchange ex) throws IOException {
        String query = ex.getRequestURI().getRawQuery();
        String appId = null;
        if (query != null) {
            for (String pair : query.split("&")) {
                if (pair.startsWith("appid=")) {
                    appId = URLDecoder.decode(pair.substring(6), "UTF-8");
                }
            }
        }
        JSONObject app = appId == null ? null : apps.optJSONObject(appId);
        if (app == null) {
            send(ex, 403, "{\"msg\":\"unknown appid\"}");
        } else {
            send(ex, 200, app.toString());
        }
    }

    // POST /report with one JSON event
    private void report(HttpExchange ex) throws IOException {
        if (!"POST".equals(ex.getRequestMethod())) {
            send(ex, 405, "{\"msg\":\"POST only\"}");
            return;
        }
        try {
            JSONObject event = new JSONObject(read(ex.getRequestBody()));
            synchronized (this) {
                reports.add(event);
            }
            send(ex, 200, "{\"msg\":\"ok\"}");
        } catch (Exception e) {
            send(ex, 400, "{\"msg\":\"bad event\"}");
        }
    }

    private static void send(HttpExchange ex, int code, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json");
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toString("UTF-8");
    }

    public static void main(String[] args) throws Exception {
        System.out.println(new AdServer().start());
    }
}
