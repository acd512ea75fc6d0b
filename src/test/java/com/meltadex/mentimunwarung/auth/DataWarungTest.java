/*
 * Drives the warung data wizard end to end. Its steps are photos, personal data, a map pin, an
 * address from cascading pickers and a phone OTP read from a simulated SMS; afterwards the test
 * checks what the test server stored. The first test enters through the splash screen with a shop
 * that is already signed in. The second starts from the old sign-up form, never meets the KTP
 * photo step, and ends on the success screen, which it builds a second time as if the phone had
 * turned. Each step waits until its fragment field on DataWarungActivity is non-null and resumed
 * before touching its views. The Places shadow answers geocoder lookups from its static list,
 * which a test sets before the map step.
 */
package com.meltadex.mentimunwarung.auth;

import static com.meltadex.mentimunwarung.auth.AuthSteps.click;
import static com.meltadex.mentimunwarung.auth.AuthSteps.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.Address;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.meltadex.mentimunwarung.AppDriver;
import com.meltadex.mentimunwarung.FetchAddressIntentService;
import com.meltadex.mentimunwarung.data.prefs.PrefHelper;
import com.meltadex.mentimunwarung.data.prefs.PrefKey;
import com.meltadex.mentimunwarung.ui.ui.activity.DataWarungActivity;
import com.meltadex.mentimunwarung.ui.ui.activity.HomeActivity;
import com.meltadex.mentimunwarung.ui.ui.activity.RegisterActivity;
import com.meltadex.mentimunwarung.ui.ui.activity.RegisterOTPActivity;
import com.meltadex.mentimunwarung.ui.ui.activity.RegisterSuksesActivity;
import com.meltadex.mentimunwarung.ui.ui.activity.SplashScreen;
import com.meltadex.mentimunwarung.warungmekaar.R;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import com.meltadex.mentimunwarung.AppRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.util.Collections;
import java.util.Locale;
import java.util.function.BooleanSupplier;

import stubs.server.State;

/** Warung data step by step, the old sign-up form, the registration success screen. */
@RunWith(AppRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = AuthSteps.Places.class)
public class DataWarungTest {

    /**
     * Both tests use distinct emails and phone numbers, so their records on the shared server do
     * not collide.
     */
    @BeforeClass
    public static void server() throws Exception {
        AppDriver.startServer();
    }

    /**
     * Turns ButterKnife's click debouncer back on before each test, since a previous test may have
     * left it off.
     */
    @Before
    public void clicks() throws Exception {
        AuthSteps.clicksOn();
    }

