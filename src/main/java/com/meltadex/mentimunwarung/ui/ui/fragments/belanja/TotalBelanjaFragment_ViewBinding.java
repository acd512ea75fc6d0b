/*
 * ButterKnife view binding for TotalBelanjaFragment. The constructor looks up the recycler, total
 * and title views, which must exist with the expected types. It wires debounced clicks on
 * btnCancel and btnPay to cancelPay and payCart, and reads the cart string into jualan. unbind()
 * undoes this: it drops the target, nulls the view fields, detaches both listeners and finishes
 * with the base binding.
 */
package com.meltadex.mentimunwarung.ui.ui.fragments.belanja;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltadex.mentimunwarung.ui.ui.fragments.BaseFragment_ViewBinding;
import com.meltadex.mentimunwarung.warungmekaar.R;

public class TotalBelanjaFragment_ViewBinding extends BaseFragment_ViewBinding {
  public TotalBelanjaFragment target;

  /**
   * Kept so that unbind() can remove the click listeners.
   */
  public View cancelButton;
  public View payButton;

  public TotalBelanjaFragment_ViewBinding(TotalBelanjaFragment target, View source) {
    super(target, source.getContext());

    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has a
    // different type.
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.cart_list_recycler_view, "field 'mRvList'", RecyclerView.class);
    target.txtTotal = Utils.findRequiredViewAsType(source, R.id.txtTotal, "field 'txtTotal'", TextView.class);
    target.cartTvTitle = Utils.findRequiredViewAsType(source, R.id.cart_tv_title, "field 'cartTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnCancel, "method 'cancelPay'");
    cancelButton = view;
    // The debouncing listener stops a rapid double tap from calling the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelPay();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnPay, "method 'payCart'");
    payButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.payCart();
      }
    });

    Context context = source.getContext();
    Resources res = context.getResources();
    target.jualan = res.getString(R.string.cart);
  }

  @Override
  public void unbind() {
    TotalBelanjaFragment target = this.target;
    // A second unbind() throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvList = null;
    target.txtTotal = null;
    target.cartTvTitle = null;

    cancelButton.setOnClickListener(null);
    cancelButton = null;
    payButton.setOnClickListener(null);
    payButton = null;

    super.unbind();
  }
}
