/*
 * ButterKnife binding for WholesalerListFragment. The constructor fills the list layout, the
 * status text and both buttons. It sends debounced clicks on btnAddWholesaler and btnNext to
 * addWholesaler and confirmNext, and loads the loading string into LOADING. unbind() clears the
 * target, nulls those four fields, detaches both listeners and then calls the base unbind.
 */
package com.meltadex.mentimunwarung.ui.ui.fragments.belanja;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltadex.mentimunwarung.ui.ui.fragments.BaseDialogFragment_ViewBinding;
import com.meltadex.mentimunwarung.warungmekaar.R;

public class WholesalerListFragment_ViewBinding extends BaseDialogFragment_ViewBinding {
  public WholesalerListFragment target;

  /**
   * Held separately so that unbind() can clear their listeners after the fragment's button fields
   * are nulled.
   */
  public View addButton;
  public View nextButton;

  /**
   * target is final because the anonymous click listeners capture it.
   */
  public WholesalerListFragment_ViewBinding(final WholesalerListFragment target, View source) {
    super(target, source.getContext());

    this.target = target;

    View view;
    target.ll_radiobutton = Utils.findRequiredViewAsType(source, R.id.ll_list_wholesaler, "field 'll_radiobutton'", LinearLayout.class);
    target.viewRadio = Utils.findRequiredViewAsType(source, R.id.viewRadio, "field 'viewRadio'", TextView.class);
    // One lookup serves both the field and the click handler, and castView then checks that the
    // view is a Button.
    view = Utils.findRequiredView(source, R.id.btnAddWholesaler, "field 'btnAddWholesaler' and method 'addWholesaler'");
    target.btnAddWholesaler = Utils.castView(view, R.id.btnAddWholesaler, "field 'btnAddWholesaler'", Button.class);
    addButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addWholesaler();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnNext, "field 'btnNext' and method 'confirmNext'");
    target.btnNext = Utils.castView(view, R.id.btnNext, "field 'btnNext'", Button.class);
    nextButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirmNext();
      }
    });

    Context context = source.getContext();
    Resources res = context.getResources();
    target.LOADING = res.getString(R.string.loading);
  }

  @Override
  public void unbind() {
    WholesalerListFragment target = this.target;
    // Throws on a second call, since target is set to null here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_radiobutton = null;
    target.viewRadio = null;
    target.btnAddWholesaler = null;
    target.btnNext = null;

    addButton.setOnClickListener(null);
    addButton = null;
    nextButton.setOnClickListener(null);
    nextButton = null;

    super.unbind();
  }
}
