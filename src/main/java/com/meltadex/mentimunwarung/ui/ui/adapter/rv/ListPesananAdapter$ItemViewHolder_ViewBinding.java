/*
 * Connects the three TextViews of a ListPesananAdapter.ItemViewHolder (product name,
 * quantity-times-unit-price label, line total) to views found by id under source, and clears them
 * again in unbind.
 */
package com.meltadex.mentimunwarung.ui.ui.adapter.rv;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltadex.mentimunwarung.warungmekaar.R;

public class ListPesananAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private ListPesananAdapter.ItemViewHolder target;

  public ListPesananAdapter$ItemViewHolder_ViewBinding(ListPesananAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    // The field tv_list_product is bound to the tv_list_product_name id; the quoted text names the
    // field in the exception thrown when a required view is absent.
    target.tv_list_product = Utils.findRequiredViewAsType(source, R.id.tv_list_product_name, "field 'tv_list_product'", TextView.class);
    target.tv_list_unit_price = Utils.findRequiredViewAsType(source, R.id.tv_list_unit_price, "field 'tv_list_unit_price'", TextView.class);
    target.tv_list_price_product_total = Utils.findRequiredViewAsType(source, R.id.tv_list_price_product_total, "field 'tv_list_price_product_total'", TextView.class);
  }

  @Override
  public void unbind() {
    ListPesananAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_list_product = null;
    target.tv_list_unit_price = null;
    target.tv_list_price_product_total = null;
  }
}
