/*
 * Binds AkunChangePasswordActivity's toolbar, title view, reset button, four input layouts and
 * four edit texts from the source view, and resolves its title string. Debounced taps on the reset
 * button call the activity's submit method. unbind nulls every view field, detaches the button
 * listener and then clears the base binding, and it throws if it runs twice.
 */
package com.meltadex.mentimunwarung.ui.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltadex.mentimunwarung.ui.ui.BaseActivity_ViewBinding;
import com.meltadex.mentimunwarung.warungmekaar.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class AkunChangePasswordActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Null after unbind, which is how a second unbind is detected.
   */
  public AkunChangePasswordActivity activity;

  /**
   * Keeps the reset button so unbind can remove its click listener.
   */
  public View resetPasswordView;

  public AkunChangePasswordActivity_ViewBinding(AkunChangePasswordActivity activity,
      View source) {
    super(activity, source.getContext());

    this.activity = activity;

    activity.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    activity.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    View view;
    // The button is looked up once and used both as the typed field and as the click target.
    view = Utils.findRequiredView(source, R.id.btn_reset_password, "field 'btn_reset_password' and method 'submit'");
    activity.btn_reset_password = Utils.castView(view, R.id.btn_reset_password, "field 'btn_reset_password'", Button.class);
    resetPasswordView = view;
    // Rapid repeat taps are ignored, so a burst of taps makes one submit call and one validation
    // pass.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        activity.submit();
      }
    });
    activity.til_email = Utils.findRequiredViewAsType(source, R.id.til_email, "field 'til_email'", TextInputLayout.class);
    activity.til_new_password = Utils.findRequiredViewAsType(source, R.id.til_new_password, "field 'til_new_password'", TextInputLayout.class);
    activity.til_new_password_confirm = Utils.findRequiredViewAsType(source, R.id.til_new_password_confirm, "field 'til_new_password_confirm'", TextInputLayout.class);
    activity.til_old_password = Utils.findRequiredViewAsType(source, R.id.til_old_password, "field 'til_old_password'", TextInputLayout.class);
    activity.tied_email = Utils.findRequiredViewAsType(source, R.id.tied_email, "field 'tied_email'", TextInputEditText.class);
    activity.tied_old_password = Utils.findRequiredViewAsType(source, R.id.tied_old_password, "field 'tied_old_password'", TextInputEditText.class);
    activity.tied_new_password = Utils.findRequiredViewAsType(source, R.id.tied_new_password, "field 'tied_new_password'", TextInputEditText.class);
    activity.tied_new_password_confirm = Utils.findRequiredViewAsType(source, R.id.tied_new_password_confirm, "field 'tied_new_password_confirm'", TextInputEditText.class);
    // The title is resolved from resources here; unbind does not clear it because it is a string,
    // not a view.
    activity.title = source.getContext().getResources().getString(R.string.text_ganti_kata_sandi);
  }

  @Override
  public void unbind() {
    AkunChangePasswordActivity activity = this.activity;
    // Refuses a second unbind instead of working on fields that were already cleared.
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    activity.toolbar = null;
    activity.toolbar_title = null;
    activity.btn_reset_password = null;
    activity.til_email = null;
    activity.til_new_password = null;
    activity.til_new_password_confirm = null;
    activity.til_old_password = null;
    activity.tied_email = null;
    activity.tied_old_password = null;
    activity.tied_new_password = null;
    activity.tied_new_password_confirm = null;

    // Detaching the listener drops the anonymous class's reference to the activity, so a late tap
    // cannot call submit.
    resetPasswordView.setOnClickListener(null);
    resetPasswordView = null;

    // The base binding is cleared only after this class's own fields.
    super.unbind();
  }
}
