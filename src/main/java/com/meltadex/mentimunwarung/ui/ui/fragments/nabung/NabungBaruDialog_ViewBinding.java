/*
 * Binds NabungBaruDialog's two text fields and its continue button from the inflated view, and
 * wires the button to newTabung. unbind nulls the fields and detaches the listener. The button
 * view is also kept in btnLanjutView, so the listener can still be removed after the dialog's own
 * field has been cleared.
 */
package com.meltadex.mentimunwarung.ui.ui.fragments.nabung;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltadex.mentimunwarung.ui.ui.fragments.BaseDialogFragment_ViewBinding;
import com.meltadex.mentimunwarung.warungmekaar.R;

public class NabungBaruDialog_ViewBinding extends BaseDialogFragment_ViewBinding {
  public NabungBaruDialog target;

  public View btnLanjutView;

  public NabungBaruDialog_ViewBinding(final NabungBaruDialog target, View source) {
    super(target, source.getContext());

    this.target = target;

    View view;
    target.txtNamaKebutuhan = Utils.findRequiredViewAsType(source, R.id.etNamaKebutuhan, "field 'txtNamaKebutuhan'", EditText.class);
    target.txtJumlahTabung = Utils.findRequiredViewAsType(source, R.id.etJumlahTabung, "field 'txtJumlahTabung'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_lanjut, "field 'btnLanjut' and method 'newTabung'");
    target.btnLanjut = Utils.castView(view, R.id.btn_lanjut, "field 'btnLanjut'", Button.class);
    btnLanjutView = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, which limits
    // duplicate calls to newTabung.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.newTabung();
      }
    });
  }

  @Override
  public void unbind() {
    NabungBaruDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtNamaKebutuhan = null;
    target.txtJumlahTabung = null;
    target.btnLanjut = null;

    // Removing the listener stops a later click from calling newTabung on a dialog whose fields
    // are already null.
    btnLanjutView.setOnClickListener(null);
    btnLanjutView = null;

    super.unbind();
  }
}
