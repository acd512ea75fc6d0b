package com.meltadex.mentimunwarung.pos;

import static com.meltadex.mentimunwarung.pos.PosSetup.BERAS;
import static com.meltadex.mentimunwarung.pos.PosSetup.KOPI;
import static com.meltadex.mentimunwarung.pos.PosSetup.dialog;
import static com.meltadex.mentimunwarung.pos.PosSetup.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.meltadex.mentimunwarung.AppDriver;
import com.meltadex.mentimunwarung.ui.ui.activity.CartActivity;
import com.meltadex.mentimunwarung.ui.ui.activity.CartOfflineActivity;
import com.meltadex.mentimunwarung.ui.ui.activity.HomeActivity;
import com.meltadex.mentimunwarung.ui.ui.activity.JualanActivity;
import com.meltadex.mentimunwarung.ui.ui.activity.MainActivity;
import com.meltadex.mentimunwarung.ui.ui.activity.MenuActivity;
import com.meltadex.mentimunwarung.ui.ui.fragments.home.KasirOfflineFragment;
import com.meltadex.mentimunwarung.ui.ui.fragments.jualan.PayMethodOfflineFragment;
import com.meltadex.mentimunwarung.warungmekaar.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Offline cashier (J24), the old sales screen (J25), the old home with its menu grid (J26). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OldScreensTest {

    @BeforeClass
    public static void server() throws Exception {
        AppDriver.startServer();
    }

    @Test
    public void theOfflineCashierSellsOnDebtFromItsCachedLists() throws Exception {
        HomeActivity home = PosSetup.home("Ofi", "081224000001", BERAS, KOPI);
        JsonObject debtor = new JsonObject();
        debtor.addProperty("debtorName", "Pak Ali");
        PosSetup.pos("debtor/register", debtor);
        KasirOfflineFragment kasir = new KasirOfflineFragment();
        home.getSupportFragmentManager().beginTransaction().replace(R.id.frame, kasir).commitNow();
        RecyclerView list = kasir.getView().findViewById(R.id.rv_list_barang);
        assertTrue(AppDriver.waitFor(() -> list.getAdapter().getItemCount() == 2, 10000));
        PosSetup.tap(list, 1);
        MaterialDialog qty = (MaterialDialog) dialog();
        ((EditText) qty.getCustomView().findViewById(R.id.txtJumlah)).setText("4");
        PosSetup.click(qty.getCustomView().findViewById(R.id.btnNext));
        assertEquals("x4", text(kasir.getView(), R.id.tv_total_qty_item));
        assertTrue(text(kasir.getView(), R.id.jualan_tv_kasir_total).contains("6.000"));

        PosSetup.click(kasir.getView().findViewById(R.id.btn_cart));
        CartOfflineActivity cart = (CartOfflineActivity) AppDriver.next();
        PosSetup.click(cart.findViewById(R.id.btnPay));
        AppDriver.idle();
        PayMethodOfflineFragment pay = (PayMethodOfflineFragment) cart.getSupportFragmentManager().findFragmentByTag("ContentValues");
        PosSetup.click(pay.getView().findViewById(R.id.btnHutang));
        Dialog hutang = dialog();
        AutoCompleteTextView name = hutang.findViewById(R.id.txtHutang);
        name.setText("ali");
        AppDriver.waitFor(() -> name.getAdapter().getCount() == 1, 5000);
        ListView suggestions = new ListView(cart);
        suggestions.setAdapter(name.getAdapter());
        name.getOnItemClickListener().onItemClick(suggestions, null, 0, 0);
        PosSetup.click(hutang.findViewById(R.id.btnNext));
        assertTrue(AppDriver.waitFor(() -> !hutang.isShowing(), 10000));
        assertEquals(6000, PosSetup.row("debt/list", "debtListResponse", "debtorName", "Pak Ali")
                .get("debtAmount").getAsLong());
        AppDriver.shot(cart);
    }

    @Test
    public void theOldHomeShowsTodaysSalesAndItsMenusLeadToTheOldSalesScreen() throws Exception {
        HomeActivity home = PosSetup.home("Lama", "081226000001", BERAS, KOPI);
        sell("Beras 5 kg", 2, 65000);
        MainActivity main = AppDriver.launch(MainActivity.class, new Intent(home, MainActivity.class));
        DialogFragment kas = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("");
        ((EditText) kas.getDialog().findViewById(R.id.etKasAwal)).setText("20000");
        PosSetup.click(kas.getDialog().findViewById(R.id.btnOk));
        AppDriver.waitFor(AppDriver::started, 10000);
        main = (MainActivity) AppDriver.next();   // set-up done, the screen opens again
        GridView grid = main.findViewById(R.id.gridView1);
        assertEquals(11, grid.getAdapter().getCount());
        assertEquals("Bisnis Lain", grid.getAdapter().getItem(9));
        AppDriver.shot(main);
        grid.performItemClick(grid.getAdapter().getView(9, null, grid), 9, 9);
        MenuActivity menu = (MenuActivity) AppDriver.next();
        assertTrue(AppDriver.waitFor(() -> text(menu, R.id.txt_nominal).contains("130.000"), 10000));
        ListView menus = menu.findViewById(R.id.sectionedGrid_list);
        assertEquals(4, menus.getAdapter().getCount());
        assertTrue(PosSetup.texts(menus.getAdapter().getView(3, null, menus)).contains("Hasil Jualan"));
        AppDriver.shot(menu);

        PosSetup.click(menu.findViewById(R.id.rl_kasir));
        JualanActivity jualan = (JualanActivity) AppDriver.next();
        Fragment sales = jualan.getSupportFragmentManager().findFragmentById(R.id.container);
        RecyclerView list = sales.getView().findViewById(R.id.jualan_list_recycler_view);
        assertTrue(AppDriver.waitFor(() -> list.getAdapter().getItemCount() == 2, 10000));
        PosSetup.quantity(sales, R.id.jualan_list_recycler_view, 1, "5");
        assertTrue(text(sales.getView(), R.id.jualan_tv_kasir_total).contains("7.500"));
        AppDriver.shot(jualan);
        PosSetup.click(sales.getView().findViewById(R.id.btnCart));
        CartActivity cart = (CartActivity) AppDriver.next();
        assertTrue(PosSetup.texts(cart.findViewById(R.id.cart_list_recycler_view)).contains("Kopi Sachet"));
        assertTrue(cart.cartFragment.txtTotal.getText().toString().contains("7.500"));
    }

    /** A sale the cashier recorded earlier today. */
    private static void sell(String item, int qty, int price) throws Exception {
        JsonObject i = PosSetup.row("item/sale", "saleItemListResponse", "itemName", item);
        JsonObject line = new JsonObject();
        line.add("itemId", i.get("itemId"));
        line.add("varianId", i.get("varianId"));
        line.addProperty("quantity", qty);
        line.addProperty("price", String.valueOf(price));
        JsonArray lines = new JsonArray();
        lines.add(line);
        JsonObject sale = new JsonObject();
        sale.addProperty("paymentType", 1);
        sale.add("item", lines);
        PosSetup.pos("sales/post", sale);
    }
}
