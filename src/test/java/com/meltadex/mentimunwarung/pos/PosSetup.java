package com.meltadex.mentimunwarung.pos;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.meltadex.mentimunwarung.AppDriver;
import com.meltadex.mentimunwarung.data.model.CartItem;
import com.meltadex.mentimunwarung.data.model.DebtorOffline;
import com.meltadex.mentimunwarung.data.model.ListBarangKasir;
import com.meltadex.mentimunwarung.data.prefs.PrefHelper;
import com.meltadex.mentimunwarung.data.prefs.PrefKey;
import com.meltadex.mentimunwarung.ui.ui.activity.CartActivity;
import com.meltadex.mentimunwarung.ui.ui.activity.HomeActivity;
import com.meltadex.mentimunwarung.ui.ui.fragments.home.KasirFragment;
import com.meltadex.mentimunwarung.ui.ui.fragments.jualan.PayMethodFragment;
import com.meltadex.mentimunwarung.warungmekaar.R;

import static org.robolectric.Shadows.shadowOf;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStreamReader;
import java.time.Duration;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import io.realm.Realm;

/** Steps of the cashier jobs, and setup a person would have done on other screens (stock bought). */
final class PosSetup {

    static final Object[] BERAS = {"Beras 5 kg", 10, 60000, 65000};
    static final Object[] KOPI = {"Kopi Sachet", 20, 1000, 1500};

    private PosSetup() {
    }

