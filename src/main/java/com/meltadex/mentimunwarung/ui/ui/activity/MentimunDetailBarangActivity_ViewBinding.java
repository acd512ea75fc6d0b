/*
 * Connects the detail activity's fields to views in the inflated source view. It routes clicks on
 * four views, the minus and plus buttons, the stock text and the buy text, to quantityMin,
 * quantityPlus, backToHome and doNext through debouncing listeners. Every lookup is required, so
 * the constructor fails if the layout lacks any of the twelve ids. unbind sets those twelve fields
 * to null, removes the four listeners and then calls the base unbind, and a second call throws.
 */
package com.meltadex.mentimunwarung.ui.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltadex.mentimunwarung.ui.ui.BaseActivity_ViewBinding;
import com.meltadex.mentimunwarung.warungmekaar.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class MentimunDetailBarangActivity_ViewBinding extends BaseActivity_ViewBinding
{
  /**
   * Cleared first in unbind, and a null value is what the guard checks to detect a repeated
   * unbind.
   */
  public MentimunDetailBarangActivity target;
  /**
   * The raw views behind the four click targets are kept here, so their listeners can still be
   * removed after the typed activity fields are nulled.
   */
  public View viewQuantityBtnMinus;
  public View viewQuantityBtnPlus;
  public View viewTvStokMurah;
  public View viewTvBeli;

  public MentimunDetailBarangActivity_ViewBinding(final MentimunDetailBarangActivity activity, View source)
  {
    // The base binding receives the activity and the source view's context before any field is
    // filled.
    super(activity, source.getContext());
    this.target = activity;
    activity.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    activity.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    activity.ll_root = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'", LinearLayout.class);
    activity.sdv_produk = Utils.findRequiredViewAsType(source, R.id.sdv_produk, "field 'sdv_produk'", SimpleDraweeView.class);
    activity.tv_nama_produk = Utils.findRequiredViewAsType(source, R.id.tv_nama_produk, "field 'tv_nama_produk'", TextView.class);
    activity.tv_harga_satuan_produk = Utils.findRequiredViewAsType(source, R.id.tv_harga_satuan_produk, "field 'tv_harga_satuan_produk'", TextView.class);
    // Each clickable view is found once and then cast, so the same reference serves the typed
    // field and the listener. The description string names both the field and the handler in any
    // failure message.
    View minusButton = Utils.findRequiredView(source, R.id.quantity_btn_minus, "field 'quantity_btn_minus' and method 'quantityMin'");
    activity.quantity_btn_minus = Utils.castView(minusButton, R.id.quantity_btn_minus, "field 'quantity_btn_minus'", ImageView.class);
    this.viewQuantityBtnMinus = minusButton;
    // The debouncing listener ignores a click that arrives before the framework's next frame, so a
    // double tap changes the quantity by only one.
    minusButton.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View view)
      {
        activity.quantityMin();
      }
    });
    View plusButton = Utils.findRequiredView(source, R.id.quantity_btn_plus, "field 'quantity_btn_plus' and method 'quantityPlus'");
    activity.quantity_btn_plus = Utils.castView(plusButton, R.id.quantity_btn_plus, "field 'quantity_btn_plus'", ImageView.class);
    this.viewQuantityBtnPlus = plusButton;
    plusButton.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View view)
      {
        activity.quantityPlus();
      }
    });
    activity.et_d_jumlah_qty_mentimun = Utils.findRequiredViewAsType(source, R.id.et_d_jumlah_qty_mentimun, "field 'et_d_jumlah_qty_mentimun'", EditText.class);
    activity.tv_kosong = Utils.findRequiredViewAsType(source, R.id.tv_kosong, "field 'tv_kosong'", TextView.class);
    View stokMurahText = Utils.findRequiredView(source, R.id.tv_stok_murah, "field 'tv_stok_murah' and method 'backToHome'");
    activity.tv_stok_murah = Utils.castView(stokMurahText, R.id.tv_stok_murah, "field 'tv_stok_murah'", TextView.class);
    this.viewTvStokMurah = stokMurahText;
    stokMurahText.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View view)
      {
        activity.backToHome();
      }
    });
    View beliText = Utils.findRequiredView(source, R.id.tv_beli, "field 'tv_beli' and method 'doNext'");
    activity.tv_beli = Utils.castView(beliText, R.id.tv_beli, "field 'tv_beli'", TextView.class);
    this.viewTvBeli = beliText;
    // When bindProductDetail disables tv_beli for an out-of-stock product, the framework stops
    // delivering its clicks, so this listener does not fire.
    beliText.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View view)
      {
        activity.doNext();
      }
    });
  }

  @Override
  public void unbind()
  {
    MentimunDetailBarangActivity activity = this.target;
    if (activity == null)
      throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    activity.toolbar = null;
    activity.toolbar_title = null;
    activity.ll_root = null;
    activity.sdv_produk = null;
    activity.tv_nama_produk = null;
    activity.tv_harga_satuan_produk = null;
    activity.quantity_btn_minus = null;
    activity.quantity_btn_plus = null;
    activity.et_d_jumlah_qty_mentimun = null;
    activity.tv_kosong = null;
    activity.tv_stok_murah = null;
    activity.tv_beli = null;
    // Listeners are removed through this binding's own references, since the activity fields above
    // are already null.
    this.viewQuantityBtnMinus.setOnClickListener(null);
    this.viewQuantityBtnMinus = null;
    this.viewQuantityBtnPlus.setOnClickListener(null);
    this.viewQuantityBtnPlus = null;
    this.viewTvStokMurah.setOnClickListener(null);
    this.viewTvStokMurah = null;
    this.viewTvBeli.setOnClickListener(null);
    this.viewTvBeli = null;
    // The base binding is released last, after this class has cleared everything it set.
    super.unbind();
  }
}
