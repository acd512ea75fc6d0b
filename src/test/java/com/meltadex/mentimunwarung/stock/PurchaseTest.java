/*
 * Exercises recording purchases from wholesalers against a server started once for the class, each
 * test logging in with a different account and reaching the wholesaler picker or the notes through
 * the other-features menu. The tests cover searching and adding a wholesaler, building an item
 * list through the quantity dialog, the recap that totals and saves it, and the notes filtered by
 * date with their detail screen. Asserted totals are the sum over lines of quantity times the
 * first of the two prices given to Screens.enter or Screens.buy. One picker is built and destroyed
 * by hand while the server holds its reply, and the test then lets the held reply through.
 */
package com.meltadex.mentimunwarung.stock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.meltadex.mentimunwarung.AppDriver;
import com.meltadex.mentimunwarung.ui.ui.activity.BelanjaDetailActivity;
import com.meltadex.mentimunwarung.ui.ui.activity.BelanjaListBarangActivity;
import com.meltadex.mentimunwarung.ui.ui.activity.HomeActivity;
import com.meltadex.mentimunwarung.ui.ui.activity.PilihTokoActivity;
import com.meltadex.mentimunwarung.ui.ui.activity.TotalBelanjaActivity;
import com.meltadex.mentimunwarung.warungmekaar.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import com.meltadex.mentimunwarung.AppRunner;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

