package com.meltadex.mentimunwarung.account;

import static com.meltadex.mentimunwarung.account.AccountSteps.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.JsonObject;
import com.meltadex.mentimunwarung.AppDriver;
import com.meltadex.mentimunwarung.data.model.ListBarangKasir;
import com.meltadex.mentimunwarung.data.prefs.PrefHelper;
import com.meltadex.mentimunwarung.data.prefs.PrefKey;
import com.meltadex.mentimunwarung.ui.ui.activity.AkunChangePasswordActivity;
import com.meltadex.mentimunwarung.ui.ui.activity.HomeActivity;
import com.meltadex.mentimunwarung.ui.ui.activity.LoginActivity;
import com.meltadex.mentimunwarung.ui.ui.activity.RegisterOTPActivity;
import com.meltadex.mentimunwarung.utils.GlobalController;
import com.meltadex.mentimunwarung.utils.PriceFormatter;
import com.meltadex.mentimunwarung.warungmekaar.R;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import com.meltadex.mentimunwarung.AppRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** My account, phone verification, password, log out (also on an invalid token), build info. */
@RunWith(AppRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AccountTest {

    /**
     * Runs once per class. startServer starts at most one server per JVM and sets momnpop.host
     * before any test's application builds its HTTP clients.
     */
    @BeforeClass
    public static void server() throws Exception {
        AppDriver.startServer();
    }

    /**
     * ButterKnife's debounce flag is static. A test that ended inside a click's frame would leave
     * it off, and every tap in this test would then be ignored.
     */
    @Before
    public void clicks() throws Exception {
        AccountSteps.clicksOn();
    }

    /**
     * Opens the account screen and waits up to 10 s for the username, which is filled from a
     * network answer. A timeout is not reported here: the activity is still returned, and the
     * caller's assertions fail instead.
     */
    private static Activity akun(HomeActivity home) throws Exception {
        Activity akun = AccountSteps.fiturLain(home, R.string.menu_akun_saya);
        AppDriver.waitFor(() -> text(akun, R.id.akun_tv_username).length() > 0, 10000);
        return akun;
    }

    /**
     * The account screen shows the signed-in user's profile, and the Bayar Tempo limit with an unpaid
     * Bayar Tempo order as used; a long press on the name shows the build.
     */
    @Test
    public void myAccountAndBuildInfo() throws Exception {
        HomeActivity home = AccountSteps.home("Sari", "rahasia1");
        // The unpaid Bayar Tempo order must exist before the account screen loads its limits. With
        // 2 sacks it returns 2 × 65000 = 130000 plus the seeded platform fee, which the screen
        // should show as used.
        long unpaid = AccountSteps.tempoOrder(2);
        Activity akun = akun(home);
        assertEquals("Sari", text(akun, R.id.akun_tv_username));
        assertEquals(AccountSteps.email(), text(akun, R.id.akun_tv_email));
        assertEquals(PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.PHONE_NUMBER), text(akun, R.id.akun_tv_telephone));
        assertEquals(View.VISIBLE, akun.findViewById(R.id.btn_verifikasi).getVisibility());
        assertTrue(akun.findViewById(R.id.cv_bayar_tempo).isShown());
        // Expects the label, one space, then the limit formatted with the Rp prefix. 2000000 is
        // the limit this test expects for a new shop.
        assertEquals(akun.getString(R.string.text_plafon_anda) + " " + PriceFormatter.formatWithRpPrefix(2000000),
                text(akun, R.id.tv_plafon_kamu));
        assertEquals(akun.getString(R.string.text_plafon_terpakai) + " " + PriceFormatter.formatWithRpPrefix(unpaid),
                text(akun, R.id.tv_plafon_terpakai));
        AppDriver.shot(akun);

        // A long press on the name opens a MaterialDialog. Its content is read from the latest
        // dialog Robolectric recorded.
        AppDriver.longPress(akun.findViewById(R.id.akun_tv_username));
        AppDriver.idle();
        String info = ((MaterialDialog) ShadowDialog.getLatestDialog()).getContentView().getText().toString();
        assertTrue(info, info.startsWith(akun.getString(R.string.app_name) + "\nVersion "));
        assertTrue(info, info.contains("Build date: ") && info.contains("Install date: "));
    }

    /** The phone is verified for financing with the OTP sent to it, and the account then shows it verified. */
    @Test
    public void verifyPhoneForFinancing() throws Exception {
        HomeActivity home = AccountSteps.home("Dewi", "rahasia2");
        Activity akun = akun(home);
        // tap already ran the frame after the click, so the started RegisterOTPActivity can be
        // launched at once without waitFor.
        AppDriver.tap(akun.findViewById(R.id.btn_verifikasi));
        RegisterOTPActivity otp = (RegisterOTPActivity) AppDriver.next();
        String phone = PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.PHONE_NUMBER);
        assertEquals(phone, text(otp, R.id.tv_no_hp));
        AccountSteps.click(otp, R.id.btn_kirim_otp);
        // The OTP send answer arrives on another thread. Only once the timer runs has the server
        // made the code that lastOtp reads for this phone.
        assertTrue(AppDriver.waitFor(otp::isOtpRunning, 10000));
        ((EditText) otp.findViewById(R.id.et_otp)).setText(AppDriver.server.lastOtp(phone));
        AccountSteps.click(otp, R.id.btn_lanjut);
        // Finishing the OTP screen is the sign that the server accepted the code.
        assertTrue(AppDriver.waitFor(otp::isFinishing, 10000));

        // A fresh account screen is opened so the verified state comes from a new profile load,
        // not from the first screen's views.
        Activity again = akun(home);
        assertEquals(View.VISIBLE, again.findViewById(R.id.iv_verified).getVisibility());
        assertEquals(View.GONE, again.findViewById(R.id.btn_verifikasi).getVisibility());
    }

    /** A changed password signs in and the old one is refused (logging out on the way). */
    @Test
    public void changePassword() throws Exception {
        HomeActivity home = AccountSteps.home("Rina", "lama123");
        String email = AccountSteps.email();
        Activity akun = akun(home);
        AccountSteps.click(akun, R.id.ll_ganti_pass);
        AkunChangePasswordActivity form = (AkunChangePasswordActivity) AppDriver.next();
        assertEquals(email, text(form, R.id.tied_email));
        AccountSteps.type(form, R.id.tied_old_password, "lama123");
        AccountSteps.type(form, R.id.tied_new_password, "baru456");
        AccountSteps.type(form, R.id.tied_new_password_confirm, "baru456");
        AccountSteps.click(form, R.id.btn_reset_password);
        // The change answer arrives off the main thread, so the result dialog appears only while
        // waitFor runs the looper.
        assertTrue(AppDriver.waitFor(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog, 10000));
        assertEquals("Kata sandi berhasil diubah", AccountSteps.dialogText());
        AccountSteps.press(DialogAction.POSITIVE);
        // Pressing the positive button closes the form, leaving the first account screen
        // underneath for the log-out tap.
        assertTrue(form.isFinishing());

        AccountSteps.click(akun, R.id.akun_btn_keluar);
        assertTrue(AppDriver.waitFor(AppDriver::started, 10000));
        LoginActivity login = (LoginActivity) AppDriver.next();
        AccountSteps.type(login, R.id.login_etEmail, email);
        AccountSteps.type(login, R.id.login_etPassword, "lama123");
        AccountSteps.click(login, R.id.login_btn_login);
        // The old password must fail: the error view becomes visible, and the next assertion shows
        // no new screen was asked for.
        assertTrue(AppDriver.waitFor(() -> login.findViewById(R.id.tv_error_login).getVisibility() == View.VISIBLE, 10000));
        assertFalse(AppDriver.started());
        // signIn starts again from the launcher through toLogin, so the new password is proved on
        // a full sign-in path.
        assertEquals(HomeActivity.class, AppDriver.signIn(email, "baru456").getClass());
    }

    /** Change-password rules: all fields checked at once, confirmation must match, the old password must be right. */
    @Test
    public void changePasswordRules() throws Exception {
        HomeActivity home = AccountSteps.home("Tono", "benar12");
        Activity akun = akun(home);
        AccountSteps.click(akun, R.id.ll_ganti_pass);
        AkunChangePasswordActivity form = (AkunChangePasswordActivity) AppDriver.next();
        // An empty submit is checked on the device, so the errors are set synchronously and no
        // wait is needed.
        AccountSteps.click(form, R.id.btn_reset_password);
        assertEquals(form.getString(R.string.message_empty_text), AccountSteps.error(form, R.id.til_old_password));
        assertEquals(form.getString(R.string.message_empty_text), AccountSteps.error(form, R.id.til_new_password_confirm));

        AccountSteps.type(form, R.id.tied_old_password, "benar12");
        AccountSteps.type(form, R.id.tied_new_password, "abc123");
        AccountSteps.type(form, R.id.tied_new_password_confirm, "abc124");
        // The latest dialog is kept so the test can show that a mismatched confirmation opens no
        // new dialog, and so no server request is made.
        android.app.Dialog before = ShadowDialog.getLatestDialog();
        AccountSteps.click(form, R.id.btn_reset_password);
        assertEquals(form.getString(R.string.error_pass_miss), AccountSteps.error(form, R.id.til_new_password_confirm));
        assertNull(AccountSteps.error(form, R.id.til_old_password));
        assertSame(before, ShadowDialog.getLatestDialog());

        // The fields now pass the local checks, so only the server can refuse the wrong old
        // password, which it does through a dialog.
        AccountSteps.type(form, R.id.tied_old_password, "salah99");
        AccountSteps.type(form, R.id.tied_new_password_confirm, "abc123");
        AccountSteps.click(form, R.id.btn_reset_password);
        assertTrue(AppDriver.waitFor(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog, 10000));
        assertEquals("Password lama salah", AccountSteps.dialogText());
    }

    /** Log out ends the session on the server, clears the stored user and the cart, and opens the login screen. */
    @Test
    public void logOut() throws Exception {
        HomeActivity home = AccountSteps.home("Yudi", "rahasia5");
        // A cart item is saved straight through home's Realm helper, so the test can show that
        // log-out empties the cart.
        ListBarangKasir item = new ListBarangKasir();
        item.setItemId("1");
        item.setVarianId("v1");
        item.setItemName("Gula 1 kg");
        item.setPrice(15000);
        home.realmHelper.saveCartItemFromKasir(item, 2);
        assertEquals(1, home.realmHelper.getCartItemCount());
        // The token is kept before log-out, because log-out clears it from the stored user data.
        String token = PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.TOKEN_SL);

        Activity akun = akun(home);
        AccountSteps.click(akun, R.id.akun_btn_keluar);
        assertTrue(AppDriver.waitFor(AppDriver::started, 10000));
        assertEquals(LoginActivity.class, AppDriver.next().getClass());
        assertFalse(GlobalController.isLoggedIn());
        assertEquals("", PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.TOKEN_SL));
        assertEquals(0, home.realmHelper.getCartItemCount());
        JsonObject check = new JsonObject();
        check.addProperty("token", token);
        // Asks the server about the old token directly. -11 is the response status this test
        // expects once the session has ended.
        assertEquals(-11, AppDriver.post("/rest-api/customer/checkBeforeGetDetail", check).get("responseStatus").getAsInt());
    }

    /** An invalid-token answer (the session ended elsewhere) logs out to the login screen. */
    @Test
    public void invalidTokenLogsOut() throws Exception {
        HomeActivity home = AccountSteps.home("Eka", "rahasia6");
        JsonObject other = new JsonObject();
        other.addProperty("token", PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.TOKEN_SL));
        // Ends the session on the server outside the app, while the app still holds the token.
        AppDriver.post("/rest-api/logout", other);

        // Opening Akun Saya sends a request with the ended token. The invalid-token answer makes
        // the app start LoginActivity and show a toast.
        AccountSteps.fiturLain(home, R.string.menu_akun_saya);
        assertTrue(AppDriver.waitFor(AppDriver::started, 10000));
        assertEquals(LoginActivity.class, AppDriver.next().getClass());
        assertEquals(home.getString(R.string.message_invalid_token), AccountSteps.toastText());
        assertFalse(GlobalController.isLoggedIn());
    }
}
