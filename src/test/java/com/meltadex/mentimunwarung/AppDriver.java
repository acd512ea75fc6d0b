package com.meltadex.mentimunwarung;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;

import androidx.core.content.FileProvider;

import com.facebook.soloader.SoLoader;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.meltadex.mentimunwarung.ui.ui.activity.LoginActivity;
import com.meltadex.mentimunwarung.ui.ui.activity.OnboardingActivity;
import com.meltadex.mentimunwarung.ui.ui.activity.SplashScreen;
import com.meltadex.mentimunwarung.utils.StringUtility;
import com.meltadex.mentimunwarung.warungmekaar.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import stubs.server.StandInServer;

/**
 * Drives the app under Robolectric the way a person would: the stand-in server on loopback, the app's
 * base URLs pointed at it through the momnpop.host setting, activities started from the intents the app
 * itself sends, and a PNG of each screen written to target/screens/.
 */
public final class AppDriver {

    public static StandInServer server;
    private static int shots;

    private AppDriver() {
    }

    /**
     * Called from @BeforeClass, so the setting is in place before the application builds its clients.
     * Fresco's native loader has no library folder here: it is put in its test mode.
     */
    public static StandInServer startServer() throws Exception {
        SoLoader.setInTestMode();
        if (server == null) {
            server = StandInServer.start(0);
            System.setProperty("momnpop.host", server.url());
        }
        return server;
    }

    /** Posts JSON to the stand-in, as a person's earlier use of the app elsewhere would have. */
    public static JsonObject post(String path, JsonObject body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        c.getOutputStream().write(body.toString().getBytes(StandardCharsets.UTF_8));
        try (InputStreamReader in = new InputStreamReader(
                c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream(), StandardCharsets.UTF_8)) {
            return new JsonParser().parse(in).getAsJsonObject();
        }
    }

    /**
     * A shop user with a registered warung, made through the shop API (phone OTP, enrolment, sign-in)
     * and the POS registration, as the app's own registration screens do.
     */
    public static void newShop(String name, String phone, String email, String password) throws Exception {
        JsonObject otpRequest = new JsonObject();
        otpRequest.addProperty("handphoneNumber", phone);
        post("/rest-api/otp/sendOTPUsingHandphoneNumber", otpRequest);
        otpRequest.addProperty("otp", server.lastOtp(phone));
        JsonObject user = new JsonObject();
        user.addProperty("fullName", name);
        user.addProperty("handphoneNumber", phone);
        user.addProperty("email", email);
        user.addProperty("password", password);
        JsonObject detail = new JsonObject();
        detail.add("otpRequest", otpRequest);
        JsonObject enrol = new JsonObject();
        enrol.add("simpleCustomerInput", user);
        enrol.add("warungDetail", detail);
        post("/rest-api/warung/warung/enrollUserAndWarung", enrol);
        JsonObject otk = new JsonObject();
        otk.addProperty("email", email);
        String key = post("/rest-api/requestOTKForLogin", otk).get("otk").getAsString();
        JsonObject signIn = new JsonObject();
        signIn.addProperty("email", email);
        signIn.addProperty("password", StringUtility.md5Hex(StringUtility.md5Hex(password) + key));
        JsonObject login = post("/rest-api/simpleLogin", signIn);
        JsonObject warung = new JsonObject();
        warung.addProperty("mtmUserId", login.get("userId").getAsString());
        warung.addProperty("userFullName", name);
        warung.addProperty("merchantName", "Warung " + name);
        warung.addProperty("storeName", "Warung " + name);
        warung.addProperty("email", email);
        warung.addProperty("phoneNumber", phone);
        post("/momnpop/api/registration/post", warung);
    }

    /** From the launcher through onboarding (first run) to the login screen. */
    public static LoginActivity toLogin() throws Exception {
        // A device has an id, which the POS API pairs with the session; Robolectric leaves it unset.
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        if (Settings.Secure.getString(resolver, Settings.Secure.ANDROID_ID) == null) {
            Settings.Secure.putString(resolver, Settings.Secure.ANDROID_ID, "device-" + System.nanoTime());
        }
        launch(SplashScreen.class, new Intent(Intent.ACTION_MAIN));
        waitFor(AppDriver::started, 20000);
        Activity screen = next();
        if (screen instanceof OnboardingActivity) {
            tap(screen.findViewById(R.id.btnSkip));
            waitFor(AppDriver::started, 20000);
            screen = next();
        }
        return (LoginActivity) screen;
    }

    /** Signs in on the login screen and follows the app to the screen it opens (home). */
    public static Activity signIn(String login, String password) throws Exception {
        LoginActivity screen = toLogin();
        ((EditText) screen.findViewById(R.id.login_etEmail)).setText(login);
        ((EditText) screen.findViewById(R.id.login_etPassword)).setText(password);
        tap(screen.findViewById(R.id.login_btn_login));
        waitFor(AppDriver::started, 20000);
        return next();
    }

    public static <T extends Activity> T launch(Class<T> type, Intent intent) throws Exception {
        // ButterKnife takes one click a frame and allows the next on the following frame; a test that
        // ended before that frame would leave clicks off for the next test.
        Field clicks = DebouncingOnClickListener.class.getDeclaredField("enabled");
        clicks.setAccessible(true);
        clicks.setBoolean(null, true);
        // FileProvider keeps the roots of the first test's files folders; each test has new ones.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        // The screen's first frames (its options menu is made then) come before any answer.
        server.hold(true);
        try {
            T activity = Robolectric.buildActivity(type, intent).setup().get();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return activity;
        } finally {
            server.hold(false);
        }
    }

    /**
     * Taps a view as a person would, then runs the frame after it (ButterKnife takes one tap a frame).
     * It fails where a person could not tap: the view is not shown, or has no width or height.
     */
    public static void tap(View view) {
        shown(view).performClick();
        idle();
    }

    public static void longPress(View view) {
        shown(view).performLongClick();
        idle();
    }

    /** The view, once laid out, if a person can see and touch it; else the test fails. */
    public static View shown(View view) {
        if (view == null) {
            throw new AssertionError("no such view to tap");
        }
        idle();
        if (view.isLayoutRequested()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        if (!view.isShown() || view.getWidth() == 0 || view.getHeight() == 0) {
            String name = view.getId() == View.NO_ID ? view.toString() : view.getResources().getResourceEntryName(view.getId());
            throw new AssertionError("a person cannot tap " + name + ": "
                    + (view.isShown() ? view.getWidth() + "x" + view.getHeight() + " px" : "not shown"));
        }
        return view;
    }

    /** Lets the answers still on their way land while this test's app runs (AppRunner, after each test). */
    public static void settle() throws InterruptedException {
        waitFor(() -> false, 1000);
    }

    public static boolean started() {
        return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null;
    }

    /** Starts the activity that the app asked for last, as Android would. */
    @SuppressWarnings("unchecked")
    public static Activity next() throws Exception {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (intent == null || intent.getComponent() == null) {
            return null;
        }
        Class<? extends Activity> type =
                (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return launch(type, intent);
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (network answers arrive on other threads). */
    public static boolean waitFor(BooleanSupplier condition, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(20);
        }
        idle();
        return condition.getAsBoolean();
    }

    public static File shot(Activity activity) throws Exception {
        View view = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(view.getWidth(), 1), Math.max(view.getHeight(), 1),
                Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        File file = new File(dir, String.format("%02d-%s.png", ++shots, activity.getClass().getSimpleName()));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
