/*
 * Exercises the daily report screen and the screens it opens. Each test builds a shop through Shop
 * and records purchases, sales and expenses directly on the server. It then opens the report from
 * the Fitur Lain tab and waits for a known text before reading the screen as one string of lines.
 * The expected amounts follow from the stock and sale prices the tests choose, so changing any
 * price means recomputing them. Other tests follow taps to the intents they start, including the
 * partner shopping app, and drive a QR payment dialog through its polling by advancing the main
 * looper's clock.
 */
package com.meltadex.mentimunwarung.reports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.meltadex.mentimunwarung.AppDriver;
import com.meltadex.mentimunwarung.ui.ui.activity.HistoryPayByQrActivity;
import com.meltadex.mentimunwarung.ui.ui.activity.LaporanActivity;
import com.meltadex.mentimunwarung.ui.ui.activity.LaporanPenjualanActivity;
import com.meltadex.mentimunwarung.ui.ui.activity.WebViewActivity;
import com.meltadex.mentimunwarung.warungmekaar.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import com.meltadex.mentimunwarung.AppRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Daily report, opening cash, the day's sales, top items, QR waiting, extra income and the partner app, purchases. */
@RunWith(AppRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaporanTest {

    @BeforeClass
    public static void server() throws Exception {
        AppDriver.startServer();
    }

    /**
     * Opens the report and waits until the given text shows, since the report's figures arrive
     * from the server after the screen starts.
     */
    private static Activity report(Activity home, String waitFor) throws Exception {
        Activity report = Shop.tap(home, "Pendapatan");
        assertTrue(report instanceof LaporanActivity);
        AppDriver.waitFor(() -> Shop.screen(report).contains(waitFor), 10000);
        return report;
    }

    @Test
    public void dailyReportShowsTheDay() throws Exception {
        Activity home = Shop.fiturLain("Laporan", "081252000001");
        Shop.stock("Beras", 10, 50000, 60000);
        Shop.stock("Gula", 3, 12000, 15000);
        // Three sales are made: 2 Beras for cash (120.000), 1 Gula on debt (15.000), and 1 Beras
        // by QR (60.000), which is left unpaid.
        Shop.sell(1, null, "Beras", 2, 60000);
        Shop.sell(2, Shop.debtor("Pak Ali"), "Gula", 1, 15000);
        Shop.sell(3, null, "Beras", 1, 60000);
        // The expense is posted straight to the server, not entered through a screen.
        Shop.pos("expense/post", Shop.json("expenseItem", "Listrik", "expenseAmount", "20000"));
        Activity report = report(home, "SISA");
        AppDriver.shot(report);
        String s = Shop.screen(report);
        // cash in: the cash sale only (debt and unpaid QR are not cash); cash: 0 + 120.000 - 20.000 - 536.000
        assertTrue(s, s.contains("Uang Masuk\nRp. 120.000") && s.contains("Rp. -436.000"));
        // The purchases of 10 × 50.000 and 3 × 12.000 appear as 536.000 under the first
        // wholesaler.
        assertTrue(s, s.contains("Listrik\nRp. 20.000") && s.contains("Toko Grosir Makmur\nRp. 536.000"));
        assertTrue(s, s.contains("Pak Ali\nRp. 15.000"));
        // profit: sold 195.000 - cost 162.000 - expense 20.000; stock left 7 x 50.000 + 2 x 12.000
        assertTrue(s, s.contains("untung\nRp. 13.000") && s.contains("Rp. 374.000"));
        // The unpaid QR sale is listed under its customer name, and Gula, down to 2, is shown as
        // running low.
        assertTrue(s, s.contains("Pembeli\nRp. 60.000") && s.contains("SISA 2"));
    }

    @Test
    public void openingCashChangesTheCash() throws Exception {
        Activity home = Shop.fiturLain("Kas", "081253000001");
        Shop.stock("Beras", 10, 50000, 60000);
        Shop.sell(1, null, "Beras", 2, 60000);
        Activity report = report(home, "untung");
        // The three amounts go through the form in turn: the empty one gets one toast, ten digits
        // (more than 9) get another, and 500000 is accepted.
        for (String amount : new String[] {"", "9999999999", "500000"}) {
            AppDriver.tap(report.findViewById(R.id.txtEditKas));
            // The dialog is a MaterialDialog, whose inputs sit in its custom view.
            View form = ((MaterialDialog) ShadowDialog.getLatestDialog()).getCustomView();
            Shop.fill(form, R.id.etKasAwal, amount);
            AppDriver.tap(form.findViewById(R.id.btnOk));
            if (amount.isEmpty()) {
                assertEquals("Nominal Tidak Boleh Kosong", Shop.toast());
            } else if (amount.length() > 9) {
                assertEquals("Nominal Terlalu Besar", Shop.toast());
            }
        }
        // cash: 500.000 opening + 120.000 sold - 500.000 bought
        TextView cash = report.findViewById(R.id.txtUangKas);
        assertTrue(AppDriver.waitFor(() -> "Rp. 120.000".contentEquals(cash.getText()), 10000));
        assertEquals("Set Kas Awal Sukses", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void salesOfTheDayAndTopItems() throws Exception {
        Activity home = Shop.fiturLain("Jual", "081254000001");
        Shop.stock("Beras", 10, 50000, 60000);
        Shop.stock("Kopi", 50, 1000, 1500);
        // The first sale is 2 Beras (120.000) and 10 Kopi (15.000); the second is 5 Kopi (7.500);
        // together they make 142.500.
        Shop.sell(1, null, "Beras", 2, 60000, "Kopi", 10, 1500);
        Shop.sell(1, null, "Kopi", 5, 1500);
        Activity report = report(home, "untung");
        AppDriver.tap(report.findViewById(R.id.btn_detil_uang_masuk));
        Activity sales = AppDriver.next();
        assertTrue(sales instanceof LaporanPenjualanActivity);
        AppDriver.waitFor(() -> Shop.screen(sales).contains("Kopi"), 10000);
        String s = Shop.screen(sales);
        // Each line shows the unit price, quantity and line total. Kopi's 15 units from two sales
        // are merged into one 22.500 line.
        assertTrue(s, s.contains("Rp 142.500") && s.contains("Beras 5 kg\n@Rp. 60.000\n2 x \nRp. 120.000"));
        assertTrue(s, s.contains("Kopi Sachet\n@Rp. 1.500\n15 x \nRp. 22.500"));
        // The top-items button is on the report screen, which is still alive under the sales
        // screen.
        AppDriver.tap(report.findViewById(R.id.btnViewTopItem));
        AppDriver.waitFor(() -> Shop.screen(report).contains("Kopi"), 10000);
        String top = Shop.screen(report);
        // Kopi, with 15 sold, must be ranked above Beras, with 2 sold.
        assertTrue(top, top.indexOf("Kopi Sachet\n15 renceng") < top.indexOf("Beras 5 kg\n2 karung"));
    }

    @Test
    public void waitingQrPaymentIsShownAgainAndPolled() throws Exception {
        Activity home = Shop.fiturLain("Qris", "081255000001");
        Shop.stock("Minyak", 5, 14000, 17000);
        // A QR sale (payment type 3) stays unpaid, and its order number is kept so it can be
        // marked paid on the server later.
        String order = Shop.sell(3, null, "Minyak", 2, 17000).get("orderNumber").getAsString();
        Activity report = report(home, "Pembeli");
        AppDriver.tap(report.findViewById(R.id.btn_detil_history_qr));
        Activity waiting = AppDriver.next();
        assertTrue(waiting instanceof HistoryPayByQrActivity);
        AppDriver.waitFor(() -> Shop.screen(waiting).contains("Rp 34.000"), 10000);
        Shop.tapRow(waiting, R.id.rv_history_qr, 0);
        Dialog qr = ShadowDialog.getLatestDialog();
        assertEquals("Rp 34.000", ((TextView) qr.findViewById(R.id.tv_total_belanja)).getText().toString());
        // The dialog must have a QR image drawn into it.
        assertNotNull(((ImageView) qr.findViewById(R.id.iv_qrcode)).getDrawable());
        // the first check finds it unpaid; paid in the customer's app, the next check shows success
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // A condition that never holds lets this wait run its full half second, so the first
        // check's reply can arrive.
        AppDriver.waitFor(() -> false, 500);
        assertTrue(qr.isShowing());
        AppDriver.server.markQrPaid(order);
        // 25 seconds of looper time lets the next poll run and find the order paid. The QR dialog
        // then closes, and a success dialog shows the same total.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(25));
        AppDriver.waitFor(() -> !qr.isShowing(), 5000);
        assertEquals("Rp 34.000", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_total_belanja)).getText().toString());
    }

    @Test
    public void extraIncomeOpensThePartnerAppOrItsInfoPage() throws Exception {
        Activity home = Shop.fiturLain("Mpr", "081256000001");
        Activity report = Shop.tap(home, "Pendapatan");
        AppDriver.tap(report.findViewById(R.id.cv_mpr));
        // Without the partner app, the card opens the in-app web page.
        Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("WV_MPR", page.getStringExtra("TYPE"));
        assertEquals("Pendapatan Tambahan", page.getStringExtra("TITLE"));
        // Fitur Lain "Belanja Elektronik" goes the same way
        Intent page2 = Shop.tap(home, "Belanja Elektronik").getIntent();
        assertEquals("WV_MPR", page2.getStringExtra("TYPE"));
        assertEquals("Belanja Elektronik", page2.getStringExtra("TITLE"));
        // with the partner app installed, both open its launcher screen in its own task
        PackageInfo app = new PackageInfo();
        app.packageName = "com.mentimun.pasarrakyat";
        shadowOf(home.getPackageManager()).installPackage(app);
        // Shop.click idles the looper after the tap, so the card's launch is queued before the
        // Fitur Lain cell, found through its label's parent, is tapped.
        Shop.click(report.findViewById(R.id.cv_mpr));
        AppDriver.tap(((View) Shop.textView(home.getWindow().getDecorView(), "Belanja Elektronik").getParent()));
        for (int i = 0; i < 2; i++) {
            Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals("com.mentimun.pasarrakyat/com.mentimun.pasarrakyat.SplashActivity", open.getComponent().flattenToString());
            assertTrue(Intent.ACTION_MAIN.equals(open.getAction()) && open.hasCategory(Intent.CATEGORY_LAUNCHER));
            // The flags must be exactly FLAG_ACTIVITY_NEW_TASK, with no other flag set.
            assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, open.getFlags());
        }
        // Exactly two launches were made, and nothing more is queued.
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void purchaseReportOfAWholesaler() throws Exception {
        Activity home = Shop.fiturLain("Belanja", "081258000001");
        Shop.stock("Beras", 10, 50000, 60000);
        Shop.stock("Gula", 3, 12000, 15000);
        // Waiting for the wholesaler's name means the purchase list has loaded.
        Activity report = report(home, "Toko Grosir Makmur");
        Shop.tapRow(report, R.id.purchase_list_recycler_view, 0);
        // Row 0 opens that wholesaler's purchases: 10 × 50.000 = 500.000 and 3 × 12.000 = 36.000,
        // 536.000 in all.
        AppDriver.waitFor(() -> Shop.screen(report).contains("Rp 536.000"), 10000);
        String s = Shop.screen(report);
        assertTrue(s, s.contains("Beras 5 kg\n@Rp. 50.000\n10 x \nRp. 500.000"));
        assertTrue(s, s.contains("Gula Pasir 1 kg\n@Rp. 12.000\n3 x \nRp. 36.000"));
    }
}
