/*
 * Connects the activity's annotated fields to views found by id under the given root, and sends
 * clicks on btn_sampai to doSync. It also reads the title string from resources. unbind nulls all
 * of these and detaches the click listener, and throws if it is called a second time.
 */
package com.meltadex.mentimunwarung.ui.ui.activity;

import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltadex.mentimunwarung.ui.ui.BaseActivity_ViewBinding;
import com.meltadex.mentimunwarung.warungmekaar.R;

public class MentimunRincianBarangActivity_ViewBinding extends BaseActivity_ViewBinding {

  /**
   * Cleared by unbind; a null value here means the bindings were already released.
   */
  public MentimunRincianBarangActivity target;
  public View btnSampaiView;

  @UiThread
  public MentimunRincianBarangActivity_ViewBinding(
      final MentimunRincianBarangActivity target,
      View source) {
    super(target, source.getContext());

    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'",
        Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'",
        TextView.class);
    target.tv_nama_toko = Utils.findRequiredViewAsType(source, R.id.tv_nama_toko, "field 'tv_nama_toko'",
        TextView.class);
    target.tv_total_belanja = Utils.findRequiredViewAsType(source, R.id.tv_total_belanja, "field 'tv_total_belanja'",
        TextView.class);
    target.tv_biaya_pengiriman = Utils.findRequiredViewAsType(source, R.id.tv_biaya_pengiriman, "field 'tv_biaya_pengiriman'",
        TextView.class);
    // The view is held in btnSampaiView because target.btn_sampai is nulled in unbind before the
    // listener is removed.
    view = Utils.findRequiredView(source, R.id.btn_sampai, "field 'btn_sampai' and method 'doSync'");
    target.btn_sampai = Utils.castView(view, R.id.btn_sampai, "field 'btn_sampai'", Button.class);
    btnSampaiView = view;
    // Butter Knife's debouncing listener ignores a repeat click in the same frame, so one burst of
    // taps opens only one confirmation dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doSync();
      }
    });
    target.v_line = Utils.findRequiredView(source, R.id.v_line, "field 'v_line'");
    target.mRecylerView = Utils.findRequiredViewAsType(source, R.id.rv_rincian_barang, "field 'mRecylerView'",
        RecyclerView.class);
    Resources res = source.getContext().getResources();
    // Filled here so setupToolbar has the text to show when onCreate runs.
    target.title = res.getString(R.string.text_rincian_barang);
  }

  @Override
  public void unbind() {
    MentimunRincianBarangActivity target = this.target;
    // Guards against a double unbind by throwing instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbar_title = null;
    target.tv_nama_toko = null;
    target.tv_total_belanja = null;
    target.tv_biaya_pengiriman = null;
    target.btn_sampai = null;
    target.v_line = null;
    target.mRecylerView = null;

    // Detaching the listener stops the button from holding on to the activity through the
    // listener's captured target.
    btnSampaiView.setOnClickListener(null);
    btnSampaiView = null;

    // Superclass bindings are released only after this class's own fields.
    super.unbind();
  }
}
