/*
 * Binds ChangePasswordActivity to its layout. The constructor looks up the toolbar, the title view
 * and both password fields, hooks the reset button to resetPassword and loads the title string.
 * unbind nulls the four view fields, detaches the button's listener and then clears the base
 * binding. The button is kept in a field so that the listener can be removed later.
 */
package com.meltadex.mentimunwarung.ui.ui.activity;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltadex.mentimunwarung.ui.ui.BaseActivity_ViewBinding;
import com.meltadex.mentimunwarung.warungmekaar.R;

public class ChangePasswordActivity_ViewBinding extends BaseActivity_ViewBinding {
  public ChangePasswordActivity target;

  public View resetPasswordButton;

  public ChangePasswordActivity_ViewBinding(ChangePasswordActivity target, View source) {
    super(target, source.getContext());

    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.et_new_pass = Utils.findRequiredViewAsType(source, R.id.et_new_pass, "field 'et_new_pass'", EditText.class);
    target.et_confirmation_password = Utils.findRequiredViewAsType(source, R.id.et_confirmation_password, "field 'et_confirmation_password'", EditText.class);
    View view;
    // The description names the method, so a missing button id produces an error that points at
    // resetPassword.
    view = Utils.findRequiredView(source, R.id.b_reset_password, "method 'resetPassword'");
    resetPasswordButton = view;
    // Debouncing drops a second tap that lands before the first click is handled, so one double
    // tap sends one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.resetPassword();
      }
    });

    Context context = source.getContext();
    Resources res = context.getResources();
    target.title = res.getString(R.string.title_change_password);
  }

  @Override
  public void unbind() {
    ChangePasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbar_title = null;
    target.et_new_pass = null;
    target.et_confirmation_password = null;

    // Removing the listener stops a late click from reaching an activity whose fields are already
    // null.
    resetPasswordButton.setOnClickListener(null);
    resetPasswordButton = null;

    super.unbind();
  }
}
