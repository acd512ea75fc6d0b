package com.meltadex.mentimunwarung.pos;

import static com.meltadex.mentimunwarung.pos.PosSetup.BERAS;
import static com.meltadex.mentimunwarung.pos.PosSetup.KOPI;
import static com.meltadex.mentimunwarung.pos.PosSetup.dialog;
import static com.meltadex.mentimunwarung.pos.PosSetup.text;
import static com.meltadex.mentimunwarung.pos.PosSetup.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.meltadex.mentimunwarung.AppDriver;
import com.meltadex.mentimunwarung.data.prefs.PrefHelper;
import com.meltadex.mentimunwarung.data.prefs.PrefKey;
import com.meltadex.mentimunwarung.ui.ui.activity.HomeActivity;
import com.meltadex.mentimunwarung.ui.ui.activity.LaporanActivity;
import com.meltadex.mentimunwarung.ui.ui.activity.MentimunPayManagerActivity;
import com.meltadex.mentimunwarung.ui.ui.fragments.home.KasirFragment;
import com.meltadex.mentimunwarung.ui.ui.fragments.jualan.PayMethodFragment;
import com.meltadex.mentimunwarung.warungmekaar.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;

/** Cash sale with change (J21), sale on debt (J22), QR payment polled until paid (J23). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PaymentTest {

    @BeforeClass
    public static void server() throws Exception {
        AppDriver.startServer();
    }

    /** Kasir tab, items at the given positions and quantities into the cart, the cart, BAYAR. */
    private static PayMethodFragment checkout(KasirFragment kasir, int... positionAndQty) throws Exception {
        for (int i = 0; i < positionAndQty.length; i += 2) {
            PosSetup.add(kasir, positionAndQty[i], positionAndQty[i + 1]);
        }
        return PosSetup.pay(PosSetup.cart(kasir));
    }

    @Test
    public void aCashSaleShowsTheChangeAndIsInTheDaysReport() throws Exception {
        HomeActivity home = PosSetup.home("Wati", "081221000001", BERAS, KOPI);
        PayMethodFragment pay = checkout(PosSetup.kasir(home, "100000"), 0, 1, 1, 3);
        PosSetup.click(pay.getView().findViewById(R.id.btnLunas));
        Dialog lunas = dialog();
        assertTrue(text(lunas.getWindow().getDecorView(), R.id.jualan_lunas_tv_kasir_total).contains("69.500"));
        EditText paid = lunas.findViewById(R.id.jualan_lunas_et_bayar);
        paid.setText("50000");
        PosSetup.click(lunas.findViewById(R.id.btnNext));
        assertEquals("Jumlah Uang lebih kecil dari Belanja", toast());
        paid.setText("100000");
        String change = text(lunas.getWindow().getDecorView(), R.id.jualan_lunas_tv_kembalian);
        assertTrue(change, change.contains("30.500"));
        PosSetup.click(lunas.findViewById(R.id.btnNext));
        assertTrue(AppDriver.waitFor(() -> !lunas.isShowing(), 10000));
        Dialog done = dialog();
        AppDriver.shot(pay.getActivity());
        PosSetup.click(done.findViewById(R.id.btnNext));
        Activity report = AppDriver.next();
        assertTrue(report instanceof LaporanActivity);
        assertTrue(AppDriver.waitFor(() -> PosSetup.texts(report.getWindow().getDecorView()).contains("69.500"), 10000));
        assertEquals(17, PosSetup.row("item/sale", "saleItemListResponse", "itemName", "Kopi Sachet").get("stock").getAsInt());
        AppDriver.shot(report);
    }

    @Test
    public void aSaleOnDebtGoesToANewThenAnExistingDebtor() throws Exception {
        HomeActivity home = PosSetup.home("Sri", "081222000001", BERAS, KOPI);
        KasirFragment kasir = PosSetup.kasir(home, "10000");
        PayMethodFragment pay = checkout(kasir, 0, 1);
        PosSetup.click(pay.getView().findViewById(R.id.btnHutang));
        Dialog hutang = dialog();
        PosSetup.click(hutang.findViewById(R.id.btnNext));
        assertTrue(hutang.isShowing());
        ((AutoCompleteTextView) hutang.findViewById(R.id.txtHutang)).setText("Bu Tini");
        PosSetup.click(hutang.findViewById(R.id.btnNext));
        assertTrue(AppDriver.waitFor(() -> !hutang.isShowing(), 10000));
        assertEquals(65000, PosSetup.row("debt/list", "debtListResponse", "debtorName", "Bu Tini")
                .get("debtAmount").getAsLong());

        PayMethodFragment again = checkout(kasir, 1, 2);
        PosSetup.click(again.getView().findViewById(R.id.btnHutang));
        Dialog second = dialog();
        AutoCompleteTextView name = second.findViewById(R.id.txtHutang);
        AppDriver.waitFor(() -> again.debtors.size() == 1, 10000);
        name.setText("tin");
        AppDriver.waitFor(() -> name.getAdapter().getCount() == 1, 5000);
        // the person taps the suggestion
        ListView suggestions = new ListView(again.getContext());
        suggestions.setAdapter(name.getAdapter());
        name.getOnItemClickListener().onItemClick(suggestions, null, 0, 0);
        assertEquals("Bu Tini", name.getText().toString());
        PosSetup.click(second.findViewById(R.id.btnNext));
        assertTrue(AppDriver.waitFor(() -> !second.isShowing(), 10000));
        assertEquals(68000, PosSetup.row("debt/list", "debtListResponse", "debtorName", "Bu Tini")
                .get("debtAmount").getAsLong());
        assertEquals(1, PosSetup.pos("debtor/list", new JsonObject()).getAsJsonArray("debtorListResponse").size());
    }

    @Test
    public void aQrSaleIsPolledUntilPaid() throws Exception {
        HomeActivity home = PosSetup.home("Budi", "081223000001", BERAS, KOPI);
        PayMethodFragment pay = checkout(PosSetup.kasir(home, "10000"), 0, 1);
        PosSetup.click(pay.getView().findViewById(R.id.btnQrcode));
        Dialog customer = dialog();
        PosSetup.click(customer.findViewById(R.id.btnOk));
        assertEquals(pay.getString(R.string.message_empty_customer_name), toast());
        ((EditText) customer.findViewById(R.id.editText)).setText("Pak Joko");
        PosSetup.click(customer.findViewById(R.id.btnOk));
        assertTrue(AppDriver.waitFor(() -> pay.paymentId != null, 10000));
        Dialog qr = dialog();
        String shown = PosSetup.texts(qr.getWindow().getDecorView());
        assertTrue(shown, shown.contains("Rp 65.000") && shown.contains("Warung Budi"));
        AppDriver.shot(pay.getActivity());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        AppDriver.waitFor(() -> false, 1000);
        assertFalse(pay.paymentDone);
        assertTrue(qr.isShowing());

        assertTrue(AppDriver.server.markQrPaid(pay.paymentId));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(25));
        assertTrue(AppDriver.waitFor(() -> pay.paymentDone, 10000));
        assertFalse(qr.isShowing());
        Dialog paid = dialog();
        assertEquals("Rp 65.000", text(paid.getWindow().getDecorView(), R.id.tv_total_belanja));
        PosSetup.click(paid.findViewById(R.id.btnNext));
        assertTrue(AppDriver.next() instanceof LaporanActivity);
    }

    @Test
    public void withoutAQrAccountThePaymentAppIsOfferedForInstall() throws Exception {
        HomeActivity home = PosSetup.home("Tono", "081223000002", BERAS);
        PayMethodFragment pay = checkout(PosSetup.kasir(home, "10000"), 0, 1);
        PrefHelper.putStringInFile(PrefKey.USER_DATA, PrefKey.VANUMBER_MPAY, "");
        PosSetup.click(pay.getView().findViewById(R.id.btnQrcode));
        Activity manager = AppDriver.next();
        assertTrue(manager instanceof MentimunPayManagerActivity);
        assertTrue(AppDriver.waitFor(() -> manager.findViewById(R.id.viewInstallMpay).getVisibility() == View.VISIBLE, 10000));
        PosSetup.click(manager.findViewById(R.id.btnInstallMpay));
        Intent store = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue(String.valueOf(store), store.getDataString().endsWith("id=com.indivara.mentimunpay"));
    }
}
