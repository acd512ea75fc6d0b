package com.meltadex.mentimunwarung.reports;

import android.app.Activity;
import android.app.Dialog;
import android.provider.Settings;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.meltadex.mentimunwarung.AppDriver;
import com.meltadex.mentimunwarung.data.prefs.PrefHelper;
import com.meltadex.mentimunwarung.data.prefs.PrefKey;
import com.meltadex.mentimunwarung.ui.ui.activity.HomeActivity;

import com.meltadex.mentimunwarung.warungmekaar.R;

import static org.robolectric.Shadows.shadowOf;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * Earlier use of the cashier by the signed-in shop, recorded through the POS endpoints of the
 * stand-in with the session the app holds (the cashier screens themselves are another area's jobs).
 */
final class Shop {

    private Shop() {
    }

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

    private static JsonObject find(String path, String list, String key, String name) throws Exception {
        JsonObject answer = pos(path, new JsonObject());
        if (!answer.has(list)) {
            throw new AssertionError(path + ": " + answer);
        }
        for (JsonElement e : answer.getAsJsonArray(list)) {
            if (e.getAsJsonObject().get(key).getAsString().startsWith(name)) {
                return e.getAsJsonObject();
            }
        }
        throw new AssertionError(name + " not in " + path);
    }

    /** Buys qty of the named catalogue item from the first wholesaler, at buy price, for sale at sell price. */
    static void stock(String item, int qty, int buy, int sell) throws Exception {
        JsonObject i = find("item/purchase", "purchaseItemListResponse", "itemName", item);
        JsonObject line = new JsonObject();
        line.add("itemId", i.get("itemId"));
        line.add("varianId", i.get("varianId"));
        line.addProperty("quantity", qty);
        line.addProperty("buyingPrice", buy);
        line.addProperty("sellingPrice", sell);
        JsonObject body = new JsonObject();
        body.add("wholesalerId", pos("wholesaler/list", new JsonObject()).getAsJsonArray("wholesalerListResponse")
                .get(0).getAsJsonObject().get("wholesalerId"));
        body.add("item", array(line));
        pos("purchase/post", body);
    }

    /** A new debtor; returns its id. */
    static String debtor(String name) throws Exception {
        JsonObject body = new JsonObject();
        body.addProperty("debtorName", name);
        body.addProperty("payableCycle", 7);
        return pos("debtor/register", body).getAsJsonObject("registerDebtorResponse").get("debtorId").getAsString();
    }

    /** A sale: paymentType 1 cash, 2 debt of debtorId, 3 QR; lines of item name, qty, price. Returns salesResponse. */
    static JsonObject sell(int paymentType, String debtorId, Object... lines) throws Exception {
        JsonArray items = new JsonArray();
        for (int k = 0; k < lines.length; k += 3) {
            JsonObject i = find("item/sale", "saleItemListResponse", "itemName", (String) lines[k]);
            JsonObject line = new JsonObject();
            line.add("itemId", i.get("itemId"));
            line.add("varianId", i.get("varianId"));
            line.addProperty("quantity", (Integer) lines[k + 1]);
            line.addProperty("price", (Integer) lines[k + 2]);
            items.add(line);
        }
        JsonObject body = new JsonObject();
        body.addProperty("paymentType", paymentType);
        body.addProperty("debtorId", debtorId);
        body.addProperty("customerName", debtorId == null ? "Pembeli" : null);
        body.add("item", items);
        return pos("sales/post", body).getAsJsonObject("salesResponse");
    }

    private static JsonArray array(JsonObject o) {
        JsonArray a = new JsonArray();
        a.add(o);
        return a;
    }

    /** A new shop signed in, at home on its Fitur Lain tab. */
    static HomeActivity fiturLain(String name, String phone) throws Exception {
        AppDriver.newShop(name, phone, phone + "@x.id", "rahasia");
        return toFiturLain(signIn(phone));
    }

    /** From the launcher through sign-in to home. */
    static HomeActivity signIn(String phone) throws Exception {
        // A device has an id; Robolectric's has none until one is set.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4" + phone);
        return (HomeActivity) AppDriver.signIn(phone + "@x.id", "rahasia");
    }

    static HomeActivity toFiturLain(HomeActivity home) throws Exception {
        home.bottomNavigation.setCurrentItem(3);
        AppDriver.waitFor(() -> false, 300);
        return home;
    }

    /** Taps the Fitur Lain cell with this label and starts the screen it asks for. */
    static Activity tap(Activity home, String label) throws Exception {
        while (AppDriver.started()) {   // screens asked for earlier are left behind
            shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        TextView cell = textView(home.getWindow().getDecorView(), label);
        ((View) cell.getParent()).performClick();
        AppDriver.waitFor(AppDriver::started, 3000);
        return AppDriver.next();
    }

    static TextView textView(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return (TextView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView t = textView(((ViewGroup) v).getChildAt(i), text);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    /** A finger's tap on the row at position of a list (its item touch listeners see it). */
    static void tapRow(RecyclerView list, int position) {
        View row = list.getLayoutManager().findViewByPosition(position);
        float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        AppDriver.idle();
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

    /** A tap; the looper then runs, so that a debounced button takes the next tap too. */
    static void click(View v) {
        v.performClick();
        AppDriver.idle();
    }

    /** The dialog fragment the activity shows last, with its views. */
    static View dialogView(Activity a) {
        AppDriver.idle();
        List<Fragment> all = ((FragmentActivity) a).getSupportFragmentManager().getFragments();
        for (int i = all.size() - 1; i >= 0; i--) {
            if (all.get(i) instanceof DialogFragment && ((DialogFragment) all.get(i)).getDialog() != null) {
                return ((DialogFragment) all.get(i)).getDialog().getWindow().getDecorView();
            }
        }
        throw new AssertionError("no dialog fragment");
    }

    /** Waits for the app's own success dialog (d_*_success_dialog) and presses its button. */
    static void confirmSuccess(String message) throws Exception {
        AppDriver.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.tvSuccess) != null, 10000);
        Dialog done = ShadowDialog.getLatestDialog();
        TextView text = done.findViewById(R.id.tvSuccess);
        if (message != null && !message.contentEquals(text.getText())) {
            throw new AssertionError(text.getText());
        }
        done.findViewById(R.id.btnNext).performClick();
    }

    static String screen(Activity a) {
        return texts(a.getWindow().getDecorView());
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
}
