/*
 * Sets a new password from the checkout flow. resetPassword validates the two fields and calls the
 * presenter's changeLoyaltyAndSimplePassword with the reset token from the extras and the user id
 * stored in preferences. The show methods present the outcome. Only the OK button of the success
 * dialog stores HAS_VERIFY_PASSWORD and closes the screen.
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
import com.afollestad.materialdialogs.Theme;
import com.meltadex.mentimunwarung.customView.FontCache;
import com.meltadex.mentimunwarung.data.api.presenter.ChangePasswordFromCheckoutPresenter;
import com.meltadex.mentimunwarung.data.api.response.Respons;
import com.meltadex.mentimunwarung.data.prefs.PrefHelper;
import com.meltadex.mentimunwarung.data.prefs.PrefKey;
import com.meltadex.mentimunwarung.ui.ui.BaseActivity;
import com.meltadex.mentimunwarung.utils.Constants;
import com.meltadex.mentimunwarung.utils.StringUtility;
import com.meltadex.mentimunwarung.warungmekaar.R;

public class ChangePasswordFromCheckoutActivity extends BaseActivity {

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

	public ChangePasswordFromCheckoutPresenter presenter;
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

		// All three checks run before returning, so each field shows every error that applies.
		boolean cancel = false;

		if (et_new_pass.getText().toString().trim().length() == 0) {
			et_new_pass.setError(msgEmpty);
			cancel = true;
		}
		if (et_confirmation_password.getText().toString().trim().length() == 0) {
			et_confirmation_password.setError(msgEmpty);
			cancel = true;
		}

		// Equality uses the raw text while the sent value is trimmed. " pass" and "pass" fail
		// here, but two matching " pass" fields send "pass".
		if (!et_new_pass.getText().toString().equals(et_confirmation_password.getText().toString())) {
			et_new_pass.setError(getString(R.string.error_pass_miss));
			et_confirmation_password.setError(getString(R.string.error_pass_miss));
			cancel = true;
		}

		if (cancel) {
			return;
		}
		// The id sent comes from the stored USER_DATA preferences, not from the USER_ID extra read
		// in onCreate, so it follows whichever user the preferences hold.
		int storedUserId = PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.USER_ID_SL);
		presenter.changeLoyaltyAndSimplePassword(resetPasswordToken, et_new_pass.getText().toString().trim(), storedUserId);

	}


	/**
	 * Shows a fixed network-failure message that carries no server detail.
	 */
	public void showNetworkError() {
		showMessageDialog(getString(R.string.error_network_failure));
	}

	public void showErrorMessage(Respons respons) {
		// A blank server message falls back to the generic processing error.
		if(StringUtility.isNotBlank(respons.getResponseMessage())) {
			showMessageDialog(respons.getResponseMessage());
		} else {
			showMessageDialog(getResources().getString(R.string.error_process));
		}
	}

	public void showSuccessDialog(Respons respons) {
		MaterialDialog.Builder builder = new MaterialDialog.Builder(this)
				.content(respons.getResponseMessage())
				.theme(Theme.LIGHT)
				.typeface(FontCache.getTypeface(Constants.fontMediumPath, this), FontCache.getTypeface(Constants.fontRegularPath, this))
				.positiveText(getResources().getString(R.string.btn_ok))
				.onPositive(new MaterialDialog.SingleButtonCallback() {
					@Override
					public void onClick(MaterialDialog materialDialog, DialogAction dialogAction) {
						// Only pressing OK stores the flag and finishes. The builder doesn't call
						// cancelable(false), so the library's default decides whether the dialog
						// can be dismissed another way.
						PrefHelper.putBoolean(PrefKey.HAS_VERIFY_PASSWORD, true);
						finish();
					}
				});
		builder.show();
	}


	public void showNullResponseError() {
		showMessageDialog(getResources().getString(R.string.error_response_null));
	}

	/**
	 * Must run after the views are bound, as it dereferences toolbar and toolbar_title. The null
	 * title hides the action bar's own text.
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
		presenter = new ChangePasswordFromCheckoutPresenter(this);
		// userId defaults to 0, and username and the token to null, when these extras are missing.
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
