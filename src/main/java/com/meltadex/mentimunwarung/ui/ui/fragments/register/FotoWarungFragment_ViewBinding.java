/*
 * Looks up the photo screen's views under a given root view, stores them in the fragment's fields
 * and sends clicks on the gallery/camera button and on the placeholder image to the fragment's two
 * dialog-opening methods. The constructor does every lookup at once, and unbind undoes it: it
 * nulls the fragment's fields, detaches both click listeners and then runs the base class cleanup.
 * A binding can be unbound only once, because a second call throws.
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

public class FotoWarungFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Null after unbind has run, which is how a repeated unbind is detected.
   */
  public FotoWarungFragment target;

  /**
   * Kept apart from target.btnDialog because unbind nulls the fragment's field before it detaches
   * the listener through this reference.
   */
  public View viewBtnOpenDialogGalleryCamera;

  public View viewSdvPlaceholderImageWarung;

  public FotoWarungFragment_ViewBinding(final FotoWarungFragment target, View source) {
    super(target, source.getContext());

    this.target = target;

    View view;
    // findRequiredView throws instead of returning null when the id is missing from the layout.
    // The description string is used only in that error message.
    view = Utils.findRequiredView(source, R.id.btn_open_dialog_gallery_camera, "field 'btnDialog' and method 'openDialogGalleryCamera'");
    target.btnDialog = Utils.castView(view, R.id.btn_open_dialog_gallery_camera, "field 'btnDialog'", LinearLayout.class);
    viewBtnOpenDialogGalleryCamera = view;
    // The debouncing listener swallows a click that follows another too closely, so a quick double
    // tap reaches openDialogGalleryCamera once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openDialogGalleryCamera();
      }
    });
    target.tvWarung = Utils.findRequiredViewAsType(source, R.id.tv_btn_warung, "field 'tvWarung'", TextView.class);
    target.cl_root = Utils.findRequiredViewAsType(source, R.id.cl_root, "field 'cl_root'", CoordinatorLayout.class);
    target.sdv_empty_state = Utils.findRequiredViewAsType(source, R.id.sdv_empty_state, "field 'sdv_empty_state'", SimpleDraweeView.class);
    // Same lookup, cast and listener pattern as the button above, but the placeholder image opens
    // the dialog through its own method.
    view = Utils.findRequiredView(source, R.id.sdv_placeholder_image_warung, "field 'sdv_placeholder_image_warung' and method 'openDialogGalleryCameraFromImage'");
    target.sdv_placeholder_image_warung = Utils.castView(view, R.id.sdv_placeholder_image_warung, "field 'sdv_placeholder_image_warung'", SimpleDraweeView.class);
    viewSdvPlaceholderImageWarung = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openDialogGalleryCameraFromImage();
      }
    });
    target.tv_description = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tv_description'", TextView.class);
    target.tv_title_foto_warung = Utils.findRequiredViewAsType(source, R.id.tv_title_foto_warung, "field 'tv_title_foto_warung'", TextView.class);
  }

  @Override
  public void unbind() {
    FotoWarungFragment target = this.target;
    // Makes unbind single-use: the target is read and cleared before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnDialog = null;
    target.tvWarung = null;
    target.cl_root = null;
    target.sdv_empty_state = null;
    target.sdv_placeholder_image_warung = null;
    target.tv_description = null;
    target.tv_title_foto_warung = null;

    // Removing the listeners stops the detached views from holding and calling the fragment after
    // unbind.
    viewBtnOpenDialogGalleryCamera.setOnClickListener(null);
    viewBtnOpenDialogGalleryCamera = null;
    viewSdvPlaceholderImageWarung.setOnClickListener(null);
    viewSdvPlaceholderImageWarung = null;

    // The base class cleanup runs last, after this class has released its own references.
    super.unbind();
  }
}
