/*
 * Covers the warung-address check at sign-in and the older cart, checkout and order-detail
 * screens, which are launched directly by class. A test sets up its warung by signing up and then
 * writing address fields straight into the server's user state (addressedHome), or it makes an
 * order through the shop API (orderMadeEarlier, order), and then walks the screens. Dialogs are
 * driven through md, press and choose, each of which acts on the latest showing MaterialDialog.
 * Several assertions read an order JsonObject fetched early and rely on it reflecting the server's
 * later updates.
 */
package com.meltadex.mentimunwarung.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import com.google.gson.JsonObject;

import com.meltadex.mentimunwarung.AppDriver;
import com.meltadex.mentimunwarung.data.prefs.PrefHelper;
import com.meltadex.mentimunwarung.data.prefs.PrefKey;
import com.meltadex.mentimunwarung.ui.ui.activity.AlamatWarungActivity;
import com.meltadex.mentimunwarung.ui.ui.activity.MentimunCartActivity;
import com.meltadex.mentimunwarung.ui.ui.activity.MentimunRincianBelanja3Activity;
import com.meltadex.mentimunwarung.ui.ui.activity.MentimunRincianBelanjaActivity;
import com.meltadex.mentimunwarung.ui.ui.activity.PengirimanActivity;
import com.meltadex.mentimunwarung.ui.ui.adapter.rv.JasaPengirimanAdapter;
import com.meltadex.mentimunwarung.ui.ui.fragments.checkout.JasaPengirimanFragment;
import com.meltadex.mentimunwarung.utils.PriceFormatter;
import com.meltadex.mentimunwarung.utils.StringUtility;
import com.meltadex.mentimunwarung.warungmekaar.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import com.meltadex.mentimunwarung.AppRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.State;

