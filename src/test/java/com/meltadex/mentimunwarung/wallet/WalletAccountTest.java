/*
 * Drives the wallet screens end to end under Robolectric by tapping real activities through
 * WalletSteps, then checks texts, toasts, the clipboard and what the server holds. Each test makes
 * a fresh phone number and signs a new shop in, so the tests share only the server that starts
 * once for the class. AppDriver.next() hands over the activity that the last action opened, and
 * waitFor polls a condition until it holds or its time limit passes. One-time codes are read back
 * from the server with lastOtp, and server-side setup such as an existing member or a bank
 * transfer bypasses the screens.
 */
package com.meltadex.mentimunwarung.wallet;

import static com.meltadex.mentimunwarung.wallet.WalletSteps.click;
import static com.meltadex.mentimunwarung.wallet.WalletSteps.column;
import static com.meltadex.mentimunwarung.wallet.WalletSteps.rows;
import static com.meltadex.mentimunwarung.wallet.WalletSteps.submitPin;
import static com.meltadex.mentimunwarung.wallet.WalletSteps.text;
import static com.meltadex.mentimunwarung.wallet.WalletSteps.toast;
import static com.meltadex.mentimunwarung.wallet.WalletSteps.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.meltadex.mentimunwarung.AppDriver;
import com.meltadex.mentimunwarung.ui.ui.activity.HomeActivity;
import com.meltadex.mentimunwarung.ui.ui.activity.LupaPINWOIActivity;
import com.meltadex.mentimunwarung.ui.ui.activity.RegisterWOIActivity;
import com.meltadex.mentimunwarung.ui.ui.activity.ResetPINWOIActivity;
import com.meltadex.mentimunwarung.ui.ui.activity.TopUpSaldoWOIActivity;
import com.meltadex.mentimunwarung.ui.ui.activity.VerifikasiOTPWOIActivity;
import com.meltadex.mentimunwarung.ui.ui.activity.VirtualAccountBankWOIActivity;
import com.meltadex.mentimunwarung.ui.ui.activity.WOIActivity;
import com.meltadex.mentimunwarung.warungmekaar.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import com.meltadex.mentimunwarung.AppRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

