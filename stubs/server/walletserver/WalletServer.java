// Stands in for the wallet app's backend server, which can't be had: a small HTTP server that
// answers the app's calls from in-memory state seeded from seed.json. Used by tests and run alone
// with main(). This class holds the HTTP plumbing, the routing and the session check.
package walletserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class WalletServer {

    public static final int DEFAULT_PORT = 18080;

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    static final String SESSION_EXPIRED = "440";

    private static WalletServer shared;

    /** One JSON endpoint: computes the reply object from the call. */
    interface Handler {
        JsonObject handle(Call call);
    }

    /** One endpoint answered with raw bytes (the statement PDF). */
    interface RawHandler {
        byte[] handle(Call call);
    }

    private record Route(boolean needsSession, Handler handler, RawHandler raw) {
    }

    /** What a handler gets: the request body, the caller's session (when the route needs one). */
    static final class Call {
        final String path;
        final JsonObject body;
        final String baseUrl;
        Store.Session session;
        Store.Account account;

        Call(String path, JsonObject body, String baseUrl) {
            this.path = path;
            this.body = body;
            this.baseUrl = baseUrl;
        }

        /** The value of a key as text, "" when absent or null. */
        String str(String key) {
            return WalletServer.str(body, key);
        }

        JsonObject obj(String key) {
            JsonElement e = body.get(key);
            if (e != null && e.isJsonPrimitive()) {
                // Some builders send nested objects as JSON text.
                try {
                    e = JsonParser.parseString(e.getAsString());
                } catch (RuntimeException ignored) {
                    return new JsonObject();
                }
            }
            return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        }
    }

    final Store store = new Store();
    private final Map<String, Route> routes = new HashMap<>();
    private final HttpServer http;
    private final ExecutorService pool;
    private final int port;

    private WalletServer(int port) throws IOException {
        store.reset();
        AuthHandlers.register(this);
        WalletHandlers.register(this);
        BillHandlers.register(this);
        ContentHandlers.register(this);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        this.port = http.getAddress().getPort();
        pool = Executors.newFixedThreadPool(8);
        http.setExecutor(pool);
        http.createContext("/", this::exchange);
    }

    // ---- public API for tests and the README ----

    /** Starts a new server on the port (0 picks a free one). */
    public static WalletServer start(int port) {
        try {
            WalletServer server = new WalletServer(port);
            server.http.start();
            System.out.println("[walletserver] listening on http://localhost:" + server.port + "/");
            return server;
        } catch (IOException e) {
            throw new IllegalStateException("Cannot start the wallet server on port " + port, e);
        }
    }

    /** The one shared server on port 18080, started on first use. */
    public static synchronized WalletServer startOnce() {
        if (shared == null) {
            shared = start(DEFAULT_PORT);
        }
        return shared;
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
        synchronized (WalletServer.class) {
            if (shared == this) {
                shared = null;
            }
        }
    }

    /** Reloads the seed, so every account, bill and list is as seed.json has it. */
    public void reset() {
        synchronized (store) {
            store.reset();
        }
    }

    /** The last OTP "sent by SMS" to the number, or null when none was sent. */
    public String lastOtp(String msisdn) {
        synchronized (store) {
            return store.lastOtps.get(Store.normalise(msisdn));
        }
    }

    public int port() {
        return port;
    }

    public String baseUrl() {
        return "http://localhost:" + port + "/";
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        WalletServer server = start(port);
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
    }

    // ---- routing ----

    void route(String path, boolean needsSession, Handler handler) {
        routes.put(path, new Route(needsSession, handler, null));
    }

    void rawRoute(String path, boolean needsSession, RawHandler handler) {
        routes.put(path, new Route(needsSession, null, handler));
    }

    private void exchange(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceAll("^/+", "").replaceAll("/+", "/");
            String base = "http://" + hostOf(ex) + "/";
            if ("GET".equals(ex.getRequestMethod()) || path.startsWith("sof/")) {
                get(ex, path, base);
            } else {
                post(ex, path, base);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            JsonObject reply = fail("500", "Something went wrong. Please try again.");
            send(ex, 200, "application/json; charset=utf-8", GSON.toJson(reply).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private void post(HttpExchange ex, String path, String base) throws IOException {
        JsonObject body = parseBody(ex.getRequestBody());
        Route route = routes.get(path);
        Call call = new Call(path, body == null ? new JsonObject() : body, base);
        if (route != null && route.raw != null) {
            byte[] bytes;
            synchronized (store) {
                bytes = authorise(route, call) == null ? route.raw.handle(call) : new byte[0];
            }
            log(path, bytes.length + " bytes");
            send(ex, 200, "application/pdf", bytes);
            return;
        }
        JsonObject reply;
        if (route == null) {
            reply = fail("404", "Unknown service: " + path);
        } else if (body == null) {
            reply = fail("400", "The request is not a JSON object.");
        } else {
            synchronized (store) {
                reply = authorise(route, call);
                if (reply == null) {
                    reply = route.handler.handle(call);
                }
            }
        }
        log(path, str(reply, "txnStatus") + (reply.has("status") ? "/" + str(reply, "status") : ""));
        send(ex, 200, "application/json; charset=utf-8", GSON.toJson(reply).getBytes(StandardCharsets.UTF_8));
    }

    private void get(HttpExchange ex, String path, String base) throws IOException {
        Map<String, String> query = query(ex.getRequestURI().getRawQuery());
        if (path.startsWith("img/")) {
            send(ex, 200, "image/png", Images.png(path));
            return;
        }
        String html;
        synchronized (store) {
            html = WalletHandlers.sofPage(this, path, query, base);
        }
        if (html == null) {
            send(ex, 404, "text/plain; charset=utf-8", ("Not found: /" + path).getBytes(StandardCharsets.UTF_8));
        } else {
            log(path, "page");
            send(ex, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
        }
    }

    /**
     * For routes that need a session: null when the auth_token is the caller's live token, else the
     * session-expired reply (the app then logs out and shows the login screen).
     */
    private JsonObject authorise(Route route, Call call) {
        if (!route.needsSession) {
            return null;
        }
        Store.Session session = store.session(call.str("auth_token"), Store.normalise(call.str("msisdn")));
        Store.Account account = session == null ? null : store.accounts.get(session.msisdn);
        if (account == null) {
            return fail(SESSION_EXPIRED, "Your session has expired. Please log in again.");
        }
        call.session = session;
        call.account = account;
        return null;
    }

    // ---- reply helpers ----

    static JsonObject ok(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("txnStatus", "200");
        o.addProperty("message", message);
        return o;
    }

    static JsonObject fail(String status, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("txnStatus", status);
        o.addProperty("message", message);
        return o;
    }

    /** Builds an object from key/value pairs; values may be text, numbers, booleans or JSON. */
    static JsonObject obj(Object... keyValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < keyValues.length; i += 2) {
            o.add((String) keyValues[i], json(keyValues[i + 1]));
        }
        return o;
    }

    static JsonElement json(Object v) {
        if (v == null) {
            return JsonNull.INSTANCE;
        } else if (v instanceof JsonElement e) {
            return e;
        } else if (v instanceof BigDecimal d) {
            return new JsonPrimitive(new BigDecimal(d.stripTrailingZeros().toPlainString()));
        } else if (v instanceof Number n) {
            return new JsonPrimitive(n);
        } else if (v instanceof Boolean b) {
            return new JsonPrimitive(b);
        }
        return new JsonPrimitive(v.toString());
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        if (e == null || e.isJsonNull()) {
            return "";
        }
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    // ---- HTTP helpers ----

    private static JsonObject parseBody(InputStream in) throws IOException {
        String text = new String(in.readAllBytes(), StandardCharsets.UTF_8).trim();
        if (text.isEmpty()) {
            return new JsonObject();
        }
        try {
            JsonElement e = JsonParser.parseString(text);
            return e.isJsonObject() ? e.getAsJsonObject() : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    private String hostOf(HttpExchange ex) {
        String host = ex.getRequestHeaders().getFirst("Host");
        return host == null || host.isBlank() ? "localhost:" + port : host;
    }

    static Map<String, String> query(String raw) {
        Map<String, String> out = new HashMap<>();
        if (raw == null) {
            return out;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            out.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return out;
    }

    private static void send(HttpExchange ex, int code, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(bytes);
            }
        }
    }

    private static void log(String path, String result) {
        System.out.println("[walletserver] /" + path + " -> " + result);
    }
}
