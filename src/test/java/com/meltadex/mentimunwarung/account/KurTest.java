/*
 * Drives two KUR capital-application flows against the local server. The first is the KurActivity
 * form with a KTP number, an amount and two photos. The second starts at the question screen,
 * whose "no" leads to RegisterKurFotoActivity. Photos go in through pick, which opens the source
 * chooser and supplies a JPEG made by jpeg, written to the camera's output URI or registered as a
 * gallery URI, then hands the result back. Checks read the server's State.User record (kur and
 * extra) and request the photo-store URLs. until waits up to 15 seconds, and successDialogs
 * collects the MaterialDialogs still showing.
 */
package com.meltadex.mentimunwarung.account;

import static com.meltadex.mentimunwarung.account.AccountSteps.click;
import static com.meltadex.mentimunwarung.account.AccountSteps.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.meltadex.mentimunwarung.AppDriver;
import com.meltadex.mentimunwarung.ui.ui.activity.HomeActivity;
import com.meltadex.mentimunwarung.ui.ui.activity.KurActivity;
import com.meltadex.mentimunwarung.ui.ui.activity.RegisterKurActivity;
import com.meltadex.mentimunwarung.ui.ui.activity.RegisterKurFotoActivity;
import com.meltadex.mentimunwarung.warungmekaar.R;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import com.meltadex.mentimunwarung.AppRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;

import stubs.server.State;