/** The wallet account (registration with OTP, PIN login, forgotten PIN) and top-up. */
@RunWith(AppRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WalletAccountTest {

    /**
     * Runs once before any test, so every test in the class shares one server; fresh phone numbers
     * keep their accounts apart.
     */
    @BeforeClass
    public static void server() throws Exception {
        AppDriver.startServer();
    }

    /** "Daftar" with name, birthday and PIN, the SMS code, then login with that PIN. */
    @Test
    public void registerWithOtpThenLogInWithPin() throws Exception {
        // newPhone builds "0877" plus eight digits: the current second modulo 10000, times 10000,
        // plus a counter. At second ...1234 with the counter at 0 this gives "087712340000", so
        // numbers stay distinct within a run.
        String phone = WalletSteps.newPhone();
        Activity home = WalletSteps.home(phone);
        click(home.findViewById(R.id.iv_woi));
        WOIActivity woi = (WOIActivity) AppDriver.next();
        // The wallet login is filled in with the shop's phone, which is why home(phone) registers
        // the shop under the same number.
        assertEquals(phone, text(woi, R.id.et_login_woi_hp));
        click(woi.findViewById(R.id.tv_register_woi));
        RegisterWOIActivity form = (RegisterWOIActivity) AppDriver.next();
        type(form, R.id.et_register_woi_nama_lengkap, "Sari Dewi");
        click(form.findViewById(R.id.et_register_woi_tanggal_lahir));
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from zero, so month 3 is April, and the form shows "1990-04-01".
        picker.updateDate(1990, 3, 1);
        click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("1990-04-01", text(form, R.id.et_register_woi_tanggal_lahir));
        type(form, R.id.et_register_woi_pin, "246810");
        type(form, R.id.et_register_woi_konfirmasi_pin, "246810");
        click(form.findViewById(R.id.btn_selanjutnya_woi));
        // The OTP screen opens only after the server accepts the registration, so the test waits
        // for a new activity instead of taking it at once.
        assertTrue(AppDriver.waitFor(AppDriver::started, 10000));
        VerifikasiOTPWOIActivity otp = (VerifikasiOTPWOIActivity) AppDriver.next();
        assertEquals("Register", text(otp, R.id.btn_verifikasi_otp_woi));
        String code = AppDriver.server.lastOtp(phone);

        // This picks a code that surely differs from the real one: "111111" if the server sent
        // "000000", otherwise "000000".
        type(otp, R.id.pv_verifikasi_otp_woi, code.equals("000000") ? "111111" : "000000");
        click(otp.findViewById(R.id.btn_verifikasi_otp_woi));
        AppDriver.waitFor(() -> toast() != null, 10000);
        assertEquals("Kode OTP salah", toast());
        // A wrong code must leave the app on the OTP screen, with no activity started.
        assertTrue(!AppDriver.started());

        type(otp, R.id.pv_verifikasi_otp_woi, code);
        click(otp.findViewById(R.id.btn_verifikasi_otp_woi));
        assertTrue(AppDriver.waitFor(AppDriver::started, 10000));
        // The screen that follows a correct OTP takes the PIN chosen on the form. submitPin
        // returns whatever screen the login opens, or null if none opens.
        Activity next = submitPin(AppDriver.next(), "246810");
        assertTrue(next instanceof HomeActivity);
        click(next.findViewById(R.id.iv_woi));
        // Once logged in, the same home icon now opens top-up instead of the login, which shows
        // that the wallet session was kept.
        assertTrue(AppDriver.next() instanceof TopUpSaldoWOIActivity);
    }

    /** A wrong PIN is refused; "Lupa PIN", the SMS code and a new PIN; the old PIN then fails, the new works. */
    @Test
    public void forgottenPinIsResetThenWorks() throws Exception {
        String phone = WalletSteps.newPhone();
        // Creates the account directly on the server with PIN 111111, so this test starts from an
        // existing member without going through registration.
        WalletSteps.member(phone, "111111");
        Activity home = WalletSteps.home(phone);
        click(home.findViewById(R.id.iv_woi));
        WOIActivity woi = (WOIActivity) AppDriver.next();
        // A null result means the login opened no screen; the toast then gives the reason.
        assertNull(submitPin(woi, "111112"));
        assertEquals("PIN yang anda masukkan salah", toast());

        click(woi.findViewById(R.id.tv_lupa_pin));
        LupaPINWOIActivity lupa = (LupaPINWOIActivity) AppDriver.next();
        assertEquals(phone, text(lupa, R.id.et_lupa_pin_woi_hp));
        click(lupa.findViewById(R.id.btn_kirim_otp_lupa_pin_woi));
        assertTrue(AppDriver.waitFor(AppDriver::started, 10000));
        VerifikasiOTPWOIActivity otp = (VerifikasiOTPWOIActivity) AppDriver.next();
        assertEquals("Lupa PIN", text(otp, R.id.btn_verifikasi_otp_woi));
        type(otp, R.id.pv_verifikasi_otp_woi, AppDriver.server.lastOtp(phone));
        click(otp.findViewById(R.id.btn_verifikasi_otp_woi));
        assertTrue(AppDriver.waitFor(AppDriver::started, 10000));
        ResetPINWOIActivity reset = (ResetPINWOIActivity) AppDriver.next();
        type(reset, R.id.et_reset_pin_woi_pin_baru, "222222");
        // The confirmation differs only in its last digit, so the form should show its mismatch
        // error and not call the server.
        type(reset, R.id.et_reset_pin_woi_konfirmasi_pin_baru, "222223");
        click(reset.findViewById(R.id.btn_reset_pin_woi));
        assertEquals("PIN tidak cocok", text(reset, R.id.tv_reset_pin_woi_konfirmasi_pin));
        type(reset, R.id.et_reset_pin_woi_konfirmasi_pin_baru, "222222");
        click(reset.findViewById(R.id.btn_reset_pin_woi));
        assertTrue(AppDriver.waitFor(AppDriver::started, 10000));

        // After a successful reset the app returns to the wallet login, where the old PIN must now
        // fail and the new one must pass.
        WOIActivity again = (WOIActivity) AppDriver.next();
        assertNull(submitPin(again, "111111"));
        assertEquals("PIN yang anda masukkan salah", toast());
        assertTrue(submitPin(again, "222222") instanceof HomeActivity);
    }

    /** "Dompet WOI" lists the banks; a bank shows the member's virtual account, copies it, and how to pay. */
    @Test
    public void topUpThroughVirtualAccount() throws Exception {
        String phone = WalletSteps.newPhone();
        // With a balance of 0, walletUser skips the bank transfer. It returns the screen after
        // login, which is home, and that same home activity is reused further down.
        Activity home = WalletSteps.walletUser(phone, 0);
        click(home.findViewById(R.id.iv_woi));
        TopUpSaldoWOIActivity banks = (TopUpSaldoWOIActivity) AppDriver.next();
        RecyclerView list = rows(banks, R.id.rv_top_up_bank_woi);
        // The bank list comes from the server in this order, and the first row is BNI.
        assertEquals(Arrays.asList("BNI", "BRI"), column(list, R.id.tv_nama_bank_woi));
        click(list.getChildAt(0).findViewById(R.id.ll_top_up_bank_woi_item));

        VirtualAccountBankWOIActivity va = (VirtualAccountBankWOIActivity) AppDriver.next();
        assertEquals("Isi Saldo BNI", text(va, R.id.toolbar_title));
        // The virtual account is "8808" followed by the phone, for example "8808" + "087712340000"
        // gives "8808087712340000".
        assertEquals("8808" + phone, text(va, R.id.tv_virtual_account_bank_woi));
        RecyclerView faq = rows(va, R.id.rv_metode_top_up_woi);
        assertEquals(Arrays.asList("ATM BNI", "Mobile Banking BNI"), column(faq, R.id.tv_metode_top_up_bank_woi));
        View first = faq.getChildAt(0);
        // Each payment method's text starts collapsed and opens only when its arrow is tapped.
        assertEquals(View.GONE, first.findViewById(R.id.tv_content_metode_top_up_bank_woi).getVisibility());
        click(first.findViewById(R.id.iv_arrow_right_top_up_bank_woi));
        assertEquals(View.VISIBLE, first.findViewById(R.id.tv_content_metode_top_up_bank_woi).getVisibility());
        assertTrue(text(first, R.id.tv_content_metode_top_up_bank_woi).contains("Virtual Account Billing"));
        click(va.findViewById(R.id.ll_virtual_account_bank_woi_salin));
        ClipboardManager clip = (ClipboardManager) va.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copy action puts exactly the virtual account number on the clipboard as its first
        // item.
        assertEquals("8808" + phone, clip.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Nomor Virtual Account Sudah Tersalin", toast());

        // The transfer at the bank reaches the wallet; its history shows the credit.
        WalletSteps.bankTransfer(phone, 150000);
        // This reuses the home activity from walletUser, so the history is reached from home
        // rather than from the top-up screens.
        click(home.findViewById(R.id.ll_biller_woi));
        Activity biller = AppDriver.next();
        ((com.google.android.material.tabs.TabLayout) biller.findViewById(R.id.tl_biller_woi)).getTabAt(1).select();
        RecyclerView history = rows(biller, R.id.rv_history_biller_woi);
        assertEquals(Arrays.asList("Isi Saldo"), column(history, R.id.tv_transaction_type_history_biller_woi));
        // 150000 is shown with a dot as the thousands separator, "+ Rp 150.000", in the column for
        // credits.
        assertEquals(Arrays.asList("+ Rp 150.000"), column(history, R.id.tv_history_harga_plus_woi));
    }

    /** The forms' own rules: blank, short and unmatched PINs never reach the server. */
    @Test
    public void formsRefuseBadPins() throws Exception {
        String phone = WalletSteps.newPhone();
        Activity home = WalletSteps.home(phone);
        click(home.findViewById(R.id.iv_woi));
        WOIActivity woi = (WOIActivity) AppDriver.next();
        // Four digits are refused by the form itself, before any request is sent.
        type(woi, R.id.et_login_woi_pin, "1234");
        click(woi.findViewById(R.id.btn_login_woi));
        assertEquals("PIN harus 6 angka", text(woi, R.id.tv_login_woi_pin));

        click(woi.findViewById(R.id.tv_register_woi));
        RegisterWOIActivity form = (RegisterWOIActivity) AppDriver.next();
        // Submitting the empty form should fill all four error labels at once, not just the first
        // one.
        click(form.findViewById(R.id.btn_selanjutnya_woi));
        assertEquals(Arrays.asList("Nama lengkap wajib diisi", "Tanggal lahir wajib diisi", "PIN wajib diisi",
                "Konfirmasi PIN wajib diisi"), Arrays.asList(text(form, R.id.tv_register_woi_nama_lengkap),
                text(form, R.id.tv_register_woi_tanggal_lahir), text(form, R.id.tv_register_woi_pin),
                text(form, R.id.tv_register_woi_konfirmasi_pin)));
        type(form, R.id.et_register_woi_nama_lengkap, "Sari");
        // The date is typed straight into the field, which skips the picker.
        type(form, R.id.et_register_woi_tanggal_lahir, "1990-04-01");
        type(form, R.id.et_register_woi_pin, "123456");
        type(form, R.id.et_register_woi_konfirmasi_pin, "654321");
        click(form.findViewById(R.id.btn_selanjutnya_woi));
        assertEquals("PIN tidak cocok", text(form, R.id.tv_register_woi_konfirmasi_pin));
        // The condition is never true, so this is a plain 300 ms wait that gives any stray request
        // time to open a screen before the check below.
        AppDriver.waitFor(() -> false, 300);
        assertTrue(!AppDriver.started());
    }
}
