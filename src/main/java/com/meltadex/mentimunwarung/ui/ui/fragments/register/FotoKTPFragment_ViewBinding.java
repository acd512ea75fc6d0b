/*
 * Binds a fragment's views from a layout to its fields and wires click handling, using the
 * ButterKnife helpers. The constructor looks up each required view by id in the source view, casts
 * it, and assigns it to a field on the fragment. Two views get click listeners that call fragment
 * methods. The binding keeps references to those two views so that unbind can detach their
 * listeners, then null every field it assigned, then let the base binding clear its own state.
 */
package com.meltadex.mentimunwarung.ui.ui.fragments.register;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltadex.mentimunwarung.ui.ui.fragments.BaseFragment_ViewBinding;
import com.meltadex.mentimunwarung.warungmekaar.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class FotoKTPFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Non-null while bound. unbind sets it to null, which is how a second unbind is detected.
   */
  public FotoKTPFragment target;

  /**
   * Kept only so unbind can remove the click listener from this view.
   */
  public View btnDialogView;

  public View sdvPlaceholderView;

  public FotoKTPFragment_ViewBinding(final FotoKTPFragment fragment, View source) {
    // The base binding is set up before this class assigns any fields.
    super(fragment, source.getContext());

    this.target = fragment;

    // findRequiredView throws if the id is absent. The quoted text names the field and method in
    // that error.
    View view = Utils.findRequiredView(source, R.id.btn_open_dialog_gallery_camera_ktp, "field 'btnDialog' and method 'openDialogGalleryCamera'");
    fragment.btnDialog = Utils.castView(view, R.id.btn_open_dialog_gallery_camera_ktp, "field 'btnDialog'", LinearLayout.class);
    btnDialogView = view;
    // The debouncing listener suppresses rapid repeated clicks, so the dialog is not opened twice
    // by a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.openDialogGalleryCamera();
      }
    });
    fragment.tvKtp = Utils.findRequiredViewAsType(source, R.id.tv_btn_ktp, "field 'tvKtp'", TextView.class);
    fragment.cl_root = Utils.findRequiredViewAsType(source, R.id.cl_root, "field 'cl_root'", CoordinatorLayout.class);
    fragment.sdv_empty_state = Utils.findRequiredViewAsType(source, R.id.sdv_empty_state, "field 'sdv_empty_state'", SimpleDraweeView.class);
    view = Utils.findRequiredView(source, R.id.sdv_placeholder_image_ktp, "field 'sdv_placeholder_image_ktp' and method 'openDialogGalleryCameraFromImage'");
    fragment.sdv_placeholder_image_ktp = Utils.castView(view, R.id.sdv_placeholder_image_ktp, "field 'sdv_placeholder_image_ktp'", SimpleDraweeView.class);
    sdvPlaceholderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.openDialogGalleryCameraFromImage();
      }
    });
    fragment.tv_description = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tv_description'", TextView.class);
  }

  @Override
  public void unbind() {
    FotoKTPFragment target = this.target;
    // Calling unbind a second time fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnDialog = null;
    target.tvKtp = null;
    target.cl_root = null;
    target.sdv_empty_state = null;
    target.sdv_placeholder_image_ktp = null;
    target.tv_description = null;

    // The anonymous listeners capture the fragment. Removing them stops the views from holding it
    // after unbinding.
    btnDialogView.setOnClickListener(null);
    btnDialogView = null;
    sdvPlaceholderView.setOnClickListener(null);
    sdvPlaceholderView = null;

    super.unbind();
  }
}
