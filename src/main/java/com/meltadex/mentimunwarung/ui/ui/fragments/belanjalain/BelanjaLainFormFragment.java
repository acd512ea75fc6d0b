/*
 * A full-screen form for an expense name and total, which validates both fields and submits
 * through BelanjaLainFormPresenter. The save button reduces the total to digits in amountDigits
 * before starting validation. A successful validation builds and sends the request. The presenter
 * and validator are created in onViewCreated, so they are replaced each time the view is
 * recreated.
 */
package com.meltadex.mentimunwarung.ui.ui.fragments.belanjalain;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.meltadex.mentimunwarung.ui.ui.fragments.BaseFragment;
import com.meltadex.mentimunwarung.utils.CurrencyTextWatcher;
import com.meltadex.mentimunwarung.warungmekaar.R;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;

import java.util.List;

public class BelanjaLainFormFragment extends BaseFragment implements Validator.ValidationListener {

    //BINDING
    @BindView(R.id.txtNamaKebutuhan)
    @NotEmpty
    EditText txtNama;

    @BindView(R.id.txtTotal)
    @NotEmpty
    EditText txtTotal;

    public Validator validator;

    public BelanjaLainFormPresenter presenter;

    /**
     * The total with non-digits removed, for example "1.250.000" becomes "1250000". It is read by
     * onValidationSucceeded.
     */
    public String amountDigits;

    @Override
    public int getLayoutId() {
        return R.layout.f_belanja_lain;
    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        // Text fields get an inline error and the loop continues. Any other view reports its
        // message as a long toast.
        for (ValidationError error : errors) {
            View view = error.getView();
            String message = error.getCollatedErrorMessage(this.getContext());

            if (view instanceof EditText) {
                ((EditText) view).setError(message);
                continue;
            }else {
                Toast.makeText(this.getContext(), message, Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public void onValidationSucceeded() {
        // A null request from buildRequest, for an empty or oversized total, is ignored by
        // submitExpense.
        presenter.submitExpense(presenter.buildRequest(amountDigits));
    }

    @OnClick(R.id.btnSimpan)
    public void saveBelanja() {
        // The order matters: amountDigits must be set before validate(), because validation
        // success reads it right away.
        amountDigits = txtTotal.getText().toString().replaceAll("[^0-9]", "");
        validator.validate();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter = new BelanjaLainFormPresenter(this);
        validator = new Validator(this);
        validator.setValidationListener(this);
        // The watcher reformats the total while typing, so the raw text can contain non-digits.
        txtTotal.addTextChangedListener(new CurrencyTextWatcher(txtTotal));
    }
}
