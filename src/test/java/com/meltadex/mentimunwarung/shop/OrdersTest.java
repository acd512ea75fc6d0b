/*
 * Drives the order-history screens end to end against a server started once for the class, with
 * each test signing in its own warung by name through ShopFlow.home. The helpers chain: myOrders
 * fills a cart and pays it by COD on the checkout screen, then hands over to ordersOf, which opens
 * Pesanan Saya from the home screen; detail then opens one order's detail from its row.
 * Throughout, a tap that starts a screen is followed by waiting on AppDriver::started before
 * AppDriver.next() takes that screen. Tests compare what the screens show with
 * ShopFlow.lastOrder(), the order JSON they read back.
 */
package com.meltadex.mentimunwarung.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import com.google.gson.JsonObject;

import com.meltadex.mentimunwarung.AppDriver;
import com.meltadex.mentimunwarung.ui.ui.activity.AddAddressCheckoutActivity;
import com.meltadex.mentimunwarung.ui.ui.activity.HomeActivity;
import com.meltadex.mentimunwarung.ui.ui.activity.MentimunBelanjaActivity;
import com.meltadex.mentimunwarung.ui.ui.activity.MentimunCart2Activity;
import com.meltadex.mentimunwarung.ui.ui.activity.MentimunHistoryActivity;
import com.meltadex.mentimunwarung.ui.ui.activity.MentimunRincianBelanja2Activity;
import com.meltadex.mentimunwarung.ui.ui.activity.MentimunRincianBelanja3Activity;
import com.meltadex.mentimunwarung.ui.ui.activity.PengirimanActivity;
import com.meltadex.mentimunwarung.utils.PriceFormatter;
import com.meltadex.mentimunwarung.warungmekaar.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import com.meltadex.mentimunwarung.AppRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** My orders and what follows from them through the real screens. */
@RunWith(AppRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OrdersTest {

    /**
     * Runs once before any test, so every test in the class shares one server and keeps its data
     * apart by signing in under a different warung name.
     */
    @BeforeClass
    public static void server() throws Exception {
        AppDriver.startServer();
    }

    /** A warung that paid a COD order (beras 2 + minyak 3) through the checkout; returns its order list. */
    static Activity myOrders(String name) throws Exception {
        // Uses the dealer-shipping row as the default shipping choice.
        return myOrders(ShopFlow.home(name), R.id.ll_rb_shipping_dealer_shipping);
    }

    /** The same for a signed-in warung, with the seller's shipping option of that row chosen. */
    static Activity myOrders(Activity home, int shipping) throws Exception {
        // Two beras and three minyak make the five items that the summary step later expects as "5
        // Barang".
        ShopFlow.fillCart(home, "Beras Premium 5 kg", 2, "Minyak Goreng", 3);
        Activity cart = ShopFlow.openCart(home);
        ShopFlow.tap(cart.findViewById(R.id.btn_bayar_keranjang));
        AppDriver.waitFor(AppDriver::started, 10000);
        Activity pay = AppDriver.next();
        // Both conditions must hold before acting on the payment screen: an enabled Lanjut button
        // and a non-empty seller name.
        AppDriver.waitFor(() -> pay.findViewById(R.id.btn_lanjut).isEnabled()
                && ShopFlow.text(pay, R.id.tv_nama_vendor).length() > 0, 10000);
        // The caller's shipping row is tapped, and the pause lets that choice settle before Lanjut
        // is pressed.
        ShopFlow.tap(pay.findViewById(shipping));
        ShopFlow.pause();
        // The first Lanjut moves on to the summary, and the click keeps going until the item count
        // reads "5 Barang" (2 + 3).
        ShopFlow.click(pay.findViewById(R.id.btn_lanjut), () -> ShopFlow.text(pay, R.id.tv_jumlah_barang).equals("5 Barang"));
        // Ticks cb_pesan. The second Lanjut then raises a MaterialDialog, and its positive button
        // is tapped.
        ShopFlow.tap(pay.findViewById(R.id.cb_pesan));
        ShopFlow.pause();
        ShopFlow.tap(pay.findViewById(R.id.btn_lanjut));
        AppDriver.tap(((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE));
        // After the confirmation, the password dialog is the latest one. Confirming it with
        // "rahasia" starts the screen that follows payment.
        Dialog password = ShadowDialog.getLatestDialog();
        ((EditText) password.findViewById(R.id.et_konfirmasi_kata_sandi)).setText("rahasia");
        ShopFlow.click(password.findViewById(R.id.btn_konfirmasi), AppDriver::started);
        // That follow-up screen is closed at once, so ordersOf starts again from the still-open
        // home screen.
        AppDriver.next().finish();
        return ordersOf(home);
    }

    /** Fitur Lain "Pesanan Saya": the order list, its first page loaded. */
    static Activity ordersOf(Activity home) throws Exception {
        HomeActivity h = (HomeActivity) home;
        // bottomNavigation is a HomeActivity field, hence the cast. Item 3 is the tab whose layout
        // holds the Pesanan Saya label.
        h.bottomNavigation.setCurrentItem(3);
        AppDriver.idle();
        // find returns the label's TextView. The loop climbs its parents to the first view with a
        // click listener, because tapping the bare label may do nothing.
        View menu = find(h.getWindow().getDecorView(), h.getString(R.string.menu_pesanan_saya));
        while (!menu.hasOnClickListeners()) {
            menu = (View) menu.getParent();
        }
        ShopFlow.tap(menu);
        AppDriver.waitFor(AppDriver::started, 5000);
        Activity list = AppDriver.next();
        // Waits until the list holds at least one row, which is taken as its first page having
        // loaded.
        AppDriver.waitFor(() -> ShopFlow.count(list.findViewById(R.id.rv_history_mentimun)) > 0, 10000);
        return list;
    }

    /**
     * Searches depth-first and returns the first TextView, or subclass such as a Button, whose
     * text has exactly these characters. It returns null when no view under v matches;
     * contentEquals also matches spanned text.
     */
    static View find(View v, String text) {
        if (v instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) v).getText())) {
            return v;
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                View f = find(((android.view.ViewGroup) v).getChildAt(i), text);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    /** The order's detail opened from its row of my orders. */
    static Activity detail(Activity list, JsonObject order) throws Exception {
        // Finds the row by the order's number and opens its detail with btn_rincian. It then waits
        // for a non-empty tv_total_harga, taken as the detail having loaded.
        View row = ShopFlow.row(list.findViewById(R.id.rv_history_mentimun), order.get("orderNumber").getAsString());
        ShopFlow.click(row.findViewById(R.id.btn_rincian), AppDriver::started);
        Activity detail = AppDriver.next();
        AppDriver.waitFor(() -> ShopFlow.text(detail, R.id.tv_total_harga).length() > 0, 10000);
        return detail;
    }

    /** The paid order shows in Pesanan Saya with its seller and total. */
    @Test
    public void myOrdersList() throws Exception {
        Activity list = myOrders("Riwayat");
        assertTrue(list instanceof MentimunHistoryActivity);
        // The order just paid is read back so its row can be found by orderNumber.
        JsonObject order = ShopFlow.lastOrder();
        View row = ShopFlow.row(list.findViewById(R.id.rv_history_mentimun), order.get("orderNumber").getAsString());
        assertEquals("Grosir Sumber Rejeki", ShopFlow.text(row, R.id.tv_nama_toko));
        assertEquals("Rp 191.000", ShopFlow.text(row, R.id.tv_total));      // the seller's part: 181.000 + 10.000 shipping
        AppDriver.shot(list);
    }

    /** An order created but not paid shows "Lanjutkan Pesanan" and opens its payment with the order's total. */
    @Test
    public void pendingOrder() throws Exception {
        Activity home = ShopFlow.home("Tunda");
        ShopFlow.fillCart(home, "Beras Premium 5 kg", 2, "Minyak Goreng", 3);
        ShopFlow.tap(ShopFlow.openCart(home).findViewById(R.id.btn_bayar_keranjang));
        AppDriver.waitFor(AppDriver::started, 10000);
        // Closing the payment screen as soon as it opens leaves the order created but unpaid.
        AppDriver.next().finish();
        Activity list = ordersOf(home);
        // The row is found by its button label, and such an order shows "0" as its number.
        View row = ShopFlow.row(list.findViewById(R.id.rv_history_mentimun), "Lanjutkan Pesanan");
        assertEquals("0", ShopFlow.text(row, R.id.tv_no_pesanan));
        ShopFlow.click(row.findViewById(R.id.btn_rincian), AppDriver::started);
        Activity pay = AppDriver.next();
        assertTrue(pay instanceof PengirimanActivity);
        // substring(3) drops the "Rp " prefix, for example "Rp 191.000" becomes "191.000". The
        // check then uses endsWith, whatever prefix tv_total_bayar carries.
        String total = PriceFormatter.formatWithRpPrefix(ShopFlow.lastOrder().get("total").getAsLong()).substring(3);
        AppDriver.waitFor(() -> ShopFlow.text(pay, R.id.tv_total_bayar).endsWith(total), 10000);
        // Passes the screen text as the assertion message, so a failure shows the actual value.
        assertTrue(ShopFlow.text(pay, R.id.tv_total_bayar), ShopFlow.text(pay, R.id.tv_total_bayar).endsWith(total));
        AppDriver.shot(pay);
    }

    /** The detail shows the seller and the paid total; the seller's row lists its items and costs. */
    @Test
    public void orderDetail() throws Exception {
        Activity list = myOrders("Rincian");
        Activity detail = detail(list, ShopFlow.lastOrder());
        assertTrue(detail instanceof MentimunRincianBelanja2Activity);
        View root = detail.getWindow().getDecorView();
        assertTrue(ShopFlow.hasText(root, "Grosir Sumber Rejeki"));
        // The detail's paid total is 192.000, which is 1.000 above the list row's 191.000 seller
        // part.
        assertEquals("Rp 192.000", ShopFlow.text(detail, R.id.tv_total_harga));
        AppDriver.shot(detail);
        // Opens the items screen, expecting one row for each of the two products and the seller's
        // 10.000 shipping cost.
        ShopFlow.click(detail.findViewById(R.id.rl_rincian_barang), AppDriver::started);
        Activity items = AppDriver.next();
        View rv = items.findViewById(R.id.rv_rincian_barang);
        assertEquals(2, ShopFlow.count(rv));
        assertTrue(ShopFlow.hasText(ShopFlow.row(rv, "Beras Premium 5 kg"), "Beras Premium 5 kg"));
        assertEquals("Rp 10.000", ShopFlow.text(items, R.id.tv_biaya_pengiriman));
        AppDriver.shot(items);
    }

    /** "Sampai" confirms arrival and the items go into the warehouse stock. */
    @Test
    public void arrivedIntoStock() throws Exception {
        Activity detail = detail(myOrders("Sampai"), ShopFlow.lastOrder());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.btn_sampai).getVisibility());
        // Confirming "Sampai" starts the warehouse screen, which passes once both ordered products
        // appear there.
        ShopFlow.tap(detail.findViewById(R.id.btn_sampai));
        AppDriver.tap(((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE));
        AppDriver.waitFor(AppDriver::started, 10000);
        Activity gudang = AppDriver.next();
        AppDriver.waitFor(() -> ShopFlow.hasText(gudang.getWindow().getDecorView(), "Beras Premium 5 kg"), 10000);
        assertTrue(ShopFlow.hasText(gudang.getWindow().getDecorView(), "Minyak Goreng"));
        AppDriver.shot(gudang);
        // the old detail of the arrived COD order (delivered, no due date) opens with its number
        int id = ShopFlow.lastOrder().get("orderId").getAsInt();
        Activity old = AppDriver.launch(MentimunRincianBelanja3Activity.class,
                new android.content.Intent(gudang, MentimunRincianBelanja3Activity.class).putExtra("ORDER_ID", id));
        assertTrue(AppDriver.waitFor(() -> ShopFlow.text(old, R.id.tv_no_pesanan).length() > 0, 10000));
        assertEquals(ShopFlow.lastOrder().get("orderNumber").getAsString(), ShopFlow.text(old, R.id.tv_no_pesanan));
    }

    /** "Beli lagi" refills the cart with the order's items. */
    @Test
    public void repeatOrder() throws Exception {
        Activity detail = detail(myOrders("Ulang"), ShopFlow.lastOrder());
        // The cart is emptied first, so whatever "Beli lagi" puts in it comes only from this
        // order.
        ShopFlow.cart().clearMentimunItems();
        // The reorder tap is held back until the detail's historyDetail has been set.
        AppDriver.waitFor(() -> ((MentimunRincianBelanja2Activity) detail).historyDetail != null, 10000);
        ShopFlow.pause();
        ShopFlow.tap(detail.findViewById(R.id.btn_order_ulang));
        AppDriver.waitFor(AppDriver::started, 10000);
        Activity cart = AppDriver.next();
        assertTrue(cart instanceof MentimunCart2Activity);
        // After the reorder, ShopFlow.inCart(101) is expected to hold quantity 2.
        assertEquals(2, ShopFlow.inCart(101).getQty());
        View rv = cart.findViewById(R.id.rv_list_barang_mentimun);
        AppDriver.waitFor(() -> ShopFlow.count(rv) > 0, 10000);
        assertTrue(ShopFlow.hasText(ShopFlow.row(rv, "Grosir Sumber Rejeki"), "Minyak Goreng"));
    }

    /** Started by its intent: the supplier stores list; a keyword finds one, two letters are refused. */
    @Test
    public void supplierStores() throws Exception {
        // Signs the warung in before the store list is launched directly by intent.
        ShopFlow.home("Supplier");
        Activity stores = AppDriver.launch(MentimunBelanjaActivity.class,
                new android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), MentimunBelanjaActivity.class));
        View rv = stores.findViewById(R.id.rv_list_toko_mentimun);
        // Waits for more than two stores. ShopFlow.row then fails the test if Distributor Maju
        // Jaya is not among them.
        AppDriver.waitFor(() -> ShopFlow.count(rv) > 2, 10000);
        ShopFlow.row(rv, "Distributor Maju Jaya");
        EditText search = stores.findViewById(R.id.et_search);
        // A two-letter keyword is refused with a toast. "Sumber" is then searched, and the click
        // repeats until that store is shown.
        search.setText("ab");
        ShopFlow.tap(stores.findViewById(R.id.btn_search));
        assertEquals("Masukkan minimal 3 huruf", ShopFlow.toast());
        search.setText("Sumber");
        ShopFlow.pause();
        ShopFlow.click(stores.findViewById(R.id.btn_search), () -> shows(rv, "Grosir Sumber Rejeki"));
        // The search must also leave out the store that matched before.
        assertTrue(!shows(rv, "Distributor Maju Jaya"));
        AppDriver.shot(stores);
    }

    /** Started by its intent: saving an incomplete address flags the empty fields and a short phone. */
    @Test
    public void checkoutAddressRules() throws Exception {
        ShopFlow.home("Alamat");
        Activity form = AppDriver.launch(AddAddressCheckoutActivity.class,
                new android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), AddAddressCheckoutActivity.class));
        ((EditText) form.findViewById(R.id.tiet_name)).setText("Siti");
        ((EditText) form.findViewById(R.id.tiet_handphone)).setText("08123456");
        ShopFlow.pause();
        ShopFlow.tap(form.findViewById(R.id.ll_gunakan_btn));
        assertEquals("Nomor HP minimal 9 angka", error(form, R.id.tiet_handphone));
        assertEquals("Kolom wajib diisi", error(form, R.id.tiet_provinsi));
        assertEquals(null, error(form, R.id.tiet_name));
        // No confirmation dialog may be showing after the failed save.
        assertTrue(ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
    }

    /**
     * Turns ShopFlow.row's AssertionError for a missing row into false, so the check can serve as
     * a polled condition.
     */
    static boolean shows(View rv, String text) {
        try {
            return ShopFlow.row(rv, text) != null;
        } catch (AssertionError e) {
            return false;
        }
    }

    /**
     * Climbs two parents from the field to reach its TextInputLayout, which holds the error. It
     * returns null when no error is set.
     */
    static String error(Activity form, int id) {
        CharSequence e = ((com.google.android.material.textfield.TextInputLayout) form.findViewById(id).getParent().getParent()).getError();
        return e == null ? null : e.toString();
    }
}
