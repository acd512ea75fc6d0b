/*
 * Stand-in for the app's three backend servers (the POS API "M" under /momnpop/api/, the shop API
 * "S" under /rest-api/, the wallet API "W" at the root), for tests and local runs only. One
 * loopback HTTP server, one in-memory State shared by all three; written from the app's callers.
 * Test hooks under /__test/ read OTPs and complete QR payments a person would do elsewhere.
 */
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public final class StandInServer {

    /** One endpoint: returns a JsonElement (sent with HTTP 200) or a Reply (own status / bytes). */
    public interface Handler {
        Object handle(Req r) throws Exception;
    }

    /** A parsed request. path is what follows the M/S prefix ("item/sale"), or the whole W/S3 path. */
    public static final class Req {
        public String method, path;
        public Map<String, String> query = new HashMap<>();
        public Map<String, String> headers = new HashMap<>();   // keys lower-case
        public byte[] raw;
        public JsonElement json;                                // null if the body is not JSON
        public JsonObject body = new JsonObject();              // the body if it is a JSON object

        public String header(String name) { return headers.get(name.toLowerCase()); }
        public String str(String k) { return State.str(body, k); }
        public long num(String k) { return State.num(body, k); }
    }

    /** An answer with its own HTTP status, JSON or raw bytes. */
    public static final class Reply {
        public final int status;
        public final byte[] bytes;
        public final String type;
        public final Map<String, String> headers = new HashMap<>();   // extra response headers (S3 ETag)

        public Reply(int status, JsonElement json) {
            this(status, GSON.toJson(json).getBytes(StandardCharsets.UTF_8), "application/json");
        }

        public Reply(int status, byte[] bytes, String type) {
            this.status = status;
            this.bytes = bytes;
            this.type = type;
        }
    }

    public static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final HttpServer http;
    private final State state;
    /** Keys: "M:item/sale", "S:simpleLogin", "W:auth/loginLoyalty"; a key ending in "*" matches a prefix. */
    private final Map<String, Handler> routes = new HashMap<>();

    private StandInServer(HttpServer http, State state) {
        this.http = http;
        this.state = state;
    }

    public static StandInServer start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        StandInServer s = new StandInServer(http, State.load());
        new AuthApi(s);
        new PosApi(s);
        new ShopApi(s); new WalletApi(s); new ContentApi(s);
        http.createContext("/", s::serve);
        http.setExecutor(null);
        http.start();
        return s;
    }

    public static void main(String[] args) throws IOException {
        StandInServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8765);
        System.out.println("stand-in server at " + s.url());
    }

    private final Object gate = new Object();
    private boolean held;

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    public State state() {
        return state;
    }

    /** Registers a handler; key = "M:path", "S:path" or "W:path" (path without leading slash). */
    public void on(String key, Handler h) {
        routes.put(key, h);
    }

    // ---- test hooks (also reachable over HTTP under /__test/) ----

    /**
     * While held, answers wait: a test holds them while a screen starts, so that they come after the
     * screen's first frames, as a network's latency makes them do on a device.
     */
    public void hold(boolean on) {
        synchronized (gate) {
            held = on;
            gate.notifyAll();
        }
    }

    public String lastOtp(String phone) {
        synchronized (state) {
            return state.otps.get(phone);
        }
    }

    public boolean markQrPaid(String orderNumber) {
        synchronized (state) {
            return state.markQrPaid(orderNumber);
        }
    }

    // ---- envelopes ----

    /** POS success: {"abstractResponse":{"responseStatus":"AUTH001",...}} (HTTP 200). */
    public static JsonObject posOk() {
        return abs("AUTH001", "Sukses");
    }

    public static JsonObject abs(String status, String message) {
        JsonObject a = new JsonObject();
        a.addProperty("responseStatus", status);
        a.addProperty("responseMessage", message);
        JsonObject o = new JsonObject();
        o.add("abstractResponse", a);
        return o;
    }

    /** POS business error: HTTP 400 with AUTH002. */
    public static Reply posError(String message) {
        return new Reply(400, abs("AUTH002", message));
    }

    /** POS bad/missing authToken: HTTP 403. */
    public static Reply forbidden() {
        return new Reply(403, abs("AUTH005", "Token tidak valid"));
    }

    /** Shop envelope {"responseStatus":code,"responseMessage":msg}; 1 = ok. */
    public static JsonObject s(int code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("responseStatus", code);
        o.addProperty("responseMessage", message);
        return o;
    }

    public static JsonObject shopOk() {
        return s(1, "Sukses");
    }

    /** Shop unknown/expired session token: HTTP 200, responseStatus -11. */
    public static JsonObject invalidToken() {
        return s(-11, "Sesi anda telah berakhir, silahkan login kembali");
    }

    /** Wallet envelope: failure false/true + status{code,message}. */
    public static JsonObject w(boolean failure, String message) {
        JsonObject st = new JsonObject();
        st.addProperty("code", failure ? "99" : "00");
        st.addProperty("message", message);
        JsonObject o = new JsonObject();
        o.addProperty("failure", failure);
        o.add("status", st);
        return o;
    }

    // ---- dispatch ----

    private void serve(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            Req r = parse(ex);
            synchronized (gate) {
                while (held) {
                    gate.wait();
                }
            }
            synchronized (state) {
                reply = dispatch(r, ex.getRequestURI().getRawPath());
            }
        } catch (Exception e) {
            e.printStackTrace();
            reply = new Reply(500, s(0, String.valueOf(e)));
        }
        ex.getResponseHeaders().set("Content-Type", reply.type);
        reply.headers.forEach((k, v) -> ex.getResponseHeaders().set(k, v));
        ex.sendResponseHeaders(reply.status, reply.bytes.length == 0 ? -1 : reply.bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(reply.bytes);
        }
    }

    private Reply dispatch(Req r, String rawPath) throws Exception {
        String p = URLDecoder.decode(rawPath, "UTF-8");
        String key;
        if (p.startsWith("/__test/")) {
            return hook(p.substring(8), r);
        } else if (p.startsWith("/momnpop/api/")) {
            key = "M:" + (r.path = p.substring(13));
        } else if (p.startsWith("/rest-api/")) {
            key = "S:" + (r.path = p.substring(10));
        } else {
            key = "W:" + (r.path = p.substring(1));
        }
        Handler h = routes.get(key);
        if (h == null) {
            String best = null;
            for (String k : routes.keySet()) {
                if (k.endsWith("*") && key.startsWith(k.substring(0, k.length() - 1))
                        && (best == null || k.length() > best.length())) {
                    best = k;
                }
            }
            h = best == null ? null : routes.get(best);
        }
        if (h == null) {
            System.out.println("stand-in: no handler for " + r.method + " " + key);
            return new Reply(404, s(0, "Tidak ditemukan"));
        }
        Object out = h.handle(r);
        return out instanceof Reply ? (Reply) out : new Reply(200, (JsonElement) out);
    }

    private Reply hook(String name, Req r) throws Exception {
        JsonObject o = new JsonObject();
        if (name.equals("otp")) {
            String otp = state.otps.get(r.query.get("phone"));
            if (otp == null) {
                return new Reply(404, o);
            }
            o.addProperty("otp", otp);
        } else if (name.equals("qrpaid")) {
            o.addProperty("paid", state.markQrPaid(r.query.get("orderNumber")));
        } else if (routes.containsKey("T:" + name)) {   // hooks of the API files: T:topup, T:orderpaid
            Object out = routes.get("T:" + name).handle(r);
            return out instanceof Reply ? (Reply) out : new Reply(200, (JsonElement) out);
        } else {
            return new Reply(404, o);
        }
        return new Reply(200, o);
    }

    private static Req parse(HttpExchange ex) throws IOException {
        Req r = new Req();
        r.method = ex.getRequestMethod();
        ex.getRequestHeaders().forEach((k, v) -> r.headers.put(k.toLowerCase(), v.get(0)));
        String q = ex.getRequestURI().getRawQuery();
        if (q != null) {
            for (String kv : q.split("&")) {
                int i = kv.indexOf('=');
                if (i > 0) {
                    r.query.put(URLDecoder.decode(kv.substring(0, i), "UTF-8"), URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
                }
            }
        }
        try (InputStream in = ex.getRequestBody()) {
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            in.transferTo(buf);
            r.raw = buf.toByteArray();
        }
        String type = r.header("Content-Type");
        if (r.raw.length > 0 && (type == null || type.contains("json"))) {
            try {
                r.json = new JsonParser().parse(new String(r.raw, StandardCharsets.UTF_8));
            } catch (RuntimeException notJson) {
                r.json = null;
            }
            if (r.json != null && r.json.isJsonObject()) {
                r.body = r.json.getAsJsonObject();
            }
        }
        return r;
    }
}
