/*
 * Drives the sign-up and password-recovery screens end to end against the stub server, which is
 * started once for the class. Each test acts on one screen, waits on AppDriver.started until the
 * app opens another, then takes that activity from AppDriver.next and casts it to the class it
 * expects, so landing on any other screen fails right there with a ClassCastException. OTP codes
 * are read back from the server with lastOtp and typed in, or delivered as an SMS. Results are
 * checked on screen and then in the server's state or the preference file.
 */
package com.meltadex.mentimunwarung.auth;

import static com.meltadex.mentimunwarung.auth.AuthSteps.click;
import static com.meltadex.mentimunwarung.auth.AuthSteps.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.meltadex.mentimunwarung.AppDriver;
import com.meltadex.mentimunwarung.data.prefs.PrefHelper;
import com.meltadex.mentimunwarung.data.prefs.PrefKey;
import com.meltadex.mentimunwarung.ui.ui.activity.ChangePasswordActivity;
import com.meltadex.mentimunwarung.ui.ui.activity.ForgotPasswordOtpActivity;
import com.meltadex.mentimunwarung.ui.ui.activity.HomeActivity;
import com.meltadex.mentimunwarung.ui.ui.activity.InvitationNewActivity;
import com.meltadex.mentimunwarung.ui.ui.activity.LoginActivity;
import com.meltadex.mentimunwarung.ui.ui.activity.RegisterNewSuksesActivity;
import com.meltadex.mentimunwarung.ui.ui.activity.RegisterOTPActivity;
import com.meltadex.mentimunwarung.ui.ui.activity.WebViewActivity;
import com.meltadex.mentimunwarung.warungmekaar.R;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import com.meltadex.mentimunwarung.AppRunner;
import org.robolectric.annotation.GraphicsMode;

import stubs.server.State;

