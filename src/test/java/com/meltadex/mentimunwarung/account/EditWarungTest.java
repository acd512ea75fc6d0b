/*
 * Signs a user in, seeds the server with a filled warung, then edits it through the app's screens.
 * Seeding uploads three JPEGs to the photo store with PUT and posts the warung data to
 * modifyWarung. The app then reaches the data-warung screen from the account page, changes the
 * name, keeps every stored photo, pins the map, changes the address and confirms two dialogs. The
 * test checks that the server's user record holds the new address and still holds the earlier KUR
 * answer, and that reopening the screen shows the new name. The helpers dataDiri and next each
 * wait for a fragment step to be resumed, then tap its button, then call AppDriver.idle.
 */
package com.meltadex.mentimunwarung.account;

import static com.meltadex.mentimunwarung.account.AccountSteps.click;
import static com.meltadex.mentimunwarung.account.AccountSteps.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.JsonObject;
import com.meltadex.mentimunwarung.AppDriver;
import com.meltadex.mentimunwarung.auth.AuthSteps;
import com.meltadex.mentimunwarung.auth.DataWarungTest;
import com.meltadex.mentimunwarung.data.prefs.PrefHelper;
import com.meltadex.mentimunwarung.data.prefs.PrefKey;
import com.meltadex.mentimunwarung.ui.ui.activity.DataWarungActivity;
import com.meltadex.mentimunwarung.ui.ui.activity.HomeActivity;
import com.meltadex.mentimunwarung.warungmekaar.R;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import com.meltadex.mentimunwarung.AppRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.net.HttpURLConnection;
import java.net.URL;

import stubs.server.State;