/** The warung address asked for by the shop, the legacy cart and checkout, the old detail screens. */
@RunWith(AppRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LegacyShopTest {

    /**
     * Starts the server once, before the class's tests run.
     */
    @BeforeClass
    public static void server() throws Exception {
        AppDriver.startServer();
    }

    /** A warung with only street and city is asked for its address; once completed the shop opens. */
    @Test
    public void completeWarungAddress() throws Exception {
        // newShop signs up the warung; its address is then cut down to street and city in the
        // server's state before the warung signs in.
        AppDriver.newShop("Asih", "081377700001", "asih@toko.id", "rahasia");
        State.User u = AppDriver.server.state().userByLogin("asih@toko.id");
        u.warungData.addProperty("warungAlamat", "Jl. Sawo 2");
        u.warungData.addProperty("warungKota", "3273");
        Activity home = AppDriver.signIn("asih@toko.id", "rahasia");
        // Signing in with that address raises the incomplete-address dialog, and its positive
        // button opens the address form.
        assertTrue(ShopFlow.dialogShows("Alamat warung belum lengkap"));
        press(DialogAction.POSITIVE);
        AlamatWarungActivity form = (AlamatWarungActivity) AppDriver.next();
        ShopFlow.tap(form.findViewById(R.id.btn_selesai));
        // Finishing with nothing chosen opens no MaterialDialog, so md() returns null.
        assertTrue(md() == null);   // nothing chosen: no confirmation
        ShopFlow.tap(form.findViewById(R.id.tiet_provinsi));
        choose("Jawa Barat");
        ShopFlow.tap(form.findViewById(R.id.tiet_kota_kabupaten));
        choose("Kota Bandung");
        // Each lower picker is filled with its second entry, whatever that is, after the list has
        // loaded; for this reason the postcode is checked only as five digits.
        for (int picker : new int[]{R.id.tiet_kecamatan, R.id.tiet_kelurahan, R.id.tiet_kode_pos}) {
            ShopFlow.tap(form.findViewById(picker));
            assertTrue(AppDriver.waitFor(() -> md() != null && md().getItems() != null, 10000));
            choose(md().getItems().get(1).toString());
        }
        ((EditText) form.findViewById(R.id.tiet_RT)).setText("005");
        ((EditText) form.findViewById(R.id.tiet_RW)).setText("006");
        ((EditText) form.findViewById(R.id.tiet_alamat)).setText("Jl. Sawo 2A");
        // Finishing now asks for confirmation; after its positive button, the success dialog shows
        // and the server state holds the new street.
        ShopFlow.tap(form.findViewById(R.id.btn_selesai));
        press(DialogAction.POSITIVE);
        assertTrue(ShopFlow.dialogShows("Lokasi warung berhasil disimpan"));
        assertEquals("Jl. Sawo 2A", u.warungData.get("warungAlamat").getAsString());
        assertTrue(u.warungData.get("warungZipCode").getAsString().matches("\\d{5}"));
        // Dismissing the success dialog opens home again, which must then load its categories.
        press(DialogAction.POSITIVE);
        Activity again = AppDriver.next();
        assertTrue(AppDriver.waitFor(() -> ShopFlow.count(
                ShopFlow.stokMurah(again).getView().findViewById(R.id.rv_list_kategori)) > 0, 10000));
    }

    /** The legacy cart prices the local lines and makes the order; its checkout takes the address, a courier and the payment. */
    @Test
    public void legacyCartAndCheckout() throws Exception {
        Activity home = addressedHome("Cici", "081377700003");
        ShopFlow.fillCart(home, "Beras Premium 5 kg", 2, "Minyak Goreng", 3);
        // The legacy cart is launched directly with an intent, and it is ready once both product
        // lines are listed.
        Activity cart = AppDriver.launch(MentimunCartActivity.class, new Intent(home, MentimunCartActivity.class));
        assertTrue(AppDriver.waitFor(() -> ShopFlow.count(cart.findViewById(R.id.rv_list_barang_mentimun)) == 2, 10000));
        // 130.000 + 51.000 = 181.000 of goods.
        assertEquals(StringUtility.formatRupiah(2 * 65000 + 3 * 17000), ShopFlow.text(cart, R.id.tv_total));
        ShopFlow.pause();
        ShopFlow.tap(cart.findViewById(R.id.btn_bayar_keranjang));
        assertTrue(AppDriver.waitFor(AppDriver::started, 10000));
        PengirimanActivity checkout = (PengirimanActivity) AppDriver.next();
        JsonObject ord = ShopFlow.lastOrder();
        // ord is read only once, here; the later assertions on it rely on it tracking the server's
        // updates to this order.
        assertEquals(ord.get("orderId").getAsInt(), checkout.bayarMentimun.getOrderId());
        assertTrue(AppDriver.waitFor(() -> ShopFlow.text(checkout, R.id.tv_warung_address).contains("Jl. Kenari 7"), 10000));
        ShopFlow.pause();
        // Continuing before an address is chosen is refused with the not-chosen dialog.
        ShopFlow.tap(checkout.findViewById(R.id.btn_lanjut));
        assertTrue(ShopFlow.dialogShows(checkout.getString(R.string.text_error_delivery_address_not_chosen)));
        press(DialogAction.POSITIVE);
        // Tapping the warung address selects it; continuing then opens the shipping fragment with
        // one courier row.
        ShopFlow.tap(checkout.findViewById(R.id.ll_warung_address));
        ShopFlow.pause();
        ShopFlow.tap(checkout.findViewById(R.id.btn_lanjut));
        assertTrue(AppDriver.waitFor(() -> shipping(checkout) != null && ShopFlow.count(shipping(checkout).getView()
                .findViewById(R.id.list)) == 1, 10000));
        assertEquals("Jl. Kenari 7", ord.getAsJsonObject("deliveryAddress").get("address").getAsString());
        // 13 kg (beras 2 x 5 kg, minyak 3 x 1 kg) by JNE REG at 9000 a kg
        JasaPengirimanAdapter.JasaPengirimanHolder row = (JasaPengirimanAdapter.JasaPengirimanHolder)
                shipping(checkout).shippingAdapter.holders.get(0);
        // Choosing the first option of the first row adds 13 x 9.000 = 117.000 to the 181.000 of
        // goods, with no fee yet at this step.
        ShopFlow.tap(row.optionHolders.get(0).itemView);
        assertEquals(StringUtility.formatRupiah(181000 + 117000), ShopFlow.text(checkout, R.id.tv_total));
        ShopFlow.pause();
        ShopFlow.tap(checkout.findViewById(R.id.btn_lanjut));
        // the payment step: the order's summary with its payment options, paid in full by ATM transfer
        assertTrue(AppDriver.waitFor(() -> checkout.findViewById(R.id.ll_payment_lunas) != null
                && checkout.findViewById(R.id.ll_payment_lunas).isShown(), 10000));
        JsonObject sub = ord.getAsJsonArray("sellers").get(0).getAsJsonObject();
        assertEquals("JNE REG", sub.get("shippingMethod").getAsString());
        assertEquals(117000, sub.get("shippingCost").getAsLong());
        long total = 181000 + 117000 + 1000;   // goods, JNE REG and the platform fee
        assertEquals(total, ord.get("total").getAsLong());
        // The tv_total read here is the one inside ll_total.
        assertEquals(StringUtility.formatRupiah(total), ShopFlow.text(checkout.findViewById(R.id.ll_total), R.id.tv_total));
        ShopFlow.pause();
        // Full payment is opened first, and the voucher button used below belongs to it.
        ShopFlow.tap(checkout.findViewById(R.id.ll_payment_lunas));
        // with full payment open, HEMAT10 is applied (10%, at most 20.000) and the order paid at once
        ShopFlow.pause();
        ShopFlow.tap(checkout.findViewById(R.id.btn_kode_voucher));
        // The voucher code is typed into the input field of the dialog.
        md().getInputEditText().setText("HEMAT10");
        press(DialogAction.POSITIVE);
        // 10% of 299.000 is 29.900, which is over the cap, so the discount dialog shows 20.000.
        assertTrue(ShopFlow.dialogShows(PriceFormatter.formatWithRpPrefix(20000)));
        press(DialogAction.POSITIVE);
        ShopFlow.pause();
        // After the ATM transfer option is tapped, PaymentOptionsTest.yes runs before the success
        // screen is awaited.
        ShopFlow.tap(checkout.findViewById(R.id.ll_atm_lunas));
        PaymentOptionsTest.yes();
        assertTrue(AppDriver.waitFor(AppDriver::started, 10000));
        Activity success = AppDriver.next();
        assertEquals("FULL_PAYMENT", ord.get("paymentMethod").getAsString());
        assertEquals("ATMTransfer", ord.get("paymentChannel").getAsString());
        // 299.000 - 20.000 = 279.000, and the success screen shows the order's virtual account.
        assertEquals(total - 20000, ord.get("total").getAsLong());
        assertEquals(ord.get("virtualAccount").getAsString(), ShopFlow.text(success, R.id.tv_va_number));
        // Only the part of the formatted amount after its first three characters has to end the
        // ATM line; the line's text serves as the failure message.
        assertTrue(ShopFlow.text(success, R.id.tv_atm_amount),
                ShopFlow.text(success, R.id.tv_atm_amount).endsWith(PriceFormatter.formatWithRpPrefix(total - 20000).substring(3)));
    }

    /** The checkout turned (recreated) on its shipping step stays there and goes on to the payment. */
    @Test
    public void legacyCheckoutTurnedOnShipping() throws Exception {
        Activity home = addressedHome("Dedi", "081377700004");
        ShopFlow.fillCart(home, "Beras Premium 5 kg", 2, "Minyak Goreng", 3);
        Activity cart = AppDriver.launch(MentimunCartActivity.class, new Intent(home, MentimunCartActivity.class));
        assertTrue(AppDriver.waitFor(() -> ShopFlow.count(cart.findViewById(R.id.rv_list_barang_mentimun)) == 2, 10000));
        ShopFlow.pause();
        ShopFlow.tap(cart.findViewById(R.id.btn_bayar_keranjang));
        assertTrue(AppDriver.waitFor(AppDriver::started, 10000));
        PengirimanActivity first = (PengirimanActivity) AppDriver.next();
        assertTrue(AppDriver.waitFor(() -> ShopFlow.text(first, R.id.tv_warung_address).contains("Jl. Kenari 7"), 10000));
        ShopFlow.tap(first.findViewById(R.id.ll_warung_address));
        ShopFlow.pause();
        ShopFlow.tap(first.findViewById(R.id.btn_lanjut));
        // The shipping fragment must be showing before the activity is recreated.
        assertTrue(AppDriver.waitFor(() -> shipping(first) != null && shipping(first).isVisible(), 10000));
        // Robolectric's ActivityController is read from the shadow's private controller field, so
        // that get() returns the instance that replaces first after recreate.
        org.robolectric.android.controller.ActivityController<?> screen = org.robolectric.util.ReflectionHelpers
                .getField(org.robolectric.Shadows.shadowOf(first), "controller");
        first.recreate();
        AppDriver.idle();
        PengirimanActivity checkout = (PengirimanActivity) screen.get();
        // A different instance proves that the activity really was rebuilt.
        assertTrue(checkout != first);
        // The rebuilt screen must show the shipping step again, with its courier row reloaded.
        assertTrue(AppDriver.waitFor(() -> shipping(checkout) != null && shipping(checkout).isVisible() && ShopFlow.count(
                shipping(checkout).getView().findViewById(R.id.list)) == 1, 10000));
        // The continue button keeps its payment-step label, so the step state came back as well.
        assertEquals(checkout.getString(R.string.btn_lanjut_bayar), ShopFlow.text(checkout, R.id.btn_lanjut));
        JasaPengirimanAdapter.JasaPengirimanHolder row = (JasaPengirimanAdapter.JasaPengirimanHolder)
                shipping(checkout).shippingAdapter.holders.get(0);
        ShopFlow.tap(row.optionHolders.get(0).itemView);
        ShopFlow.pause();
        ShopFlow.tap(checkout.findViewById(R.id.btn_lanjut));
        assertTrue(AppDriver.waitFor(() -> checkout.findViewById(R.id.ll_payment_lunas) != null
                && checkout.findViewById(R.id.ll_payment_lunas).isShown(), 10000));
        // The order records the courier that was picked on the rebuilt screen.
        assertEquals("JNE REG", ShopFlow.lastOrder().getAsJsonArray("sellers").get(0).getAsJsonObject().get("shippingMethod").getAsString());
    }

    /**
     * Returns the shipping fragment by its simple-class-name tag, or null before it has been
     * added.
     */
    static JasaPengirimanFragment shipping(PengirimanActivity checkout) {
        return (JasaPengirimanFragment) checkout.getSupportFragmentManager()
                .findFragmentByTag(JasaPengirimanFragment.class.getSimpleName());
    }

    /** A new warung whose address is complete, signed in (home). */
    static Activity addressedHome(String name, String phone) throws Exception {
        String email = name.toLowerCase() + "@toko.id";
        AppDriver.newShop(name, phone, email, "rahasia");
        State.User u = AppDriver.server.state().userByLogin(email);
        // Each "key=value" pair is split first on commas and then on "=", so no value may contain
        // either character.
        for (String a : ("warungAlamat=Jl. Kenari 7,warungProvinsi=31,warungKota=3174,warungKecamatan=317401,"
                + "warungKelurahan=31740101,warungZipCode=12810,warungRt=001,warungRw=002").split(",")) {
            u.warungData.addProperty(a.split("=")[0], a.split("=")[1]);
        }
        Activity home = AppDriver.signIn(email, "rahasia");
        // The result of waiting for home's categories is not asserted here.
        AppDriver.waitFor(() -> ShopFlow.count(ShopFlow.stokMurah(home).getView().findViewById(R.id.rv_list_kategori)) > 0, 10000);
        return home;
    }

    /** The old detail screens of an order paid earlier by transfer: seller, total, code, items, address, costs. */
    @Test
    public void oldOrderDetailScreens() throws Exception {
        Activity home = addressedHome("Bayu", "081377700002");
        JsonObject ord = orderMadeEarlier();
        // 130.000 + 51.000 goods + 9.000 shipping + 1.000 fee = 191.000.
        long total = 2 * 65000 + 3 * 17000 + 9000 + 1000;
        assertEquals(total, ord.get("total").getAsLong());
        // Both detail screens take the order id as the ORDER_ID extra.
        Intent open = new Intent(home, MentimunRincianBelanjaActivity.class).putExtra("ORDER_ID", ord.get("orderId").getAsInt());
        Activity detail = AppDriver.launch(MentimunRincianBelanjaActivity.class, open);
        assertTrue(AppDriver.waitFor(() -> ShopFlow.text(detail, R.id.tv_nama_toko).length() > 0, 10000));
        assertEquals("Grosir Sumber Rejeki", ShopFlow.text(detail, R.id.tv_nama_toko));
        assertEquals(PriceFormatter.formatWithRpPrefix(total), ShopFlow.text(detail, R.id.tv_total_harga));
        // The payment code is shown in groups of four: the regex inserts a space after every four
        // characters except at the end, so 12 characters become three groups of 4.
        assertEquals(ord.get("virtualAccount").getAsString().replaceAll("(.{4})(?!$)", "$1 "),
                ShopFlow.text(detail, R.id.tv_kode_bayar));
        ShopFlow.tap(detail.findViewById(R.id.rl_rincian_alamat));
        Activity alamat = AppDriver.next();
        assertEquals("Jl. Kenari 7", ShopFlow.text(alamat, R.id.tv_alamat));
        assertEquals("12810", ShopFlow.text(alamat, R.id.tv_kodepos));
        ShopFlow.pause();
        ShopFlow.tap(detail.findViewById(R.id.rl_rincian_biaya));
        Activity biaya = AppDriver.next();
        assertEquals(PriceFormatter.formatWithRpPrefix(9000), ShopFlow.text(biaya, R.id.tv_biaya_pengiriman));
        assertEquals(PriceFormatter.formatWithRpPrefix(total), ShopFlow.text(biaya, R.id.tv_total_biaya));
        ShopFlow.pause();
        ShopFlow.tap(detail.findViewById(R.id.rl_rincian_barang));
        Activity barang = AppDriver.next();
        // The item list shows the two products, and every sub-screen shows the same total.
        assertEquals(2, ShopFlow.count(barang.findViewById(R.id.rv_rincian_barang)));
        assertEquals(PriceFormatter.formatWithRpPrefix(total), ShopFlow.text(barang, R.id.tv_total_belanja));

        // The third detail screen is opened for the same order and must show the order number, the
        // full address line and both items.
        Intent open3 = new Intent(home, MentimunRincianBelanja3Activity.class).putExtra("ORDER_ID", ord.get("orderId").getAsInt());
        Activity detail3 = AppDriver.launch(MentimunRincianBelanja3Activity.class, open3);
        assertTrue(AppDriver.waitFor(() -> ShopFlow.text(detail3, R.id.tv_no_pesanan).length() > 0, 10000));
        assertEquals(ord.get("orderNumber").getAsString(), ShopFlow.text(detail3, R.id.tv_no_pesanan));
        assertTrue(ShopFlow.text(detail3, R.id.tv_alamat).startsWith("Jl. Kenari 7, RT 001 / RW 002, Tebet Barat"));
        assertEquals(2, ShopFlow.count(detail3.findViewById(R.id.rv_rincian_belanja)));
    }

    /** An order made and paid by transfer earlier (beras 2, minyak 3, JNE REG), through the shop API. */
    static JsonObject orderMadeEarlier() throws Exception {
        // addOrder returns the new orderId, and lastOrder then gives the same order with its
        // per-seller part.
        long id = order("addOrder", "\"listOrderItems\":[{\"productId\":101,\"skuId\":1011,\"quantity\":2},"
                + "{\"productId\":102,\"skuId\":1021,\"quantity\":3}]").get("orderId").getAsLong();
        JsonObject ord = ShopFlow.lastOrder();
        // Shipping is set on the first seller's own order id, at the 9.000 posted here.
        order("updateShippingOrder", "\"shippingOrderLists\":[{\"orderId\":" + ord.getAsJsonArray("sellers").get(0)
                .getAsJsonObject().get("orderIdPerSeller") + ",\"shippingMethod\":\"JNE REG\",\"shippingPrice\":9000}]");
        // The order number is generated last, with full payment as the method.
        order("generateOrderNumber", "\"orderId\":" + id + ",\"paymentMethod\":\"FULL_PAYMENT\",\"paymentChannel\":2");
        return ord;
    }

    /**
     * Posts to warung/order/ plus call; fields must be JSON members without braces, and they are
     * joined after the token from the saved user data.
     */
    static JsonObject order(String call, String fields) throws Exception {
        return AppDriver.post("/rest-api/warung/order/" + call, new com.google.gson.JsonParser().parse("{\"token\":\""
                + PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.TOKEN_SL) + "\"," + fields + "}").getAsJsonObject());
    }

    /** The showing MaterialDialog, or null. */
    static MaterialDialog md() {
        android.app.Dialog d = ShadowDialog.getLatestDialog();
        // Returns null when the latest dialog is dismissed or is not a MaterialDialog.
        return d instanceof MaterialDialog && d.isShowing() ? (MaterialDialog) d : null;
    }

    /**
     * Taps an action button of the showing MaterialDialog; with none showing, md() is null and
     * this throws.
     */
    static void press(DialogAction action) {
        AppDriver.tap(md().getActionButton(action));
        AppDriver.idle();
    }

    /** Picks the item with the text in the showing list dialog. */
    static void choose(String item) {
        MaterialDialog d = md();
        AppDriver.idle();
        // Items are compared as strings; a missing item gives -1, so no holder is found and a
        // NullPointerException follows.
        int i = d.getItems().stream().map(CharSequence::toString).collect(java.util.stream.Collectors.toList()).indexOf(item);
        AppDriver.tap(d.getRecyclerView().findViewHolderForAdapterPosition(i).itemView);
        AppDriver.idle();
    }
}