/** Purchases from wholesalers: notes, detail, wholesaler, items, review and save. */
@RunWith(AppRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PurchaseTest {

    /**
     * Runs once for the class; the wholesalers, items and stored purchases the tests read come
     * from this server.
     */
    @BeforeClass
    public static void server() throws Exception {
        AppDriver.startServer();
    }

    /** The store's wholesalers, a search (at least 3 letters), and a new one that is picked. */
    @Test
    public void pickSearchAddWholesaler() throws Exception {
        Activity home = Screens.home("Rina", "081300000068");
        Activity toko = Screens.pilihToko(Screens.fiturLain(home, R.string.menu_catat_belanja));
        assertNotNull(Screens.text(toko, "Toko Grosir Makmur"));
        ((EditText) toko.findViewById(R.id.et_search2)).setText("ab");
        // Two letters are under the three-letter minimum, so the search is refused with a toast.
        Screens.click(toko.findViewById(R.id.btn_search));
        assertEquals(toko.getString(R.string.message_character_search_item), Screens.toast());
        Screens.click(toko.findViewById(R.id.btn_tambah_toko));
        Dialog add = ShadowDialog.getLatestDialog();
        // OK with an empty name is refused and the dialog stays open, so the same dialog takes the
        // name next.
        Screens.click(add.findViewById(R.id.btnOk));
        assertEquals(toko.getString(R.string.message_empty_text), Screens.toast());
        ((EditText) add.findViewById(R.id.editText)).setText("Toko Maju");
        Screens.click(add.findViewById(R.id.btnOk));
        AppDriver.waitFor(AppDriver::started, 10000);
        Activity again = Screens.loaded(AppDriver.next());
        assertTrue(again instanceof PilihTokoActivity);
        assertTrue("the old list stays under the new one", toko.isFinishing());
        ((EditText) again.findViewById(R.id.et_search2)).setText("maju");
        Screens.click(again.findViewById(R.id.btn_search));
        // The lowercase query still matches the new wholesaler's name and drops the seeded one,
        // whose name lacks it.
        assertTrue(AppDriver.waitFor(() -> Screens.text(again, "Toko Grosir Makmur") == null
                && Screens.text(again, "Toko Maju") != null, 10000));
        Screens.tap(again, "Toko Maju");
        assertTrue(AppDriver.next() instanceof BelanjaListBarangActivity);
        // the list opened again and left before its answer comes: the answer finds the screen gone
        AppDriver.server.hold(true);
        Robolectric.buildActivity(PilihTokoActivity.class, new Intent(home, PilihTokoActivity.class)
                .putExtra("itemWarehouse", (String) null)).setup().pause().stop().destroy();
        AppDriver.server.hold(false);
        // Letting the held reply through after destroy; the test passes only if that does not
        // throw.
        AppDriver.settle();
    }

    /** A new product joins the list; an empty quantity is refused; minus stops at 0; two items go to the recap. */
    @Test
    public void pickItemsAndAddProduct() throws Exception {
        Activity home = Screens.home("Tono", "081300000069");
        Activity toko = Screens.pilihToko(Screens.fiturLain(home, R.string.menu_catat_belanja));
        Screens.tap(toko, "Agen Sembako Jaya");
        Activity list = AppDriver.next();
        AppDriver.waitFor(() -> Screens.text(list, "Kopi Sachet") != null, 10000);
        // Continuing before any item is entered gives the empty-data toast.
        Screens.click(list.findViewById(R.id.btn_lanjut));
        assertEquals("Data Kosong ...", Screens.toast());
        Screens.click(list.findViewById(R.id.btn_tambah_produk));
        Dialog add = ShadowDialog.getLatestDialog();
        ((EditText) add.findViewById(R.id.editText)).setText("Teh Celup");
        Screens.click(add.findViewById(R.id.btnOk));
        AppDriver.waitFor(() -> Screens.text(list, "Teh Celup") != null, 10000);

        // An empty quantity keeps the dialog open with an error on the field, so the same dialog
        // is used below.
        Screens.enter(list, "Kopi Sachet", "", "12000", "15000");
        Dialog qty = ShadowDialog.getLatestDialog();
        assertEquals(list.getString(R.string.message_empty_qty),
                String.valueOf(((EditText) qty.findViewById(R.id.txtJumlah)).getError()));
        ((EditText) qty.findViewById(R.id.txtJumlah)).setText("00");
        // From "00" the minus button stays at zero and rewrites the field as "0"; two pluses then
        // give "2".
        Screens.click(qty.findViewById(R.id.quantity_btn_minus));
        assertEquals("0", ((EditText) qty.findViewById(R.id.txtJumlah)).getText().toString());
        Screens.click(qty.findViewById(R.id.quantity_btn_plus));
        Screens.click(qty.findViewById(R.id.quantity_btn_plus));
        assertEquals("2", ((EditText) qty.findViewById(R.id.txtJumlah)).getText().toString());
        Screens.click(qty.findViewById(R.id.btnNext));
        // With two items entered, the recap button shows its label followed by (2).
        Screens.enter(list, "Teh Celup", "3", "5000", "7000");
        assertEquals(list.getString(R.string.btn_rekap_belanja) + " (2)",
                ((TextView) list.findViewById(R.id.btn_lanjut)).getText().toString());
    }

    /** The recap lists both lines and their total; a zero quantity is refused; saving goes to Kasir. */
    @Test
    public void reviewAndSave() throws Exception {
        Activity home = Screens.home("Umi", "081300000070");
        Activity toko = Screens.pilihToko(Screens.fiturLain(home, R.string.menu_catat_belanja));
        Screens.tap(toko, "Toko Grosir Makmur");
        Activity list = AppDriver.next();
        // 2 × 60000 + 4 × 14000 = 120000 + 56000 = 176000, the recap total asserted below; the
        // second price plays no part.
        Screens.enter(list, "Beras 5 kg", "2", "60000", "65000");
        Screens.enter(list, "Gula Pasir 1 kg", "4", "14000", "16000");
        Screens.click(list.findViewById(R.id.btn_lanjut));
        Activity total = AppDriver.next();
        String shown = Screens.shown(total.getWindow().getDecorView());
        assertTrue(shown, shown.contains("Beras 5 kg") && shown.contains("Gula Pasir 1 kg"));
        assertEquals("Rp. 176.000", ((TotalBelanjaActivity) total).fragment.txtTotal.getText().toString());
        Activity kasir = Screens.pay(total);
        assertTrue(kasir instanceof HomeActivity);
        // Both sides are upper-cased, so only the letters of the cashier title must match.
        assertEquals(kasir.getString(R.string.title_kasir).toUpperCase(),
                ((TextView) kasir.findViewById(R.id.toolbar_title)).getText().toString().toUpperCase());
    }

    /** The week's notes show the purchase by wholesaler; another day has none; its detail. */
    @Test
    public void notesByDateAndDetail() throws Exception {
        Activity home = Screens.home("Wati", "081300000066");
        // 3 × 12000 + 1 × 90000 = 36000 + 90000 = 126000, the amount the week's notes show for
        // this wholesaler.
        home = Screens.buy(home, "Agen Sembako Jaya", new String[]{"Kopi Sachet", "3", "12000", "15000"},
                new String[]{"Mi Instan Goreng", "1", "90000", "100000"});
        Activity notes = Screens.loaded(Screens.fiturLain(home, R.string.menu_catat_belanja));
        String week = Screens.shown(notes.getWindow().getDecorView());
        assertTrue(week, week.contains("Agen Sembako Jaya|") && week.contains("Rp 126.000"));

        Screens.click(notes.findViewById(R.id.btn_tanggal));
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Derived from the device clock, and Calendar rolls back across month and year, so on the
        // first of a month this is the previous month's last day; the purchase made today falls
        // outside it.
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        picker.updateDate(yesterday.get(Calendar.YEAR), yesterday.get(Calendar.MONTH), yesterday.get(Calendar.DAY_OF_MONTH));
        // The picked date takes effect only through the positive button, after which the notes
        // reload.
        AppDriver.tap(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        Screens.loaded(notes);
        assertEquals(notes.getString(R.string.message_empty_history_belanja),
                ((TextView) notes.findViewById(R.id.no_data_state_message)).getText().toString());
        assertNull(Screens.text(notes, "Agen Sembako Jaya"));

        // Back to today so the purchase is listed again and its row can be opened.
        Calendar today = Calendar.getInstance();
        Screens.click(notes.findViewById(R.id.btn_tanggal));
        picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));
        AppDriver.tap(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        Screens.loaded(notes);
        Screens.tap(notes, "Agen Sembako Jaya");
        Activity detail = Screens.loaded(AppDriver.next());
        assertTrue(detail instanceof BelanjaDetailActivity);
        String lines = Screens.shown(detail.getWindow().getDecorView());
        // Each detail row reads the quantity before the item name, matching the two lines bought
        // above.
        assertTrue(lines, lines.contains("3|Kopi Sachet|") && lines.contains("1|Mi Instan Goreng|"));
    }
}
