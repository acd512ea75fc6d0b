/*
 * Builds the help screen. The static show method swaps a new instance into the host activity's
 * container, and the binding class wires each row in the layout to one click handler here. Most
 * handlers pass a fixed URL and a title from string resources to openWebPage, which hands both to
 * WebViewActivity under the tag WV_BANTUAN. The phone and email rows fire system intents instead,
 * and three rows have empty handlers, so a click on them has no visible effect.
 */
package com.meltadex.mentimunwarung.ui.ui.fragments.pengaturan;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.meltadex.mentimunwarung.ui.ui.BaseActivity;
import com.meltadex.mentimunwarung.ui.ui.activity.WebViewActivity;
import com.meltadex.mentimunwarung.ui.ui.fragments.BaseFragment;
import com.meltadex.mentimunwarung.utils.GlobalLog;
import com.meltadex.mentimunwarung.warungmekaar.R;

public class BantuanFragment extends BaseFragment {
    @BindView(R.id.bantuan_btn_faq)
    LinearLayout bantuanBtnFaq;
    @BindView(R.id.bantuan_btn_snk)
    LinearLayout bantuanBtnSnk;
    @BindView(R.id.bantuan_btn_cara_bayar)
    LinearLayout bantuanBtnCaraBayar;
    @BindView(R.id.bantuan_btn_cara_menggunakan)
    LinearLayout bantuanBtnCaraMenggunakan;

    @BindString(R.string.title_cara_bayar)
    String howToPay;
    @BindString(R.string.title_s_k)
    String termsAndConditions;
    @BindString(R.string.title_cara_menggunakan)
    String caraMenggunakan;
    @BindString(R.string.title_pertanyaan_umum)
    String faq;

    /**
     * Bound both as a field and as the click target for doTelp.
     */
    @BindView(R.id.ll_telp)
    LinearLayout ll_telp;

    public static void show(BaseActivity activity) {
        BantuanFragment fragment = new BantuanFragment();
        FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction();
        // replace removes whatever fragment is in R.id.container. Nothing is added to the back
        // stack, so Back does not restore the previous fragment. commit only schedules the change,
        // and it throws IllegalStateException if the activity has already saved its state.
        ft.replace(R.id.container, fragment);
        ft.commit();
    }

    @Override
    public int getLayoutId() {
        // The layout must contain every id the binding looks up, or binding fails as soon as the
        // view is created.
        return R.layout.f_bantuan;
    }

    @OnClick(R.id.bantuan_btn_faq)
    public void onBantuanBtnFaqClicked() {
        // Reads the faq title field, which the binding sets before it attaches this listener, so
        // the field is filled by the time a click arrives.
        openWebPage("http://www.shop-brand.example//help/mpay/", faq);
    }

    @OnClick(R.id.bantuan_btn_cara_menggunakan)
    public void onBantuanBtnCaraMenggunakanClicked() {
        // Intentionally does nothing.
    }

    @OnClick(R.id.bantuan_btn_snk)
    public void onBantuanBtnSnkClicked() {
        openWebPage("http://dev.app-vendor.example/app_templates/tnc", termsAndConditions);
    }

    @OnClick(R.id.bantuan_btn_cara_bayar)
    public void onBantuanBtnCaraBayarClicked() {
        openWebPage("http://dev.app-vendor.example/app_templates/howtopay", howToPay);
    }

    // Opens the page in the in-app web view; an empty URL is ignored.
    public void openWebPage(String url, String title) {
        // equals is called on url itself, so a null url would throw NullPointerException. Every
        // caller in this class passes a non-empty literal, so in practice the launch always
        // happens.
        if (!url.equals("")) {
            // The cast assumes the host is a BaseActivity; any other host throws
            // ClassCastException. The last argument is a fixed tag handed to
            // WebViewActivity.launch.
            WebViewActivity.launch((BaseActivity) getActivity(), url, title, "WV_BANTUAN");
        }
    }

    @OnClick(R.id.ll_telp)
    public void doTelp() {
        // ACTION_DIAL only opens the dialer with the number filled in. The user must still press
        // call, so no call permission is needed.
        Intent intent = new Intent(Intent.ACTION_DIAL,
                Uri.parse("tel:" + getString(R.string.text_new_telp_direct)));
        // Starts the dialer as a new task rather than on top of this activity's stack.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @OnClick(R.id.ll_email)
    public void doEmail() {
        String senderAddress = "Customercare@partner-company.example";
        String subject = "";
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setData(Uri.parse("mailto:"));
        intent.setType("text/plain");
        // EXTRA_EMAIL takes a String array of recipients, hence the one-element array. The subject
        // extra is set to an empty string.
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{senderAddress});
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);

