/*
 * Binds the views of an inflated map-location layout into a MapLocationFragmentNew's fields and
 * routes two buttons' clicks to its onLoadMap and onSetMap methods, then undoes all of it in
 * unbind. The constructor sets up the base binding first, then looks up each required view by id,
 * casting where the target field needs a specific type. It keeps the two clickable views in its
 * own fields so that unbind can detach their listeners later. unbind may run only once, and it
 * releases the base binding last.
 */
package com.meltadex.mentimunwarung.ui.ui.fragments.register;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltadex.mentimunwarung.ui.ui.fragments.BaseFragment_ViewBinding;
import com.meltadex.mentimunwarung.warungmekaar.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.gms.maps.MapView;

public class MapLocationFragmentNew_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Cleared at the start of unbind, so it doubles as the flag that rejects a second unbind.
   */
  public MapLocationFragmentNew target;

  /**
   * Kept only so unbind can remove the click listener; the fragment's own field for this view is
   * btnDialog.
   */
  public View btnLoadMapView;

  public View btnSetMapView;

  public MapLocationFragmentNew_ViewBinding(final MapLocationFragmentNew target, View source) {
    super(target, source.getContext());

    this.target = target;

    View view;
    // The description string ends up in the error message if the layout lacks this id, naming both
    // the field and the click method that depend on it.
    view = Utils.findRequiredView(source, R.id.btn_load_map, "field 'btnDialog' and method 'onLoadMap'");
    target.btnDialog = Utils.castView(view, R.id.btn_load_map, "field 'btnDialog'", Button.class);
    btnLoadMapView = view;
    // Butter Knife's debouncing listener drops further clicks that arrive before the current one
    // has finished being handled, so a double tap calls onLoadMap once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onLoadMap();
      }
    });
    target.fl_map = Utils.findRequiredViewAsType(source, R.id.fl_map, "field 'fl_map'", FrameLayout.class);
    target.ll_empty_state = Utils.findRequiredViewAsType(source, R.id.ll_empty_state, "field 'll_empty_state'", LinearLayout.class);
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mMapView'", MapView.class);
    target.sdv_empty_state = Utils.findRequiredViewAsType(source, R.id.sdv_empty_state, "field 'sdv_empty_state'", SimpleDraweeView.class);
    target.sdv_marker = Utils.findRequiredViewAsType(source, R.id.sdv_marker, "field 'sdv_marker'", SimpleDraweeView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_title_map_warung = Utils.findRequiredViewAsType(source, R.id.tv_title_map_warung, "field 'tv_title_map_warung'", TextView.class);
    // This button has no field on the fragment; only its click is bound, and the view is held here
    // for unbind.
    view = Utils.findRequiredView(source, R.id.btn_set_location, "method 'onSetMap'");
    btnSetMapView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onSetMap();
      }
    });
  }

  @Override
  public void unbind() {
    MapLocationFragmentNew target = this.target;
    // A second unbind, or one after the target was cleared, fails loudly instead of touching null
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnDialog = null;
    target.fl_map = null;
    target.ll_empty_state = null;
    target.mMapView = null;
    target.sdv_empty_state = null;
    target.sdv_marker = null;
    target.tv_address = null;
    target.tv_title_map_warung = null;

    // Removing the listeners stops the views from keeping the anonymous listeners, and through
    // them the fragment, reachable after unbind.
    btnLoadMapView.setOnClickListener(null);
    btnLoadMapView = null;
    btnSetMapView.setOnClickListener(null);
    btnSetMapView = null;

    super.unbind();
  }
}
