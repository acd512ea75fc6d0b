/*
 * ButterKnife binding for JasaPengirimanFragment: it binds the recycler list and the master
 * shipping-price row and text to the fragment's fields. unbind nulls them once and throws if
 * called again.
 */
package com.meltadex.mentimunwarung.ui.ui.fragments.checkout;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.meltadex.mentimunwarung.ui.ui.fragments.BaseFragment_ViewBinding;
import com.meltadex.mentimunwarung.warungmekaar.R;
import com.quadaren.emptylayout.EmptyRecyclerView;

public class JasaPengirimanFragment_ViewBinding extends BaseFragment_ViewBinding {
  public JasaPengirimanFragment target;

  public JasaPengirimanFragment_ViewBinding(JasaPengirimanFragment target, View source) {
    super(target, source.getContext());

    this.target = target;

    // The layout id is list while the field is mRecyclerView; the lookup throws if that view is
    // not an EmptyRecyclerView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.list, "field 'mRecyclerView'", EmptyRecyclerView.class);
    target.ll_shipping_price_order_master = Utils.findRequiredViewAsType(source, R.id.ll_shipping_price_order_master, "field 'll_shipping_price_order_master'", LinearLayout.class);
    target.tv_shipping_price_master = Utils.findRequiredViewAsType(source, R.id.tv_shipping_price_master, "field 'tv_shipping_price_master'", TextView.class);
  }

  @Override
  public void unbind() {
    JasaPengirimanFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.ll_shipping_price_order_master = null;
    target.tv_shipping_price_master = null;

    super.unbind();
  }
}