    /**
     * A new shop signed in on a device (a device has an ANDROID_ID, which the POS API keys its
     * sessions on; Robolectric's has none), with stock bought as {name, qty, buy, sell} rows. The
     * device's local cashier data of an earlier test is gone, as on a fresh install.
     */
    static HomeActivity home(String name, String phone, Object[]... stock) throws Exception {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, "device-" + phone);
        String email = phone + "@pos.id";
        AppDriver.newShop(name, phone, email, "rahasia");
        HomeActivity home = (HomeActivity) AppDriver.signIn(email, "rahasia");
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        realm.delete(CartItem.class);
        realm.delete(ListBarangKasir.class);
        realm.delete(DebtorOffline.class);
        realm.commitTransaction();
        if (stock.length > 0) {
            stock(stock);
        }
        return home;
    }

    /** The Kasir tab, with today's opening cash entered in its dialog; returns when the list is loaded. */
    static KasirFragment kasir(HomeActivity home, String openingCash) throws Exception {
        home.bottomNavigation.setCurrentItem(0);
        AppDriver.idle();
        DialogFragment kas = (DialogFragment) home.getSupportFragmentManager().findFragmentByTag("");
        ((EditText) kas.getDialog().findViewById(R.id.etKasAwal)).setText(openingCash);
        click(kas.getDialog().findViewById(R.id.btnOk));
        AppDriver.waitFor(() -> !kas.isAdded(), 10000);
        KasirFragment kasir = (KasirFragment) home.getSupportFragmentManager().findFragmentById(R.id.frame);
        RecyclerView list = kasir.getView().findViewById(R.id.rv_list_barang);
        AppDriver.waitFor(() -> list.getAdapter().getItemCount() > 0, 10000);
        return kasir;
    }

    /** Taps the item at position and enters the quantity in the dialog that opens. */
    static DialogFragment quantity(Fragment list, int listId, int position, String qty) throws Exception {
        tap(list.getView().findViewById(listId), position);
        DialogFragment dialog = (DialogFragment) list.getFragmentManager().findFragmentByTag("qty_dialog");
        ((EditText) dialog.getDialog().findViewById(R.id.txtJumlah)).setText(qty);
        click(dialog.getDialog().findViewById(R.id.btnNext));
        AppDriver.waitFor(() -> !dialog.isAdded(), 3000);
        return dialog;
    }

    static void add(KasirFragment kasir, int position, int qty) throws Exception {
        quantity(kasir, R.id.rv_list_barang, position, String.valueOf(qty));
    }

    /** KERANJANG on the Kasir tab: the cart screen. */
    static CartActivity cart(KasirFragment kasir) throws Exception {
        click(kasir.getView().findViewById(R.id.btn_cart));
        return (CartActivity) AppDriver.next();
    }

    /** BAYAR on the cart screen: the payment methods. */
    static PayMethodFragment pay(Activity cart) {
        click(cart.findViewById(R.id.btnPay));
        return (PayMethodFragment) ((CartActivity) cart).getSupportFragmentManager().findFragmentByTag("ContentValues");
    }

    /** A click, then the frame after it (bound buttons ignore a second click within one frame). */
    static void click(View view) {
        view.performClick();
        AppDriver.idle();
    }

    static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** Text of the app's last toast (its own view, or a plain one). */
    static String toast() {
        Toast t = ShadowToast.getLatestToast();
        if (t == null) {
            return null;
        }
        TextView text = t.getView() == null ? null : t.getView().findViewById(R.id.text);
        return text != null ? text.getText().toString() : ShadowToast.getTextOfLatestToast();
    }

    /** All shown texts under a view, one per line. */
    static String texts(View v) {
        StringBuilder b = new StringBuilder();
        collect(v, b);
        return b.toString();
    }

    private static void collect(View v, StringBuilder b) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            b.append(((TextView) v).getText()).append('\n');
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), b);
            }
        }
    }

    static String text(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** A finger tap on the row at position (rows listen for touches, not clicks). */
    static void tap(RecyclerView list, int position) throws Exception {
        // a while after the last tap, so that this one is not taken for the second of a double tap
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        list.scrollToPosition(position);
        AppDriver.waitFor(() -> list.getLayoutManager().findViewByPosition(position) != null, 1000);
        View row = list.getLayoutManager().findViewByPosition(position);
        float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        AppDriver.idle();
    }

    /** Posts to the POS API with the signed-in device's headers, as the app does. */
    static JsonObject pos(String path, JsonObject body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(AppDriver.server.url() + "/momnpop/api/" + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        c.setRequestProperty("deviceUniqueid", PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.UNIQUE_ID));
        c.setRequestProperty("authToken", PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.AUTH_TOKEN));
        c.getOutputStream().write(body.toString().getBytes(StandardCharsets.UTF_8));
        try (InputStreamReader in = new InputStreamReader(
                c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream(), StandardCharsets.UTF_8)) {
            return new JsonParser().parse(in).getAsJsonObject();
        }
    }

    /** The store's row of a list answer whose key field equals value, or null. */
    static JsonObject row(String path, String list, String key, String value) throws Exception {
        JsonArray rows = pos(path, new JsonObject()).getAsJsonArray(list);
        for (int i = 0; i < rows.size(); i++) {
            if (value.equals(rows.get(i).getAsJsonObject().get(key).getAsString())) {
                return rows.get(i).getAsJsonObject();
            }
        }
        return null;
    }

    /** Buys qty of each named catalogue item at the given prices: {name, qty, buy, sell} per row. */
    static void stock(Object[]... rows) throws Exception {
        JsonArray items = new JsonArray();
        for (Object[] r : rows) {
            JsonObject c = row("item/purchase", "purchaseItemListResponse", "itemName", (String) r[0]);
            JsonObject l = new JsonObject();
            l.add("itemId", c.get("itemId"));
            l.add("varianId", c.get("varianId"));
            l.addProperty("quantity", (Number) r[1]);
            l.addProperty("buyingPrice", (Number) r[2]);
            l.addProperty("sellingPrice", (Number) r[3]);
            items.add(l);
        }
        JsonObject purchase = new JsonObject();
        purchase.add("wholesalerId", pos("wholesaler/list", new JsonObject())
                .getAsJsonArray("wholesalerListResponse").get(0).getAsJsonObject().get("wholesalerId"));
        purchase.add("item", items);
        pos("purchase/post", purchase);
    }
}
