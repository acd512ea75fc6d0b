/*
 * Connects the four view fields of a StepperWarungViewHolder to one inflated stepper item: the
 * constructor looks up each id in source and casts the number and name labels to CustomTextView,
 * and ButterKnife's Utils lookups fail when a required view is missing. unbind drops the holder
 * and sets the four fields back to null.
 */
package com.meltadex.mentimunwarung.ui.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltadex.mentimunwarung.customView.CustomTextView;
import com.meltadex.mentimunwarung.warungmekaar.R;

public class DataWarungActivity$StepperWarungViewHolder_ViewBinding implements Unbinder {
  public DataWarungActivity.StepperWarungViewHolder target;

  @UiThread
  public DataWarungActivity$StepperWarungViewHolder_ViewBinding(DataWarungActivity.StepperWarungViewHolder target,
      View source) {
    this.target = target;

    target.number_of_step = Utils.findRequiredViewAsType(source, R.id.number_of_step, "field 'number_of_step'", CustomTextView.class);
    target.step_name = Utils.findRequiredViewAsType(source, R.id.step_name, "field 'step_name'", CustomTextView.class);
    target.link_stepper_left = Utils.findRequiredView(source, R.id.link_stepper_left, "field 'link_stepper_left'");
    target.link_stepper_right = Utils.findRequiredView(source, R.id.link_stepper_right, "field 'link_stepper_right'");
  }

  @Override
  @CallSuper
  public void unbind() {
    DataWarungActivity.StepperWarungViewHolder target = this.target;
    // target is cleared before the fields, so a second unbind call throws here instead of clearing
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.number_of_step = null;
    target.step_name = null;
    target.link_stepper_left = null;
    target.link_stepper_right = null;
  }
}
