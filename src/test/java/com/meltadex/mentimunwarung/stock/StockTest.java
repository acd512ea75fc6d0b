/*
 * Drives the app end to end under Robolectric. Each test signs in a new shop on its own device
 * through Screens.home, records a purchase through the Fitur Lain notes flow, then checks the
 * warehouse stock, return or retail screen. Screens are read as one string of their visible texts
 * joined by '|', so a product name directly followed by its quantity can be matched, and indexOf
 * comparisons check the order of rows. Every test passes a different phone number, which gives the
 * shop its own e-mail and its own device id, so no test sees another test's stock.
 */
package com.meltadex.mentimunwarung.stock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.meltadex.mentimunwarung.AppDriver;
import com.meltadex.mentimunwarung.ui.ui.BaseActivity;
import com.meltadex.mentimunwarung.ui.ui.activity.EceranActivity;
import com.meltadex.mentimunwarung.ui.ui.activity.TotalReturActivity;
import com.meltadex.mentimunwarung.warungmekaar.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import com.meltadex.mentimunwarung.AppRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** Warehouse stock, returns and the retail split. */
@RunWith(AppRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StockTest {

    /**
     * Runs once, before any test in the class.
     */
    @BeforeClass
    public static void server() throws Exception {
        AppDriver.startServer();
    }

    /**
     * Joins every visible text in the activity's window in layout order, for example "Beras 5 kg|8
     * karung|", so assertions can check adjacency and order.
     */
    static String shown(Activity a) {
        return Screens.shown(a.getWindow().getDecorView());
    }

    /** A purchase raises the warehouse stock; sorted lowest first; a row restocks that item. */
    @Test
    public void warehouseStockAndRestock() throws Exception {
        Activity home = Screens.home("Gita", "081300000074");
        home = Screens.buy(home, "Toko Grosir Makmur", new String[]{"Beras 5 kg", "8", "60000", "65000"},
                new String[]{"Kopi Sachet", "2", "12000", "15000"});
        // loaded waits for the progress view to hide, so the rows read next are the loaded list
        // and not an empty one.
        Activity gudang = Screens.loaded(Screens.fiturLain(home, R.string.menu_stok_gudang));
        String rows = shown(gudang);
        // In the default order Beras (8) comes before Kopi (2). The row text is put in the
        // assertion message, so a failure shows the whole screen.
        assertTrue(rows, rows.indexOf("Beras 5 kg|8 karung|") < rows.indexOf("Kopi Sachet|2 renceng|"));
        // Opens the sort dialog from the spinner. Picking "terendah" reloads the list, and the
        // next line waits for that reload before reading it.
        Screens.click(gudang.findViewById(R.id.rlSpinner));
        Screens.click(ShadowDialog.getLatestDialog().findViewById(R.id.ll_terendah));
        Screens.loaded(gudang);
        rows = shown(gudang);
        // After the re-sort, the spinner label shows the chosen sort and Kopi (2) now comes before
        // Beras (8).
        assertTrue(rows, rows.contains(gudang.getString(R.string.spinner_gudang_terendah))
                && rows.indexOf("Kopi Sachet|2 renceng|") < rows.indexOf("Beras 5 kg|8 karung|"));

        // Tapping a stock row starts a restock: it opens the wholesaler list for that item.
        Screens.tap(gudang, "Kopi Sachet");
        Activity toko = Screens.loaded(AppDriver.next());
        Screens.tap(toko, "Toko Grosir Makmur");
        // The product list opens with the quantity dialog already up. The idle lets it show before
        // the latest dialog is read.
        Activity list = AppDriver.next();
        AppDriver.idle();
        Dialog qty = ShadowDialog.getLatestDialog();
        assertEquals("Kopi Sachet", ((TextView) qty.findViewById(R.id.txt_nama_produk)).getText().toString());
    }

    /** A return of bought goods to a wholesaler lowers the stock; zero or more than the stock is refused. */
    @Test
    public void returnGoods() throws Exception {
        Activity home = Screens.home("Hadi", "081300000073");
        // Five units are bought at a buying price of 14.000. The return total below is built from
        // that price.
        home = Screens.buy(home, "Agen Sembako Jaya", new String[]{"Gula Pasir 1 kg", "5", "14000", "16000"});
        Activity retur = Screens.loaded(Screens.fiturLain(home, R.string.menu_retur));
        // The return screen lists only bought goods, here with their current stock of 5.
        assertTrue(shown(retur), shown(retur).contains("Gula Pasir 1 kg|5 pak|"));
        Screens.tap(retur, "Gula Pasir 1 kg");
        Dialog qty = ShadowDialog.getLatestDialog();
        ((EditText) qty.findViewById(R.id.txtJumlah)).setText("00");
        Screens.click(qty.findViewById(R.id.btnNext));
        assertEquals("Jumlah minimal adalah 1", Screens.toast());
        ((EditText) qty.findViewById(R.id.txtJumlah)).setText("6");
        Screens.click(qty.findViewById(R.id.btnNext));
        assertEquals("Jumlah retur harus lebih kecil atau sama dengan stok yang ada", Screens.toast());
        ((EditText) qty.findViewById(R.id.txtJumlah)).setText("2");
        Screens.click(qty.findViewById(R.id.btnNext));
        // button1 is the dialog's positive button. It confirms the return of 2.
        Screens.click(ShadowDialog.getLatestDialog().findViewById(android.R.id.button1));
        Screens.loaded(retur);
        Screens.tap(retur, "Agen Sembako Jaya");
        Activity total = AppDriver.next();
        assertTrue(total instanceof TotalReturActivity);
        // The total is 2 × 14.000 (the buying price), formatted with a dot as the thousands
        // separator.
        assertEquals("Rp. 32.000", ((TextView) total.findViewById(R.id.txtTotal2)).getText().toString());
        Screens.click(total.findViewById(R.id.btnPay));
        AppDriver.waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tvSuccess) != null, 10000);
        Screens.click(ShadowDialog.getLatestDialog().findViewById(R.id.btnNext));
        // The screen that follows the success dialog serves as home for the next Fitur Lain trip.
        Activity gudang = Screens.loaded(Screens.fiturLain(AppDriver.next(), R.string.menu_stok_gudang));
        // The warehouse stock drops from 5 to 3 after 2 are returned.
        assertTrue(shown(gudang), shown(gudang).contains("Gula Pasir 1 kg|3 pak|"));
    }

    /** One pack of 40 opened into units at a unit price; the retail stock lists them. */
    @Test
    public void retailSplit() throws Exception {
        Activity home = Screens.home("Indah", "081300000075");
        // The returned screen is not used. The retail screen is started directly from an intent
        // instead.
        Screens.buy(home, "Toko Grosir Makmur", new String[]{"Mi Instan Goreng", "2", "90000", "100000"});
        Intent intent = new Intent(home, EceranActivity.class);
        Activity eceran = Screens.loaded(AppDriver.launch(EceranActivity.class, intent));
        Screens.click(eceran.findViewById(R.id.btnItemList));
        Screens.loaded(eceran);
        Screens.tap(eceran, "Mi Instan Goreng");
        // Pressing Ya with no unit price only puts an error on the price field, and the screen
        // stays open.
        Screens.click(eceran.findViewById(R.id.btnYa));
        assertNotNull(((EditText) eceran.findViewById(R.id.txtHarga)).getError());
        ((EditText) eceran.findViewById(R.id.txtHarga)).setText("2500");
        Screens.click(eceran.findViewById(R.id.btnYa));
        // On success the screen finishes itself, and the toast then holds the success message.
        AppDriver.waitFor(eceran::isFinishing, 10000);
        assertEquals(eceran.getString(R.string.message_set_eceran_success), Screens.toast());
        Activity again = Screens.loaded(AppDriver.launch(EceranActivity.class, intent));
        // The opened pack now appears as its own retail item: 40 units at 2.500 each.
        assertTrue(shown(again), shown(again).contains("Mi Instan Goreng (eceran)|40 pcs|Rp 2.500"));
    }
}
