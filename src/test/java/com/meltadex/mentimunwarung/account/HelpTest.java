/*
 * Signs a different user in for each test and checks what each help or money screen shows or
 * launches, not the content it fetches. Web pages are checked by the last URL loaded into the web
 * view, through loaded. Calls, mail, store pages and partner-app launches are checked by the next
 * intent recorded on the shadow application. List screens are read only after waiting for their
 * view's child count. The commission test places a paid order first, so the balance and the first
 * entry can be compared with 2% of its subtotal.
 */
package com.meltadex.mentimunwarung.account;

import static com.meltadex.mentimunwarung.account.AccountSteps.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.meltadex.mentimunwarung.AppDriver;
import com.meltadex.mentimunwarung.customView.DateView;
import com.meltadex.mentimunwarung.data.prefs.PrefHelper;
import com.meltadex.mentimunwarung.data.prefs.PrefKey;
import com.meltadex.mentimunwarung.ui.ui.activity.ContactUsActivity;
import com.meltadex.mentimunwarung.ui.ui.activity.HomeActivity;
import com.meltadex.mentimunwarung.ui.ui.activity.KomisiActivity;
import com.meltadex.mentimunwarung.ui.ui.activity.WebViewActivity;
import com.meltadex.mentimunwarung.utils.PriceFormatter;
import com.meltadex.mentimunwarung.warungmekaar.R;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import com.meltadex.mentimunwarung.AppRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

