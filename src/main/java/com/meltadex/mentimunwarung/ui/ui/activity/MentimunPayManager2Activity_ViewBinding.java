/*
 * Connects the activity's annotated views, title string and install-button click handler to the
 * inflated layout, and clears them again on unbind. The constructor does all of the lookups, and
 * unbind reverses them in one call.
 */
package com.meltadex.mentimunwarung.ui.ui.activity;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltadex.mentimunwarung.customView.CustomTextView;
import com.meltadex.mentimunwarung.ui.ui.BaseActivity_ViewBinding;
import com.meltadex.mentimunwarung.warungmekaar.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class MentimunPayManager2Activity_ViewBinding extends BaseActivity_ViewBinding {
  public MentimunPayManager2Activity target;

  public View installMpayButton;

  public MentimunPayManager2Activity_ViewBinding(final MentimunPayManager2Activity target,
      View source) {
    super(target, source.getContext());

    this.target = target;

    View view;
    // findRequiredViewAsType fails at once if an id is absent or has a different view type, so
    // each layout that uses this activity needs all five views.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", CustomTextView.class);
    target.viewProgress = Utils.findRequiredViewAsType(source, R.id.viewProgress, "field 'viewProgress'", LinearLayout.class);
    target.viewInstallMpay = Utils.findRequiredViewAsType(source, R.id.viewInstallMpay, "field 'viewInstallMpay'", RelativeLayout.class);
    target.imgSplash = Utils.findRequiredViewAsType(source, R.id.imgSplash, "field 'imgSplash'", SimpleDraweeView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.btnInstallMpay, "method 'goToPlaystoreMpay'");
    installMpayButton = view;
    // The debouncing listener ignores a click that arrives just after another, so one tap opens
    // the store once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.goToPlaystoreMpay();
      }
    });

    Context context = source.getContext();
    Resources res = context.getResources();
    // The string is looked up here, before any code in the activity reads installMpay.
    target.installMpay = res.getString(R.string.title_install_mpay);
  }

  @Override
  public void unbind() {
    MentimunPayManager2Activity target = this.target;
    // A second unbind throws, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.viewProgress = null;
    target.viewInstallMpay = null;
    target.imgSplash = null;
    target.toolbar = null;

    // The listener captures target, so removing it stops the button from keeping the activity
    // reachable.
    installMpayButton.setOnClickListener(null);
    installMpayButton = null;

    super.unbind();
  }
}
