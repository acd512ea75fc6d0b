/*
 * Binds DropshipperRegisterFragment's six input fields and its settle button in ButterKnife's
 * generated style. The constructor looks each view up by id in the source view and stores it in
 * the fragment's fields. It also routes clicks on the settle button to settle(). unbind reverses
 * this and may run only once.
 */
package com.meltadex.mentimunwarung.ui.ui.fragments.dropshipper;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltadex.mentimunwarung.ui.ui.fragments.BaseFragment_ViewBinding;
import com.meltadex.mentimunwarung.warungmekaar.R;

public class DropshipperRegisterFragment_ViewBinding extends BaseFragment_ViewBinding {
  public DropshipperRegisterFragment target;

  public View settleButton;

  public DropshipperRegisterFragment_ViewBinding(final DropshipperRegisterFragment target, View source) {
    super(target, source.getContext());

    this.target = target;

    // findRequiredViewAsType throws with the quoted field name when the id is missing or the view
    // has a different type.
    target.txtNama = Utils.findRequiredViewAsType(source, R.id.txtNamaDropshipper, "field 'txtNama'", AutoCompleteTextView.class);
    target.txtBarang = Utils.findRequiredViewAsType(source, R.id.txtNamaBarang, "field 'txtBarang'", AutoCompleteTextView.class);
    target.txtUnit = Utils.findRequiredViewAsType(source, R.id.txtUnit, "field 'txtUnit'", AutoCompleteTextView.class);
    target.txtQty = Utils.findRequiredViewAsType(source, R.id.txtQty, "field 'txtQty'", EditText.class);
    target.txtTitip = Utils.findRequiredViewAsType(source, R.id.hargaTitip, "field 'txtTitip'", EditText.class);
    target.txtJual = Utils.findRequiredViewAsType(source, R.id.hargaJual, "field 'txtJual'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btnSettle, "method 'settle'");
    settleButton = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap does not call settle
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.settle();
      }
    });
  }

  @Override
  public void unbind() {
    DropshipperRegisterFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtNama = null;
    target.txtBarang = null;
    target.txtUnit = null;
    target.txtQty = null;
    target.txtTitip = null;
    target.txtJual = null;

    // The listener is removed before the reference is dropped, so the button no longer holds the
    // anonymous listener, which refers to the fragment.
    settleButton.setOnClickListener(null);
    settleButton = null;

    super.unbind();
  }
}
