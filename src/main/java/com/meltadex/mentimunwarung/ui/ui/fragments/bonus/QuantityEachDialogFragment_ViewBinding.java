/*
 * Connects a QuantityEachDialogFragment to its inflated layout. The constructor looks up the list
 * view and the finish button by id, and stores or wires each one; unbind undoes both. Each lookup
 * is required, so a layout that lacks either id fails at bind time rather than later.
 */
package com.meltadex.mentimunwarung.ui.ui.fragments.bonus;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltadex.mentimunwarung.ui.ui.fragments.BaseDialogFragment_ViewBinding;
import com.meltadex.mentimunwarung.warungmekaar.R;

public class QuantityEachDialogFragment_ViewBinding extends BaseDialogFragment_ViewBinding {
  public QuantityEachDialogFragment target;

  public View selesaiButton;

  public QuantityEachDialogFragment_ViewBinding(QuantityEachDialogFragment target, View source) {
    super(target, source.getContext());

    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list_barang_mentimun, "field 'mRecyclerView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_selesai_btn, "method 'doSelesai'");
    selesaiButton = view;
    // Clicks reach doSelesai through a debouncing listener, so taps that come in quick succession
    // run it only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doSelesai();
      }
    });
  }

  @Override
  public void unbind() {
    QuantityEachDialogFragment target = this.target;
    // A second unbind finds target already null and fails here instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;

    selesaiButton.setOnClickListener(null);
    selesaiButton = null;

    super.unbind();
  }
}