/** Forgot password, registration with and without an MPM id, invitation code, OTP by SMS. */
@RunWith(AppRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RegistrationTest {

    /**
     * The stub server is started once, so the accounts made by earlier tests stay on it; this is
     * why each test uses its own phone number and email.
     */
    @BeforeClass
    public static void server() throws Exception {
        AppDriver.startServer();
    }

    /**
     * Runs before every test; the steps below depend on AuthSteps.click and press reaching the
     * views and dialog buttons.
     */
    @Before
    public void clicks() throws Exception {
        AuthSteps.clicksOn();
    }

    /** An OTP by email, then a new password that signs in, and again after logging out. */
    @Test
    public void forgotPassword() throws Exception {
        // The account is created with the old password "lama123", so the sign-in at the end only
        // passes if the reset really replaced it on the server.
        AppDriver.newShop("Dewi", "081222220001", "dewi@x.id", "lama123");
        LoginActivity login = AppDriver.toLogin();
        type(login, R.id.login_etEmail, "dewi@x.id");
        click(login, R.id.txt_lupa_pass);
        // Tapping forgot password opens a confirmation dialog first, and only its positive button
        // opens the OTP screen.
        AuthSteps.press(DialogAction.POSITIVE);
        AppDriver.waitFor(AppDriver::started, 10000);
        ForgotPasswordOtpActivity otp = (ForgotPasswordOtpActivity) AppDriver.next();
        // The dialog text is read only after the server has answered exactly one OTP request;
        // reading it earlier would find no dialog, or the wrong one.
        AppDriver.waitFor(() -> otp.otpRequestCount == 1, 10000);
        assertEquals(otp.getString(R.string.otp_success_email, "dewi@x.id"), AuthSteps.dialogText());
        // The code comes from the server's record for this email, which is the same value the
        // email would carry.
        AuthSteps.typePin(otp.findViewById(R.id.pin_otp), AppDriver.server.lastOtp("dewi@x.id"));
        AppDriver.waitFor(AppDriver::started, 10000);
        ChangePasswordActivity change = (ChangePasswordActivity) AppDriver.next();
        type(change, R.id.et_new_pass, "baru456");
        // The confirmation differs by one digit, so the error must appear on the new-password
        // field and no request may be sent.
        type(change, R.id.et_confirmation_password, "baru457");
        click(change, R.id.b_reset_password);
        assertEquals(change.getString(R.string.error_pass_miss),
                ((EditText) change.findViewById(R.id.et_new_pass)).getError().toString());
        // Only the confirmation is retyped; the new password kept "baru456" from before.
        type(change, R.id.et_confirmation_password, "baru456");
        click(change, R.id.b_reset_password);
        // The success dialog only appears after the server answers, so the test waits for its text
        // instead of reading it at once.
        AppDriver.waitFor(() -> "Kata sandi berhasil diubah".equals(AuthSteps.dialogText()), 10000);
        AuthSteps.press(DialogAction.POSITIVE);
        AppDriver.waitFor(AppDriver::started, 10000);
        Activity home = AppDriver.next();
        assertEquals(HomeActivity.class, home.getClass());
        ((com.meltadex.mentimunwarung.ui.ui.BaseActivity) home).logout();
        assertEquals(HomeActivity.class, AppDriver.signIn("dewi@x.id", "baru456").getClass());
    }

    /** MPM id looked up, owner data, OTP filled from the SMS, warung registered, home. */
    @Test
    public void registerWithMpmId() throws Exception {
        LoginActivity login = AppDriver.toLogin();
        click(login, R.id.txtRegister2);
        Activity mpm = AppDriver.next();
        // Continuing with an empty customer id must show the empty-field toast and stay on the
        // same screen.
        click(mpm, R.id.btn_lanjut);
        assertEquals(mpm.getString(R.string.message_error_empty_edittext), AuthSteps.toastText());
        type(mpm, R.id.et_customer_id, "MPM001");
        click(mpm, R.id.btn_lanjut);
        AppDriver.waitFor(AppDriver::started, 10000);
        Activity step2 = AppDriver.next();
        // The warung name is filled in from the server's lookup of "MPM001"; the owner data below
        // is typed by the user.
        assertEquals("Warung Bu Sari", ((TextView) step2.findViewById(R.id.tv_nama_warung)).getText().toString());
        type(step2, R.id.et_nama_pemilik_warung, "Sari Wulan");
        type(step2, R.id.et_no_hp_username, "081222220002");
        type(step2, R.id.et_email, "sari.w@x.id");
        type(step2, R.id.et_password, "rahasia");
        type(step2, R.id.et_confirm_password, "rahasia");
        click(step2, R.id.btnNext);
        // The positive button of the confirmation dialog leads to the OTP screen, which is taken
        // without waiting because it opens straight from the dialog.
        AuthSteps.press(DialogAction.POSITIVE);
        RegisterOTPActivity otp = (RegisterOTPActivity) AppDriver.next();
        assertEquals("081222220002", ((TextView) otp.findViewById(R.id.tv_no_hp)).getText().toString());
        click(otp, R.id.btn_kirim_otp);
        // The code is read from the server only once the OTP timer runs, which shows the request
        // was sent.
        AppDriver.waitFor(otp::isOtpRunning, 10000);
        String code = AppDriver.server.lastOtp("081222220002");
        // The SMS body contains the code among other words; the assertion below checks that the
        // app took exactly the code from it and put it in the OTP field.
        AuthSteps.sms("1234", "Kode OTP: " + code + " berlaku 5 menit");
        assertEquals(code, otp.et_otp.getText().toString());
        click(otp, R.id.btn_lanjut);
        AppDriver.waitFor(AppDriver::started, 10000);
        RegisterNewSuksesActivity done = (RegisterNewSuksesActivity) AppDriver.next();
        // The continue button is only pressed once the success screen has enabled login, because
        // an earlier press would not lead home.
        AppDriver.waitFor(() -> done.loginEnabled, 10000);
        click(done, R.id.btn_lanjut);
        AppDriver.waitFor(AppDriver::started, 10000);
        assertEquals(HomeActivity.class, AppDriver.next().getClass());
        // The server's record holds the warung name and the address from the MPM lookup, even
        // though the user never typed them.
        State.User u = AppDriver.server.state().userByLogin("081222220002");
        assertEquals("Warung Bu Sari", u.store.storeName);
        assertEquals("Jl. Melati 5", u.warungData.get("warungAlamat").getAsString());
    }

    /** No MPM id; owner data, invitation code confirmed, warung registered, capital page, home. */
    @Test
    public void registerWithInvitationCode() throws Exception {
        LoginActivity login = AppDriver.toLogin();
        click(login, R.id.txtRegister2);
        // Skipping the MPM id screen opens the same owner form, this time with no warung name
        // filled in.
        click(AppDriver.next(), R.id.btn_lewati);
        Activity reg = AppDriver.next();
        // With every field empty, the error is written into the phone label, which is a TextView,
        // so it is read from getText and not from getError.
        click(reg, R.id.btnNext);
        assertEquals(reg.getString(R.string.message_empty_no_hp),
                ((TextView) reg.findViewById(R.id.tv_no_hp_username)).getText().toString());
        type(reg, R.id.et_nama_pemilik_warung, "Joko Susilo");
        type(reg, R.id.et_no_hp_username, "081222220003");
        type(reg, R.id.et_email, "joko@x.id");
        type(reg, R.id.et_password, "rahasia");
        type(reg, R.id.et_confirm_password, "rahasia");
        click(reg, R.id.btnNext);
        AuthSteps.press(DialogAction.POSITIVE);
        InvitationNewActivity inv = (InvitationNewActivity) AppDriver.next();
        click(inv, R.id.btn_invitation);
        assertEquals(inv.getString(R.string.message_empty_invite_code), inv.tv_invitation.getText().toString());
        // A wrong code gets the failure message in the same label, after a round trip to the
        // server, so the test waits for it.
        type(inv, R.id.et_invitation, "SALAH1");
        click(inv, R.id.btn_invitation);
        String failed = inv.getString(R.string.message_invitation_failed);
        assertTrue(AppDriver.waitFor(() -> failed.equals(inv.tv_invitation.getText().toString()), 10000));
        type(inv, R.id.et_invitation, "WARUNG01");
        click(inv, R.id.btn_invitation);
        // The right code does not join at once: the community name in the dialog must be confirmed
        // first.
        assertTrue(AppDriver.waitFor(() -> "Bergabung dengan Komunitas Warung?".equals(AuthSteps.dialogText()), 10000));
        AuthSteps.press(DialogAction.POSITIVE);
        AppDriver.waitFor(AppDriver::started, 10000);
        RegisterNewSuksesActivity done = (RegisterNewSuksesActivity) AppDriver.next();
        AppDriver.waitFor(() -> done.loginEnabled, 10000);
        click(done, R.id.btn_ajukan);   // apply for capital: its page in the web view
        AppDriver.waitFor(AppDriver::started, 10000);
        WebViewActivity kur = (WebViewActivity) AppDriver.next();
        assertEquals("WV_KUR_REGISTER", kur.getIntent().getStringExtra("TYPE"));
        assertEquals(kur.getString(R.string.text_pengajuan_modal), ((TextView) kur.findViewById(R.id.toolbar_title)).getText().toString());
        assertEquals("https://files.example/feature/index.html", shadowOf(kur.webView).getLastLoadedUrl());
        // The success screen is still present behind the web view, so its continue button can be
        // pressed to go home.
        click(done, R.id.btn_lanjut);
        AppDriver.waitFor(AppDriver::started, 10000);
        assertEquals(HomeActivity.class, AppDriver.next().getClass());
        // No warung name was typed on this path, so the store gets the owner's name; the user is
        // found by email this time.
        assertEquals("Joko Susilo", AppDriver.server.state().userByLogin("joko@x.id").store.storeName);
        // Joining the community stores the leader's name in the user-data preference file.
        assertEquals("Komunitas Warung", PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.TEAM_LEADER_NAME_SL));
    }

    /** The cashier server knows no warung yet (AUTH003): the completion form registers it, then home. */
    @Test
    public void completeRegistrationOnAuth003() throws Exception {
        // The account is created without a warung, so signing in leads to the completion form and
        // not home.
        AuthSteps.enrol("Eko", "081222220004", "eko@x.id", "rahasia");
        Activity form = AppDriver.signIn("081222220004", "rahasia");
        // Owner name and phone are filled in from the account; only the store name is left for the
        // user to type.
        assertEquals("Eko", ((TextView) form.findViewById(R.id.etOwnerName)).getText().toString());
        assertEquals("081222220004", ((TextView) form.findViewById(R.id.etNoHp)).getText().toString());
        // Finishing with an empty store name sets an error on that field and stays on the form.
        click(form, R.id.btnDone);
        assertEquals(form.getString(R.string.message_empty_store_name),
                ((EditText) form.findViewById(R.id.etStoreName)).getError().toString());
        type(form, R.id.etStoreName, "Warung Eko");
        click(form, R.id.btnDone);
        AppDriver.waitFor(AppDriver::started, 10000);
        assertEquals(HomeActivity.class, AppDriver.next().getClass());
        assertEquals("Warung Eko", AppDriver.server.state().userByLogin("eko@x.id").store.storeName);
    }

    /** The old invitation-code screen unlocks the community for a signed-in customer and opens the warung data. */
    @Test
    public void oldInvitationScreen() throws Exception {
        // The customer is registered through the REST call directly, which leaves it with no
        // warung, as the old invitation screen expects.
        com.google.gson.JsonObject user = new com.google.gson.JsonObject();
        user.addProperty("fullName", "Fajar");
        user.addProperty("handphoneNumber", "081222220005");
        user.addProperty("email", "fajar@x.id");
        user.addProperty("password", "rahasia");
        AppDriver.post("/rest-api/registerSimpleCustomerWarung", user);
        AppDriver.signIn("fajar@x.id", "rahasia");   // a customer without a warung yet
        // The screen is opened with an empty intent; it takes the signed-in user from the session.
        Activity screen = AppDriver.launch(com.meltadex.mentimunwarung.ui.ui.activity.InvitationActivity.class, new android.content.Intent());
        type(screen, R.id.et_invitation, "WARUNG01");
        click(screen, R.id.btn_invitation);
        assertTrue(AppDriver.waitFor(() -> "Bergabung dengan Komunitas Warung?".equals(AuthSteps.dialogText()), 10000));
        AuthSteps.press(DialogAction.POSITIVE);
        // A second dialog confirms the join, and its positive button opens the warung data screen.
        assertTrue(AppDriver.waitFor(() -> "Berhasil bergabung dengan Komunitas Warung".equals(AuthSteps.dialogText()), 10000));
        AuthSteps.press(DialogAction.POSITIVE);
        // That screen gets the invitation code as its reference number, and the server adds
        // ecosystem id 7 to the user.
        Activity data = AppDriver.next();
        assertEquals(com.meltadex.mentimunwarung.ui.ui.activity.DataWarungActivity.class, data.getClass());
        assertEquals("WARUNG01", data.getIntent().getStringExtra("REFERENCE_NUMBER"));
        assertTrue(AppDriver.server.state().userByLogin("fajar@x.id").ecosystemIds.contains(7));
        assertEquals("Komunitas Warung", PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.TEAM_LEADER_NAME_SL));
    }
}
