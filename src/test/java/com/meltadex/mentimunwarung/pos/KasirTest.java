/*
 * Drives the cashier part of the home screen through PosSetup helpers against the stub server,
 * which is started once for the class. Each test makes a fresh shop with home(name, phone,
 * items...), opens the cashier tab, which asks for the opening cash, and then checks the screen,
 * toasts and server reports. Items from that shop go into the cart through a quantity dialog, and
 * the cart activity lets the user change quantities, delete rows or cancel. Every test uses its
 * own phone number, because the server keeps the shops made by earlier tests.
 */
package com.meltadex.mentimunwarung.pos;

import static com.meltadex.mentimunwarung.AppDriver.*;
import static com.meltadex.mentimunwarung.pos.PosSetup.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.meltadex.mentimunwarung.data.prefs.PrefHelper;
import com.meltadex.mentimunwarung.data.prefs.PrefKey;
import com.meltadex.mentimunwarung.ui.ui.activity.CartActivity;
import com.meltadex.mentimunwarung.ui.ui.activity.HomeActivity;
import com.meltadex.mentimunwarung.ui.ui.activity.LoginActivity;
import com.meltadex.mentimunwarung.ui.ui.fragments.home.FiturLainFragment;
import com.meltadex.mentimunwarung.ui.ui.fragments.home.KasirFragment;
import com.meltadex.mentimunwarung.ui.ui.fragments.home.StokMurahFragment;
import com.meltadex.mentimunwarung.warungmekaar.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import com.meltadex.mentimunwarung.AppRunner;
import org.robolectric.annotation.GraphicsMode;

