/*
 * Connects FiturLainFragment's annotated fields to views in the inflated layout and routes clicks
 * on three layouts to its methods. The constructor looks up each view by id, checks its type,
 * stores it in the fragment and attaches a listener where a method is bound. unbind undoes all of
 * this and must run at most once. The superclass binds and unbinds whatever BaseFragment itself
 * declares.
 */
package com.meltadex.mentimunwarung.ui.ui.fragments.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltadex.mentimunwarung.ui.ui.fragments.BaseFragment_ViewBinding;
import com.meltadex.mentimunwarung.warungmekaar.R;

public class FiturLainFragment_ViewBinding extends BaseFragment_ViewBinding {
	public FiturLainFragment target;

	/**
	 * Own references to the three clickable views, kept so unbind can still remove their listeners
	 * after the target's fields are nulled.
	 */
	public View ll_rincian_penjualan;
	public View ll_rincian_stok;
	public View ll_btn_kur;

	public FiturLainFragment_ViewBinding(final FiturLainFragment target, View source) {
		super(target, source.getContext());

		this.target = target;

		View view;
		// ButterKnife's findRequiredView throws IllegalStateException quoting this description if
		// the id is absent, and castView throws if the view is not a LinearLayout.
		view = Utils.findRequiredView(source, R.id.ll_rincian_penjualan, "field 'll_rincian_penjualan' and method 'rincianPenjualan'");
		target.ll_rincian_penjualan = Utils.castView(view, R.id.ll_rincian_penjualan, "field 'll_rincian_penjualan'", LinearLayout.class);
		this.ll_rincian_penjualan = view;
		// A debouncing listener drops a further click that arrives before the main thread has
		// handled the previous one, so a double tap triggers rincianPenjualan once.
		ll_rincian_penjualan.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View p0) {
				target.rincianPenjualan();
			}
		});

		view = Utils.findRequiredView(source, R.id.ll_rincian_stok, "field 'll_rincian_stok' and method 'rincianStock'");
		target.ll_rincian_stok = Utils.castView(view, R.id.ll_rincian_stok, "field 'll_rincian_stok'", LinearLayout.class);
		this.ll_rincian_stok = view;
		ll_rincian_stok.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View p0) {
				target.rincianStock();
			}
		});

		// ll_kur is only bound as a field; no click listener is attached to it.
		target.ll_kur = Utils.findRequiredViewAsType(source, R.id.ll_kur, "field 'll_kur'", LinearLayout.class);
		view = Utils.findRequiredView(source, R.id.ll_btn_kur, "field 'll_btn_kur' and method 'toKur'");
		target.ll_btn_kur = Utils.castView(view, R.id.ll_btn_kur, "field 'll_btn_kur'", LinearLayout.class);
		ll_btn_kur = view;
		ll_btn_kur.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View p0) {
				target.toKur();
			}
		});

		target.tv_nominal = Utils.findRequiredViewAsType(source, R.id.tv_nominal, "field 'tv_nominal'", TextView.class);
		target.tv_rincian_penjualan = Utils.findRequiredViewAsType(source, R.id.tv_rincian_penjualan, "field 'tv_rincian_penjualan'", TextView.class);
		target.tv_stok_akan_habis = Utils.findRequiredViewAsType(source, R.id.tv_stok_akan_habis, "field 'tv_stok_akan_habis'", TextView.class);
		target.tv_rincian_stok = Utils.findRequiredViewAsType(source, R.id.tv_rincian_stok, "field 'tv_rincian_stok'", TextView.class);
		target.rv_pembelian = Utils.findRequiredViewAsType(source, R.id.rv_pembelian, "field 'rv_pembelian'", RecyclerView.class);
		target.rv_laporan = Utils.findRequiredViewAsType(source, R.id.rv_laporan, "field 'rv_laporan'", RecyclerView.class);
		target.rv_tambahan = Utils.findRequiredViewAsType(source, R.id.rv_tambahan, "field 'rv_tambahan'", RecyclerView.class);
		target.rv_bantuan = Utils.findRequiredViewAsType(source, R.id.rv_bantuan, "field 'rv_bantuan'", RecyclerView.class);
	}

	@Override
	public void unbind() {
		// A second call throws, because target is cleared here before anything else is released.
		FiturLainFragment target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.ll_rincian_penjualan = null;
		target.ll_rincian_stok = null;
		target.ll_kur = null;
		target.ll_btn_kur = null;
		target.tv_nominal = null;
		target.tv_rincian_penjualan = null;
		target.tv_stok_akan_habis = null;
		target.tv_rincian_stok = null;
		target.rv_pembelian = null;
		target.rv_laporan = null;
		target.rv_tambahan = null;
		target.rv_bantuan = null;

		// The listeners are removed through this class's own references, since the target's
		// matching fields are already null at this point.
		ll_rincian_penjualan.setOnClickListener(null);
		ll_rincian_penjualan = null;
		ll_rincian_stok.setOnClickListener(null);
		ll_rincian_stok = null;
		ll_btn_kur.setOnClickListener(null);
		ll_btn_kur = null;

		// Runs last so the superclass releases its bindings after this class's.
		super.unbind();
	}
}
