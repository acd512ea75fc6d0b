/*
 * ButterKnife binding for WholesalerRegisterFragment. It binds txtWholesaler and sends debounced
 * clicks on btnRegisWholesaler to createWholesaler; unbind() reverses both and throws if called
 * twice.
 */
package com.meltadex.mentimunwarung.ui.ui.fragments.belanja;

import android.view.View;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltadex.mentimunwarung.ui.ui.fragments.BaseFragment_ViewBinding;
import com.meltadex.mentimunwarung.warungmekaar.R;

public class WholesalerRegisterFragment_ViewBinding extends BaseFragment_ViewBinding {
  public WholesalerRegisterFragment target;

  /**
   * Only the view is kept, not a field on the fragment, so that unbind() can detach the listener.
   */
  public View registerButton;

  public WholesalerRegisterFragment_ViewBinding(final WholesalerRegisterFragment target,
      View source) {
    super(target, source.getContext());

    this.target = target;

    View view;
    target.txtWholesaler = Utils.findRequiredViewAsType(source, R.id.txtWholesaler, "field 'txtWholesaler'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnRegisWholesaler, "method 'createWholesaler'");
    registerButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.createWholesaler();
      }
    });
  }

  @Override
  public void unbind() {
    WholesalerRegisterFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null first is what makes a repeated unbind() throw.
    this.target = null;

    target.txtWholesaler = null;

    registerButton.setOnClickListener(null);
    registerButton = null;

    super.unbind();
  }
}