/** Help pages and support contacts, contact us, vouchers, loyalty points, commission, capital pages. */
@RunWith(AppRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HelpTest {

    @BeforeClass
    public static void server() throws Exception {
        AppDriver.startServer();
    }

    @Before
    public void clicks() throws Exception {
        AccountSteps.clicksOn();
    }

    /**
     * Returns the URL the screen last asked its R.id.webview to load. The page itself is not
     * fetched, so the tests compare URLs only.
     */
    private static String loaded(Activity web) {
        return shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadedUrl();
    }

    /** Help opens its pages in the web view under their titles, and hands support calls and mail to the phone. */
    @Test
    public void helpPagesAndSupport() throws Exception {
        HomeActivity home = AccountSteps.home("Ani", "rahasia7");
        Activity help = AccountSteps.fiturLain(home, R.string.menu_bantuan);
        AccountSteps.click(help, R.id.bantuan_btn_faq);
        Activity faq = AppDriver.next();
        // The opened screen receives its page choice through the TYPE extra, checked here together
        // with the title and the URL it produces.
        assertEquals("WV_BANTUAN", faq.getIntent().getStringExtra("TYPE"));
        assertEquals(help.getString(R.string.title_pertanyaan_umum), text(faq, R.id.toolbar_title));
        assertEquals("http://www.shop-brand.example//help/mpay/", loaded(faq));
        // The help activity is clicked again directly, without going back, to open a second page.
        AccountSteps.click(help, R.id.ll_kasir);
        Activity kasir = AppDriver.next();
        assertEquals(help.getString(R.string.title_kasir), text(kasir, R.id.toolbar_title));
        assertTrue(loaded(kasir).endsWith("/Panduan+Menu+Kasir/index.html"));

        AccountSteps.click(help, R.id.ll_telp);
        // Dialing is handed to another app, so it is read as the next started intent on the shadow
        // application.
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + help.getString(R.string.text_new_telp_direct), dial.getDataString());
        AccountSteps.click(help, R.id.ll_email);
        // Mail goes through a chooser. The actual ACTION_SEND intent sits inside the chooser's
        // EXTRA_INTENT, and its first recipient is checked.
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("Customercare@partner-company.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
    }

    /** The contact-us page lists the contacts the content service holds. */
    @Test
    public void contactUs() throws Exception {
        AccountSteps.home("Budi", "rahasia8");
        Activity page = AppDriver.launch(ContactUsActivity.class, new Intent());
        LinearLayout list = page.findViewById(R.id.ll_contacts);
        // The rows are added only after the content service answers, so the test waits for all
        // three. Only rows 0 and 2 are checked.
        assertTrue(AppDriver.waitFor(() -> list.getChildCount() == 3, 10000));
        assertEquals("Telepon: 021-5550100", AccountSteps.text(list.getChildAt(0)));
        assertEquals("WhatsApp: 081200000000", AccountSteps.text(list.getChildAt(2)));
        AppDriver.shot(page);
    }

    /** The voucher tab lists the vouchers on offer; a voucher's terms show its code, which is copied. */
    @Test
    public void myVouchers() throws Exception {
        HomeActivity home = AccountSteps.home("Citra", "rahasia9");
        // Position 2 of the bottom navigation holds the voucher list. The idle call lets the tab
        // switch run before the list is looked up.
        home.bottomNavigation.setCurrentItem(2);
        AppDriver.idle();
        RecyclerView list = home.findViewById(R.id.rv_list_voucher);
        assertTrue(AppDriver.waitFor(() -> list.getChildCount() > 0, 10000));
        View first = list.getChildAt(0);
        assertEquals("Potongan Harga 10 %", AccountSteps.text(first.findViewById(R.id.tv_harga_voucher)));
        // The expected minimum goes through the app's own PriceFormatter, so the check does not
        // depend on the Rupiah formatting details.
        assertEquals("Minimum Pembelian " + PriceFormatter.formatWithRpPrefix(100000),
                AccountSteps.text(first.findViewById(R.id.tv_minimum_pembelian)));
        AppDriver.shot(home);

        AppDriver.tap(first.findViewById(R.id.btn_syarat_ketentuan));
        Activity terms = AppDriver.next();
        assertEquals("HEMAT10", text(terms, R.id.tv_kode_kupon));
        assertEquals("Diskon 10% maksimal Rp20.000", text(terms, R.id.tv_deskripsi));
        // The terms screen uses the same btn_syarat_ketentuan id for its copy button. Clicking it
        // puts the code on the clipboard and shows a toast.
        AccountSteps.click(terms, R.id.btn_syarat_ketentuan);
        ClipboardManager clip = terms.getSystemService(ClipboardManager.class);
        assertEquals("HEMAT10", clip.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Kode Voucher Sudah Tersalin", AccountSteps.toastText());
    }

    /** The loyalty page is the web page of the signed-in user's session. */
    @Test
    public void loyaltyPoints() throws Exception {
        HomeActivity home = AccountSteps.home("Dodi", "rahasia10");
        home.bottomNavigation.setCurrentItem(1);
        // The result of this wait is not asserted. It only gives tab 1 time to show the points
        // item before the click.
        AppDriver.waitFor(() -> home.findViewById(R.id.ll_poin_warung).isShown(), 10000);
        AccountSteps.click(home, R.id.ll_poin_warung);
        Activity loyalty = AppDriver.next();
        // The expected URL carries three values from the stored user data, in this order: the
        // session token, the numeric user id and the login email.
        assertEquals("https://www.shop-portal.example/loyalty/#/?token="
                + PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.TOKEN_SL)
                + "&userId=" + PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.USER_ID_SL)
                + "&username=" + AccountSteps.email(), loaded(loyalty));
    }

    /** Commission balance and the entries of a paid order; a date range without entries shows none; withdrawing opens the partner app. */
    @Test
    public void commissionHistory() throws Exception {
        HomeActivity home = AccountSteps.home("Eko", "rahasia11");
        long subTotal = AccountSteps.paidOrder(2);          // two sacks of rice, paid at the bank
        // The commission is 2% with integer division. A subtotal of 150000 gives 150000 * 2 / 100
        // = 3000, and 12345 gives 24690 / 100 = 246, with the fraction dropped.
        long commission = subTotal * 2 / 100;
        KomisiActivity komisi = (KomisiActivity) AccountSteps.fiturLain(home, R.string.menu_komisi);
        RecyclerView list = komisi.findViewById(R.id.rv_komisi);
        // The test waits until more than one row is bound. Only row 0 is checked, against the same
        // commission as the total.
        assertTrue(AppDriver.waitFor(() -> list.getChildCount() > 1, 10000));
        assertEquals(PriceFormatter.formatWithRpPrefix(commission), text(komisi, R.id.tv_total));
        assertEquals(PriceFormatter.formatWithRpPrefix(commission), AccountSteps.text(list.getChildAt(0).findViewById(R.id.tv_amount)));
        assertTrue(AccountSteps.text(list.getChildAt(0).findViewById(R.id.tv_order)).startsWith("Komisi pesanan "));
        AppDriver.shot(komisi);

        AccountSteps.click(komisi, R.id.btn_search);
        // The search button opens a MaterialDialog whose custom view holds the filter controls
        // used below.
        View dialog = ((MaterialDialog) ShadowDialog.getLatestDialog()).getCustomView();
        ((RadioButton) dialog.findViewById(R.id.rb_by_date)).setChecked(true);
        // The range runs from one year ago to ten days later, all before the order just placed, so
        // no entries are expected. The same Calendar is moved forward after dvFrom has been set.
        Calendar lastYear = Calendar.getInstance();
        lastYear.add(Calendar.YEAR, -1);
        ((DateView) dialog.findViewById(R.id.dvFrom)).setDate(lastYear);
        lastYear.add(Calendar.DATE, 10);
        ((DateView) dialog.findViewById(R.id.dvTo)).setDate(lastYear);
        AppDriver.tap(dialog.findViewById(R.id.b_search));
        // walletItems stays null until the filtered answer arrives. An empty list then means the
        // range matched nothing, and the RecyclerView shows no rows.
        assertTrue(AppDriver.waitFor(() -> komisi.walletItems != null, 10000));
        assertEquals(0, komisi.walletItems.size());
        assertEquals(0, list.getChildCount());

        // withdrawing goes through the partner app: its store page while it is absent, the app once installed
        AccountSteps.click(komisi, R.id.ll_click_non_warung);
        // With the partner package not installed, the withdraw button opens the market page for
        // that package.
        AccountSteps.click(komisi, R.id.btn_tarik_komisi);
        Intent store = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("market://details?id=com.mentimun.pasarrakyat", store.getDataString());
        PackageInfo app = new PackageInfo();
        app.packageName = "com.mentimun.pasarrakyat";
        // Once the package is installed on the shadow package manager, the same button starts the
        // partner app's action, with the commission flag set.
        shadowOf(komisi.getPackageManager()).installPackage(app);
        AccountSteps.click(komisi, R.id.btn_tarik_komisi);
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.mentimun.pasarrakyat.SplashActivity", open.getAction());
        assertTrue(open.getBooleanExtra("IS_MENTIMUN_WARUNG_COMMISSION", false));
    }

    /** The pay-later page opens in a dialog, the capital page in the web view. */
    @Test
    public void capitalInfoPages() throws Exception {
        HomeActivity home = AccountSteps.home("Fani", "rahasia12");
        home.bottomNavigation.setCurrentItem(3);
        AppDriver.idle();
        // The pay-later item is found by its text on the decor view, not by id.
        AccountSteps.click(home.getWindow().getDecorView(), home.getString(R.string.menu_dana_talangan));
        View page = ((MaterialDialog) ShadowDialog.getLatestDialog()).getCustomView();
        // The pay-later page loads in the dialog's own web view, wv_1, so its URL is read from the
        // dialog and not from an activity.
        assertTrue(shadowOf((WebView) page.findViewById(R.id.wv_1)).getLastLoadedUrl().endsWith("/index_bayartempo.html"));

        AccountSteps.click(home, R.id.ll_btn_kur);
        WebViewActivity kur = (WebViewActivity) AppDriver.next();
        // The capital page uses the shared web-view screen with TYPE WV_KUR, and it loads the same
        // page as the pay-later dialog.
        assertEquals("WV_KUR", kur.getIntent().getStringExtra("TYPE"));
        assertEquals(home.getString(R.string.text_pengajuan_modal), text(kur, R.id.toolbar_title));
        assertEquals("https://static.example/bayartempo/index_bayartempo.html", loaded(kur));
    }
}
