/*
 * Connects RegisterNewActivity's annotated fields to views in the source layout and routes taps on
 * btnNext to doNext; unbind undoes both. The constructor assigns every field before it attaches
 * the click listener, so a button press never reaches validateInputs with an unbound field. A
 * second unbind throws, so each binding can be cleared once.
 */
package com.meltadex.mentimunwarung.ui.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltadex.mentimunwarung.ui.ui.BaseActivity_ViewBinding;
import com.meltadex.mentimunwarung.warungmekaar.R;

public class RegisterNewActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Holds the activity until unbind, and a null value marks the binding as cleared.
   */
  public RegisterNewActivity target;

  public View viewBtnNext;

  public RegisterNewActivity_ViewBinding(final RegisterNewActivity target, View source) {
    super(target, source.getContext());

    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has a
    // different type, so a layout that drops one of these ids fails at binding time rather than on
    // first use.
    target.tv_nama_warung = Utils.findRequiredViewAsType(source, R.id.tv_nama_warung, "field 'tv_nama_warung'", TextView.class);
    target.tv_nama_pemilik_warung = Utils.findRequiredViewAsType(source, R.id.tv_nama_pemilik_warung, "field 'tv_nama_pemilik_warung'", TextView.class);
    target.tv_no_hp_username = Utils.findRequiredViewAsType(source, R.id.tv_no_hp_username, "field 'tv_no_hp_username'", TextView.class);
    target.tv_email = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tv_email'", TextView.class);
    target.tv_pass1 = Utils.findRequiredViewAsType(source, R.id.tv_pass1, "field 'tv_pass1'", TextView.class);
    target.tv_pass2 = Utils.findRequiredViewAsType(source, R.id.tv_pass2, "field 'tv_pass2'", TextView.class);
    target.tv_cek = Utils.findRequiredViewAsType(source, R.id.tv_cek, "field 'tv_cek'", TextView.class);
    target.et_nama_warung = Utils.findRequiredViewAsType(source, R.id.et_nama_warung, "field 'et_nama_warung'", EditText.class);
    target.et_nama_pemilik_warung = Utils.findRequiredViewAsType(source, R.id.et_nama_pemilik_warung, "field 'et_nama_pemilik_warung'", EditText.class);
    target.et_no_hp_username = Utils.findRequiredViewAsType(source, R.id.et_no_hp_username, "field 'et_no_hp_username'", EditText.class);
    target.et_email = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'et_email'", EditText.class);
    target.et_password = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'et_password'", EditText.class);
    target.et_confirm_password = Utils.findRequiredViewAsType(source, R.id.et_confirm_password, "field 'et_confirm_password'", EditText.class);
    // The button is kept in viewBtnNext so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.btnNext, "method 'doNext'");
    viewBtnNext = view;
    // DebouncingOnClickListener ignores further taps until the current one has been handled, which
    // keeps a quick double tap from running doNext twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doNext();
      }
    });
  }

  @Override
  public void unbind() {
    RegisterNewActivity target = this.target;
    // Copying into a local and checking for null makes a second unbind fail loudly instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views, so the activity does not keep the old layout alive.
    target.tv_nama_warung = null;
    target.tv_nama_pemilik_warung = null;
    target.tv_no_hp_username = null;
    target.tv_email = null;
    target.tv_pass1 = null;
    target.tv_pass2 = null;
    target.tv_cek = null;
    target.et_nama_warung = null;
    target.et_nama_pemilik_warung = null;
    target.et_no_hp_username = null;
    target.et_email = null;
    target.et_password = null;
    target.et_confirm_password = null;

    viewBtnNext.setOnClickListener(null);
    viewBtnNext = null;

    // super.unbind runs last, after this class has released its own views and listener.
    super.unbind();
  }
}
