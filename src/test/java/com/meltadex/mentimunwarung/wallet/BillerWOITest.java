/*
 * Tests the "Biller WOI" menu, where each of six products is bought from the wallet balance. Each
 * test creates a wallet user with a fresh phone and a starting balance, opens a product by its
 * grid position, and fills in a phone number or customer id. The test then picks a denomination
 * where the product has one, checks the figures in the MaterialDialog confirmation, and pays on
 * PaymentBillerWOIActivity with the PIN. The history rows are read from the success screen through
 * historyFrom: the newest purchase comes first and the starting top-up ("Isi Saldo") comes last.
 * Failed payments make pay return null and leave the payment screen open.
 */
package com.meltadex.mentimunwarung.wallet;

import static com.meltadex.mentimunwarung.wallet.WalletSteps.PIN;
import static com.meltadex.mentimunwarung.wallet.WalletSteps.click;
import static com.meltadex.mentimunwarung.wallet.WalletSteps.column;
import static com.meltadex.mentimunwarung.wallet.WalletSteps.historyFrom;
import static com.meltadex.mentimunwarung.wallet.WalletSteps.pay;
import static com.meltadex.mentimunwarung.wallet.WalletSteps.payment;
import static com.meltadex.mentimunwarung.wallet.WalletSteps.product;
import static com.meltadex.mentimunwarung.wallet.WalletSteps.rows;
import static com.meltadex.mentimunwarung.wallet.WalletSteps.text;
import static com.meltadex.mentimunwarung.wallet.WalletSteps.toast;
import static com.meltadex.mentimunwarung.wallet.WalletSteps.type;
import static com.meltadex.mentimunwarung.wallet.WalletSteps.walletUser;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.material.tabs.TabLayout;
import com.meltadex.mentimunwarung.AppDriver;
import com.meltadex.mentimunwarung.ui.ui.activity.HistoryDetailBillerWOIActivity;
import com.meltadex.mentimunwarung.ui.ui.activity.PaymentBillerWOIActivity;
import com.meltadex.mentimunwarung.ui.ui.activity.PaymentBillerWOISuccessActivity;
import com.meltadex.mentimunwarung.ui.ui.fragments.billerwoi.HistoryBillerWOIFragment;
import com.meltadex.mentimunwarung.warungmekaar.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import com.meltadex.mentimunwarung.AppRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The biller menu, each product bought with the wallet balance and PIN, and the history. */
@RunWith(AppRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BillerWOITest {

    /**
     * Runs once, before any test in the class.
     */
    @BeforeClass
    public static void server() throws Exception {
        AppDriver.startServer();
    }

    /** Types an operator prefix (the denominations load), then the rest of the number. */
    private static RecyclerView denoms(Activity screen, int field, int list, String number) throws Exception {
        // The first four digits, for example "0813" from "081311112222", are the operator prefix
        // that makes the denomination list load.
        type(screen, field, number.substring(0, 4));
        // The list is taken once it has loaded for the prefix. Appending the rest keeps the prefix
        // in place, so the tests click rows in this same list.
        RecyclerView shown = rows(screen, list);
        ((EditText) screen.findViewById(field)).append(number.substring(4));
        return shown;
    }

    private static Dialog confirm() throws Exception {
        // Waits up to ten seconds until the latest dialog is a MaterialDialog and is showing.
        // Other dialogs do not end the wait.
        AppDriver.waitFor(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog
                && ShadowDialog.getLatestDialog().isShowing(), 10000);
        return ShadowDialog.getLatestDialog();
    }

    private static String shown(Dialog d, int id) {
        // Reads a text by id from the dialog's own window, because dialog views are not in the
        // activity's view tree.
        return WalletSteps.text(d.getWindow().getDecorView(), id);
    }

    /** "Biller WOI" shows the six products, and the History tab. */
    @Test
    public void billerMenu() throws Exception {
        // A zero balance is enough here, because nothing is bought.
        Activity home = walletUser(WalletSteps.newPhone(), 0);
        click(home.findViewById(R.id.ll_biller_woi));
        Activity biller = AppDriver.next();
        RecyclerView grid = rows(biller, R.id.rv_produk_biller_woi);
        // This grid order is the index that product(home, n) uses: 0 Pulsa, 1 Paket Data, 2 PLN
        // Tagihan, 3 PLN Token, 4 BPJS, 5 PDAM.
        assertEquals(Arrays.asList("Pulsa", "Paket Data", "PLN Tagihan", "PLN Token", "BPJS", "PDAM"),
                column(grid, R.id.tv_menu_produk_biller_woi));
        ((TabLayout) biller.findViewById(R.id.tl_biller_woi)).getTabAt(1).select();
        // The condition never holds, so this call only lets the app run for one second while the
        // history tab loads.
        AppDriver.waitFor(() -> false, 1000);
        HistoryBillerWOIFragment history = (HistoryBillerWOIFragment) ((androidx.fragment.app.FragmentActivity) biller)
                .getSupportFragmentManager().findFragmentById(R.id.fl_biller_woi);
        // A new wallet user has no history, read straight from the fragment's list.
        assertEquals(0, history.historyList.size());
    }

    /** Pulsa 10.000 paid from the balance with the PIN; the balance then shows the price taken. */
    @Test
    public void buyPulsaWithBalanceAndPin() throws Exception {
        String phone = WalletSteps.newPhone();
        Activity home = walletUser(phone, 50000);
        Activity pulsa = product(home, 0);
        RecyclerView list = denoms(pulsa, R.id.et_biller_pulsa_woi_nomor_handphone, R.id.rv_denom_biller_pulsa_woi,
                "081311112222");
        assertEquals(Arrays.asList("5.000", "10.000", "25.000"), column(list, R.id.tv_base_price_denom_pulsa_woi));
        // The base price is the face value and the total price is what gets charged: picking
        // 10.000 costs Rp 11.000.
        assertEquals(Arrays.asList("Rp 6.000", "Rp 11.000", "Rp 25.500"), column(list, R.id.tv_total_price_denom_pulsa_woi));
        click(list.getChildAt(1).findViewById(R.id.ll_denom_pulsa_woi));
        click(pulsa.findViewById(R.id.btn_beli_biller_pulsa_woi));
        Dialog d = confirm();
        assertEquals("081311112222", shown(d, R.id.tv_informasi_nomor_hp_beli_biller_woi));
        assertEquals("Rp 11.000", shown(d, R.id.tv_detail_informasi_total_beli_biller_woi));
        click(d.findViewById(R.id.btn_lanjut_beli_biller_woi));

        PaymentBillerWOIActivity pay = payment();
        // The payment screen shows the wallet owner's phone, not the number being topped up, along
        // with the balance before paying.
        assertEquals(phone, text(pay, R.id.tv_payment_biller_woi_nomor_handphone));
        assertEquals("Rp 50.000", text(pay, R.id.tv_payment_biller_woi_saldo));
        // With the right PIN and enough balance, pay returns the success screen. A refused payment
        // returns null, as tested further down.
        Activity success = pay(pay, PIN);
        assertTrue(success instanceof PaymentBillerWOISuccessActivity);

        click(success.findViewById(R.id.btn_tutup_biller_sukses_woi));
        Activity again = product(AppDriver.next(), 0);
        list = denoms(again, R.id.et_biller_pulsa_woi_nomor_handphone, R.id.rv_denom_biller_pulsa_woi, "081311112222");
        click(list.getChildAt(0).findViewById(R.id.ll_denom_pulsa_woi));
        click(again.findViewById(R.id.btn_beli_biller_pulsa_woi));
        click(confirm().findViewById(R.id.btn_lanjut_beli_biller_woi));
        // The second trip stops at the payment screen, where the balance shows 50.000 − 11.000 =
        // 39.000. This confirms that the total, not the base price, was taken.
        assertEquals("Rp 39.000", text(payment(), R.id.tv_payment_biller_woi_saldo));
    }

    /** A data package bought; the history lists it with its price. */
    @Test
    public void buyPaketData() throws Exception {
        Activity home = walletUser(WalletSteps.newPhone(), 100000);
        Activity data = product(home, 1);
        RecyclerView list = denoms(data, R.id.et_biller_paket_data_woi_nomor_handphone,
                R.id.rv_denom_biller_paket_data_woi, "085755556666");
        // The Paket Data list for this number holds two packages.
        assertEquals(Arrays.asList("Data 1 GB", "Data 5 GB"), column(list, R.id.tv_nama_denom_paket_data_woi));
        click(list.getChildAt(0).findViewById(R.id.ll_denom_paket_data_woi));
        click(data.findViewById(R.id.btn_beli_biller_paket_data_woi));
        Dialog d = confirm();
        assertEquals("Rp 15.000", shown(d, R.id.tv_detail_informasi_total_beli_biller_woi));
        click(d.findViewById(R.id.btn_lanjut_beli_biller_woi));
        Activity success = pay(payment(), PIN);
        // Newest first: the data purchase, listed under the "Transaksi Pulsa" label, then the
        // starting top-up of 100.000.
        assertEquals(Arrays.asList("Transaksi Pulsa - Rp 15.000", "Isi Saldo + Rp 100.000"),
                historyFrom(success, new ArrayList<>()));
    }

    /** A PLN token bought; the history row opens its detail with the token, which copies. */
    @Test
    public void buyPlnTokenAndSeeItsToken() throws Exception {
        Activity home = walletUser(WalletSteps.newPhone(), 100000);
        Activity token = product(home, 3);
        // PLN Token needs no prefix step. The denominations load from the full customer id.
        type(token, R.id.et_biller_pln_token_woi_id_pelanggan, "53210001234");
        RecyclerView list = rows(token, R.id.rv_denom_biller_pln_token_woi);
        assertEquals(Arrays.asList("20.000", "50.000"), column(list, R.id.tv_base_price_denom_pln_token_woi));
        click(list.getChildAt(0).findViewById(R.id.ll_denom_pln_token_woi));
        click(token.findViewById(R.id.btn_beli_biller_pln_token_woi));
        Dialog d = confirm();
        // The name shown ends with the last four digits of the id. The total is the 20.000 token
        // plus a 2.500 fee, which makes 22.500.
        assertEquals(Arrays.asList("Pelanggan 1234", "53210001234", "R1/1300VA", "Rp 20.000", "Rp 2.500", "Rp 22.500"),
                Arrays.asList(shown(d, R.id.tv_informasi_nama_beli_biller_woi),
                        shown(d, R.id.tv_informasi_id_pelanggan_beli_biller_woi),
                        shown(d, R.id.tv_informasi_tarif_daya_beli_biller_woi),
                        shown(d, R.id.tv_detail_informasi_tagihan_beli_biller_woi),
                        shown(d, R.id.tv_detail_informasi_transaksi_fee_beli_biller_woi),
                        shown(d, R.id.tv_detail_informasi_total_beli_biller_woi)));
        click(d.findViewById(R.id.btn_lanjut_beli_biller_woi));
        PaymentBillerWOIActivity pay = payment();
        // Before payment the full balance of 100.000 is still shown.
        assertEquals("Rp 100.000", text(pay, R.id.tv_payment_biller_woi_saldo));

        // historyFrom fills this list with the row views. Row 0 is the newest, which is the token
        // purchase.
        List<View> rows = new ArrayList<>();
        assertEquals(Arrays.asList("Transaksi Token Listrik - Rp 22.500", "Isi Saldo + Rp 100.000"),
                historyFrom(pay(pay, PIN), rows));
        click(rows.get(0).findViewById(R.id.ll_item_history_biller));
        HistoryDetailBillerWOIActivity detail = (HistoryDetailBillerWOIActivity) AppDriver.next();
        String shown = text(detail, R.id.tv_detail_informasi_token_biller_woi);
        // The token shown in the detail is a 20-digit number.
        assertTrue(shown.matches("\\d{20}"));
        assertEquals("53210001234", text(detail, R.id.tv_detail_informasi_no_pelanggan_biller_woi));
        assertEquals("Pelanggan 1234", text(detail, R.id.tv_detail_informasi_nama_pelanggan_biller_woi));
        assertEquals("Token 20.000", text(detail, R.id.tv_detail_informasi_nominal_biller_woi));
        // The copy icon puts exactly the shown token on the clipboard and shows a toast.
        click(detail.findViewById(R.id.iv_salin_token_biller_woi));
        ClipboardManager clip = (ClipboardManager) detail.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(shown, clip.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Token Sudah Tersalin", toast());
    }

    /** The id typed key by key: its denominations show once; cut below ten characters, the grid stays hidden. */
    @Test
    public void plnTokenIdTypedKeyByKey() throws Exception {
        Activity token = product(walletUser(WalletSteps.newPhone(), 0), 3);
        EditText id = token.findViewById(R.id.et_biller_pln_token_woi_id_pelanggan);
        // One key at a time fires the text watcher on every character, 11 in all.
        for (char c : "53210001234".toCharArray()) {
            id.append(String.valueOf(c));
        }
        RecyclerView list = rows(token, R.id.rv_denom_biller_pln_token_woi);
        AppDriver.waitFor(() -> false, 1000);
        // After a one-second pause the list holds the two denominations once, not repeated for
        // each keystroke.
        assertEquals(2, list.getAdapter().getItemCount());
        // Removing the last two characters leaves 9, below ten, and the denomination grid is
        // hidden.
        id.getText().delete(9, 11);
        AppDriver.waitFor(() -> false, 1000);
        assertEquals(View.GONE, list.getVisibility());
    }

    /** A pick is dropped when the number changes: another prefix pasted, or a prefix not starting with 08. */
    @Test
    public void changedNumberDropsThePick() throws Exception {
        Activity home = walletUser(WalletSteps.newPhone(), 50000);
        Activity pulsa = product(home, 0);
        RecyclerView list = denoms(pulsa, R.id.et_biller_pulsa_woi_nomor_handphone, R.id.rv_denom_biller_pulsa_woi,
                "081311112222");
        // Picks the 10.000 denomination before the number is changed.
        click(list.getChildAt(1).findViewById(R.id.ll_denom_pulsa_woi));
        // A number with another prefix (0857) reloads the list. The earlier pick is dropped, so
        // buying is refused.
        type(pulsa, R.id.et_biller_pulsa_woi_nomor_handphone, "085755556666");
        list = rows(pulsa, R.id.rv_denom_biller_pulsa_woi);
        // Clears the earlier toasts, so toast() reports only what the next click shows.
        ShadowToast.reset();
        click(pulsa.findViewById(R.id.btn_beli_biller_pulsa_woi));
        assertEquals("Anda belum memilih denom pulsa", toast());
        click(list.getChildAt(1).findViewById(R.id.ll_denom_pulsa_woi));
        // A prefix that does not start with 08 also drops the pick, even when the rest of the
        // number is appended.
        type(pulsa, R.id.et_biller_pulsa_woi_nomor_handphone, "0713");
        ((EditText) pulsa.findViewById(R.id.et_biller_pulsa_woi_nomor_handphone)).append("11112222");
        click(pulsa.findViewById(R.id.btn_beli_biller_pulsa_woi));
        assertEquals("Anda belum memilih denom pulsa", toast());

        // The same home screen is reused to check that Paket Data behaves the same way.
        Activity data = product(home, 1);
        list = denoms(data, R.id.et_biller_paket_data_woi_nomor_handphone, R.id.rv_denom_biller_paket_data_woi,
                "085755556666");
        click(list.getChildAt(1).findViewById(R.id.ll_denom_paket_data_woi));
        type(data, R.id.et_biller_paket_data_woi_nomor_handphone, "081311112222");
        rows(data, R.id.rv_denom_biller_paket_data_woi);
        ShadowToast.reset();
        click(data.findViewById(R.id.btn_beli_biller_paket_data_woi));
        assertEquals("Anda belum memilih denom paket data", toast());
    }

    /** This month's PLN bill looked up by customer id and paid. */
    @Test
    public void payPlnBill() throws Exception {
        Activity home = walletUser(WalletSteps.newPhone(), 200000);
        Activity pln = product(home, 2);
        // The PLN bill needs no denomination. The bill is looked up from the customer id when the
        // pay button is pressed.
        type(pln, R.id.et_biller_pln_tagihan_woi_id_pelanggan, "512345678901");
        click(pln.findViewById(R.id.btn_bayar_biller_pln_tagihan_woi));
        Dialog d = confirm();
        assertEquals("Pelanggan 8901", shown(d, R.id.tv_informasi_nama_beli_biller_woi));
        assertEquals("Rp 150.000", shown(d, R.id.tv_detail_informasi_tagihan_beli_biller_woi));
        // The total is the 150.000 bill plus a 2.500 fee, which makes 152.500.
        assertEquals("Rp 152.500", shown(d, R.id.tv_detail_informasi_total_beli_biller_woi));
        click(d.findViewById(R.id.btn_lanjut_beli_biller_woi));
        assertEquals(Arrays.asList("Transaksi Tagihan Listrik - Rp 152.500", "Isi Saldo + Rp 200.000"),
                historyFrom(pay(payment(), PIN), new ArrayList<>()));
    }

    /** BPJS for three months: the bill is three months' dues. */
    @Test
    public void payBpjsForMonths() throws Exception {
        Activity home = walletUser(WalletSteps.newPhone(), 200000);
        Activity bpjs = product(home, 4);
        type(bpjs, R.id.et_biller_bpjs_woi_no_va, "8888801234567");
        // The period field gives the number of months to pay for.
        type(bpjs, R.id.txt_biller_bpjs_woi_period, "3");
        click(bpjs.findViewById(R.id.btn_bayar_biller_bpjs_woi));
        Dialog d = confirm();
        assertEquals("3 Bulan", shown(d, R.id.tv_informasi_periode_beli_biller_bpjs_woi));
        // Three months come to 126.000, which is 42.000 a month. The total adds the 2.500 fee,
        // which makes 128.500.
        assertEquals("Rp 126.000", shown(d, R.id.tv_detail_informasi_tagihan_beli_biller_bpjs_woi));
        assertEquals("Rp 128.500", shown(d, R.id.tv_detail_informasi_total_beli_biller_bpjs_woi));
        click(d.findViewById(R.id.btn_lanjut_beli_biller_bpjs_woi));
        assertEquals(Arrays.asList("Transaksi - Rp 128.500", "Isi Saldo + Rp 200.000"),
                historyFrom(pay(payment(), PIN), new ArrayList<>()));
    }

    /** With no PDAM picked the bill is refused; a PDAM picked from the list, its bill paid. */
    @Test
    public void payPdamBill() throws Exception {
        Activity home = walletUser(WalletSteps.newPhone(), 100000);
        Activity pdam = product(home, 5);
        type(pdam, R.id.et_biller_pdam_woi_id_pelanggan, "22003344");
        ShadowToast.reset();
        click(pdam.findViewById(R.id.btn_bayar_biller_pdam_woi));
        // The refusal arrives as a toast after the server replies, so the test waits for it. The
        // reset before the click keeps older toasts out.
        AppDriver.waitFor(() -> toast() != null, 10000);
        assertEquals("Produk tidak ditemukan", toast());
        click(pdam.findViewById(R.id.et_biller_pdam_woi_pilih_pdam));
        MaterialDialog picker = (MaterialDialog) ShadowDialog.getLatestDialog();
        // The PDAM list loads into the picker after it opens, so the test waits until there are
        // more than two rows before taking the third.
        AppDriver.waitFor(() -> picker.getRecyclerView().getChildCount() > 2, 3000);
        click(picker.getRecyclerView().getChildAt(2));
        assertEquals("PDAM Tirtawening Kota Bandung", text(pdam, R.id.et_biller_pdam_woi_pilih_pdam));
        picker.dismiss();
        // The customer id is typed again after a PDAM is picked, before paying.
        type(pdam, R.id.et_biller_pdam_woi_id_pelanggan, "22003344");
        click(pdam.findViewById(R.id.btn_bayar_biller_pdam_woi));
        Dialog d = confirm();
        assertEquals("22003344", shown(d, R.id.tv_informasi_id_pelanggan_beli_biller_woi));
        assertEquals("Rp 87.500", shown(d, R.id.tv_detail_informasi_total_bayar_beli_biller_woi));
        click(d.findViewById(R.id.btn_lanjut_beli_biller_woi));
        assertEquals(Arrays.asList("Transaksi - Rp 87.500", "Isi Saldo + Rp 100.000"),
                historyFrom(pay(payment(), PIN), new ArrayList<>()));
    }

    /** Rules: a bad number or no denomination stops the purchase; a wrong PIN and a too-low balance are refused. */
    @Test
    public void wrongPinAndLowBalanceRefused() throws Exception {
        // A balance of 5.000 is below the cheapest pulsa, which costs Rp 6.000.
        Activity home = walletUser(WalletSteps.newPhone(), 5000);
        Activity pulsa = product(home, 0);
        // The 0713 prefix is rejected as soon as it is typed, with its own toast.
        type(pulsa, R.id.et_biller_pulsa_woi_nomor_handphone, "0713");
        assertEquals("Nomor yang anda masukkan tidak valid", toast());
        // "08131111" loads the list but is only eight digits, so buying refuses the number itself.
        RecyclerView list = denoms(pulsa, R.id.et_biller_pulsa_woi_nomor_handphone, R.id.rv_denom_biller_pulsa_woi,
                "08131111");
        click(pulsa.findViewById(R.id.btn_beli_biller_pulsa_woi));
        assertEquals("Nomor Handphone anda tidak valid", toast());
        ((EditText) pulsa.findViewById(R.id.et_biller_pulsa_woi_nomor_handphone)).append("2222");
        click(pulsa.findViewById(R.id.btn_beli_biller_pulsa_woi));
        assertEquals("Anda belum memilih denom pulsa", toast());
        click(list.getChildAt(0).findViewById(R.id.ll_denom_pulsa_woi));
        click(pulsa.findViewById(R.id.btn_beli_biller_pulsa_woi));
        click(confirm().findViewById(R.id.btn_lanjut_beli_biller_woi));

        PaymentBillerWOIActivity pay = payment();
        assertEquals("Rp 5.000", text(pay, R.id.tv_payment_biller_woi_saldo));
        // A wrong PIN returns null and shows its error on the payment screen.
        assertNull(pay(pay, "999999"));
        assertEquals("PIN salah", text(pay, R.id.tv_payment_biller_error_woi_pin));
        // The right PIN is still refused, because the 6.000 price is more than the 5.000 balance.
        assertNull(pay(pay, PIN));
        assertEquals("Saldo anda tidak mencukupi", toast());
    }
}
