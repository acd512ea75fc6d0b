package com.meltadex.mentimunwarung.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Intent;
import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.JsonObject;
import com.meltadex.mentimunwarung.AppDriver;
import com.meltadex.mentimunwarung.ui.ui.activity.HomeActivity;
import com.meltadex.mentimunwarung.ui.ui.activity.LoginActivity;
import com.meltadex.mentimunwarung.ui.ui.activity.OnboardingActivity;
import com.meltadex.mentimunwarung.ui.ui.activity.SplashScreen;
import com.meltadex.mentimunwarung.utils.Constants;
import com.meltadex.mentimunwarung.utils.StringUtility;
import com.meltadex.mentimunwarung.warungmekaar.R;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import com.meltadex.mentimunwarung.AppRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

/** Start, partner sign-in, onboarding, login and the Android account. */
@RunWith(AppRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartLoginTest {

    @BeforeClass
    public static void server() throws Exception {
        AppDriver.startServer();
    }

    @Before
    public void clicks() throws Exception {
        AuthSteps.clicksOn();
    }

    /** The version is accepted, the splash waits and opens onboarding, then login; a long press on the version shows the build. */
    @Test
    public void openApp() throws Exception {
        LoginActivity login = AppDriver.toLogin();
        assertTrue(login.findViewById(R.id.login_btn_login).isShown());
        AppDriver.longPress(login.findViewById(R.id.tv_version));
        String info = AuthSteps.dialogText();
        assertTrue(info, info.startsWith(login.getString(R.string.app_name) + "\nVersion "));
        assertTrue(info, info.contains("Build date: ") && info.contains("Install date: "));
        EditText password = login.findViewById(R.id.login_etPassword);
        AppDriver.tap(login.findViewById(R.id.login_icView));   // the eye shows the password as text
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD, password.getInputType());
        assertTrue(login.passwordVisible);
        AppDriver.tap(login.findViewById(R.id.login_icView));   // and masks it again
        assertTrue(password.getTransformationMethod() instanceof PasswordTransformationMethod && !login.passwordVisible);
    }

    /** A version below the server's minimum shows the update dialog, whose OK opens the store, also when the answer comes after the splash delay. */
    @Test
    public void oldVersionShowsUpdateDialog() throws Exception {
        JsonObject seed = AppDriver.server.state().seed;
        seed.addProperty("minVersionCode", 2);
        int delay = Constants.splashDelayMs;
        try {
            SplashScreen splash = AppDriver.launch(SplashScreen.class, new Intent(Intent.ACTION_MAIN));
            AppDriver.waitFor(() -> AuthSteps.dialogText() != null, 5000);
            assertEquals(splash.getString(R.string.msg_mpr_not_up_to_date), AuthSteps.dialogText());
            assertTrue(AuthSteps.dialogText().contains(splash.getString(R.string.app_name)));
            AppDriver.waitFor(() -> false, 3500);   // the splash delay passes without moving on
            assertTrue(!AppDriver.started());
            AuthSteps.press(DialogAction.POSITIVE);
            Intent store = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals("market://details?id=" + splash.getPackageName(), store.getDataString());
            // An answer that comes after the splash delay still stops the app on the update dialog.
            Constants.splashDelayMs = 0;
            SplashScreen late = AppDriver.launch(SplashScreen.class, new Intent(Intent.ACTION_MAIN));
            assertTrue(AppDriver.waitFor(() -> AuthSteps.dialogText() != null, 5000));
            assertEquals(late.getString(R.string.msg_mpr_not_up_to_date), AuthSteps.dialogText());
            assertTrue(!AppDriver.started());
        } finally {
            seed.addProperty("minVersionCode", 1);
            Constants.splashDelayMs = delay;
        }
    }

    /** The splash delay moves on through the main thread, not from the timer's own. */
    @Test
    public void splashMovesOnFromMainThread() throws Exception {
        SplashScreen splash = AppDriver.launch(SplashScreen.class, new Intent(Intent.ACTION_MAIN));
        assertTrue(AppDriver.waitFor(() -> splash.versionChecked, 10000));
        Thread.sleep(Constants.splashDelayMs + 500);   // the main thread does not run meanwhile
        assertTrue(!AppDriver.started());
        assertTrue(AppDriver.waitFor(AppDriver::started, 1000));
    }

    /** A partner app hands over its device id (Mentimun) or its encrypted user data (BNI). */
    @Test
    public void partnerAppSignsIn() throws Exception {
        AppDriver.newShop("Mira", "081211110001", "mira@x.id", "rahasia");
        String token = partnerLogin("mira@x.id", "rahasia", "MTM-DEVICE-1");
        JsonObject warung = new JsonObject();
        warung.addProperty("token", token);
        warung.addProperty("warungAlamat", "Jl. Kenanga 1");
        warung.addProperty("warungKota", "3174");
        AppDriver.post("/rest-api/agent/modifyWarung", warung);
        Intent intent = new Intent(Intent.ACTION_MAIN).putExtra("IS_MENTIMUN", true)
                .putExtra("MENTIMUN_DEVICE_ID", "MTM-DEVICE-1");
        assertEquals(HomeActivity.class, throughOnboarding(intent).getClass());

        AppDriver.newShop("Nasabah", "081211110002", "nasabah2@x.id", "rahasia");
        warung.addProperty("token", partnerLogin("nasabah2@x.id", "rahasia", null));
        AppDriver.post("/rest-api/agent/modifyWarung", warung);
        String data = Base64.getEncoder().encodeToString(
                "{\"handphoneNumber\":\"081211110002\"}".getBytes(StandardCharsets.UTF_8));
        intent = new Intent(Intent.ACTION_MAIN).putExtra("IS_BNI", true).putExtra("BNI_JSON_DATA", data);
        Activity home = throughOnboarding(intent);
        assertEquals(HomeActivity.class, home.getClass());
    }

    /** The intro page shows on the first run only; once signed in the splash goes straight home. */
    @Test
    public void introOnFirstRunOnly() throws Exception {
        AppDriver.newShop("Rina", "081211110003", "rina@x.id", "rahasia");
        AppDriver.launch(SplashScreen.class, new Intent(Intent.ACTION_MAIN));
        AppDriver.waitFor(AppDriver::started, 5000);
        OnboardingActivity intro = (OnboardingActivity) AppDriver.next();
        assertEquals(1, ((androidx.viewpager.widget.ViewPager) intro.findViewById(R.id.pager)).getAdapter().getCount());
        assertTrue(intro.findViewById(R.id.pager).isShown());
        AppDriver.signIn("rina@x.id", "rahasia");
        AppDriver.launch(SplashScreen.class, new Intent(Intent.ACTION_MAIN));
        AppDriver.waitFor(AppDriver::started, 5000);
        assertEquals(HomeActivity.class, AppDriver.next().getClass());
    }

    /** Phone number and password sign in to home, and the login is kept as an Android account. */
    @Test
    public void logInKeepsAccount() throws Exception {
        AppDriver.newShop("Sari", "081211110004", "sari@x.id", "rahasia");
        Activity home = AppDriver.signIn("081211110004", "rahasia");
        assertEquals(HomeActivity.class, home.getClass());
        Account[] accounts = AccountManager.get(home).getAccountsByType(home.getString(R.string.account_type_name));
        assertEquals(1, accounts.length);
        assertEquals("081211110004", accounts[0].name);
        assertNull(AccountManager.get(home).getPassword(accounts[0]));   // the password is not kept in the clear
    }

    /** An empty or wrong password shows the login error; forgot password with no name asks for it. */
    @Test
    public void wrongOrEmptyInput() throws Exception {
        AppDriver.newShop("Tono", "081211110005", "tono@x.id", "rahasia");
        LoginActivity login = AppDriver.toLogin();
        TextView error = login.findViewById(R.id.tv_error_login);
        AuthSteps.click(login, R.id.txt_lupa_pass);
        assertEquals("Email / No Hp atau Kata Sandi tidak boleh kosong", AuthSteps.toastText());
        ((EditText) login.findViewById(R.id.login_etEmail)).setText("tono@x.id");
        AuthSteps.click(login, R.id.login_btn_login);
        assertEquals(View.VISIBLE, error.getVisibility());
        assertEquals(login.getString(R.string.error_empty_field_login), error.getText().toString());
        error.setVisibility(View.GONE);
        ((EditText) login.findViewById(R.id.login_etPassword)).setText("salah123");
        AppDriver.tap(login.findViewById(R.id.login_btn_login));
        assertTrue(AppDriver.waitFor(() -> error.getVisibility() == View.VISIBLE, 10000));
        assertEquals(login.getString(R.string.error_empty_field_login), error.getText().toString());
        assertTrue(!AppDriver.started());
    }

    /** What a partner app did on this device before: signed in with the password (and its device id). */
    static String partnerLogin(String email, String password, String deviceId) throws Exception {
        JsonObject otk = new JsonObject();
        otk.addProperty("email", email);
        String key = AppDriver.post("/rest-api/requestOTKForLogin", otk).get("otk").getAsString();
        JsonObject signIn = new JsonObject();
        signIn.addProperty("email", email);
        signIn.addProperty("password", StringUtility.md5Hex(StringUtility.md5Hex(password) + key));
        signIn.addProperty("deviceId", deviceId);
        return AppDriver.post("/rest-api/simpleLogin", signIn).get("token").getAsString();
    }

    private static Activity throughOnboarding(Intent intent) throws Exception {
        AppDriver.launch(SplashScreen.class, intent);
        AppDriver.waitFor(AppDriver::started, 10000);
        Activity screen = AppDriver.next();
        if (screen instanceof OnboardingActivity) {   // first run only
            AuthSteps.click(screen, R.id.btnSkip);
            AppDriver.waitFor(AppDriver::started, 10000);
            screen = AppDriver.next();
        }
        return screen;
    }
}
