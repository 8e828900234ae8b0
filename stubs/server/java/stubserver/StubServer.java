// Stand-in for the shop app's backend, written from the app's own calls (Retrofit paths, request
// beans, the fields its response beans read). It is not a copy of any real server. This file:
// start/stop, routing, the {code, msg, success, data} envelope, the Authorization check, the
// public test hooks and the console entry point.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

public final class StubServer {
    static final String OK_CODE = "00000";
    static final String FAIL_CODE = "A00001";
    static final String UNAUTHORIZED_CODE = "A00004";
    static final String WEBSOCKET_PREFIX = "mall4cloud-device/websocket/";
    static final String IMAGE_PREFIX = "mall4cloud";

    /** Computes the answer of one route: data for the envelope, or a ready MockResponse. */
    interface Handler {
        Object handle(Req r) throws Exception;
    }

    /** A business error: answered as success=false with this message. */
    static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;

        Fail(String msg) {
            super(msg);
        }
    }

    private static final class Route {
        final String method;
        final String path;
        final String[] segments;
        final boolean open;
        final Handler handler;

        Route(String method, String path, boolean open, Handler handler) {
            this.method = method;
            this.path = path;
            this.segments = path.split("/");
            this.open = open;
            this.handler = handler;
        }

        boolean matches(Req r) {
            String[] parts = r.path.split("/");
            if (parts.length != segments.length) return false;
            for (int n = 0; n < parts.length; n++) {
                boolean var = segments[n].startsWith("{") && segments[n].endsWith("}");
                if (!var && !segments[n].equals(parts[n])) return false;
                if (var && parts[n].isEmpty()) return false;
            }
            for (int n = 0; n < parts.length; n++) {
                if (segments[n].startsWith("{")) {
                    r.vars.put(segments[n].substring(1, segments[n].length() - 1), parts[n]);
                }
            }
            return true;
        }
    }

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    final State state = new State();
    final Sockets sockets = new Sockets(this);
    /** Runs the end of device sessions (see DeviceRoutes). */
    final ScheduledExecutorService timers = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "stub-device-timer");
        t.setDaemon(true);
        return t;
    });
    private final MockWebServer server = new MockWebServer();
    private final Map<String, Route> exact = new HashMap<>();
    private final List<Route> patterns = new ArrayList<>();
    private final List<Route> prefixes = new ArrayList<>();

    private StubServer() {
        AuthRoutes.register(this);
        UserRoutes.register(this);
        MemberRoutes.register(this);
        ProductRoutes.register(this);
        OrderRoutes.register(this);
        InventoryRoutes.register(this);
        ProxyOrderRoutes.register(this);
        DeviceRoutes.register(this);
        Pages.register(this);
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // MockWebServer keeps every request it saw; drop them, nobody reads them here.
                try {
                    while (server.takeRequest(0, TimeUnit.MILLISECONDS) != null) {
                        // drained
                    }
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                return StubServer.this.dispatch(request);
            }
        });
    }

    // ---- routing ----

    /** A route that needs a token the server issued. */
    void route(String method, String path, Handler h) {
        add(new Route(method, path, false, h));
    }

    /** A route open before login. */
    void open(String method, String path, Handler h) {
        add(new Route(method, path, true, h));
    }

    /** An open route for every path under a prefix (web pages, images, the WebSocket). */
    void openPrefix(String method, String prefix, Handler h) {
        prefixes.add(new Route(method, prefix, true, h));
    }

    private void add(Route r) {
        if (r.path.contains("{")) {
            patterns.add(r);
        } else {
            exact.put(r.method + " " + r.path, r);
        }
    }

    private MockResponse dispatch(RecordedRequest rr) {
        Req r;
        try {
            r = new Req(rr);
        } catch (RuntimeException e) {
            return envelope(FAIL_CODE, "Bad request: " + e.getMessage(), false, null);
        }
        Route route = exact.get(r.method + " " + r.path);
        if (route == null) {
            for (Route p : patterns) {
                if (p.method.equals(r.method) && p.matches(r)) {
                    route = p;
                    break;
                }
            }
        }
        if (route == null) {
            for (Route p : prefixes) {
                if (p.method.equals(r.method) && r.path.startsWith(p.path)) {
                    route = p;
                    break;
                }
            }
        }
        if (route == null) {
            System.out.println("[stub] no such endpoint: " + r.method + " /" + r.path);
            return envelope("A00404", "Not found: " + r.method + " /" + r.path, false, null);
        }
        try {
            Object result;
            if (!route.open) {
                synchronized (state) {
                    Long userId = state.tokens.get(r.authorization);
                    JsonObject user = userId == null ? null : state.account(userId);
                    if (user == null || Json.i(user, "status") == 0) {
                        return envelope(UNAUTHORIZED_CODE, "Unauthorized", false, null);
                    }
                    r.user = user;
                    result = route.handler.handle(r);
                }
            } else {
                synchronized (state) {
                    result = route.handler.handle(r);
                }
            }
            if (result instanceof MockResponse) return (MockResponse) result;
            return envelope(OK_CODE, "ok", true, result);
        } catch (Fail f) {
            return envelope(FAIL_CODE, f.getMessage(), false, null);
        } catch (Exception | Error e) {
            System.out.println("[stub] error in " + r.method + " /" + r.path + ": " + e);
            e.printStackTrace(System.out);
            return envelope("A00500", "服务器错误：" + e, false, null);
        }
    }

    static MockResponse envelope(String code, String msg, boolean success, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.addProperty("success", success);
        o.add("data", data == null ? com.google.gson.JsonNull.INSTANCE
                : data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data));
        return new MockResponse().setResponseCode(200)
                .setHeader("Content-Type", "application/json;charset=UTF-8")
                .setBody(GSON.toJson(o));
    }

    // ---- public API ----

    /** Starts a server on 127.0.0.1 on a free port, with the seed state. */
    public static StubServer start() {
        StubServer s = new StubServer();
        try {
            s.server.start(InetAddress.getByName("127.0.0.1"), 0);
        } catch (IOException e) {
            throw new IllegalStateException("cannot start the stub server", e);
        }
        return s;
    }

    /** "http://127.0.0.1:port/" – the Retrofit base URL to use instead of the app's. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getPort() + "/";
    }

    /** The prefix the app appends its WebSocket id to. */
    public String webSocketUrl() {
        return "ws://127.0.0.1:" + server.getPort() + "/" + WEBSOCKET_PREFIX;
    }

    /** The store data page (replaces http://203.0.113.10:6080/store). */
    public String storeWebUrl() {
        return baseUrl() + "store";
    }

    /** The member monthly page (replaces http://203.0.113.53:6080/member). */
    public String memberWebUrl() {
        return baseUrl() + "member";
    }

    /** The privacy policy page (replaces https://server.example/privacy_policy). */
    public String privacyUrl() {
        return baseUrl() + "privacy_policy";
    }

    /** Image prefix (replaces https://server.example/mall4cloud); seed image paths start with "/". */
    public String imageBaseUrl() {
        return baseUrl() + IMAGE_PREFIX;
    }

    /** Back to the seed state: every table, session and SMS code; running devices are forgotten. */
    public void reset() {
        synchronized (state) {
            state.reset();
        }
        sockets.down = false;
    }

    public void shutdown() {
        sockets.closeAll();
        timers.shutdownNow();
        try {
            server.shutdown();
        } catch (IOException e) {
            // already down
        }
    }

    /** The latest code "sent" to a phone (any purpose), or null. */
    public String lastSmsCode(String phone) {
        synchronized (state) {
            return state.lastSms.get(phone);
        }
    }

    /** Test hook: the payment service reports the member order paid. */
    public void markOrderPaid(long orderId) {
        synchronized (state) {
            ProxyOrderRoutes.markPaid(this, orderId);
        }
    }

    /** Test hook: the supplier ships a purchase (stock) order. */
    public void shipStockOrder(long orderId) {
        synchronized (state) {
            OrderRoutes.ship(this, orderId);
        }
    }

    /** Test hook: how long a started device runs before it finishes. */
    public void setDeviceRunMillis(long ms) {
        synchronized (state) {
            state.deviceRunMillis = Math.max(0, ms);
        }
    }

    /** Test hook: whether the shop's trial operation allows the owner to start devices itself. */
    public void setTrialOperation(boolean enabled) {
        synchronized (state) {
            state.cfg("trialOperation").addProperty("enabled", enabled);
        }
    }

    /** Test hook: a device changes state as the hardware or the platform would set it (e.g. "4" disabled). */
    public void setDeviceStatus(long deviceId, String status) {
        synchronized (state) {
            for (JsonObject d : Json.list(state.t("devices"))) {
                if (Json.l(d, "id") == deviceId) {
                    d.addProperty("status", status);
                }
            }
        }
    }

    /** Test hook: a card package goes off sale (status 0) or back on sale (1). */
    public void setCardPackageStatus(long packageId, int status) {
        synchronized (state) {
            Json.find(state.t("cardPackages"), "id", packageId).addProperty("status", status);
        }
    }

    /** Test hook: the device-notice service goes down (WebSocket upgrades answer 503) or comes back. */
    public void setNoticeServiceDown(boolean down) {
        sockets.down = down;
    }

    /** Test hook: how many device-notice WebSockets are open. */
    public int openNoticeSockets() {
        return sockets.openCount();
    }

    /** Test hook: every session expires (the next call answers A00004 / Unauthorized). */
    public void forgetAllTokens() {
        synchronized (state) {
            state.tokens.clear();
        }
    }

    /** Test hook: the version record getMerchantVersion answers with. */
    public void setVersion(int versionCode, String name, String updateType) {
        synchronized (state) {
            JsonObject v = state.cfg("version");
            v.addProperty("versionCode", versionCode);
            v.addProperty("merchantVersion", name);
            v.addProperty("updateType", updateType);
        }
    }

    /** Prints what an SMS gateway would have sent (SMS sending is outside the stand-in). */
    void sms(String phone, String purpose, String code) {
        System.out.println("[SMS] to " + phone + " (" + purpose + "): code " + code);
    }

    public static void main(String[] args) throws InterruptedException {
        StubServer s = start();
        System.out.println("Stub backend running at " + s.baseUrl());
        System.out.println("  WebSocket prefix: " + s.webSocketUrl());
        System.out.println("  store page:       " + s.storeWebUrl());
        System.out.println("  member page:      " + s.memberWebUrl());
        System.out.println("  privacy page:     " + s.privacyUrl());
        System.out.println("  image prefix:     " + s.imageBaseUrl());
        synchronized (s.state) {
            for (JsonObject a : Json.list(s.state.t("accounts"))) {
                System.out.println("  account " + Json.s(a, "userName") + " / " + Json.s(a, "password")
                        + (Json.i(a, "isSubAccount") == 1 ? " (sub-account" : " (shop owner")
                        + (Json.i(a, "status") == 0 ? ", disabled)" : ")"));
            }
        }
        System.out.println("SMS codes it sends are printed below. Ctrl-C stops it.");
        Thread.currentThread().join();
    }
}
