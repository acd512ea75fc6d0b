/*
 * Covers the savings, other-business and other-expense features. Each is a list screen opened from
 * Fitur Lain, with a "new" dialog and an older form inside the list screen. The add helper checks
 * that the dialog refuses an empty and a ten-digit amount before it saves. The app then shows a
 * success dialog, after which addByForm adds a second entry through the inline form, and the tests
 * check that both entries appear. The expense test also reads both expenses back from the day's
 * report, and the business test tears down a list screen while its server reply is held back.
 */
package com.meltadex.mentimunwarung.reports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.meltadex.mentimunwarung.AppDriver;
import com.meltadex.mentimunwarung.ui.ui.activity.BisnisLainActivity;
import com.meltadex.mentimunwarung.ui.ui.activity.HomeActivity;
import com.meltadex.mentimunwarung.warungmekaar.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import com.meltadex.mentimunwarung.AppRunner;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/** Savings, other businesses, other expenses: add (an empty or too large amount is refused), list, the older forms. */
@RunWith(AppRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CatatanTest {

    @BeforeClass
    public static void server() throws Exception {
        AppDriver.startServer();
    }

    /** Opens the feature, its "new" dialog; the amount left empty or too large first shows its message, then saves. */
    private static void add(Activity home, String feature, int button, int amount, String message, String... fields) throws Exception {
        Activity list = Shop.tap(home, feature);
        AppDriver.tap(list.findViewById(button));
        View form = Shop.dialogView(list);
        for (int i = 0; i < fields.length; i += 2) {
            Shop.fill(form, Integer.parseInt(fields[i]), fields[i + 1]);
        }
        // The amount is read after the fills, so the real value can be put back once both refusals
        // have been seen.
        String value = ((android.widget.EditText) form.findViewById(amount)).getText().toString();
        Shop.fill(form, amount, "");
        Shop.click(form.findViewById(R.id.btn_lanjut));
        assertEquals(message, Shop.error(form, amount));
        Shop.fill(form, amount, "9999999999");
        Shop.click(form.findViewById(R.id.btn_lanjut));
        assertEquals("Nominal Terlalu Besar", Shop.toast());
        Shop.fill(form, amount, value);
        Shop.click(form.findViewById(R.id.btn_lanjut));
    }

    /** A row opens the older form for one more entry; a too large amount is refused, saving goes back to the list. */
    private static String addByForm(Activity list, int rows, int button, String wait, String... fields) throws Exception {
        AppDriver.waitFor(() -> Shop.screen(list).contains("Rp"), 10000);
        Shop.tapRow(list, rows, 0);
        for (int i = 0; i < fields.length; i += 2) {
            // This form lives in the list activity's own window, not in a dialog.
            Shop.fill(list.getWindow().getDecorView(), Integer.parseInt(fields[i]), fields[i + 1]);
        }
        int amount = Integer.parseInt(fields[fields.length - 2]);
        Shop.fill(list.getWindow().getDecorView(), amount, "9999999999");
        AppDriver.tap(list.findViewById(button));
        assertEquals("Nominal Terlalu Besar", Shop.toast());
        Shop.fill(list.getWindow().getDecorView(), amount, fields[fields.length - 1]);
        AppDriver.tap(list.findViewById(button));
        AppDriver.waitFor(() -> Shop.screen(list).contains(wait), 10000);
        return Shop.screen(list);
    }

    /**
     * Turns a view id into a string, so ids and texts can share one String varargs list and be
     * parsed back with Integer.parseInt.
     */
    private static String id(int id) {
        return String.valueOf(id);
    }

    @Test
    public void savingIsAddedToTheList() throws Exception {
        Activity home = Shop.fiturLain("Nabung", "081261000001");
        add(home, "Menabung", R.id.btnBelanjaBaru, R.id.etJumlahTabung, "Jumlah uang wajib diisi",
                id(R.id.etNamaKebutuhan), "Modal Lebaran", id(R.id.etJumlahTabung), "250000");
        Shop.confirmSuccess("Tabungan tersimpan");
        // After the success dialog the app starts the savings list, and AppDriver.next hands it
        // over.
        String s = addByForm(AppDriver.next(), R.id.belanjaLain_list_recycler_view, R.id.btnSimpan, "Sekolah Anak\nRp. 100.000",
                id(R.id.txtNamaKebutuhan), "Sekolah Anak", id(R.id.txtTotal), "100000");
        assertTrue(s, s.contains("Sekolah Anak\nRp. 100.000") && s.contains("Modal Lebaran\nRp. 250.000"));
        assertEquals("Tabungan tersimpan", Shop.toast());
    }

    @Test
    public void otherBusinessIsAddedToTheList() throws Exception {
        Activity home = Shop.fiturLain("Bisnis", "081262000001");
        add(home, "Bisnis Lain", R.id.btnBisnisBaru, R.id.etHargaJual, "Harga jual wajib diisi",
                id(R.id.etNamaBisnis), "Pulsa", id(R.id.etHargaBeli), "10000", id(R.id.etHargaJual), "12000");
        Shop.confirmSuccess("Bisnis tersimpan");
        String s = addByForm(AppDriver.next(), R.id.bisnisLain_list_recycler_view, R.id.btnNewBisnis, "Token Listrik\nRp 22.000",
                id(R.id.txtJudul), "Token Listrik", id(R.id.hargaTitip), "20000", id(R.id.hargaJual), "22000");
        // The business list writes amounts as "Rp" without the dot used by the savings and expense
        // lists.
        assertTrue(s, s.contains("Token Listrik\nRp 22.000") && s.contains("Pulsa\nRp 12.000"));
        // the list opened again and left before its answer comes: the answer finds the screen gone
        AppDriver.server.hold(true);
        ActivityController<BisnisLainActivity> left = Robolectric.buildActivity(BisnisLainActivity.class,
                new Intent(home, BisnisLainActivity.class)).setup();
        left.pause().stop().destroy();
        AppDriver.server.hold(false);
        AppDriver.settle();
    }

    @Test
    public void expenseIsAddedToTheListAndTheReport() throws Exception {
        Activity home = Shop.fiturLain("Keluar", "081263000001");
        add(home, "Pengeluaran Lain", R.id.btnBelanjaBaru, R.id.etJumlahUang, "Jumlah uang wajib diisi",
                id(R.id.etNamaKebutuhan), "Air PAM", id(R.id.etJumlahUang), "35000");
        Shop.confirmSuccess("Pengeluaran tersimpan");
        // the app goes home; the list shows the expense
        HomeActivity home2 = Shop.toFiturLain((HomeActivity) AppDriver.next());
        String s = addByForm(Shop.tap(home2, "Pengeluaran Lain"), R.id.belanjaLain_list_recycler_view, R.id.btnSimpan,
                "Gas\nRp. 22.000", id(R.id.txtNamaKebutuhan), "Gas", id(R.id.txtTotal), "22000");
        assertTrue(s, s.contains("Gas\nRp. 22.000") && s.contains("Air PAM\nRp. 35.000"));
        assertEquals("Pengeluaran tersimpan", Shop.toast());
        // both are cash out in the day's report
        Activity report = Shop.tap(home2, "Pendapatan");
        AppDriver.waitFor(() -> Shop.screen(report).contains("Gas"), 10000);
        // The report lists Air PAM before Gas, each above its amount.
        assertTrue(Shop.screen(report), Shop.screen(report).contains("Air PAM\nRp. 35.000\nGas\nRp. 22.000"));
    }
}
