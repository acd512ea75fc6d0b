/*
 * Lets a user set a new password. The extras supply the user id, username and reset token.
 * resetPassword validates the two password fields and passes the token, the trimmed password and
 * the id to the presenter, which is built with this activity. The show methods display the
 * outcome: showOtkDialog shows the server's reply with a button that logs in with the same
 * username and password, and the error methods show the server's message or a fixed fallback.
 */
package com.meltadex.mentimunwarung.ui.ui.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.meltadex.mentimunwarung.customView.FontCache;
import com.meltadex.mentimunwarung.data.api.presenter.ChangePasswordPresenter;
import com.meltadex.mentimunwarung.data.api.request.OTKReq;
import com.meltadex.mentimunwarung.data.api.response.Respons;
import com.meltadex.mentimunwarung.ui.ui.BaseActivity;
import com.meltadex.mentimunwarung.utils.Constants;
import com.meltadex.mentimunwarung.utils.StringUtility;
import com.meltadex.mentimunwarung.warungmekaar.R;

public class ChangePasswordActivity extends BaseActivity {

	@BindView(R.id.toolbar)
	Toolbar toolbar;

	@BindView(R.id.toolbar_title)
	TextView toolbar_title;
	@BindString(R.string.title_change_password)
	String title;

	@BindView(R.id.et_new_pass)
	EditText et_new_pass;

	@BindView(R.id.et_confirmation_password)
	EditText et_confirmation_password;

	public ChangePasswordPresenter presenter;
	public long userId;
	public String username;
	public String resetPasswordToken;

	@Override
	public int getLayoutResId() {
		return R.layout.a_change_password;
	}

	@OnClick(R.id.b_reset_password)
	public void resetPassword() {

		String msgEmpty = getResources().getString(R.string.empty_message);

		// Every check runs even after one fails, so the user sees all problems at once instead of
		// one per tap.
		boolean cancel = false;

		if (et_new_pass.getText().toString().trim().length() == 0) {
			et_new_pass.setError(msgEmpty);
			cancel = true;
		}
		if (et_confirmation_password.getText().toString().trim().length() == 0) {
			et_confirmation_password.setError(msgEmpty);
			cancel = true;
		}

		// This compares the untrimmed text, while the emptiness checks and the sent value are
		// trimmed. "abc " against "abc" is rejected as a mismatch, yet two matching "abc " fields
		// are sent as "abc".
		if (!et_new_pass.getText().toString().equals(et_confirmation_password.getText().toString())) {
			et_new_pass.setError(getString(R.string.error_pass_miss));
			et_confirmation_password.setError(getString(R.string.error_pass_miss));
			cancel = true;
		}

		if (cancel) {
			return;
		}
		// userId comes from the USER_ID extra and is 0 when that extra was never set.
		presenter.changeSimplePassword(resetPasswordToken, et_new_pass.getText().toString().trim(), userId);

	}


	/**
	 * Shows the server message. Its button logs in through OTK, with username as the email and the
	 * new password trimmed, as it was sent.
	 */
	public void showOtkDialog(Respons respons) {
		// cancelable(false) means the dialog can only be left through its button, so leaving it
		// goes through the login call.
		MaterialDialog.Builder builder = new MaterialDialog.Builder(this)
				.content(respons.getResponseMessage())
				.typeface(FontCache.getTypeface(Constants.fontMediumPath, this), FontCache.getTypeface(Constants.fontRegularPath, this))
				.cancelable(false)
				.positiveText(getResources().getString(R.string.btn_next))
				.onPositive(new MaterialDialog.SingleButtonCallback() {
					@Override
					public void onClick(MaterialDialog materialDialog, DialogAction dialogAction) {
						OTKReq otkReq = new OTKReq();
						otkReq.setEmail(username);
						presenter.loginOtk(otkReq, et_new_pass.getText().toString().trim());
					}
				});
		builder.show();

	}

	public void showResponseError(Respons respons) {
		// A blank server message falls back to the generic processing error.
		if(StringUtility.isNotBlank(respons.getResponseMessage())) {
			showMessageDialog(respons.getResponseMessage());
		} else {
			showMessageDialog(getResources().getString(R.string.error_process));
		}
	}

	public void showNullResponseError() {
		showMessageDialog(getResources().getString(R.string.error_response_null));
	}

	/**
	 * Must run after the views are bound, since it dereferences toolbar and toolbar_title.
	 */
	public final void setupToolbar() {
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setTitle(null);
		toolbar_title.setAllCaps(true);
		toolbar_title.setText(title);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setupToolbar();
		presenter = new ChangePasswordPresenter(this);
		// Missing extras leave username and the token null, and the later presenter calls receive
		// them as they are.
		userId = getIntent().getLongExtra("USER_ID", 0);
		username = getIntent().getStringExtra("USERNAME");
		resetPasswordToken = getIntent().getStringExtra("RESET_PASSWORD");
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			case android.R.id.home:
				onBackPressed();
				return true;
		}

		return super.onOptionsItemSelected(item);
	}
}
