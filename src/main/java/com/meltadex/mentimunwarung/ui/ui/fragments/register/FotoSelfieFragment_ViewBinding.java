/*
 * Binds the selfie registration fragment's views and click handlers from an inflated layout. The
 * constructor looks up each required view by id, stores it in the fragment's fields, and gives two
 * of the views debounced click listeners that call the fragment's gallery/camera dialog methods.
 * unbind undoes all of this, and a second call throws IllegalStateException.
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

public class FotoSelfieFragment_ViewBinding extends BaseFragment_ViewBinding {
  public FotoSelfieFragment target;

  /**
   * Kept so that unbind can detach the listener from the view itself after the fragment field has
   * been cleared.
   */
  public View btnOpenDialogView;

  public View sdvPlaceholderImageSelfieView;

  public FotoSelfieFragment_ViewBinding(final FotoSelfieFragment target, View source) {
    // The parent binding gets only the context, not the view tree.
    super(target, source.getContext());

    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout, and the description string goes
    // into that error message.
    view = Utils.findRequiredView(source, R.id.btn_open_dialog_gallery_camera_selfie, "field 'btnDialog' and method 'openDialogGalleryCamera'");
    target.btnDialog = Utils.castView(view, R.id.btn_open_dialog_gallery_camera_selfie, "field 'btnDialog'", LinearLayout.class);
    btnOpenDialogView = view;
    // The debouncing listener ignores clicks that arrive in quick succession, so a double tap
    // opens the dialog only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.openDialogGalleryCamera();
      }
    });
    target.tvFotoSelfie = Utils.findRequiredViewAsType(source, R.id.tv_btn_foto_selfie, "field 'tvFotoSelfie'", TextView.class);
    target.cl_root = Utils.findRequiredViewAsType(source, R.id.cl_root, "field 'cl_root'", CoordinatorLayout.class);
    target.sdv_empty_state = Utils.findRequiredViewAsType(source, R.id.sdv_empty_state, "field 'sdv_empty_state'", SimpleDraweeView.class);
    view = Utils.findRequiredView(source, R.id.sdv_placeholder_image_selfie, "field 'sdv_placeholder_image_selfie' and method 'openDialogGalleryCameraFromImage'");
    target.sdv_placeholder_image_selfie = Utils.castView(view, R.id.sdv_placeholder_image_selfie, "field 'sdv_placeholder_image_selfie'", SimpleDraweeView.class);
    sdvPlaceholderImageSelfieView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.openDialogGalleryCameraFromImage();
      }
    });
    target.tv_description = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tv_description'", TextView.class);
    target.tv_title_foto_selfie = Utils.findRequiredViewAsType(source, R.id.tv_title_foto_selfie, "field 'tv_title_foto_selfie'", TextView.class);
  }

  @Override
  public void unbind() {
    FotoSelfieFragment target = this.target;
    // target is nulled before anything else, so a repeated unbind fails fast instead of clearing
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnDialog = null;
    target.tvFotoSelfie = null;
    target.cl_root = null;
    target.sdv_empty_state = null;
    target.sdv_placeholder_image_selfie = null;
    target.tv_description = null;
    target.tv_title_foto_selfie = null;

    // Removing the listeners drops the anonymous classes' captured reference to the fragment.
    btnOpenDialogView.setOnClickListener(null);
    btnOpenDialogView = null;
    sdvPlaceholderImageSelfieView.setOnClickListener(null);
    sdvPlaceholderImageSelfieView = null;

    // The parent's bindings are released last, after this subclass's fields.
    super.unbind();
  }
}
