/*
 * Binds RegisterKurActivity's toolbar, title view and app bar by id and copies the title string
 * into title_kur. It attaches debounced click listeners to btn_ya and btn_tidak that call btnYa
 * and btnTidak. unbind() clears the view fields, detaches both listeners and finishes with the
 * base cleanup. It throws if called a second time, because target is already null.
 */
package com.meltadex.mentimunwarung.ui.ui.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltadex.mentimunwarung.customView.CustomTextView;
import com.meltadex.mentimunwarung.ui.ui.BaseActivity_ViewBinding;
import com.meltadex.mentimunwarung.warungmekaar.R;
import com.google.android.material.appbar.AppBarLayout;

public class RegisterKurActivity_ViewBinding extends BaseActivity_ViewBinding {
  public RegisterKurActivity target;

  /**
   * Only the listener needs this view; the activity has no field for btn_ya, so it is kept here
   * just for unbind.
   */
  public View viewBtnYa;

  public View viewBtnTidak;

  public RegisterKurActivity_ViewBinding(RegisterKurActivity target, View source) {
    super(target, source.getContext());

    this.target = target;

    // Throws IllegalStateException naming the field if toolbar_title is missing or not a
    // CustomTextView.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", CustomTextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.appBar, "field 'appBar'", AppBarLayout.class);
    View view;
    // The description mentions only the method, because no activity field receives this button.
    view = Utils.findRequiredView(source, R.id.btn_ya, "method 'btnYa'");
    viewBtnYa = view;
    // Debounced: clicks are ignored until the main thread re-enables the listener, so a double tap
    // calls btnYa once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.btnYa();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_tidak, "method 'btnTidak'");
    viewBtnTidak = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.btnTidak();
      }
    });

    // Copied once when the binding is built; unbind leaves this string in place.
    target.title_kur = source.getContext().getResources().getString(R.string.text_pengajuan_modal);
  }

  @Override
  public void unbind() {
    RegisterKurActivity target = this.target;
    // A second unbind finds target null and throws instead of touching cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.appBar = null;

    // Detaching both listeners releases the activity reference captured by the anonymous
    // listeners.
    viewBtnYa.setOnClickListener(null);
    viewBtnYa = null;
    viewBtnTidak.setOnClickListener(null);
    viewBtnTidak = null;

    super.unbind();
  }
}
