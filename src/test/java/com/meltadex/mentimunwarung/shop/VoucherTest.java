/*
 * Drives the checkout screen under Robolectric against a server started once for the class,
 * beginning each test from the payment screen that CheckoutTest.payment opens for the given name.
 * One test opens the voucher list and reads a voucher's terms, then hands the list's result back
 * to the payment screen by hand so the code and the reduced total appear. The other fails the
 * password confirmation three times, goes through the OTP and new-password screens, then confirms
 * the order and follows the success screen's button twice: first to the payment app's store page,
 * then, once that package is registered as installed, to an intent carrying the order. Each click
 * that opens a screen waits on AppDriver.started before AppDriver.next takes the new activity, so
 * that order of click, wait and next must be kept.
 */
package com.meltadex.mentimunwarung.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import com.meltadex.mentimunwarung.AppDriver;
import com.meltadex.mentimunwarung.ui.ui.activity.OTPActivity;
import com.meltadex.mentimunwarung.ui.ui.activity.OrderSuccess2Activity;
import com.meltadex.mentimunwarung.ui.ui.fragments.voucher.SyaratKetentuanFragment;
import com.meltadex.mentimunwarung.warungmekaar.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import com.meltadex.mentimunwarung.AppRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** A voucher picked from the list, a password reset via OTP at checkout, the hand-over to MentimunPay. */
@RunWith(AppRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class VoucherTest {

    /**
     * Runs once before both tests, which read state from the same server, such as the last OTP it
     * sent.
     */
    @BeforeClass
    public static void server() throws Exception {
        AppDriver.startServer();
    }

    /** The order's voucher list, a voucher's terms page, its code applied to the total. */
    @Test
    public void voucherFromList() throws Exception {
        Activity pay = CheckoutTest.payment("Kupon");
        // The click waits on AppDriver.started, so the next line has a started activity to take.
        ShopFlow.click(pay.findViewById(R.id.tv_cek_voucher), AppDriver::started);
        Activity list = AppDriver.next();
        View rv = list.findViewById(R.id.rv_list_voucher);
        // The rows arrive asynchronously; asserting waitFor's result makes a timeout fail here
        // instead of at a later row lookup.
        assertTrue(AppDriver.waitFor(() -> ShopFlow.count(rv) == 2, 10000));       // HABIS has no quota left
        assertTrue(ShopFlow.hasText(ShopFlow.row(rv, "Potongan Harga 10 %"), "Minimum Pembelian Rp 100.000"));
        ShopFlow.tap(ShopFlow.row(rv, "Potongan Harga Rp 5.000").findViewById(R.id.btn_syarat_ketentuan));
        // The terms page is a fragment added to the list activity under its class's simple name;
        // getView gives its root for the lookups below.
        View terms = ((FragmentActivity) list).getSupportFragmentManager()
                .findFragmentByTag(SyaratKetentuanFragment.class.getSimpleName()).getView();
        assertEquals("Syarat dan Ketentuan", ShopFlow.text(list, R.id.toolbar_title));
        assertEquals("POTONG5RB", ShopFlow.text(terms, R.id.tv_kode_kupon));
        assertEquals("Potongan Rp5.000", ShopFlow.text(terms, R.id.tv_deskripsi));
        AppDriver.shot(list);
        // The terms page has a button with the same id as the row's; tapping it ends the list
        // activity, as the next assertion checks.
        ShopFlow.tap(terms.findViewById(R.id.btn_syarat_ketentuan));
        assertTrue(list.isFinishing());
        // Robolectric does not pass results between activities on its own, so the list's result
        // code and intent are delivered to the payment screen by hand; without this the code never
        // reaches it.
        shadowOf(pay).receiveResult(list.getIntent(), shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        // The status text changes only after the code is checked, so it is awaited before the
        // field and total are read.
        assertTrue(AppDriver.waitFor(() -> ShopFlow.text(pay, R.id.tv_kode_voucher).equals("VALID"), 10000));
        assertEquals("POTONG5RB", ShopFlow.text(pay, R.id.et_kode_voucher));
        assertEquals("Rp 187.000", ShopFlow.text(pay, R.id.tv_total));          // 192.000 - 5.000
    }

    /**
     * Three wrong passwords lead to the reset by OTP; the new password confirms the order,
     * whose success screen hands over to MentimunPay, or to its store page while it is not installed.
     */
    @Test
    public void resetPasswordThenMentimunPay() throws Exception {
        Activity pay = CheckoutTest.payment("Lupa");
        ShopFlow.tap(pay.findViewById(R.id.cb_pesan));
        // Each pass opens a fresh password dialog; on passes 0 and 1 the wrong entry keeps it open
        // with the wrong-password notice, on pass 2 it closes and the SMS prompt follows.
        for (int i = 0; i < 3; i++) {
            Dialog password = confirm(pay);
            boolean last = i == 2;
            ((EditText) password.findViewById(R.id.et_konfirmasi_kata_sandi)).setText("keliru");
            ShopFlow.click(password.findViewById(R.id.btn_konfirmasi), () -> last ? !password.isShowing()
                    : password.findViewById(R.id.notifikasi_kata_sandi_salah).getVisibility() == View.VISIBLE);
        }
        assertTrue(ShopFlow.dialogShows("Kirim"));
        ShopFlow.click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_kirim_sms), AppDriver::started);
        OTPActivity otp = (OTPActivity) AppDriver.next();
        assertTrue(AppDriver.waitFor(() -> otp.findViewById(R.id.ll_waiting_otp).getVisibility() == View.VISIBLE, 10000));
        // The code is read back from the server for this screen's username and typed one digit per
        // box.
        typePin(otp.findViewById(R.id.pin_otp), AppDriver.server.lastOtp(otp.username));
        // No button is tapped after the last digit; the screen opened next is the password change,
        // which AppDriver.next takes.
        AppDriver.waitFor(AppDriver::started, 10000);
        Activity change = AppDriver.next();
        ((EditText) change.findViewById(R.id.et_new_pass)).setText("baru123");
        ((EditText) change.findViewById(R.id.et_confirmation_password)).setText("baru123");
        ShopFlow.tap(change.findViewById(R.id.b_reset_password));
        assertTrue(ShopFlow.dialogShows("berhasil"));
        // Confirming the success dialog finishes the change screen, leaving the payment screen for
        // the retry.
        AppDriver.tap(((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE));
        assertTrue(change.isFinishing());
        // With the new password accepted, this click waits for the success screen instead of the
        // notice.
        Dialog password = confirm(pay);
        ((EditText) password.findViewById(R.id.et_konfirmasi_kata_sandi)).setText("baru123");
        ShopFlow.click(password.findViewById(R.id.btn_konfirmasi), AppDriver::started);
        Activity success = AppDriver.next();
        assertTrue(success instanceof OrderSuccess2Activity);
        // Kept so the inquiry data sent on hand-over can be matched against this id.
        String orderId = ShopFlow.lastOrder().get("orderId").getAsString();
        ShopFlow.click(success.findViewById(R.id.b_open_mpay), AppDriver::started);
        Activity mpay = AppDriver.next();
        // The payment app is not installed yet, so the opened screen shows its install view.
        assertTrue(AppDriver.waitFor(() -> mpay.findViewById(R.id.viewInstallMpay).getVisibility() == View.VISIBLE, 10000));
        ShopFlow.tap(mpay.findViewById(R.id.btnInstallMpay));
        // getNextStartedActivity removes the store intent from the queue, so the later peek sees
        // only what follows it.
        Intent store = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("market://details?id=com.indivara.mentimunpay", store.getDataString());
        // Registering this PackageInfo with the shadow package manager makes the package count as
        // installed for the rest of the test.
        PackageInfo app = new PackageInfo();
        app.packageName = "com.indivara.mentimunpay";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(app);
        ShopFlow.pause();
        ShopFlow.click(success.findViewById(R.id.b_open_mpay), AppDriver::started);
        AppDriver.next();
        // peekNextStartedActivity leaves the intent queued, so getNextStartedActivity below
        // returns the same hand-over intent.
        assertTrue(AppDriver.waitFor(() -> AppDriver.started() && "com.indivara.mentimunpay".equals(
                shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity().getPackage()), 10000));
        Intent handOver = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.indivara.mentimunpay.MessengerPaymentManager", handOver.getAction());
        assertEquals(8, handOver.getIntExtra("mentimunPayMenuAccess", 0));        // COD (MPM) order: its tempo menu
        assertTrue(handOver.getStringExtra("orderDataWarungCOD").contains(ShopFlow.lastOrder().get("orderNumber").getAsString()));
        assertTrue(handOver.getStringExtra("mentimunPayInquiryData").contains("\"trxId\":\"" + orderId + "\""));
        assertTrue(handOver.getStringExtra("mentimunPayUserData").contains("Lupa"));
    }

    /** Bayar with the statement ticked, yes to the confirmation: the password dialog. */
    private static Dialog confirm(Activity pay) throws Exception {
        ShopFlow.pause();
        ShopFlow.tap(pay.findViewById(R.id.btn_lanjut));
        // The positive button of the confirmation opens the password dialog, which is then the
        // latest dialog returned.
        AppDriver.tap(((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE));
        return ShadowDialog.getLatestDialog();
    }

    /** One digit in each box of the pin (a box is the last view of its cell). */
    private static void typePin(android.view.ViewGroup pin, String digits) {
        // Cells are matched to digits by index, so the pin needs at least as many cells as the
        // code has digits.
        for (int i = 0; i < digits.length(); i++) {
            android.view.ViewGroup cell = (android.view.ViewGroup) pin.getChildAt(i);
            ((EditText) cell.getChildAt(cell.getChildCount() - 1)).setText(digits.substring(i, i + 1));
        }
        AppDriver.idle();
    }
}
