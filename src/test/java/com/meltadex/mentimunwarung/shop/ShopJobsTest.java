/*
 * Robolectric tests that drive the shop screens as a person would. Each test signs in a new warung
 * through ShopFlow.home, taps views and waits for the server's answers with ShopFlow.click or
 * AppDriver.waitFor, then checks the screen text and the cart lines read from Realm through
 * ShopFlow.inCart. The server and its seed are shared by every test in the class. Tests that add
 * seed products or groups remove them again, and tests that check cart contents first clear the
 * cart, because Realm's default instance outlives a single test.
 */
package com.meltadex.mentimunwarung.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.meltadex.mentimunwarung.AppDriver;
import com.meltadex.mentimunwarung.data.prefs.PrefHelper;
import com.meltadex.mentimunwarung.data.prefs.PrefKey;
import com.meltadex.mentimunwarung.ui.ui.activity.BarcodeScannerActivity;
import com.meltadex.mentimunwarung.ui.ui.activity.HomeActivity;
import com.meltadex.mentimunwarung.ui.ui.activity.MentimunDetailBarangActivity;
import com.meltadex.mentimunwarung.ui.ui.activity.MentimunListBarangActivity;
import com.meltadex.mentimunwarung.ui.ui.activity.ViewPromoActivity;
import com.meltadex.mentimunwarung.ui.ui.fragments.home.StokMurahFragment;
import com.meltadex.mentimunwarung.utils.Constants;
import com.meltadex.mentimunwarung.warungmekaar.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import com.meltadex.mentimunwarung.AppRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The app's own runner hosts the tests; native graphics mode makes views lay out and draw with
 * real sizes, which the RecyclerView lookups in ShopFlow.row depend on.
 */
