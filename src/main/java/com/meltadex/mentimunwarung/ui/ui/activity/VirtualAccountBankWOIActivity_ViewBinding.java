/*
 * Binds a VirtualAccountBankWOIActivity to its views. The constructor looks up required views by
 * id and assigns them to the activity's fields. It also gives the copy row a debounced click that
 * calls getVirtualAccountBank, and fills toolbarTitle from string resources. unbind undoes this by
 * clearing those fields and the listener, then delegating to the base binding; a second call
 * throws, because the first one nulls target.
 */
package com.meltadex.mentimunwarung.ui.ui.activity;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltadex.mentimunwarung.ui.ui.BaseActivity_ViewBinding;
import com.meltadex.mentimunwarung.warungmekaar.R;

public class VirtualAccountBankWOIActivity_ViewBinding extends BaseActivity_ViewBinding {
  public VirtualAccountBankWOIActivity target;

  /**
   * Kept only so unbind can remove the click listener set in the constructor.
   */
  public View salinView;

  public VirtualAccountBankWOIActivity_ViewBinding(VirtualAccountBankWOIActivity target,
      View source) {
    // The base binding gets the source view's context, not the activity, so the same lookups work
    // on whatever view hierarchy is passed in.
    super(target, source.getContext());

    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.tv_virtual_account_bank_woi = Utils.findRequiredViewAsType(source, R.id.tv_virtual_account_bank_woi, "field 'tv_virtual_account_bank_woi'", TextView.class);
    target.rv_metode_top_up_woi = Utils.findRequiredViewAsType(source, R.id.rv_metode_top_up_woi, "field 'rv_metode_top_up_woi'", RecyclerView.class);
    // findRequiredView throws if the id is absent from source; the description string only names
    // the bound method in that error.
    View view = Utils.findRequiredView(source, R.id.ll_virtual_account_bank_woi_salin, "method 'getVirtualAccountBank'");
    salinView = view;
    // DebouncingOnClickListener drops further clicks until the current one has been handled, so a
    // fast double tap calls getVirtualAccountBank once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getVirtualAccountBank();
      }
    });

    Resources res = source.getContext().getResources();
    target.toolbarTitle = res.getString(R.string.text_top_up_woi);
  }

  @Override
  public void unbind() {
    VirtualAccountBankWOIActivity target = this.target;
    // Guards against a double unbind, which would otherwise null fields of an activity already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbar_title = null;
    target.tv_virtual_account_bank_woi = null;
    target.rv_metode_top_up_woi = null;

    // Removing the listener releases the anonymous class, which holds a reference to the activity.
    salinView.setOnClickListener(null);
    salinView = null;

    super.unbind();
  }
}
