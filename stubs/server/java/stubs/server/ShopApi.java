/*
 * Stand-in for the app's shop API (base S, /rest-api/) outside login and enrolment: landing page,
 * catalogue, sellers, cart pricing, orders with one sub-order per seller, delivery address,
 * bundle bonus offers, shipping options, platform fee, order summary, vouchers and gift coupons, pay-later tenors,
 * order numbers, order detail, commission wallet, address regions, version check and push id.
 * Test use only; written from the app's callers. Orders live in State.orders (read by mentimun/*).
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stubs.server.StandInServer.Req;
import stubs.server.State.User;

import static stubs.server.StandInServer.invalidToken;
import static stubs.server.StandInServer.s;
import static stubs.server.StandInServer.shopOk;
import static stubs.server.State.arr;
import static stubs.server.State.num;
import static stubs.server.State.obj;
import static stubs.server.State.str;

final class ShopApi {

    static final String NEW = "Pesanan Baru", WAITING = "Menunggu Pembayaran", PENDING = "Pending",
            PROCESSED = "Pesanan Diproses", PAID = "Dibayar";
    static final String QUOTA_GONE = "Maaf, kuota diskon telah habis. Apakah anda ingin melanjutkan transaksi?";

    interface UserHandler {
        Object handle(User u, Req r) throws Exception;
    }

    private final State st;
    private final StandInServer server;
    private final Map<Integer, Integer> cartIds = new HashMap<>();            // userId -> cart id
    private final Map<Integer, List<JsonObject>> ledger = new HashMap<>();    // userId -> commission rows

    ShopApi(StandInServer s) {
        st = s.state();
        server = s;
        // catalogue
        on(s, "warung/frontPage/page1", this::landing);
        on(s, "warung/product/searchProduct", this::searchProduct);
        on(s, "warung/product/detail", (u, r) -> {
            JsonObject p = find(seed("products"), "productId", r.num("id"));
            return p == null ? s(0, "Produk tidak ditemukan") : productDetail(p);
        });
        on(s, "warung/merchant/searchMerchant", this::searchMerchant);
        on(s, "category/frontPageCategory", (u, r) -> put(shopOk(), "frontPageMenuBillerSetting", seed("billerMenu")));
        // cart and order
        on(s, "warung/order/updateCartPriceAndDiscount", this::cart);
        on(s, "warung/order/addOrder", this::addOrder);
        on(s, "warung/order/inquireAddress", (u, r) -> {
            JsonObject o = shopOk();
            o.add("customerAddress", address(u));
            o.add("warungAddress", address(u));
            return o;
        });
        on(s, "warung/order/updateOrderCustomerId", (u, r) -> withOrder(u, r.num("orderId"), ord -> {
            ord.add("deliveryAddress", r.body.get("deliveryAddress"));
            ord.addProperty("financingEcosystemId", r.num("financingEcosystemId"));
            return shopOk();
        }));
        // shipping
        on(s, "warung/order/getOrderForShippingWarung", this::shippingWarung);
        on(s, "warung/order/getOrderForShipping", this::shippingCouriers);
        on(s, "warung/order/updateShippingOrder", this::updateShipping);
        s.on("S:integration/platformfee", r -> {
            JsonObject o = shopOk();
            o.addProperty("platformFee", num(st.seed, "platformFee"));
            return o;
        });
        // payment
        on(s, "warung/order/getOrderSummaryAndPayment", this::summary);
        on(s, "warung/order/giftCouponValidation", this::coupon);
        on(s, "warung/voucher/inquireVoucherList", (u, r) -> vouchers());
        on(s, "warung/voucher/inquireVoucherListForMainMenu", (u, r) -> vouchers());
        on(s, "warung/order/listEffRateAndTopDanaTalangan", this::tenors);
        on(s, "warung/order/inquireAmountDanaTalangan", (u, r) -> withOrder(u, r.num("orderId"), ord -> {
            JsonObject t = find(seed("danaTalanganTenors"), "effDanaTalanganTopId", r.num("effDanaTalanganTopId"));
            if (t == null) {
                return s(0, "Tenor tidak ditemukan");
            }
            double before = num(ord, "total") - num(r.body, "rewardAfterMarkup");
            JsonObject o = shopOk();
            o.addProperty("amountDanaTalanganBeforeTax", before);
            o.addProperty("amountDanaTalangan", Math.round(before * t.get("rate").getAsDouble() / 100));   // the fee
            o.addProperty("rate", t.get("rate").getAsDouble());
            o.addProperty("admdisplay", true);
            return o;
        }));
        on(s, "warung/order/generateOrderNumber", this::generateOrderNumber);
        on(s, "warung/order/updateOrderStatusToPending", (u, r) -> withOrder(u, r.num("orderId"), ord -> {
            status(ord, PENDING);
            return shopOk();
        }));
        on(s, "warung/order/inquireUnpaidDanaTalanganOrder", (u, r) -> {
            for (JsonObject ord : unpaidTempo(st, u)) {
                JsonObject o = shopOk();
                o.addProperty("orderNumber", num(ord, "orderNumber"));
                o.addProperty("total", num(ord, "total"));
                o.addProperty("vaNumber", str(ord, "virtualAccount"));
                o.addProperty("paymentChannel", str(ord, "paymentChannel"));
                o.add("sfkOrderPaymentURL", null);
                o.addProperty("orderStatus", str(ord, "status"));
                o.addProperty("orderCreated", str(ord, "orderCreated"));
                return o;
            }
            return s(0, "Tidak ada tagihan Bayar Tempo");
        });
        // history
        on(s, "warung/order/orderDetail", this::orderDetail);
        on(s, "warung/order/inquireListOrderAdditional", (u, r) -> shopOk());
        on(s, "warung/wallet/history", this::walletHistory);
        on(s, "warung/wallet/detail", (u, r) -> {
            long balance = balance(u);
            JsonObject o = shopOk();
            o.addProperty("currentBalance", balance);
            o.addProperty("balanceCanBeWithdraw", balance);
            o.addProperty("currentAgentBalance", 0);   // nothing is earned outside the warung here
            o.addProperty("minimumAmountToWithdraw", num(st.seed, "minimumWithdraw"));
            o.addProperty("canBeWithdraw", balance >= num(st.seed, "minimumWithdraw"));
            o.addProperty("onProses", 0);
            o.addProperty("mobileNumber", u.phone);
            return o;
        });
        // misc
        s.on("S:version/mentimunWarung/android", r -> r.num("version") < num(st.seed, "minVersionCode")
                ? s(0, "Versi aplikasi sudah tidak didukung, silahkan update aplikasi") : shopOk());
        on(s, "warung/integration/setGCM", (u, r) -> {
            u.gcmId = r.str("gcmId");
            return shopOk();
        });
        s.on("S:address/state", r -> regions("states", null, null));
        s.on("S:address/city", r -> regions("cities", "stateCode", r.str("code")));
        s.on("S:address/district", r -> regionList("listAddressDistricts", regions("districts", "cityCode", r.str("code"))));
        s.on("S:address/subDistrict", r -> regionList("listAddressSubDistricts",
                regions("subDistricts", "districtCode", r.str("code"))));
        s.on("S:address/zipCode", r -> {
            JsonObject sub = find(region("subDistricts"), "subDistrictCode", r.str("code"));
            return regionList("listAddressZipCodes", regions("zipCodes", "zipCodeDistrictCode",
                    sub == null ? r.str("code") : str(sub, "districtCode")));
        });
        // test hook: the bank reports a virtual-account payment of a shop order
        s.on("T:orderpaid", r -> obj("paid", paid(r.query.get("orderNumber"))));
    }

    private void on(StandInServer s, String path, UserHandler h) {
        s.on("S:" + path, r -> {
            User u = st.sessionUser(r.body);
            return u == null ? invalidToken() : h.handle(u, r);
        });
    }

    // ---- catalogue ----

    private Object landing(User u, Req r) {
        if (r.num("version") > 0 && r.num("version") < num(st.seed, "minVersionCode")) {
            return s(-3, "Versi aplikasi sudah tidak didukung, silahkan update aplikasi");
        }
        if (addressIncomplete(u)) {
            return s(-1, "Alamat warung belum lengkap, silahkan lengkapi alamat warung");
        }
        JsonArray merchants = new JsonArray(), banners = new JsonArray();
        for (JsonElement e : seed("sellers")) {
            merchants.add(num(e.getAsJsonObject(), "merchantId"));
        }
        Map<String, JsonArray> sections = new LinkedHashMap<>();
        for (JsonElement e : seed("groupPromos")) {
            JsonObject g = e.getAsJsonObject();
            sections.computeIfAbsent(str(g, "section"), k -> new JsonArray()).add(groupPromo(g));
        }
        JsonObject o = shopOk();
        o.add("listCategories", seed("categories"));
        o.add("merchantId", merchants);
        o.add("listGroupPromo", put(shopOk(), "listGroupPromo", sections.getOrDefault("banner", banners)));
        o.add("section1", section("Promo Pilihan", "SECTION_1", sections.get("1")));
        o.add("section2", section("Produk Terlaris", "SECTION_2", sections.get("2")));
        o.add("sectionRekomendasi", section("Rekomendasi", "REKOMENDASI", sections.get("R")));
        o.addProperty("totalPoints", num(u.extra, "points"));
        return o;
    }

    /**
     * A warung whose data is filled (street and city, see warungDataAlreadyFilled) but lacks a part
     * that the address form (AlamatWarungActivity) requires.
     */
    private static boolean addressIncomplete(User u) {
        JsonObject w = u.warungData;
        if (str(w, "warungAlamat") == null || str(w, "warungKota") == null) {
            return false;
        }
        for (String k : new String[]{"warungProvinsi", "warungKecamatan", "warungKelurahan", "warungZipCode",
                "warungRt", "warungRw"}) {
            if (str(w, k) == null || str(w, k).trim().isEmpty()) {
                return true;
            }
        }
        return false;
    }

    private Object searchProduct(User u, Req r) {
        String keywords = lower(r.str("keywords")), barcode = r.str("barcode"), front = r.str("groupPromoFrontPage");
        JsonArray merchants = arr(r.body, "merchantId");
        List<Long> inGroup = null;
        // a promo group's own category id (banner, section) lists the group's products
        for (JsonElement e : seed("groupPromos")) {
            JsonObject g = e.getAsJsonObject();
            if (num(g, "categoryId") == r.num("categoryId") || front != null && !front.isEmpty()
                    && num(g, "groupPromoId") == r.num("groupPromoCategoryId")) {
                inGroup = inGroup == null ? new ArrayList<>() : inGroup;
                for (JsonElement id : arr(g, "productIds")) {
                    inGroup.add(id.getAsLong());
                }
            }
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : seed("products")) {
            JsonObject p = e.getAsJsonObject();
            if (merchants.size() > 0 && !contains(merchants, num(p, "sellerId"))
                    || keywords != null && !keywords.isEmpty() && !lower(str(p, "productName")).contains(keywords)
                    || barcode != null && !barcode.isEmpty() && findSku(p, "barcode", barcode) == null
                    || inGroup == null && r.num("categoryId") > 0 && num(p, "categoryId") != r.num("categoryId")
                    || inGroup != null && !inGroup.contains(num(p, "productId"))) {
                continue;
            }
            rows.add(product(p));
        }
        return put(shopOk(), "listProducts", page(rows, r.num("page") - 1, r.num("limit")));
    }

    private Object searchMerchant(User u, Req r) {
        String keywords = lower(r.str("keywords"));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : seed("sellers")) {
            JsonObject m = e.getAsJsonObject();
            if (keywords == null || keywords.isEmpty() || lower(str(m, "sellerName")).contains(keywords)) {
                rows.add(obj("merchantId", num(m, "merchantId"), "sellerName", str(m, "sellerName"), "image",
                        str(m, "image"), "distance", m.get("distance"), "distanceString", str(m, "distance") + " km",
                        "shippingCost", num(m, "shippingCost"), "shippingCostString", "Rp" + num(m, "shippingCost"),
                        "merchantLatitude", str(m, "latitude"), "merchantLongitude", str(m, "longitude")));
            }
        }
        String key = "ASC_SHIPPING_PRICE".equals(r.str("sorting")) ? "shippingCost" : "distance";
        rows.sort((a, b) -> Double.compare(a.get(key).getAsDouble(), b.get(key).getAsDouble()));
        JsonObject o = put(shopOk(), "listMerchant", page(rows, r.num("page"), r.num("limit")));
        o.add("warungAreaPopUpMessage", null);
        return o;
    }

    private JsonObject groupPromo(JsonObject g) {
        JsonArray products = new JsonArray();
        for (JsonElement id : arr(g, "productIds")) {
            JsonObject p = find(seed("products"), "productId", id.getAsLong());
            if (p != null) {
                products.add(product(p));
            }
        }
        return obj("groupPromoId", num(g, "groupPromoId"), "categoryId", num(g, "categoryId"), "code",
                str(g, "code"), "name", str(g, "name"), "promoType", str(g, "promoType"), "bannerImage",
                str(g, "bannerImage").isEmpty() ? "" : server.url() + "/" + str(g, "bannerImage"), "bannerLink", str(g, "bannerLink"), "listProduct", products);
    }

    private static JsonObject section(String name, String frontPage, JsonArray groups) {
        JsonObject o = shopOk();
        o.addProperty("sectionName", name);
        o.addProperty("groupPromoFrontPage", frontPage);
        o.add("listGroupPromo", groups == null ? new JsonArray() : groups);
        return o;
    }

    /** A product row of a list (ListBarangResponse). */
    private JsonObject product(JsonObject p) {
        JsonArray skus = new JsonArray();
        boolean available = false, wholesaler = false;
        for (JsonElement e : arr(p, "skus")) {
            JsonObject k = e.getAsJsonObject();
            available |= num(k, "stock") > 0;
            wholesaler |= arr(k, "tiers").size() > 0;
            skus.add(sku(k));
        }
        JsonObject first = arr(p, "skus").get(0).getAsJsonObject();
        return obj("productId", num(p, "productId"), "productName", str(p, "productName"), "productPrice",
                num(first, "price"), "discountedPrice", num(first, "price"), "image", str(p, "image"), "sellerId",
                str(p, "sellerId"), "available", available, "wholesaler", wholesaler, "typeOfUnit", str(p, "typeOfUnit"),
                "ecosystemId", 0, "listSKUs", skus);
    }

    private JsonObject productDetail(JsonObject p) {
        JsonObject o = shopOk();
        o.addProperty("productId", num(p, "productId"));
        o.addProperty("productName", str(p, "productName"));
        o.addProperty("sellerId", num(p, "sellerId"));
        o.addProperty("minimumQuantitySold", Math.max(1, num(p, "minimumQuantitySold")));
        JsonArray images = new JsonArray();
        images.add(obj("largeImage", str(p, "image"), "mediumImage", str(p, "image")));
        o.add("images", images);
        JsonArray skus = new JsonArray();
        arr(p, "skus").forEach(e -> skus.add(sku(e.getAsJsonObject())));
        o.add("listSKUs", skus);
        return o;
    }

    private static JsonObject sku(JsonObject k) {
        JsonArray tiers = new JsonArray(), tiering = new JsonArray(), described = new JsonArray();
        for (JsonElement e : arr(k, "tiers")) {
            JsonObject t = e.getAsJsonObject();
            tiering.add(obj("productTieringPriceId", num(k, "skuId") * 10 + tiering.size(), "quantity", num(t, "quantity"),
                    "tieringUnitPrice", num(t, "price"), "productSKUPriceAfterDiscount", num(t, "price")));
            described.add(obj("quantity", "\u2265 " + num(t, "quantity"), "harga", "Rp" + num(t, "price")));
            tiers.add(obj("productWholesalerPriceId", num(k, "skuId") * 10 + tiers.size(), "quantity",
                    num(t, "quantity"), "wholesalerUnitPrice", num(t, "price"), "productSKUPriceAfterDiscount",
                    num(t, "price"), "productSKUPriceBeforeDiscount", num(k, "price"), "isActive", true));
        }
        return obj("skuId", num(k, "skuId"), "skuName", str(k, "skuName"), "skuPrice", num(k, "price"),
                "inventoryLevel", num(k, "stock"), "productSKUPriceAfterDiscount", num(k, "price"),
                "productSKUPriceBeforeDiscount", num(k, "price"), "productSKURetailPriceAfterDiscount", num(k, "price"), "trackInventory", true, "productPriceVisible", true,
                "listWholesalerPrice", tiers, "listTieringPrice", tiering, "productWholesalerDescriptionDetail", described,
                "listDiscounts", new JsonArray());
    }

    /** Unit price for a quantity: the lowest wholesale tier the quantity reaches, else the SKU price. */
    private static long unitPrice(JsonObject sku, long qty) {
        long price = num(sku, "price");
        for (JsonElement e : arr(sku, "tiers")) {
            if (qty >= num(e.getAsJsonObject(), "quantity")) {
                price = Math.min(price, num(e.getAsJsonObject(), "price"));
            }
        }
        return price;
    }

    // ---- cart and order ----

    private Object cart(User u, Req r) {
        JsonArray items = new JsonArray(), perVendor = new JsonArray();
        Map<Long, JsonObject> vendors = new LinkedHashMap<>();
        for (JsonElement e : arr(r.body, "listOrderProducts")) {
            JsonObject l = e.getAsJsonObject();
            JsonObject p = find(seed("products"), "productId", num(l, "productId"));
            JsonObject k = p == null ? null : findSku(p, "skuId", str(l, "skuId"));
            if (k == null || num(l, "quantity") <= 0) {
                continue;
            }
            JsonObject m = seller(num(p, "sellerId"));
            long price = unitPrice(k, num(l, "quantity"));
            JsonObject item = obj("productId", num(p, "productId"), "skuId", num(k, "skuId"), "productName",
                    str(p, "productName"), "quantity", num(l, "quantity"), "unitPrice", price, "discountedPrice", price,
                    "unitPriceTaxed", price, "inventoryLevel", num(k, "stock"), "image", str(p, "image"), "vendorId",
                    num(m, "merchantId"), "vendorName", str(m, "sellerName"), "productType", "WARUNG", "selected", true,
                    "isPo", false, "listDiscounts", new JsonArray());
            items.add(item);
            vendors.computeIfAbsent(num(m, "merchantId"), id -> {
                JsonObject v = obj("vendorId", id, "vendorName", str(m, "sellerName"), "vendorImageUrl", str(m, "image"),
                        "listCartItems", new JsonArray());
                perVendor.add(v);
                return v;
            }).getAsJsonArray("listCartItems").add(item);
        }
        JsonObject o = shopOk();
        o.addProperty("cartId", cartIds.computeIfAbsent(u.userId, id -> st.id()));
        o.add("listCartItems", items);
        perVendor.forEach(v -> v.getAsJsonObject().add("orderDiscountBundleNotificationWarung", bundles(v.getAsJsonObject())));
        o.add("listCartItemsPerVendor", perVendor);
        o.add("merchantErrorResponse", new JsonArray());
        long total = 0;
        for (JsonElement e : items) {
            total += num(e.getAsJsonObject(), "unitPrice") * num(e.getAsJsonObject(), "quantity");
        }
        o.add("shippingDiscountNotification", obj("totalOrder", total, "totalOrderForDiscount", total, "message", ""));
        return o;
    }

    /** A seller's bundle offers (seed "bundles") whose product is in the cart with at least its minimum quantity. */
    private JsonArray bundles(JsonObject vendor) {
        JsonArray out = new JsonArray();
        for (JsonElement e : seed("bundles")) {
            JsonObject b = e.getAsJsonObject();
            for (JsonElement i : arr(vendor, "listCartItems")) {
                if (num(i.getAsJsonObject(), "productId") == num(b, "productId")
                        && num(i.getAsJsonObject(), "quantity") >= num(b, "minimumQuantity")) {
                    JsonArray details = new JsonArray();
                    for (JsonElement d : arr(b, "details")) {
                        JsonObject x = d.getAsJsonObject().deepCopy();
                        x.addProperty("discountId", num(b, "discountId"));
                        x.addProperty("quantity", num(x, "quantity"));   // [quantityEach]: the bonus of each item
                        x.addProperty("choosen", false);
                        details.add(x);
                    }
                    out.add(obj("vendorId", num(vendor, "vendorId"), "discountId", num(b, "discountId"), "discountName",
                            str(b, "discountName"), "bundleRewardType", str(b, "bundleRewardType"), "bundleRewardQuantity",
                            num(b, "bundleRewardQuantity"), "discountBundleDetail", details));
                }
            }
        }
        return out;
    }

    private Object addOrder(User u, Req r) {
        JsonArray lines = arr(r.body, "listOrderItems"), minimum = new JsonArray();
        if (lines.size() == 0) {
            return s(-1, "Keranjang belanja kosong");
        }
        List<JsonObject[]> picked = new ArrayList<>();
        for (JsonElement e : lines) {
            JsonObject l = e.getAsJsonObject();
            JsonObject p = find(seed("products"), "productId", num(l, "productId"));
            JsonObject k = p == null ? null : findSku(p, "skuId", str(l, "skuId"));
            if (k == null) {
                return s(-1, "Produk tidak ditemukan");
            }
            if (num(l, "quantity") > num(k, "stock")) {
                return s(-1, "Stok " + str(p, "productName") + " tidak mencukupi");
            }
            if (num(l, "quantity") < num(p, "minimumQuantitySold")) {
                minimum.add(obj("productId", num(p, "productId"), "name", str(p, "productName"), "minimumQuantitySold",
                        num(p, "minimumQuantitySold"), "message", "Minimal pembelian " + str(p, "productName") + " "
                                + num(p, "minimumQuantitySold") + " " + str(p, "typeOfUnit")));
            }
            picked.add(new JsonObject[]{l, p, k});
        }
        if (minimum.size() > 0) {
            return put(s(0, "Jumlah minimal pembelian belum terpenuhi"), "listProductMinimumQuantitySold", minimum);
        }
        JsonArray sellers = new JsonArray();
        for (JsonObject[] x : picked) {
            JsonObject m = seller(num(x[1], "sellerId")), sel = null;
            for (JsonElement e : sellers) {
                sel = num(e.getAsJsonObject(), "vendorId") == num(m, "merchantId") ? e.getAsJsonObject() : sel;
            }
            if (sel == null) {
                sel = obj("orderIdPerSeller", st.id(), "vendorId", num(m, "merchantId"), "vendorName",
                        str(m, "sellerName"), "shippingMethod", null, "shippingCost", 0, "serviceCode", null,
                        "status", NEW, "items", new JsonArray());
                sellers.add(sel);
            }
            long qty = num(x[0], "quantity");
            x[2].addProperty("stock", num(x[2], "stock") - qty);
            sel.getAsJsonArray("items").add(obj("productId", num(x[1], "productId"), "skuId", num(x[2], "skuId"),
                    "productName", str(x[1], "productName"), "quantity", qty, "unitPrice", unitPrice(x[2], qty),
                    "warungSellingPrice", num(x[0], "warungSellingPrice"), "image", str(x[1], "image"),
                    "weight", num(x[1], "weight")));
        }
        JsonObject ord = obj("orderId", st.id(), "userId", u.userId, "orderNumber", null, "status", NEW,
                "orderDate", stamp(), "subTotal", 0, "shippingCostTotal", 0, "discountTotal", 0,
                "platformFee", num(st.seed, "platformFee"), "total", 0, "paymentChannel", null, "virtualAccount", null,
                "financingEcosystemId", r.num("financingEcosystemId"), "productType", r.str("productType"),
                "deliveryAddress", address(u), "sellers", sellers);
        totals(ord);
        ord.add("bundles", arr(r.body, "orderDiscountBundleNotificationWarung"));   // the bonus the warung chose
        st.orders.add(ord);
        cartIds.remove(u.userId);
        JsonObject o = shopOk();
        o.addProperty("orderId", num(ord, "orderId"));
        o.add("listProductMinimumQuantitySold", minimum);
        o.add("merchantErrorResponse", new JsonArray());
        return o;
    }

    /** The warung address of a user, in the WarungAddress shape. */
    private JsonObject address(User u) {
        JsonObject w = u.warungData;
        return obj("fullName", u.fullName, "phoneNumber", u.phone, "address", str(w, "warungAlamat"),
                "rt", str(w, "warungRt"), "rw", str(w, "warungRw"),
                "state", str(w, "warungProvinsi"), "stateName", regionName("states", "stateCode", str(w, "warungProvinsi"), "stateName"),
                "city", str(w, "warungKota"), "cityName", regionName("cities", "cityCode", str(w, "warungKota"), "cityName"),
                "district", str(w, "warungKecamatan"),
                "districtName", regionName("districts", "districtCode", str(w, "warungKecamatan"), "districtName"),
                "subDistrict", str(w, "warungKelurahan"),
                "subDistrictName", regionName("subDistricts", "subDistrictCode", str(w, "warungKelurahan"), "subDistrictName"),
                "postalCode", str(w, "warungZipCode"), "patokan", null);
    }

    // ---- shipping ----

    private Object shippingWarung(User u, Req r) {
        JsonObject ord = order(u, r.num("orderId"));
        if (ord == null) {
            return s(-1, "Pesanan tidak ditemukan");
        }
        // the asked sub-order, else the first one without a courier yet, else the first one
        JsonObject sel = null, first = null;
        for (JsonElement e : arr(ord, "sellers")) {
            JsonObject x = e.getAsJsonObject();
            first = first == null ? x : first;
            if (sel == null && (r.num("orderIdSeller") > 0 ? num(x, "orderIdPerSeller") == r.num("orderIdSeller")
                    : str(x, "shippingMethod") == null)) {
                sel = x;
            }
        }
        sel = sel == null && r.num("orderIdSeller") == 0 ? first : sel;
        if (sel == null) {
            return s(0, "Kurir tidak tersedia");
        }
        JsonObject m = seller(num(sel, "vendorId"));
        long cost = num(m, "shippingCost"), id = num(sel, "orderIdPerSeller");
        boolean sameCity = str(m, "cityCode").equals(str(deliveryAddress(ord), "city"));
        String name = str(m, "sellerName");
        JsonObject o = shopOk();
        o.add("warungDealerShipping", obj("orderIdPerSeller", id, "price", cost, "serviceCode", "DEALER",
                "standardName", "Diantar Distributor", "sellerName", name, "etd_from", 1, "etd_thru", 2, "active", true,
                "cityCode", str(m, "cityCode"), "shippingNotes", "Diantar oleh " + name));
        o.add("ambilDiToko", obj("orderIdPerSeller", id, "price", 0, "serviceCode", "AMBIL", "standardName",
                "Ambil di Toko", "sellerName", name, "etdfrom", 0, "etdthru", 1, "citycode", str(m, "cityCode"),
                "shippingNotes", "Ambil sendiri di " + name));
        o.add("mentimunDropPoint", "MENTIMUN_POINT".equals(r.str("shippingMethodCategory")) ? obj("orderIdPerSeller", id,
                "price", cost / 2, "serviceCode", "DROPPOINT", "standardName", "Pick Up Point", "sellerName", name,
                "etdfrom", 1, "etdthru", 3, "isactive", true, "address", str(m, "dropPointAddress")) : null);
        o.add("pengirimanInstant", sameCity ? obj("orderIdPerSeller", id, "price", cost * 2, "serviceCode", "INSTANT",
                "standardName", "Pengiriman Instan", "sellerName", name, "etd_from", 0, "etd_thru", 0, "active", true) : null);
        return o;
    }

    private Object shippingCouriers(User u, Req r) {
        JsonObject ord = order(u, r.num("orderId"));
        if (ord == null) {
            return s(0, "Pesanan tidak ditemukan");
        }
        JsonArray list = new JsonArray();
        long total = 0;
        for (JsonElement e : arr(ord, "sellers")) {
            JsonObject sel = e.getAsJsonObject();
            long weight = 0, sum = 0;
            for (JsonElement le : arr(sel, "items")) {
                weight += num(le.getAsJsonObject(), "weight") * num(le.getAsJsonObject(), "quantity");
                sum += num(le.getAsJsonObject(), "unitPrice") * num(le.getAsJsonObject(), "quantity");
            }
            long kg = Math.max(1, (weight + 999) / 1000);
            JsonArray prices = new JsonArray();
            prices.add(courier("REG", "JNE REG", kg * 9000, "2", "3"));
            prices.add(courier("YES", "JNE YES", kg * 18000, "1", "1"));
            list.add(obj("orderIdPerSeller", num(sel, "orderIdPerSeller"), "vendorId", num(sel, "vendorId"),
                    "sellerName", str(sel, "vendorName"), "totalPerSeller", sum, "weightPerSeller", weight,
                    "weightPerSellerJNE", kg, "jnePrice", prices));
            total += sum;
        }
        JsonObject o = shopOk();
        o.add("listShippingOrder", list);
        o.addProperty("total", total);
        o.addProperty("destinationCity", str(deliveryAddress(ord), "cityName"));
        return o;
    }

    private static JsonObject courier(String code, String display, long price, String from, String thru) {
        return obj("service_code", code, "service_display", display, "standardName", display, "shippingMethod", "JNE",
                "price", price, "discountedPrice", price, "etd_from", from, "etd_thru", thru, "availableData", true,
                // a courier of the stand-in takes no wooden crate and no insurance
                "customerRequestPerShippingService", obj("booleanWithOptionalCrating", "FALSE",
                        "booleanWithOptionalInsurance", "FALSE"));
    }

    private Object updateShipping(User u, Req r) {
        for (JsonElement e : arr(r.body, "shippingOrderLists")) {
            JsonObject l = e.getAsJsonObject();
            JsonObject[] found = subOrder(u, num(l, "orderId"));
            if (found == null) {
                return s(0, "Pesanan tidak ditemukan");
            }
            JsonObject sel = found[1];
            sel.addProperty("shippingMethod", str(l, "shippingMethod"));
            sel.addProperty("shippingCost", num(l, "shippingPrice"));
            sel.addProperty("serviceCode", str(l, "serviceCode"));
            sel.addProperty("eta", str(l, "eta"));
            sel.addProperty("etaMin", str(l, "etaMin"));
            sel.addProperty("notesFromBuyer", str(l, "notesFromBuyer"));
            JsonObject m = seller(num(sel, "vendorId")), city = find(region("cities"), "cityCode", str(m, "cityCode"));
            // the seller's pick-up point, where the warung fetches the goods
            sel.add("deliveryPoolingAddress", "DROPPOINT".equals(str(l, "serviceCode")) ? obj("picName", str(m, "dropPointPic"),
                    "picHandphoneNumber", str(m, "dropPointPhone"), "address", str(m, "dropPointAddress"), "cityName",
                    str(city, "cityName"), "provinceName", regionName("states", "stateCode", str(city, "stateCode"), "stateName")) : null);
            totals(found[0]);
        }
        return shopOk();
    }

    // ---- summary, coupons, pay later, order number ----

    private Object summary(User u, Req r) {
        return withOrder(u, r.num("orderId"), ord -> {
            if (r.num("financingEcosystemId") > 0) {
                for (JsonObject x : unpaidTempo(st, u)) {
                    if (x != ord) {
                        return s(-5, "Masih ada tagihan Bayar Tempo yang belum dibayar");
                    }
                }
            }
            JsonArray details = new JsonArray();
            for (JsonElement e : arr(ord, "sellers")) {
                JsonObject sel = e.getAsJsonObject();
                JsonArray items = new JsonArray();
                for (JsonElement le : arr(sel, "items")) {
                    JsonObject l = le.getAsJsonObject();
                    items.add(obj("productId", num(l, "productId"), "productName", str(l, "productName"), "quantity",
                            num(l, "quantity"), "price", num(l, "unitPrice") * num(l, "quantity"), "unitPrice",
                            num(l, "unitPrice"), "discountedPrice", num(l, "unitPrice"), "warungsellingprice",
                            num(l, "warungSellingPrice"), "image", str(l, "image")));
                }
                details.add(obj("orderId", num(sel, "orderIdPerSeller"), "vendorName", str(sel, "vendorName"),
                        "shippingMethod", str(sel, "shippingMethod"), "shippingCost", num(sel, "shippingCost"),
                        "eta", str(sel, "eta"), "etaMin", str(sel, "etaMin"), "listCheckoutOrderItems", items));
            }
            JsonObject a = deliveryAddress(ord);
            JsonObject sum = obj("subTotal", num(ord, "subTotal"), "shippingCostTotal", num(ord, "shippingCostTotal"),
                    "tax", 0, "discountTotal", num(ord, "discountTotal"), "paymentChargeFeeAmount", num(ord, "platformFee"),
                    "total", num(ord, "total"), "financingEcosystemId", num(ord, "financingEcosystemId"),
                    "customerId", u.userId, "customerName", str(a, "fullName"), "customerHandphoneNumber",
                    str(a, "phoneNumber"), "customerEmail", u.email, "customerAddress", str(a, "address"),
                    "customerRt", str(a, "rt"), "customerRw", str(a, "rw"), "customerState", str(a, "stateName"),
                    "customerCity", str(a, "cityName"), "customerDistrict", str(a, "districtName"),
                    "customerSubDistrict", str(a, "subDistrictName"), "customerZipCode", str(a, "postalCode"),
                    "listOrderDetails", details);
            JsonArray methods = new JsonArray();
            methods.add(payment("FULL_PAYMENT", "ATMTransfer", "MicroPayment"));
            methods.add(payment("BAYAR_TEMPO", "ATMTransfer"));
            methods.add(payment("CASH_ON_DELIVERY", "ATMTransfer"));
            JsonObject o = shopOk();
            o.add("orderSummary", sum);
            o.add("paymentMethod", methods);
            return o;
        });
    }

    private static JsonObject payment(String method, String... channels) {
        JsonArray a = new JsonArray();
        for (String c : channels) {
            a.add(c);
        }
        return obj("paymentMethod", method, "listPaymentChannel", a);
    }

    private Object coupon(User u, Req r) {
        JsonObject c = find(seed("coupons"), "couponCode", r.str("coupon"));
        if (c == null) {
            return s(0, "Kode voucher tidak ditemukan");
        }
        if (num(c, "quota") <= 0) {
            return s(0, "Kuota voucher sudah habis");
        }
        double bill = num(r.body, "totalBill");
        JsonObject ord = order(u, r.num("orderId"));
        if (bill <= 0 && ord != null) {
            bill = num(ord, "subTotal");
        }
        if (bill < num(c, "minimumPurchase")) {
            return s(0, "Minimal belanja Rp" + num(c, "minimumPurchase") + " untuk voucher ini");
        }
        long reward = reward(c, bill);
        JsonObject o = shopOk();
        o.addProperty("discountId", num(c, "discountId"));
        o.addProperty("discountName", str(c, "discountName"));
        o.addProperty("couponCode", str(c, "couponCode"));
        o.addProperty("code", str(c, "couponCode"));
        o.addProperty("discountCode", str(c, "couponCode"));
        o.addProperty("reward", c.get("reward").getAsDouble());
        o.addProperty("rewardType", str(c, "rewardType"));
        o.addProperty("rewardAmount", reward);
        o.addProperty("rewardAfterMarkup", reward);
        o.addProperty("typeUsedWhen", "CHECKOUT");
        return o;
    }

    private static long reward(JsonObject c, double bill) {
        if ("[percentage]".equals(str(c, "rewardType"))) {
            long r = Math.round(bill * c.get("reward").getAsDouble() / 100);
            return num(c, "maxReward") > 0 ? Math.min(r, num(c, "maxReward")) : r;
        }
        return Math.min(num(c, "reward"), (long) bill);
    }

    private Object vouchers() {
        JsonArray list = new JsonArray();
        for (JsonElement e : seed("coupons")) {
            JsonObject c = e.getAsJsonObject();
            if (num(c, "quota") > 0) {
                list.add(obj("couponcode", str(c, "couponCode"), "description", str(c, "description"), "discountid",
                        num(c, "discountId"), "reward", c.get("reward").getAsDouble(), "rewardtype", str(c, "rewardType"),
                        "extra1", num(c, "minimumPurchase") > 0 ? str(c, "minimumPurchase") : ""));
            }
        }
        return put(shopOk(), "listVoucher", list);
    }

    private Object tenors(User u, Req r) {
        return withOrder(u, r.num("orderId"), ord -> {
            long left = tempoLeft(u, ord);
            // cash on delivery waits (pending) while another Bayar Tempo bill is unpaid
            if ("DANA_TALANGAN_WITHOUT_RATE_FINE".equals(r.str("danaTalanganType")) && left < num(st.seed, "danaTalanganLimit")) {
                JsonObject o = s(-3, "Masih ada tagihan Bayar Tempo");
                o.addProperty("additionalMessage", "Masih ada tagihan <b>Bayar Tempo</b> yang belum dibayar");
                return o;
            }
            if (left < num(ord, "total")) {
                return s(0, "Sisa plafon Bayar Tempo tidak mencukupi");
            }
            JsonObject o = put(shopOk(), "listEffRateTopDanaTalangan", seed("danaTalanganTenors"));
            o.addProperty("amountDanaTalangan", left);
            o.addProperty("minimumDPCODInPercentage", 10);
            o.addProperty("minimumDPCODInAmount", num(ord, "total") / 10);
            o.addProperty("additionalMessage", "");
            o.add("productIdList", new JsonArray());
            return o;
        });
    }

    private long tempoLeft(User u, JsonObject except) {
        long left = num(st.seed, "danaTalanganLimit");
        for (JsonObject x : unpaidTempo(st, u)) {
            left -= x == except ? 0 : num(x, "total");
        }
        return left;
    }

    private Object generateOrderNumber(User u, Req r) {
        return withOrder(u, r.num("orderId"), ord -> {
            if (num(ord, "orderNumber") == 0) {
                String code = r.str("coupon");
                JsonObject c = code == null || code.isEmpty() ? null : find(seed("coupons"), "couponCode", code);
                if (code != null && !code.isEmpty() && (c == null || num(c, "quota") <= 0)) {
                    return s(0, QUOTA_GONE);
                }
                String method = r.str("paymentMethod");
                // MPM_BAYAR_TEMPO without a tenor is the warung's cash on delivery through its MPM account
                boolean cod = "CASH_ON_DELIVERY".equals(method) || "MPM_BAYAR_TEMPO".equals(method)
                        && r.num("effDanaTalanganTopId") <= 0;
                boolean tempo = !cod && (State.bool(r.body, "isUsingDanaTalangan") || method != null && method.contains("BAYAR_TEMPO"));
                JsonObject t = find(seed("danaTalanganTenors"), "effDanaTalanganTopId", r.num("effDanaTalanganTopId"));
                if (tempo && (t == null || tempoLeft(u, ord) < num(ord, "total"))) {
                    return s(0, t == null ? "Tenor Bayar Tempo tidak ditemukan" : "Sisa plafon Bayar Tempo tidak mencukupi");
                }
                if (c != null) {
                    c.addProperty("quota", num(c, "quota") - 1);
                    ord.addProperty("coupon", str(c, "couponCode"));
                    // the same bill as the voucher check (giftCouponValidation): the order's total
                    ord.addProperty("discountTotal", reward(c, num(ord, "total") + num(ord, "discountTotal")));
                    totals(ord);
                }
                if (tempo) {
                    ord.addProperty("usingDanaTalangan", true);
                    ord.addProperty("danaTalanganType", r.str("danaTalanganType"));
                    ord.addProperty("rateDanaTalangan", t.get("rate").getAsDouble());
                    ord.addProperty("topDanaTalangan", num(t, "top"));
                    ord.addProperty("amountDanaTalangan", Math.round(num(ord, "total") * t.get("rate").getAsDouble() / 100));
                    ord.addProperty("dueDateDanaTalangan", new SimpleDateFormat("ddMMyyyyHHmmss")
                            .format(new Date(System.currentTimeMillis() + num(t, "top") * 86400000L)));
                }
                long channel = r.num("paymentChannel");
                ord.addProperty("orderNumber", 70000000 + num(ord, "orderId"));
                ord.addProperty("virtualAccount", "88081" + (70000000 + num(ord, "orderId")));
                ord.addProperty("paymentMethod", method);
                ord.addProperty("paymentChannel", channel == 1 ? "MicroPayment" : channel == 8 ? "MPMPayment" : "ATMTransfer");
                ord.addProperty("orderCreated", stamp());
                status(ord, cod ? PROCESSED : WAITING);
            }
            JsonObject o = shopOk();
            o.addProperty("orderNumber", num(ord, "orderNumber"));
            o.addProperty("vaNumber", str(ord, "virtualAccount"));
            o.add("sfkOrderPaymentURL", null);
            o.addProperty("orderStatus", str(ord, "status"));
            o.addProperty("orderCreated", str(ord, "orderCreated"));
            return o;
        });
    }

    static List<JsonObject> unpaidTempo(State st, User u) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject x : st.orders) {
            if (num(x, "userId") == u.userId && State.bool(x, "usingDanaTalangan") && !PAID.equals(str(x, "status"))) {
                list.add(x);
            }
        }
        return list;
    }

    /** Bank-side payment of an order's virtual account: marks it paid and credits the commission. */
    private boolean paid(String orderNumber) {
        for (JsonObject ord : st.orders) {
            if (orderNumber != null && orderNumber.equals(str(ord, "orderNumber")) && !PAID.equals(str(ord, "status"))) {
                status(ord, PAID);
                ord.addProperty("timePaid", stamp());
                User u = st.userById(num(ord, "userId"));
                long commission = num(ord, "subTotal") * num(st.seed, "commissionPercent") / 100;
                List<JsonObject> rows = ledger.computeIfAbsent(u.userId, k -> new ArrayList<>());
                rows.add(obj("warungTransactionId", st.id(), "transactionDate",
                        new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()), "amount", commission,
                        "creditDebit", "CREDIT", "trxType", "KOMISI", "currentBalance", balance(u) + commission,
                        "orderId", num(ord, "orderId"), "orderNumber", num(ord, "orderNumber"), "note",
                        "Komisi pesanan " + str(ord, "orderNumber"), "stamp", System.currentTimeMillis()));
                u.extra.addProperty("points", num(u.extra, "points") + num(ord, "total") / 10000);
                return true;
            }
        }
        return false;
    }

    // ---- history ----

    private Object orderDetail(User u, Req r) {
        return withOrder(u, r.num("orderId"), ord -> {
            JsonArray perSeller = new JsonArray(), merchants = new JsonArray();
            for (JsonElement e : arr(ord, "sellers")) {
                JsonObject sel = e.getAsJsonObject();
                JsonArray items = new JsonArray();
                for (JsonElement le : arr(sel, "items")) {
                    JsonObject l = le.getAsJsonObject();
                    items.add(obj("productId", num(l, "productId"), "skuId", num(l, "skuId"), "productName",
                            str(l, "productName"), "quantity", num(l, "quantity"), "price", num(l, "unitPrice"),
                            "discountedPrice", num(l, "unitPrice"), "warungSellingPrice", num(l, "warungSellingPrice"),
                            "image", str(l, "image")));
                }
                merchants.add(num(sel, "vendorId"));
                perSeller.add(obj("orderId", num(sel, "orderIdPerSeller"), "vendorId", num(sel, "vendorId"),
                        "vendorName", str(sel, "vendorName"), "status", str(sel, "status"), "shippingMethod",
                        str(sel, "shippingMethod"), "shippingCost", num(sel, "shippingCost"), "eta", str(sel, "eta"),
                        "etaMin", str(sel, "etaMin"), "timeOrder", str(ord, "orderDate"), "timePaid", str(ord, "timePaid"),
                        "listOrderItems", items));
            }
            JsonObject a = deliveryAddress(ord);
            JsonObject d = shopOk();
            for (String k : new String[]{"orderId", "orderNumber", "subTotal", "shippingCostTotal", "discountTotal",
                    "total", "financingEcosystemId", "amountDanaTalangan", "rateDanaTalangan", "topDanaTalangan"}) {
                d.addProperty(k, num(ord, k));
            }
            for (String k : new String[]{"status", "orderDate", "paymentChannel", "virtualAccount", "dueDateDanaTalangan",
                    "danaTalanganType"}) {
                d.add(k, ord.get(k));
            }
            d.addProperty("platformfee", num(ord, "platformFee"));
            d.addProperty("usingDanaTalangan", State.bool(ord, "usingDanaTalangan"));
            d.addProperty("canBeSynchronize", num(ord, "orderNumber") != 0
                    && (u.store == null || !u.store.synchronisedOrders.contains(str(ord, "orderId"))));
            if (u.store != null && u.store.synchronisedOrders.contains(str(ord, "orderId"))) {
                d.addProperty("timestampOrderDelivered", stamp());      // "Sampai": the goods arrived
            }
            d.addProperty("customerId", u.userId);
            d.addProperty("customerName", str(a, "fullName"));
            d.addProperty("customerPhone", str(a, "phoneNumber"));
            d.addProperty("customerCurrentAddress", str(a, "address"));
            d.addProperty("customerRt", str(a, "rt"));
            d.addProperty("customerRw", str(a, "rw"));
            d.addProperty("customerState", str(a, "stateName"));
            d.addProperty("customerCity", str(a, "cityName"));
            d.addProperty("customerDistrict", str(a, "districtName"));
            d.addProperty("customerSubDistrict", str(a, "subDistrictName"));
            d.addProperty("customerZipCode", str(a, "postalCode"));
            d.add("listOrderDetailPerSeller", perSeller);
            JsonObject o = shopOk();
            o.add("merchantId", merchants);
            o.add("orderDetail", d);
            return o;
        });
    }

    private Object walletHistory(User u, Req r) {
        long from = time(r.str("dateFrom"), 0), to = time(r.str("dateTo"), Long.MAX_VALUE);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject x : ledger.getOrDefault(u.userId, new ArrayList<>())) {
            if (num(x, "stamp") >= from && num(x, "stamp") <= to) {
                rows.add(0, x);
            }
        }
        JsonObject o = put(shopOk(), "listWallets", page(rows, r.num("page") - 1, r.num("limit")));
        o.addProperty("totalListWallet", rows.size());
        return o;
    }

    private long balance(User u) {
        long b = 0;
        for (JsonObject x : ledger.getOrDefault(u.userId, new ArrayList<>())) {
            b += "CREDIT".equals(str(x, "creditDebit")) ? num(x, "amount") : -num(x, "amount");
        }
        return b;
    }

    /** A range bound "ddMMyyyyHHmmss" (or "yyyy-MM-dd") in millis: whole days, the start or end of its day; dflt if blank. */
    private static long time(String s, long dflt) {
        try {
            return s == null || s.isEmpty() ? dflt : new SimpleDateFormat(s.contains("-") ? "yyyy-MM-dd" : "ddMMyyyy")
                    .parse(s.contains("-") ? s : s.substring(0, 8)).getTime() + (dflt != 0 ? 86399999L : 0);
        } catch (java.text.ParseException e) {
            return dflt;
        }
    }

    // ---- address regions ----

    private JsonArray region(String list) {
        return arr(st.seed.getAsJsonObject("regions"), list);
    }

    private JsonArray regions(String list, String parentKey, String parent) {
        JsonArray out = new JsonArray();
        for (JsonElement e : region(list)) {
            if (parentKey == null || parent != null && parent.equals(str(e.getAsJsonObject(), parentKey))) {
                out.add(e);
            }
        }
        return out;
    }

    private static JsonObject regionList(String key, JsonArray rows) {
        JsonObject o = shopOk();
        o.add("listAddressDistricts", new JsonArray());
        o.add("listAddressSubDistricts", new JsonArray());
        o.add("listAddressZipCodes", new JsonArray());
        o.add(key, rows);
        return o;
    }

    private String regionName(String list, String codeKey, String code, String nameKey) {
        JsonObject x = find(region(list), codeKey, code);
        return x == null ? null : str(x, nameKey);
    }

    // ---- orders ----

    interface OrderHandler {
        Object handle(JsonObject ord);
    }

    private Object withOrder(User u, long orderId, OrderHandler h) {
        JsonObject ord = order(u, orderId);
        return ord == null ? s(0, "Pesanan tidak ditemukan") : h.handle(ord);
    }

    private JsonObject order(User u, long orderId) {
        for (JsonObject x : st.orders) {
            if (num(x, "orderId") == orderId && num(x, "userId") == u.userId) {
                return x;
            }
        }
        return null;
    }

    /** {order, sub-order} of a user's orderIdPerSeller, or null. */
    private JsonObject[] subOrder(User u, long idPerSeller) {
        for (JsonObject x : st.orders) {
            for (JsonElement e : arr(x, "sellers")) {
                if (num(x, "userId") == u.userId && num(e.getAsJsonObject(), "orderIdPerSeller") == idPerSeller) {
                    return new JsonObject[]{x, e.getAsJsonObject()};
                }
            }
        }
        return null;
    }

    private static JsonObject deliveryAddress(JsonObject ord) {
        JsonElement a = ord.get("deliveryAddress");
        return a != null && a.isJsonObject() ? a.getAsJsonObject() : new JsonObject();
    }

    private static void totals(JsonObject ord) {
        long sub = 0, ship = 0;
        for (JsonElement e : arr(ord, "sellers")) {
            ship += num(e.getAsJsonObject(), "shippingCost");
            for (JsonElement le : arr(e.getAsJsonObject(), "items")) {
                sub += num(le.getAsJsonObject(), "unitPrice") * num(le.getAsJsonObject(), "quantity");
            }
        }
        ord.addProperty("subTotal", sub);
        ord.addProperty("shippingCostTotal", ship);
        ord.addProperty("total", sub + ship + num(ord, "platformFee") - num(ord, "discountTotal"));
    }

    private static void status(JsonObject ord, String status) {
        ord.addProperty("status", status);
        arr(ord, "sellers").forEach(e -> e.getAsJsonObject().addProperty("status", status));
    }

    // ---- helpers ----

    private JsonArray seed(String key) {
        return arr(st.seed, key);
    }

    private JsonObject seller(long id) {
        return find(seed("sellers"), "merchantId", id);
    }

    private static JsonObject find(JsonArray a, String key, long value) {
        return find(a, key, String.valueOf(value));
    }

    /** The first object of a whose key equals value (numbers compared as whole numbers, text ignoring case). */
    private static JsonObject find(JsonArray a, String key, String value) {
        for (JsonElement e : a) {
            String v = str(e.getAsJsonObject(), key);
            if (v != null && value != null && (v.equalsIgnoreCase(value) || v.matches("\\d+") && value.matches("\\d+(\\.0)?")
                    && Long.parseLong(v) == (long) Double.parseDouble(value))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject findSku(JsonObject p, String key, String value) {
        return find(arr(p, "skus"), key, value);
    }

    private static boolean contains(JsonArray a, long v) {
        for (JsonElement e : a) {
            if (!e.isJsonNull() && e.getAsLong() == v) {
                return true;
            }
        }
        return false;
    }

    /** Rows of a zero-based page (page < 0 counts as 0); limit 0 = all. */
    private static JsonArray page(List<JsonObject> rows, long page, long limit) {
        long n = limit > 0 ? limit : rows.size();
        int from = (int) Math.min(rows.size(), Math.max(0, page) * n);
        JsonArray a = new JsonArray();
        rows.subList(from, (int) Math.min(rows.size(), from + n)).forEach(a::add);
        return a;
    }

    private static JsonObject put(JsonObject o, String key, JsonElement v) {
        o.add(key, v);
        return o;
    }

    private static String lower(String s) {
        return s == null ? null : s.toLowerCase();
    }

    private static String stamp() {
        return new SimpleDateFormat("ddMMyyyyHHmmss").format(new Date());
    }
}
