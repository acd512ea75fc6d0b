/*
 * Registration form screen that collects a name, phone number, password, password confirmation and
 * email, checks them, asks for confirmation in a dialog and hands off to a RegistrationPresenter.
 * The presenter is created in onCreate with this fragment. The view fields are filled by the view
 * binding and realmHelper by the inject adapter. Tapping next clears the five error labels and
 * then validates: each failing rule writes its message under its own field, and the two passwords
 * are compared only when no rule failed. Typing a phone number rewrites the email field from that
 * number.
 */
package com.meltadex.mentimunwarung.ui.ui.fragments.register;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.meltadex.mentimunwarung.ui.ui.fragments.BaseFragment;
import com.meltadex.mentimunwarung.utils.RealmHelper;
import com.meltadex.mentimunwarung.utils.StringUtility;
import com.meltadex.mentimunwarung.warungmekaar.R;
import com.mobsandgeeks.saripaar.annotation.Password;

import javax.inject.Inject;

public class RegistrationFragment extends BaseFragment {
    public RegistrationPresenter presenter;
    @BindView(R.id.etNama)
    EditText etNama;
    @BindView(R.id.etNoHp)
    EditText etNoHp;
    @BindView(R.id.etPassword)
    @Password(min = 4, scheme = Password.Scheme.ANY)
    EditText etPassword;
    @BindView(R.id.etConfirmPassword)
    @Password(min = 4, scheme = Password.Scheme.ANY)
    EditText etConfirmPassword;
    @BindView(R.id.etEmail)
    EditText etEmail;
    @BindView(R.id.btnNext)
    Button btnNext;

    @BindView(R.id.tv_nama)
    TextView tvNama;
    @BindView(R.id.tv_reg_title2)
    TextView tv_title2;
    @BindView(R.id.tv_cek)
    TextView tvCek;
    @BindView(R.id.tv_no_hp)
    TextView tvNoHp;
    @BindView(R.id.tv_email)
    TextView tvEmail;
    @BindView(R.id.tv_pass1)
    TextView tvPass1;
    @BindView(R.id.tv_pass2)
    TextView tvPass2;

    @Inject
    RealmHelper realmHelper;

    /**
     * Returns null if called before onCreate has created the presenter.
     */
    public static RegistrationPresenter getPresenter(RegistrationFragment f) {
        return f.presenter;
    }

    @OnClick(R.id.btnNext)
    public void doNext() {
        // doValidate only ever sets labels, so clearing them first keeps messages from an earlier
        // attempt from lingering.
        setErrorMessages("");
        doValidate();
    }

    public final void doValidate() {
        boolean hasError = false;
        // Each emptiness check trims the text first and keeps going after a failure, so every
        // empty field gets its message in one pass.
        if (!StringUtility.isNotBlank(etNoHp.getText().toString().trim())) {
            hasError = true;
            tvNoHp.setText(getString(R.string.message_empty_no_hp));
        }
        if (!StringUtility.isNotBlank(etEmail.getText().toString().trim())) {
            hasError = true;
            tvEmail.setText(getString(R.string.message_empty_email));
        }
        if (!StringUtility.isNotBlank(etPassword.getText().toString().trim())) {
            hasError = true;
            tvPass1.setText(getString(R.string.message_empty_password));
        }
        if (!StringUtility.isNotBlank(etConfirmPassword.getText().toString().trim())) {
            hasError = true;
            tvPass2.setText(getString(R.string.message_empty_password));
        }
        if (!StringUtility.isNotBlank(etNama.getText().toString().trim())) {
            hasError = true;
            tvNama.setText(getString(R.string.message_empty_name));
        }

        // This check reads the untrimmed text, so "abc " fails here even though it passed the
        // trimmed check above; its message replaces any earlier one on the email label.
        if (etEmail.getText().toString().contains(" ")) {
            hasError = true;
            tvEmail.setText(getString(R.string.message_email_space));
        }

        // The passwords are compared untrimmed, and a mismatch is shown both in a snackbar and
        // under both password fields.
        if (!hasError) {
            if (!etPassword.getText().toString().equals(etConfirmPassword.getText().toString())) {
                showSnackbar(getString(R.string.message_password_not_match));
                tvPass1.setText(getString(R.string.message_password_not_match));
                tvPass2.setText(getString(R.string.message_password_not_match));
            } else {
                // Registration starts only from the positive button; the negative button just
                // closes the dialog.
                new MaterialDialog.Builder(getActivity())
                        .content(R.string.message_dialog_register)
                        .positiveText(R.string.btn_ya)
                        .negativeText(R.string.btn_tidak)
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(MaterialDialog dialog, DialogAction which) {
                                presenter.register(presenter.buildSimpleRegisterRequest());
                            }
                        })
                        .onNegative(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(MaterialDialog dialog, DialogAction which) {
                                dialog.dismiss();
                            }
                        })
                        .show();
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.f_register;
    }

    /**
     * Called with an empty string to clear errors; tvCek is not among the labels touched.
     */
    public final void setErrorMessages(String message) {
        tvNama.setText(message);
        tvNoHp.setText(message);
        tvEmail.setText(message);
        tvPass1.setText(message);
        tvPass2.setText(message);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter exists from onCreate on, before any view is bound or clicked.
        presenter = new RegistrationPresenter(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Derive the email field from the phone number plus the app's email suffix
        etNoHp.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Example: typing 0812 sets the email to 0812 followed by the suffix string;
                // clearing the number clears the email. Any hand edit to the email is overwritten
                // on the next phone change.
                if (s != null && !s.toString().isEmpty() && !s.equals("")) {
                    etEmail.setText(s + getString(R.string.text_email_mentimun));
                } else {
                    etEmail.setText("" + s);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    public void setRegisterTitleState(boolean showTitle) {
        if (showTitle) {
            // Visible state: the title uses the grey colour and the check message is cleared.
            tv_title2.setTextColor(ContextCompat.getColor(getActivity(), R.color.grey_800));
            tvCek.setText("");
        } else {
            // A colour int of 0 is fully transparent, hiding the title text while the check
            // message is shown.
            tv_title2.setTextColor(0);
            tvCek.setText(getString(R.string.message_cek_register));
        }
    }
}
