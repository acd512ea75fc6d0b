/*
 * Looks up the views of a cost-breakdown screen inside a root view and stores them in fields of
 * MentimunRincianBiaya2Activity, together with the screen title from string resources. The
 * constructor fills every field in one pass and must run after the layout holding these ids
 * exists. unbind() reverses this by nulling the same fields, and it can run only once per binding.
 * Beyond the basic cost rows, it also binds rows for the platform fee, deferred payment, penalty,
 * cash on delivery and down-payment status.
 */
package com.meltadex.mentimunwarung.ui.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import butterknife.internal.Utils;

import com.meltadex.mentimunwarung.ui.ui.BaseActivity_ViewBinding;
import com.meltadex.mentimunwarung.warungmekaar.R;

public class MentimunRincianBiaya2Activity_ViewBinding extends BaseActivity_ViewBinding {
  public MentimunRincianBiaya2Activity activity;

  public MentimunRincianBiaya2Activity_ViewBinding(final MentimunRincianBiaya2Activity target,
      View source) {
    // The base binding receives only the context taken from the root view, not the view itself;
    // the lookups below all search the given source view.
    super(target, source.getContext());

    // Keeping the target here is what lets unbind() find the fields later, and its null state
    // marks the binding as cleared.
    this.activity = target;

    // Each findRequiredViewAsType call fails at once if the id is absent from the layout or the
    // view has another type; the quoted field name goes into that error so the broken field can be
    // found.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.tv_diskon = Utils.findRequiredViewAsType(source, R.id.tv_diskon, "field 'tv_diskon'", TextView.class);
    target.tv_subtotal = Utils.findRequiredViewAsType(source, R.id.tv_subtotal, "field 'tv_subtotal'", TextView.class);
    target.tv_pajak = Utils.findRequiredViewAsType(source, R.id.tv_pajak, "field 'tv_pajak'", TextView.class);
    target.tv_biaya_pengiriman = Utils.findRequiredViewAsType(source, R.id.tv_biaya_pengiriman, "field 'tv_biaya_pengiriman'", TextView.class);
    target.tv_biaya_admin = Utils.findRequiredViewAsType(source, R.id.tv_biaya_admin, "field 'tv_biaya_admin'", TextView.class);
    target.tv_total_biaya = Utils.findRequiredViewAsType(source, R.id.tv_total_biaya, "field 'tv_total_biaya'", TextView.class);
    target.ll_rincian_biaya_platform_fee = Utils.findRequiredViewAsType(source, R.id.ll_rincian_biaya_platform_fee, "field 'll_rincian_biaya_platform_fee'", LinearLayout.class);
    target.ll_bayar_tempo = Utils.findRequiredViewAsType(source, R.id.ll_bayar_tempo, "field 'll_bayar_tempo'", LinearLayout.class);
    target.ll_penalti = Utils.findRequiredViewAsType(source, R.id.ll_penalti, "field 'll_penalti'", LinearLayout.class);
    target.cv_cod = Utils.findRequiredViewAsType(source, R.id.cv_cod, "field 'cv_cod'", CardView.class);
    target.tv_biaya_bayar_tempo = Utils.findRequiredViewAsType(source, R.id.tv_biaya_bayar_tempo, "field 'tv_biaya_bayar_tempo'", TextView.class);
    target.tv_rincian_platform_fee = Utils.findRequiredViewAsType(source, R.id.tv_rincian_platform_fee, "field 'tv_rincian_platform_fee'", TextView.class);
    target.tv_biaya_penalti = Utils.findRequiredViewAsType(source, R.id.tv_biaya_penalti, "field 'tv_biaya_penalti'", TextView.class);
    target.tv_dp = Utils.findRequiredViewAsType(source, R.id.tv_dp, "field 'tv_dp'", TextView.class);
    target.tv_sisa_bayar = Utils.findRequiredViewAsType(source, R.id.tv_sisa_bayar, "field 'tv_sisa_bayar'", TextView.class);
    target.tv_status_dp = Utils.findRequiredViewAsType(source, R.id.tv_status_dp, "field 'tv_status_dp'", TextView.class);
    target.tv_status_sisa_bayar = Utils.findRequiredViewAsType(source, R.id.tv_status_sisa_bayar, "field 'tv_status_sisa_bayar'", TextView.class);
    target.tv_sudah_bayar = Utils.findRequiredViewAsType(source, R.id.tv_sudah_bayar, "field 'tv_sudah_bayar'", TextView.class);
    // The divider is bound as a plain View with no type check, so any view kind with this id is
    // accepted.
    target.line_platform_fee = Utils.findRequiredView(source, R.id.line_platform_fee, "field 'line_platform_fee'");
    // The title is a resource string rather than a view, so it is read from the context's
    // resources and unbind() leaves it set.
    target.title = source.getContext().getResources().getString(R.string.title_rincian_biaya);
  }

  @Override
  public void unbind() {
    MentimunRincianBiaya2Activity target = this.activity;
    // A second unbind() call reaches this check with a null reference and throws instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The reference is cleared before the fields are nulled, so a repeat call fails at the guard
    // above.
    this.activity = null;

    // Nulling the view fields drops the activity's hold on the view tree once it is torn down; any
    // later use of them gives a NullPointerException.
    target.toolbar = null;
    target.toolbar_title = null;
    target.tv_diskon = null;
    target.tv_subtotal = null;
    target.tv_pajak = null;
    target.tv_biaya_pengiriman = null;
    target.tv_biaya_admin = null;
    target.tv_total_biaya = null;
    target.ll_rincian_biaya_platform_fee = null;
    target.ll_bayar_tempo = null;
    target.ll_penalti = null;
    target.cv_cod = null;
    target.tv_biaya_bayar_tempo = null;
    target.tv_rincian_platform_fee = null;
    target.tv_biaya_penalti = null;
    target.tv_dp = null;
    target.tv_sisa_bayar = null;
    target.tv_status_dp = null;
    target.tv_status_sisa_bayar = null;
    target.tv_sudah_bayar = null;
    target.line_platform_fee = null;

    // The base class clears its own state only after this subclass has released its fields.
    super.unbind();
  }
}
