package com.meltadex.mentimunwarung.pos;

import com.meltadex.mentimunwarung.AppDriver;
import static com.meltadex.mentimunwarung.AppDriver.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.meltadex.mentimunwarung.data.model.CartItem;
import com.meltadex.mentimunwarung.data.model.DebtorOffline;
import com.meltadex.mentimunwarung.data.model.ListBarangKasir;
import com.meltadex.mentimunwarung.data.prefs.PrefHelper;
import com.meltadex.mentimunwarung.data.prefs.PrefKey;
import com.meltadex.mentimunwarung.ui.ui.activity.CartActivity;
import com.meltadex.mentimunwarung.ui.ui.activity.HomeActivity;
import com.meltadex.mentimunwarung.ui.ui.fragments.home.KasirFragment;
import com.meltadex.mentimunwarung.ui.ui.fragments.home.KasirOfflineFragment;
import com.meltadex.mentimunwarung.ui.ui.fragments.jualan.PayMethodFragment;
import com.meltadex.mentimunwarung.ui.ui.fragments.jualan.PayMethodOfflineFragment;
import com.meltadex.mentimunwarung.warungmekaar.R;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import io.realm.Realm;

/** Steps of the cashier tests, and setup done on other screens. */
final class PosSetup {

    static final Object[] BERAS = {"Beras 5 kg", 10, 60000, 65000};
    static final Object[] KOPI = {"Kopi Sachet", 20, 1000, 1500};

    private PosSetup() {
    }

    /** A new shop signed in on its own device (sessions are keyed on ANDROID_ID), with stock. */
    static HomeActivity home(String name, String phone, Object[]... stock) throws Exception {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, "device-" + phone);
        newShop(name, phone, phone + "@pos.id", "rahasia");
        HomeActivity home = (HomeActivity) signIn(phone + "@pos.id", "rahasia");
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

    static Fragment tab(HomeActivity home, int position) {
        home.bottomNavigation.setCurrentItem(position);
        idle();
        return frame(home);
    }

    static Fragment frame(FragmentActivity screen) {
        return screen.getSupportFragmentManager().findFragmentById(R.id.frame);
    }

    /** Today's opening cash entered in the dialog that asks for it. */
    static void openingCash(FragmentActivity screen, String amount) throws Exception {
        DialogFragment kas = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("");
        ((EditText) kas.getDialog().findViewById(R.id.etKasAwal)).setText(amount);
        click(kas.getDialog().findViewById(R.id.btnOk));
        waitFor(() -> !kas.isAdded() || started(), 10000);
    }

    /** The Kasir tab, opening cash entered, its list loaded. */
    static KasirFragment kasir(HomeActivity home, String amount) throws Exception {
        KasirFragment kasir = (KasirFragment) tab(home, 0);
        openingCash(home, amount);
        RecyclerView list = kasir.getView().findViewById(R.id.rv_list_barang);
        waitFor(() -> list.getAdapter().getItemCount() > 0, 10000);
        return kasir;
    }

    /** Taps the item at position and enters the quantity in its dialog. */
    static DialogFragment quantity(Fragment list, int listId, int position, String qty) throws Exception {
        tap(list.getView().findViewById(listId), position);
        DialogFragment dialog = (DialogFragment) list.getFragmentManager().findFragmentByTag("qty_dialog");
        ((EditText) dialog.getDialog().findViewById(R.id.txtJumlah)).setText(qty);
        click(dialog.getDialog().findViewById(R.id.btnNext));
        waitFor(() -> !dialog.isAdded(), 3000);
        return dialog;
    }

    /** Items at {position, qty} pairs into the cart. */
    static void add(KasirFragment kasir, int... positionAndQty) throws Exception {
        for (int i = 0; i < positionAndQty.length; i += 2) {
            quantity(kasir, R.id.rv_list_barang, positionAndQty[i], "" + positionAndQty[i + 1]);
        }
    }

    /** Items into the cart, KERANJANG, then BAYAR. */
    static PayMethodFragment checkout(KasirFragment kasir, int... positionAndQty) throws Exception {
        add(kasir, positionAndQty);
        click(kasir.getView().findViewById(R.id.btn_cart));
        CartActivity cart = (CartActivity) next();
        click(cart.findViewById(R.id.btnPay));
        return (PayMethodFragment) cart.getSupportFragmentManager().findFragmentByTag("ContentValues");
    }

