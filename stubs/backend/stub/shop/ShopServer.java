// Stand-in for the shop's API server (the one LModule calls): routes, envelope and session lookup; the areas add endpoints.
package stub.shop;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The shop server on 127.0.0.1: every reply is {"code":1,"msg":...,"data":...} with HTTP 200; code 401 when a
 * call needs a session and its token is missing or unknown; code 0 with a msg when a request is refused.
 * Routes are keyed by LModule's own path (the part after the "/api" base) and method.
 */
public class ShopServer {

    /** One endpoint: returns the reply's data (or a {@link Reply}), or throws {@link Refused}. */
    public interface Handler {
        Object handle(Req req);
    }

    public static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    public final State state;
    private final Map<String, Handler> routes = new HashMap<>();
    private final Map<String, HttpHandler> services = new LinkedHashMap<>();
    private HttpServer server;

    public ShopServer() {
        try (InputStream in = ShopServer.class.getResourceAsStream("seed.json")) {
            state = new State(JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject());
        } catch (IOException e) {
            throw new IllegalStateException("seed.json", e);
        }
        // the areas, one line each
        SessionArea.register(this);
        AddressArea.register(this);
        CatalogArea.register(this);
        AccountArea.register(this);
        WelfareArea.register(this);
        OssArea.register(this);
        WalletArea.register(this);
        ProfileArea.register(this);
        FeedbackArea.register(this);
        PagesArea.register(this);
        VoucherArea.register(this);
        OrderArea.register(this);
        RefundArea.register(this);
        BargainArea.register(this);
    }

    public void get(String path, Handler handler) {
        routes.put("GET " + path, handler);
    }

    public void post(String path, Handler handler) {
        routes.put("POST " + path, handler);
    }

    /** Serves a path prefix with a plain HTTP handler: a stand-in service that doesn't reply in the shop's envelope. */
    public void service(String prefix, HttpHandler handler) {
        services.put(prefix, handler);
    }

    /** Starts on a free port of 127.0.0.1 and returns the API base URL (what MyApplication reads as shop.api.url). */
    public String start() throws IOException {
        return start(0);
    }

    public String start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::dispatch);
        services.forEach(server::createContext);
        server.start();
        return apiUrl();
    }

    public String apiUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/api";
    }

    public void stop() {
        server.stop(0);
    }

    private void dispatch(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        // LModule joins "<base>/api" and its path: "/api/wanlshop/..." gives "/wanlshop/..."
        Handler handler = routes.get(ex.getRequestMethod() + " " + (path.startsWith("/api") ? path.substring(4) : path));
        if (handler == null) {
            ex.sendResponseHeaders(404, -1);
            ex.close();
            return;
        }
        Object reply;
        try {
            Req req = new Req(ex, state);
            synchronized (state) {
                reply = handler.handle(req);
            }
            if (!(reply instanceof Reply) && !(reply instanceof Raw)) {
                reply = new Reply(1, "ok", reply);
            }
        } catch (Refused refused) {
            reply = new Reply(refused.code, refused.getMessage(), null);
        } catch (RuntimeException e) {
            reply = new Reply(0, "bad request: " + e.getMessage(), null);
        }
        byte[] bytes = reply instanceof Raw ? ((Raw) reply).bytes : GSON.toJson(reply).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", reply instanceof Raw ? ((Raw) reply).type : "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The envelope; a handler returns one to set its own msg. */
    public static class Reply {
        final int code;
        final String msg;
        final Object data;

        Reply(int code, String msg, Object data) {
            this.code = code;
            this.msg = msg;
            this.data = data;
        }
    }

    /** A reply that is not the envelope (an image): its content type and bytes. */
    public static class Raw {
        final String type;
        final byte[] bytes;

        public Raw(String type, byte[] bytes) {
            this.type = type;
            this.bytes = bytes;
        }
    }

    public static Reply ok(String msg, Object data) {
        return new Reply(1, msg, data);
    }

    /** A refused request: code 0 (or 401) with the msg the app shows. */
    public static class Refused extends RuntimeException {
        final int code;

        Refused(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    public static Refused refuse(String msg) {
        return new Refused(0, msg);
    }

    /** A JSON object from key, value pairs, in order. */
    public static Map<String, Object> map(Object... pairs) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            map.put((String) pairs[i], pairs[i + 1]);
        }
        return map;
    }

    /** An amount as the app shows it: two decimals. */
    public static String money(BigDecimal value) {
        return value.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /** One request: its JSON body or query parameters, headers and session. */
    public static class Req {
        public final HttpExchange ex;
        /** The JSON body (JsonNull when empty). */
        public final JsonElement json;
        private final Map<String, String> query = new HashMap<>();
        private final State state;

        Req(HttpExchange ex, State state) throws IOException {
            this.ex = ex;
            this.state = state;
            String raw = ex.getRequestURI().getRawQuery();
            if (raw != null) {
                for (String pair : raw.split("&")) {
                    int eq = pair.indexOf('=');
                    query.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8"),
                            eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                }
            }
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            json = body.isBlank() ? JsonNull.INSTANCE : JsonParser.parseString(body);
        }

        /** A body key or query parameter as text; null when absent or JSON null. */
        public String param(String key) {
            if (json.isJsonObject()) {
                JsonElement value = json.getAsJsonObject().get(key);
                if (value != null) {
                    return value.isJsonNull() ? null : value.isJsonPrimitive() ? value.getAsString() : value.toString();
                }
            }
            return query.get(key);
        }

        /** A param that must not be empty; refused with "msg" otherwise. */
        public String need(String key, String msg) {
            String value = param(key);
            if (value == null || value.trim().isEmpty()) {
                throw refuse(msg);
            }
            return value.trim();
        }

        public JsonObject body() {
            return json.isJsonObject() ? json.getAsJsonObject() : new JsonObject();
        }

        /** The session's user from the Token header; code 401 when it is missing or unknown. */
        public User user() {
            return user("Token");
        }

        public User user(String header) {
            User user = state.tokens.get(ex.getRequestHeaders().getFirst(header));
            if (user == null) {
                throw new Refused(401, "请先登录");
            }
            return user;
        }
    }

    /** Runs by itself: java stub.shop.ShopServer [port] */
    public static void main(String[] args) throws IOException {
        System.out.println(new ShopServer().start(args.length > 0 ? Integer.parseInt(args[0]) : 0));
    }
}
