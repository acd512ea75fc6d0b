/*
 * Connects RegisterMpmActivity to its layout by filling et_customer_id and routing taps on the
 * skip and continue buttons to btnLewati and btnLanjut. The two buttons have no field in the
 * activity, so this binding keeps them itself so that unbind can detach their listeners.
 */
package com.meltadex.mentimunwarung.ui.ui.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltadex.mentimunwarung.ui.ui.BaseActivity_ViewBinding;
import com.meltadex.mentimunwarung.warungmekaar.R;

public class RegisterMpmActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set to null by unbind. A repeated unbind therefore throws instead of running twice.
   */
  public RegisterMpmActivity target;

  public View btnLewatiView;

  public View btnLanjutView;

  public RegisterMpmActivity_ViewBinding(RegisterMpmActivity target, View source) {
    super(target, source.getContext());

    this.target = target;

    View view;
    target.et_customer_id = Utils.findRequiredViewAsType(source, R.id.et_customer_id, "field 'et_customer_id'", EditText.class);
    // The description string names only the method, because no activity field receives this view.
    // It appears in the exception if the id is missing.
    view = Utils.findRequiredView(source, R.id.btn_lewati, "method 'btnLewati'");
    btnLewatiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnLewati();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_lanjut, "method 'btnLanjut'");
    btnLanjutView = view;
    // Debounced, so a rapid double tap on continue produces one btnLanjut call and one presenter
    // request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnLanjut();
      }
    });
  }

  @Override
  public void unbind() {
    RegisterMpmActivity target = this.target;
    // Reads the target before clearing it, so the field can be nulled and the activity still
    // updated.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_customer_id = null;

    // Listeners are removed from the saved button views, because the activity holds no reference
    // to those buttons.
    btnLewatiView.setOnClickListener(null);
    btnLewatiView = null;
    btnLanjutView.setOnClickListener(null);
    btnLanjutView = null;

    super.unbind();
  }
}