/** "Ganti data warung" opens the warung data with what is stored, and the edited data shows again. */
@RunWith(AppRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditWarungTest {

    /**
     * Runs once before the class's tests, so the server that the test reads and seeds is up before
     * any sign-in.
     */
    @BeforeClass
    public static void server() throws Exception {
        AppDriver.startServer();
    }

    @Before
    public void clicks() throws Exception {
        AccountSteps.clicksOn();
    }

    @Test
    public void editedWarungDataShowsAgain() throws Exception {
        HomeActivity home = AccountSteps.home("Yanti", "rahasia5");
        DataWarungTest.device();
        // The warung was filled earlier (photos in the store, data at the server), financing verified.
        State.User u = AppDriver.server.state().userByLogin(AccountSteps.email());
        // The flag is set directly on the server's record of this user, before the app reads the
        // account, because the later steps need it already set.
        u.financingVerified = true;
        // The folder ends in the signed-in user's numeric id, read from the stored user data. The
        // same prefix builds both the PUT target and the URL saved in the warung data.
        String store = "mentimun-application/mpr/photo-store/" + PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.USER_ID_SL);
        JsonObject w = new JsonObject();
        w.addProperty("token", PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.TOKEN_SL));
        // Each entry has the form "jsonField:fileStem". After the split, p[0] is the warung-data
        // field and p[1] the file name. For example, "ktpImage:01-KTP" uploads 01-KTP.jpeg and
        // points ktpImage at it.
        for (String photo : new String[]{"ktpImage:01-KTP", "selfieImage:03-SELFIE", "warungImage:02-WARUNG"}) {
            String[] p = photo.split(":");
            HttpURLConnection c = (HttpURLConnection) new URL(AppDriver.server.url() + "/" + store + "/" + p[1] + ".jpeg").openConnection();
            c.setRequestMethod("PUT");
            c.setDoOutput(true);
            c.getOutputStream().write(java.nio.file.Files.readAllBytes(AuthSteps.jpeg(p[1] + ".jpg", Color.CYAN).toPath()));
            // Reading the response code makes the request go out. A non-200 answer stops the test
            // before the warung data points at a photo that was not stored.
            assertEquals(200, c.getResponseCode());
            // The saved URL has a different host from the upload, but it ends in the same store
            // path and file name.
            w.addProperty(p[0], "https://s3-ap-southeast-1.amazonaws.com/" + store + "/" + p[1] + ".jpeg");
        }
        // These are flat key/value pairs: each even index is a field name and the next index is
        // its value. The array must keep an even length, or the loop reads past its end.
        String[] data = {"ktpNumber", "3273014101910005", "namaLengkap", "Yanti Lestari", "gender", "Perempuan",
                "birthPlace", "Bogor", "birthdate", "02-03-1991", "warungAlamat", "Jl. Lama 1", "warungProvinsi", "32",
                "warungKota", "3273", "warungKecamatan", "327302", "warungKelurahan", "32730202", "warungZipCode", "40162",
                "warungRt", "001", "warungRw", "002"};
        for (int i = 0; i < data.length; i += 2) {
            w.addProperty(data[i], data[i + 1]);
        }
        w.addProperty("alreadyHaveKur", true);
        // This post seeds the server's warungData for this user. The test later reads warungAlamat
        // and alreadyHaveKur back from u.warungData.
        AppDriver.post("/rest-api/agent/modifyWarung", w);

        Activity akun = AccountSteps.fiturLain(home, R.string.menu_akun_saya);
        DataWarungActivity dw = dataDiri(akun);
        assertEquals("Yanti Lestari", text(dw, R.id.tiet_nama_ktp));
        AccountSteps.type(dw, R.id.tiet_nama_ktp, "Yanti Rahayu");
        AccountSteps.click(dw, R.id.btn_data_diri);
        // The selfie and warung steps each already hold a stored photo, so tapping their button
        // moves on without a new picture.
        next(dw, () -> dw.fotoSelfieFragment, R.id.btn_open_dialog_gallery_camera_selfie);
        next(dw, () -> dw.fotoWarungFragment, R.id.btn_open_dialog_gallery_camera);
        assertTrue(AppDriver.waitFor(() -> dw.mapLocationFragment != null && dw.mapLocationFragment.isResumed(), 10000));
        // Dropping the pin fills the region fields. Waiting for the kelurahan text shows the
        // lookup has finished before the address is read.
        DataWarungTest.pin(dw, -6.8871, 107.5966);
        assertTrue(AppDriver.waitFor(() -> text(dw, R.id.tiet_kelurahan).equals("Sukabungah"), 10000));
        assertEquals("Jl. Lama 1", text(dw, R.id.tiet_alamat));
        AccountSteps.type(dw, R.id.tiet_alamat, "Jl. Baru 5");
        AccountSteps.click(dw, R.id.btn_tetapkan_lokasi);
        // This dialog is kept before pressing, so the wait below can tell the next MaterialDialog
        // apart from this confirmation.
        Dialog confirm = ShadowDialog.getLatestDialog();
        AccountSteps.press(DialogAction.POSITIVE);
        assertTrue(AppDriver.waitFor(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog
                && ShadowDialog.getLatestDialog() != confirm && ShadowDialog.getLatestDialog().isShowing(), 10000));
        // This closes the second dialog. After it, the activity must be finishing and the server
        // must hold the edited address.
        AccountSteps.press(DialogAction.POSITIVE);
        assertTrue(dw.isFinishing());
        assertEquals("Jl. Baru 5", u.warungData.get("warungAlamat").getAsString());
        assertTrue(u.warungData.get("alreadyHaveKur").getAsBoolean());   // the saved KUR answer is kept

        // Opened again, the screen shows the edited name.
        assertEquals("Yanti Rahayu", text(dataDiri(akun), R.id.tiet_nama_ktp));
    }

    /** "Ganti data warung", then the stored KTP photo is kept ("next"): the personal data step. */
    private static DataWarungActivity dataDiri(Activity akun) throws Exception {
        AppDriver.waitFor(() -> text(akun, R.id.akun_tv_username).length() > 0, 10000);
        click(akun, R.id.ll_ganti_data_warung);
        assertTrue(AppDriver.waitFor(AppDriver::started, 5000));
        // The screen started by the click above is taken here and cast. It fails if anything other
        // than DataWarungActivity was started.
        DataWarungActivity dw = (DataWarungActivity) AppDriver.next();
        next(dw, () -> dw.fotoKtpFragment, R.id.btn_open_dialog_gallery_camera_ktp);
        assertTrue(AppDriver.waitFor(() -> dw.dataDiriFragment != null && dw.dataDiriFragment.isResumed()
                && text(dw, R.id.tiet_nama_ktp).length() > 0, 10000));
        return dw;
    }

    /** A photo step with a stored photo: its button moves on. */
    private static void next(DataWarungActivity dw, java.util.function.Supplier<androidx.fragment.app.Fragment> step, int button)
            throws Exception {
        // The step supplier is read again on each poll, because the fragment field stays null
        // until that step is created.
        assertTrue(AppDriver.waitFor(() -> step.get() != null && step.get().isResumed(), 10000));
        AppDriver.tap(step.get().requireView().findViewById(button));
        AppDriver.idle();
    }
}
