/*
 * Connects BantuanFragment to its inflated layout. The constructor finds each required view by id
 * and keeps it in a field here. It then sets a debouncing click listener that forwards to the
 * matching fragment method. Finally it copies four string resources into the fragment. Five of the
 * views are also cast to LinearLayout and stored in fragment fields; the other eighteen are held
 * only here so their listeners can be removed later. unbind may be called once after construction:
 * it clears the fragment's view fields and every listener, then delegates to the base binding, and
 * a second call throws.
 */
package com.meltadex.mentimunwarung.ui.ui.fragments.pengaturan;

import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltadex.mentimunwarung.ui.ui.fragments.BaseFragment_ViewBinding;
import com.meltadex.mentimunwarung.warungmekaar.R;

/**
 * Holds the bound fragment plus one View per clickable row. These references let unbind reach
 * every listener even though most rows have no field on the fragment.
 */
public class BantuanFragment_ViewBinding extends BaseFragment_ViewBinding {
    /**
     * Non-null while bound. unbind sets it to null and uses that as its already-unbound check.
     */
    public BantuanFragment target;

    /**
     * Each of these fields holds one findRequiredView result. They are read only in unbind, to
     * detach the listener and drop the reference.
     */
    public View viewBantuanBtnFaq;
    public View viewBantuanBtnCaraMenggunakan;
    public View viewBantuanBtnSnk;
    public View viewBantuanBtnCaraBayar;
    public View viewTelp;
    public View viewEmail;
    public View viewWeb;
    public View viewKasir;
    public View viewStokMurah;
    public View viewPendapatan;
    public View viewBarangTitipan;
    public View viewCatatanBelanja;
    public View viewPesananMentimun;
    public View viewStokGudang;
    public View viewPendapatan2;
    public View viewMenabung;
    public View viewProgramBisnis;
    public View viewBukuHutang;
    public View viewRetur;
    public View viewPengeluaranLain;
    public View viewBisnisLain;
    public View viewBayarTempo;
    public View viewAkun;

