/*
 * Wires a LoginActivity to its inflated layout. The constructor looks up each required view by id,
 * stores it in the activity's fields, and attaches click or long-click listeners that call back
 * into the activity. Views that carry a listener are also kept in this binding's own fields so
 * that unbind can detach them later. The constructor must run on the UI thread after the layout
 * exists. unbind may run only once: it clears the activity fields, removes every listener, then
 * lets the base binding release its own part.
 */
package com.meltadex.mentimunwarung.ui.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltadex.mentimunwarung.ui.ui.BaseActivity_ViewBinding;
import com.meltadex.mentimunwarung.warungmekaar.R;

public class LoginActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Non-null from construction until unbind, which uses null as its already-cleared marker, so a
   * second unbind throws.
   */
  public LoginActivity target;

  public View viewPasswordButton;

  public View registerButton;

  public View forgotPassButton;

  public View loginButton;

  public View versionLabel;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    super(target, source.getContext());

    this.target = target;

    // Each findRequiredViewAsType call throws if the id is absent from source or the view is not
    // of the given class; the quoted string names the field in that error.
    target.llLayout = Utils.findRequiredViewAsType(source, R.id.login_ll, "field 'llLayout'", LinearLayout.class);
    target.txtEmail = Utils.findRequiredViewAsType(source, R.id.login_etEmail, "field 'txtEmail'", EditText.class);
    target.txtPassword = Utils.findRequiredViewAsType(source, R.id.login_etPassword, "field 'txtPassword'", EditText.class);
    View view;
    // Found once and used twice: cast into the activity's ivView field and given the listener, so
    // the field and the click target are the same view.
    view = Utils.findRequiredView(source, R.id.login_icView, "field 'ivView' and method 'viewPassword'");
    target.ivView = Utils.castView(view, R.id.login_icView, "field 'ivView'", ImageView.class);
    viewPasswordButton = view;
    // The debouncing listener suppresses rapid repeat taps, so a quick double tap calls
    // viewPassword once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewPassword();
      }
    });
    target.tvRegister = Utils.findRequiredViewAsType(source, R.id.txtRegister, "field 'tvRegister'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txtRegister2, "field 'tvRegister2' and method 'doRegister'");
    target.tvRegister2 = Utils.castView(view, R.id.txtRegister2, "field 'tvRegister2'", TextView.class);
    registerButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doRegister();
      }
    });
    target.rlRegister = Utils.findRequiredViewAsType(source, R.id.rl_register, "field 'rlRegister'", RelativeLayout.class);
    target.rl_lupa_pass = Utils.findRequiredViewAsType(source, R.id.rl_lupa_pass, "field 'rl_lupa_pass'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.txt_lupa_pass, "field 'txt_lupa_pass' and method 'doForgotPass'");
    target.txt_lupa_pass = Utils.castView(view, R.id.txt_lupa_pass, "field 'txt_lupa_pass'", TextView.class);
    forgotPassButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doForgotPass();
      }
    });
    target.tv_error_login = Utils.findRequiredViewAsType(source, R.id.tv_error_login, "field 'tv_error_login'", TextView.class);
    // The login button and the version label have no field on the target. Only their listeners need
    // them.
    view = Utils.findRequiredView(source, R.id.login_btn_login, "method 'onClick'");
    loginButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_version, "method 'showVersion'");
    versionLabel = view;
    // Long click, not click; showVersion's boolean is returned as-is, so true consumes the press
    // and false lets it fall through.
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.showVersion();
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // Read, checked and cleared first, so a repeated unbind fails fast before touching fields that
    // are already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llLayout = null;
    target.txtEmail = null;
    target.txtPassword = null;
    target.ivView = null;
    target.tvRegister = null;
    target.tvRegister2 = null;
    target.rlRegister = null;
    target.rl_lupa_pass = null;
    target.txt_lupa_pass = null;
    target.tv_error_login = null;

    // Listeners are removed before the references are dropped, because each anonymous listener
    // holds the activity and would keep it reachable through a view that outlives it.
    viewPasswordButton.setOnClickListener(null);
    viewPasswordButton = null;
    registerButton.setOnClickListener(null);
    registerButton = null;
    forgotPassButton.setOnClickListener(null);
    forgotPassButton = null;
    loginButton.setOnClickListener(null);
    loginButton = null;
    versionLabel.setOnLongClickListener(null);
    versionLabel = null;

    super.unbind();
  }
}
