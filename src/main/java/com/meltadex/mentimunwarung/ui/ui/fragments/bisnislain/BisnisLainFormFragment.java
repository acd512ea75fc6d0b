/*
 * Offers the same new-business entry as a full-screen form: three fields, with digits stripped
 * from the prices before validation, as in the dialog. It is backed by BisnisLainFormPresenter,
 * which reports with snackbars and goes back on success. The validator and presenter are created
 * in onViewCreated, so they are rebuilt each time the view is.
 */
package com.meltadex.mentimunwarung.ui.ui.fragments.bisnislain;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.meltadex.mentimunwarung.ui.ui.fragments.BaseFragment;
import com.meltadex.mentimunwarung.utils.CurrencyTextWatcher;
import com.meltadex.mentimunwarung.warungmekaar.R;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;

import java.util.List;

public class BisnisLainFormFragment extends BaseFragment implements Validator.ValidationListener {

    public BisnisLainFormPresenter presenter;
    public Validator validator;
    @NotEmpty
    @BindView(R.id.txtJudul)
    EditText txtQty;
    @NotEmpty
    @BindView(R.id.hargaTitip)
    EditText txtTitip;
    @NotEmpty
    @BindView(R.id.hargaJual)
    EditText txtJual;
    public String hargaTitip;
    public String hargaJual;

    @Override
    public int getLayoutId() {
        return R.layout.f_bisnis_lain_form;
    }

    @OnClick(R.id.btnNewBisnis)
    public void newBisnis() {
        // Strips everything but digits; for example, "Rp 7.000" becomes "7000".
        hargaTitip = txtTitip.getText().toString().replaceAll("[^0-9]", "");
        hargaJual = txtJual.getText().toString().replaceAll("[^0-9]", "");
        validator.validate();
    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        // Inline errors go on EditText fields; errors on any other view are shown as a long toast.
        for (ValidationError err : errors) {
            View v = err.getView();
            String message = err.getCollatedErrorMessage(getContext());
            if (v instanceof EditText) {
                ((EditText) v).setError(message);
                ((EditText) v).setError(message);
            } else {
                Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public void onValidationSucceeded() {
        // buildRequest returns null on an unparsable price, and submit then returns without a
        // network call.
        presenter.submit(presenter.buildRequest(hargaTitip, hargaJual));
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter = new BisnisLainFormPresenter(this);
        validator = new Validator(this);
        validator.setValidationListener(this);
        // The watchers are attached before the clears below, so those setText("") calls also pass
        // through them.
        txtTitip.addTextChangedListener(new CurrencyTextWatcher(txtTitip));
        txtJual.addTextChangedListener(new CurrencyTextWatcher(txtJual));
        txtQty.setText("");
        txtJual.setText("");
        txtTitip.setText("");
    }
}
