/*
 * The last registration step shows store name, owner name and phone fields and checks them with
 * Saripaar. It then passes a request built by CompleteRegistrationPresenter to the presenter's
 * register call. onCreate reads the owner name from the launching intent and the phone from the
 * USER_DATA preference file. onViewCreated then writes both into their fields and disables them,
 * so only the store name is typed here. Pressing Done runs the validator, and this fragment
 * implements its listener callbacks.
 */
package com.meltadex.mentimunwarung.ui.ui.fragments.register;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.meltadex.mentimunwarung.data.prefs.PrefHelper;
import com.meltadex.mentimunwarung.data.prefs.PrefKey;
import com.meltadex.mentimunwarung.ui.ui.fragments.BaseFragment;
import com.meltadex.mentimunwarung.utils.BundleKey;
import com.meltadex.mentimunwarung.warungmekaar.R;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;

import java.util.List;

public class CompleteRegistrationFragment extends BaseFragment implements Validator.ValidationListener {

    @NotEmpty(messageResId = R.string.message_empty_store_name)
    @BindView(R.id.etStoreName)
    EditText etStoreName;

    @NotEmpty(messageResId = R.string.message_empty_owner_name)
    @BindView(R.id.etOwnerName)
    EditText etOwnerName;

    @NotEmpty(messageResId = R.string.message_empty_no_hp)
    @BindView(R.id.etNoHp)
    EditText etNoHp;

    @BindView(R.id.btnDone)
    Button btnDone;

    public Validator validator;

    public String ownerName;

    public String phoneNumber;

    public String referenceNumber;

    public String registrationType;

    public CompleteRegistrationPresenter presenter;

    public String invitationCode;

    @Override
    public int getLayoutId() {
        return R.layout.f_complete_registration;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        validator = new Validator(this);
        validator.setValidationListener(this);
        presenter = new CompleteRegistrationPresenter(this);

        // The reference number is read under BundleKey.EMAIL and the registration type under
        // BundleKey.PASSWORD, so the launching intent must put them under those keys.
        Bundle extras = getActivity().getIntent().getExtras();
        referenceNumber = extras.getString(BundleKey.EMAIL);
        registrationType = extras.getString(BundleKey.PASSWORD);
        ownerName = extras.getString(BundleKey.NAME);
        phoneNumber = PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.PHONE_NUMBER);
        invitationCode = extras.getString("INVITATION_CODE");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        etOwnerName.setText(ownerName);
        etOwnerName.setEnabled(false);
        etNoHp.setText(phoneNumber);
        etNoHp.setEnabled(false);
    }

    @OnClick(R.id.btnDone)
    public void onDone() {
        validator.validate();
    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        // Each error appears on its own field when the view is an EditText; any other view falls
        // back to a long toast.
        for (ValidationError error : errors) {
            View view = error.getView();
            String message = error.getCollatedErrorMessage(getContext());

            // Display error messages ;)
            if (view instanceof EditText) {
                ((EditText) view).setError(message);
            } else {
                Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public void onValidationSucceeded() {
        // Runs only after all three fields pass; the presenter builds the request and it is sent
        // at once.
        presenter.register(presenter.buildRegisterReq());
    }

}