/** KUR capital applications with KTP and warung photos sent to the photo store. */
@RunWith(AppRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class KurTest {

    @BeforeClass
    public static void server() throws Exception {
        AppDriver.startServer();
    }

    @Before
    public void clicks() throws Exception {
        AccountSteps.clicksOn();
        // Android 14 grants the camera; it no longer grants the legacy storage permissions.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    /** Amount, KTP number and both photos; the stand-in stores the application, then the amount. */
    @Test
    public void kurApplication() throws Exception {
        HomeActivity home = AccountSteps.home("Rina", "rahasia");
        State.User u = AppDriver.server.state().userByLogin(AccountSteps.email());
        KurActivity.start(home);
        KurActivity kur = (KurActivity) AppDriver.next();
        // The form is used only after kurResponse has arrived.
        until(() -> kur.kurResponse != null);
        // an empty KTP number, then an empty amount, is refused on its field
        click(kur, R.id.btn_ajukan_modal);
        // The KTP number is checked before the amount, so with both fields empty only the KTP
        // error is shown.
        assertEquals(kur.getString(R.string.text_no_identitas_empty), AccountSteps.error(kur, R.id.til_no_ktp));
        type(kur, R.id.tiet_no_ktp, "3273014101900003");
        // Typing a number clears the KTP error, so the next click reports the next empty field,
        // the amount.
        assertNull(AccountSteps.error(kur, R.id.til_no_ktp));
        click(kur, R.id.btn_ajukan_modal);
        assertEquals(kur.getString(R.string.text_jumlah_modal_empty), AccountSteps.error(kur, R.id.til_jumlah_modal));
        // an amount beyond what the request holds (3 billion) is refused without closing the screen
        type(kur, R.id.tiet_jumlah_modal, "3000000000");
        click(kur, R.id.btn_ajukan_modal);
        // This passes when no MaterialDialog is showing, meaning no confirmation was offered for
        // 3000000000.
        assertTrue(!(ShadowDialog.getLatestDialog() instanceof MaterialDialog) || !ShadowDialog.getLatestDialog().isShowing());
        type(kur, R.id.tiet_jumlah_modal, "5000000");
        // The KTP photo goes through the camera branch of pick and the warung photo through the
        // gallery branch, so both branches are used.
        pick(kur, R.id.btn_ubah_ktp, jpeg("kur-ktp.jpg", Color.BLUE), true);
        pick(kur, R.id.btn_ubah_warung, jpeg("kur-warung.jpg", Color.RED), false);
        click(kur, R.id.btn_ajukan_modal);
        press(DialogAction.POSITIVE);
        // The application record and the amount reach the server separately. Waiting for both
        // avoids reading extra before the amount is stored.
        until(() -> u.kur != null && u.extra.has("jumlahpengajuanmodal"));
        assertEquals(5000000, u.extra.get("jumlahpengajuanmodal").getAsInt());
        assertEquals("3273014101900003", u.kur.get("idNumber").getAsString());
        // Both image URLs end in this user's photo-store folder and the fixed names 01-KTP.jpeg
        // and 02-WARUNG.jpeg.
        assertTrue(u.kur.get("imageIdCard").getAsString().endsWith("/mpr/photo-store/" + u.userId + "/01-KTP.jpeg"));
        assertTrue(u.kur.get("imageWarung").getAsString().endsWith("/02-WARUNG.jpeg"));
        // A GET on each stored path must answer 200, which shows the uploads really reached the
        // store.
        for (String photo : new String[]{"01-KTP.jpeg", "02-WARUNG.jpeg"}) {
            assertEquals(200, ((HttpURLConnection) new URL(AppDriver.server.url()
                    + "/example-bucket/mpr/photo-store/" + u.userId + "/" + photo).openConnection()).getResponseCode());
        }
        // the application's and the amount's answers each show a success dialog leading home, with -3 and -1
        until(() -> successDialogs().size() == 2);
        java.util.Set<Integer> from = new java.util.HashSet<>();
        for (MaterialDialog d : successDialogs()) {
            // Each open dialog is tapped, and the next started intent's LAPORAN_ACT_FROM is
            // collected. A Set makes the check independent of the order the dialogs appear in.
            AppDriver.tap(d.getActionButton(DialogAction.POSITIVE));
            from.add(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getIntExtra("LAPORAN_ACT_FROM", 0));
        }
        assertEquals(new java.util.HashSet<>(java.util.Arrays.asList(-3, -1)), from);

        // Opened again: the stored photos come back from the store, and the amount is sent.
        KurActivity.start(home);
        KurActivity again = (KurActivity) AppDriver.next();
        // Waits until both photo flags are set on the reopened screen before submitting again.
        until(() -> again.ktpUploaded && again.warungUploaded);
        assertEquals("3273014101900003", AccountSteps.text(again, R.id.tiet_no_ktp));
        type(again, R.id.tiet_jumlah_modal, "7500000");
        click(again, R.id.btn_ajukan_modal);
        press(DialogAction.POSITIVE);
        // Waits until the stored amount differs from the first one, so the assertion below reads
        // the second submission.
        until(() -> u.extra.get("jumlahpengajuanmodal").getAsInt() != 5000000);
        assertEquals(7500000, u.extra.get("jumlahpengajuanmodal").getAsInt());
    }

    /** The KUR question, "no" leads to the photo upload, and the stand-in stores the application. */
    @Test
    public void kurQuestionPhotoUpload() throws Exception {
        HomeActivity home = AccountSteps.home("Dewi", "rahasia");
        State.User u = AppDriver.server.state().userByLogin(AccountSteps.email());
        RegisterKurActivity.start(home);
        Activity question = AppDriver.next();
        click(question, R.id.btn_tidak);
        RegisterKurFotoActivity foto = (RegisterKurFotoActivity) AppDriver.next();
        pick(foto, R.id.btn_ktp, jpeg("rk-ktp.jpg", Color.BLUE), true);
        pick(foto, R.id.btn_warung, jpeg("rk-warung.jpg", Color.RED), false);
        click(foto, R.id.btn_modal);
        press(DialogAction.POSITIVE);
        // The error is checked after pressing the dialog's positive button, so a submission
        // without a KTP number ends on the til_no_ktp field.
        assertEquals(foto.getString(R.string.text_no_identitas_empty), AccountSteps.error(foto, R.id.til_no_ktp));
        type(foto, R.id.tiet_no_ktp, "3273014101900004");
        click(foto, R.id.btn_modal);
        press(DialogAction.POSITIVE);
        until(() -> u.kur != null);
        assertEquals("3273014101900004", u.kur.get("idNumber").getAsString());
        // Here imageWarung is compared in full, as a bucket-relative path. imageIdCard is appended
        // to the server URL, so it too must be a path for the GET to answer 200.
        assertEquals("mentimun-application/mpr/photo-store/" + u.userId + "/02-WARUNG.jpeg",
                u.kur.get("imageWarung").getAsString());
        assertEquals(200, ((HttpURLConnection) new URL(AppDriver.server.url() + "/"
                + u.kur.get("imageIdCard").getAsString()).openConnection()).getResponseCode());
        until(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog && ShadowDialog.getLatestDialog().isShowing());
        press(DialogAction.POSITIVE);
        // The final dialog's positive button starts HomeActivity.
        assertEquals(HomeActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication())
                .getNextStartedActivity().getComponent().getClassName());
    }

    /** The source chooser's "Gallery" (or "Kamera"), and the picked (or taken) JPEG handed back to the screen. */
    private static void pick(Activity host, int button, File jpeg, boolean camera) throws Exception {
        click(host, button);
        MaterialDialog d = (MaterialDialog) ShadowDialog.getLatestDialog();
        // Idling lets the chooser's list bind its rows. Before that,
        // findViewHolderForAdapterPosition can return null.
        AppDriver.idle();
        // The chooser row at position 1 is taken for the camera and position 0 for the gallery.
        AppDriver.tap(d.getRecyclerView().findViewHolderForAdapterPosition(camera ? 1 : 0).itemView);
        AppDriver.idle();
        ShadowActivity.IntentForResult gallery = shadowOf(host).getNextStartedActivityForResult();
        // The camera branch uses the URI the app put in EXTRA_OUTPUT. The gallery branch uses a
        // file URI whose content is then served by the shadow content resolver.
        Uri uri = camera ? gallery.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT) : Uri.fromFile(jpeg);
        if (camera) {
            // The JPEG is written into the app's output URI, so the app finds the photo there, as
            // it would after a real camera.
            try (OutputStream out = host.getContentResolver().openOutputStream(uri)) {
                Files.copy(jpeg.toPath(), out);
            }
        } else {
            shadowOf(host.getContentResolver()).registerInputStream(uri, new FileInputStream(jpeg));
        }
        // A camera result carries no data Intent. A gallery result carries the picked URI through
        // setData.
        shadowOf(host).receiveResult(gallery.intent, Activity.RESULT_OK, camera ? null : new Intent().setData(uri));
        AppDriver.idle();
    }

    private static File jpeg(String name, int color) throws Exception {
        // Builds a solid 320x240 image, compresses it as JPEG at quality 90 and saves it under the
        // app's files directory. Reusing a name overwrites the earlier file.
        Bitmap b = Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888);
        b.eraseColor(color);
        File f = new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return f;
    }

    private static java.util.List<MaterialDialog> successDialogs() {
        java.util.List<MaterialDialog> shown = new java.util.ArrayList<>();
        for (android.app.Dialog d : ShadowDialog.getShownDialogs()) {
            // Dialogs shown earlier can already be closed, so only MaterialDialogs that are still
            // showing are kept.
            if (d instanceof MaterialDialog && d.isShowing()) {
                shown.add((MaterialDialog) d);
            }
        }
        return shown;
    }

    private static void press(DialogAction action) {
        AccountSteps.press(action);
    }

    private static void until(java.util.function.BooleanSupplier condition) throws Exception {
        // Fails the test if the condition is not met within 15000 ms.
        assertTrue(AppDriver.waitFor(condition, 15000));
    }
}

