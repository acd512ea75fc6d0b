/*
 * Stand-in for the app's backend login, registration, account and warung-enrolment endpoints
 * (POS API registration/login/info and the shop API's one-time keys, logins, OTPs, passwords,
 * warung, invitation, KUR and loyalty calls); test use only. Written from the app's callers.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import stubs.server.State.Store;
import stubs.server.State.User;

import static stubs.server.StandInServer.posOk;
import static stubs.server.StandInServer.abs;
import static stubs.server.StandInServer.invalidToken;
import static stubs.server.StandInServer.s;
import static stubs.server.StandInServer.shopOk;
import static stubs.server.State.obj;
import static stubs.server.State.str;

final class AuthApi {

    private static final String[] WARUNG_FIELDS = {"warungProvinsi", "warungKota", "warungKecamatan",
            "warungKelurahan", "warungRt", "warungRw", "warungAlamat", "warungZipCode", "warungHomephoneNumber",
            "warungLatitude", "warungLongitude", "warungWidth", "averageSalePerMonth", "kurBank", "alreadyHaveKur",
            "ktpImage", "warungImage", "selfieImage", "referenceNumber", "ktpNumber", "namaLengkap", "gender",
            "birthPlace", "birthdate"};

    private final State st;
    /** Device id -> user last signed in with a password on that device. */
    private final java.util.Map<String, User> devices = new java.util.HashMap<>();

    AuthApi(StandInServer s) {
        st = s.state();
        // POS (M)
        s.on("M:registration/post", this::registration);
        s.on("M:user/login", this::posLogin);
        s.on("M:user/info", this::userInfo);
        // shop (S): keys, logins, passwords
        s.on("S:requestOTKForLogin", r -> {
            String otk = st.token().substring(0, 16);
            st.otks.put(lower(r.str("email")), otk);
            JsonObject o = shopOk();
            o.addProperty("otk", otk);
            return o;
        });
        s.on("S:simpleLogin", r -> {
            // The partner app signs in with a password; the warung app on that device then with its device id alone.
            if (r.str("email") == null && devices.containsKey(r.str("deviceId"))) {
                User u = devices.get(r.str("deviceId"));
                return loginResponse(u, newSession(u));
            }
            Object o = login(r.str("email"), r.str("password"));
            if (r.str("deviceId") != null && o instanceof JsonObject && ((JsonObject) o).has("token")) {
                devices.put(r.str("deviceId"), st.userByLogin(r.str("email")));
            }
            return o;
        });
        s.on("S:registerSimpleCustomerWarung", r -> {
            String dup = duplicate(r.str("email"), r.str("handphoneNumber"));
            if (dup != null) {
                return s(0, dup);
            }
            User u = newUser(r.body);
            u.canBeUpgradeWarung = true;   // signed up in the warung app: may open a warung
            return loginResponse(u, newSession(u));
        });
        s.on("S:testInquireBNIEncryptedData", r -> s(1, Base64.getEncoder().encodeToString(
                st.seed.getAsJsonObject("bniUser").toString().getBytes(StandardCharsets.UTF_8))));
        s.on("S:simpleLoginBNI", this::loginBni);
        s.on("S:validateUserName", r -> {
            String name = r.str("username");
            User u = st.userByLogin(name);
            if (u == null) {
                return s(0, "Email atau nomor HP tidak terdaftar");
            }
            JsonObject o = shopOk();
            o.addProperty("userId", u.userId);
            o.addProperty("isByEmail", name.contains("@"));
            o.addProperty("isByPhone", !name.contains("@"));
            return o;
        });
        s.on("S:otp/sendOTPForgotPassword", r -> {
            User u = st.userById(r.num("userId"));
            if (u == null) {
                return s(0, "User tidak ditemukan");
            }
            st.newOtp(State.bool(r.body, "isByEmail") ? u.email : u.phone);
            return shopOk();
        });
        s.on("S:otp/validateOTPForgotPassword", r -> {
            User u = st.userById(r.num("userId"));
            if (u == null || !(st.checkOtp(u.phone, r.str("otp")) || st.checkOtp(u.email, r.str("otp")))) {
                return s(0, "Kode OTP salah");
            }
            String temp = st.token().substring(0, 8);
            u.pwMd5 = State.md5(temp);
            JsonObject o = shopOk();
            o.addProperty("password", temp);
            return o;
        });
        s.on("S:changeSimplePassword", r -> {
            User u = st.userById(r.num("userId"));
            if (u == null || !u.pwMd5.equals(r.str("oldPassword"))) {
                return s(0, "Password lama salah");
            }
            u.pwMd5 = r.str("newPassword");
            return s(1, "Kata sandi berhasil diubah");
        });
        s.on("S:verifyPassword", this::verifyPassword);
        s.on("S:logout", r -> {
            st.sessions.remove(r.str("token"));
            return shopOk();
        });
        // shop (S): profile
        s.on("S:customer/checkBeforeGetDetail", r -> withUser(r, this::profile));
        s.on("S:customer/detail", r -> withUser(r, this::customerDetail));
        // shop (S): OTPs and warung enrolment
        s.on("S:otp/send", r -> withUser(r, u -> {
            st.newOtp(r.str("handphoneNumber"));
            return shopOk();
        }));
        s.on("S:otp/sendOTPUsingHandphoneNumber", r -> {
            st.newOtp(r.str("handphoneNumber"));
            return shopOk();
        });
        s.on("S:warung/warung/enrollUserAndWarung", this::enroll);
        s.on("S:agent/registerWarung", r -> withUser(r, u -> {
            JsonObject otp = r.body.getAsJsonObject("otpRequest");
            if (!st.checkOtp(str(otp, "handphoneNumber"), str(otp, "otp"))) {
                return s(0, "Kode OTP salah");
            }
            copyWarung(r.body, u);
            u.warung = true;
            return shopOk();
        }));
        s.on("S:agent/inquireWarung", r -> withUser(r, this::warungModel));
        s.on("S:agent/modifyWarung", r -> withUser(r, u -> {
            copyWarung(r.body, u);
            return s(1, "Data warung berhasil disimpan");
        }));
        s.on("S:agent/modifyWarungLocationDetailByUserId", r -> withUser(r, u -> {
            copyWarung(r.body, u);
            return s(1, "Lokasi warung berhasil disimpan");
        }));
        s.on("S:agent/checkWarungDetailCompleted", r -> withUser(r, u -> {
            JsonObject o = s(0, "Sukses");
            o.addProperty("otpshow", !u.financingVerified);
            return o;
        }));
        s.on("S:warung/distributor/inquireMPMCustomerData", r -> {
            JsonObject c = find(st.seed.getAsJsonArray("mpmCustomers"), "mpmCustomerId", r.str("mpmCustomerId"));
            if (c == null) {
                return s(0, "Data pelanggan tidak ditemukan");
            }
            JsonObject o = shopOk();
            c.entrySet().forEach(e -> o.add(e.getKey(), e.getValue()));
            return o;
        });
        s.on("S:warung/order/financingOTPVerification", r -> withUser(r, u -> {
            JsonObject otp = r.body.getAsJsonObject("warungDetail").getAsJsonObject("otpRequest");
            if (!st.checkOtp(str(otp, "handphoneNumber"), str(otp, "otp"))) {
                return s(0, "Kode OTP salah");
            }
            u.financingVerified = true;
            return shopOk();
        }));
        // shop (S): invitation codes
        s.on("S:agent/inquireEcosystemByEcosystemInvitationCode", r -> withUser(r, u -> ecosystem(r, null)));
        s.on("S:guest/inquireEcosystemByEcosystemInvitationCode", r -> ecosystem(r, null));
        s.on("S:agent/unlockEcosystemByEcosystemInvitationCode", r -> withUser(r, u -> ecosystem(r, u)));
        s.on("S:guest/unlockEcosystemByEcosystemInvitationCode", r -> ecosystem(r, null));
        // shop (S): KUR (capital loan)
        s.on("S:warung/finance/inquireKurData", r -> withUser(r, u -> {
            JsonObject o = shopOk();
            o.addProperty("alreadySubmitKurData", u.kur != null);
            if (u.kur != null) {
                u.kur.entrySet().forEach(e -> o.add(e.getKey(), e.getValue()));
            }
            return o;
        }));
        s.on("S:warung/finance/registerKurData", r -> withUser(r, u -> {
            u.kur = obj("idNumber", r.str("idNumber"), "imageIdCard", r.str("imageIdCard"),
                    "imageWarung", r.str("imageWarung"));
            return s(1, "Data KUR berhasil dikirim");
        }));
        s.on("S:warung/finance/updatePengajuanModal", r -> withUser(r, u -> {
            u.extra.addProperty("jumlahpengajuanmodal", r.num("jumlahpengajuanmodal"));
            return s(1, "Pengajuan modal berhasil dikirim");
        }));
        // shop (S): loyalty membership
        s.on("S:warung/loyalty-point/member/registration", r -> withUser(r, u -> {
            u.extra.addProperty("loyaltyMemberId", "LM" + u.userId);
            JsonObject o = shopOk();
            o.addProperty("memberId", "LM" + u.userId);
            o.addProperty("referralPoint", 0);
            return o;
        }));
        s.on("S:warung/loyalty-point/member/login", r -> withUser(r, u -> {
            JsonObject o = shopOk();
            o.addProperty("authToken", st.token());
            o.addProperty("authDevice", r.str("deviceUniqueId"));
            o.addProperty("expiryTime", java.time.LocalDate.now().plusDays(1).toString());
            o.addProperty("memberId", "LM" + u.userId);
            o.addProperty("merchantId", u.store == null ? null : String.valueOf(u.store.merchantId));
            return o;
        }));
        s.on("S:warung/loyalty-point/changePassword", r -> withUser(r, u -> shopOk()));
    }

    interface UserHandler {
        Object handle(User u) throws Exception;
    }

    /** Runs h for the body token's session user, else answers -11. */
    private Object withUser(StandInServer.Req r, UserHandler h) throws Exception {
        User u = st.sessionUser(r.body);
        return u == null ? invalidToken() : h.handle(u);
    }

    // ---- POS (M) ----

    private Object registration(StandInServer.Req r) {
        User u = st.userById(r.num("mtmUserId"));
        if (u == null) {
            return abs("AUTH004", "User tidak ditemukan");
        }
        for (User o : st.users) {
            if (o.store != null && (o == u || eq(o.store.telephone, r.str("phoneNumber"))
                    || eq(o.store.email, r.str("email")))) {
                return abs("AUTH002", "Nomor Telepon Atau Email Sudah Digunakan");
            }
        }
        Store so = new Store();
        so.owner = u;
        so.merchantId = st.id();
        so.storeId = st.id();
        so.posUserId = String.valueOf(st.id());
        so.name = r.str("userFullName");
        so.merchantName = r.str("merchantName");
        so.storeName = r.str("storeName");
        so.email = r.str("email");
        so.telephone = r.str("phoneNumber");
        so.vaNumber = "8808" + so.telephone;
        for (JsonElement w : st.seed.getAsJsonArray("wholesalers")) {
            so.wholesalers.add(obj("wholesalerId", String.valueOf(st.id()),
                    "wholesalerName", str(w.getAsJsonObject(), "wholesalerName")));
        }
        for (JsonElement e : st.seed.getAsJsonArray("posItems")) {
            JsonObject p = e.getAsJsonObject();
            PosApi.newItem(st, so, str(p, "itemName"), str(p, "sku"), str(p, "unit"), State.num(p, "qtyPerPack"));
        }
        u.store = so;
        JsonObject o = posOk();
        o.add("registrationResponse", obj("merchantId", so.merchantId, "storeId", String.valueOf(so.storeId),
                "userId", so.posUserId));
        return o;
    }

    private Object posLogin(StandInServer.Req r) {
        User u = st.sessions.get(r.str("mtmAuthToken"));
        if (u == null || !String.valueOf(u.userId).equals(r.str("mtmUserId"))) {
            return abs("AUTH004", "Sesi tidak valid, silahkan login kembali");
        }
        JsonObject o;
        if (u.store == null) {
            o = abs("AUTH003", "Warung belum terdaftar");
            o.add("loginResponse", obj("name", u.fullName));
            return o;
        }
        Store so = u.store;
        String token = st.token();
        st.posSessions.put(r.str("deviceUniqueId") + "|" + token, so);
        int low = 0;
        for (JsonObject i : so.items) {
            low += State.bool(i, "stocked") && State.num(i, "stock") <= 5 ? 1 : 0;
        }
        o = posOk();
        o.add("loginResponse", obj("authToken", token, "userId", so.posUserId, "storeId", so.storeId,
                "merchantId", so.merchantId, "name", so.name, "va_number", so.vaNumber, "lowStock", low > 0));
        return o;
    }

    private Object userInfo(StandInServer.Req r) {
        Store so = st.posStore(r);
        if (so == null) {
            return StandInServer.forbidden();
        }
        JsonObject o = posOk();
        o.add("userInfo", obj("name", so.name, "email", so.email, "telephone", so.telephone));
        return o;
    }

    // ---- shop (S) ----

    private Object login(String name, String password) {
        User u = st.userByLogin(name);
        String otk = st.otks.remove(lower(name));
        if (u == null || otk == null || !State.md5(u.pwMd5 + otk).equals(password)) {
            return s(0, "Email/No HP atau password salah");
        }
        return loginResponse(u, newSession(u));
    }

    private Object loginBni(StandInServer.Req r) {
        JsonObject d;
        try {
            d = new com.google.gson.JsonParser().parse(new String(Base64.getDecoder().decode(
                    r.header("EncryptedData")), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (RuntimeException e) {
            return s(0, "Data tidak valid");
        }
        User u = st.userByLogin(str(d, "handphoneNumber"));
        if (u == null) {
            u = newUser(d);
        }
        u.communityType = "BNI";
        return loginResponse(u, newSession(u));
    }

    private Object verifyPassword(StandInServer.Req r) {
        User u = st.sessionUser(r.body);
        if (u == null) {
            return invalidToken();
        }
        String otk = st.otks.remove(lower(r.str("email")));
        if (otk != null && State.md5(u.pwMd5 + otk).equals(r.str("password"))) {
            u.extra.addProperty("pwFails", 0);
            return shopOk();
        }
        int fails = (int) State.num(u.extra, "pwFails") + 1;
        u.extra.addProperty("pwFails", fails);
        return s(-11, fails >= 3 ? "Silahkan reset password kamu" : "Password salah");
    }

    private Object enroll(StandInServer.Req r) {
        JsonObject in = r.body.getAsJsonObject("simpleCustomerInput");
        JsonObject detail = r.body.getAsJsonObject("warungDetail");
        JsonObject otp = detail == null ? null : detail.getAsJsonObject("otpRequest");
        // An invitation code that asks for no OTP stands in for the phone check.
        JsonObject inv = find(st.seed.getAsJsonArray("invitations"), "invitationCode", str(detail, "referenceNumber"));
        boolean noOtp = otp == null && inv != null && !State.bool(inv, "otpNumberForRegister");
        if (!noOtp && !st.checkOtp(str(otp, "handphoneNumber"), str(otp, "otp"))) {
            return s(0, "Kode OTP salah");
        }
        String dup = duplicate(str(in, "email"), str(in, "handphoneNumber"));
        if (dup != null) {
            return s(0, dup);
        }
        User u = newUser(in);
        u.warung = true;
        u.warungData.addProperty("referenceNumber", str(detail, "referenceNumber"));
        JsonObject mpm = find(st.seed.getAsJsonArray("mpmCustomers"), "mpmCustomerId", str(detail, "mpmCustomerId"));
        if (mpm != null) {
            u.warungData.addProperty("warungAlamat", str(mpm, "mpmCustomerAddress"));
            u.warungData.addProperty("warungProvinsi", str(mpm, "mpmCustomerProvince"));
            u.warungData.addProperty("warungKota", str(mpm, "mpmCustomerCity"));
            u.warungData.addProperty("warungKecamatan", str(mpm, "mpmCustomerDistrict"));
            u.warungData.addProperty("warungKelurahan", str(mpm, "mpmCustomerSubDistrict"));
            u.warungData.addProperty("warungRt", str(mpm, "mpmCustomerRt"));
            u.warungData.addProperty("warungRw", str(mpm, "mpmCustomerRw"));
            u.warungData.addProperty("warungZipCode", str(mpm, "mpmCustomerZipCode"));
        }
        return s(1, "Registrasi berhasil");
    }

    private Object ecosystem(StandInServer.Req r, User unlockFor) {
        JsonObject inv = find(st.seed.getAsJsonArray("invitations"), "invitationCode", r.str("ecosystemInvitationCode"));
        if (inv == null) {
            return s(0, "Kode undangan tidak ditemukan");
        }
        int eco = (int) State.num(inv, "ecosystemId");
        if (unlockFor != null) {
            if (!unlockFor.ecosystemIds.contains(eco)) {
                unlockFor.ecosystemIds.add(eco);
            }
            unlockFor.invitation = obj("agentInvitationCodeId", eco, "invitationCode", str(inv, "invitationCode"),
                    "communityName", str(inv, "communityName"), "ecosystemId", eco);
            unlockFor.canBeUpgradeWarung = true;
        }
        JsonObject o = s(1, (unlockFor == null ? "Bergabung dengan " + str(inv, "communityName") + "?"
                : "Berhasil bergabung dengan " + str(inv, "communityName")));
        o.addProperty("ecosystemId", eco);
        o.add("ecosystemType", inv.get("ecosystemType"));
        o.add("needVerification", inv.get("needVerification"));
        o.add("otpNumberForRegister", inv.get("otpNumberForRegister"));
        o.add("closedLoop", inv.get("closedLoop"));
        o.add("agentInvitationCode", obj("agentInvitationCodeId", eco, "invitationCode", str(inv, "invitationCode"),
                "communityName", str(inv, "communityName"), "ecosystemId", eco));
        return o;
    }

    private User newUser(JsonObject in) {
        User u = new User();
        u.userId = st.id();
        u.email = str(in, "email");
        u.fullName = str(in, "fullName");
        u.phone = str(in, "handphoneNumber");
        u.pwMd5 = State.md5(String.valueOf(str(in, "password")));
        u.communityType = "MENTIMUN";
        st.users.add(u);
        return u;
    }

    private String newSession(User u) {
        String token = st.token();
        st.sessions.put(token, u);
        return token;
    }

    private String duplicate(String email, String phone) {
        for (User u : st.users) {
            if (phone != null && phone.equals(u.phone)) {
                return "Nomor handphone sudah terdaftar";
            }
            if (email != null && !email.isEmpty() && email.equalsIgnoreCase(u.email)) {
                return "Email sudah terdaftar";
            }
        }
        return null;
    }

    private JsonObject loginResponse(User u, String token) {
        JsonObject o = shopOk();
        o.addProperty("token", token);
        for (String k : new String[]{"userId", "userIdSr", "customerId", "agentId"}) {
            o.addProperty(k, u.userId);
        }
        o.addProperty("customerNumber", "C" + u.userId);
        o.addProperty("agentNumber", "A" + u.userId);
        o.addProperty("email", u.email);
        o.addProperty("fullName", u.fullName);
        o.addProperty("handphoneNumber", u.phone);
        o.addProperty("handphoneNumberValid", true);
        o.addProperty("registeredAsAgent", true);
        o.addProperty("communityType", u.communityType);
        o.add("agentInvitationCode", u.invitation);
        JsonArray ids = new JsonArray();
        JsonArray checkout = new JsonArray();
        for (int e : u.ecosystemIds) {
            ids.add(e);
            checkout.add(obj("ecosystemId", e, "checkoutEcosystems", new JsonArray()));
        }
        o.add("ecosystemIds", ids);
        o.add("checkoutEcosystems", checkout);
        o.add("vendorIds", new JsonArray());
        o.add("flagDetailUpgradeProfile", obj("warung", u.warung, "warungDataAlreadyFilled", warungFilled(u),
                "canBeUpgradeWarung", u.canBeUpgradeWarung || u.warung, "upgradeWarungWithoutInvitationCode", true,
                "canBeUpgradeAgent", false, "upgradeAgentWithoutInvitationCode", false));
        return o;
    }

    private JsonObject profile(User u) {
        JsonObject o = shopOk();
        o.addProperty("userId", u.userId);
        o.addProperty("customerId", u.userId);
        o.addProperty("agentId", u.userId);
        o.addProperty("customerNumber", "C" + u.userId);
        o.addProperty("agentNumber", "A" + u.userId);
        o.addProperty("fullName", u.fullName);
        o.addProperty("email", u.email);
        o.addProperty("emailValid", true);
        o.addProperty("handphoneNumber", u.phone);
        o.addProperty("isCustomerEverLogin", true);
        o.addProperty("isDeliverAddresComplete", warungFilled(u));
        o.addProperty("agentWarung", u.warung);
        o.addProperty("financingVerified", u.financingVerified);
        // Bayar Tempo: the seeded limit, and as used the totals of the warung's unpaid Bayar Tempo orders
        o.addProperty("historyDanaTalanganVisible", u.warung);
        long used = 0;
        for (JsonObject x : ShopApi.unpaidTempo(st, u)) {
            used += State.num(x, "total");
        }
        o.add("plafondWarungResponse", obj("plafondDanaTalangan", State.num(st.seed, "danaTalanganLimit"),
                "usedPlafondDanaTalangan", used));
        return o;
    }

    private JsonObject customerDetail(User u) {
        JsonObject o = shopOk();
        JsonObject w = u.warungData;
        o.addProperty("customerId", u.userId);
        o.addProperty("customerNumber", "C" + u.userId);
        o.addProperty("fullName", u.fullName);
        o.addProperty("email", u.email);
        o.addProperty("handphoneNumber", u.phone);
        o.addProperty("deliveryFullName", u.fullName);
        o.addProperty("deliveryHandphoneNumber", u.phone);
        String[][] map = {{"Alamat", "warungAlamat"}, {"Provinsi", "warungProvinsi"}, {"Kota", "warungKota"},
                {"Kecamatan", "warungKecamatan"}, {"Kelurahan", "warungKelurahan"}, {"ZipCode", "warungZipCode"},
                {"Rt", "warungRt"}, {"Rw", "warungRw"}};
        for (String[] m : map) {
            o.addProperty("delivery" + m[0], str(w, m[1]));
            o.addProperty("domisili" + m[0], str(w, m[1]));
        }
        return o;
    }

    private JsonObject warungModel(User u) {
        JsonObject o = shopOk();
        u.warungData.entrySet().forEach(e -> o.add(e.getKey(), e.getValue()));
        o.add("warungKtp", u.warungData.get("ktpImage"));
        o.addProperty("otpshow", !u.financingVerified);
        o.addProperty("financingVerified", u.financingVerified);
        return o;
    }

    /** Copies the warung fields present in the body (modify* update only what is sent). */
    private static void copyWarung(JsonObject body, User u) {
        for (String k : WARUNG_FIELDS) {
            if (body.has(k) && !body.get(k).isJsonNull()) {
                u.warungData.add(k, body.get(k));
            }
        }
    }

    private static boolean warungFilled(User u) {
        return str(u.warungData, "warungAlamat") != null && str(u.warungData, "warungKota") != null;
    }

    private static JsonObject find(JsonArray a, String key, String value) {
        for (JsonElement e : a) {
            if (value != null && value.equalsIgnoreCase(str(e.getAsJsonObject(), key))) {
                return e.getAsJsonObject().deepCopy();
            }
        }
        return null;
    }

    private static boolean eq(String a, String b) {
        return a != null && !a.isEmpty() && a.equalsIgnoreCase(b);
    }

    private static String lower(String s) {
        return s == null ? "" : s.toLowerCase();
    }
}
