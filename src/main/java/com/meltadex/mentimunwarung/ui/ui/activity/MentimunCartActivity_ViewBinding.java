/*
 * Binds the cart activity's views to its fields by looking up each id in the inflated source view,
 * and connects the two buttons to the activity's doBack and doNext through debouncing click
 * listeners. Every lookup is required, so the constructor fails if the layout lacks any of the
 * ids. unbind undoes the work in reverse: it clears the activity's view fields, removes both click
 * listeners and then hands over to the base binding. It may run only once, because a second call
 * finds target already null and throws.
 */
package com.meltadex.mentimunwarung.ui.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltadex.mentimunwarung.ui.ui.BaseActivity_ViewBinding;
import com.meltadex.mentimunwarung.warungmekaar.R;
import com.quadaren.emptylayout.EmptyRecyclerView;

public class MentimunCartActivity_ViewBinding extends BaseActivity_ViewBinding
{
  /**
   * Kept so unbind can reach the activity; setting it to null is what marks this binding as
   * cleared.
   */
  public MentimunCartActivity target;
  /**
   * The raw button views are held here, apart from the typed activity fields, so unbind can still
   * remove their listeners after it has nulled those fields.
   */
  public View viewBtnLainnya;
  public View viewBtnBayar;

  public MentimunCartActivity_ViewBinding(final MentimunCartActivity activity, View source)
  {
    // The context comes from the source view, so the base binding sees the same resources that the
    // lookups below use.
    super(activity, source.getContext());
    this.target = activity;
    activity.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    activity.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    activity.tv_total_belanja = Utils.findRequiredViewAsType(source, R.id.tv_total_belanja, "field 'tv_total_belanja'", TextView.class);
    activity.tv_ongkir = Utils.findRequiredViewAsType(source, R.id.tv_ongkir, "field 'tv_ongkir'", TextView.class);
    activity.tv_total_bayar = Utils.findRequiredViewAsType(source, R.id.tv_total_bayar, "field 'tv_total_bayar'", TextView.class);
    activity.tv_total = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tv_total'", TextView.class);
    activity.ll_total = Utils.findRequiredViewAsType(source, R.id.ll_total, "field 'll_total'", LinearLayout.class);
    activity.ll_rincian = Utils.findRequiredViewAsType(source, R.id.ll_rincian, "field 'll_rincian'", LinearLayout.class);
    activity.ll_total_belanja = Utils.findRequiredViewAsType(source, R.id.ll_total_belanja, "field 'll_total_belanja'", LinearLayout.class);
    activity.ll_ongkir = Utils.findRequiredViewAsType(source, R.id.ll_ongkir, "field 'll_ongkir'", LinearLayout.class);
    activity.ll_total_bayar = Utils.findRequiredViewAsType(source, R.id.ll_total_bayar, "field 'll_total_bayar'", LinearLayout.class);
    activity.iv_arrow_dropdown = Utils.findRequiredViewAsType(source, R.id.iv_arrow_dropdown, "field 'iv_arrow_dropdown'", ImageView.class);
    // The view is found untyped first, so one reference can serve both the cast into the Button
    // field and the listener. If the id is missing, the description string names both the field
    // and the method in the failure message.
    View btnLainnyaView = Utils.findRequiredView(source, R.id.btn_lainnya_keranjang, "field 'btnLainnya' and method 'doBack'");
    activity.btnLainnya = Utils.castView(btnLainnyaView, R.id.btn_lainnya_keranjang, "field 'btnLainnya'", Button.class);
    this.viewBtnLainnya = btnLainnyaView;
    // The debouncing listener drops a repeated click that arrives before the framework's next
    // frame, so a quick double tap calls doBack only once.
    btnLainnyaView.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View view)
      {
        activity.doBack();
      }
    });
    View btnBayarView = Utils.findRequiredView(source, R.id.btn_bayar_keranjang, "field 'btnBayar' and method 'doNext'");
    activity.btnBayar = Utils.castView(btnBayarView, R.id.btn_bayar_keranjang, "field 'btnBayar'", Button.class);
    this.viewBtnBayar = btnBayarView;
    btnBayarView.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View view)
      {
        activity.doNext();
      }
    });
    activity.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list_barang_mentimun, "field 'mRecyclerView'", EmptyRecyclerView.class);
    // The title is read from a string resource rather than a view, so unbind leaves it in place.
    activity.toolbarTitle = source.getContext().getResources().getString(R.string.cart2);
  }

  @Override
  public void unbind()
  {
    MentimunCartActivity activity = this.target;
    // Guards against a second unbind, which would otherwise null the fields again and call
    // setOnClickListener on view references that are already null.
    if (activity == null)
      throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    activity.toolbar = null;
    activity.toolbar_title = null;
    activity.tv_total_belanja = null;
    activity.tv_ongkir = null;
    activity.tv_total_bayar = null;
    activity.tv_total = null;
    activity.ll_total = null;
    activity.ll_rincian = null;
    activity.ll_total_belanja = null;
    activity.ll_ongkir = null;
    activity.ll_total_bayar = null;
    activity.iv_arrow_dropdown = null;
    activity.btnLainnya = null;
    activity.btnBayar = null;
    activity.mRecyclerView = null;
    // The listeners are removed only through the references this binding kept, because the
    // activity's own button fields were set to null just above.
    this.viewBtnLainnya.setOnClickListener(null);
    this.viewBtnLainnya = null;
    this.viewBtnBayar.setOnClickListener(null);
    this.viewBtnBayar = null;
    // The base binding is cleared last, after every field this class owns.
    super.unbind();
  }
}
