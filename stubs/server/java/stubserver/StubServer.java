// Stand-in for the merchant backend servers (they cannot be had): one loopback HTTP server for every
// endpoint group, state in memory seeded from seed.json. Every answer is the envelope the app
// parses: {"Result": code, "Message": text, "ResultObject": ...}, Result 1 = ok.
// Groups live side by side, one class each (LegacyWebApi, UserApi; later PayApi, MposApi, EcApi,
// ReceivingCodeApi, TransactionRecordApi, RefundApi, MktApi, FeatureFlagApi, MposConfigApi),
// and register their routes in start().
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONObject;

public final class StubServer {

    /** One request as the groups see it; tail is the part of the path after a prefix route. */
    public static final class Call {
        public final String method;
        public final String path;
        public final String tail;
        public final JSONObject body;
        /** The session token, sent by the app in the "Authenticate" header; null when absent. */
        public final String authenticate;
        /** The request signature header "CheckCode" (pay part); null when absent. */
        public String checkCode;

        /** The body as sent (signed calls: mPOS part). */
        public String rawBody = "";
        /** All request headers (transaction record part: the flag service's X-Flags-Secret). */
        public final com.sun.net.httpserver.Headers headers;

        Call(String method, String path, String tail, JSONObject body, String authenticate, com.sun.net.httpserver.Headers headers) {
            this.method = method;
            this.path = path;
            this.tail = tail;
            this.body = body;
            this.authenticate = authenticate;
            this.headers = headers;
        }

        /** A body string, or null when the key is absent, JSON null or empty. */
        public String text(String key) {
            if (body.isNull(key)) {
                return null;
            }
            String value = body.optString(key);
            return value.isEmpty() ? null : value;
        }
    }

    /** Thrown by a handler to answer with an error envelope (e.g. 99/88 for a bad token). */
    public static final class Reject extends Exception {
        final int code;

        public Reject(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    public interface Handler {
        JSONObject handle(Call call) throws Exception;
    }

    private static final class Route {
        final String method;
        final String path;
        final boolean prefix;
        final Handler handler;

        Route(String method, String path, Handler handler) {
            this.method = method;
            this.prefix = path.endsWith("*");
            this.path = prefix ? path.substring(0, path.length() - 1) : path;
            this.handler = handler;
        }
    }

    private final List<Route> routes = new ArrayList<>();
    private final HttpServer server;
    private final ExecutorService executor = Executors.newCachedThreadPool();
    /** Requests being answered, and answers given so far: the start waits until the app's requests are over. */
    public final AtomicInteger busy = new AtomicInteger();
    public final AtomicInteger answered = new AtomicInteger();
    final State state;
    /** mPOS part: its endpoint groups, for tests to read and set their state. */
    public MposApi mpos;
    public MposConfigApi mposConfig;
    /** The transaction records (PayApi hands them its sales). */
    TransactionRecordApi records;
    /** reflist part: the refund list group, for tests to read its requests. */
    public RefundListApi refundList;
    /** ticket part: the EC ticket-event group, for tests to read. */
    public EcApi ec;
    /** web part: the receiving code group (its outbox). */
    public ReceivingCodeApi receivingCode;
    /** photos part: the store images (StoreApi hands image/ requests to it). */
    public StoreImageApi storeImages;

    private StubServer(HttpServer server, State state) {
        this.server = server;
        this.state = state;
    }

    /** Starts on 127.0.0.1; port 0 takes any free port. */
    public static StubServer start(int port) throws IOException {
        State state;
        try (InputStream in = StubServer.class.getResourceAsStream("seed.json")) {
            if (in == null) {
                throw new IOException("seed.json not on the class path");
            }
            state = new State(new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)));
        } catch (org.json.JSONException e) {
            throw new IOException("bad seed.json", e);
        }
        // Unlike the backend servers it stands in for, this server binds to the loopback address
        // only, so only clients on the same machine can reach it.
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        StubServer stub = new StubServer(http, state);
        stub.route("POST", "/_admin/expire_tokens", call -> {
            JSONObject done = new JSONObject();
            done.put("expired", stub.expireTokens());
            return done;
        });
        stub.route("POST", "/_admin/settings", call -> {
            synchronized (state) {
                state.latestVersion = call.body.optString("latestVersion", state.latestVersion);
                state.minVersion = call.body.optString("minVersion", state.minVersion);
                if (call.body.has("serviceDown")) {
                    state.serviceDownMessage = call.text("serviceDown");
                }
            }
            return new JSONObject();
        });
        new LegacyWebApi(stub).register();
        new UserApi(stub).register();
        new MktApi(stub).register();
        new StoreApi(stub).register();
        new PayApi(stub).register();
        new HomeApi(stub).register();
        new CardPayApi(stub).register();
        try {
            stub.mpos = new MposApi(stub);
            stub.mposConfig = new MposConfigApi(stub);
        } catch (Exception e) {
            throw new IOException("bad mpos.json", e);
        }
        stub.mpos.register();
        stub.mposConfig.register();
        (stub.records = new TransactionRecordApi(stub)).register();
        new FeatureFlagApi(stub).register();
        new CashbackApi(stub).register();
        new CouponApi(stub).register();
        (stub.mixpanel = new MixpanelApi(stub)).register();
        // reflist part: the legacy refund lists
        stub.refundList = new RefundListApi(stub);
        stub.refundList.register();
        new NewsApi(stub).register(); // news part
        // ticket part
        try {
            stub.ec = new EcApi(stub);
        } catch (Exception e) {
            throw new IOException("bad ec-seed.json", e);
        }
        stub.ec.register();
        (stub.receivingCode = new ReceivingCodeApi(stub)).register(); // web part
        stub.storeImages = new StoreImageApi(stub); // photos part
        http.setExecutor(stub.executor);
        http.createContext("/", exchange -> {
            stub.busy.incrementAndGet();
            try {
                stub.serve(exchange);
            } finally {
                stub.busy.decrementAndGet();
                stub.answered.incrementAndGet();
            }
        });
        http.start();
        return stub;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** "http://127.0.0.1:PORT/" (with the trailing slash). */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** Marks every token handed out so far as expired; returns how many there were. */
    public int expireTokens() {
        return state.expireTokens();
    }

