/*
 * Binds the invitation screen's input field, button and error text to the fragment and makes
 * button clicks call doNext. unbind clears these links once and throws if it is called again.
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

public class InvitationFragment_ViewBinding extends BaseFragment_ViewBinding {
  public InvitationFragment target;

  /**
   * Kept so unbind can still detach the listener after it has nulled the fragment's btnNext field.
   */
  public View viewBtnInvitation;

  public InvitationFragment_ViewBinding(final InvitationFragment target, View source) {
    super(target, source.getContext());

    this.target = target;

    View view;
    target.etInvitation = Utils.findRequiredViewAsType(source, R.id.et_invitation, "field 'etInvitation'", EditText.class);
    // The description string is used only in the error thrown when the id is missing.
    view = Utils.findRequiredView(source, R.id.btn_invitation, "field 'btnNext' and method 'doNext'");
    target.btnNext = Utils.castView(view, R.id.btn_invitation, "field 'btnNext'", Button.class);
    viewBtnInvitation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doNext();
      }
    });
    target.tvInvitation = Utils.findRequiredViewAsType(source, R.id.tv_invitation, "field 'tvInvitation'", TextView.class);
  }

  @Override
  public void unbind() {
    InvitationFragment target = this.target;
    // A null target means unbind already ran, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etInvitation = null;
    target.btnNext = null;
    target.tvInvitation = null;

    // Detaching the listener stops the retained view from calling doNext on the fragment after
    // unbind.
    viewBtnInvitation.setOnClickListener(null);
    viewBtnInvitation = null;

    super.unbind();
  }
}
