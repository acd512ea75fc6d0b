/*
 * Connects RegisterMpmStep2Activity to its layout. The constructor fills the activity's six
 * labels, five inputs and two eye icons from the source view. It routes the two icons to the
 * password toggles and the next button to doNext. unbind clears those fields, detaches the three
 * listeners and then releases the base binding.
 */
package com.meltadex.mentimunwarung.ui.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltadex.mentimunwarung.ui.ui.BaseActivity_ViewBinding;
import com.meltadex.mentimunwarung.warungmekaar.R;

public class RegisterMpmStep2Activity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Nulled by unbind, so calling unbind a second time throws rather than clearing twice.
   */
  public RegisterMpmStep2Activity target;

  /**
   * Holds the password eye icon so its listener can be removed even after the activity's ivView
   * field is nulled.
   */
  public View regIcView;

  /**
   * Same role as regIcView, for the confirmation field's eye icon.
   */
  public View regIcView2;

  /**
   * The next button has no field in the activity, so this reference is the only way unbind can
   * reach it.
   */
  public View btnNextView;

  public RegisterMpmStep2Activity_ViewBinding(RegisterMpmStep2Activity target, View source) {
    super(target, source.getContext());

    this.target = target;

    View view;
    // Each lookup throws, naming the field, if the id is missing or the view is not a TextView or
    // EditText as requested.
    target.tv_nama_warung = Utils.findRequiredViewAsType(source, R.id.tv_nama_warung, "field 'tv_nama_warung'", TextView.class);
    target.tv_nama_pemilik_warung = Utils.findRequiredViewAsType(source, R.id.tv_nama_pemilik_warung, "field 'tv_nama_pemilik_warung'", TextView.class);
    target.tv_no_hp_username = Utils.findRequiredViewAsType(source, R.id.tv_no_hp_username, "field 'tv_no_hp_username'", TextView.class);
    target.tv_email = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tv_email'", TextView.class);
    target.tv_pass1 = Utils.findRequiredViewAsType(source, R.id.tv_pass1, "field 'tv_pass1'", TextView.class);
    target.tv_pass2 = Utils.findRequiredViewAsType(source, R.id.tv_pass2, "field 'tv_pass2'", TextView.class);
    target.tv_cek = Utils.findRequiredViewAsType(source, R.id.tv_cek, "field 'tv_cek'", TextView.class);
    target.et_nama_pemilik_warung = Utils.findRequiredViewAsType(source, R.id.et_nama_pemilik_warung, "field 'et_nama_pemilik_warung'", EditText.class);
    target.et_no_hp_username = Utils.findRequiredViewAsType(source, R.id.et_no_hp_username, "field 'et_no_hp_username'", EditText.class);
    target.et_email = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'et_email'", EditText.class);
    target.et_password = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'et_password'", EditText.class);
    target.et_confirm_password = Utils.findRequiredViewAsType(source, R.id.et_confirm_password, "field 'et_confirm_password'", EditText.class);
    // One lookup serves both the ivView field and the viewPassword handler, so the listener sits
    // on the same instance the activity tints.
    view = Utils.findRequiredView(source, R.id.reg_icView, "field 'ivView' and method 'viewPassword'");
    target.ivView = Utils.castView(view, R.id.reg_icView, "field 'ivView'", ImageView.class);
    regIcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewPassword();
      }
    });
    view = Utils.findRequiredView(source, R.id.reg_icView2, "field 'ivView2' and method 'viewPassword2'");
    target.ivView2 = Utils.castView(view, R.id.reg_icView2, "field 'ivView2'", ImageView.class);
    regIcView2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewPassword2();
      }
    });
    // The description mentions only doNext, because the activity binds no field to btnNext.
    view = Utils.findRequiredView(source, R.id.btnNext, "method 'doNext'");
    btnNextView = view;
    // Debouncing stops a quick double tap on next from running validateForm twice and stacking two
    // confirmation dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doNext();
      }
    });
  }

  @Override
  public void unbind() {
    RegisterMpmStep2Activity target = this.target;
    // Takes the target into a local before nulling it, so the activity's fields can still be
    // cleared below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_nama_warung = null;
    target.tv_nama_pemilik_warung = null;
    target.tv_no_hp_username = null;
    target.tv_email = null;
    target.tv_pass1 = null;
    target.tv_pass2 = null;
    target.tv_cek = null;
    target.et_nama_pemilik_warung = null;
    target.et_no_hp_username = null;
    target.et_email = null;
    target.et_password = null;
    target.et_confirm_password = null;
    target.ivView = null;
    target.ivView2 = null;

    // The listeners are removed from the views saved in the constructor, which remain reachable
    // after the activity's fields are nulled.
    regIcView.setOnClickListener(null);
    regIcView = null;
    regIcView2.setOnClickListener(null);
    regIcView2 = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;

    super.unbind();
  }
}