    @Test
    public void warungDataWithPhotosAndPin() throws Exception {
        // Creates a shop with no warung data, then signs in as the partner app with the device id
        // that the splash intent below repeats.
        AppDriver.newShop("Lina", "081244440001", "lina@x.id", "rahasia");
        StartLoginTest.partnerLogin("lina@x.id", "rahasia", "MTM-DEVICE-9");
        // Camera and location are granted and GPS is on before any wizard step asks for them.
        device();
        Address place = new Address(new Locale("in", "ID"));
        place.setThoroughfare("Jalan Sukajadi");
        // Every geocoder lookup in this test now answers with this single place, whatever point is
        // asked about.
        AuthSteps.Places.found = Collections.singletonList(place);

        // The partner app opens this one; the signed-in warung has no data yet.
        AppDriver.launch(SplashScreen.class, new Intent(Intent.ACTION_MAIN).putExtra("IS_MENTIMUN", true)
                .putExtra("MENTIMUN_DEVICE_ID", "MTM-DEVICE-9"));
        // The splash leads to a screen whose skip button is pressed. The next screen started after
        // that must be DataWarungActivity, or the cast fails.
        AppDriver.waitFor(AppDriver::started, 10000);
        click(AppDriver.next(), R.id.btnSkip);
        AppDriver.waitFor(AppDriver::started, 10000);
        DataWarungActivity dw = (DataWarungActivity) AppDriver.next();

        // The fragment field stays null until the wizard creates that step, so the null check
        // guards isResumed.
        until(() -> dw.fotoKtpFragment != null && dw.fotoKtpFragment.isResumed());
        // false picks the Gallery row of the chooser. photoStep then presses the same button again
        // to upload the picked JPEG.
        AuthSteps.photoStep(dw.fotoKtpFragment, R.id.btn_open_dialog_gallery_camera_ktp, AuthSteps.jpeg("ktp.jpg", Color.BLUE), false);
        until(() -> dw.dataDiriFragment != null && dw.dataDiriFragment.isResumed());
        type(dw, R.id.tiet_no_ktp, "3273014101900002");
        type(dw, R.id.tiet_nama_ktp, "Lina Marlina");
        click(dw, R.id.rb_perempuan);
        type(dw, R.id.tiet_tempat_lahir, "Bandung");
        // The birth date is typed as eight bare digits, with no separators.
        type(dw, R.id.tiet_tanggal_lahir, "01021990");
        click(dw, R.id.btn_data_diri);
        until(() -> dw.fotoSelfieFragment != null && dw.fotoSelfieFragment.isResumed());
        AuthSteps.photoStep(dw.fotoSelfieFragment, R.id.btn_open_dialog_gallery_camera_selfie, AuthSteps.jpeg("selfie.jpg", Color.GREEN), false);
        until(() -> dw.fotoWarungFragment != null && dw.fotoWarungFragment.isResumed());
        AuthSteps.photoStep(dw.fotoWarungFragment, R.id.btn_open_dialog_gallery_camera, AuthSteps.jpeg("warung.jpg", Color.RED), false);
        until(() -> dw.mapLocationFragment != null && dw.mapLocationFragment.isResumed());

        // The map is shown, dragged to the warung, and the pin's address comes back.
        assertEquals("Jalan Sukajadi", pin(dw, -6.8871, 107.5966));
        // The kelurahan code 32730202 and zip 40162 checked below come from the picker rows that
        // address() chooses.
        address(dw, "Jl. Sukajadi 12");
        click(dw, R.id.btn_tetapkan_lokasi);
        // The set-location button opens a confirmation dialog, and only its positive button leads
        // on to the OTP screen.
        AuthSteps.press(DialogAction.POSITIVE);
        until(AppDriver::started);
        RegisterOTPActivity otp = (RegisterOTPActivity) AppDriver.next();

        // Reads the server's stored record directly to check what the wizard posted.
        State.User u = AppDriver.server.state().userByLogin("lina@x.id");
        assertEquals("32730202", u.warungData.get("warungKelurahan").getAsString());
        assertEquals("40162", u.warungData.get("warungZipCode").getAsString());
        // -6.8871 is where the fake map's camera rested, so the posted latitude is the pinned
        // point.
        assertEquals("-6.8871", u.warungData.get("warungLatitude").getAsString());
        assertEquals("Lina Marlina", u.warungData.get("namaLengkap").getAsString());
        // Each photo file name must appear in the posted data. It must also be fetchable, with
        // HTTP 200, from the server's photo store under the user id saved at sign-in.
        for (String photo : new String[]{"01-KTP.jpeg", "03-SELFIE.jpeg", "02-WARUNG.jpeg"}) {
            assertTrue(u.warungData.toString().contains(photo));
            HttpURLConnection c = (HttpURLConnection) new URL(AppDriver.server.url() + "/mentimun-application/mpr/photo-store/"
                    + PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.USER_ID_SL) + "/" + photo).openConnection();
            assertEquals(200, c.getResponseCode());
        }

