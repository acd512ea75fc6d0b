/*
 * Wires the dialog's delete and cancel buttons to deleteItem and cancel through ButterKnife
 * debouncing listeners, and keeps each button so unbind can detach its listener later. Both views
 * are required, so a layout without either id makes the constructor throw. unbind throws
 * IllegalStateException on a second call; otherwise it clears both listeners and button
 * references, then lets the superclass release its own bindings.
 */
package com.meltadex.mentimunwarung.ui.ui.fragments.jualan;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltadex.mentimunwarung.ui.ui.fragments.BaseDialogFragment_ViewBinding;
import com.meltadex.mentimunwarung.warungmekaar.R;

public class DeleteCartDialog_ViewBinding extends BaseDialogFragment_ViewBinding {
  public DeleteCartDialog target;

  public View viewBtnDelete;

  public View viewBtnCancel;

  public DeleteCartDialog_ViewBinding(final DeleteCartDialog target, View source) {
    super(target, source.getContext());

    this.target = target;

    // One local is reused for both lookups, and each result is also stored in its own field for
    // unbind.
    View view;
    view = Utils.findRequiredView(source, R.id.btnDelete, "method 'deleteItem'");
    viewBtnDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.deleteItem();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnCancel, "method 'cancel'");
    viewBtnCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cancel();
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewBtnDelete.setOnClickListener(null);
    viewBtnDelete = null;
    viewBtnCancel.setOnClickListener(null);
    viewBtnCancel = null;

    super.unbind();
  }
}