@RunWith(AppRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShopJobsTest {

    /**
     * The server starts once for the class, so the seed that quickBuy and
     * wholesaleDialogPlainFirstSku change is the same object the later tests read.
     */
    @BeforeClass
    public static void server() throws Exception {
        AppDriver.startServer();
    }

    /** The landing page shows the stand-in's categories, sections and recommendations. */
    @Test
    public void landingPage() throws Exception {
        Activity home = ShopFlow.home("Landing");
        View f = ShopFlow.stokMurah(home).getView();
        // The seed's three categories fill the category strip; ShopFlow.row throws an
        // AssertionError when no row has the text, so the two row calls below also act as checks.
        assertEquals(3, ShopFlow.count(f.findViewById(R.id.rv_list_kategori)));
        ShopFlow.row(f.findViewById(R.id.rv_list_kategori), "Minuman");
        ShopFlow.row(f.findViewById(R.id.rv_list_section1), "Promo Sembako");
        // four recommended products, one out of stock: three shown
        assertEquals(3, ShopFlow.count(f.findViewById(R.id.rv_list_kategori_urutkan)));
        // After the landing page loads, the vendor ids are kept in the user-data preferences as a
        // JSON-like array string.
        assertEquals("[501,502]", PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.VENDOR_IDS));
        AppDriver.shot(home);
    }

    /**
     * Quick-buy a recommended product: five with plus reach the 5-piece wholesale price; the next
     * product, bought without plus or minus, keeps its own price.
     */
    @Test
    public void quickBuy() throws Exception {
        // The extra group points at product 106 and is added before sign-in, so the landing page
        // loads with two recommendation groups.
        JsonArray groups = AppDriver.server.state().seed.getAsJsonArray("groupPromos");
        JsonElement soldOut = new JsonParser().parse("{groupPromoId: 905, categoryId: 905, code: 'HABIS', name: 'Habis',"
                + " section: 'R', promoType: 'PRODUCT', bannerImage: '', bannerLink: '', productIds: [106]}");
        groups.add(soldOut);                                                  // a second recommendation group
        Activity home = ShopFlow.home("Cepat");
        // The cart is cleared after sign-in so that inCart(101) starts as null.
        ShopFlow.cart().clearMentimunItems();
        View row = ShopFlow.row(ShopFlow.stokMurah(home).getView().findViewById(R.id.rv_list_kategori_urutkan), "Beras Premium 5 kg");
        EditText qty = row.findViewById(R.id.et_d_jumlah_qty_mentimun);
        qty.setText("");                                                      // an empty quantity buys nothing
        // An empty quantity shows a dialog while the buy is handled; waiting until the latest
        // dialog is no longer showing marks the attempt as done, and then nothing may be in the
        // cart.
        ShopFlow.click(row.findViewById(R.id.tv_beli), () -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals(null, ShopFlow.inCart(101));
        // Screens ignore a second tap within a second, so each new action on the same row follows
        // a pause.
        ShopFlow.pause();
        qty.setText("00");                                                    // minus on several zeros stays at 0, not -1
        ShopFlow.click(row.findViewById(R.id.quantity_btn_minus), () -> !qty.getText().toString().equals("00"));
        assertEquals("0", qty.getText().toString());
        ShopFlow.pause();
        for (int i = 1; i <= 5; i++) {
            int n = i;
            // Each plus tap waits until the field shows exactly the next count, so a tap that
            // stepped twice would time out with an AssertionError.
            ShopFlow.click(row.findViewById(R.id.quantity_btn_plus), () -> qty.getText().toString().equals("" + n));
        }
        // The condition is never true, so this is a fixed 500 ms wait that lets any late extra
        // step land before the quantity is checked.
        AppDriver.waitFor(() -> false, 500);
        assertEquals("5", qty.getText().toString());                          // one each, whatever the group count
        // At five pieces the tier price Rp63.000 shows as the price and the base price Rp65.000 as
        // the struck-out one; the cart line below keeps the tier price, 63000.
        assertEquals("Rp63.000", ShopFlow.text(row, R.id.tv_harga).replace(" ", ""));
        assertEquals("Rp65.000", ShopFlow.text(row, R.id.tv_harga_discount).replace(" ", ""));
        ShopFlow.click(row.findViewById(R.id.tv_beli), () -> ShopFlow.inCart(101) != null);
        assertEquals(5, ShopFlow.inCart(101).getQty());
        assertEquals(63000, ShopFlow.inCart(101).getHargaJual());
        View root = ShopFlow.stokMurah(home).getView().findViewById(R.id.ll_root);
        // Buying reloads the landing page, so the old row views are stale; the next row lookups
        // happen only after the root view shows again.
        AppDriver.waitFor(root::isShown, 10000);                              // the page reloads after a buy
        ShopFlow.pause();
        View kopi = ShopFlow.row(ShopFlow.stokMurah(home).getView().findViewById(R.id.rv_list_kategori_urutkan), "Kopi Sachet (renceng)");
        ((EditText) kopi.findViewById(R.id.et_d_jumlah_qty_mentimun)).setText("2");
        ShopFlow.click(kopi.findViewById(R.id.tv_beli), () -> ShopFlow.inCart(105) != null);
        assertEquals(2, ShopFlow.inCart(105).getQty());
        // Two renceng of Kopi keep Kopi's own price of 12000, not the Beras tier reached earlier.
        assertEquals(12000, ShopFlow.inCart(105).getHargaJual());
        AppDriver.waitFor(root::isShown, 10000);
        ShopFlow.pause();
        View list = ShopFlow.stokMurah(home).getView().findViewById(R.id.rv_list_kategori_urutkan);
        View beras = ShopFlow.row(list, "Beras Premium 5 kg");                // Beras at its 5-piece price again, not bought
        EditText berasQty = beras.findViewById(R.id.et_d_jumlah_qty_mentimun);
        // After the reload the Beras row may have lost its count, so plus is tapped at most six
        // times, stopping as soon as the price reads Rp63.000 again; Beras itself is not bought
        // here.
        for (int i = 0; i < 6 && !ShopFlow.text(beras, R.id.tv_harga).replace(" ", "").equals("Rp63.000"); i++) {
            String before = berasQty.getText().toString();
            ShopFlow.click(beras.findViewById(R.id.quantity_btn_plus), () -> !berasQty.getText().toString().equals(before));
        }
        kopi = ShopFlow.row(list, "Kopi Sachet (renceng)");
        ((EditText) kopi.findViewById(R.id.et_d_jumlah_qty_mentimun)).setText("3");
        // Kopi is already in the cart with 2; buying 3 must leave the line at 3 rather than 5, so
        // the cart replaces the quantity instead of adding to it.
        ShopFlow.click(kopi.findViewById(R.id.tv_beli), () -> ShopFlow.inCart(105).getQty() == 3);
        assertEquals(12000, ShopFlow.inCart(105).getHargaJual());            // its own price, not Beras's
        // The extra group leaves the shared seed so later tests see only the seed's own
        // recommendations.
        groups.remove(soldOut);
    }

    /** The wholesale label of a product whose first SKU has no wholesale prices opens its dialog, without the table. */
    @Test
    public void wholesaleDialogPlainFirstSku() throws Exception {
        JsonArray products = AppDriver.server.state().seed.getAsJsonArray("products");
        JsonArray groups = AppDriver.server.state().seed.getAsJsonArray("groupPromos");
        // The first SKU has an empty tier list and the second has one tier (5 pieces at 16000);
        // the dialog must follow the first SKU.
        JsonElement teh = new JsonParser().parse("{productId: 107, productName: 'Teh Celup', categoryId: 2, sellerId: 501, typeOfUnit: 'box', image: '',"
                + " skus: [{skuId: 1071, price: 9000, stock: 9, tiers: []}, {skuId: 1072, price: 17000, stock: 9, tiers: [{quantity: 5, price: 16000}]}]}");
        JsonElement group = new JsonParser().parse("{groupPromoId: 906, categoryId: 906, code: 'TEH', name: 'Teh', section: 'R',"
                + " promoType: 'PRODUCT', bannerImage: '', bannerLink: '', productIds: [107]}");
        products.add(teh);
        groups.add(group);
        // The finally block removes the added product and group even when an assertion fails,
        // keeping the shared seed as it was.
        try {
            Activity home = ShopFlow.home("Teh");
            View row = ShopFlow.row(ShopFlow.stokMurah(home).getView().findViewById(R.id.rv_list_kategori_urutkan), "Teh Celup");
            ShopFlow.tap(row.findViewById(R.id.tv_grosir));
            // The wait ends once a dialog that holds the wholesale section exists; the section
            // must then be hidden, because the first SKU has no tiers.
            assertTrue(AppDriver.waitFor(() -> ShadowDialog.getLatestDialog() != null
                    && ShadowDialog.getLatestDialog().findViewById(R.id.ll_grosir) != null, 10000));
            assertEquals(View.GONE, ShadowDialog.getLatestDialog().findViewById(R.id.ll_grosir).getVisibility());
        } finally {
            products.remove(teh);
            groups.remove(group);
        }
    }

    /** A category lists its products; the strip switches category; a product goes into the cart. */
    @Test
    public void categoryList() throws Exception {
        Activity home = ShopFlow.home("Kategori");
        ShopFlow.cart().clearMentimunItems();
        AppDriver.tap(ShopFlow.row(ShopFlow.stokMurah(home).getView().findViewById(R.id.rv_list_kategori), "Sembako"));
        Activity list = AppDriver.next();
        View rv = list.findViewById(R.id.rv_list_barang_mentimun);
        AppDriver.waitFor(() -> ShopFlow.count(rv) > 3, 10000);
        // The adapter counts a footer row after the products, so three products give 4.
        assertEquals(4, ShopFlow.count(rv));           // three products and the footer
        // the list asks for its next page, which is empty; a person waits for it to settle (up to 5 s)
        AppDriver.waitFor(() -> !((MentimunListBarangActivity) list).scrollListenerAttached, 5000);
        ShopFlow.row(rv, "Gula Pasir 1 kg");
        assertEquals("Sembako", ShopFlow.text(list, R.id.tv_category_name));
        // Beras reaches its 5-piece price, but is not bought. The list's second (empty) page may land
        // meanwhile and redraw the rows with empty fields; the person then goes on from the new row.
        for (int i = 0; i < 12 && !ShopFlow.text(ShopFlow.row(rv, "Beras Premium 5 kg"), R.id.et_d_jumlah_qty_mentimun).equals("5"); i++) {
            View plus = ShopFlow.row(rv, "Beras Premium 5 kg").findViewById(R.id.quantity_btn_plus);
            String before = ShopFlow.text(ShopFlow.row(rv, "Beras Premium 5 kg"), R.id.et_d_jumlah_qty_mentimun);
            // The wait also ends when the tapped plus view has left the window, meaning the row
            // was redrawn and the next pass works from the new row.
            ShopFlow.click(plus, () -> !plus.isAttachedToWindow()
                    || !ShopFlow.text(ShopFlow.row(rv, "Beras Premium 5 kg"), R.id.et_d_jumlah_qty_mentimun).equals(before));
        }
        assertEquals("5", ShopFlow.text(ShopFlow.row(rv, "Beras Premium 5 kg"), R.id.et_d_jumlah_qty_mentimun));
        View row = ShopFlow.row(rv, "Minyak Goreng");
        EditText qty = row.findViewById(R.id.et_d_jumlah_qty_mentimun);
        qty.setText("3");
        ShopFlow.click(row.findViewById(R.id.tv_beli), () -> ShopFlow.inCart(102) != null);
        assertEquals(3, ShopFlow.inCart(102).getQty());
        // Minyak bought at 3 keeps its own price of 17000, even though the Beras row on the same
        // list shows its tier price.
        assertEquals(17000, ShopFlow.inCart(102).getHargaJual());    // its own price, not Beras's tier price
        AppDriver.waitFor(() -> ShopFlow.text(list, R.id.tv_total_list_barang_mentimun).contains("51"), 10000);
        // The cart was cleared and Beras was not bought, so the total is only Minyak's 3 × 17000 =
        // 51000, shown as "Rp. 51.000".
        assertEquals("Rp. 51.000", ShopFlow.text(list, R.id.tv_total_list_barang_mentimun));
        ShopFlow.pause();
        qty.setText("");                                // an empty quantity changes nothing
        // The quantity is left empty with the line already in the cart; after the attempt ends,
        // the line must still hold 3.
        ShopFlow.click(row.findViewById(R.id.tv_beli), () -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals(3, ShopFlow.inCart(102).getQty());
        AppDriver.shot(list);
        // The see-category link opens the next category's list, which for Sembako is Minuman.
        AppDriver.tap(list.findViewById(R.id.tv_see_category));
        Activity next = AppDriver.next();
        View rv2 = next.findViewById(R.id.rv_list_barang_mentimun);
        AppDriver.waitFor(() -> ShopFlow.count(rv2) > 1, 10000);
        assertEquals("Minuman", ShopFlow.text(next, R.id.tv_category_name));
        ShopFlow.row(rv2, "Kopi Sachet (renceng)");
    }

    /** Search by keyword from the home search bar; the keyword comes back as a suggestion. */
    @Test
    public void search() throws Exception {
        Activity home = ShopFlow.home("Cari");
        AppDriver.tap(home.findViewById(R.id.et_search));
        Activity search = AppDriver.next();
        EditText box = search.findViewById(R.id.search_view_hint);
        box.setText("ko");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // With only two letters, the search shows a message and starts no screen.
        assertFalse(AppDriver.started());                       // fewer than 3 letters: a message only
        box.setText("kopi");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Activity list = AppDriver.next();
        View rv = list.findViewById(R.id.rv_list_barang_mentimun);
        AppDriver.waitFor(() -> ShopFlow.count(rv) > 1, 10000);
        // The search "kopi" matches one product, and the footer makes two adapter items.
        assertEquals(2, ShopFlow.count(rv));                    // one product and the footer
        ShopFlow.row(rv, "Kopi Sachet (renceng)");
        assertEquals("kopi", ShopFlow.text(list, R.id.et_search));
        AppDriver.tap(home.findViewById(R.id.et_search));
        Activity again = AppDriver.next();
        // The second visit to the search screen offers the earlier keyword as a suggestion, and
        // tapping its row runs the same search again.
        AppDriver.tap(ShopFlow.row(again.findViewById(R.id.rv_search_suggest), "kopi").findViewById(R.id.ll_suggestion));
        Activity list2 = AppDriver.next();
        AppDriver.waitFor(() -> ShopFlow.count(list2.findViewById(R.id.rv_list_barang_mentimun)) > 1, 10000);
        ShopFlow.row(list2.findViewById(R.id.rv_list_barang_mentimun), "Kopi Sachet (renceng)");
    }

    /** A scanned barcode, handed to the scanner's own callback, finds its product. */
    @Test
    public void barcodeScan() throws Exception {
        Activity home = ShopFlow.home("Pindai");
        AppDriver.tap(ShopFlow.stokMurah(home).getView().findViewById(R.id.cv_scan));
        // The started intent is read before AppDriver.next takes the scanner, so that the same
        // intent can be used to deliver the result back to home.
        Intent scan = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        Activity scanner = AppDriver.next();
        assertTrue(scanner instanceof BarcodeScannerActivity);
        // ShopFlow.scanned calls the capture manager's callback directly, as a camera decode
        // would, and the scanner then finishes with a result intent.
        ShopFlow.scanned((BarcodeScannerActivity) scanner, "8990001000059");
        AppDriver.waitFor(scanner::isFinishing, 5000);
        assertTrue(scanner.isFinishing());
        // Robolectric does not pass the result to home on its own, so the scanner's result intent
        // is handed over by hand; home then opens the product list.
        shadowOf(home).receiveResult(scan, Activity.RESULT_OK, shadowOf(scanner).getResultIntent());
        Activity list = AppDriver.next();
        View rv = list.findViewById(R.id.rv_list_barang_mentimun);
        AppDriver.waitFor(() -> ShopFlow.count(rv) > 1, 10000);
        assertEquals(2, ShopFlow.count(rv));
        ShopFlow.row(rv, "Kopi Sachet (renceng)");
    }

    /** The promo banner opens its promo page, whose page script jumps to the promo's products. */
    @Test
    public void promoPage() throws Exception {
        Activity home = ShopFlow.home("Promo");
        StokMurahFragment f = ShopFlow.stokMurah(home);
        // The banner is a child fragment of the Stok Murah page and appears only after the page
        // data arrives, so the test waits for it before tapping the first one.
        AppDriver.waitFor(() -> !f.getChildFragmentManager().getFragments().isEmpty(), 5000);
        AppDriver.tap(f.getChildFragmentManager().getFragments().get(0).getView());
        Activity promo = AppDriver.next();
        assertTrue(promo instanceof ViewPromoActivity);
        WebView web = promo.findViewById(R.id.webViewGroup);
        // The promo page's script reaches the app through the JavaScript interface registered
        // under Constants.jsAssetName; calling choosePhoto on it reflectively does what the page
        // script does when it jumps to the products.
        Object bridge = shadowOf(web).getJavascriptInterface(Constants.jsAssetName);
        bridge.getClass().getMethod("choosePhoto").invoke(bridge);
        Activity list = AppDriver.next();
        View rv = list.findViewById(R.id.rv_list_barang_mentimun);
        AppDriver.waitFor(() -> ShopFlow.count(rv) > 1, 10000);
        assertEquals("Diskon Akhir Bulan", ShopFlow.text(list, R.id.toolbar_title));
        // The promo list holds two adapter items and includes Minyak Goreng; the title is the
        // promo's name.
        assertEquals(2, ShopFlow.count(rv));
        ShopFlow.row(rv, "Minyak Goreng");
    }

    /** A product push opens its detail; a quantity of 0 is refused, 2 go into the cart. */
    @Test
    public void productDetail() throws Exception {
        ShopFlow.home("Detail");
        ShopFlow.cart().clearMentimunItems();
        // The detail screen is started with the same extras a product push carries: product id 103
        // plus a push title and message.
        Activity detail = AppDriver.launch(MentimunDetailBarangActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MentimunDetailBarangActivity.class)
                        .putExtra("PRODUCT_ID", 103).putExtra("GCM_TITLE", "Gula murah").putExtra("GCM_MESSAGE", "Cek sekarang"));
        AppDriver.waitFor(() -> ShopFlow.text(detail, R.id.tv_nama_produk).length() > 0, 10000);
        assertEquals("Gula Pasir 1 kg", ShopFlow.text(detail, R.id.tv_nama_produk));
        assertEquals("Rp15.000", ShopFlow.text(detail, R.id.tv_harga_satuan_produk).replace(" ", ""));
        ((EditText) detail.findViewById(R.id.et_d_jumlah_qty_mentimun)).setText("0");
        ShopFlow.tap(detail.findViewById(R.id.tv_beli));
        // A quantity of 0 is refused with the minimum-quantity toast and puts nothing in the cart.
        assertEquals(detail.getString(R.string.message_minimum_qty_1), ShopFlow.toast());
        assertEquals(null, ShopFlow.inCart(103));
        // ShopFlow.tap lets the looper run after each click, so the two plus taps are both taken
        // and raise the quantity from 0 to 2.
        ShopFlow.tap(detail.findViewById(R.id.quantity_btn_plus));
        ShopFlow.tap(detail.findViewById(R.id.quantity_btn_plus));
        ShopFlow.tap(detail.findViewById(R.id.tv_beli));
        assertEquals(2, ShopFlow.inCart(103).getQty());
        assertEquals(15000, ShopFlow.inCart(103).getHargaJual());
        // After a successful buy, the detail screen opens the home screen.
        assertTrue(AppDriver.next() instanceof HomeActivity);
    }
}