    /**
     * source must be the fragment's root view. It supplies both the child views and the Context
     * handed to the base binding and used for resources below.
     */
    public BantuanFragment_ViewBinding(final BantuanFragment target, View source) {
        super(target, source.getContext());

        this.target = target;

        // A scratch variable reused for each lookup in turn; the instance fields keep the lasting
        // references.
        View view;
        // findRequiredView throws IllegalStateException, quoting this description, if the id is
        // missing. A layout that lacks any of these ids therefore fails here at bind time rather
        // than on click.
        view = Utils.findRequiredView(source, R.id.bantuan_btn_faq, "field 'bantuanBtnFaq' and method 'onBantuanBtnFaqClicked'");
        // castView checks that the found view is a LinearLayout and throws IllegalStateException
        // otherwise. The type here must match the fragment's field declaration.
        target.bantuanBtnFaq = Utils.castView(view, R.id.bantuan_btn_faq, "field 'bantuanBtnFaq'", LinearLayout.class);
        viewBantuanBtnFaq = view;
        // DebouncingOnClickListener ignores a click that arrives before the previous one has
        // finished, so a quick double tap calls the handler once instead of opening two pages.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The listener captures the final constructor parameter, not this.target. It would
                // keep calling the fragment even after unbind, which is why unbind removes every
                // listener.
                target.onBantuanBtnFaqClicked();
            }
        });
        // This row's handler is empty, but the view is still required, so the id must exist in the
        // layout.
        view = Utils.findRequiredView(source, R.id.bantuan_btn_cara_menggunakan, "field 'bantuanBtnCaraMenggunakan' and method 'onBantuanBtnCaraMenggunakanClicked'");
        target.bantuanBtnCaraMenggunakan = Utils.castView(view, R.id.bantuan_btn_cara_menggunakan, "field 'bantuanBtnCaraMenggunakan'", LinearLayout.class);
        viewBantuanBtnCaraMenggunakan = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBantuanBtnCaraMenggunakanClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.bantuan_btn_snk, "field 'bantuanBtnSnk' and method 'onBantuanBtnSnkClicked'");
        target.bantuanBtnSnk = Utils.castView(view, R.id.bantuan_btn_snk, "field 'bantuanBtnSnk'", LinearLayout.class);
        viewBantuanBtnSnk = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBantuanBtnSnkClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.bantuan_btn_cara_bayar, "field 'bantuanBtnCaraBayar' and method 'onBantuanBtnCaraBayarClicked'");
        target.bantuanBtnCaraBayar = Utils.castView(view, R.id.bantuan_btn_cara_bayar, "field 'bantuanBtnCaraBayar'", LinearLayout.class);
        viewBantuanBtnCaraBayar = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBantuanBtnCaraBayarClicked();
            }
        });
        // ll_telp is the only contact row that is also exposed as a fragment field.
        view = Utils.findRequiredView(source, R.id.ll_telp, "field 'll_telp' and method 'doTelp'");
        target.ll_telp = Utils.castView(view, R.id.ll_telp, "field 'll_telp'", LinearLayout.class);
        viewTelp = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doTelp();
            }
        });
        // From here on, the rows have click methods but no fragment field. There is no castView
        // step, so any View type is accepted.
        view = Utils.findRequiredView(source, R.id.ll_email, "method 'doEmail'");
        viewEmail = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doEmail();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_web, "method 'doWeb'");
        viewWeb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doWeb();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_kasir, "method 'doKasir'");
        viewKasir = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doKasir();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_stok_murah, "method 'doStokMurah'");
        viewStokMurah = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doStokMurah();
            }
        });
        // ll_pendapatan and ll_pendapatan2 are separate ids, each bound to its own handler.
        view = Utils.findRequiredView(source, R.id.ll_pendapatan, "method 'doPendapatan'");
        viewPendapatan = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doPendapatan();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_barang_titipan, "method 'doBarangTitipan'");
        viewBarangTitipan = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doBarangTitipan();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_catatan_belanja, "method 'doCatatBelanja'");
        viewCatatanBelanja = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doCatatBelanja();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_pesanan_mentimun, "method 'doPesananMentimun'");
        viewPesananMentimun = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doPesananMentimun();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_stok_gudang, "method 'doStokGudang'");
        viewStokGudang = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doStokGudang();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_pendapatan2, "method 'doPendapatan2'");
        viewPendapatan2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doPendapatan2();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_menabung, "method 'doMenabung'");
        viewMenabung = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doMenabung();
            }
        });
        // Bound even though doProgramBisnis is empty, so removing this id from the layout would
        // break binding.
        view = Utils.findRequiredView(source, R.id.ll_program_bisnis, "method 'doProgramBisnis'");
        viewProgramBisnis = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doProgramBisnis();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_buku_hutang, "method 'doBukuHutang'");
        viewBukuHutang = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doBukuHutang();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_retur, "method 'doRetur'");
        viewRetur = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doRetur();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_pengeluaran_lain, "method 'doPengeluaranLain'");
        viewPengeluaranLain = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doPengeluaranLain();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_bisnis_lain, "method 'doBisnisLain'");
        viewBisnisLain = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doBisnisLain();
            }
        });
        // Same as the row above: the handler is empty, but the view must still be present.
        view = Utils.findRequiredView(source, R.id.ll_bayar_tempo, "method 'doBayarTempo'");
        viewBayarTempo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doBayarTempo();
            }
        });
        // The last lookup. Every view the fragment declares a click handler for has now been found
        // and wired.
        view = Utils.findRequiredView(source, R.id.ll_akun, "method 'doAkun'");
        viewAkun = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doAkun();
            }
        });

        // The strings are resolved once here, at bind time, from the root view's context.
        Resources res = source.getContext().getResources();

        // Assigns the same four values the fragment's @BindString annotations name. unbind does
        // not clear them.
        target.faq = res.getString(R.string.title_pertanyaan_umum);
        target.caraMenggunakan = res.getString(R.string.title_cara_menggunakan);
        target.termsAndConditions = res.getString(R.string.title_s_k);
        target.howToPay = res.getString(R.string.title_cara_bayar);
    }

    @Override
    public void unbind() {
        // Copied to a local before the field is nulled, so the clears below can still reach the
        // fragment.
        BantuanFragment target = this.target;
        // A second unbind throws here before it could call setOnClickListener on view fields that
        // are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the five view fields are nulled; the four strings stay on the fragment.
        target.bantuanBtnFaq = null;
        target.bantuanBtnCaraMenggunakan = null;
        target.bantuanBtnSnk = null;
        target.bantuanBtnCaraBayar = null;
        target.ll_telp = null;

        // Removing each listener drops the reference from the view back to the fragment. Nulling
        // the field then lets this binding release the view.
        viewBantuanBtnFaq.setOnClickListener(null);
        viewBantuanBtnFaq = null;
        viewBantuanBtnCaraMenggunakan.setOnClickListener(null);
        viewBantuanBtnCaraMenggunakan = null;
        viewBantuanBtnSnk.setOnClickListener(null);
        viewBantuanBtnSnk = null;
        viewBantuanBtnCaraBayar.setOnClickListener(null);
        viewBantuanBtnCaraBayar = null;
        viewTelp.setOnClickListener(null);
        viewTelp = null;
        viewEmail.setOnClickListener(null);
        viewEmail = null;
        viewWeb.setOnClickListener(null);
        viewWeb = null;
        viewKasir.setOnClickListener(null);
        viewKasir = null;
        viewStokMurah.setOnClickListener(null);
        viewStokMurah = null;
        viewPendapatan.setOnClickListener(null);
        viewPendapatan = null;
        viewBarangTitipan.setOnClickListener(null);
        viewBarangTitipan = null;
        viewCatatanBelanja.setOnClickListener(null);
        viewCatatanBelanja = null;
        viewPesananMentimun.setOnClickListener(null);
        viewPesananMentimun = null;
        viewStokGudang.setOnClickListener(null);
        viewStokGudang = null;
        viewPendapatan2.setOnClickListener(null);
        viewPendapatan2 = null;
        viewMenabung.setOnClickListener(null);
        viewMenabung = null;
        viewProgramBisnis.setOnClickListener(null);
        viewProgramBisnis = null;
        viewBukuHutang.setOnClickListener(null);
        viewBukuHutang = null;
        viewRetur.setOnClickListener(null);
        viewRetur = null;
        viewPengeluaranLain.setOnClickListener(null);
        viewPengeluaranLain = null;
        viewBisnisLain.setOnClickListener(null);
        viewBisnisLain = null;
        viewBayarTempo.setOnClickListener(null);
        viewBayarTempo = null;
        viewAkun.setOnClickListener(null);
        viewAkun = null;

        // Called last, after this class has cleared its own state.
        super.unbind();
    }
}
