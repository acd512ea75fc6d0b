/*
 * Binds a Saripaar Validator and CompleteRegistrationPresenter2 to the form. onCreate reads the
 * login name, owner name and invitation code from the launch extras, then prefills the form. The
 * Done button runs validate(): failures mark the fields, and success has the presenter build and
 * send the request. The presenter reads the form back through the getters.
 */
package com.meltadex.mentimunwarung.ui.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.meltadex.mentimunwarung.data.prefs.PrefHelper;
import com.meltadex.mentimunwarung.data.prefs.PrefKey;
import com.meltadex.mentimunwarung.ui.ui.BaseActivity;
import com.meltadex.mentimunwarung.ui.ui.fragments.register.CompleteRegistrationPresenter2;
import com.meltadex.mentimunwarung.utils.BundleKey;
import com.meltadex.mentimunwarung.warungmekaar.R;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;

import java.util.List;

/**
 * Completes the registration when login answers AUTH003: the same form as
 * CompleteRegistrationFragment, with owner name and phone prefilled and locked.
 */
public class CompleteRegistrationActivity2 extends BaseActivity implements Validator.ValidationListener {

    @NotEmpty(messageResId = R.string.message_empty_store_name)
    EditText etStoreName;

    @NotEmpty(messageResId = R.string.message_empty_owner_name)
    EditText etOwnerName;

    @NotEmpty(messageResId = R.string.message_empty_no_hp)
    EditText etNoHp;

    Button btnDone;

    public Validator validator;

    public CompleteRegistrationPresenter2 presenter;

    private String loginName;

    private String ownerName;

    private String invitationCode;

    /**
     * The bundle becomes the intent extras that onCreate reads: BundleKey.EMAIL, BundleKey.NAME
     * and "INVITATION_CODE".
     */
    public static void start(Activity activity, Bundle bundle) {
        Intent intent = new Intent(activity, CompleteRegistrationActivity2.class);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.f_complete_registration;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        validator = new Validator(this);
        validator.setValidationListener(this);
        presenter = new CompleteRegistrationPresenter2(this);

        etStoreName = (EditText) findViewById(R.id.etStoreName);
        etOwnerName = (EditText) findViewById(R.id.etOwnerName);
        etNoHp = (EditText) findViewById(R.id.etNoHp);
        btnDone = (Button) findViewById(R.id.btnDone);

        // Expects the extras that start attaches. A missing key just yields a null string here.
        Bundle extras = getIntent().getExtras();
        loginName = extras.getString(BundleKey.EMAIL);
        ownerName = extras.getString(BundleKey.NAME);
        invitationCode = extras.getString("INVITATION_CODE");

        etOwnerName.setText(ownerName);
        etOwnerName.setEnabled(false);
        // The phone number comes from the USER_DATA preference file, not the extras. Both
        // prefilled fields are disabled so they cannot be edited, yet @NotEmpty still checks them.
        etNoHp.setText(PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.PHONE_NUMBER));
        etNoHp.setEnabled(false);

        btnDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                validator.validate();
            }
        });
    }

    public EditText getStoreNameField() {
        return etStoreName;
    }

    public EditText getPhoneField() {
        return etNoHp;
    }

    public String getOwnerName() {
        return ownerName;
    }

    /**
     * The login name the AUTH003 answer came for; the presenter sends it as username and email.
     */
    public String getLoginName() {
        return loginName;
    }

    public String getInvitationCode() {
        return invitationCode;
    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        for (ValidationError error : errors) {
            View view = error.getView();
            // Each error's messages are joined into one string. An EditText shows it inline, and
            // any other view gets a long toast.
            String message = error.getCollatedErrorMessage(this);
            if (view instanceof EditText) {
                ((EditText) view).setError(message);
            } else {
                Toast.makeText(this, message, Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public void onValidationSucceeded() {
        // buildRegisterReq reads the form through the getters above. It runs only here, after
        // validation has confirmed that the store name, owner name and phone are not empty.
        presenter.register(presenter.buildRegisterReq());
    }
}
