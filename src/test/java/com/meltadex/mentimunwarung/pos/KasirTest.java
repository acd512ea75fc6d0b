package com.meltadex.mentimunwarung.pos;

import static com.meltadex.mentimunwarung.pos.PosSetup.BERAS;
import static com.meltadex.mentimunwarung.pos.PosSetup.KOPI;
import static com.meltadex.mentimunwarung.pos.PosSetup.text;
import static com.meltadex.mentimunwarung.pos.PosSetup.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.meltadex.mentimunwarung.data.api.beans.SellingListMsgResp;

import java.util.ArrayList;
import java.util.List;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.meltadex.mentimunwarung.AppDriver;
import com.meltadex.mentimunwarung.ui.ui.activity.CartActivity;
import com.meltadex.mentimunwarung.ui.ui.activity.HomeActivity;
import com.meltadex.mentimunwarung.ui.ui.activity.LoginActivity;
import com.meltadex.mentimunwarung.ui.ui.fragments.home.FiturLainFragment;
import com.meltadex.mentimunwarung.ui.ui.fragments.home.KasirFragment;
import com.meltadex.mentimunwarung.ui.ui.fragments.home.StokMurahFragment;
import com.meltadex.mentimunwarung.ui.ui.fragments.kas.SetKasAwalFragment;
import com.meltadex.mentimunwarung.ui.ui.fragments.vouchermainmenu.VoucherMainMenuFragment;
import com.meltadex.mentimunwarung.data.prefs.PrefHelper;
import com.meltadex.mentimunwarung.data.prefs.PrefKey;
import com.google.gson.JsonObject;
import com.meltadex.mentimunwarung.warungmekaar.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Home tabs (J16), opening cash (J17), my items (J18), quantity into the cart (J19), the cart (J20). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class KasirTest {

    @BeforeClass
    public static void server() throws Exception {
        AppDriver.startServer();
    }

    private static Fragment tab(HomeActivity home, int position) {
        home.bottomNavigation.setCurrentItem(position);
        AppDriver.idle();
        return home.getSupportFragmentManager().findFragmentById(R.id.frame);
    }

    private static String names(List<SellingListMsgResp> items) {
        List<String> names = new ArrayList<>();
        items.forEach(i -> names.add(i.getItemName()));
        return names.toString();
    }

    @Test
    public void homeTabsFollowTheBarAndTheExtra() throws Exception {
        HomeActivity home = PosSetup.home("Tini", "081216000001");
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.frame) instanceof StokMurahFragment);
        assertTrue(tab(home, 3) instanceof FiturLainFragment);
        assertEquals(home.getString(R.string.bn_fitur_lain), text(home, R.id.toolbar_title));
        assertTrue(tab(home, 2) instanceof VoucherMainMenuFragment);
        assertEquals(home.getString(R.string.bn_voucher_saya), text(home, R.id.toolbar_title));
        AppDriver.waitFor(() -> false, 2000);
        home.onBackPressed();
        AppDriver.idle();
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.frame) instanceof StokMurahFragment);

        Intent intent = new Intent(home, HomeActivity.class).putExtra("LAPORAN_ACT_FROM", -4);
        HomeActivity kasir = AppDriver.launch(HomeActivity.class, intent);
        assertTrue(kasir.getSupportFragmentManager().findFragmentById(R.id.frame) instanceof KasirFragment);
        assertEquals(home.getString(R.string.bn_kasir), text(kasir, R.id.toolbar_title));
        AppDriver.shot(kasir);
    }

    @Test
    public void openingCashIsAskedOnceADay() throws Exception {
        HomeActivity home = PosSetup.home("Rudi", "081217000001");
        tab(home, 0);
        SetKasAwalFragment kas = (SetKasAwalFragment) home.getSupportFragmentManager().findFragmentByTag("");
        assertFalse(kas.isCancelable());
        EditText amount = kas.getDialog().findViewById(R.id.etKasAwal);
        amount.setText("");
        PosSetup.click(kas.getDialog().findViewById(R.id.btnOk));
        assertEquals("Nominal Tidak Boleh Kosong", toast());
        amount.setText("75000");
        PosSetup.click(kas.getDialog().findViewById(R.id.btnOk));
        assertTrue(AppDriver.waitFor(() -> !kas.isAdded(), 10000));
        assertEquals("Set Kas Awal Sukses", toast());
        JsonObject date = new JsonObject();
        assertEquals(75000, PosSetup.pos("report/summary", date).getAsJsonObject("summaryReportResponse")
                .get("totalCash").getAsLong());
        tab(home, 3);
        tab(home, 0);
        assertNull(home.getSupportFragmentManager().findFragmentByTag(""));
    }

    @Test
    public void myItemsAreListedAndSearched() throws Exception {
        HomeActivity home = PosSetup.home("Ani", "081218000001", BERAS, KOPI);
        KasirFragment kasir = PosSetup.kasir(home, "10000");
        RecyclerView list = kasir.getView().findViewById(R.id.rv_list_barang);
        assertEquals("[Beras 5 kg, Kopi Sachet]", names(kasir.sellingItems));
        EditText search = kasir.getView().findViewById(R.id.et_search2);
        search.setText("kopi");
        PosSetup.click(kasir.getView().findViewById(R.id.btn_search));
        assertTrue(AppDriver.waitFor(() -> list.getAdapter().getItemCount() == 1, 10000));
        assertEquals("[Kopi Sachet]", names(kasir.sellingItems));
        search.setText("ko");
        PosSetup.click(kasir.getView().findViewById(R.id.btn_search));
        assertEquals(home.getString(R.string.message_character_search_item), toast());
        search.setText("");
        PosSetup.click(kasir.getView().findViewById(R.id.btn_search));
        assertTrue(AppDriver.waitFor(() -> list.getAdapter().getItemCount() == 2, 10000));
        AppDriver.shot(home);
    }

    @Test
    public void aShopWithoutStockIsToldSo() throws Exception {
        HomeActivity home = PosSetup.home("Kosong", "081218000002");
        tab(home, 0);
        DialogFragment kas = (DialogFragment) home.getSupportFragmentManager().findFragmentByTag("");
        PosSetup.click(kas.getDialog().findViewById(R.id.btnOk));
        AppDriver.waitFor(() -> PosSetup.texts(home.getWindow().getDecorView()).contains("Stok Gudang Anda Kosong"), 10000);
        assertEquals(View.VISIBLE, home.findViewById(R.id.jualan_btn_tambah_stok).getVisibility());
        PosSetup.click(home.findViewById(R.id.btn_cart));
        assertEquals(home.getString(R.string.message_empty_cart), toast());
    }

    @Test
    public void itemsGoIntoTheCartWithTheirQuantity() throws Exception {
        HomeActivity home = PosSetup.home("Yanti", "081219000001", BERAS, KOPI);
        KasirFragment kasir = PosSetup.kasir(home, "10000");
        DialogFragment dialog = PosSetup.quantity(kasir, R.id.rv_list_barang, 0, "0");
        assertEquals(home.getString(R.string.message_minimum_qty_1), toast());
        ((EditText) dialog.getDialog().findViewById(R.id.txtJumlah)).setText("11");
        PosSetup.click(dialog.getDialog().findViewById(R.id.btnNext));
        assertEquals(home.getString(R.string.message_qty_more_than_stock), toast());
        ((EditText) dialog.getDialog().findViewById(R.id.txtJumlah)).setText("1");
        PosSetup.click(dialog.getDialog().findViewById(R.id.quantity_btn_plus));
        assertEquals("2", text(dialog.getDialog().getWindow().getDecorView(), R.id.txtJumlah));
        PosSetup.click(dialog.getDialog().findViewById(R.id.btnNext));
        assertTrue(AppDriver.waitFor(() -> !dialog.isAdded(), 3000));
        View v = kasir.getView();
        assertEquals("x2", text(v, R.id.tv_total_qty_item));
        PosSetup.add(kasir, 1, 4);
        assertEquals("x6", text(v, R.id.tv_total_qty_item));
        assertEquals("Kopi Sachet", text(v, R.id.tv_nama_item));
        assertTrue(text(v, R.id.jualan_tv_kasir_total).contains("136.000"));
        // the same item again: its quantity is replaced, not added to
        DialogFragment again = PosSetup.quantity(kasir, R.id.rv_list_barang, 0, "3");
        assertEquals("x7", text(v, R.id.tv_total_qty_item));
        assertTrue(text(v, R.id.jualan_tv_kasir_total).contains("201.000"));
        AppDriver.shot(home);
    }

    @Test
    public void theCartIsReviewedChangedAndCleared() throws Exception {
        HomeActivity home = PosSetup.home("Dewi", "081220000001", BERAS, KOPI);
        KasirFragment kasir = PosSetup.kasir(home, "10000");
        shadowOf(home).clickMenuItem(R.id.action_selesai);
        assertEquals(home.getString(R.string.message_empty_cart), toast());
        PosSetup.add(kasir, 0, 2);
        PosSetup.add(kasir, 1, 4);
        shadowOf(home).clickMenuItem(R.id.action_selesai);
        CartActivity cart = (CartActivity) AppDriver.next();
        RecyclerView rows = cart.findViewById(R.id.cart_list_recycler_view);
        assertEquals(2, rows.getAdapter().getItemCount());
        assertTrue(cart.cartFragment.txtTotal.getText().toString().contains("136.000"));
        AppDriver.shot(cart);

        PosSetup.click(rows.getLayoutManager().findViewByPosition(1).findViewById(R.id.txtQty));
        AppDriver.idle();
        DialogFragment qty = (DialogFragment) cart.getSupportFragmentManager().findFragmentByTag("qty_edit");
        ((EditText) qty.getDialog().findViewById(R.id.txtJumlah)).setText("10");
        PosSetup.click(qty.getDialog().findViewById(R.id.btnNext));
        AppDriver.waitFor(() -> cart.cartFragment.txtTotal.getText().toString().contains("145.000"), 3000);
        assertTrue(cart.cartFragment.txtTotal.getText().toString(), cart.cartFragment.txtTotal.getText().toString().contains("145.000"));

        PosSetup.click(rows.getLayoutManager().findViewByPosition(0).findViewById(R.id.ivDelete));
        AppDriver.idle();
        DialogFragment delete = (DialogFragment) cart.getSupportFragmentManager().findFragmentByTag("delete_cart");
        PosSetup.click(delete.getDialog().findViewById(R.id.btnDelete));
        AppDriver.waitFor(() -> rows.getAdapter().getItemCount() == 1, 3000);
        assertTrue(cart.cartFragment.txtTotal.getText().toString(), cart.cartFragment.txtTotal.getText().toString().contains("15.000"));
        assertTrue(PosSetup.texts(rows).contains("Kopi Sachet"));

        PosSetup.click(cart.findViewById(R.id.btnCancel));
        AppDriver.idle();
        assertTrue(cart.isFinishing());
        kasir.onResume();
        assertEquals(home.getString(R.string.message_welcome_kios), text(kasir.getView(), R.id.jualan_tv_kasir_nama));
    }

    @Test
    public void anEndedSessionLogsOut() throws Exception {
        HomeActivity home = PosSetup.home("Sesi", "081220000002", BERAS);
        PosSetup.kasir(home, "10000");
        PrefHelper.putStringInFile(PrefKey.USER_DATA, PrefKey.AUTH_TOKEN, "kedaluwarsa");
        tab(home, 3);
        tab(home, 0);
        AppDriver.waitFor(AppDriver::started, 10000);
        assertEquals(home.getString(R.string.message_invalid_token), toast());
        Activity next = AppDriver.next();
        assertTrue(String.valueOf(next), next instanceof LoginActivity);
    }
}
