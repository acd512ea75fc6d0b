/*
 * Stand-in for the app's POS backend (base /momnpop/api/): cashier sales and QR status, stock,
 * reports, debts, savings, other businesses, expenses, wholesaler purchases, returns, retail
 * splits, consignments and the shop-order bridge (mentimun/*); test use only. Written from the
 * app's callers. Every call is authorised by the deviceUniqueid + authToken headers (else 403).
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stubs.server.StandInServer.Req;
import stubs.server.State.Store;

import static stubs.server.StandInServer.posOk;
import static stubs.server.StandInServer.posError;
import static stubs.server.State.arr;
import static stubs.server.State.day;
import static stubs.server.State.num;
import static stubs.server.State.obj;
import static stubs.server.State.str;

final class PosApi {

    interface StoreHandler {
        Object handle(Store so, Req r) throws Exception;
    }

    private final State st;

    PosApi(StandInServer s) {
        st = s.state();
        // cashier
        on(s, "item/sale", (so, r) -> list("saleItemListResponse", saleItems(so, null, r.str("sku"))));
        on(s, "item/saleSearch", (so, r) -> list("saleItemListResponse", saleItems(so, r.str("keyword"), r.str("sku"))));
        on(s, "sales/post", this::sale);
        on(s, "sales/cekStatusOrder", (so, r) -> {
            JsonObject sale = find(so.sales, "orderNumber", r.str("orderNumber"));
            if (sale == null || !State.bool(sale, "paid")) {
                return StandInServer.abs("AUTH002", "Pembayaran belum diterima");
            }
            JsonObject o = posOk();
            JsonArray a = new JsonArray();
            a.add(obj("salesId", str(sale, "salesId"), "orderNumber", str(sale, "orderNumber")));
            o.add("salesResponse", a);
            return o;
        });
        on(s, "historyPayByQr/list", this::qrHistory);
        on(s, "historyPayByQr/detail", this::qrHistory);
        // stock
        on(s, "item/addItemSave", (so, r) -> {
            newItem(st, so, r.str("varianName"), null, "pcs", 1);
            return posOk();
        });
        on(s, "item/purchase", (so, r) -> list("purchaseItemListResponse", page(catalogue(so, null, r.str("sku")), r)));
        on(s, "item/search", (so, r) -> list("purchaseItemListResponse",
                page(catalogue(so, r.str("keyword"), r.str("sku")), r)));
        on(s, "item/warehouse", this::warehouse);
        on(s, "item/getWarehouseStockStatus", (so, r) -> {
            int worst = 1, count = 0;
            for (JsonObject i : so.items) {
                if (State.bool(i, "stocked") && stockStatus(i) > 1) {
                    worst = Math.max(worst, stockStatus(i));
                    count++;
                }
            }
            JsonObject o = posOk();
            o.add("warehouseStockResponse", obj("stockQty", count, "stockStatus", worst));
            return o;
        });
        on(s, "unit/list", (so, r) -> list("unitListResponse", copy(st.seed.getAsJsonArray("units"))));
        // reports
        on(s, "report/summary", this::summary);
        on(s, "report/salesReportToday", (so, r) -> {
            String d = State.today();
            long sales = 0, debt = 0;
            for (JsonObject x : so.sales) {
                if (d.equals(str(x, "date"))) {
                    sales += num(x, "total");
                    debt += num(x, "paymentType") == 2 ? num(x, "total") : 0;
                }
            }
            JsonObject o = posOk();
            o.add("salesReportToday", obj("sales", sales, "debt", debt, "return", sum(so.returns, d, "total")));
            return o;
        });
        on(s, "sales/list", (so, r) -> {
            String d = day(r.str("date"));
            Map<String, JsonObject> rows = new LinkedHashMap<>();
            long total = 0;
            for (JsonObject x : so.sales) {
                if (d.equals(str(x, "date"))) {
                    for (JsonElement e : arr(x, "lines")) {
                        JsonObject l = e.getAsJsonObject();
                        String key = str(l, "itemName") + "|" + num(l, "price");
                        JsonObject row = rows.computeIfAbsent(key, k -> obj("itemName", str(l, "itemName"),
                                "price", num(l, "price"), "quantity", 0, "totalPrice", 0));
                        add(row, "quantity", num(l, "quantity"));
                        add(row, "totalPrice", num(l, "quantity") * num(l, "price"));
                    }
                    total += num(x, "total");
                }
            }
            JsonObject o = posOk();
            o.add("salesListResponse", obj("date", d, "totalSales", total, "itemSold", array(rows.values())));
            return o;
        });
        on(s, "sales/topSalesItem", (so, r) -> {
            Map<String, JsonObject> rows = new LinkedHashMap<>();
            for (JsonObject x : so.sales) {
                for (JsonElement e : arr(x, "lines")) {
                    JsonObject l = e.getAsJsonObject();
                    add(rows.computeIfAbsent(str(l, "itemName"), k -> obj("productName", k, "jmlTerjual", 0,
                            "unitType", str(l, "unit"))), "jmlTerjual", num(l, "quantity"));
                }
            }
            List<JsonObject> top = new ArrayList<>(rows.values());
            top.sort(Comparator.comparingLong((JsonObject x) -> -num(x, "jmlTerjual")));
            top.forEach(x -> x.addProperty("jmlTerjual", str(x, "jmlTerjual")));
            return list("topSalesItemListResponse", array(top));
        });
        on(s, "purchase/list", (so, r) -> {
            String d = day(r.str("date"));
            JsonObject w = find(so.wholesalers, "wholesalerId", r.str("wholesalerId"));
            JsonArray items = new JsonArray();
            long total = 0;
            for (JsonObject p : so.purchases) {
                if (d.equals(str(p, "date")) && str(p, "wholesalerId").equals(r.str("wholesalerId"))) {
                    for (JsonElement e : arr(p, "lines")) {
                        JsonObject l = e.getAsJsonObject();
                        items.add(obj("itemName", str(l, "itemName"), "price", num(l, "price"),
                                "quantity", num(l, "quantity"), "totalPrice", num(l, "price") * num(l, "quantity")));
                    }
                    total += num(p, "total");
                }
            }
            JsonObject o = posOk();
            o.add("purchaseListResponse", obj("purchaseDate", d, "wholesalerId", r.str("wholesalerId"),
                    "wholesalerName", str(w, "wholesalerName"), "totalPurchase", total, "itemPurchased", items));
            return o;
        });
        on(s, "balance/post", (so, r) -> {
            so.openingCash.put(State.today(), r.num("dailyBalanceAmount"));
            JsonObject o = posOk();
            o.add("balanceResponse", obj("dailyBalanceAmount", r.num("dailyBalanceAmount"), "date", State.today()));
            return o;
        });
        // debts
        on(s, "debtor/list", (so, r) -> list("debtorListResponse", pick(so.debtors, "debtorId", "debtorName")));
        on(s, "debtor/register", (so, r) -> {
            JsonObject d = obj("debtorId", String.valueOf(st.id()), "debtorName", r.str("debtorName"),
                    "payableCycle", r.num("payableCycle"));
            so.debtors.add(d);
            JsonObject o = posOk();
            o.add("registerDebtorResponse", obj("debtorId", str(d, "debtorId"), "debtorName", str(d, "debtorName")));
            return o;
        });
        on(s, "debt/list", (so, r) -> {
            JsonArray a = new JsonArray();
            for (JsonObject d : so.debtors) {
                long owed = debt(so, str(d, "debtorId"));
                if (owed <= 0) {
                    continue;
                }
                JsonArray detail = new JsonArray();
                String last = null;
                for (JsonObject x : so.sales) {
                    if (num(x, "paymentType") == 2 && str(d, "debtorId").equals(str(x, "debtorId"))) {
                        for (JsonElement e : arr(x, "lines")) {
                            JsonObject l = e.getAsJsonObject();
                            detail.add(obj("itemName", str(l, "itemName"), "totalPrice",
                                    num(l, "price") * num(l, "quantity"), "trxDate", str(x, "date") + " " + str(x, "time")));
                        }
                        last = str(x, "date") + " " + str(x, "time");
                    }
                }
                for (JsonObject p : so.debtPayments) {
                    if (str(d, "debtorId").equals(str(p, "debtorId"))) {
                        detail.add(obj("itemName", "Pembayaran", "totalPrice", num(p, "total"),
                                "trxDate", str(p, "date") + " " + str(p, "time")));
                    }
                }
                a.add(obj("debtorId", str(d, "debtorId"), "debtorName", str(d, "debtorName"), "lastDebtDate", last,
                        "debtAmount", owed, "detail", detail));
            }
            return list("debtListResponse", a);
        });
        on(s, "debt/payment", (so, r) -> {
            if (find(so.debtors, "debtorId", r.str("debtorId")) == null) {
                return posError("Pelanggan tidak ditemukan");
            }
            JsonObject p = obj("debtId", String.valueOf(st.id()), "debtorId", r.str("debtorId"),
                    "total", r.num("paymentAmount"), "date", day(r.str("paymentDate")),
                    "time", LocalTime.now().withNano(0).toString());
            so.debtPayments.add(p);
            JsonObject o = posOk();
            o.add("debtPaymentResponse", obj("debtId", str(p, "debtId")));
            return o;
        });
        // savings, other businesses, expenses
        on(s, "saving/list", (so, r) -> list("savingListResponse",
                pick(so.savings, "savingId", "savingAmount", "savingDate", "description")));
        on(s, "saving/post", (so, r) -> {
            JsonObject x = obj("savingId", String.valueOf(st.id()), "savingAmount", r.str("savingAmount"),
                    "savingDate", stamp(r.str("savingDate")), "description", r.str("description"));
            x.addProperty("date", day(r.str("savingDate")));
            x.addProperty("total", r.num("savingAmount"));
            so.savings.add(x);
            JsonObject o = posOk();
            o.add("savingResponse", obj("savingId", str(x, "savingId"), "description", str(x, "description")));
            return o;
        });
        on(s, "item/otherBussiness", (so, r) -> list("otherBussinessItemListResponse", pick(so.others,
                "otherBussinessId", "itemId", "varianId", "itemName", "basePrice", "sellPrice", "createdDate")));
        on(s, "otherBussiness/post", (so, r) -> {
            String id = String.valueOf(st.id());
            JsonObject x = obj("otherBussinessId", id, "itemId", id, "varianId", id, "itemName", r.str("itemName"),
                    "basePrice", r.num("basePrice"), "sellPrice", r.num("sellPrice"), "createdDate", stamp(r.str("date")));
            x.addProperty("date", day(r.str("date")));
            so.others.add(x);
            JsonObject o = posOk();
            o.add("otherBussinessResponse", obj("otherBussinessId", id));
            return o;
        });
        on(s, "expense/list", (so, r) -> list("expenseListResponse", pick(so.expenses,
                "expenseId", "expenseItem", "expenseAmount", "expenseDate", "merchantId", "storeId")));
        on(s, "expense/post", (so, r) -> {
            JsonObject x = obj("expenseId", String.valueOf(st.id()), "expenseItem", r.str("expenseItem"),
                    "expenseAmount", r.str("expenseAmount"), "expenseDate", stamp(r.str("expenseDate")),
                    "merchantId", so.merchantId, "storeId", so.storeId);
            x.addProperty("date", day(r.str("expenseDate")));
            x.addProperty("total", r.num("expenseAmount"));
            so.expenses.add(x);
            JsonObject o = posOk();
            o.add("expenseResponse", obj("expenseId", str(x, "expenseId"), "expenseItem", str(x, "expenseItem")));
            return o;
        });
        // wholesalers and purchases
        on(s, "wholesaler/list", (so, r) -> list("wholesalerListResponse", pick(so.wholesalers, "wholesalerId", "wholesalerName")));
        on(s, "wholesaler/search", (so, r) -> {
            JsonArray a = new JsonArray();
            for (JsonObject w : so.wholesalers) {
                if (contains(str(w, "wholesalerName"), r.str("keyword"))) {
                    a.add(w.deepCopy());
                }
            }
            return list("wholesalerListResponse", a);
        });
        on(s, "wholesaler/register", (so, r) -> {
            JsonObject w = obj("wholesalerId", String.valueOf(st.id()), "wholesalerName", r.str("wholesalerName"));
            so.wholesalers.add(w);
            JsonObject o = posOk();
            o.add("registerWholesalerResponse", w.deepCopy());
            return o;
        });
        on(s, "purchase/post", this::purchase);
        on(s, "purchase/history", (so, r) -> purchaseHistory(so, day(r.str("date")), 0));
        on(s, "purchase/historyLastWeek", (so, r) -> purchaseHistory(so, State.today(), 6));
        on(s, "purchase/detail", (so, r) -> {
            String d = day(r.str("date"));
            JsonObject w = find(so.wholesalers, "wholesalerId", r.str("wholesalerId"));
            JsonArray items = new JsonArray();
            long total = 0;
            for (JsonObject p : so.purchases) {
                if (d.equals(str(p, "date")) && str(p, "wholesalerId").equals(r.str("wholesalerId"))) {
                    for (JsonElement e : arr(p, "lines")) {
                        JsonObject l = e.getAsJsonObject();
                        items.add(obj("itemId", str(l, "itemId"), "varianId", str(l, "varianId"), "itemName",
                                str(l, "itemName"), "price", num(l, "price"), "quantity", num(l, "quantity"),
                                "purchaseTime", str(p, "time")));
                    }
                    total += num(p, "total");
                }
            }
            JsonObject o = posOk();
            o.add("purchaseDetailHistoryResponse", obj("wholesalerId", r.str("wholesalerId"), "wholesalerName",
                    str(w, "wholesalerName"), "totalAmount", String.valueOf(total), "item", items));
            return o;
        });
        // returns
        on(s, "item/retur", (so, r) -> {
            JsonArray a = new JsonArray();
            for (JsonObject i : so.items) {
                if (num(i, "stock") > 0 && (blank(r.str("sku")) || r.str("sku").equals(str(i, "sku")))) {
                    a.add(pick(i, "itemId", "varianId", "itemName", "price", "stock", "unit", "qtyPerPack"));
                }
            }
            return list("returItemListResponse", a);
        });
        on(s, "retur/post", (so, r) -> {
            JsonObject i = item(so, r.str("itemId"), r.str("varianId"));
            if (i == null || num(i, "stock") < r.num("quantity")) {
                return posError("Stok barang tidak cukup");
            }
            add(i, "stock", -r.num("quantity"));
            JsonObject x = obj("returId", String.valueOf(st.id()), "itemId", r.str("itemId"), "wholesalerId",
                    r.str("wholesalerId"), "quantity", r.num("quantity"), "price", r.num("price"),
                    "total", r.num("quantity") * r.num("price"), "date", day(r.str("returDate")));
            so.returns.add(x);
            JsonObject o = posOk();
            o.add("returResponse", obj("returId", str(x, "returId")));
            return o;
        });
        // retail (eceran)
        on(s, "item/retail", (so, r) -> {
            JsonArray a = new JsonArray();
            for (JsonObject i : so.items) {
                if (num(i, "qtyPerPack") > 1 && num(i, "stock") > 0) {
                    a.add(pick(i, "itemId", "varianId", "itemName", "unit", "qtyPerPack"));
                }
            }
            return list("retailItemListResponse", a);
        });
        on(s, "retail/split", this::split);
        on(s, "retail/list", (so, r) -> {
            JsonArray a = new JsonArray();
            for (JsonObject i : so.items) {
                if (i.has("parentId")) {
                    a.add(pick(i, "itemId", "varianId", "itemName", "unit", "stock", "price"));
                }
            }
            return list("eceranStockListResponse", a);
        });
        // consignments (dropship)
        on(s, "dropship/dropshipper", (so, r) -> list("dropshipperResponse",
                pick(so.dropshippers, "dropshipperId", "dropshipperName")));
        on(s, "item/dropshipper", (so, r) -> {
            Map<String, JsonObject> rows = new LinkedHashMap<>();
            for (JsonObject d : so.dropships) {
                if (str(d, "dropshipperId").equals(r.str("dropshipperId"))) {
                    rows.put(str(d, "itemId"), pick(d, "itemId", "varianId", "itemName", "unitId", "unitName",
                            "basePrice", "sellPrice"));
                }
            }
            return list("dropshipperItemListResponse", array(rows.values()));
        });
        on(s, "dropship/post", this::consign);
        on(s, "dropship/openList", (so, r) -> {
            JsonArray a = new JsonArray();
            for (JsonObject p : so.dropshippers) {
                long total = 0;
                String date = null;
                for (JsonObject d : so.dropships) {
                    if (num(d, "baseQuantity") > 0 && str(d, "dropshipperId").equals(str(p, "dropshipperId"))) {
                        total += num(d, "baseQuantity") * num(d, "basePrice");
                        date = str(d, "date");
                    }
                }
                if (date != null) {
                    a.add(obj("dropshipperId", str(p, "dropshipperId"), "dropshipperName", str(p, "dropshipperName"),
                            "dropshipDate", date, "totalAmount", total));
                }
            }
            return list("dropshipOpenListResponse", a);
        });
        on(s, "item/settlement", (so, r) -> {
            JsonArray a = new JsonArray();
            for (JsonObject d : so.dropships) {
                if (num(d, "baseQuantity") > 0 && str(d, "dropshipperId").equals(r.str("dropshipperId"))) {
                    JsonObject row = pick(d, "dropshipId", "itemId", "varianId", "itemName", "baseQuantity",
                            "basePrice", "sellPrice", "unitName");
                    JsonObject i = item(so, str(d, "itemId"), str(d, "varianId"));
                    row.addProperty("stockQuantity", Math.min(num(d, "baseQuantity"), i == null ? 0 : num(i, "stock")));
                    a.add(row);
                }
            }
            return list("settlementItemListResponse", a);
        });
        on(s, "dropship/settlementPost", (so, r) -> {
            for (JsonElement e : arr(r.body, "settlementItem")) {
                JsonObject d = find(so.dropships, "dropshipId", str(e.getAsJsonObject(), "dropshipId"));
                if (d != null) {
                    add(d, "baseQuantity", -Math.min(num(d, "baseQuantity"), num(e.getAsJsonObject(), "settlementQuantity")));
                }
            }
            return posOk();
        });
        // shop-order bridge
        on(s, "mentimun/listOrder", this::shopOrders);
        on(s, "mentimun/orderDetail", this::shopOrderDetail);
        on(s, "mentimun/synchroniseOrder", this::synchronise);
    }

    private void on(StandInServer s, String path, StoreHandler h) {
        s.on("M:" + path, r -> {
            Store so = st.posStore(r);
            return so == null ? StandInServer.forbidden() : h.handle(so, r);
        });
    }

    // ---- cashier ----

    private Object sale(Store so, Req r) {
        int type = (int) r.num("paymentType");
        if (type == 2 && find(so.debtors, "debtorId", r.str("debtorId")) == null) {
            return posError("Pelanggan belum terdaftar");
        }
        JsonArray lines = new JsonArray();
        long total = 0;
        for (JsonElement e : arr(r.body, "item")) {
            JsonObject l = e.getAsJsonObject();
            JsonObject i = item(so, str(l, "itemId"), str(l, "varianId"));
            if (i == null || num(i, "stock") < num(l, "quantity")) {
                return posError("Stok " + (i == null ? "barang" : str(i, "itemName")) + " tidak cukup");
            }
            lines.add(obj("itemId", str(i, "itemId"), "varianId", str(i, "varianId"), "itemName", str(i, "itemName"),
                    "unit", str(i, "unit"), "quantity", num(l, "quantity"), "price", num(l, "price"),
                    "buyPrice", num(i, "buyPrice")));
            total += num(l, "quantity") * num(l, "price");
        }
        for (JsonElement e : lines) {
            add(item(so, str(e.getAsJsonObject(), "itemId"), str(e.getAsJsonObject(), "varianId")), "stock",
                    -num(e.getAsJsonObject(), "quantity"));
        }
        String id = String.valueOf(st.id());
        JsonObject x = obj("salesId", id, "transactionId", "TRX" + id, "orderNumber", type == 3 ? "7" + id : null,
                "date", day(r.str("salesDate")), "time", LocalTime.now().withNano(0).toString(), "paymentType", type,
                "debtorId", type == 2 ? r.str("debtorId") : null, "customerName", r.str("customerName"),
                "total", total, "paid", type != 3, "lines", lines);
        so.sales.add(x);
        JsonObject o = posOk();
        o.add("salesResponse", obj("salesId", id, "transactionId", str(x, "transactionId"), "orderNumber",
                str(x, "orderNumber"), "storeName", so.storeName, "totalDebt", type == 2 ? debt(so, r.str("debtorId")) : 0));
        return o;
    }

    private Object qrHistory(Store so, Req r) {
        JsonArray a = new JsonArray();
        for (JsonObject x : so.sales) {
            if (num(x, "paymentType") == 3) {
                a.add(obj("historyPayByQrId", str(x, "salesId"), "transactionId", str(x, "transactionId"),
                        "orderNumber", str(x, "orderNumber"), "amount", num(x, "total"), "customerName",
                        str(x, "customerName"), "purchaseDate", str(x, "date") + " " + str(x, "time"),
                        "storeMerchantName", so.storeName));
            }
        }
        return list("historyPayByQrListResponse", a);
    }

    private JsonArray saleItems(Store so, String keyword, String sku) {
        JsonArray a = new JsonArray();
        for (JsonObject i : so.items) {
            if (num(i, "stock") > 0 && matches(i, keyword, sku)) {
                a.add(pick(i, "itemId", "varianId", "itemName", "sku", "price", "stock", "unit", "qtyPerPack"));
            }
        }
        return a;
    }

    // ---- stock ----

    /** A new catalogue item of the store: stock 0, no price until a purchase sets it. */
    static JsonObject newItem(State st, Store so, String name, String sku, String unit, long qtyPerPack) {
        String id = String.valueOf(st.id());
        JsonObject i = obj("itemId", id, "varianId", id, "itemName", name, "sku", sku == null ? id : sku,
                "price", 0, "buyPrice", 0, "stock", 0, "unit", unit, "qtyPerPack", qtyPerPack, "categoryId", 0,
                "stocked", false);
        so.items.add(i);
        return i;
    }

    private List<JsonObject> catalogue(Store so, String keyword, String sku) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject i : so.items) {
            if (!i.has("parentId") && matches(i, keyword, sku)) {
                out.add(pick(i, "itemId", "varianId", "itemName", "qtyPerPack", "unit"));
            }
        }
        return out;
    }

    private Object warehouse(Store so, Req r) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject i : so.items) {
            if (State.bool(i, "stocked") && (blank(r.str("sku")) || r.str("sku").equals(str(i, "sku")))) {
                JsonObject row = pick(i, "itemId", "varianId", "itemName", "sku", "stock", "unit", "qtyPerPack", "categoryId");
                row.addProperty("stockStatus", stockStatus(i));
                rows.add(row);
            }
        }
        Comparator<JsonObject> byStock = Comparator.comparingLong(x -> num(x, "stock"));
        rows.sort(r.num("orderType") == 1 ? byStock : byStock.reversed());
        long max = r.num("maximumValue");
        return list("warehouseItemListResponse", array(max > 0 && rows.size() > max ? rows.subList(0, (int) max) : rows));
    }

    /** 3 = empty, 2 = running low, 1 = available. */
    private static int stockStatus(JsonObject i) {
        long s = num(i, "stock");
        return s <= 0 ? 3 : s <= 5 ? 2 : 1;
    }

    private Object purchase(Store so, Req r) {
        JsonObject w = find(so.wholesalers, "wholesalerId", r.str("wholesalerId"));
        if (w == null) {
            return posError("Toko grosir tidak ditemukan");
        }
        JsonArray lines = new JsonArray();
        long total = 0;
        for (JsonElement e : arr(r.body, "item")) {
            JsonObject l = e.getAsJsonObject();
            JsonObject i = item(so, str(l, "itemId"), str(l, "varianId"));
            if (i == null) {
                return posError("Barang tidak ditemukan");
            }
            add(i, "stock", num(l, "quantity"));
            i.addProperty("buyPrice", num(l, "buyingPrice"));
            i.addProperty("price", num(l, "sellingPrice"));
            i.addProperty("stocked", true);
            lines.add(obj("itemId", str(i, "itemId"), "varianId", str(i, "varianId"), "itemName", str(i, "itemName"),
                    "price", num(l, "buyingPrice"), "quantity", num(l, "quantity")));
            total += num(l, "buyingPrice") * num(l, "quantity");
        }
        String id = String.valueOf(st.id());
        so.purchases.add(obj("purchaseId", id, "wholesalerId", str(w, "wholesalerId"), "date", day(r.str("purchaseDate")),
                "time", LocalTime.now().withNano(0).toString(), "total", total, "lines", lines));
        JsonObject o = posOk();
        o.add("purchaseResponse", obj("purchaseId", id, "totalPurchase", total));
        return o;
    }

    /** Purchases per date + wholesaler, from `days` days before `to` up to `to`. */
    private Object purchaseHistory(Store so, String to, int days) {
        String from = LocalDate.parse(to).minusDays(days).toString();
        Map<String, JsonObject> rows = new LinkedHashMap<>();
        for (JsonObject p : so.purchases) {
            String d = str(p, "date");
            if (d.compareTo(from) >= 0 && d.compareTo(to) <= 0) {
                JsonObject w = find(so.wholesalers, "wholesalerId", str(p, "wholesalerId"));
                JsonObject row = rows.computeIfAbsent(d + "|" + str(p, "wholesalerId"), k -> obj("date", d,
                        "wholesalerId", str(p, "wholesalerId"), "wholesalerName", str(w, "wholesalerName"),
                        "totalAmount", 0, "lastPurchaseTime", null));
                add(row, "totalAmount", num(p, "total"));
                row.addProperty("lastPurchaseTime", str(p, "time"));
            }
        }
        rows.values().forEach(x -> x.addProperty("totalAmount", str(x, "totalAmount")));
        return list("purchaseHistoryResponse", array(rows.values()));
    }

    private Object split(Store so, Req r) {
        JsonObject pack = item(so, r.str("itemId"), r.str("varianId"));
        long qty = Math.max(1, r.num("quantity"));
        if (pack == null || num(pack, "stock") < qty) {
            return posError("Stok barang tidak cukup");
        }
        add(pack, "stock", -qty);
        JsonObject unit = null;
        for (JsonObject i : so.items) {
            if (str(pack, "itemId").equals(str(i, "parentId"))) {
                unit = i;
            }
        }
        if (unit == null) {
            unit = newItem(st, so, str(pack, "itemName") + " (eceran)", null, "pcs", 1);
            unit.addProperty("parentId", str(pack, "itemId"));
            unit.addProperty("stocked", true);
        }
        long per = r.num("qtyPerPack") > 0 ? r.num("qtyPerPack") : num(pack, "qtyPerPack");
        add(unit, "stock", per * qty);
        unit.addProperty("price", r.num("price"));
        unit.addProperty("buyPrice", num(pack, "buyPrice") / Math.max(1, per));
        JsonObject x = obj("eceranId", String.valueOf(st.id()), "itemId", str(pack, "itemId"), "quantity", qty,
                "date", State.today());
        so.splits.add(x);
        JsonObject o = posOk();
        o.add("splitItemResponse", obj("eceranId", str(x, "eceranId")));
        return o;
    }

    private Object consign(Store so, Req r) {
        JsonObject p = find(so.dropshippers, "dropshipperId", r.str("dropshipperId"));
        if (p == null) {
            p = obj("dropshipperId", String.valueOf(st.id()), "dropshipperName", r.str("dropshipperName"));
            so.dropshippers.add(p);
        }
        String unitName = "pcs";
        for (JsonElement e : st.seed.getAsJsonArray("units")) {
            if (num(e.getAsJsonObject(), "unitId") == r.num("unitId")) {
                unitName = str(e.getAsJsonObject(), "unitName");
            }
        }
        JsonObject i = item(so, r.str("itemId"), r.str("varianId"));
        if (i == null) {
            i = newItem(st, so, r.str("itemName"), null, unitName, 1);
        }
        add(i, "stock", r.num("quantity"));
        i.addProperty("price", r.num("sellPrice"));
        i.addProperty("buyPrice", r.num("basePrice"));
        i.addProperty("stocked", true);
        JsonObject d = obj("dropshipId", String.valueOf(st.id()), "dropshipperId", str(p, "dropshipperId"),
                "itemId", str(i, "itemId"), "varianId", str(i, "varianId"), "itemName", str(i, "itemName"),
                "unitId", r.num("unitId"), "unitName", unitName, "baseQuantity", r.num("quantity"),
                "basePrice", r.num("basePrice"), "sellPrice", r.num("sellPrice"), "date", day(r.str("dropshipperDate")));
        so.dropships.add(d);
        JsonObject o = posOk();
        o.add("dropshipResponse", obj("dropshipId", str(d, "dropshipId")));
        return o;
    }

    // ---- reports ----

    private Object summary(Store so, Req r) {
        String d = day(r.str("date"));
        long sales = 0, cost = 0;
        for (JsonObject x : so.sales) {
            if (d.equals(str(x, "date")) && State.bool(x, "paid") && num(x, "paymentType") != 2) {
                sales += num(x, "total");
            }
            if (d.equals(str(x, "date"))) {
                for (JsonElement e : arr(x, "lines")) {
                    cost += num(e.getAsJsonObject(), "buyPrice") * num(e.getAsJsonObject(), "quantity");
                }
            }
        }
        long debtPaid = sum(so.debtPayments, d, "total"), retur = sum(so.returns, d, "total");
        long expense = sum(so.expenses, d, "total"), purchased = sum(so.purchases, d, "total");
        long saving = sum(so.savings, d, "total"), other = 0, sold = 0;
        for (JsonObject x : so.others) {
            if (d.equals(str(x, "date"))) {
                other += num(x, "sellPrice") - num(x, "basePrice");
            }
        }
        for (JsonObject x : so.sales) {
            sold += d.equals(str(x, "date")) ? num(x, "total") : 0;
        }
        JsonArray cashOut = new JsonArray();
        for (JsonObject x : so.expenses) {
            if (d.equals(str(x, "date"))) {
                cashOut.add(obj("expenseName", str(x, "expenseItem"), "expenseAmount", num(x, "total")));
            }
        }
        JsonArray purchase = new JsonArray();
        for (JsonObject w : so.wholesalers) {
            long t = 0;
            for (JsonObject p : so.purchases) {
                t += d.equals(str(p, "date")) && str(p, "wholesalerId").equals(str(w, "wholesalerId")) ? num(p, "total") : 0;
            }
            if (t > 0) {
                purchase.add(obj("wholesalerId", str(w, "wholesalerId"), "wholesalerName", str(w, "wholesalerName"),
                        "totalPurchase", t));
            }
        }
        JsonArray debtor = new JsonArray();
        long totalDebt = 0;
        for (JsonObject x : so.debtors) {
            long owed = debt(so, str(x, "debtorId"));
            if (owed > 0) {
                debtor.add(obj("debtorId", str(x, "debtorId"), "debtorName", str(x, "debtorName"), "debtAmount", owed));
                totalDebt += owed;
            }
        }
        long asset = 0;
        for (JsonObject i : so.items) {
            asset += num(i, "stock") * num(i, "buyPrice");
        }
        long income = sales + debtPaid + retur, out = expense + purchased;
        long profit = sold - cost + other - expense;
        JsonArray cashIn = new JsonArray();
        cashIn.add(obj("sales", sales, "debtPayment", debtPaid, "retur", retur));
        JsonObject o = posOk();
        o.add("summaryReportResponse", obj("status", profit < 0 ? "rugi" : "untung", "profitOrLossAmount",
                Math.abs(profit), "totalCash", so.openingCash.getOrDefault(d, 0L) + income - out - saving,
                "totalIncome", income, "totalExpense", out, "totalAsset", asset, "totalDebt", totalDebt,
                "totalSaving", saving, "cashIn", cashIn, "cashOut", cashOut, "purchase", purchase, "debtor", debtor));
        return o;
    }

    /** Debt sales of a debtor minus the repayments. */
    private static long debt(Store so, String debtorId) {
        long owed = 0;
        for (JsonObject x : so.sales) {
            owed += num(x, "paymentType") == 2 && String.valueOf(debtorId).equals(str(x, "debtorId")) ? num(x, "total") : 0;
        }
        for (JsonObject p : so.debtPayments) {
            owed -= String.valueOf(debtorId).equals(str(p, "debtorId")) ? num(p, "total") : 0;
        }
        return owed;
    }

    // ---- shop orders (shared with the shop API) ----

    private Object shopOrders(Store so, Req r) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject ord : st.orders) {
            if (num(ord, "userId") == so.owner.userId) {
                for (JsonElement e : arr(ord, "sellers")) {
                    JsonObject sel = e.getAsJsonObject();
                    rows.add(obj("orderId", num(ord, "orderId"), "orderIdSeller", num(sel, "orderIdPerSeller"),
                            "orderNumber", ord.get("orderNumber"), "orderStatus", str(ord, "status"),
                            "sellerName", str(sel, "vendorName"), "total", sellerTotal(sel),
                            "canBeSynchronize", canSync(so, ord), "financingEcosystemId", num(ord, "financingEcosystemId")));
                }
            }
        }
        long limit = r.num("limit") > 0 ? r.num("limit") : 10;
        int from = (int) Math.min(rows.size(), r.num("page") * limit);
        JsonObject o = posOk();
        o.add("orderListResponse", array(rows.subList(from, (int) Math.min(rows.size(), from + limit))));
        return o;
    }

    private Object shopOrderDetail(Store so, Req r) {
        JsonObject ord = null, only = null;
        long id = r.num("mtmOrderId");
        for (JsonObject x : st.orders) {
            if (num(x, "userId") != so.owner.userId) {
                continue;
            }
            if (num(x, "orderId") == id) {
                ord = x;
            }
            for (JsonElement e : arr(x, "sellers")) {
                if (num(e.getAsJsonObject(), "orderIdPerSeller") == id) {
                    ord = x;
                    only = e.getAsJsonObject();
                }
            }
        }
        if (ord == null) {
            return posError("Pesanan tidak ditemukan");
        }
        JsonArray itemsWarung = new JsonArray(), perSeller = new JsonArray();
        List<String> names = new ArrayList<>();
        long shipping = 0;
        boolean repeat = true;      // an order can be bought again while all its products are still sold
        for (JsonElement e : arr(ord, "sellers")) {
            JsonObject sel = e.getAsJsonObject();
            if (only != null && sel != only) {
                continue;
            }
            names.add(str(sel, "vendorName"));
            shipping += num(sel, "shippingCost");
            JsonArray lines = new JsonArray();
            for (JsonElement le : arr(sel, "items")) {
                JsonObject l = le.getAsJsonObject();
                boolean sold = false;
                for (JsonElement p : st.seed.getAsJsonArray("products")) {
                    sold |= num(p.getAsJsonObject(), "productId") == num(l, "productId");
                }
                repeat &= sold;
                JsonObject line = obj("productId", num(l, "productId"), "skuId", num(l, "skuId"), "productName",
                        str(l, "productName"), "quantity", num(l, "quantity"), "price", num(l, "unitPrice"),
                        "unitPrice", num(l, "unitPrice"), "warungSellingPrice", num(l, "warungSellingPrice"));
                lines.add(line);
                itemsWarung.add(line.deepCopy());
            }
            perSeller.add(obj("orderId", num(sel, "orderIdPerSeller"), "vendorId", num(sel, "vendorId"), "vendorName",
                    str(sel, "vendorName"), "status", str(sel, "status"), "shippingMethod", str(sel, "shippingMethod"),
                    "shippingCost", num(sel, "shippingCost"), "listOrderItems", lines, "deliveryPoolingAddress",
                    sel.get("deliveryPoolingAddress")));
        }
        JsonObject first = perSeller.size() > 0 ? perSeller.get(0).getAsJsonObject() : new JsonObject();
        JsonObject addr = ord.has("deliveryAddress") && ord.get("deliveryAddress").isJsonObject()
                ? ord.getAsJsonObject("deliveryAddress") : null;
        JsonObject d = obj("orderId", num(ord, "orderId"), "orderIdSeller", num(first, "orderId"),
                "orderNumber", ord.get("orderNumber"), "orderStatus", str(ord, "status"), "status", str(ord, "status"),
                "orderDate", str(ord, "orderDate"), "sellerName", String.join(", ", names),
                "merchantId", num(first, "vendorId"), "shippingMethod", str(first, "shippingMethod"),
                "shippingCost", shipping, "shippingCostTotal", shipping, "subTotal", num(ord, "subTotal"),
                "discountTotal", num(ord, "discountTotal"), "total", only != null ? sellerTotal(only) : num(ord, "total"),
                "virtualAccount", str(ord, "virtualAccount"), "paymentChannel", str(ord, "paymentChannel"),
                "canBeSynchronize", canSync(so, ord), "financingEcosystemId", num(ord, "financingEcosystemId"),
                "shippingAddress", addr, "listOrderItemWarung", itemsWarung, "listOrderDetailPerSeller", perSeller);
        d.addProperty("paymentChargeFeeAmount", num(ord, "platformFee"));     // the admin fee, as in the order summary
        d.addProperty("canBeRepeat", repeat);
        d.addProperty("canBeRepeatFalseNotificationForWarung", "Produk pesanan ini sudah tidak dijual");
        if (addr != null) {
            d.addProperty("customerName", str(addr, "fullName"));
            d.addProperty("customerPhone", str(addr, "phoneNumber"));
            d.addProperty("customerCurrentAddress", str(addr, "address"));
            String[] parts = {"customerRt", "rt", "customerRw", "rw", "customerState", "stateName", "customerCity", "cityName",
                    "customerDistrict", "districtName", "customerSubDistrict", "subDistrictName", "customerZipCode", "postalCode"};
            for (int i = 0; i < parts.length; i += 2) {
                d.addProperty(parts[i], str(addr, parts[i + 1]));
            }
        }
        JsonObject o = posOk();
        o.add("orderDetailResponse", d);
        return o;
    }

    private Object synchronise(Store so, Req r) {
        JsonObject ord = null;
        for (JsonObject x : st.orders) {
            if (num(x, "orderId") == r.num("mtmOrderId") && num(x, "userId") == so.owner.userId) {
                ord = x;
            }
        }
        if (ord == null || !canSync(so, ord)) {
            return posError(ord == null ? "Pesanan tidak ditemukan" : "Pesanan sudah disinkronkan");
        }
        for (JsonElement e : arr(ord, "sellers")) {
            for (JsonElement le : arr(e.getAsJsonObject(), "items")) {
                JsonObject l = le.getAsJsonObject();
                JsonObject i = find(so.items, "mtmSkuId", str(l, "skuId"));
                if (i == null) {
                    i = newItem(st, so, str(l, "productName"), null, "pcs", 1);
                    i.addProperty("mtmSkuId", str(l, "skuId"));
                }
                add(i, "stock", num(l, "quantity"));
                i.addProperty("buyPrice", num(l, "unitPrice"));
                if (num(l, "warungSellingPrice") > 0) {
                    i.addProperty("price", num(l, "warungSellingPrice"));
                }
                i.addProperty("stocked", true);
            }
        }
        so.synchronisedOrders.add(str(ord, "orderId"));
        JsonObject o = posOk();
        o.add("purchaseResponse", obj("trx_order_mentimun_id", String.valueOf(st.id())));
        return o;
    }

    private static boolean canSync(Store so, JsonObject ord) {
        return ord.has("orderNumber") && !ord.get("orderNumber").isJsonNull()
                && !so.synchronisedOrders.contains(str(ord, "orderId"));
    }

    private static long sellerTotal(JsonObject sel) {
        long t = num(sel, "shippingCost");
        for (JsonElement e : arr(sel, "items")) {
            t += num(e.getAsJsonObject(), "quantity") * num(e.getAsJsonObject(), "unitPrice");
        }
        return t;
    }

    // ---- helpers ----

    /** The day of a request date with the time it was recorded ("yyyy-MM-dd HH:mm:ss"), as lists show it. */
    private static String stamp(String d) {
        return day(d) + " " + LocalTime.now().withNano(0);
    }

    private static JsonObject list(String key, JsonArray a) {
        JsonObject o = posOk();
        o.add(key, a);
        return o;
    }

    private static JsonArray page(List<JsonObject> rows, Req r) {
        long limit = r.num("limit") > 0 ? r.num("limit") : rows.size();
        int from = (int) Math.min(rows.size(), r.num("page") * limit);
        return array(rows.subList(from, (int) Math.min(rows.size(), from + limit)));
    }

    private static JsonObject item(Store so, String itemId, String varianId) {
        for (JsonObject i : so.items) {
            if (str(i, "itemId").equals(itemId) && (blank(varianId) || str(i, "varianId").equals(varianId))) {
                return i;
            }
        }
        return null;
    }

    private static JsonObject find(List<JsonObject> list, String key, String value) {
        for (JsonObject x : list) {
            if (value != null && value.equals(str(x, key))) {
                return x;
            }
        }
        return null;
    }

    private static boolean matches(JsonObject i, String keyword, String sku) {
        return (blank(sku) || sku.equals(str(i, "sku"))) && contains(str(i, "itemName"), keyword);
    }

    private static boolean contains(String text, String keyword) {
        return blank(keyword) || (text != null && text.toLowerCase().contains(keyword.trim().toLowerCase()));
    }

    private static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static long sum(List<JsonObject> list, String date, String key) {
        long t = 0;
        for (JsonObject x : list) {
            t += date.equals(str(x, "date")) ? num(x, key) : 0;
        }
        return t;
    }

    private static void add(JsonObject o, String key, long delta) {
        o.addProperty(key, num(o, key) + delta);
    }

    private static JsonObject pick(JsonObject from, String... keys) {
        JsonObject o = new JsonObject();
        for (String k : keys) {
            o.add(k, from.has(k) ? from.get(k).deepCopy() : com.google.gson.JsonNull.INSTANCE);
        }
        return o;
    }

    private static JsonArray pick(List<JsonObject> list, String... keys) {
        JsonArray a = new JsonArray();
        list.forEach(x -> a.add(pick(x, keys)));
        return a;
    }

    private static JsonArray array(Iterable<JsonObject> rows) {
        JsonArray a = new JsonArray();
        rows.forEach(a::add);
        return a;
    }

    private static JsonArray copy(JsonArray a) {
        return a.deepCopy();
    }
}