        try {
            // The chooser lets the user pick a mail app. If no activity can take the intent,
            // ActivityNotFoundException is caught and a snackbar is shown instead of crashing.
            startActivity(Intent.createChooser(intent, "Kirim Email Menggunakan"));
            // startActivity returns as soon as the chooser is launched, so this log marks that
            // moment, not a sent message.
            GlobalLog.logInfo("Finished sending email...", "");
        } catch (ActivityNotFoundException ex) {
            showSnackbar("There is no email client installed.");
        }
    }

    @OnClick(R.id.ll_web)
    public void doWeb() {
        // From this row on, the title is read with getString at click time rather than from a
        // bound field.
        openWebPage("http://partner-company.example/hubungi", getString(R.string.title_hubungi_kami));
    }

    @OnClick(R.id.ll_kasir)
    public void doKasir() {
        // Each guide row follows this pattern: a literal URL plus a string-resource title, both
        // passed through openWebPage.
        openWebPage("https://guide-files.example/Mekaar/Panduan+Menu+Kasir/index.html", getString(R.string.title_kasir));
    }

    @OnClick(R.id.ll_stok_murah)
    public void doStokMurah() {
        openWebPage("https://guide-files.example/Mekaar/Panduan+Pesan+Barang+Warung+Mekaar/index.html", getString(R.string.title_stok_murah));
    }

    @OnClick(R.id.ll_pendapatan)
    public void doPendapatan() {
        openWebPage("https://guide-files.example/Mekaar/Panduan+Menu+Pendapatan/index.html", getString(R.string.title_pendapatan));
    }

    @OnClick(R.id.ll_catatan_belanja)
    public void doCatatBelanja() {
        openWebPage("https://guide-files.example/Mekaar/Panduan+Menu+Catatan+Belanja/index.html", getString(R.string.catatan_belanja));
    }

    @OnClick(R.id.ll_barang_titipan)
    public void doBarangTitipan() {
        openWebPage("https://guide-files.example/Mekaar/Panduan+Menu+Barang+Titipan/index.html", getString(R.string.menu_titipan));
    }

    @OnClick(R.id.ll_pesanan_mentimun)
    public void doPesananMentimun() {
        openWebPage("https://guide-files.example/Mekaar/Panduan+Saya+Warung+Mekaar/index.html", getString(R.string.fb_pesanan_mentimun));
    }

    @OnClick(R.id.ll_stok_gudang)
    public void doStokGudang() {
        openWebPage("https://guide-files.example/Mekaar/Panduan+Menu+Stok+Gudang/index.html", getString(R.string.menu_stok_gudang));
    }

    @OnClick(R.id.ll_pendapatan2)
    public void doPendapatan2() {
        openWebPage("https://guide-files.example/Mekaar/Panduan+Menu+Pendapatan/index.html", getString(R.string.menu_pendapatan));
    }

    @OnClick(R.id.ll_menabung)
    public void doMenabung() {
        openWebPage("https://guide-files.example/Mekaar/Panduan+Menu+Menabung/index.html", getString(R.string.menu_nabung));
    }

    @OnClick(R.id.ll_program_bisnis)
    public void doProgramBisnis() {
        // Intentionally does nothing.
    }

    @OnClick(R.id.ll_buku_hutang)
    public void doBukuHutang() {
        openWebPage("https://guide-files.example/Mekaar/Panduan+Menu+Menabung/index.html", getString(R.string.menu_buku_hutang));
    }

    @OnClick(R.id.ll_retur)
    public void doRetur() {
        openWebPage("https://guide-files.example/Mekaar/Panduan+Menu+Retur/index.html", getString(R.string.menu_retur));
    }

    @OnClick(R.id.ll_pengeluaran_lain)
    public void doPengeluaranLain() {
        openWebPage("https://guide-files.example/Mekaar/Panduan+Menu+Pengeluaran+Lain/index.html", getString(R.string.menu_pengeluaran_lain));
    }

    @OnClick(R.id.ll_bisnis_lain)
    public void doBisnisLain() {
        openWebPage("https://guide-files.example/Mekaar/Panduan+Menu+Bisnis+lain/index.html", getString(R.string.menu_bisnis_lain));
    }

    @OnClick(R.id.ll_bayar_tempo)
    public void doBayarTempo() {
        // Intentionally does nothing.
    }

    @OnClick(R.id.ll_akun)
    public void doAkun() {
        // The last guide row; it uses the same openWebPage path as the rows above.
        openWebPage("https://guide-files.example/Mekaar/Panduan+Menu+Akun/index.html", getString(R.string.menu_akun));
    }

}
