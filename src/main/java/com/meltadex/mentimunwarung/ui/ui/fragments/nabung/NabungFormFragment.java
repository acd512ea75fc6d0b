/*
 * Fragment form for a saving with a name and a total, validated with Saripaar before the presenter
 * builds and sends it. View setup creates the presenter and validator and attaches a
 * CurrencyTextWatcher to the total. The submit click strips the total to digits and validates it,
 * and only a pass reaches buildRequest and sendSaving.
 */
package com.meltadex.mentimunwarung.ui.ui.fragments.nabung;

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

public class NabungFormFragment extends BaseFragment implements Validator.ValidationListener {
    public Validator validator;
    public NabungFormPresenter presenter;

    @BindView(R.id.txtNamaKebutuhan)
    @NotEmpty
    EditText txtNama;

    @BindView(R.id.txtTotal)
    @NotEmpty
    EditText txtTotal;

    public String total;

    @Override
    public int getLayoutId() {
        return R.layout.f_nabung_form;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Presenter and validator are created here rather than in onCreate, so doSaving depends on
        // the view having been created first.
        presenter = new NabungFormPresenter(this);
        validator = new Validator(this);
        validator.setValidationListener(this);
        txtTotal.addTextChangedListener(new CurrencyTextWatcher(txtTotal));
    }

    @OnClick(R.id.btnSubmit)
    public void doSaving(){
        // Keeps only the digits, so "12.500" becomes "12500"; the @NotEmpty check still runs on
        // the field's raw text, not on this value.
        total = txtTotal.getText().toString().replaceAll("[^0-9]", "");
        validator.validate();
    }

    @Override
    public void onValidationSucceeded() {
        presenter.sendSaving(presenter.buildRequest(total));
    }

    @Override
    public void onValidationFailed(List<ValidationError> list) {
        // Each error is shown on the EditText that failed; a failure on any other kind of view
        // falls back to a long toast.
        for(ValidationError error : list){
            View view = error.getView();
            String message = error.getCollatedErrorMessage(getContext());
            if(view instanceof EditText){
                EditText editText = (EditText) view;
                editText.setError(message);
                editText.setError(message);
            }else{
                Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show();
            }
        }
    }
}