        // The phone is then verified by OTP from the SMS, and the warung signs in to home.
        click(otp, R.id.btn_kirim_otp);
        until(otp::isOtpRunning);
        AuthSteps.sms("1234", "Kode OTP: " + AppDriver.server.lastOtp("081244440001") + " berlaku 5 menit");
        click(otp, R.id.btn_lanjut);
        // Once the OTP screen finishes, the user must be marked as financing-verified, and a fresh
        // sign-in must land on home.
        until(otp::isFinishing);
        assertTrue(u.financingVerified);
        assertEquals(HomeActivity.class, AppDriver.signIn("lina@x.id", "rahasia").getClass());
    }

    /** The old sign-up form, then a new warung (data, photos, pin, address, OTP by SMS), then home. */
    @Test
    public void oldSignUpOpensNewWarung() throws Exception {
        // Permissions and GPS are set before the form, so later camera and location requests are
        // granted.
        device();
        Activity reg = AppDriver.launch(RegisterActivity.class, new Intent());
        type(reg, R.id.etNama, "Rudi Hartono");
        type(reg, R.id.etNoHp, "081244440002");
        type(reg, R.id.etEmail, "rudi@x.id");
        type(reg, R.id.etPassword, "rahasia");
        type(reg, R.id.etConfirmPassword, "rahasia");
        // Next shows a confirmation dialog, and its positive button starts DataWarungActivity.
        click(reg, R.id.btnNext);
        AuthSteps.press(DialogAction.POSITIVE);
        until(AppDriver::started);
        DataWarungActivity dw = (DataWarungActivity) AppDriver.next();
        until(() -> dw.dataDiriFragment != null && dw.dataDiriFragment.isResumed());
        type(dw, R.id.tiet_no_ktp, "3273014101900003");
        type(dw, R.id.tiet_nama_ktp, "Rudi Hartono");
        click(dw, R.id.rb_laki);
        type(dw, R.id.tiet_tempat_lahir, "Bandung");
        type(dw, R.id.tiet_tanggal_lahir, "03041988");
        click(dw, R.id.btn_data_diri);
        until(() -> dw.fotoSelfieFragment != null && dw.fotoSelfieFragment.isResumed());
        AuthSteps.photoStep(dw.fotoSelfieFragment, R.id.btn_open_dialog_gallery_camera_selfie, AuthSteps.jpeg("selfie2.jpg", Color.GREEN), false);
        until(() -> dw.fotoWarungFragment != null && dw.fotoWarungFragment.isResumed());
        // true takes the Kamera row: the JPEG is written to the uri given in the camera intent's
        // EXTRA_OUTPUT, and no data uri comes back.
        AuthSteps.photoStep(dw.fotoWarungFragment, R.id.btn_open_dialog_gallery_camera, AuthSteps.jpeg("warung2.jpg", Color.YELLOW), true);
        until(() -> dw.mapLocationFragment != null && dw.mapLocationFragment.isResumed());
        pin(dw, -6.2261, 106.8548);
        type(dw, R.id.tiet_nama_warung, "Warung Rudi");
        address(dw, "Jl. Pasteur 3");
        // The OTP button must register the fragment's SMS receiver before the SMS is broadcast; a
        // broadcast sent before that would go unheard.
        click(dw, R.id.ll_otp_btn);
        until(() -> dw.alamatWarungFragment.isReceiverRegistered());
        String code = AppDriver.server.lastOtp("081244440002");
        AuthSteps.sms("1234", "Kode OTP: " + code + " berlaku 5 menit");
        // The code must be filled into the OTP field from the SMS alone, with nothing typed.
        assertEquals(code, ((TextView) dw.findViewById(R.id.tied_otp)).getText().toString());
        click(dw, R.id.btn_tetapkan_lokasi);
        AuthSteps.press(DialogAction.POSITIVE);
        until(AppDriver::started);
        RegisterSuksesActivity done = (RegisterSuksesActivity) AppDriver.next();
        // The test waits for isAlreadyWarung before reading the dialog and building the screen
        // again.
        until(() -> done.isAlreadyWarung);
        // The phone turns: the screen comes back without posting the registration again, and its button leads home.
        String shown = AuthSteps.dialogText();
        // A second instance built from the same intent with a saved-state Bundle plays the turned
        // screen. Its dialog text must match the first one's after the wait.
        RegisterSuksesActivity turned = Robolectric.buildActivity(RegisterSuksesActivity.class, done.getIntent()).setup(new Bundle()).get();
        // A condition that is never true just lets the loopers run for the full 1000 ms.
        AppDriver.waitFor(() -> false, 1000);
        assertEquals(shown, AuthSteps.dialogText());
        click(turned, R.id.btn_mulai);
        until(AppDriver::started);
        assertEquals(HomeActivity.class, AppDriver.next().getClass());
        State.User u = AppDriver.server.state().userByLogin("rudi@x.id");
        // The store name typed in the address step must become the store's name on the server.
        assertEquals("Warung Rudi", u.store.storeName);
        assertEquals("Jl. Pasteur 3", u.warungData.get("warungAlamat").getAsString());
        assertEquals("-6.2261", u.warungData.get("warungLatitude").getAsString());
    }

    /** A phone whose camera and location the app may use, with GPS on (Android 14 no longer grants legacy storage). */
    public static void device() {
        // Only camera and location permissions are granted. Storage requests therefore go to the
        // system permission screen, which pin() drains.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager.class))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    }

    /** The map step: the map is loaded, dragged to the point, its address looked up (and returned), the pin set. */
    public static String pin(DataWarungActivity dw, double lat, double lng) throws Exception {
        // The photo steps also asked for storage, which Android 14 answers on its own screen, not one of the app's.
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            // Every activity the application started so far must be the system permission request,
            // or the assertion fails.
            assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, i.getAction());
        }
        click(dw, R.id.btn_load_map);
        // The map from AuthSteps.map is handed in directly, with its camera on the given point,
        // and onCameraMove then plays the drag.
        dw.mapLocationFragment.onMapReady(AuthSteps.map(lat, lng));
        dw.mapLocationFragment.onCameraMove();
        // Advances the main looper by three seconds so that work posted after the move runs; the
        // address lookup service must have been started by then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent lookup = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        // Robolectric only records a started service, so the test builds FetchAddressIntentService
        // with that intent and runs onHandleIntent itself.
        Robolectric.buildService(FetchAddressIntentService.class, lookup).create().get().onHandleIntent(lookup);
        AppDriver.idle();
        // The address text is read before the location is set, so the returned value is what the
        // geocoder answered.
        String shown = ((TextView) dw.findViewById(R.id.tv_address)).getText().toString();
        click(dw, R.id.btn_set_location);
        until(() -> dw.alamatWarungFragment != null && dw.alamatWarungFragment.isResumed());
        return shown;
    }

    /** The address step: Jawa Barat, Kota Bandung, Sukajadi, Sukabungah, 40162 from the pickers (row 0 is the prompt), then the street. */
    private static void address(DataWarungActivity dw, String street) throws Exception {
        // Province row 2, then city row 4; row 0 of each list is a prompt.
        click(dw, R.id.tiet_provinsi);
        AuthSteps.chooseItem(2);
        click(dw, R.id.tiet_kota_kabupaten);
        AuthSteps.chooseItem(4);
        // These pickers fill their rows after the earlier choice, so each waits for a showing
        // dialog with items before it takes row 2.
        for (int picker : new int[]{R.id.tiet_kecamatan, R.id.tiet_kelurahan, R.id.tiet_kode_pos}) {
            click(dw, picker);
            until(() -> AuthSteps.md() != null && AuthSteps.md().getItems() != null);
            AuthSteps.chooseItem(2);
        }
        type(dw, R.id.tiet_RT, "001");
        type(dw, R.id.tiet_RW, "002");
        type(dw, R.id.tiet_alamat, street);
    }

    private static void until(BooleanSupplier condition) throws Exception {
        // Fails the test unless the condition holds within 15000 ms.
        assertTrue(AppDriver.waitFor(condition, 15000));
    }
}
