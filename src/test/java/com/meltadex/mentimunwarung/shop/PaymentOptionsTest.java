/*
 * Covers the cart's bundle bonus dialogs, the payment methods offered to a community warung, bayar
 * tempo pricing on a pending order and through the older picker screen, and checkout address
 * entry. Tests drive the real screens through ShopFlow and AppDriver, then read the resulting
 * order back with ShopFlow.lastOrder() to check what was sent. Some screens are launched directly
 * by intent, with hand-built extras, after ShopFlow.home has signed a warung in. Three helpers are
 * shared: unpaidOrder leaves an order created but unpaid, yes confirms the latest MaterialDialog,
 * and pick chooses an item from a field's list dialog.
 */
package com.meltadex.mentimunwarung.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import com.meltadex.mentimunwarung.AppDriver;
import com.meltadex.mentimunwarung.data.api.request.GenerateOrderNumberRequest;
import com.meltadex.mentimunwarung.data.model.BayarMentimun;
import com.meltadex.mentimunwarung.data.api.beans.WarungAddress;
import com.meltadex.mentimunwarung.data.prefs.PrefHelper;
import com.meltadex.mentimunwarung.data.prefs.PrefKey;
import com.meltadex.mentimunwarung.ui.ui.activity.AddAddressCheckoutActivity;
import com.meltadex.mentimunwarung.ui.ui.activity.BayarTempoActivity;
import com.meltadex.mentimunwarung.ui.ui.activity.GantiAlamatActivity;
import com.meltadex.mentimunwarung.ui.ui.fragments.bonus.QuantityAllDialogFragment;
import com.meltadex.mentimunwarung.ui.ui.fragments.bonus.QuantityEachDialogFragment;
import com.meltadex.mentimunwarung.utils.Constants;
import com.meltadex.mentimunwarung.utils.PaymentChannelEnum;
import com.meltadex.mentimunwarung.utils.PaymentMethodEnum;
import com.meltadex.mentimunwarung.utils.PriceFormatter;
import com.meltadex.mentimunwarung.warungmekaar.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import com.meltadex.mentimunwarung.AppRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** The bundle bonus, the other payment options, the old bayar-tempo picker and the address entry. */
@RunWith(AppRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PaymentOptionsTest {

    @BeforeClass
    public static void server() throws Exception {
        // Runs once before any test. Every test then signs in its own warung by name.
        AppDriver.startServer();
    }

    /** Four Gula Pasir bring the seller's bundle; more bonus than offered is refused, the choice goes into the order. */
    @Test
    public void bundleBonus() throws Exception {
        Activity home = ShopFlow.home("Bonus");
        ShopFlow.fillCart(home, "Gula Pasir 1 kg", 4);
        Activity cart = ShopFlow.openCart(home);
        // Finds the cart row by the offer's text, and its ll_cart view opens the bonus dialog. The
        // offer text and the notice both say 2 bonus items.
        View offer = ShopFlow.row(cart.findViewById(R.id.rv_list_barang_mentimun), "Beli 4 Gula Pasir bonus 2 barang")
                .findViewById(R.id.ll_cart);
        assertEquals("Bonus sebanyak 2 barang\n", ShopFlow.text(offer, R.id.tv_nama_qty_bonus));
        ShopFlow.tap(offer);
        // Finds the open QuantityAllDialogFragment among the cart's support fragments by its type.
        // get() throws if the dialog was not added.
        QuantityAllDialogFragment pick = (QuantityAllDialogFragment) ((FragmentActivity) cart).getSupportFragmentManager()
                .getFragments().stream().filter(f -> f instanceof QuantityAllDialogFragment).findFirst().get();
        View list = pick.getView().findViewById(R.id.rv_list_barang_mentimun);
        View gula = ShopFlow.row(list, "Gula Pasir 1 kg"), keripik = ShopFlow.row(list, "Keripik Singkong");
        // Two Keripik and one Gula make 3 bonus items, one more than offered, so Selesai must show
        // the notice and keep the dialog open.
        ShopFlow.tap(keripik.findViewById(R.id.quantity_btn_plus));
        ShopFlow.tap(keripik.findViewById(R.id.quantity_btn_plus));
        ShopFlow.tap(gula.findViewById(R.id.quantity_btn_plus));
        ShopFlow.pause();
        ShopFlow.tap(pick.getView().findViewById(R.id.ll_selesai_btn));
        assertEquals(View.VISIBLE, pick.getView().findViewById(R.id.tv_notice_bonus).getVisibility());   // 3 > 2
        // One Gula taken back leaves 2 Keripik, exactly the offer, so Selesai closes the dialog
        // and the cart row shows the choice.
        ShopFlow.tap(gula.findViewById(R.id.quantity_btn_minus));
        ShopFlow.pause();
        ShopFlow.tap(pick.getView().findViewById(R.id.ll_selesai_btn));
        assertTrue(!pick.isAdded());
        View chosen = ShopFlow.row(cart.findViewById(R.id.rv_list_barang_mentimun), "Beli 4 Gula Pasir bonus 2 barang");
        assertTrue(chosen.findViewById(R.id.ll_ganti).isShown());
        assertEquals("2 Keripik Singkong\n", ShopFlow.text(chosen, R.id.tv_nama_qty_bonus_ganti));
        ShopFlow.pause();
        ShopFlow.tap(cart.findViewById(R.id.btn_bayar_keranjang));
        AppDriver.waitFor(AppDriver::started, 10000);
        AppDriver.next();
        // Reads the first bundle of the order sent at checkout. The expected quantities 0 and 2
        // match the final picks of no Gula and two Keripik.
        JsonArray details = ShopFlow.lastOrder().getAsJsonArray("bundles").get(0).getAsJsonObject()
                .getAsJsonArray("discountBundleDetail");
        assertEquals(0, details.get(0).getAsJsonObject().get("quantity").getAsInt());
        assertEquals(2, details.get(1).getAsJsonObject().get("quantity").getAsInt());
    }

    /** Six Minyak Goreng bring a bundle of a bonus per item; only the items left ticked are shown and ordered. */
    @Test
    public void bundleBonusEach() throws Exception {
        Activity home = ShopFlow.home("Pilih");
        ShopFlow.fillCart(home, "Minyak Goreng", 6);
        Activity cart = ShopFlow.openCart(home);
        ShopFlow.tap(ShopFlow.row(cart.findViewById(R.id.rv_list_barang_mentimun), "Beli 6 Minyak Goreng pilih bonus")
                .findViewById(R.id.ll_cart));
        QuantityEachDialogFragment pick = (QuantityEachDialogFragment) ((FragmentActivity) cart).getSupportFragmentManager()
                .getFragments().stream().filter(f -> f instanceof QuantityEachDialogFragment).findFirst().get();
        View list = pick.getView().findViewById(R.id.rv_list_barang_mentimun);
        View kopi = ShopFlow.row(list, "Kopi Sachet (renceng)"), minyak = ShopFlow.row(list, "Minyak Goreng");
        // The Kopi row shows 2 before any choice is made.
        assertEquals("2", ShopFlow.text(kopi, R.id.txtQty));
        // Kopi is ticked once and Minyak twice, so only Kopi stays chosen. The cart row and the
        // order's choosen flags (true, then false) must agree with that.
        ShopFlow.tap(kopi.findViewById(R.id.cb_pilih_bonus));
        ShopFlow.tap(minyak.findViewById(R.id.cb_pilih_bonus));
        ShopFlow.tap(minyak.findViewById(R.id.cb_pilih_bonus));   // ticked off again
        ShopFlow.pause();
        ShopFlow.tap(pick.getView().findViewById(R.id.ll_selesai_btn));
        assertTrue(!pick.isAdded());
        View chosen = ShopFlow.row(cart.findViewById(R.id.rv_list_barang_mentimun), "Beli 6 Minyak Goreng pilih bonus");
        assertEquals("2 Kopi Sachet (renceng)\n", ShopFlow.text(chosen, R.id.tv_nama_qty_bonus_ganti));
        ShopFlow.pause();
        ShopFlow.tap(cart.findViewById(R.id.btn_bayar_keranjang));
        AppDriver.waitFor(AppDriver::started, 10000);
        AppDriver.next();
        JsonArray details = ShopFlow.lastOrder().getAsJsonArray("bundles").get(0).getAsJsonObject()
                .getAsJsonArray("discountBundleDetail");
        assertTrue(details.get(0).getAsJsonObject().get("choosen").getAsBoolean());
        assertTrue(!details.get(1).getAsJsonObject().get("choosen").getAsBoolean());
    }

    /**
     * The payment step shows tempo, ATM transfer and MentimunPay to no community (the code hides them);
     * a BNI-community warung gets COD and ATM BNI transfer, whose order waits for payment to its virtual account.
     */
    @Test
    public void transferForBniCommunity() throws Exception {
        // Signs in a warung of the BNI community and opens its payment step.
        Activity pay = CheckoutTest.payment(ShopFlow.home("Transfer", "BNI"));
        assertTrue(pay.findViewById(R.id.rb_atm_bni).isShown());
        // Tempo and MentimunPay must stay hidden for this warung, while ATM BNI is shown.
        assertTrue(!pay.findViewById(R.id.rb_metode_tempo).isShown() && !pay.findViewById(R.id.rb_mentimun_pay).isShown());
        ShopFlow.tap(pay.findViewById(R.id.rb_atm_bni));
        assertTrue(pay.findViewById(R.id.ll_info_metode_atm_bni).isShown());
        ShopFlow.tap(pay.findViewById(R.id.cb_pesan));
        ShopFlow.pause();
        ShopFlow.tap(pay.findViewById(R.id.btn_lanjut));
        // The order is confirmed, then the password dialog is confirmed, which starts the success
        // screen.
        yes();
        Dialog password = ShadowDialog.getLatestDialog();
        ((EditText) password.findViewById(R.id.et_konfirmasi_kata_sandi)).setText("rahasia");
        ShopFlow.click(password.findViewById(R.id.btn_konfirmasi), AppDriver::started);
        Activity success = AppDriver.next();
        JsonObject order = ShopFlow.lastOrder();
        // A transfer order goes out as FULL_PAYMENT over ATMTransfer and waits for payment. The
        // success screen shows the order's virtual account and an amount ending in the 192.000
        // total.
        assertEquals("FULL_PAYMENT", order.get("paymentMethod").getAsString());
        assertEquals("ATMTransfer", order.get("paymentChannel").getAsString());
        assertEquals("Menunggu Pembayaran", order.get("status").getAsString());
        assertEquals(order.get("virtualAccount").getAsString(), ShopFlow.text(success, R.id.tv_va_number));
        assertTrue(ShopFlow.text(success, R.id.tv_atm_amount).endsWith("192.000"));
        AppDriver.shot(success);
    }

    /** An order left unpaid opens its payment with the summary's options; bayar tempo is priced by its term and ordered. */
    @Test
    public void bayarTempoOnPendingOrder() throws Exception {
        Activity home = unpaidOrder("Cicil");
        // The fee is 2% of the order total, rounded. For a 182.000 total that gives 3.640.
        double total = ShopFlow.lastOrder().get("total").getAsDouble(), fee = Math.round(total * 2 / 100);   // 14 days at 2%
        View row = ShopFlow.row(OrdersTest.ordersOf(home).findViewById(R.id.rv_history_mentimun), "Lanjutkan Pesanan");
        ShopFlow.click(row.findViewById(R.id.btn_rincian), AppDriver::started);
        Activity pay = AppDriver.next();
        // Waits for the bayar tempo option, then asserts that the tunai and COD options show
        // beside it.
        AppDriver.waitFor(() -> pay.findViewById(R.id.rl_option_warung_bayar_tempo).isShown(), 10000);
        assertTrue(pay.findViewById(R.id.rl_option_warung_tunai).isShown() && pay.findViewById(R.id.rl_option_warung_cod).isShown());
        ShopFlow.pause();
        // Opening tempo is retried until exactly two terms are listed.
        ShopFlow.click(pay.findViewById(R.id.ll_payment_tempo), () -> ShopFlow.count(pay.findViewById(R.id.rv_tempo)) == 2);
        // Picking "14 hari" waits until the fee text matches the computed fee. The shown total
        // must be the total plus the fee, for example 182.000 + 3.640 = 185.640.
        ShopFlow.click(ShopFlow.row(pay.findViewById(R.id.rv_tempo), "14 hari").findViewById(R.id.ll_tempo),
                () -> ShopFlow.text(pay, R.id.tv_biaya_bayar_tempo).equals(PriceFormatter.formatWithRpPrefix(fee)));
        assertEquals(PriceFormatter.formatWithRpPrefix(total + fee), ShopFlow.text(pay, R.id.tv_total));
        ShopFlow.pause();
        // Pays the tempo by ATM and confirms. The order must carry the 14-day term and the
        // ATMTransfer channel.
        ShopFlow.tap(pay.findViewById(R.id.ll_atm_tempo));
        yes();
        AppDriver.waitFor(AppDriver::started, 10000);
        JsonObject order = ShopFlow.lastOrder();
        assertEquals(14, order.get("topDanaTalangan").getAsInt());
        assertEquals("ATMTransfer", order.get("paymentChannel").getAsString());
    }

    /** Started by its intent: the old picker prices the chosen term, the order gets its number, MentimunPay is offered. */
    @Test
    public void oldBayarTempoPicker() throws Exception {
        Activity home = unpaidOrder("Tempo");
        int orderId = ShopFlow.lastOrder().get("orderId").getAsInt();
        double total = ShopFlow.lastOrder().get("total").getAsDouble();          // 181.000 + fee 1.000
        JsonObject ask = new JsonObject();
        // Takes the signed-in token from the saved user data. With the order id, it asks the
        // server for the terms and rates that go into the picker.
        ask.addProperty("token", PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.TOKEN_SL));
        ask.addProperty("orderId", orderId);
        // the terms the old checkout had asked for, and its order request
        JsonObject rates = AppDriver.post("/rest-api/warung/order/listEffRateAndTopDanaTalangan", ask);
        BayarMentimun bayar = new BayarMentimun();
        bayar.setOrderId(orderId);
        bayar.setTotalBayar(total);
        // The request is parsed by Gson from the same token-and-orderId JSON, then given bayar
        // tempo as its method and MicroPayment as its channel.
        GenerateOrderNumberRequest req = new Gson().fromJson(ask, GenerateOrderNumberRequest.class);
        req.setPaymentMethod(PaymentMethodEnum.BAYAR_TEMPO);
        req.setPaymentChannel(PaymentChannelEnum.MicroPayment.getValue());
        // All the picker's inputs travel as intent extras, with objects sent as JSON strings and
        // the tempo type from Constants.
        Activity picker = AppDriver.launch(BayarTempoActivity.class, new Intent(home, BayarTempoActivity.class)
                .putExtra("BAYAR_MENTIMUN", new Gson().toJson(bayar)).putExtra("TOTAL_BELANJA", total)
                .putExtra("REQ_GENERATE_ORDER_NUMBER", new Gson().toJson(req)).putExtra("EFF_RATE_DANA_TALANGAN", rates.toString())
                .putExtra("TYPE_BAYAR_TEMPO", Constants.danaTalanganWithRateFineKey));
        // Finishing before any term is chosen is refused with the "Pilih lama tempo" toast.
        ShopFlow.tap(picker.findViewById(R.id.btn_finish));
        assertEquals("Pilih lama tempo", ShopFlow.toast());
        // The fee is 3,5% of the total, rounded. For a 182.000 total that gives 6.370, and the
        // shown total becomes 188.370.
        double fee = Math.round(total * 3.5 / 100);                                     // 30 days at 3,5%
        ShopFlow.click(ShopFlow.row(picker.findViewById(R.id.rv_tempo), "30 Hari").findViewById(R.id.ll_tempo),
                () -> ShopFlow.text(picker, R.id.tv_biaya_bayar_tempo).equals(PriceFormatter.formatWithRpPrefix(fee)));
        assertEquals(PriceFormatter.formatWithRpPrefix(total + fee), ShopFlow.text(picker, R.id.tv_total));
        ShopFlow.pause();
        ShopFlow.click(picker.findViewById(R.id.btn_finish), AppDriver::started);
        Activity success = AppDriver.next();
        JsonObject order = ShopFlow.lastOrder();
        assertEquals(30, order.get("topDanaTalangan").getAsInt());
        assertTrue(ShopFlow.text(success, R.id.tv_order_number).contains(order.get("orderNumber").getAsString()));
        // substring(3) drops "Rp ", so the MentimunPay amount only has to end with the priced
        // total.
        assertTrue(ShopFlow.text(success, R.id.tv_mpay_amount).endsWith(PriceFormatter.formatWithRpPrefix(total + fee).substring(3)));
        ShopFlow.click(success.findViewById(R.id.b_open_mpay), AppDriver::started);
        Activity mpay = AppDriver.next();
        // Converts the next screen's serializable inquiryData to a JSON tree. Its trxId must be
        // the order id written as a string.
        assertEquals("" + orderId, new Gson().toJsonTree(mpay.getIntent().getSerializableExtra("inquiryData"))
                .getAsJsonObject().get("trxId").getAsString());
        assertTrue(AppDriver.waitFor(() -> mpay.findViewById(R.id.viewInstallMpay).getVisibility() == View.VISIBLE, 10000));
    }

    /** Started by its intent: province, city, district, sub-district and postal code picked in turn; the saved address carries them. */
    @Test
    public void checkoutAddressEntry() throws Exception {
        ShopFlow.home("Alamat");
        Activity form = AppDriver.launch(AddAddressCheckoutActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AddAddressCheckoutActivity.class));
        // Each field's dialog is used in order, from province down to postal code.
        pick(form, R.id.tiet_provinsi, "Jawa Barat");
        pick(form, R.id.tiet_kota_kabupaten, "Kota Bandung");
        pick(form, R.id.tiet_kecamatan, "Sukajadi");
        pick(form, R.id.tiet_kelurahan, "Sukabungah");
        pick(form, R.id.tiet_kode_pos, "40162");
        // The two arrays pair up by index. The phone "081234567" has 9 digits, enough for the
        // minimum that checkoutAddressRules checks.
        int[] ids = {R.id.tiet_name, R.id.tiet_handphone, R.id.tiet_rt, R.id.tiet_rw, R.id.tiet_alamat, R.id.tiet_patokan};
        String[] values = {"Siti", "081234567", "001", "002", "Jl. Sukajadi 5", "Dekat masjid"};
        for (int i = 0; i < ids.length; i++) {
            ((EditText) form.findViewById(ids[i])).setText(values[i]);
        }
        ShopFlow.pause();
        ShopFlow.tap(form.findViewById(R.id.ll_gunakan_btn));
        yes();
        // A successful save finishes the form with result code 2 and the address as JSON in
        // ADDRESS_CHECKOUT_DATA.
        assertEquals(2, Shadows.shadowOf(form).getResultCode());
        WarungAddress saved = new Gson().fromJson(Shadows.shadowOf(form).getResultIntent()
                .getStringExtra("ADDRESS_CHECKOUT_DATA"), WarungAddress.class);
        // Joins the stored fields with "|" and compares them as one string, so a failure shows
        // every field at once.
        assertEquals("32|3273|327302|32730202|40162|Sukabungah", saved.getState() + "|" + saved.getCity() + "|"
                + saved.getDistrict() + "|" + saved.getSubDistrict() + "|" + saved.getPostalCode() + "|" + saved.getSubDistrictName());
        // A newly launched change-address screen must start with all its address fields empty.
        Activity empty = AppDriver.launch(GantiAlamatActivity.class, new Intent(form, GantiAlamatActivity.class));
        for (int id : new int[]{R.id.tiet_alamat, R.id.tiet_RT, R.id.tiet_RW, R.id.tiet_kelurahan, R.id.tiet_kecamatan,
                R.id.tiet_kota_kabupaten, R.id.tiet_provinsi, R.id.tiet_kode_pos}) {
            assertEquals("", ShopFlow.text(empty, id));
        }
    }

    /** A warung whose order (beras 2 + minyak 3, no courier yet) was created and left unpaid; returns home. */
    static Activity unpaidOrder(String name) throws Exception {
        Activity home = ShopFlow.home(name);
        ShopFlow.fillCart(home, "Beras Premium 5 kg", 2, "Minyak Goreng", 3);
        ShopFlow.tap(ShopFlow.openCart(home).findViewById(R.id.btn_bayar_keranjang));
        AppDriver.waitFor(AppDriver::started, 10000);
        // The payment screen is closed as soon as it opens, which leaves the order created but
        // unpaid.
        AppDriver.next().finish();
        return home;
    }

    /** "Ya" on the confirmation dialog. */
    static void yes() {
        // Casts the latest dialog to MaterialDialog, so this throws if some other dialog was shown
        // last.
        AppDriver.tap(((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE));
    }

    /** Opens a field's choice dialog (its list arrives from the stand-in or the app's data) and picks the item. */
    static void pick(Activity form, int field, String item) throws Exception {
        ShopFlow.pause();
        ShopFlow.tap(form.findViewById(field));
        // The tap opens the field's choice dialog, which must list the item before it is picked.
        assertTrue(ShopFlow.dialogShows(item));
        MaterialDialog d = (MaterialDialog) ShadowDialog.getLatestDialog();
        android.support.v7.widget.RecyclerView rv = d.getRecyclerView();
        // Measures and lays out the dialog's list, 1080 wide and up to 20000 tall, so that view
        // holders exist for the item's position. An unlaid-out RecyclerView returns no holder.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, rv.getMeasuredWidth(), rv.getMeasuredHeight());
        // Uses the item's index in the dialog's items as its adapter position. The field must then
        // show the picked text.
        AppDriver.tap(rv.findViewHolderForAdapterPosition(d.getItems().indexOf(item)).itemView);
        AppDriver.idle();
        assertEquals(item, ShopFlow.text(form, field));
    }
}
