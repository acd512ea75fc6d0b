/*
 * Binds the settlement dialog's name and total text views and wires the OK button to done through
 * a debouncing listener, which drops rapid repeat clicks. unbind undoes this in order: it clears
 * the target, nulls the view fields, detaches the click listener and then lets the parent release
 * its own bindings.
 */
package com.meltadex.mentimunwarung.ui.ui.fragments.dropshipper;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltadex.mentimunwarung.ui.ui.fragments.BaseDialogFragment_ViewBinding;
import com.meltadex.mentimunwarung.warungmekaar.R;

public class DropshipperSettlementFragment_ViewBinding extends BaseDialogFragment_ViewBinding {
  public DropshipperSettlementFragment target;

  public View btnOkView;

  public DropshipperSettlementFragment_ViewBinding(final DropshipperSettlementFragment target,
      View source) {
    super(target, source.getContext());

    this.target = target;

    View view;
    target.txtNama = Utils.findRequiredViewAsType(source, R.id.txtNama, "field 'txtNama'", TextView.class);
    target.txtTotal = Utils.findRequiredViewAsType(source, R.id.totalBayar, "field 'txtTotal'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnOk, "method 'done'");
    btnOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.done();
      }
    });
  }

  @Override
  public void unbind() {
    DropshipperSettlementFragment target = this.target;
    // A second unbind fails fast, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtNama = null;
    target.txtTotal = null;

    btnOkView.setOnClickListener(null);
    btnOkView = null;

    super.unbind();
  }
}
