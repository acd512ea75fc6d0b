/*
 * Drives the debt book screens against the test server and reads each screen back as text. Each
 * test builds a new shop with two debtors through Shop, then opens the debt book from the Fitur
 * Lain tab. One test pays part of a debt through the pay dialogs, then checks the lower balance
 * and the repayment line. The other pays a whole debt through the history form and checks that the
 * debtor drops off the list.
 */
package com.meltadex.mentimunwarung.reports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.meltadex.mentimunwarung.AppDriver;
import com.meltadex.mentimunwarung.ui.ui.activity.BukuHutangActivity;
import com.meltadex.mentimunwarung.warungmekaar.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import com.meltadex.mentimunwarung.AppRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** Debt book, a debtor's history and repayment. */
@RunWith(AppRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BukuHutangTest {

    /**
     * Home screen of the last shop that debtBook built, kept so a test can reopen the debt book
     * from it after the book screen itself has finished.
     */
    private static Activity home;

    @BeforeClass
    public static void server() throws Exception {
        AppDriver.startServer();
    }

    /**
     * Seeds a signed-in shop in which Pak Ali owes 60.000 for one Beras plus 2 × 15.000 for Gula,
     * 90.000 in all, and Bu Siti owes 15.000. It returns only once Bu Siti's row is listed, so
     * both rows exist for tapping.
     */
    private static Activity debtBook(String name, String phone) throws Exception {
        home = Shop.fiturLain(name, phone);
        Shop.stock("Beras", 10, 50000, 60000);
        Shop.stock("Gula", 10, 12000, 15000);
        String ali = Shop.debtor("Pak Ali");
        Shop.sell(2, ali, "Beras", 1, 60000);
        Shop.sell(2, ali, "Gula", 2, 15000);
        Shop.sell(2, Shop.debtor("Bu Siti"), "Gula", 1, 15000);
        Activity book = Shop.tap(home, "Buku Hutang");
        assertTrue(book instanceof BukuHutangActivity);
        AppDriver.waitFor(() -> Shop.screen(book).contains("Bu Siti"), 10000);
        return book;
    }

    @Test
    public void repaymentLowersTheBalance() throws Exception {
        Activity book = debtBook("Hutang", "081259000001");
        String s = Shop.screen(book);
        // The list shows each balance above its debtor's name, and row 0 is Pak Ali.
        assertTrue(s, s.contains("Rp. 90.000\nPak Ali") && s.contains("Rp. 15.000\nBu Siti"));
        Shop.tapRow(book, R.id.hutang_list_recycler_view, 0);
        s = Shop.screen(book);
        assertTrue(s, s.contains("Pak Ali\nRp. 90.000") && s.contains("Beras 5 kg\nRp. 60.000")
                && s.contains("Gula Pasir 1 kg\nRp. 30.000"));
        AppDriver.tap(book.findViewById(R.id.btnBayarHutang));
        Dialog pay = ShadowDialog.getLatestDialog();
        Shop.fill(pay.getWindow().getDecorView(), R.id.et_bayar, ".");   // the separator alone
        Shop.fill(pay.getWindow().getDecorView(), R.id.et_bayar, "50000.4");
        // The change is the paid amount minus the debt: 50000.4 typed against the 90.000 owed
        // shows as -40.000, and the fraction does not appear.
        assertEquals("Rp. -40.000", ((TextView) pay.findViewById(R.id.tv_kembalian)).getText().toString());
        AppDriver.tap(pay.findViewById(R.id.btnNext));
        // The pay dialog is replaced by a confirmation dialog. That dialog's own next button ends
        // the payment and starts the debt book again.
        AppDriver.waitFor(() -> ShadowDialog.getLatestDialog() != pay, 10000);
        AppDriver.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnNext));
        Activity again = AppDriver.next();
        AppDriver.waitFor(() -> Shop.screen(again).contains("Pak Ali"), 10000);
        // 90.000 - 50.000 leaves 40.000 against Pak Ali.
        assertTrue(Shop.screen(again), Shop.screen(again).contains("Rp. 40.000\nPak Ali"));
        Shop.tapRow(again, R.id.hutang_list_recycler_view, 0);
        assertTrue(Shop.screen(again), Shop.screen(again).contains("Pembayaran\n - Rp. 50.000"));
    }

    @Test
    public void repaymentFormRefusesAnEmptyAmount() throws Exception {
        Activity book = debtBook("Bayar", "081260000001");
        // Row 1 is Bu Siti, whose whole 15.000 debt is paid in this test.
        Shop.tapRow(book, R.id.hutang_list_recycler_view, 1);
        // a row of the history opens the older repayment form for this debtor
        Shop.tapRow(book, R.id.hutang_detail_list, 0);
        View form = Shop.dialogView(book);
        assertEquals("Transaksi EDC Bu Siti", ((TextView) form.findViewById(R.id.txtNama)).getText().toString());
        Shop.click(form.findViewById(R.id.btnOk));
        // getError is null until validation runs, and Shop.error turns that into the string
        // "null", so any other value means the empty amount was flagged.
        assertTrue(Shop.error(form, R.id.txtBayar), !"null".equals(Shop.error(form, R.id.txtBayar)));
        Shop.fill(form, R.id.txtBayar, "15000");
        Shop.click(form.findViewById(R.id.btnOk));
        // Paying the full 15.000 closes the debt book screen and shows the saved toast.
        AppDriver.waitFor(book::isFinishing, 10000);
        assertEquals("Pembayaran hutang tersimpan", Shop.toast());
        // paid off: Bu Siti leaves the debt book
        Activity again = Shop.tap(home, "Buku Hutang");
        AppDriver.waitFor(() -> Shop.screen(again).contains("Pak Ali"), 10000);
        assertTrue(Shop.screen(again), !Shop.screen(again).contains("Bu Siti"));
    }
}
