package com.meltadex.mentimunwarung.account;

import android.app.Activity;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.meltadex.mentimunwarung.AppDriver;
import com.meltadex.mentimunwarung.data.prefs.PrefHelper;
import com.meltadex.mentimunwarung.data.prefs.PrefKey;
import com.meltadex.mentimunwarung.ui.ui.activity.HomeActivity;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Steps of the account area's tests: a signed-in shop, the Fitur Lain menu, views by text. */
final class AccountSteps {

    private static int n;

    private AccountSteps() {
    }

    /** A new shop signed in on the home screen; the phone and email are unique in this JVM. */
    static HomeActivity home(String name, String password) throws Exception {
        String tag = System.nanoTime() % 100000000 + "" + (++n);
        String email = name.toLowerCase() + tag + "@x.id";
        AppDriver.newShop(name, "0812" + tag, email, password);
        // A device has an Android id; the POS API keys its sessions by it.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, "dev" + tag);
        return (HomeActivity) AppDriver.signIn(email, password);
    }

    static String email() {
        return PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.EMAIL_SL);
    }

    /** Taps a menu entry of the Fitur Lain tab (the fourth tab) and starts the screen it asks for. */
    static Activity fiturLain(HomeActivity home, int menu) throws Exception {
        home.bottomNavigation.setCurrentItem(3);
        AppDriver.idle();
        click(home.getWindow().getDecorView(), home.getString(menu));
        AppDriver.waitFor(AppDriver::started, 5000);
        return AppDriver.next();
    }

    /** Clicks the nearest clickable view around a view showing the text. */
    static void click(View root, String text) {
        View v = find(root, text, true);
        if (v == null) {
            throw new AssertionError("no clickable view shows " + text);
        }
        AppDriver.tap(v);
        AppDriver.idle();
    }

    /** A view showing the text (with clickable: its nearest ancestor that has a click listener). */
    static View find(View root, String text, boolean clickable) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            if (!clickable || root.hasOnClickListeners()) {
                return root;
            }
            for (Object v = root.getParent(); v instanceof View; v = ((View) v).getParent()) {
                if (((View) v).hasOnClickListeners()) {
                    return (View) v;
                }
            }
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = find(((ViewGroup) root).getChildAt(i), text, clickable);
                if (v != null) {
                    return v;
                }
            }
        }
        return null;
    }

    /** ButterKnife's click debouncer is a static flag that a main-looper message turns back on. */
    static void clicksOn() throws Exception {
        java.lang.reflect.Field f = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        f.setAccessible(true);
        f.setBoolean(null, true);
    }

    static void click(Activity a, int id) {
        AppDriver.tap(a.findViewById(id));
        AppDriver.idle();
    }

    static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    static void press(DialogAction action) {
        AppDriver.tap(((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(action));
        AppDriver.idle();
    }

    static String dialogText() {
        return ((MaterialDialog) ShadowDialog.getLatestDialog()).getContentView().getText().toString();
    }

    /** The app's toasts are custom views holding one text. */
    static String toastText() {
        return ((TextView) find(ShadowToast.getLatestToast().getView(), TextView.class)).getText().toString();
    }

    static View find(View root, Class<?> type) {
        if (type.isInstance(root)) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = find(((ViewGroup) root).getChildAt(i), type);
                if (v != null) {
                    return v;
                }
            }
        }
        return null;
    }

    static String error(Activity a, int id) {
        CharSequence e = ((com.google.android.material.textfield.TextInputLayout) a.findViewById(id)).getError();
        return e == null ? null : e.toString();
    }

    static String text(View v) {
        return ((TextView) v).getText().toString();
    }

    /**
     * An order of the signed-in user for rice (seed product 101, SKU 1011), given an order number and
     * paid at the bank, as the shop screens and the bank would; returns its subtotal.
     */
    static long paidOrder(int sacks) throws Exception {
        String orderNumber = order(sacks, "ATM_TRANSFER");
        AppDriver.post("/__test/orderpaid?orderNumber=" + orderNumber, new JsonObject());
        return 65000L * sacks;
    }

    /** Such an order paid later (Bayar Tempo, the 14-day tenor) and left unpaid; returns its total with the platform fee. */
    static long tempoOrder(int sacks) throws Exception {
        order(sacks, "BAYAR_TEMPO");
        return 65000L * sacks + AppDriver.server.state().seed.get("platformFee").getAsLong();
    }

    private static String order(int sacks, String paymentMethod) throws Exception {
        JsonObject line = new JsonObject();
        line.addProperty("productId", 101);
        line.addProperty("skuId", 1011);
        line.addProperty("quantity", sacks);
        JsonArray lines = new JsonArray();
        lines.add(line);
        JsonObject order = session();
        order.add("listOrderItems", lines);
        long orderId = AppDriver.post("/rest-api/warung/order/addOrder", order).get("orderId").getAsLong();
        JsonObject number = session();
        number.addProperty("orderId", orderId);
        number.addProperty("paymentMethod", paymentMethod);
        number.addProperty("effDanaTalanganTopId", 1);
        return AppDriver.post("/rest-api/warung/order/generateOrderNumber", number).get("orderNumber").getAsString();
    }

    private static JsonObject session() {
        JsonObject o = new JsonObject();
        o.addProperty("token", PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.TOKEN_SL));
        o.addProperty("userId", PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.USER_ID_SL));
        return o;
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
