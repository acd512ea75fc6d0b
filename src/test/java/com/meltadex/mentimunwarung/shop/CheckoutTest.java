/*
 * Checks the newer cart-to-checkout flow: cart totals and order creation, the shipping step, and
 * the payment step with voucher and password. The static checkout and payment helpers build the
 * starting state for this class and for others. checkout fills the cart with beras 2 and minyak 3
 * from one seller (181.000) and waits for the checkout screen to load. payment then takes that
 * same screen on to its payment step. Each step is checked both on screen and in the server's last
 * order.
 */
package com.meltadex.mentimunwarung.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;

import com.meltadex.mentimunwarung.AppDriver;
import com.meltadex.mentimunwarung.ui.ui.activity.OrderSuccess2Activity;
import com.meltadex.mentimunwarung.ui.ui.activity.Pengiriman2Activity;
import com.meltadex.mentimunwarung.ui.ui.fragments.checkout.CheckoutPaymentFragment3;
import com.meltadex.mentimunwarung.warungmekaar.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import com.meltadex.mentimunwarung.AppRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** The cart, the order and the checkout through the real screens. */
@RunWith(AppRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CheckoutTest {

    /**
     * Starts the server once, before the class's tests run.
     */
    @BeforeClass
    public static void server() throws Exception {
        AppDriver.startServer();
    }

    /** The cart shows both sellers' lines and totals, a quantity change reprices, the order is created. */
    @Test
    public void cartAndOrder() throws Exception {
        Activity home = ShopFlow.home("Keranjang");
        // 2 x 65.000 + 2 x 15.000 = 160.000; the two products belong to different sellers, which
        // gives two rows.
        ShopFlow.fillCart(home, "Beras Premium 5 kg", 2, "Gula Pasir 1 kg", 2);
        Activity cart = ShopFlow.openCart(home);
        View rv = cart.findViewById(R.id.rv_list_barang_mentimun);
        assertEquals(2, ShopFlow.count(rv));
        assertEquals("Rp 160.000", ShopFlow.text(cart, R.id.tv_total));
        // row finds the seller's row by its name, and that row must hold the beras line.
        View beras = ShopFlow.row(rv, "Grosir Sumber Rejeki");
        assertTrue(ShopFlow.hasText(beras, "Beras Premium 5 kg"));
        // The click waits for both the stored quantity of 3 and the repriced total of 3 x 65.000 +
        // 30.000 = 225.000.
        ShopFlow.click(beras.findViewById(R.id.quantity_btn_plus),
                () -> ShopFlow.inCart(101).getQty() == 3 && ShopFlow.text(cart, R.id.tv_total).equals("Rp 225.000"));
        ShopFlow.tap(cart.findViewById(R.id.btn_bayar_keranjang));
        AppDriver.waitFor(AppDriver::started, 10000);
        Activity checkout = AppDriver.next();
        assertTrue(checkout instanceof Pengiriman2Activity);
        JsonObject order = ShopFlow.lastOrder();
        // The order carries the latest quantity and has one entry per seller.
        assertEquals(225000, order.get("subTotal").getAsLong());
        assertEquals(2, order.getAsJsonArray("sellers").size());
    }

    /** Home, two products of one seller in the cart, order created: the checkout screen. */
    static Activity checkout(String name) throws Exception {
        // Starts from a new home for the given name and hands it to the overload below.
        return checkout(ShopFlow.home(name));
    }

    static Activity checkout(Activity home) throws Exception {
        // Beras 2 and minyak 3 share one seller: 130.000 + 51.000 = 181.000 of goods.
        ShopFlow.fillCart(home, "Beras Premium 5 kg", 2, "Minyak Goreng", 3);
        Activity cart = ShopFlow.openCart(home);
        ShopFlow.tap(cart.findViewById(R.id.btn_bayar_keranjang));
        AppDriver.waitFor(AppDriver::started, 10000);
        Activity checkout = AppDriver.next();
        // Returns after waiting up to 10 s until the continue button is enabled and the seller
        // name has loaded; callers rely on both being ready.
        AppDriver.waitFor(() -> checkout.findViewById(R.id.btn_lanjut).isEnabled()
                && ShopFlow.text(checkout, R.id.tv_nama_vendor).length() > 0, 10000);
        return checkout;
    }

    /** The warung address and the seller's couriers show; a pick-up is free, the courier priced. */
    @Test
    public void addressAndShipping() throws Exception {
        Activity checkout = checkout("Kirim");
        assertTrue(ShopFlow.text(checkout, R.id.tv_user_name).startsWith("Kirim"));
        assertEquals("Grosir Sumber Rejeki", ShopFlow.text(checkout, R.id.tv_nama_vendor));
        assertEquals("Rp 10.000", ShopFlow.text(checkout, R.id.tv_ongkir));
        assertEquals("Rp 192.000", ShopFlow.text(checkout, R.id.tv_total));     // 181.000 + 10.000 + fee 1.000
        // Switching to pick-up at the shop sets shipping to zero; switching back to the seller's
        // own delivery restores it before continuing.
        ShopFlow.tap(checkout.findViewById(R.id.ll_rb_shipping_ambil_di_toko));
        assertEquals("Rp 0", ShopFlow.text(checkout, R.id.tv_ongkir));
        ShopFlow.tap(checkout.findViewById(R.id.ll_rb_shipping_dealer_shipping));
        ShopFlow.pause();
        // Continuing is complete once the payment fragment has been added under its simple class
        // name as the tag.
        ShopFlow.click(checkout.findViewById(R.id.btn_lanjut), () -> ((FragmentActivity) checkout).getSupportFragmentManager()
                .findFragmentByTag(CheckoutPaymentFragment3.class.getSimpleName()) != null);
        JsonObject order = ShopFlow.lastOrder();
        // The order keeps the delivery price chosen last: 10.000 for shipping and 192.000 in
        // total.
        assertEquals(10000, order.get("shippingCostTotal").getAsLong());
        assertEquals(192000, order.get("total").getAsLong());
        AppDriver.shot(checkout);
    }

    /** The checkout's payment step, its order summary loaded. */
    static Activity payment(String name) throws Exception {
        return payment(ShopFlow.home(name));
    }

    static Activity payment(Activity home) throws Exception {
        Activity checkout = checkout(home);
        ShopFlow.pause();
        // The payment step has loaded when the item count reads "5 Barang", the 2 + 3 items added
        // by checkout.
        ShopFlow.click(checkout.findViewById(R.id.btn_lanjut),
                () -> ShopFlow.text(checkout, R.id.tv_jumlah_barang).equals("5 Barang"));
        // Returns the same checkout activity, now showing its payment step.
        return checkout;
    }

    /**
     * COD is chosen, a wrong voucher refused and HEMAT10 applied, the password confirms the
     * order and the success screen shows its number and total.
     */
    @Test
    public void codVoucherPasswordSuccess() throws Exception {
        Activity pay = payment("Bayar");
        // COD is the method already selected when the payment step opens.
        assertTrue(((RadioButton) pay.findViewById(R.id.rb_metode_cod)).isChecked());
        assertEquals("Rp 192.000", ShopFlow.text(pay, R.id.tv_total));
        EditText code = pay.findViewById(R.id.et_kode_voucher);
        // An unknown code shows a not-found dialog, which is dismissed before the next try.
        code.setText("SALAH");
        ShopFlow.tap(pay.findViewById(R.id.tv_kode_voucher));
        assertTrue(ShopFlow.dialogShows("Kode voucher tidak ditemukan"));
        ShadowDialog.getLatestDialog().dismiss();
        code.setText("HEMAT10");
        // A valid code changes the voucher button's text to VALID.
        ShopFlow.click(pay.findViewById(R.id.tv_kode_voucher), () -> ShopFlow.text(pay, R.id.tv_kode_voucher).equals("VALID"));
        assertEquals("Rp 172.800", ShopFlow.text(pay, R.id.tv_total));        // 10% of 192.000 off
        ShopFlow.pause();
        // Continuing without ticking the statement shows only a dialog.
        ShopFlow.tap(pay.findViewById(R.id.btn_lanjut));
        assertTrue(ShopFlow.dialogShows("mencentang"));           // the statement must be ticked
        ShopFlow.tap(pay.findViewById(R.id.cb_pesan));
        ShopFlow.pause();
        ShopFlow.tap(pay.findViewById(R.id.btn_lanjut));
        // The confirmation's positive button opens the password dialog, which then becomes the
        // latest dialog.
        AppDriver.tap(((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE));
        Dialog password = ShadowDialog.getLatestDialog();
        AppDriver.tap(password.findViewById(R.id.view_password));   // the eye shows the password as text
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD,
                ((EditText) password.findViewById(R.id.et_konfirmasi_kata_sandi)).getInputType());
        ((EditText) password.findViewById(R.id.et_konfirmasi_kata_sandi)).setText("keliru");
        // A wrong password shows the wrong-password notice and keeps the dialog open for another
        // try.
        ShopFlow.click(password.findViewById(R.id.btn_konfirmasi),
                () -> password.findViewById(R.id.notifikasi_kata_sandi_salah).getVisibility() == View.VISIBLE);
        ((EditText) password.findViewById(R.id.et_konfirmasi_kata_sandi)).setText("rahasia");
        // The account's password places the order and starts the success screen.
        ShopFlow.click(password.findViewById(R.id.btn_konfirmasi), AppDriver::started);
        Activity success = AppDriver.next();
        assertTrue(success instanceof OrderSuccess2Activity);
        JsonObject order = ShopFlow.lastOrder();
        // The order keeps the coupon and the discounted total, and the success screen shows the
        // order's number and total.
        assertEquals("HEMAT10", order.get("coupon").getAsString());
        assertEquals(172800, order.get("total").getAsLong());
        assertTrue(ShopFlow.text(success, R.id.tv_order_number).contains(order.get("orderNumber").getAsString()));
        assertTrue(ShopFlow.hasText(success.getWindow().getDecorView(), "Rp 172.800"));
        AppDriver.shot(success);
    }
}
