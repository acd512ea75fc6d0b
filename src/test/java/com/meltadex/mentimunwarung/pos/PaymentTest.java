/*
 * Drives the cashier screens end to end under Robolectric against a local server, one shop per
 * test. Each test signs a new shop in on its own device through home(), buys stock, then sells
 * through the Kasir, cart and payment screens by cash, on debt or by QR. It then checks the result
 * both on screen and in the server's own lists through row() and debt(). The server is started
 * once and shared by every test, so each test uses a distinct phone number to keep its shop, stock
 * and debtors apart.
 */
package com.meltadex.mentimunwarung.pos;

import static com.meltadex.mentimunwarung.AppDriver.*;
import static com.meltadex.mentimunwarung.pos.PosSetup.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.meltadex.mentimunwarung.data.api.response.GroupPromo;
import com.meltadex.mentimunwarung.data.api.response.ListCategoryWithBillerSettingsResponse;
import com.meltadex.mentimunwarung.data.prefs.PrefHelper;
import com.meltadex.mentimunwarung.data.prefs.PrefKey;
import com.meltadex.mentimunwarung.ui.ui.activity.HomeActivity;
import com.meltadex.mentimunwarung.ui.ui.activity.JualanActivity;
import com.meltadex.mentimunwarung.ui.ui.activity.LaporanActivity;
import com.meltadex.mentimunwarung.ui.ui.activity.MainActivity;
import com.meltadex.mentimunwarung.ui.ui.activity.MenuActivity;
import com.meltadex.mentimunwarung.ui.ui.fragments.home.KasirFragment;
import com.meltadex.mentimunwarung.ui.ui.fragments.home.KasirOfflineFragment;
import com.meltadex.mentimunwarung.ui.ui.fragments.jualan.PayMethodFragment;
import com.meltadex.mentimunwarung.ui.ui.fragments.jualan.PayMethodOfflineFragment;
import com.meltadex.mentimunwarung.warungmekaar.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import com.meltadex.mentimunwarung.AppRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;

