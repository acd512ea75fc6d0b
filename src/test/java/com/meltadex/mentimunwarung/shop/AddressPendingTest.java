/*
 * Drives the shop's address and order-detail screens end to end under Robolectric, against the
 * server that AppDriver starts once per class. Each test builds its own warung and order through
 * helpers from the other shop tests, such as CheckoutTest.checkout, PaymentOptionsTest.unpaidOrder
 * and OrdersTest.detail. It then acts on real views and checks both the screen text and the
 * server's last order. The static helpers are shared with other tests. pick taps a picker field
 * and hands the item to choose, which lays out the list dialog so its rows exist before tapping
 * one; pick then checks that the field shows the item.
 */
package com.meltadex.mentimunwarung.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.afollestad.materialdialogs.MaterialDialog;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import com.meltadex.mentimunwarung.AppDriver;
import com.meltadex.mentimunwarung.data.prefs.PrefHelper;
import com.meltadex.mentimunwarung.data.prefs.PrefKey;
import com.meltadex.mentimunwarung.ui.ui.activity.MentimunRincianAlamat2Activity;
import com.meltadex.mentimunwarung.ui.ui.activity.MentimunRincianBiaya2Activity;
import com.meltadex.mentimunwarung.warungmekaar.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import com.meltadex.mentimunwarung.AppRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** The checkout's address edit, a COD order set pending, the detail's address and costs. */
@RunWith(AppRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AddressPendingTest {

    /**
     * Starts the server once, before any test in the class runs; every test here posts to it or
     * reads its last order.
     */
    @BeforeClass
    public static void server() throws Exception {
        AppDriver.startServer();
    }

    /** "Ubah" refuses an empty form, then the picked address is saved and shown; the order carries it. */
    @Test
    public void editAddress() throws Exception {
        // CheckoutTest.checkout leaves a new warung on the checkout screen, with an order holding
        // beras 2 and minyak 3 from one seller.
        Activity checkout = CheckoutTest.checkout("Pindah");
        ShopFlow.pause();
        ShopFlow.tap(checkout.findViewById(R.id.btn_ubah_alamat));
        // The address form opens as a dialog, so its fields are looked up in the latest dialog's
        // decor view rather than in the activity.
        View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ShopFlow.tap(root.findViewById(R.id.tv_simpan_alamat));
        // Saving the blank form sets the same required-field error on the province field and the
        // street field; joining the two errors with a bar checks both in one assertion.
        assertEquals("Kolom wajib diisi|Kolom wajib diisi", error(root, R.id.tiet_provinsi) + "|" + error(root, R.id.tiet_alamat));
        // The pickers are filled from top to bottom, each through pick, which fails at once if the
        // chosen text does not land in its field.
        pick(root, R.id.tiet_provinsi, "Jawa Barat");
        pick(root, R.id.tiet_kota_kabupaten, "Kota Bandung");
        pick(root, R.id.tiet_kecamatan, "Coblong");
        pick(root, R.id.tiet_kelurahan, "Dago");
        pick(root, R.id.tiet_kode_pos, "40135");
        ((EditText) root.findViewById(R.id.tiet_RT)).setText("003");
        ((EditText) root.findViewById(R.id.tiet_RW)).setText("004");
        ((EditText) root.findViewById(R.id.tiet_alamat)).setText("Jl. Dago 5");
        // With every field filled, the same save button is accepted this time.
        ShopFlow.tap(root.findViewById(R.id.tv_simpan_alamat));
        assertTrue(ShopFlow.dialogShows("Data warung berhasil disimpan"));
        PaymentOptionsTest.yes();
        // The expected text joins street and RT/RW, then kelurahan and kecamatan, then city,
        // province and postcode, over three lines in that order.
        String shown = "Jl. Dago 5, RT 003 / RW 004\nDago, Coblong\nKota Bandung, Jawa Barat - 40135";
        // Waits up to 10 s for both the screen and the server: the shown address must match, and
        // the last order's deliveryAddress, compared as JSON text, must carry city "3273".
        assertTrue(AppDriver.waitFor(() -> ShopFlow.text(checkout, R.id.tv_address_user).equals(shown)
                && ShopFlow.lastOrder().get("deliveryAddress").toString().contains("\"city\":\"3273\""), 10000));
        AppDriver.shot(checkout);

        // Opened again, the same province and city are picked again.
        ShopFlow.pause();
        ShopFlow.tap(checkout.findViewById(R.id.btn_ubah_alamat));
        // The form opened a second time is read from the newest dialog, not from the first
        // dialog's view.
        View again = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        pick(again, R.id.tiet_provinsi, "Jawa Barat");
        pick(again, R.id.tiet_kota_kabupaten, "Kota Bandung");
    }

    /**
     * With a Bayar Tempo bill unpaid, COD on an unpaid order offers to keep it pending; that shows the
     * bill to pay, and my orders lists the order as Pending.
     */
    @Test
    public void codOrderPending() throws Exception {
        // unpaidOrder leaves a warung on home with an unpaid order; bill captures that order
        // before a second order replaces it as the server's last order.
        Activity home = PaymentOptionsTest.unpaidOrder("Tunggu");
        JsonObject bill = ShopFlow.lastOrder();                              // ordered elsewhere with Bayar Tempo 14 days
        // The generateOrderNumber call, made with the warung's session, turns that earlier order
        // into an unpaid Bayar Tempo bill.
        post("warung/order/generateOrderNumber", "{paymentMethod:'BAYAR_TEMPO', effDanaTalanganTopId:1, orderId:" + bill.get("orderId") + "}");
        ShopFlow.fillCart(home, "Beras Premium 5 kg", 1);
        ShopFlow.tap(ShopFlow.openCart(home).findViewById(R.id.btn_bayar_keranjang));
        // The result of waiting is not asserted; the screen that ordering opens is finished at
        // once, and my orders then lists the order with a Lanjutkan Pesanan row.
        AppDriver.waitFor(AppDriver::started, 10000);
        AppDriver.next().finish();
        View row = ShopFlow.row(OrdersTest.ordersOf(home).findViewById(R.id.rv_history_mentimun), "Lanjutkan Pesanan");
        ShopFlow.click(row.findViewById(R.id.btn_rincian), AppDriver::started);
        Activity pay = AppDriver.next();
        // Waits for the COD option to show before checking the pending button, which must stay
        // hidden until COD is picked.
        AppDriver.waitFor(() -> pay.findViewById(R.id.rl_option_warung_cod).isShown(), 10000);
        ShopFlow.pause();
        assertTrue(!pay.findViewById(R.id.btn_order_pending_cod).isShown());
        // Picking COD reveals the pending button together with the unpaid-bill message; click
        // returns once the button shows.
        ShopFlow.click(pay.findViewById(R.id.ll_payment_cod), () -> pay.findViewById(R.id.btn_order_pending_cod).isShown());
        assertEquals("Masih ada tagihan Bayar Tempo yang belum dibayar", ShopFlow.text(pay, R.id.tv_payment_cod_detail));
        ShopFlow.pause();
        // Keeping the order pending opens a screen about the earlier bill, not the new order: its
        // order number and virtual account are compared with bill's.
        ShopFlow.click(pay.findViewById(R.id.btn_order_pending_cod), AppDriver::started);
        Activity shown = AppDriver.next();
        assertTrue(ShopFlow.text(shown, R.id.tv_order_number).contains(bill.get("orderNumber").getAsString()));
        assertEquals(bill.get("virtualAccount").getAsString(), ShopFlow.text(shown, R.id.tv_va_number));
        // My orders is opened again from home, and the same Lanjutkan Pesanan row now has the
        // status Pending.
        View pending = ShopFlow.row(OrdersTest.ordersOf(home).findViewById(R.id.rv_history_mentimun), "Lanjutkan Pesanan");
        assertEquals("Pending", ShopFlow.text(pending, R.id.tv_status));
        AppDriver.shot(shown);
    }

    /** An order for the seller's pick-up point: its address screen, calling the pick-up contact, its costs. */
    @Test
    public void detailAddressAndCosts() throws Exception {
        Activity home = ShopFlow.home("Ambil");
        // The region codes and street are posted as the warung's own address through
        // agent/modifyWarung, before the order detail is read.
        post("agent/modifyWarung", "{warungProvinsi:'31', warungKota:'3174', warungKecamatan:'317401', warungKelurahan:"    // filled in elsewhere
                + "'31740101', warungZipCode:'12810', warungRt:'001', warungRw:'002', warungAlamat:'Jl. Tebet 1'}");
        // myOrders is given the drop-point shipping option, and detail opens the detail screen of
        // the server's last order.
        Activity detail = OrdersTest.detail(OrdersTest.myOrders(home, R.id.ll_rb_shipping_drop_point), ShopFlow.lastOrder());
        ShopFlow.click(detail.findViewById(R.id.rl_rincian_alamat), AppDriver::started);
        Activity address = AppDriver.next();
        // The address screen must be MentimunRincianAlamat2Activity, and its recipient name must
        // start with the "Ambil" that was given to home.
        assertTrue(address instanceof MentimunRincianAlamat2Activity && ShopFlow.text(address, R.id.tv_nama_penerima).startsWith("Ambil"));
        // The region names shown for the posted codes are checked together as one bar-joined
        // string.
        assertEquals("Kota Jakarta Selatan|Tebet|Tebet Barat|12810", ShopFlow.text(address, R.id.tv_kota_kabupaten) + "|"
                + ShopFlow.text(address, R.id.tv_kecamatan) + "|" + ShopFlow.text(address, R.id.tv_kelurahan_desa) + "|"
                + ShopFlow.text(address, R.id.tv_kodepos));
        // The pick-up card shows for this order, and its street differs from the warung street
        // posted above.
        assertEquals(View.VISIBLE, address.findViewById(R.id.cv_pickup).getVisibility());
        assertEquals("Jl. Tebet Raya 10", ShopFlow.text(address, R.id.tv_alamat_pu));
        ShopFlow.pause();
        // Tapping the pick-up phone number offers a list; choosing "Telepon" must start an
        // ACTION_DIAL intent with a tel: URI, which is read from the shadow's next started
        // activity.
        ShopFlow.tap(address.findViewById(R.id.tv_no_hp_pengirim_pu));
        choose("Telepon");
        Intent dial = Shadows.shadowOf(address).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL + " tel:081298765432", dial.getAction() + " " + dial.getDataString());
        ShopFlow.pause();
        // The costs screen is opened from the detail screen, which is still below the address
        // screen.
        ShopFlow.click(detail.findViewById(R.id.rl_rincian_biaya), AppDriver::started);
        Activity costs = AppDriver.next();
        assertTrue(costs instanceof MentimunRincianBiaya2Activity);          // the pick-up point costs half the delivery
        // Worked example: 181.000 goods + 5.000 pick-up shipping + 1.000 platform fee = 187.000.
        assertEquals("Rp 181.000 Rp 5.000 Rp 1.000 Rp 187.000", ShopFlow.text(costs, R.id.tv_subtotal) + " " + ShopFlow.text(costs,
                R.id.tv_biaya_pengiriman) + " " + ShopFlow.text(costs, R.id.tv_rincian_platform_fee) + " " + ShopFlow.text(costs, R.id.tv_total_biaya));
        assertEquals("Rp 1.000", ShopFlow.text(costs, R.id.tv_biaya_admin));   // the order's admin fee
        AppDriver.shot(costs);
    }

    /** What the warung did elsewhere, sent with its session. */
    static void post(String path, String json) throws Exception {
        // Gson parses leniently here, so callers can pass single-quoted, unquoted-key JSON; the
        // session token from the saved user data is then added to the body.
        JsonObject body = new Gson().fromJson(json, JsonObject.class);
        body.addProperty("token", PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.TOKEN_SL));
        // Every path is posted under /rest-api/, and the server's reply is dropped.
        AppDriver.post("/rest-api/" + path, body);
    }

    /**
     * Returns the error text of a picker field, or null when the field has no error.
     */
    static String error(View root, int id) {
        // The error is set on the TextInputLayout two parents above the edit field, because the
        // edit field sits inside the layout's inner frame.
        CharSequence e = ((com.google.android.material.textfield.TextInputLayout) root.findViewById(id).getParent().getParent()).getError();
        return e == null ? null : e.toString();
    }

    /**
     * Fills a picker field through its list dialog, then asserts that the field shows exactly the
     * chosen text.
     */
    static void pick(View root, int field, String item) throws Exception {
        ShopFlow.tap(root.findViewById(field));
        choose(item);
        assertEquals(item, ShopFlow.text(root, field));
    }

    /** Picks the item of the list dialog that shows it (its list may still be on its way). */
    static void choose(String item) throws Exception {
        // dialogShows waits until the item's text appears, which covers a list that is still
        // loading.
        assertTrue(ShopFlow.dialogShows(item));
        MaterialDialog d = (MaterialDialog) ShadowDialog.getLatestDialog();
        // getRecyclerView returns the support-library RecyclerView, so that type is used here
        // rather than the androidx one used elsewhere.
        android.support.v7.widget.RecyclerView rv = d.getRecyclerView();
        // A RecyclerView binds rows only during layout, so it is measured 1080 px wide and up to
        // 20000 px tall and then laid out; after that a holder exists for the item's position.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, rv.getMeasuredWidth(), rv.getMeasuredHeight());
        // An item that is not in the list gives index -1, so no holder is found and the tap throws
        // a NullPointerException.
        AppDriver.tap(rv.findViewHolderForAdapterPosition(d.getItems().indexOf(item)).itemView);
        AppDriver.idle();
    }
}
