/*
 * Form screen for registering a wholesaler name. onViewCreated creates the presenter and a
 * Saripaar Validator for this fragment's annotated fields, then clears the input. Tapping
 * btnRegisWholesaler runs the validator. It calls onValidationSucceeded to submit
 * presenter.buildRequest(), or onValidationFailed to report each error. show() swaps this screen
 * into the activity's container.
 */
package com.meltadex.mentimunwarung.ui.ui.fragments.belanja;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.meltadex.mentimunwarung.ui.ui.BaseActivity;
import com.meltadex.mentimunwarung.ui.ui.fragments.BaseFragment;
import com.meltadex.mentimunwarung.warungmekaar.R;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;

import java.util.List;

public class WholesalerRegisterFragment extends BaseFragment implements Validator.ValidationListener {

    @BindView(R.id.txtWholesaler)
    @NotEmpty
    EditText txtWholesaler;

    public Validator validator;
    public WholesalerRegisterPresenter presenter;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter = new WholesalerRegisterPresenter(this);

        validator = new Validator(this);
        validator.setValidationListener(this);

        // Cleared on every view creation, so returning to the screen starts with an empty name.
        txtWholesaler.setText("");
    }

    @Override
    public void onValidationSucceeded() {
        presenter.submitRegistration(presenter.buildRequest());
    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        for (ValidationError error : errors) {
            View view = error.getView();
            // The collated message joins the messages of every rule that failed on this view.
            String message = error.getCollatedErrorMessage(getContext());

            // An error on an EditText shows inline on that field; any other view gets a long
            // toast.
            if (view instanceof EditText) {
                EditText inputEdit = (EditText) view;
                inputEdit.setError(message);
                inputEdit.setError(message);

            } else {
                Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show();
            }
        }
    }

    public static void show(BaseActivity activity) {
        WholesalerRegisterFragment fragment = new WholesalerRegisterFragment();
        FragmentManager manager = activity.getSupportFragmentManager();
        FragmentTransaction tran = manager.beginTransaction();
        // replace() removes whatever fragment is in the container, and with no addToBackStack call
        // the back button does not return to it.
        tran.replace(R.id.container, fragment, "ContentValues");
        tran.commit();
    }

    @Override
    public int getLayoutId() {
        return R.layout.f_register_wholesaler;
    }

    @OnClick(R.id.btnRegisWholesaler)
    public void createWholesaler() {
        validator.validate();
    }
}