/** Sale with change, on debt, by QR, offline cashier, old sales and home. */
@RunWith(AppRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PaymentTest {

    /**
     * Runs once before any test, because every step here, from sign-in to the stock and debt
     * lookups, posts to the same server.
     */
    @BeforeClass
    public static void server() throws Exception {
        startServer();
    }

    @Test
    public void aCashSaleShowsTheChangeAndIsInTheDaysReport() throws Exception {
        // Position 0 is Beras at 65000 and position 1 is Kopi at 1500, so one Beras plus three
        // Kopi totals 65000 + 4500 = 69500.
        PayMethodFragment pay = checkout(kasir(home("Wati", "081221000001", BERAS, KOPI), "100000"), 0, 1, 1, 3);
        click(pay.getView().findViewById(R.id.btnLunas));
        Dialog lunas = dialog();
        EditText paid = lunas.findViewById(R.id.jualan_lunas_et_bayar);
        paid.setText(".");   // a slip of the finger: the separator alone
        // 50000 is below the 69500 total, so the next click must be refused with a toast and the
        // dialog kept open.
        paid.setText("50000");
        click(lunas.findViewById(R.id.btnNext));
        assertEquals("Jumlah Uang lebih kecil dari Belanja", toast());
        paid.setText("100000");
        // Change is worked out as the amount is typed: 100000 - 69500 = 30500, shown with a dot as
        // the thousands separator.
        assertTrue(text(lunas.findViewById(R.id.jualan_lunas_tv_kembalian)).contains("30.500"));
        click(lunas.findViewById(R.id.btnNext));
        assertTrue(waitFor(() -> !lunas.isShowing(), 10000));
        // The dialog shown after the cash dialog closes leads on to the day's report.
        click(dialog().findViewById(R.id.btnNext));
        Activity report = next();
        assertTrue(waitFor(() -> texts(report.getWindow().getDecorView()).contains("69.500"), 10000));
        // The server's stock must drop by what was sold: 20 bought minus 3 sold leaves 17.
        assertEquals(17, row("item/sale", "saleItemListResponse", "itemName", "Kopi Sachet").get("stock").getAsInt());
    }

    @Test
    public void aSaleOnDebtGoesToANewThenAnExistingDebtor() throws Exception {
        KasirFragment kasir = kasir(home("Sri", "081222000001", BERAS, KOPI), "10000");
        click(checkout(kasir, 0, 1).getView().findViewById(R.id.btnHutang));
        Dialog hutang = dialog();
        // With the name still empty, the click must leave the dialog open and book nothing.
        click(hutang.findViewById(R.id.btnNext));
        assertTrue(hutang.isShowing());
        ((AutoCompleteTextView) hutang.findViewById(R.id.txtHutang)).setText("Bu Tini");
        click(hutang.findViewById(R.id.btnNext));
        assertTrue(waitFor(() -> !hutang.isShowing(), 10000));
        // One Beras at 65000 is booked as a new debtor.
        assertEquals(65000, debt("Bu Tini"));

        PayMethodFragment again = checkout(kasir, 1, 2);
        click(again.getView().findViewById(R.id.btnHutang));
        Dialog second = dialog();
        // The debtor list has to be loaded before the typed text can match a suggestion; the
        // wait's result is not asserted.
        waitFor(() -> again.debtors.size() == 1, 10000);
        pick(second.findViewById(R.id.txtHutang), "tin");
        click(second.findViewById(R.id.btnNext));
        assertTrue(waitFor(() -> !second.isShowing(), 10000));
        // Two Kopi at 1500 each add 3000 to the existing debt: 65000 + 3000 = 68000.
        assertEquals(68000, debt("Bu Tini"));

        // a debtor picked, then the name typed over with another customer's
        PayMethodFragment third = checkout(kasir, 1, 1);
        click(third.getView().findViewById(R.id.btnHutang));
        Dialog last = dialog();
        waitFor(() -> third.debtors.size() == 1, 10000);
        AutoCompleteTextView name = last.findViewById(R.id.txtHutang);
        pick(name, "tin");
        // Typing over the picked name must send the sale to the typed name, not to the one picked
        // before.
        name.setText("Bu Susi");
        click(last.findViewById(R.id.btnNext));
        assertTrue(waitFor(() -> !last.isShowing(), 10000));
        assertEquals(1500, debt("Bu Susi"));
        // One Kopi, 1500, goes to Bu Susi alone, and Bu Tini's debt stays at 68000.
        assertEquals(68000, debt("Bu Tini"));
    }

    @Test
    public void aQrSaleIsPolledUntilPaid() throws Exception {
        PayMethodFragment pay = checkout(kasir(home("Budi", "081223000001", BERAS, KOPI), "10000"), 0, 1);
        click(pay.getView().findViewById(R.id.btnQrcode));
        Dialog customer = dialog();
        click(customer.findViewById(R.id.btnOk));
        // A QR payment needs a customer name, so the empty field is refused with a toast.
        assertEquals(pay.getString(R.string.message_empty_customer_name), toast());
        ((EditText) customer.findViewById(R.id.editText)).setText("Pak Joko");
        click(customer.findViewById(R.id.btnOk));
        // paymentId is set once the server answers the payment request; it is needed below to mark
        // the payment paid.
        assertTrue(waitFor(() -> pay.paymentId != null, 10000));
        Dialog qr = dialog();
        String shown = texts(qr.getWindow().getDecorView());
        // The QR dialog shows the one-Beras total and a shop name built from the name given to
        // home().
        assertTrue(shown.contains("Rp 65.000") && shown.contains("Warung Budi"));
        // Before the server marks the payment paid, two seconds of polling must not report it as
        // done.
        assertFalse(waitFor(() -> pay.paymentDone, 2000));

        assertTrue(server.markQrPaid(pay.paymentId));
        // Advances the main looper's clock by 25 seconds, so delayed checks posted on it run
        // without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(25));
        assertTrue(waitFor(() -> pay.paymentDone, 10000));
        // Once the payment is seen as paid, the QR dialog closes and the sale summary dialog
        // follows it.
        assertFalse(qr.isShowing());
        assertEquals("Rp 65.000", text(dialog().findViewById(R.id.tv_total_belanja)));
        click(dialog().findViewById(R.id.btnNext));
        assertTrue(next() instanceof LaporanActivity);
    }

    @Test
    public void aQrSaleSavedAtOnceIsNoLongerPolled() throws Exception {
        PayMethodFragment pay = checkout(kasir(home("Rina", "081223000003", BERAS), "10000"), 0, 1);
        click(pay.getView().findViewById(R.id.btnQrcode));
        ((EditText) dialog().findViewById(R.id.editText)).setText("Pak Joko");
        click(dialog().findViewById(R.id.btnOk));
        assertTrue(waitFor(() -> pay.paymentId != null, 10000));
        // Saves the sale from the QR dialog before any check has run.
        click(dialog().findViewById(R.id.ll_simpan));   // within the first second
        assertTrue(next() instanceof LaporanActivity);
        assertTrue(server.markQrPaid(pay.paymentId));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        // Even after the server reports the payment paid and 30 seconds of looper time pass, the
        // fragment must not mark it done.
        assertFalse(waitFor(() -> pay.paymentDone, 2000));
    }

    @Test
    public void withoutAQrAccountThePaymentAppIsOfferedForInstall() throws Exception {
        PayMethodFragment pay = checkout(kasir(home("Tono", "081223000002", BERAS), "10000"), 0, 1);
        // Clearing the stored account number after checkout makes the QR button take the install
        // path.
        PrefHelper.putStringInFile(PrefKey.USER_DATA, PrefKey.VANUMBER_MPAY, "");
        click(pay.getView().findViewById(R.id.btnQrcode));
        Activity manager = next();
        assertTrue(waitFor(() -> manager.findViewById(R.id.viewInstallMpay).getVisibility() == View.VISIBLE, 10000));
        click(manager.findViewById(R.id.btnInstallMpay));
        String store = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString();
        // The install button opens a store page whose data string ends with the payment app's
        // package id.
        assertTrue(store, store.endsWith("id=com.indivara.mentimunpay"));
    }

    /** Nothing in the app shows KasirOfflineFragment: the test puts it in the home frame. */
    @Test
    public void theOfflineCashierSellsOnDebtInCashAndByQrFromItsCachedLists() throws Exception {
        HomeActivity home = home("Ofi", "081224000001", BERAS, KOPI);
        JsonObject debtor = new JsonObject();
        debtor.addProperty("debtorName", "Pak Ali");
        // The debtor is registered on the server first, so it is in the list the offline cashier
        // loads.
        pos("debtor/register", debtor);
        KasirOfflineFragment kasir = new KasirOfflineFragment();
        // commitNow attaches the fragment at once, so its view can be read on the next line.
        home.getSupportFragmentManager().beginTransaction().replace(R.id.frame, kasir).commitNow();
        RecyclerView list = kasir.getView().findViewById(R.id.rv_list_barang);
        assertTrue(waitFor(() -> list.getAdapter().getItemCount() == 2, 10000));
        // Four Kopi at 1500 each give the x4 count and the 6000 total checked below.
        PayMethodOfflineFragment pay = offlinePay(kasir, 1, "4");
        assertEquals("x4", text(kasir.getView().findViewById(R.id.tv_total_qty_item)));
        assertTrue(text(kasir.getView().findViewById(R.id.jualan_tv_kasir_total)).contains("6.000"));
        click(pay.getView().findViewById(R.id.btnHutang));
        Dialog hutang = dialog();
        AutoCompleteTextView name = hutang.findViewById(R.id.txtHutang);
        pick(name, "ali");
        name.setText("Pak Budi");   // typed over: no debtor picked now, nothing is booked
        click(hutang.findViewById(R.id.btnNext));
        // With no debtor picked, the dialog must stay open for the full three seconds.
        assertFalse(waitFor(() -> !hutang.isShowing(), 3000));
        pick(name, "ali");
        click(hutang.findViewById(R.id.btnNext));
        assertTrue(waitFor(() -> !hutang.isShowing(), 10000));
        // Picking the registered debtor again books the 6000 sale to Pak Ali.
        assertEquals(6000, debt("Pak Ali"));

        PayMethodOfflineFragment cash = offlinePay(kasir, 1, "3");
        click(cash.getView().findViewById(R.id.btnLunas));
        Dialog lunas = dialog();
        ((EditText) lunas.findViewById(R.id.jualan_lunas_et_bayar)).setText("10000");
        // Three Kopi total 4500, so paying 10000 leaves 5500 in change.
        assertTrue(text(lunas.findViewById(R.id.jualan_lunas_tv_kembalian)).contains("5.500"));
        click(lunas.findViewById(R.id.btnNext));
        assertTrue(waitFor(() -> !lunas.isShowing(), 10000));
        click(dialog().findViewById(R.id.btnNext));
        Activity report = next();
        assertTrue(waitFor(() -> texts(report.getWindow().getDecorView()).contains("4.500"), 10000));
        // Kopi stock is 20 minus 4 sold on debt minus 3 sold for cash, which is 13.
        assertEquals(13, row("item/sale", "saleItemListResponse", "itemName", "Kopi Sachet").get("stock").getAsInt());

        PayMethodOfflineFragment qr = offlinePay(kasir, 0, "1");
        click(qr.getView().findViewById(R.id.btnQrcode));
        Dialog customer = dialog();
        ((EditText) customer.findViewById(R.id.editText)).setText("Pak Joko");
        click(customer.findViewById(R.id.btnOk));
        // The offline screen keeps the server's id in orderId, which is then marked paid.
        assertTrue(waitFor(() -> qr.orderId != null, 10000));
        Dialog code = dialog();
        assertTrue(texts(code.getWindow().getDecorView()).contains("Rp 65.000"));
        assertTrue(server.markQrPaid(qr.orderId));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(25));
        assertTrue(waitFor(() -> qr.paymentCompleted, 10000));
        assertFalse(code.isShowing());
        assertEquals("Rp 65.000", text(dialog().findViewById(R.id.tv_total_belanja)));
    }

    @Test
    public void theOldHomeShowsTodaysSalesAndItsMenusLeadToTheOldSalesScreen() throws Exception {
        HomeActivity home = home("Lama", "081226000001", BERAS, KOPI);
        // An existing sale-list row for Beras, with its quantity set to 2, is reused as the sale's
        // only line.
        JsonObject line = row("item/sale", "saleItemListResponse", "itemName", "Beras 5 kg");
        line.addProperty("quantity", 2);
        JsonObject sale = new JsonObject();   // a sale the cashier recorded earlier today
        sale.addProperty("paymentType", 1);
        sale.add("item", new JsonArray());
        sale.getAsJsonArray("item").add(line);
        // Records a cash sale of 2 × 65000 = 130000 on the server before the home screen opens.
        pos("sales/post", sale);
        openingCash(launch(MainActivity.class, new Intent(home, MainActivity.class)), "20000");
        // The wait's result is not asserted; the grid is read from whichever screen opens next.
        waitFor(() -> started(), 10000);
        GridView grid = next().findViewById(R.id.gridView1);   // set-up done, the screen opens again
        // The grid must hold 11 menu cells, and the cell at position 9 leads to the menu screen.
        assertEquals(11, grid.getAdapter().getCount());
        tapCell(grid, 9);
        MenuActivity menu = (MenuActivity) next();
        // Today's sales total is the 130000 posted above.
        assertTrue(waitFor(() -> text(menu.findViewById(R.id.txt_nominal)).contains("130.000"), 10000));
        assertTrue(waitFor(() -> menu.pager.getAdapter() != null, 10000));   // the stand-in's one banner promo
        assertTrue(menu.ll_banner_promo.isShown() && menu.pager.getAdapter().getCount() == 1);
        assertEquals("Diskon Akhir Bulan", ((GroupPromo) menu.promoList.get(0)).getName());
        // The first biller setting saved in preferences must be named Pulsa.
        assertEquals("Pulsa", ((ListCategoryWithBillerSettingsResponse) PrefHelper.getObjectFromFile(PrefKey.USER_DATA,
                PrefKey.LIST_BILLER, ListCategoryWithBillerSettingsResponse.class)).getBillerSettingList().get(0).getName());
        ListView menus = menu.findViewById(R.id.sectionedGrid_list);
        // The row at index 3 of the sectioned menu list must contain Hasil Jualan.
        assertTrue(texts(menus.getAdapter().getView(3, null, menus)).contains("Hasil Jualan"));

        click(menu.findViewById(R.id.rl_kasir));
        Fragment sales = ((JualanActivity) next()).getSupportFragmentManager().findFragmentById(R.id.container);
        RecyclerView list = sales.getView().findViewById(R.id.jualan_list_recycler_view);
        assertTrue(waitFor(() -> list.getAdapter().getItemCount() == 2, 10000));
        // Five Kopi at 1500 each give the 7500 total.
        quantity(sales, R.id.jualan_list_recycler_view, 1, "5");
        assertTrue(text(sales.getView().findViewById(R.id.jualan_tv_kasir_total)).contains("7.500"));
        click(sales.getView().findViewById(R.id.btnCart));
        // The cart screen lists the Kopi line with the same 7500 total.
        String cart = texts(next().findViewById(R.id.container));
        assertTrue(cart.contains("Kopi Sachet") && cart.contains("7.500"));
    }
}
