package com.meltadex.mentimunwarung.shop;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.meltadex.mentimunwarung.AppDriver;
import com.meltadex.mentimunwarung.ui.ui.fragments.home.StokMurahFragment;
import com.meltadex.mentimunwarung.warungmekaar.R;

import com.meltadex.mentimunwarung.data.model.ListBarangMentimun;
import com.meltadex.mentimunwarung.utils.RealmHelper;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.google.zxing.client.android.BeepManager;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.CaptureManager;
import com.meltadex.mentimunwarung.ui.ui.activity.BarcodeScannerActivity;
import com.meltadex.mentimunwarung.ui.ui.activity.HomeActivity;

import io.realm.Realm;

import java.util.concurrent.atomic.AtomicInteger;

/** Shop-area test steps shared by the shop tests: a signed-in warung on its Stok Murah tab. */
final class ShopFlow {

    private static final AtomicInteger N = new AtomicInteger();

    private ShopFlow() {
    }

    /** A new warung (unique phone/email) signed in; returns home with the landing page loaded. */
    static Activity home(String name) throws Exception {
        return home(name, "MENTIMUN");
    }

    /** The same, for a warung of the given community (MENTIMUN, or BNI: a customer of the bank's community). */
    static Activity home(String name, String community) throws Exception {
        int n = N.incrementAndGet();
        String email = name.toLowerCase() + n + "@toko.id";
        AppDriver.newShop(name, "08137" + String.format("%06d", (int) (System.nanoTime() % 1000000)) + n, email, "rahasia");
        AppDriver.server.state().userByLogin(email).communityType = community;
        Activity home = AppDriver.signIn(email, "rahasia");
        AppDriver.waitFor(() -> stokMurah(home) != null && stokMurah(home).getView() != null
                && count(stokMurah(home).getView().findViewById(R.id.rv_list_kategori)) > 0, 10000);
        return home;
    }

    /** Puts products of the Sembako list into the cart with their quantities (name, qty, ...). */
    static void fillCart(Activity home, Object... nameQty) throws Exception {
        cart().clearMentimunItems();
        AppDriver.tap(row(stokMurah(home).getView().findViewById(R.id.rv_list_kategori), "Sembako"));
        Activity list = AppDriver.next();
        View rv = list.findViewById(R.id.rv_list_barang_mentimun);
        AppDriver.waitFor(() -> count(rv) > 1, 10000);
        // scrolled to its end, the list asks for its next page: a person waits until the footer's spinner goes
        ((RecyclerView) rv).scrollToPosition(count(rv) - 1);
        AppDriver.waitFor(() -> {
            RecyclerView.ViewHolder end = ((RecyclerView) rv).findViewHolderForAdapterPosition(count(rv) - 1);
            return end != null && end.itemView.findViewById(R.id.loading).getVisibility() == View.GONE;
        }, 10000);
        for (int i = 0; i < nameQty.length; i += 2) {
            View r = row(rv, (String) nameQty[i]);
            ((android.widget.EditText) r.findViewById(R.id.et_d_jumlah_qty_mentimun)).setText("" + nameQty[i + 1]);
            int before = cart().getMentimunItems().size();
            click(r.findViewById(R.id.tv_beli), () -> cart().getMentimunItems().size() > before);
        }
        list.finish();
    }

    /** From home's cart button to the cart screen with its lines loaded. */
    static Activity openCart(Activity home) throws Exception {
        AppDriver.tap(androidx.core.view.MenuItemCompat.getActionView(((HomeActivity) home).cartMenuItem));
        Activity cart = AppDriver.next();
        AppDriver.waitFor(() -> count(cart.findViewById(R.id.rv_list_barang_mentimun)) > 0, 10000);
        return cart;
    }

    /** The stand-in's newest shop order. */
    static com.google.gson.JsonObject lastOrder() {
        java.util.List<com.google.gson.JsonObject> orders = AppDriver.server.state().orders;
        synchronized (AppDriver.server.state()) {
            return orders.get(orders.size() - 1);
        }
    }

