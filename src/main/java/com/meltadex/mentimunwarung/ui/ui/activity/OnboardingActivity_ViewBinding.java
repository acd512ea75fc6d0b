/*
 * Wires OnboardingActivity to its layout with ButterKnife. Next and Got It are bound both as
 * fields and as debounced click handlers, the indicator and pager only as fields, and Skip only as
 * a click handler that passes the tapped view. The three clicked views are kept so unbind can
 * detach their listeners.
 */
package com.meltadex.mentimunwarung.ui.ui.activity;

import android.view.View;
import android.widget.Button;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltadex.mentimunwarung.ui.ui.BaseActivity_ViewBinding;
import com.meltadex.mentimunwarung.warungmekaar.R;
import com.meltadex.mentimunwarung.customView.CirclePageIndicator;

public class OnboardingActivity_ViewBinding extends BaseActivity_ViewBinding {
  public OnboardingActivity target;
  
  public View nextButtonView;
  
  public View gotItButtonView;
  
  /**
   * Skip has no field in the activity, so this reference is the only handle unbind has on it.
   */
  public View skipButtonView;
  
  public OnboardingActivity_ViewBinding(OnboardingActivity target, View source) {
    super(target, source.getContext());
    this.target = target;
    // A missing view or a wrong type makes the lookup throw with the description given, so the
    // layout must contain every id bound here.
    View view = Utils.findRequiredView(source, R.id.btnNext, "field 'btnNext' and method 'onClickButtonNext'");
    target.btnNext = Utils.<Button>castView(view, R.id.btnNext, "field 'btnNext'", Button.class);
    this.nextButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
            target.onClickButtonNext();
          }
        });
    view = Utils.findRequiredView(source, R.id.btnGotIt, "field 'btnGotIt' and method 'onClickButtonGotIt'");
    target.btnGotIt = Utils.<Button>castView(view, R.id.btnGotIt, "field 'btnGotIt'", Button.class);
    this.gotItButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
            target.onClickButtonGotIt();
          }
        });
    target.mIndicator = Utils.<CirclePageIndicator>findRequiredViewAsType(source, R.id.indicator, "field 'mIndicator'", CirclePageIndicator.class);
    target.mPager = Utils.<ViewPager>findRequiredViewAsType(source, R.id.pager, "field 'mPager'", ViewPager.class);
    // The description names only the method, since Skip is not bound to a field.
    view = Utils.findRequiredView(source, R.id.btnSkip, "method 'onClickButtonSkip'");
    this.skipButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
            target.onClickButtonSkip(v);
          }
        });
  }
  
  /**
   * Clears the four fields and the three listeners, then the base binding; calling it again throws
   * because target is already null.
   */
  @Override
  public void unbind() {
    OnboardingActivity onboardingActivity = this.target;
    if (onboardingActivity != null) {
      this.target = null;
      onboardingActivity.btnNext = null;
      onboardingActivity.btnGotIt = null;
      onboardingActivity.mIndicator = null;
      onboardingActivity.mPager = null;
      this.nextButtonView.setOnClickListener(null);
      this.nextButtonView = null;
      this.gotItButtonView.setOnClickListener(null);
      this.gotItButtonView = null;
      this.skipButtonView.setOnClickListener(null);
      this.skipButtonView = null;
      super.unbind();
      return;
    } 
    throw new IllegalStateException("Bindings already cleared.");
  }
}
