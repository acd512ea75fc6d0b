package com.meltadex.mentimunwarung.stock;

import static org.robolectric.Shadows.shadowOf;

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

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.meltadex.mentimunwarung.AppDriver;
import com.meltadex.mentimunwarung.data.prefs.PrefHelper;
import com.meltadex.mentimunwarung.data.prefs.PrefKey;
import com.meltadex.mentimunwarung.warungmekaar.R;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Finds and taps views by their text, and opens a Fitur Lain menu entry from home. */
final class Screens {

    private Screens() {
    }

    /**
     * A new shop signed in on its own device (the POS API keys its sessions by the device's
     * ANDROID_ID, which Robolectric leaves unset); returns home.
     */
    static Activity home(String name, String phone) throws Exception {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, "stock-" + phone);
        String email = name.toLowerCase() + phone + "@stok.id";
        AppDriver.newShop(name, phone, email, "rahasia");
        return AppDriver.signIn(email, "rahasia");
    }

    /** Home -> Fitur Lain tab -> the menu entry with that label; returns the screen it opens. */
    static Activity fiturLain(Activity home, int label) throws Exception {
        ViewGroup tabs = home.findViewById(R.id.bottom_navigation);
        click(((ViewGroup) tabs.getChildAt(0)).getChildAt(3));
        AppDriver.waitFor(() -> text(home, home.getString(label)) != null, 5000);
        tap(home, home.getString(label));
        AppDriver.waitFor(AppDriver::started, 5000);
        return AppDriver.next();
    }

    /** The notes screen (Catatan Belanja) -> its start button -> the wholesaler list, loaded. */
    static Activity pilihToko(Activity notes) throws Exception {
        AppDriver.waitFor(() -> !notes.findViewById(R.id.progress).isShown(), 10000);
        View start = notes.findViewById(R.id.btnMulaiCatatBelanja);
        click(start.isShown() ? start : notes.findViewById(R.id.btnCatatBelanja));
        return loaded(AppDriver.next());
    }

    static Activity loaded(Activity screen) throws Exception {
        AppDriver.waitFor(() -> !screen.findViewById(R.id.progress).isShown(), 10000);
        return screen;
    }

    /** On the product list: taps the product and enters quantity, buying and selling price. */
    static void enter(Activity list, String product, String qty, String buy, String sell) throws Exception {
        AppDriver.waitFor(() -> text(list, product) != null, 10000);
        tap(list, product);
        AppDriver.idle();
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.txtJumlah)).setText(qty);
        ((EditText) d.findViewById(R.id.txtHargaBeli)).setText(buy);
        ((EditText) d.findViewById(R.id.txtHargaJual)).setText(sell);
        click(d.findViewById(R.id.btnNext));
    }

    /** A purchase from the Fitur Lain menu: wholesaler, then {product, qty, buy, sell} lines; saved. */
    static Activity buy(Activity home, String wholesaler, String[]... lines) throws Exception {
        Activity toko = pilihToko(fiturLain(home, R.string.menu_catat_belanja));
        tap(toko, wholesaler);
        Activity list = AppDriver.next();
        for (String[] l : lines) {
            enter(list, l[0], l[1], l[2], l[3]);
        }
        click(list.findViewById(R.id.btn_lanjut));
        return pay(AppDriver.next());
    }

    /** Pays on the purchase summary, confirms the success dialog; returns home (Kasir). */
    static Activity pay(Activity total) throws Exception {
        click(total.findViewById(R.id.btnPay));
        AppDriver.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.tvSuccess) != null, 10000);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btnNext));
        return AppDriver.next();
    }

    /**
     * A POS API call with the signed-in device's credentials, for what a person does on another
     * screen (a sale at the cashier).
     */
    static JsonObject pos(String path, JsonObject body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(AppDriver.server.url() + "/momnpop/api/" + path)
                .openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        c.setRequestProperty("deviceUniqueid", PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.UNIQUE_ID));
        c.setRequestProperty("authToken", PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.AUTH_TOKEN));
        c.getOutputStream().write(body.toString().getBytes(StandardCharsets.UTF_8));
        try (InputStreamReader in = new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)) {
            return new JsonParser().parse(in).getAsJsonObject();
        }
    }

    /** The text of the last toast: the app's own toast view, or a plain one. */
    static String toast() {
        Toast t = ShadowToast.getLatestToast();
        if (t != null && t.getView() != null) {
            return String.valueOf(((TextView) t.getView().findViewById(R.id.text)).getText());
        }
        return ShadowToast.getTextOfLatestToast();
    }

    /** Clicks the nearest clickable view holding that text (a list row: a tap, after a pause). */
    static void tap(Activity screen, String text) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        View v = text(screen, text);
        if (v == null) {
            throw new AssertionError("no view shows " + text + " on " + screen.getClass().getSimpleName());
        }
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
            if (v.getParent() instanceof RecyclerView) {
                touch((RecyclerView) v.getParent(), v);
                return;
            }
            v = (View) v.getParent();
        }
        click(v);
    }

    /**
     * A click after the main looper ran (the bindings' debouncing listeners take one click per
     * frame), followed by what it posted.
     */
    static void click(View v) {
        AppDriver.idle();
        AppDriver.tap(v);
        AppDriver.idle();
    }

    /** A tap on a list row, as the lists' item touch listeners read it. */
    static void touch(RecyclerView list, View row) {
        AppDriver.shown(row);
        float x = row.getX() + row.getWidth() / 2f;
        float y = row.getY() + row.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        AppDriver.idle();
    }

    static TextView text(Activity screen, String text) {
        for (TextView v : texts(screen.getWindow().getDecorView())) {
            if (v.isShown() && text.contentEquals(v.getText())) {
                return v;
            }
        }
        return null;
    }

    /** All texts shown under the root, in layout order. */
    static String shown(View root) {
        StringBuilder b = new StringBuilder();
        for (TextView v : texts(root)) {
            if (v.isShown()) {
                b.append(v.getText()).append('|');
            }
        }
        return b.toString();
    }

    static List<TextView> texts(View root) {
        List<TextView> out = new ArrayList<>();
        if (root instanceof TextView) {
            out.add((TextView) root);
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) root).getChildAt(i)));
            }
        }
        return out;
    }
}