    static StokMurahFragment stokMurah(Activity home) {
        return (StokMurahFragment) ((FragmentActivity) home).getSupportFragmentManager()
                .findFragmentByTag(StokMurahFragment.class.getSimpleName());
    }

    static int count(View list) {
        RecyclerView rv = (RecyclerView) list;
        return rv == null || rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
    }

    /**
     * The row of a list whose text views include text: the rows on screen first, then the list is
     * scrolled row by row, as a person would, until that row is laid out.
     */
    static View row(View list, String text) {
        RecyclerView rv = (RecyclerView) list;
        AppDriver.idle();
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(i);
            if (h == null) {
                rv.scrollToPosition(i);
                org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
                h = rv.findViewHolderForAdapterPosition(i);
            }
            if (h != null && hasText(h.itemView, text)) {
                return h.itemView;
            }
        }
        throw new AssertionError("no row with " + text);
    }

    static boolean hasText(View v, String text) {
        Object tag = v.getTag();
        for (String getter : new String[]{"getName", "getProductName", "getCategoryName"}) {
            try {
                if (tag != null && text.equals(tag.getClass().getMethod(getter).invoke(tag))) {
                    return true;
                }
            } catch (ReflectiveOperationException ignored) {
                // not this kind of row
            }
        }
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) {
            return true;
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                if (hasText(((android.view.ViewGroup) v).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    static RealmHelper cart() {
        return new RealmHelper(Realm.getDefaultInstance());
    }

    static ListBarangMentimun inCart(int productId) {
        return cart().findMentimunItem(productId);
    }

    /** Clicks a view, then lets the main looper run (ButterKnife drops a click that comes too soon). */
    static void tap(View v) {
        AppDriver.tap(v);
        AppDriver.idle();
    }

    /** A person's pause between taps (screens ignore a second tap within a second). */
    static void pause() {
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1100));
    }

    /** Clicks a view and waits until the condition holds (answers of the stand-in arrive). */
    static void click(View v, java.util.function.BooleanSupplier until) throws Exception {
        AppDriver.tap(v);
        if (!AppDriver.waitFor(until, 10000)) {
            throw new AssertionError("no result after clicking " + v);
        }
    }

    /** Hands a decoded barcode to the scanner's capture callback, as the camera decoder would. */
    static void scanned(BarcodeScannerActivity scanner, String code) throws Exception {
        // no speaker here: the decode beep (a device's sound) is left out
        java.lang.reflect.Field beep = CaptureManager.class.getDeclaredField("beepManager");
        beep.setAccessible(true);
        ((BeepManager) beep.get(scanner.captureManager)).setBeepEnabled(false);
        java.lang.reflect.Field f = CaptureManager.class.getDeclaredField("callback");
        f.setAccessible(true);
        ((BarcodeCallback) f.get(scanner.captureManager)).barcodeResult(
                new BarcodeResult(new Result(code, null, null, BarcodeFormat.EAN_13), null));
        AppDriver.idle();
    }

    /** Text of the latest toast (the app's custom toast view or a plain one). */
    static String toast() {
        android.widget.Toast t = org.robolectric.shadows.ShadowToast.getLatestToast();
        if (t == null) {
            return null;
        }
        View v = t.getView();
        return v == null ? org.robolectric.shadows.ShadowToast.getTextOfLatestToast() : text(v, R.id.text);
    }

    /** Waits for a showing dialog with the text. */
    static boolean dialogShows(String text) throws InterruptedException {
        return AppDriver.waitFor(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null
                && org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing() && dialogText().contains(text), 10000);
    }

    /** All texts of the latest dialog, joined. */
    static String dialogText() {
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        StringBuilder b = new StringBuilder();
        collect(d.getWindow().getDecorView(), b);
        return b.toString();
    }

    private static void collect(View v, StringBuilder b) {
        if (v instanceof TextView) {
            b.append(((TextView) v).getText()).append('\n');
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                collect(((android.view.ViewGroup) v).getChildAt(i), b);
            }
        }
    }

    static String text(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    /** The text of a view, "" while the view is not there yet. */
    static String text(View root, int id) {
        TextView v = root.findViewById(id);
        return v == null ? "" : v.getText().toString();
    }
}
