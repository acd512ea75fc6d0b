package com.meltadex.mentimunwarung.reports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.meltadex.mentimunwarung.AppDriver;
import com.meltadex.mentimunwarung.ui.ui.activity.BelanjaLainActivity;
import com.meltadex.mentimunwarung.ui.ui.activity.BisnisLainActivity;
import com.meltadex.mentimunwarung.ui.ui.activity.HomeActivity;
import com.meltadex.mentimunwarung.ui.ui.activity.NabungActivity;
import com.meltadex.mentimunwarung.warungmekaar.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Savings (J61), other businesses (J62), other expenses (J63): list, add, empty amount, the older forms. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CatatanTest {

    @BeforeClass
    public static void server() throws Exception {
        AppDriver.startServer();
    }

    private static void fill(View form, int id, String text) {
        ((EditText) form.findViewById(id)).setText(text);
    }

    @Test
    public void savingIsAddedToTheList() throws Exception {
        Activity home = Shop.fiturLain("Nabung", "081261000001");
        Activity list = Shop.tap(home, "Menabung");
        assertTrue(list instanceof NabungActivity);
        list.findViewById(R.id.btnBelanjaBaru).performClick();
        View form = Shop.dialogView(list);
        fill(form, R.id.etNamaKebutuhan, "Modal Lebaran");
        fill(form, R.id.etJumlahTabung, "");
        Shop.click(form.findViewById(R.id.btn_lanjut));
        assertEquals("Jumlah uang wajib diisi", ((EditText) form.findViewById(R.id.etJumlahTabung)).getError().toString());
        fill(form, R.id.etJumlahTabung, "250000");
        Shop.click(form.findViewById(R.id.btn_lanjut));
        Shop.confirmSuccess("Tabungan tersimpan");
        Activity again = AppDriver.next();
        AppDriver.waitFor(() -> Shop.screen(again).contains("Modal Lebaran"), 10000);
        assertTrue(Shop.screen(again), Shop.screen(again).contains("Modal Lebaran\nRp. 250.000"));

        // a row opens the form for one more saving; saving goes back to the list, which shows both
        Shop.tapRow(again.findViewById(R.id.belanjaLain_list_recycler_view), 0);
        fill(again.getWindow().getDecorView(), R.id.txtNamaKebutuhan, "Sekolah Anak");
        fill(again.getWindow().getDecorView(), R.id.txtTotal, "100000");
        again.findViewById(R.id.btnSimpan).performClick();
        AppDriver.waitFor(() -> Shop.screen(again).contains("Sekolah Anak"), 10000);
        AppDriver.shot(again);
        String s = Shop.screen(again);
        assertTrue(s, s.contains("Sekolah Anak\nRp. 100.000") && s.contains("Modal Lebaran\nRp. 250.000"));
    }

    @Test
    public void otherBusinessIsAddedToTheList() throws Exception {
        Activity home = Shop.fiturLain("Bisnis", "081262000001");
        Activity list = Shop.tap(home, "Bisnis Lain");
        assertTrue(list instanceof BisnisLainActivity);
        list.findViewById(R.id.btnBisnisBaru).performClick();
        View form = Shop.dialogView(list);
        fill(form, R.id.etNamaBisnis, "Pulsa");
        fill(form, R.id.etHargaBeli, "10000");
        Shop.click(form.findViewById(R.id.btn_lanjut));
        assertEquals("Harga jual wajib diisi", ((EditText) form.findViewById(R.id.etHargaJual)).getError().toString());
        fill(form, R.id.etHargaJual, "12000");
        Shop.click(form.findViewById(R.id.btn_lanjut));
        Shop.confirmSuccess("Bisnis tersimpan");
        Activity again = AppDriver.next();
        AppDriver.waitFor(() -> Shop.screen(again).contains("Pulsa"), 10000);
        assertTrue(Shop.screen(again), Shop.screen(again).contains("Pulsa\nRp 12.000"));

        Shop.tapRow(again.findViewById(R.id.bisnisLain_list_recycler_view), 0);
        fill(again.getWindow().getDecorView(), R.id.txtJudul, "Token Listrik");
        fill(again.getWindow().getDecorView(), R.id.hargaTitip, "20000");
        fill(again.getWindow().getDecorView(), R.id.hargaJual, "22000");
        again.findViewById(R.id.btnNewBisnis).performClick();
        AppDriver.waitFor(() -> Shop.screen(again).contains("Token Listrik"), 10000);
        assertTrue(Shop.screen(again), Shop.screen(again).contains("Token Listrik\nRp 22.000"));
    }

    @Test
    public void expenseIsAddedToTheListAndTheReport() throws Exception {
        Activity home = Shop.fiturLain("Keluar", "081263000001");
        Activity list = Shop.tap(home, "Pengeluaran Lain");
        assertTrue(list instanceof BelanjaLainActivity);
        list.findViewById(R.id.btnBelanjaBaru).performClick();
        View form = Shop.dialogView(list);
        fill(form, R.id.etNamaKebutuhan, "Air PAM");
        fill(form, R.id.etJumlahUang, "");
        Shop.click(form.findViewById(R.id.btn_lanjut));
        assertEquals("Jumlah uang wajib diisi", ((EditText) form.findViewById(R.id.etJumlahUang)).getError().toString());
        fill(form, R.id.etJumlahUang, "35000");
        Shop.click(form.findViewById(R.id.btn_lanjut));
        Shop.confirmSuccess("Pengeluaran tersimpan");
        // the app goes home; the list shows the expense
        HomeActivity home2 = Shop.toFiturLain((HomeActivity) AppDriver.next());
        Activity again = Shop.tap(home2, "Pengeluaran Lain");
        AppDriver.waitFor(() -> Shop.screen(again).contains("Air PAM"), 10000);
        assertTrue(Shop.screen(again), Shop.screen(again).contains("Air PAM\nRp. 35.000"));

        Shop.tapRow(again.findViewById(R.id.belanjaLain_list_recycler_view), 0);
        fill(again.getWindow().getDecorView(), R.id.txtNamaKebutuhan, "Gas");
        fill(again.getWindow().getDecorView(), R.id.txtTotal, "22000");
        again.findViewById(R.id.btnSimpan).performClick();
        AppDriver.waitFor(() -> Shop.screen(again).contains("Gas"), 10000);
        assertTrue(Shop.screen(again), Shop.screen(again).contains("Gas\nRp. 22.000"));
        // both are cash out in the day's report
        Activity report = Shop.tap(home2, "Pendapatan");
        AppDriver.waitFor(() -> Shop.screen(report).contains("Gas"), 10000);
        assertTrue(Shop.screen(report), Shop.screen(report).contains("Air PAM\nRp. 35.000\nGas\nRp. 22.000"));
    }
}