/** Home tabs, opening cash, my items, quantity into the cart, the cart. */
@RunWith(AppRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class KasirTest {

    /**
     * One server for the whole class; every shop and sale stays on it until the run ends.
     */
    @BeforeClass
    public static void server() throws Exception {
        startServer();
    }

    @Test
    public void homeTabsFollowTheBarAndTheExtra() throws Exception {
        // A new shop opens on StokMurahFragment; tab 3 switches the frame and the toolbar title,
        // and back returns to the first tab instead of closing.
        HomeActivity home = home("Tini", "081216000001");
        assertTrue(frame(home) instanceof StokMurahFragment);
        assertTrue(tab(home, 3) instanceof FiturLainFragment);
        assertEquals(home.getString(R.string.bn_fitur_lain), text(home.findViewById(R.id.toolbar_title)));
        home.onBackPressed();
        idle();
        assertTrue(frame(home) instanceof StokMurahFragment);
        // Launching home with LAPORAN_ACT_FROM set to -4 opens it straight on the cashier tab.
        Intent kasir = new Intent(home, HomeActivity.class).putExtra("LAPORAN_ACT_FROM", -4);
        assertTrue(frame(launch(HomeActivity.class, kasir)) instanceof KasirFragment);
    }

    @Test
    public void openingCashIsAskedOnceADay() throws Exception {
        HomeActivity home = home("Rudi", "081217000001");
        tab(home, 0);
        // The opening-cash dialog is found under an empty tag, and it cannot be cancelled, so the
        // cashier cannot be used before the cash is set.
        DialogFragment kas = (DialogFragment) home.getSupportFragmentManager().findFragmentByTag("");
        assertFalse(kas.isCancelable());
        ((EditText) kas.getDialog().findViewById(R.id.etKasAwal)).setText("");
        click(kas.getDialog().findViewById(R.id.btnOk));
        assertEquals("Nominal Tidak Boleh Kosong", toast());
        ((EditText) kas.getDialog().findViewById(R.id.etKasAwal)).setText("9999999999");
        click(kas.getDialog().findViewById(R.id.btnOk));
        assertEquals("Nominal Terlalu Besar", toast());
        openingCash(home, "75000");
        assertFalse(kas.isAdded());
        assertEquals("Set Kas Awal Sukses", toast());
        // The opening cash of 75000 is the only money so far, so the summary report's total cash
        // equals it.
        assertEquals(75000, pos("report/summary", new JsonObject())
                .getAsJsonObject("summaryReportResponse").get("totalCash").getAsLong());
        // Leaving the tab and coming back in the same run does not ask again once the cash is set.
        tab(home, 3);
        tab(home, 0);
        assertNull(home.getSupportFragmentManager().findFragmentByTag(""));
    }

    @Test
    public void myItemsAreListedAndSearched() throws Exception {
        // The shop has two items, BERAS and KOPI, and the opening cash is set to 10000 before the
        // list is read.
        KasirFragment kasir = kasir(home("Ani", "081218000001", BERAS, KOPI), "10000");
        View v = kasir.getView();
        RecyclerView list = v.findViewById(R.id.rv_list_barang);
        assertEquals(2, list.getAdapter().getItemCount());
        EditText search = v.findViewById(R.id.et_search2);
        search.setText("kopi");
        click(v.findViewById(R.id.btn_search));
        assertTrue(waitFor(() -> list.getAdapter().getItemCount() == 1, 10000));
        assertTrue(texts(list).contains("Kopi Sachet"));
        // "kopi" narrows the list to one row, while the two letters "ko" are refused with the
        // minimum-length toast.
        search.setText("ko");
        click(v.findViewById(R.id.btn_search));
        assertEquals(kasir.getString(R.string.message_character_search_item), toast());
    }

    @Test
    public void aShopWithoutStockIsToldSo() throws Exception {
        // A shop made without items shows the empty-warehouse text and the add-stock button.
        HomeActivity home = home("Kosong", "081218000002");
        tab(home, 0);
        openingCash(home, "10000");
        assertTrue(waitFor(() -> texts(home.findViewById(R.id.frame)).contains("Stok Gudang Anda Kosong"), 10000));
        assertEquals(View.VISIBLE, home.findViewById(R.id.jualan_btn_tambah_stok).getVisibility());
        // With nothing in the cart, the cart button only shows a toast and opens nothing.
        click(home.findViewById(R.id.btn_cart));
        assertEquals(home.getString(R.string.message_empty_cart), toast());
    }

    @Test
    public void itemsGoIntoTheCartWithTheirQuantity() throws Exception {
        HomeActivity home = home("Yanti", "081219000001", BERAS, KOPI);
        KasirFragment kasir = kasir(home, "10000");
        // A quantity of 0 is refused and 11 is over the first item's stock; both leave the dialog
        // open, and only 2 closes it.
        DialogFragment dialog = quantity(kasir, R.id.rv_list_barang, 0, "0");
        assertEquals(home.getString(R.string.message_minimum_qty_1), toast());
        EditText qty = dialog.getDialog().findViewById(R.id.txtJumlah);
        qty.setText("11");
        click(dialog.getDialog().findViewById(R.id.btnNext));
        assertEquals(home.getString(R.string.message_qty_more_than_stock), toast());
        qty.setText("2");
        click(dialog.getDialog().findViewById(R.id.btnNext));
        assertTrue(waitFor(() -> !dialog.isAdded(), 3000));
        // The badge adds up the quantities of all rows: 2 + 4 = 6.
        add(kasir, 1, 4);
        View v = kasir.getView();
        assertEquals("x6", text(v.findViewById(R.id.tv_total_qty_item)));
        assertTrue(text(v.findViewById(R.id.jualan_tv_kasir_total)).contains("136.000"));
        // Setting the first item to 3 gives 3 + 4 = 7, not 2 + 3 + 4 = 9.
        add(kasir, 0, 3);   // the same item again: its quantity is replaced, not added to
        assertEquals("x7", text(v.findViewById(R.id.tv_total_qty_item)));
    }

    @Test
    public void theCartIsReviewedChangedAndCleared() throws Exception {
        HomeActivity home = home("Dewi", "081220000001", BERAS, KOPI);
        KasirFragment kasir = kasir(home, "10000");
        shadowOf(home).clickMenuItem(R.id.action_selesai);
        assertEquals(home.getString(R.string.message_empty_cart), toast());
        // Pairs of item index and quantity; the asserted totals fit only 65.000 per unit in the
        // first row and 1.500 in the second: 2×65.000 + 4×1.500 = 136.000.
        add(kasir, 0, 2, 1, 4);
        shadowOf(home).clickMenuItem(R.id.action_selesai);
        CartActivity cart = (CartActivity) next();
        RecyclerView rows = cart.findViewById(R.id.cart_list_recycler_view);
        TextView total = cart.cartFragment.txtTotal;
        assertEquals(2, rows.getAdapter().getItemCount());
        assertTrue(text(total).contains("136.000"));

        // Changing the second row to 10 gives 2×65.000 + 10×1.500 = 145.000.
        click(rows.getLayoutManager().findViewByPosition(1).findViewById(R.id.txtQty));
        DialogFragment qty = (DialogFragment) cart.getSupportFragmentManager().findFragmentByTag("qty_edit");
        ((EditText) qty.getDialog().findViewById(R.id.txtJumlah)).setText("10");
        click(qty.getDialog().findViewById(R.id.btnNext));
        assertTrue(waitFor(() -> text(total).contains("145.000"), 3000));

        // Deleting the first row leaves 10×1.500 = 15.000.
        click(rows.getLayoutManager().findViewByPosition(0).findViewById(R.id.ivDelete));
        DialogFragment delete = (DialogFragment) cart.getSupportFragmentManager().findFragmentByTag("delete_cart");
        click(delete.getDialog().findViewById(R.id.btnDelete));
        assertTrue(waitFor(() -> rows.getAdapter().getItemCount() == 1, 3000));
        assertTrue(text(total).contains("15.000"));

        // Cancel finishes the cart; onResume is called by hand so the cashier header is drawn
        // again, and it shows the welcome text.
        click(cart.findViewById(R.id.btnCancel));
        assertTrue(cart.isFinishing());
        kasir.onResume();
        assertEquals(home.getString(R.string.message_welcome_kios), text(kasir.getView().findViewById(R.id.jualan_tv_kasir_nama)));
    }

    @Test
    public void anEndedSessionLogsOut() throws Exception {
        HomeActivity home = home("Sesi", "081220000002", BERAS);
        kasir(home, "10000");
        // An unknown token replaces the stored one, so the next request made when the cashier tab
        // reopens is refused by the server.
        PrefHelper.putStringInFile(PrefKey.USER_DATA, PrefKey.AUTH_TOKEN, "kedaluwarsa");
        tab(home, 3);
        tab(home, 0);
        // The refusal shows the invalid-token toast and opens the login screen.
        waitFor(() -> started(), 10000);
        assertEquals(home.getString(R.string.message_invalid_token), toast());
        assertTrue(next() instanceof LoginActivity);
    }
}
