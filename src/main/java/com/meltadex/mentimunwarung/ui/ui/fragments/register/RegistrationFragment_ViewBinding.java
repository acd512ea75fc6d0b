/*
 * Binds thirteen views of the registration layout into RegistrationFragment's package-private
 * fields and routes the next button's click to doNext, then clears all of them in unbind. The
 * constructor sets up the base binding first and keeps the next button's view in its own field so
 * unbind can detach the listener. unbind may run only once: it clears target before anything else
 * and throws if target is already null. The base binding is released last.
 */
package com.meltadex.mentimunwarung.ui.ui.fragments.register;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltadex.mentimunwarung.ui.ui.fragments.BaseFragment_ViewBinding;
import com.meltadex.mentimunwarung.warungmekaar.R;

public class RegistrationFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Cleared at the start of unbind, so it also marks whether unbinding has already happened.
   */
  public RegistrationFragment target;

  /**
   * Held only so unbind can remove the click listener from the same view.
   */
  public View btnNextView;

  public RegistrationFragment_ViewBinding(final RegistrationFragment target, View source) {
    super(target, source.getContext());

    this.target = target;

    View view;
    target.etNama = Utils.findRequiredViewAsType(source, R.id.etNama, "field 'etNama'", EditText.class);
    target.etNoHp = Utils.findRequiredViewAsType(source, R.id.etNoHp, "field 'etNoHp'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.etPassword, "field 'etPassword'", EditText.class);
    target.etConfirmPassword = Utils.findRequiredViewAsType(source, R.id.etConfirmPassword, "field 'etConfirmPassword'", EditText.class);
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.etEmail, "field 'etEmail'", EditText.class);
    // A single lookup serves both the btnNext field and the click binding; the description string
    // names both if the id is missing.
    view = Utils.findRequiredView(source, R.id.btnNext, "field 'btnNext' and method 'doNext'");
    target.btnNext = Utils.castView(view, R.id.btnNext, "field 'btnNext'", Button.class);
    btnNextView = view;
    // Repeated taps arriving before the current click is handled are dropped, so doNext is not
    // triggered twice by a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.doNext();
      }
    });
    target.tvNama = Utils.findRequiredViewAsType(source, R.id.tv_nama, "field 'tvNama'", TextView.class);
    target.tv_title2 = Utils.findRequiredViewAsType(source, R.id.tv_reg_title2, "field 'tv_title2'", TextView.class);
    target.tvCek = Utils.findRequiredViewAsType(source, R.id.tv_cek, "field 'tvCek'", TextView.class);
    target.tvNoHp = Utils.findRequiredViewAsType(source, R.id.tv_no_hp, "field 'tvNoHp'", TextView.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tvEmail'", TextView.class);
    target.tvPass1 = Utils.findRequiredViewAsType(source, R.id.tv_pass1, "field 'tvPass1'", TextView.class);
    target.tvPass2 = Utils.findRequiredViewAsType(source, R.id.tv_pass2, "field 'tvPass2'", TextView.class);
  }

  @Override
  public void unbind() {
    RegistrationFragment target = this.target;
    // Calling unbind a second time fails here rather than clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etNama = null;
    target.etNoHp = null;
    target.etPassword = null;
    target.etConfirmPassword = null;
    target.etEmail = null;
    target.btnNext = null;
    target.tvNama = null;
    target.tv_title2 = null;
    target.tvCek = null;
    target.tvNoHp = null;
    target.tvEmail = null;
    target.tvPass1 = null;
    target.tvPass2 = null;

    // Detaching the listener stops the button from holding the anonymous listener, and through it
    // the fragment, after unbind.
    btnNextView.setOnClickListener(null);
    btnNextView = null;

    super.unbind();
  }
}