    /** The version check forces an update for app versions below minVersion. */
    public void setVersion(String latestVersion, String minVersion) {
        synchronized (state) {
            state.latestVersion = latestVersion;
            state.minVersion = minVersion;
        }
    }

    /** A message puts every endpoint into maintenance (Result 999); null ends it. */
    public void setServiceDown(String message) {
        synchronized (state) {
            state.serviceDownMessage = message;
        }
    }

    /** The account a push token is registered to (by login or User/UpdateDeviceToken), or null. */
    public String accountForDeviceToken(String deviceToken) {
        return state.accountForDeviceToken(deviceToken);
    }

    public int passwordResetCount(String account) {
        return state.passwordResetCount(account);
    }

    void route(String method, String path, Handler handler) {
        routes.add(new Route(method, path, handler));
    }

    static JSONObject result(int code, String message, Object resultObject) throws org.json.JSONException {
        JSONObject json = new JSONObject();
        json.put("Result", code);
        json.put("Message", message);
        json.put("ResultObject", resultObject == null ? JSONObject.NULL : resultObject);
        return json;
    }

    private void serve(HttpExchange exchange) throws IOException {
        int status = 200;
        JSONObject answer;
        try {
            // Bases joined with an extra "/" (e.g. domain + "/" + "User/...") still match; a request
            // line "//User/..." would parse as a host name, so the raw text is taken.
            URI uri = exchange.getRequestURI();
            String raw = uri.getScheme() != null ? uri.getRawPath() : uri.toString().replaceFirst("[?#].*$", "");
            String path = raw.replaceAll("/{2,}", "/");
            String method = exchange.getRequestMethod();
            Route route = find(method, path);
            if (route == null) {
                status = 404;
                answer = result(2, "No such endpoint: " + method + " " + path, null);
            } else if (state.serviceDownMessage() != null && !path.startsWith("/_admin/")) {
                answer = result(999, state.serviceDownMessage(), null);
            } else {
                String text = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
                // push part: a form body (Mixpanel's flush) is left to rawBody
                JSONObject body = text.isEmpty() || text.charAt(0) != '{' ? new JSONObject() : new JSONObject(text);
                // transaction record part: query parameters (GET requests) are read like body values
                String query = uri.getRawQuery();
                if (query != null) {
                    for (String pair : query.split("&")) {
                        int eq = pair.indexOf('=');
                        if (eq > 0 && !body.has(pair.substring(0, eq))) {
                            body.put(pair.substring(0, eq), java.net.URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                        }
                    }
                }
                String tail = route.prefix ? path.substring(route.path.length()) : "";
                Call call = new Call(method, path, tail, body, exchange.getRequestHeaders().getFirst("Authenticate"), exchange.getRequestHeaders());
                call.rawBody = text;
                call.checkCode = exchange.getRequestHeaders().getFirst("CheckCode");
                try {
                    answer = route.handler.handle(call);
                } catch (Reject reject) {
                    answer = result(reject.code, reject.getMessage(), null);
                }
            }
        } catch (Exception e) {
            status = 400;
            answer = new JSONObject();
            try {
                answer = result(2, "Bad request: " + e.getMessage(), null);
            } catch (org.json.JSONException ignored) {
                // never thrown for these values
            }
        }
        byte[] bytes = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Route find(String method, String path) {
        for (Route route : routes) {
            boolean methodOk = route.method == null || route.method.equals(method);
            boolean pathOk = route.prefix ? path.startsWith(route.path) : path.equals(route.path);
            if (methodOk && pathOk) {
                return route;
            }
        }
        return null;
    }

    public static void main(String[] args) throws IOException {
        StubServer stub = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("stub server at " + stub.baseUrl());
    }

    // push part: the Mixpanel stand-in and the event API's user reports (HomeApi), for tests
    public MixpanelApi mixpanel;
    HomeApi home;

    public List<JSONObject> userReports() {
        synchronized (home) {
            return new ArrayList<>(home.userReports);
        }
    }
}
