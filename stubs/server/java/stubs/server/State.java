/*
 * Stand-in state for the app's backend servers (POS, shop and wallet APIs): the one in-memory
 * store the three share, seeded from stubs/server/seed.json. Not a real server's data model.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

public final class State {

    /** A shop (S) account; its warung and POS store hang off it. */
    public static final class User {
        public int userId;                        // also customerId, agentId and userIdSr
        public String email, fullName, phone, pwMd5, gcmId;
        public boolean warung, canBeUpgradeWarung, financingVerified;
        public JsonObject warungData = new JsonObject();   // warung* fields as the app sent them
        public JsonObject kur;                              // KUR application, null if none
        public JsonObject invitation;                       // {invitationCode, communityName, ecosystemId}
        public List<Integer> ecosystemIds = new ArrayList<>();
        public String communityType;
        public Store store;                                 // POS account, null until registration/post
        public JsonObject extra = new JsonObject();         // free slot for other handlers' per-user data
    }

    /** A POS (M) account: one merchant with one store, and everything the cashier records. */
    public static final class Store {
        public int storeId, merchantId;
        public String posUserId, name, storeName, merchantName, email, telephone, vaNumber;
        public User owner;
        public final List<JsonObject> items = new ArrayList<>(), sales = new ArrayList<>(),
                debtors = new ArrayList<>(), debtPayments = new ArrayList<>(), savings = new ArrayList<>(),
                others = new ArrayList<>(), expenses = new ArrayList<>(), wholesalers = new ArrayList<>(),
                purchases = new ArrayList<>(), returns = new ArrayList<>(), splits = new ArrayList<>(),
                dropshippers = new ArrayList<>(), dropships = new ArrayList<>();
        public final Map<String, Long> openingCash = new HashMap<>();   // date -> amount
        public final List<String> synchronisedOrders = new ArrayList<>();
    }

    public final JsonObject seed;
    public final List<User> users = new ArrayList<>();
    public final Map<String, User> sessions = new HashMap<>();       // shop token -> user
    public final Map<String, String> otks = new HashMap<>();         // login name (lower case) -> one-time key
    public final Map<String, String> otps = new HashMap<>();         // phone -> last OTP sent
    public final Map<String, Store> posSessions = new HashMap<>();   // deviceUniqueid + "|" + authToken -> store
    /** Shop orders (written by the shop handlers, read by mentimun/* on M); see server-core.md. */
    public final List<JsonObject> orders = new ArrayList<>();
    public final Random random = new Random();
    private long nextId = 1000;

    private State(JsonObject seed) {
        this.seed = seed;
    }

    /** Seed from system property momnpop.seed, else stubs/server/seed.json, else classpath /seed.json. */
    static State load() throws IOException {
        Path p = Paths.get(System.getProperty("momnpop.seed", "stubs/server/seed.json"));
        InputStream in = Files.exists(p) ? Files.newInputStream(p) : State.class.getResourceAsStream("/seed.json");
        if (in == null) {
            throw new IOException("seed.json not found");
        }
        try (InputStreamReader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return new State(new JsonParser().parse(r).getAsJsonObject());
        }
    }

    public int id() {
        return (int) nextId++;
    }

    public String token() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    /** A new 6-digit OTP for phone, kept for checkOtp and the /__test/otp hook. */
    public String newOtp(String phone) {
        String otp = String.format("%06d", random.nextInt(1000000));
        otps.put(phone, otp);
        System.out.println("stand-in: OTP for " + phone + " = " + otp);
        return otp;
    }

    /** True once if otp is the last one sent to phone. */
    public boolean checkOtp(String phone, String otp) {
        if (phone == null || otp == null || !otp.equals(otps.get(phone))) {
            return false;
        }
        otps.remove(phone);
        return true;
    }

    // ---- users / sessions ----

    public User userByLogin(String emailOrPhone) {
        if (emailOrPhone == null) {
            return null;
        }
        for (User u : users) {
            if (emailOrPhone.equalsIgnoreCase(u.email) || emailOrPhone.equals(u.phone)) {
                return u;
            }
        }
        return null;
    }

    public User userById(long id) {
        for (User u : users) {
            if (u.userId == id) {
                return u;
            }
        }
        return null;
    }

    /** The shop session user of a request body's "token", or null (answer invalidToken()). */
    public User sessionUser(JsonObject body) {
        return sessions.get(str(body, "token"));
    }

    /** The POS store of a request's deviceUniqueid + authToken headers, or null (answer forbidden()). */
    public Store posStore(StandInServer.Req r) {
        return posSessions.get(r.header("deviceUniqueid") + "|" + r.header("authToken"));
    }

    // ---- QR sales (POS paymentType 2) ----

    public JsonObject qrSale(String orderNumber) {
        for (User u : users) {
            if (u.store != null) {
                for (JsonObject s : u.store.sales) {
                    if (orderNumber != null && orderNumber.equals(str(s, "orderNumber"))) {
                        return s;
                    }
                }
            }
        }
        return null;
    }

    public boolean markQrPaid(String orderNumber) {
        JsonObject s = qrSale(orderNumber);
        if (s == null) {
            return false;
        }
        s.addProperty("paid", true);
        return true;
    }

    // ---- small helpers ----

    /** String value of o[k] (numbers as text), null if absent/null. */
    public static String str(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** Numeric value of o[k] (numeric strings too), 0 if absent/null/blank. */
    public static long num(JsonObject o, String k) {
        String s = str(o, k);
        if (s == null || s.trim().isEmpty()) {
            return 0;
        }
        return (long) Double.parseDouble(s.trim());
    }

    public static boolean bool(JsonObject o, String k) {
        return Boolean.parseBoolean(str(o, k));
    }

    public static JsonArray arr(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    /** A request date "yyyy-MM-dd..." cut to the day, today if blank. */
    public static String day(String d) {
        return d == null || d.length() < 10 ? today() : d.substring(0, 10);
    }

    public static String today() {
        return LocalDate.now().toString();
    }

    public static String md5(String s) {
        try {
            StringBuilder b = new StringBuilder();
            for (byte x : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) {
                b.append(String.format("%02x", x));
            }
            return b.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Builds a JsonObject from key/value pairs. */
    public static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            String k = (String) kv[i];
            if (v == null) {
                o.add(k, com.google.gson.JsonNull.INSTANCE);
            } else if (v instanceof JsonElement) {
                o.add(k, (JsonElement) v);
            } else if (v instanceof Number) {
                o.addProperty(k, (Number) v);
            } else if (v instanceof Boolean) {
                o.addProperty(k, (Boolean) v);
            } else {
                o.addProperty(k, v.toString());
            }
        }
        return o;
    }
}
