/*
 * Connects AkunFragment's annotated fields and handlers to the views of an inflated layout, and
 * undoes that in unbind. The constructor looks up each required view in source, stores it in the
 * fragment, and attaches listeners: a long press on the username, and clicks on change password,
 * change shop data and logout. Views that carry listeners are also kept in this object's own
 * fields, so unbind can detach them after the fragment's fields are nulled. A missing or wrongly
 * typed view makes the lookup throw, with the field or method name in the message.
 */
package com.meltadex.mentimunwarung.ui.ui.fragments.pengaturan;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltadex.mentimunwarung.customView.CustomButton;
import com.meltadex.mentimunwarung.customView.CustomTextView;
import com.meltadex.mentimunwarung.ui.ui.fragments.BaseFragment_ViewBinding;
import com.meltadex.mentimunwarung.warungmekaar.R;

public class AkunFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  public AkunFragment target;

  public View usernameView;

  public View gantiPassView;

  public View gantiDataWarungView;

  public View logoutView;

  public AkunFragment_ViewBinding(final AkunFragment target, View source) {
    // The base binding is built first, from the same target and the source view's context.
    super(target, source.getContext());

    this.target = target;

    View view;
    // The description names both the field and the handler, so a missing view reports which
    // binding failed.
    view = Utils.findRequiredView(source, R.id.akun_tv_username, "field 'akunTvUsername' and method 'showVersion'");
    target.akunTvUsername = Utils.castView(view, R.id.akun_tv_username, "field 'akunTvUsername'", CustomTextView.class);
    usernameView = view;
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        // The handler's return value is passed straight back, so showVersion decides whether the
        // long press is consumed.
        return target.showVersion();
      }
    });
    target.akunTvEmail = Utils.findRequiredViewAsType(source, R.id.akun_tv_email, "field 'akunTvEmail'", CustomTextView.class);
    target.akunTvTelephone = Utils.findRequiredViewAsType(source, R.id.akun_tv_telephone, "field 'akunTvTelephone'", CustomTextView.class);
    target.ll_ganti_kata_sandi = Utils.findRequiredViewAsType(source, R.id.ll_ganti_kata_sandi, "field 'll_ganti_kata_sandi'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_ganti_pass, "field 'll_ganti_pass' and method 'onGantiPass'");
    target.ll_ganti_pass = Utils.castView(view, R.id.ll_ganti_pass, "field 'll_ganti_pass'", LinearLayout.class);
    gantiPassView = view;
    // ButterKnife's debouncing listener ignores further clicks on any debounced view until a
    // re-enable, posted to the main thread, has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGantiPass();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_ganti_data_warung, "field 'll_ganti_data_warung' and method 'onGantiDataWarung'");
    target.ll_ganti_data_warung = Utils.castView(view, R.id.ll_ganti_data_warung, "field 'll_ganti_data_warung'", LinearLayout.class);
    gantiDataWarungView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGantiDataWarung();
      }
    });
    view = Utils.findRequiredView(source, R.id.akun_btn_keluar, "field 'akunBtnKeluar' and method 'onAkunBtnKeluarClicked'");
    target.akunBtnKeluar = Utils.castView(view, R.id.akun_btn_keluar, "field 'akunBtnKeluar'", CardView.class);
    logoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAkunBtnKeluarClicked();
      }
    });
    // The remaining views have no handlers and are only looked up and cast to their field types.
    target.iv_verified = Utils.findRequiredViewAsType(source, R.id.iv_verified, "field 'iv_verified'", ImageView.class);
    target.tv_sudah_terverifikasi_notelp = Utils.findRequiredViewAsType(source, R.id.tv_sudah_terverifikasi_notelp, "field 'tv_sudah_terverifikasi_notelp'", CustomTextView.class);
    target.btn_verifikasi = Utils.findRequiredViewAsType(source, R.id.btn_verifikasi, "field 'btn_verifikasi'", CustomButton.class);
    target.tv_verifikasi_notelp = Utils.findRequiredViewAsType(source, R.id.tv_verifikasi_notelp, "field 'tv_verifikasi_notelp'", CustomTextView.class);
    target.tv_plafon_kamu = Utils.findRequiredViewAsType(source, R.id.tv_plafon_kamu, "field 'tv_plafon_kamu'", TextView.class);
    target.tv_plafon_terpakai = Utils.findRequiredViewAsType(source, R.id.tv_plafon_terpakai, "field 'tv_plafon_terpakai'", TextView.class);
    target.cv_bayar_tempo = Utils.findRequiredViewAsType(source, R.id.cv_bayar_tempo, "field 'cv_bayar_tempo'", CardView.class);
  }

  @Override
  public void unbind() {
    AkunFragment target = this.target;
    // Throws IllegalStateException on a second call instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.akunTvUsername = null;
    target.akunTvEmail = null;
    target.akunTvTelephone = null;
    target.ll_ganti_kata_sandi = null;
    target.ll_ganti_pass = null;
    target.ll_ganti_data_warung = null;
    target.akunBtnKeluar = null;
    target.iv_verified = null;
    target.tv_sudah_terverifikasi_notelp = null;
    target.btn_verifikasi = null;
    target.tv_verifikasi_notelp = null;
    target.tv_plafon_kamu = null;
    target.tv_plafon_terpakai = null;
    target.cv_bayar_tempo = null;

    // Listeners are removed from the stored views so that, once unbound, the views no longer reach
    // the fragment through these anonymous listeners.
    usernameView.setOnLongClickListener(null);
    usernameView = null;
    gantiPassView.setOnClickListener(null);
    gantiPassView = null;
    gantiDataWarungView.setOnClickListener(null);
    gantiDataWarungView = null;
    logoutView.setOnClickListener(null);
    logoutView = null;

    // The base binding is released last, after this class's own fields.
    super.unbind();
  }
}
