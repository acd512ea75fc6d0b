package com.meltadex.mentimunwarung.wallet;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.meltadex.mentimunwarung.AppDriver;
import com.meltadex.mentimunwarung.ui.ui.activity.PaymentBillerWOIActivity;
import com.meltadex.mentimunwarung.warungmekaar.R;

import org.robolectric.shadows.ShadowToast;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/** Steps of the wallet tests, done on the real screens as a person would. */
final class WalletSteps {

    static final String PIN = "135790";
    private static int n;

    private WalletSteps() {
    }

    static String newPhone() {
        return "0877" + String.format("%08d", (System.currentTimeMillis() / 1000 % 10000) * 10000 + n++);
    }

    /** A shop user signed in on home, the shop's phone being the one the wallet uses. */
    static Activity home(String phone) throws Exception {
        AppDriver.newShop("Sari", phone, "woi" + phone + "@x.id", "rahasia");
        return AppDriver.signIn("woi" + phone + "@x.id", "rahasia");
    }

    /** A wallet account made earlier elsewhere: registration and its OTP straight at the stand-in. */
    static void member(String phone, String pin) throws Exception {
        JsonObject r = new JsonObject();
        r.addProperty("phoneNumber", phone);
        r.addProperty("name", "Sari");
        r.addProperty("password", pin);
        AppDriver.post("/member/registerLoyalty", r);
        r.addProperty("otp", AppDriver.server.lastOtp(phone));
        AppDriver.post("/member/registerLoyalty", r);
    }

    /** The bank reports a transfer to the member's virtual account. */
    static void bankTransfer(String phone, long amount) throws Exception {
        new URL(AppDriver.server.url() + "/__test/topup?phone=" + phone + "&amount=" + amount).openStream().close();
    }

    /** "Dompet WOI" on home, the phone and PIN on the wallet login; returns the screen that follows. */
    static Activity logIn(Activity home, String pin) throws Exception {
        click(home.findViewById(R.id.iv_woi));
        return submitPin(AppDriver.next(), pin);
    }

    static Activity submitPin(Activity woi, String pin) throws Exception {
        type(woi, R.id.et_login_woi_pin, pin);
        ShadowToast.reset();
        click(woi.findViewById(R.id.btn_login_woi));
        AppDriver.waitFor(() -> AppDriver.started() || toast() != null, 10000);
        return AppDriver.next();
    }

    /** A signed-in shop whose wallet holds balance, logged into the wallet; back on home. */
    static Activity walletUser(String phone, long balance) throws Exception {
        member(phone, PIN);
        if (balance > 0) {
            bankTransfer(phone, balance);
        }
        return logIn(home(phone), PIN);
    }

    /** "Biller WOI" on home, then the tile of the product grid at index. */
    static Activity product(Activity home, int index) throws Exception {
        click(home.findViewById(R.id.ll_biller_woi));
        Activity biller = AppDriver.next();
        RecyclerView grid = biller.findViewById(R.id.rv_produk_biller_woi);
        AppDriver.waitFor(() -> grid.getChildCount() > index, 5000);
        click(grid.getChildAt(index).findViewById(R.id.ll_produk_biller_woi));
        return AppDriver.next();
    }

    /** The payment screen the biller opened, once it shows the balance. */
    static PaymentBillerWOIActivity payment() throws Exception {
        assertTrue(AppDriver.waitFor(AppDriver::started, 10000));
        PaymentBillerWOIActivity pay = (PaymentBillerWOIActivity) AppDriver.next();
        AppDriver.waitFor(() -> text(pay, R.id.tv_payment_biller_woi_saldo).length() > 0, 10000);
        return pay;
    }

    /** Pays with the PIN; returns the screen the app opens (null if it stays). */
    static Activity pay(Activity pay, String pin) throws Exception {
        type(pay, R.id.et_payment_biller_woi_pin, pin);
        ShadowToast.reset();
        click(pay.findViewById(R.id.btn_payment_biller_woi));
        View error = pay.findViewById(R.id.tv_payment_biller_error_woi_pin);
        AppDriver.waitFor(() -> AppDriver.started() || toast() != null || error.getVisibility() == View.VISIBLE, 10000);
        return AppDriver.next();
    }

    /** From the success screen: "Tutup" to home, "Biller WOI", History tab; the rows shown. */
    static List<String> historyFrom(Activity success, List<View> rows) throws Exception {
        click(success.findViewById(R.id.btn_tutup_biller_sukses_woi));
        Activity home = AppDriver.next();
        click(home.findViewById(R.id.ll_biller_woi));
        Activity biller = AppDriver.next();
        ((TabLayout) biller.findViewById(R.id.tl_biller_woi)).getTabAt(1).select();
        RecyclerView list = rows(biller, R.id.rv_history_biller_woi);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            rows.add(row);
            shown.add(text(row, R.id.tv_transaction_type_history_biller_woi) + " "
                    + text(row, R.id.tv_history_harga_minus_woi) + text(row, R.id.tv_history_harga_plus_woi));
        }
        return shown;
    }

    /** The texts of a view in each row of a list. */
    static List<String> column(RecyclerView list, int id) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            out.add(text(list.getChildAt(i), id));
        }
        return out;
    }

    static RecyclerView rows(Activity a, int id) throws InterruptedException {
        AppDriver.waitFor(() -> {
            RecyclerView list = a.findViewById(id);
            return list != null && list.getVisibility() == View.VISIBLE && list.getChildCount() > 0;
        }, 10000);
        return a.findViewById(id);
    }

    /** A tap, once the view shows (home shows its entries when its page has loaded); the looper then runs, as ButterKnife takes one tap per frame. */
    static void click(View v) throws InterruptedException {
        AppDriver.waitFor(() -> v == null || v.isShown(), 10000);
        AppDriver.tap(v);
        AppDriver.idle();
    }

    static void type(Activity a, int id, String s) {
        ((EditText) a.findViewById(id)).setText(s);
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /** The text of the last toast (the app's toasts are custom views), or null. */
    static String toast() {
        Toast t = ShadowToast.getLatestToast();
        return t == null ? null : ((TextView) t.getView().findViewById(R.id.text)).getText().toString();
    }
}
