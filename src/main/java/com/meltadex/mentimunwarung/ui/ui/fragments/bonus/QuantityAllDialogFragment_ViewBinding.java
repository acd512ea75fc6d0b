/*
 * Binds QuantityAllDialogFragment's recycler view, two text views and finish button to the
 * inflated dialog layout, and sends taps on that button to doSelesai. The constructor and unbind
 * mirror each other: each field set in one is cleared in the other, and unbind throws if it runs
 * twice.
 */
package com.meltadex.mentimunwarung.ui.ui.fragments.bonus;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltadex.mentimunwarung.ui.ui.fragments.BaseDialogFragment_ViewBinding;
import com.meltadex.mentimunwarung.warungmekaar.R;

public class QuantityAllDialogFragment_ViewBinding extends BaseDialogFragment_ViewBinding {
  public QuantityAllDialogFragment target;

  public View llSelesaiBtnView;

  public QuantityAllDialogFragment_ViewBinding(final QuantityAllDialogFragment target, View source) {
    super(target, source.getContext());

    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list_barang_mentimun, "field 'mRecyclerView'", RecyclerView.class);
    target.tvJumlahBonus = Utils.findRequiredViewAsType(source, R.id.tv_jumlah_bonus, "field 'tvJumlahBonus'", TextView.class);
    target.tvNoticeBonus = Utils.findRequiredViewAsType(source, R.id.tv_notice_bonus, "field 'tvNoticeBonus'", TextView.class);
    // One lookup serves both the field and the click handler; castView then checks that the view
    // really is a LinearLayout.
    llSelesaiBtnView = Utils.findRequiredView(source, R.id.ll_selesai_btn, "field 'llSelesaiBtn' and method 'doSelesai'");
    target.llSelesaiBtn = Utils.castView(llSelesaiBtnView, R.id.ll_selesai_btn, "field 'llSelesaiBtn'", LinearLayout.class);
    // Debouncing keeps a fast double tap from running doSelesai twice, which would call
    // markPreorderNotified and dismiss a second time.
    llSelesaiBtnView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doSelesai();
      }
    });
  }

  @Override
  public void unbind() {
    QuantityAllDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.tvJumlahBonus = null;
    target.tvNoticeBonus = null;
    target.llSelesaiBtn = null;

    llSelesaiBtnView.setOnClickListener(null);
    llSelesaiBtnView = null;

    super.unbind();
  }
}
