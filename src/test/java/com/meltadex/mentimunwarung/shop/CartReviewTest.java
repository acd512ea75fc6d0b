/*
 * Exercises the cart screen and the paged my-orders list against the test server. The cart tests
 * fill the cart from home, open it, act on per-product lines found by line, and check the shown
 * total after each step, then check the server's last order. The prices behind the numbers are
 * beras 65.000 (63.000 at a quantity of 5), minyak 17.000 and gula 15.000 each. myOrdersPages
 * posts eleven orders straight to the API and then scrolls the list so that it loads its next
 * pages.
 */
package com.meltadex.mentimunwarung.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import com.meltadex.mentimunwarung.AppDriver;
import com.meltadex.mentimunwarung.data.prefs.PrefHelper;
import com.meltadex.mentimunwarung.data.prefs.PrefKey;
import com.meltadex.mentimunwarung.ui.ui.activity.MentimunHistoryActivity;
import com.meltadex.mentimunwarung.warungmekaar.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import com.meltadex.mentimunwarung.AppRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** Reviewing the cart (tick, quantity dialog, remove) and the pages of my orders. */
@RunWith(AppRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CartReviewTest {

    /**
     * Starts the server once, before the class's tests run.
     */
    @BeforeClass
    public static void server() throws Exception {
        AppDriver.startServer();
    }

    /** The quantity dialog reprices, a removed line goes, the total counts ticked lines only and only they are ordered. */
    @Test
    public void reviewCart() throws Exception {
        Activity home = ShopFlow.home("Tinjau");
        // The product ids follow from the assertions below: beras is 101, minyak is 102 and gula
        // is 103.
        ShopFlow.fillCart(home, "Beras Premium 5 kg", 2, "Minyak Goreng", 3, "Gula Pasir 1 kg", 2);
        Activity cart = ShopFlow.openCart(home);
        // 2 x 65.000 + 3 x 17.000 + 2 x 15.000 = 211.000.
        assertEquals("Rp 211.000", ShopFlow.text(cart, R.id.tv_total));
        // Removing gula takes off its 30.000; the click returns only when the total shows 181.000.
        ShopFlow.click(line(cart, "Gula Pasir 1 kg").findViewById(R.id.ll_delete),
                () -> ShopFlow.text(cart, R.id.tv_total).equals("Rp 181.000"));
        // Both remaining lines belong to one seller, so the list has a single row.
        assertEquals(1, ShopFlow.count(cart.findViewById(R.id.rv_list_barang_mentimun)));
        // The removed line is gone from the stored cart too, not only from the screen.
        assertEquals(null, ShopFlow.inCart(103));
        ShopFlow.tap(line(cart, "Beras Premium 5 kg").findViewById(R.id.et_qty));
        Dialog qty = ShadowDialog.getLatestDialog();
        EditText jumlah = qty.findViewById(R.id.txtJumlah);
        // Zero is refused with an error on the quantity field, and the dialog stays open, so the
        // same field is reused for the next value.
        jumlah.setText("0");
        ShopFlow.tap(qty.findViewById(R.id.btnNext));
        assertEquals("Jumlah minimal 1", jumlah.getError().toString());
        jumlah.setText("5");
        // After 5 is accepted, the click waits for the repriced total.
        ShopFlow.click(qty.findViewById(R.id.btnNext), () -> ShopFlow.text(cart, R.id.tv_total).equals("Rp 366.000"));
        assertEquals(5, ShopFlow.inCart(101).getQty());                       // 5 x 63.000 (tier) + 3 x 17.000
        CheckBox minyak = line(cart, "Minyak Goreng").findViewById(R.id.cb_keranjang);
        // Unticking one line takes out its 51.000 (366.000 - 51.000 = 315.000) and clears
        // select-all.
        ShopFlow.tap(minyak);
        assertEquals("Rp 315.000", ShopFlow.text(cart, R.id.tv_total));
        assertTrue(!((CheckBox) cart.findViewById(R.id.cb_pilih_semua_barang)).isChecked());
        ShopFlow.tap(minyak);
        assertEquals("Rp 366.000", ShopFlow.text(cart, R.id.tv_total));
        ShopFlow.tap(cart.findViewById(R.id.cb_pilih_semua_barang));             // none ticked: nothing to order
        assertEquals("Rp 0", ShopFlow.text(cart, R.id.tv_total));
        ShopFlow.pause();
        // With nothing ticked, paying shows the empty-cart toast and no screen starts.
        ShopFlow.tap(cart.findViewById(R.id.btn_bayar_keranjang));
        assertEquals("Keranjang kosong", ShopFlow.toast());
        // Ticking select-all again ticks every line and restores the full total.
        ShopFlow.tap(cart.findViewById(R.id.cb_pilih_semua_barang));
        assertEquals("Rp 366.000", ShopFlow.text(cart, R.id.tv_total));
        // Unticking beras leaves only minyak: 3 x 17.000 = 51.000.
        ShopFlow.tap(line(cart, "Beras Premium 5 kg").findViewById(R.id.cb_keranjang));
        assertEquals("Rp 51.000", ShopFlow.text(cart, R.id.tv_total));
        ShopFlow.pause();
        ShopFlow.tap(cart.findViewById(R.id.btn_bayar_keranjang));
        AppDriver.waitFor(AppDriver::started, 10000);
        AppDriver.next();
        // Only the ticked minyak line goes into the order: one item, product 102, with a subtotal
        // of 51.000.
        JsonObject order = ShopFlow.lastOrder();
        JsonArray items = order.getAsJsonArray("sellers").get(0).getAsJsonObject().getAsJsonArray("items");
        assertEquals(1, items.size());
        assertEquals(102, items.get(0).getAsJsonObject().get("productId").getAsInt());
        assertEquals(51000, order.get("subTotal").getAsLong());
    }

    /**
     * All unticked, then a quantity changed and another line removed at once: the reloaded cart keeps
     * the new quantity, is all ticked again and can be ordered.
     */
    @Test
    public void quantityChangeAfterUntickingAll() throws Exception {
        Activity home = ShopFlow.home("Ulang");
        ShopFlow.fillCart(home, "Minyak Goreng", 3, "Gula Pasir 1 kg", 2);
        Activity cart = ShopFlow.openCart(home);
        // Every line is unticked first, so the plus button below is pressed on an unticked line.
        ShopFlow.tap(cart.findViewById(R.id.cb_pilih_semua_barang));
        assertEquals("Rp 0", ShopFlow.text(cart, R.id.tv_total));
        // AppDriver.tap does not wait, so the quantity change and the removal below are in flight
        // together.
        AppDriver.tap(line(cart, "Minyak Goreng").findViewById(R.id.quantity_btn_plus));
        // The removal waits until the total reads 68.000 = 4 x 17.000, which requires the reloaded
        // cart to hold minyak at 4 and ticked.
        ShopFlow.click(line(cart, "Gula Pasir 1 kg").findViewById(R.id.ll_delete),
                () -> ShopFlow.text(cart, R.id.tv_total).equals("Rp 68.000"));
        assertEquals(4, ShopFlow.inCart(102).getQty());
        // The reload ticks all lines again, so select-all shows as checked.
        assertTrue(((CheckBox) cart.findViewById(R.id.cb_pilih_semua_barang)).isChecked());
        ShopFlow.pause();
        ShopFlow.tap(cart.findViewById(R.id.btn_bayar_keranjang));
        assertTrue(AppDriver.waitFor(AppDriver::started, 10000));
        AppDriver.next();
        assertEquals(68000, ShopFlow.lastOrder().get("subTotal").getAsLong());
    }

    /** The cart line of a product (inside its seller's row). */
    static View line(Activity cart, String name) {
        // The row containing the product name is the seller's row; its product lines sit in
        // ll_item_cart and are searched one by one for the name.
        ViewGroup lines = ShopFlow.row(cart.findViewById(R.id.rv_list_barang_mentimun), name).findViewById(R.id.ll_item_cart);
        for (int i = 0; i < lines.getChildCount(); i++) {
            if (ShopFlow.hasText(lines.getChildAt(i), name)) {
                return lines.getChildAt(i);
            }
        }
        // Fails the test when no line in the seller's row has the name.
        throw new AssertionError("no line " + name);
    }

    /** 11 orders show 10 at first, the 11th when the list is scrolled to its end, then the end of the list. */
    @Test
    public void myOrdersPages() throws Exception {
        Activity home = ShopFlow.home("Halaman");
        // Eleven orders of product 105, with quantities 1 to 11, are posted for the signed-in
        // user, using the token and user id from the saved user data.
        for (int i = 0; i < 11; i++) {
            JsonObject l = new JsonObject(), order = new JsonObject();
            l.addProperty("productId", 105);
            l.addProperty("skuId", 1051);
            l.addProperty("quantity", i + 1);
            JsonArray lines = new JsonArray();
            lines.add(l);
            order.addProperty("token", PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.TOKEN_SL));
            order.addProperty("userId", PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.USER_ID_SL));
            order.add("listOrderItems", lines);
            AppDriver.post("/rest-api/warung/order/addOrder", order);
        }
        MentimunHistoryActivity list = (MentimunHistoryActivity) OrdersTest.ordersOf(home);
        View rv = list.findViewById(R.id.rv_history_mentimun);
        assertEquals(11, ShopFlow.count(rv));                                 // 10 orders and the footer
        ((androidx.recyclerview.widget.RecyclerView) rv).scrollToPosition(10);
        // Scrolling to the footer loads the next page, which adds the 11th order and makes 12
        // items.
        assertTrue(AppDriver.waitFor(() -> ShopFlow.count(rv) == 12, 10000));
        ((androidx.recyclerview.widget.RecyclerView) rv).scrollToPosition(11);
        // Scrolling to the end again adds no items; the test waits until the footer's loading view
        // is gone, and page then reads 3.
        assertTrue(AppDriver.waitFor(() -> list.adapter.footerView.findViewById(R.id.loading).getVisibility() == View.GONE, 10000));
        assertEquals(12, ShopFlow.count(rv));
        assertEquals(3, list.page);
    }
}
