package com.meltadex.mentimunwarung.stock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.meltadex.mentimunwarung.AppDriver;
import com.meltadex.mentimunwarung.ui.ui.activity.BelanjaListBarangActivity;
import com.meltadex.mentimunwarung.ui.ui.activity.TambahBarangActivity;
import com.meltadex.mentimunwarung.ui.ui.activity.TotalBelanjaActivity;
import com.meltadex.mentimunwarung.ui.ui.fragments.belanja.WholesalerListFragment;
import com.meltadex.mentimunwarung.warungmekaar.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import com.meltadex.mentimunwarung.AppRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** Screens nothing in the app opens: the old purchase flow and adding an item, by intent. */
@RunWith(AppRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OldFlowTest {

    @BeforeClass
    public static void server() throws Exception {
        AppDriver.startServer();
    }

    /** Wholesaler picked from the radio list, a new product, then an item and its quantity, then the recap. */
    @Test
    public void oldPurchaseFlow() throws Exception {
        Activity home = Screens.home("Lina", "081300000071");
        Intent intent = new Intent(home, BelanjaListBarangActivity.class).putExtra("itemWarehouse", (String) null);
        BelanjaListBarangActivity screen = AppDriver.launch(BelanjaListBarangActivity.class, intent);
        // the list under the dialog reads its pages to the end first, so that no answer reaches it after it is replaced
        AppDriver.waitFor(() -> !screen.listFragment.endlessScrollEnabled, 5000);
        new WholesalerListFragment().show(screen.getSupportFragmentManager(), "");
        AppDriver.waitFor(() -> Screens.shown(ShadowDialog.getLatestDialog().getWindow().getDecorView())
                .contains("Agen Sembako Jaya"), 10000);
        Dialog pick = ShadowDialog.getLatestDialog();
        Screens.click(pick.findViewById(R.id.btnNext));
        assertEquals("Silahkan pilih toko terlebih dahulu", Screens.toast());
        for (TextView radio : Screens.texts(pick.getWindow().getDecorView())) {
            if (radio.getText().toString().equals("Agen Sembako Jaya")) {
                Screens.click(radio);
            }
        }
        Screens.click(pick.findViewById(R.id.btnNext));
        Screens.loaded(screen);
        Screens.enter(screen, "Beras 5 kg", "3", "60000", "65000");
        // a new product: one tap on OK sends it and closes the dialog; scrolled down, the list shows it
        Screens.click(screen.findViewById(R.id.btn_tambah_produk));
        Dialog add = ShadowDialog.getLatestDialog();
        ((EditText) add.findViewById(R.id.editText)).setText("Teh Celup");
        Screens.click(add.findViewById(R.id.btnOk));
        assertFalse(add.isShowing());
        RecyclerView rows = screen.findViewById(R.id.belanja_list_recycler_view);
        assertTrue(AppDriver.waitFor(() -> {
            rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
            return Screens.text(screen, "Teh Celup") != null;
        }, 10000));
        Screens.click(screen.findViewById(R.id.btn_lanjut));
        Activity total = AppDriver.next();
        assertTrue(total instanceof TotalBelanjaActivity);
        assertEquals("Rp. 180.000", ((TotalBelanjaActivity) total).fragment.txtTotal.getText().toString());
    }

    /** An empty name is refused; a named item is saved and joins the purchase catalogue. */
    @Test
    public void addNewItem() throws Exception {
        Activity home = Screens.home("Maya", "081300000072");
        TambahBarangActivity add = AppDriver.launch(TambahBarangActivity.class, new Intent(home, TambahBarangActivity.class));
        Screens.click(add.findViewById(R.id.btnSimpan));
        assertEquals(add.getString(R.string.message_empty_item_name), String.valueOf(add.variantName.getError()));
        add.variantName.setText("Sabun Cuci");
        Screens.click(add.findViewById(R.id.btnSimpan));
        AppDriver.waitFor(add::isFinishing, 10000);
        assertTrue(add.isFinishing());
        Activity toko = Screens.pilihToko(Screens.fiturLain(home, R.string.menu_catat_belanja));
        Screens.tap(toko, "Toko Grosir Makmur");
        Activity list = AppDriver.next();
        assertTrue(AppDriver.waitFor(() -> Screens.text(list, "Sabun Cuci") != null, 10000));
    }
}
