/*
 * Stand-in for the app's wallet API (base W, host root): members with a PIN, registration and
 * forgotten-PIN OTPs, top-up virtual accounts and their FAQ, biller denominations, bill inquiry,
 * balance check and payment from the balance, and the transaction history. Test use only;
 * written from the app's callers. Top-ups happen at a bank: test hook /__test/topup?phone=&amount=.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import stubs.server.StandInServer.Req;

import static stubs.server.StandInServer.w;
import static stubs.server.State.arr;
import static stubs.server.State.num;
import static stubs.server.State.obj;
import static stubs.server.State.str;

final class WalletApi {

    interface MemberHandler {
        Object handle(JsonObject m, Req r) throws Exception;
    }

    private final State st;
    /** phone -> member {account, name, email, pin, balance, loginId, referralCode}. */
    private final Map<String, JsonObject> members = new HashMap<>();
    private final Map<String, JsonObject> pending = new HashMap<>();      // phone -> registration awaiting OTP
    private final Map<String, String> tokens = new HashMap<>();           // X-Application-Token -> phone
    private final Map<String, JsonObject> activities = new HashMap<>();   // forgot-PIN activityId -> {account, verified}
    private final Map<String, JsonObject> inquiries = new HashMap<>();    // refNum -> bill
    private final Map<String, List<JsonObject>> history = new HashMap<>();
    private final Map<String, String> paidBills = new HashMap<>();        // productCode|contractNo -> month paid

    WalletApi(StandInServer s) {
        st = s.state();
        s.on("W:auth/loginLoyalty", r -> {
            JsonObject m = members.get(r.str("account"));
            if (m == null) {
                return w(true, "Nomor handphone belum terdaftar");
            }
            if (!str(m, "pin").equals(r.str("password"))) {
                return w(true, "PIN yang anda masukkan salah");
            }
            String token = st.token();
            tokens.put(token, str(m, "account"));
            JsonObject o = w(false, "Sukses");
            o.addProperty("token", token);
            o.addProperty("account", str(m, "account"));
            o.addProperty("loginId", str(m, "loginId"));
            o.addProperty("referralCode", str(m, "referralCode"));
            o.addProperty("memberStatus", "ACTIVE");
            return o;
        });
        s.on("W:member/registerLoyalty", this::register);
        s.on("W:member/forgotpassword-otp", r -> {
            JsonObject m = members.get(r.str("account"));
            if (m == null) {
                return w(true, "Nomor handphone belum terdaftar");
            }
            String id = st.token();
            activities.put(id, obj("account", r.str("account"), "verified", false));
            st.newOtp(r.str("account"));
            JsonObject o = w(false, "Kode OTP telah dikirim");
            o.addProperty("activityId", id);
            o.addProperty("account", r.str("account"));
            return o;
        });
        s.on("W:member/forgotpassword", r -> {
            JsonObject a = activities.get(r.str("activityId"));
            if (a == null || !str(a, "account").equals(r.str("account"))) {
                return w(true, "Permintaan tidak ditemukan");
            }
            if (!st.checkOtp(r.str("account"), r.str("otp"))) {
                return w(true, "Kode OTP salah");
            }
            a.addProperty("verified", true);
            JsonObject o = w(false, "Sukses");
            o.addProperty("activityId", r.str("activityId"));
            o.addProperty("account", r.str("account"));
            return o;
        });
        s.on("W:member/forgotpassword-newPin", r -> {
            JsonObject a = activities.get(r.str("activityId"));
            if (a == null || !State.bool(a, "verified") || !str(a, "account").equals(r.str("account"))) {
                return w(true, "Verifikasi OTP belum dilakukan");
            }
            activities.remove(r.str("activityId"));
            members.get(r.str("account")).addProperty("pin", r.str("newPin"));
            tokens.values().removeIf(p -> p.equals(r.str("account")));
            return w(false, "PIN berhasil diubah");
        });
        s.on("W:member/logout/mobile", r -> {
            tokens.values().removeIf(p -> p.equals(r.str("account")));
            return w(false, "Sukses");
        });
        on(s, "member/valist", (m, r) -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : arr(st.seed, "banks")) {
                JsonObject b = e.getAsJsonObject();
                list.add(obj("bankId", num(b, "bankId"), "bank", str(b, "bank"), "urlImage", str(b, "urlImage"),
                        "account", str(b, "vaPrefix") + str(m, "account")));
            }
            return put(w(false, "Sukses"), "data", list);
        });
        s.on("W:member/bankfaq/*", r -> {
            for (JsonElement e : arr(st.seed, "banks")) {
                if (r.path.equals("member/bankfaq/" + str(e.getAsJsonObject(), "bankId"))) {
                    return put(w(false, "Sukses"), "data", arr(e.getAsJsonObject(), "faq"));
                }
            }
            return put(w(true, "Bank tidak ditemukan"), "data", new JsonArray());
        });
        on(s, "biller/listMobileBillerProduct", (m, r) -> {
            JsonObject o = w(false, "Sukses");
            boolean pln = "PLNPREPAID".equals(r.str("type"));
            o.add("pulsa", pln ? new JsonArray() : denoms("PULSA"));
            o.add("paketData", pln ? new JsonArray() : denoms("PAKET_DATA"));
            o.add("plnPrepaid", pln ? denoms("PLNPREPAID") : new JsonArray());
            return o;
        });
        on(s, "biller/inquiry", this::inquiry);
        on(s, "merchant/merchantpay/inquiry/new", (m, r) -> {
            JsonObject bill = inquiries.get(r.str("refNum"));
            if (bill == null || !str(bill, "account").equals(str(m, "account"))) {
                return w(true, "Transaksi tidak ditemukan");
            }
            long amount = num(bill, "total"), balance = num(m, "balance");
            JsonArray points = new JsonArray();
            points.add(obj("type", "balance", "balance", balance, "balanceUsed", Math.min(amount, balance), "pointUsed", 0,
                    "estimateBalance", balance - amount, "status", balance >= amount, "statusDescription",
                    balance >= amount ? "Saldo cukup" : "Saldo tidak mencukupi", "issuer", r.str("subOrgCode"),
                    "merchantId", str(bill, "merchantCode")));
            return put(w(false, "Sukses"), "paymentMethodPoints", points);
        });
        on(s, "biller/new-payment-multiple", this::pay);
        on(s, "transaction/gethistory-new-multiple", (m, r) -> {
            String from = ymd(r.str("dateFrom"), "0000-00-00"), to = ymd(r.str("dateTo"), "9999-99-99");
            JsonArray list = new JsonArray();
            for (JsonObject t : history.getOrDefault(str(m, "account"), new ArrayList<>())) {
                String day = str(t, "paymentDate").substring(0, 10);
                if (day.compareTo(from) >= 0 && day.compareTo(to) <= 0) {
                    list.add(t);
                }
            }
            JsonObject o = put(w(false, "Sukses"), "trxList", list);
            o.addProperty("account", str(m, "account"));
            return o;
        });
        // test hook: a bank top-up credits the member's balance
        s.on("T:topup", r -> {
            JsonObject m = members.get(r.query.get("phone"));
            if (m == null) {
                return new StandInServer.Reply(404, new JsonObject());
            }
            long amount = Long.parseLong(r.query.get("amount"));
            m.addProperty("balance", num(m, "balance") + amount);
            record(m, obj("transactionType", "TOPUP", "drcr", "Credit", "amount", amount, "fee", 0, "totalAmount", amount,
                    "productCode", "TOPUP", "desc", "Isi saldo"));
            return obj("balance", num(m, "balance"));
        });
    }

    private void on(StandInServer s, String path, MemberHandler h) {
        s.on("W:" + path, r -> {
            String phone = tokens.get(r.header("X-Application-Token"));
            return phone == null ? w(true, "Sesi anda telah berakhir, silahkan login kembali")
                    : h.handle(members.get(phone), r);
        });
    }

    private Object register(Req r) {
        String phone = r.str("phoneNumber"), otp = r.str("otp");
        if (phone == null || phone.isEmpty() || r.str("password") == null) {
            return w(true, "Data pendaftaran belum lengkap");
        }
        if (members.containsKey(phone)) {
            return w(true, "Nomor handphone sudah terdaftar");
        }
        if (otp == null || otp.isEmpty()) {
            pending.put(phone, r.body.deepCopy());
            st.newOtp(phone);
            JsonObject o = w(false, "Kode OTP telah dikirim");
            o.addProperty("isOtp", true);
            o.addProperty("phoneNumber", phone);
            return o;
        }
        if (!pending.containsKey(phone) || !st.checkOtp(phone, otp)) {
            return w(true, "Kode OTP salah");
        }
        JsonObject req = pending.remove(phone);
        JsonObject m = obj("account", phone, "name", str(req, "name"), "email", str(req, "email"), "pin",
                str(req, "password"), "balance", 0, "loginId", String.valueOf(st.id()), "referralCode",
                "REF" + phone.substring(Math.max(0, phone.length() - 6)));
        members.put(phone, m);
        JsonObject o = w(false, "Pendaftaran berhasil");
        o.addProperty("loginId", str(m, "loginId"));
        o.addProperty("phoneNumber", phone);
        o.addProperty("name", str(m, "name"));
        o.addProperty("email", str(m, "email"));
        o.addProperty("isOtp", false);
        return o;
    }

    private JsonArray denoms(String type) {
        JsonArray a = new JsonArray();
        for (JsonElement e : arr(st.seed, "denoms")) {
            if (type.equals(str(e.getAsJsonObject(), "type"))) {
                a.add(e);
            }
        }
        return a;
    }

    private Object inquiry(JsonObject m, Req r) {
        String code = r.str("productCode"), no = r.str("contractNo");
        if (no == null || !no.matches("\\d{6,20}")) {
            return w(true, "Nomor pelanggan tidak valid");
        }
        if (code == null) {
            return w(true, "Produk tidak ditemukan");
        }
        JsonObject denom = null;
        for (JsonElement e : arr(st.seed, "denoms")) {
            denom = str(e.getAsJsonObject(), "billerId").equals(code) ? e.getAsJsonObject() : denom;
        }
        String name = "Pelanggan " + no.substring(no.length() - 4), month = new SimpleDateFormat("yyyyMM").format(new Date());
        String refNum = "REF" + st.id();
        JsonObject o = w(false, "Sukses");
        JsonObject bill = obj("account", str(m, "account"), "productCode", code, "contractNo", no, "nama", name,
                "merchantCode", "BILLER");
        if (denom != null) {
            bill.addProperty("tagihan", num(denom, "basePrice"));
            bill.addProperty("fee", num(denom, "fee"));
            bill.addProperty("desc", str(denom, "name"));
            String type = str(denom, "type");
            bill.addProperty("billerType", type.equals("PLNPREPAID") ? "BILLER_PLN_PREPAID" : "BILLER_PULSA_PAKET_DATA");
            if (type.equals("PLNPREPAID")) {
                o.add("plnPrepaid", obj("contractNo", no, "nama", name, "opPlnPrepaid",
                        obj("idPelanggan", no, "tarifDaya", "R1/1300VA")));
            } else {
                o.add("pulsaPrepaid", new JsonObject());
            }
        } else {
            JsonObject tariff = st.seed.getAsJsonObject("postpaid").getAsJsonObject(
                    code.equals("PLNPOSTPAID") || code.equals("BPJSKESEHATAN") ? code : "PDAM");
            if (paidBills.containsKey(code + "|" + no) && paidBills.get(code + "|" + no).equals(month)) {
                return w(true, "Tagihan bulan ini sudah dibayar");
            }
            long months = Math.max(1, r.num("periodOfMonths"));
            long tagihan = num(tariff, "tagihan") * (code.equals("BPJSKESEHATAN") ? months : 1), fee = num(tariff, "fee");
            bill.addProperty("tagihan", tagihan);
            bill.addProperty("fee", fee);
            bill.addProperty("month", month);
            JsonObject view = obj("contractNo", no, "nama", name, "tagihan", String.valueOf(tagihan), "fee",
                    String.valueOf(fee), "total", String.valueOf(tagihan + fee));
            String blth = new SimpleDateFormat("MMMyy").format(new Date()).toUpperCase();
            if (code.equals("PLNPOSTPAID")) {
                bill.addProperty("billerType", "BILLER_PLN_POSTPAID");
                view.add("opPlnPostpaid", obj("blth", blth, "idPelanggan", no, "jumlahTagihan", "1", "tarifDaya", "R1/900VA"));
                o.add("plnPostpaid", view);
            } else if (code.equals("BPJSKESEHATAN")) {
                bill.addProperty("billerType", "BILLER_BPJS");
                view.add("opBpjs", obj("jumlahAnggotaKeluarga", "1", "noVaKeluarga", no, "noVaKepalaKeluarga", no,
                        "periode", String.valueOf(months)));
                o.add("bpjs", view);
            } else {
                JsonObject pdam = null;
                for (JsonElement e : arr(st.seed, "pdam")) {
                    pdam = str(e.getAsJsonObject(), "pdamCode").equals(code) ? e.getAsJsonObject() : pdam;
                }
                if (pdam == null) {
                    return w(true, "Produk tidak ditemukan");
                }
                bill.addProperty("billerType", "BILLER_PDAM");
                view.add("opPdam", obj("blth", blth, "idPelanggan", no));
                o.add("pdam", view);
            }
        }
        bill.addProperty("total", num(bill, "tagihan") + num(bill, "fee"));
        inquiries.put(refNum, bill);
        o.addProperty("refNum", refNum);
        o.addProperty("merchantCode", "BILLER");
        return o;
    }

    private Object pay(JsonObject m, Req r) {
        JsonObject bill = inquiries.get(r.str("refNum"));
        if (bill == null || !str(bill, "account").equals(str(m, "account"))) {
            return w(true, "Transaksi tidak ditemukan");
        }
        long total = num(bill, "total");
        if (num(m, "balance") < total) {
            return w(true, "Saldo anda tidak mencukupi");
        }
        inquiries.remove(r.str("refNum"));
        m.addProperty("balance", num(m, "balance") - total);
        if (bill.has("month")) {
            paidBills.put(str(bill, "productCode") + "|" + str(bill, "contractNo"), str(bill, "month"));
        }
        String token = "BILLER_PLN_PREPAID".equals(str(bill, "billerType"))
                ? String.format("%020d", Math.abs(st.random.nextLong()) % 100000000000000000L) : null;
        record(m, obj("transactionType", "BILL", "billerType", str(bill, "billerType"), "drcr", "Debit",
                "amount", num(bill, "tagihan"), "fee", num(bill, "fee"), "totalAmount", total, "productCode",
                str(bill, "productCode"), "customerBillerNo", str(bill, "contractNo"), "desc", bill.has("desc") ? str(bill, "desc") : str(bill, "productCode"),
                "paymentMethod", r.str("paymentMethod"), "detailHistory", obj("nama", str(bill, "nama"),
                        "noPelanggan", str(bill, "contractNo"), "token", token)));
        return w(false, "Pembayaran berhasil");
    }

    /** Adds a transaction to the member's history (newest first). */
    private void record(JsonObject m, JsonObject t) {
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        t.addProperty("transactionNumber", "TRX" + st.id());
        t.addProperty("status", "SUCCESS");
        t.addProperty("paymentDate", now);
        t.addProperty("transactionTimeStamp", now);
        t.addProperty("balanceAfter", num(m, "balance"));
        t.addProperty("sourceAccount", str(m, "account"));
        history.computeIfAbsent(str(m, "account"), k -> new ArrayList<>()).add(0, t);
    }

    /** "dd-MM-yyyy" to "yyyy-MM-dd" for comparing, dflt if blank. */
    private static String ymd(String d, String dflt) {
        return d == null || d.length() != 10 ? dflt : d.substring(6) + "-" + d.substring(3, 5) + "-" + d.substring(0, 2);
    }

    private static JsonObject put(JsonObject o, String key, JsonElement v) {
        o.add(key, v);
        return o;
    }
}
