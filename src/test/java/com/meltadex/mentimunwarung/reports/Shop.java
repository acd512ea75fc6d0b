/*
 * Helpers shared by the report tests. The first half records shop activity straight on the
 * server's POS endpoints using the session the app saved at sign-in, so every pos, stock, debtor
 * or sell call must come after signIn. Catalogue and wholesaler lookups by name supply the ids for
 * purchase and sale lines. The second half drives and reads screens: it taps Fitur Lain cells by
 * label, taps list rows with real touch events, fills and reads form fields, and finds the last
 * dialog and toast. It also flattens a screen into one text per line for substring checks.
 */
package com.meltadex.mentimunwarung.reports;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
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

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

/** Earlier use of the cashier recorded through the stand-in's POS endpoints (app's session); taps and reads on screens. */
final class Shop {

    /**
     * Posts the body as JSON and parses the reply as a JSON object. A status of 400 or more reads
     * the error stream instead, so a refused call still comes back as its JSON body rather than
     * failing in getInputStream.
     */
    static JsonObject pos(String path, JsonObject body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(AppDriver.server.url() + "/momnpop/api/" + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        // The device id and token come from the user data the app saves, which exists only after
        // sign-in.
        c.setRequestProperty("deviceUniqueid", PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.UNIQUE_ID));
        c.setRequestProperty("authToken", PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.AUTH_TOKEN));
        c.getOutputStream().write(body.toString().getBytes(StandardCharsets.UTF_8));
        try (InputStreamReader in = new InputStreamReader(
                c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream(), StandardCharsets.UTF_8)) {
            return new JsonParser().parse(in).getAsJsonObject();
        }
    }

    /**
     * Builds an object from alternating keys and values. A JsonElement goes in as is, a Number as
     * a number, null as JSON null, and anything else by its toString; for example, json("a", 1,
     * "b", null) gives {"a":1,"b":null}. An odd count throws ArrayIndexOutOfBoundsException on the
     * last key.
     */
    static JsonObject json(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            o.add((String) kv[i], kv[i + 1] instanceof JsonElement ? (JsonElement) kv[i + 1]
                    : kv[i + 1] instanceof Number ? new com.google.gson.JsonPrimitive((Number) kv[i + 1])
                    : kv[i + 1] == null ? com.google.gson.JsonNull.INSTANCE : new com.google.gson.JsonPrimitive(kv[i + 1].toString()));
        }
        return o;
    }

    /**
     * Fetches a list with an empty body and returns the first entry whose name starts with the
     * given one, so "Beras" matches "Beras 5 kg". A null name takes the first entry. Lists whose
     * name starts with "wholesaler" are matched on wholesalerName, all others on itemName, and a
     * name with no match throws an AssertionError.
     */
    private static JsonObject find(String path, String list, String name) throws Exception {
        for (JsonElement e : pos(path, new JsonObject()).getAsJsonArray(list)) {
            String n = e.getAsJsonObject().get(list.startsWith("wholesaler") ? "wholesalerName" : "itemName").getAsString();
            if (name == null || n.startsWith(name)) {
                return e.getAsJsonObject();
            }
        }
        throw new AssertionError(name + " not in " + path);
    }

    /**
     * A line is made of the extra key-value pairs plus the catalogue entry's itemId and varianId
     * and the quantity. A key given again replaces the earlier value.
     */
    private static JsonObject line(String path, String list, String item, int qty, Object... more) throws Exception {
        JsonObject i = find(path, list, item), l = json(more);
        l.add("itemId", i.get("itemId"));
        l.add("varianId", i.get("varianId"));
        l.addProperty("quantity", qty);
        return l;
    }

    /** Buys qty of the named catalogue item from the first wholesaler at buy, for sale at sell. */
    static void stock(String item, int qty, int buy, int sell) throws Exception {
        JsonArray a = new JsonArray();
        a.add(line("item/purchase", "purchaseItemListResponse", item, qty, "buyingPrice", buy, "sellingPrice", sell));
        // Each call makes its own purchase of a single line.
        pos("purchase/post", json("wholesalerId", find("wholesaler/list", "wholesalerListResponse", null).get("wholesalerId"), "item", a));
    }

    static String debtor(String name) throws Exception {
        // Registers the debtor with a payment cycle of 7 and returns the new id as a string, ready
        // for sell.
        return pos("debtor/register", json("debtorName", name, "payableCycle", 7))
                .getAsJsonObject("registerDebtorResponse").get("debtorId").getAsString();
    }

    /** A sale: paymentType 1 cash, 2 debt of debtorId, 3 QR; lines of item, qty, price. */
    static JsonObject sell(int paymentType, String debtorId, Object... lines) throws Exception {
        JsonArray a = new JsonArray();
        // Lines are read three at a time. The quantity is cast to Integer, so it must be passed as
        // an int, and a count that is not a multiple of three fails on the last triple.
        for (int k = 0; k < lines.length; k += 3) {
            a.add(line("item/sale", "saleItemListResponse", (String) lines[k], (Integer) lines[k + 1], "price", lines[k + 2]));
        }
        // With a debtor, the customer name is sent as JSON null; without one it is "Pembeli", the
        // name the report tests then look for on screen. The returned salesResponse carries the
        // orderNumber that the QR test reads.
        return pos("sales/post", json("paymentType", paymentType, "debtorId", debtorId,
                "customerName", debtorId == null ? "Pembeli" : null, "item", a)).getAsJsonObject("salesResponse");
    }

    /** A new shop signed in, at home on its Fitur Lain tab. */
    static HomeActivity fiturLain(String name, String phone) throws Exception {
        AppDriver.newShop(name, phone, phone + "@x.id", "rahasia");
        return toFiturLain(signIn(phone));
    }

    /**
     * Gives the device an id made distinct by the phone number, then signs in with the address and
     * password that fiturLain passes to newShop.
     */
    static HomeActivity signIn(String phone) throws Exception {
        // A device has an id; Robolectric's has none until one is set.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4" + phone);
        return (HomeActivity) AppDriver.signIn(phone + "@x.id", "rahasia");
    }

    static HomeActivity toFiturLain(HomeActivity home) throws Exception {
        // Index 3 of the bottom navigation is the Fitur Lain tab. The short wait that follows lets
        // the tab's views appear before callers look for them.
        home.bottomNavigation.setCurrentItem(3);
        AppDriver.waitFor(() -> false, 300);
        return home;
    }

    /** Taps the Fitur Lain cell with this label and starts the screen it asks for. */
    static Activity tap(Activity home, String label) throws Exception {
        while (AppDriver.started()) {   // screens asked for earlier are left behind
            shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        // The label's parent is the tappable cell.
        AppDriver.tap(((View) textView(home.getWindow().getDecorView(), label).getParent()));
        // Waits up to 3 seconds for the start. Because earlier starts were drained, next then
        // returns the activity this tap asked for.
        AppDriver.waitFor(AppDriver::started, 3000);
        return AppDriver.next();
    }

    /**
     * Searches depth-first, in child order, for the first TextView whose text equals the given
     * one, and returns null if none does.
     */
    static TextView textView(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return (TextView) v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            TextView t = textView(((ViewGroup) v).getChildAt(i), text);
            if (t != null) {
                return t;
            }
        }
        return null;
    }

    /** A finger's tap on a list row (its item touch listeners see it). */
    static void tapRow(Activity a, int list, int position) {
        RecyclerView rv = a.findViewById(list);
        // findViewByPosition finds only rows that are already laid out, so the position must be on
        // screen.
        View row = rv.getLayoutManager().findViewByPosition(position);
        AppDriver.shown(row);
        // Uses the centre of the row in the RecyclerView's coordinates. DOWN and UP at the same
        // spot, 50 ms apart, read as a tap rather than a drag or a long press.
        float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Idling lets the click handlers run before the caller reads the screen.
        AppDriver.idle();
    }

    /** A tap; the looper then runs, so that a debounced button takes the next tap too. */
    static void click(View v) {
        AppDriver.tap(v);
        AppDriver.idle();
    }

    static void fill(View form, int id, String text) {
        ((EditText) form.findViewById(id)).setText(text);
    }

    static String error(View form, int id) {
        // An unset error comes back as the string "null".
        return String.valueOf(((EditText) form.findViewById(id)).getError());
    }

    /** The views of the dialog fragment the activity shows last. */
    static View dialogView(Activity a) {
        // Idles first so a dialog fragment that was just committed is listed. The search runs from
        // the end and skips fragments that have no dialog.
        AppDriver.idle();
        List<Fragment> all = ((FragmentActivity) a).getSupportFragmentManager().getFragments();
        for (int i = all.size() - 1; i >= 0; i--) {
            if (all.get(i) instanceof DialogFragment && ((DialogFragment) all.get(i)).getDialog() != null) {
                return ((DialogFragment) all.get(i)).getDialog().getWindow().getDecorView();
            }
        }
        throw new AssertionError("no dialog fragment");
    }

    /** Waits for the app's success dialog, checks its message and presses its button. */
    static void confirmSuccess(String message) throws Exception {
        // Waits for a dialog that holds the success text view, so any earlier dialog without one
        // is passed over.
        AppDriver.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.tvSuccess) != null, 10000);
        Dialog done = ShadowDialog.getLatestDialog();
        if (!message.contentEquals(((TextView) done.findViewById(R.id.tvSuccess)).getText())) {
            // A different message fails with the expected one as the error text.
            throw new AssertionError(message);
        }
        AppDriver.tap(done.findViewById(R.id.btnNext));
    }

    /** Text of the app's last toast (its own view, or a plain one). */
    static String toast() {
        Toast t = ShadowToast.getLatestToast();
        // A toast with its own view is read from that view's R.id.text; otherwise the plain toast
        // text is used.
        TextView text = t == null || t.getView() == null ? null : t.getView().findViewById(R.id.text);
        return text != null ? text.getText().toString() : ShadowToast.getTextOfLatestToast();
    }

    /** All shown texts of a screen, one a line. */
    static String screen(Activity a) {
        StringBuilder b = new StringBuilder();
        collect(a.getWindow().getDecorView(), b);
        return b.toString();
    }

    private static void collect(View v, StringBuilder b) {
        // A hidden view ends the walk for its whole subtree, so texts inside a gone container
        // never appear.
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are skipped, and every other text adds one line in depth-first order. So a
        // label laid out before its value reads as "label\nvalue", the form the tests search for.
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            b.append(((TextView) v).getText()).append('\n');
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            collect(((ViewGroup) v).getChildAt(i), b);
        }
    }
}