    /** Offline cashier: the item at position with its quantity into the cart, KERANJANG, then BAYAR. */
    static PayMethodOfflineFragment offlinePay(KasirOfflineFragment kasir, int position, String qty) throws Exception {
        tap(kasir.getView().findViewById(R.id.rv_list_barang), position);
        View dialog = ((MaterialDialog) dialog()).getCustomView();
        ((EditText) dialog.findViewById(R.id.txtJumlah)).setText(qty);
        click(dialog.findViewById(R.id.btnNext));
        click(kasir.getView().findViewById(R.id.btn_cart));
        FragmentActivity cart = (FragmentActivity) next();
        click(cart.findViewById(R.id.btnPay));
        return (PayMethodOfflineFragment) cart.getSupportFragmentManager().findFragmentByTag("ContentValues");
    }

    /** Types part of a name and taps the one suggestion. */
    static void pick(AutoCompleteTextView name, String typed) throws Exception {
        name.setText(typed);
        waitFor(() -> name.getAdapter().getCount() == 1, 5000);
        ListView suggestions = new ListView(name.getContext());
        suggestions.setAdapter(name.getAdapter());
        name.getOnItemClickListener().onItemClick(suggestions, null, 0, 0);
    }

    /** A click, then the frame after it (bound buttons ignore a second click within one frame). */
    static void click(View view) {
        AppDriver.tap(view);
        idle();
    }

    static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** Text of the last toast. */
    static String toast() {
        Toast t = ShadowToast.getLatestToast();
        TextView text = t == null || t.getView() == null ? null : t.getView().findViewById(R.id.text);
        return text != null ? text.getText().toString() : ShadowToast.getTextOfLatestToast();
    }

    /** All shown texts under a view, one per line. */
    static String texts(View v) {
        StringBuilder b = new StringBuilder();
        if (v.getVisibility() == View.VISIBLE && v instanceof TextView) {
            b.append(((TextView) v).getText()).append('\n');
        }
        for (int i = 0; v.getVisibility() == View.VISIBLE && v instanceof ViewGroup
                && i < ((ViewGroup) v).getChildCount(); i++) {
            b.append(texts(((ViewGroup) v).getChildAt(i)));
        }
        return b.toString();
    }

    static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /** A finger tap on the row at position (rows listen for touches, not clicks). */
    static void tap(RecyclerView list, int position) throws Exception {
        // a while after the last tap, so that this one is not taken for the second of a double tap
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        list.scrollToPosition(position);
        waitFor(() -> list.getLayoutManager().findViewByPosition(position) != null, 1000);
        touch(list, list.getLayoutManager().findViewByPosition(position));
    }

    /** A finger tap on the shown cell at position of a grid (its item click comes from the touch). */
    static void tapCell(AbsListView grid, int position) throws Exception {
        grid.setSelection(position);
        idle();
        touch(grid, grid.getChildAt(position - grid.getFirstVisiblePosition()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));   // the cell's pressed state, then its click
    }

    private static void touch(ViewGroup list, View row) {
        AppDriver.shown(row);
        float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    /** Posts to the POS API with the signed-in device's headers, as the app does. */
    static JsonObject pos(String path, JsonObject body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + "/momnpop/api/" + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        c.setRequestProperty("deviceUniqueid", PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.UNIQUE_ID));
        c.setRequestProperty("authToken", PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.AUTH_TOKEN));
        c.getOutputStream().write(body.toString().getBytes(StandardCharsets.UTF_8));
        return new JsonParser().parse(new InputStreamReader(c.getResponseCode() < 400 ? c.getInputStream()
                : c.getErrorStream(), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /** The row of a list answer whose key field equals value, or null. */
    static JsonObject row(String path, String list, String key, String value) throws Exception {
        JsonArray rows = pos(path, new JsonObject()).getAsJsonArray(list);
        for (int i = 0; i < rows.size(); i++) {
            if (value.equals(rows.get(i).getAsJsonObject().get(key).getAsString())) {
                return rows.get(i).getAsJsonObject();
            }
        }
        return null;
    }

    /** Buys stock as {name, qty, buy price, sell price} rows. */
    static void stock(Object[]... rows) throws Exception {
        JsonObject purchase = new JsonObject();
        purchase.add("wholesalerId", pos("wholesaler/list", new JsonObject())
                .getAsJsonArray("wholesalerListResponse").get(0).getAsJsonObject().get("wholesalerId"));
        purchase.add("item", new JsonArray());
        for (Object[] r : rows) {
            JsonObject item = row("item/purchase", "purchaseItemListResponse", "itemName", (String) r[0]);
            item.addProperty("quantity", (Number) r[1]);
            item.addProperty("buyingPrice", (Number) r[2]);
            item.addProperty("sellingPrice", (Number) r[3]);
            purchase.getAsJsonArray("item").add(item);
        }
        pos("purchase/post", purchase);
    }

    /** What the named debtor owes in the store's debt book. */
    static long debt(String debtor) throws Exception {
        return row("debt/list", "debtListResponse", "debtorName", debtor).get("debtAmount").getAsLong();
    }
}
