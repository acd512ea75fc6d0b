/*
 * ButterKnife binding for VerifikasiOTPWOIActivity. The constructor looks up the toolbar, title,
 * PinView, button and error TextView by id, wires the button click to doResetPINWOI, and loads the
 * toolbar title string. unbind reverses this once by clearing the fields and detaching the click
 * listener from the same button view.
 */
package com.meltadex.mentimunwarung.ui.ui.activity;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.chaos.view.PinView;
import com.meltadex.mentimunwarung.ui.ui.BaseActivity_ViewBinding;
import com.meltadex.mentimunwarung.warungmekaar.R;

public class VerifikasiOTPWOIActivity_ViewBinding extends BaseActivity_ViewBinding {
	public VerifikasiOTPWOIActivity target;

	/**
	 * Kept so unbind can remove the listener from the exact view that received it.
	 */
	public View clickView;

	public VerifikasiOTPWOIActivity_ViewBinding(final VerifikasiOTPWOIActivity target, View source) {
		super(target, source.getContext());

		this.target = target;

		target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
		target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
		target.pv_verifikasi_otp_woi = Utils.findRequiredViewAsType(source, R.id.pv_verifikasi_otp_woi, "field 'pv_verifikasi_otp_woi'", PinView.class);

		// The button is looked up once and serves both the field and the click binding; the
		// description names both uses, so a missing id reports each of them.
		View view = Utils.findRequiredView(source, R.id.btn_verifikasi_otp_woi, "field 'btn_verifikasi_otp_woi' and method 'doResetPINWOI'");
		target.btn_verifikasi_otp_woi = Utils.castView(view, R.id.btn_verifikasi_otp_woi, "field 'btn_verifikasi_otp_woi'", Button.class);

		clickView = view;

		// ButterKnife's debouncing listener ignores rapid repeat clicks, so a double tap does not
		// submit the OTP twice.
		clickView.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.doResetPINWOI();
			}
		});

		target.tv_verifikasi_otp_woi = Utils.findRequiredViewAsType(source, R.id.tv_verifikasi_otp_woi, "field 'tv_verifikasi_otp_woi'", TextView.class);

		Context context = source.getContext();
		target.toolbarTitle = context.getResources().getString(R.string.text_verifikasi_otp_woi);
	}

	@Override
	public void unbind() {
		VerifikasiOTPWOIActivity target = this.target;

		// target is cleared before the fields, so a second unbind throws here.
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}

		this.target = null;

		target.toolbar = null;
		target.toolbar_title = null;
		target.pv_verifikasi_otp_woi = null;
		target.btn_verifikasi_otp_woi = null;
		target.tv_verifikasi_otp_woi = null;

		// Removing the listener drops the anonymous class's hold on the activity, which it
		// captured through the final target parameter.
		clickView.setOnClickListener(null);

		clickView = null;

		super.unbind();
	}
}
