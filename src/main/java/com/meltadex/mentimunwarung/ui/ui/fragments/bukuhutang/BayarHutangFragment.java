/*
 * Shows a dialog for paying off a debt. It reads the debtor record from the arguments, shows the
 * debtor's name and formats the typed amount as currency. On OK it strips the amount to digits and
 * runs annotation validation. Only when the amount field is not empty does the presenter build and
 * submit the payment request. Failures are shown on the field, or as a toast for any other view.
 */
package com.meltadex.mentimunwarung.ui.ui.fragments.bukuhutang;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.meltadex.mentimunwarung.data.api.beans.HutangListDetailResp;
import com.meltadex.mentimunwarung.ui.ui.fragments.BaseDialogFragment;
import com.meltadex.mentimunwarung.utils.CurrencyTextWatcher;
import com.meltadex.mentimunwarung.warungmekaar.R;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;

import java.util.List;

public class BayarHutangFragment extends BaseDialogFragment implements Validator.ValidationListener{

    @BindView(R.id.ll_dialog)
    LinearLayout ll_dialog;
    @BindView(R.id.txtNama)
    TextView txtNama;
    @BindView(R.id.txtBayar)
    @NotEmpty
    EditText txtBayar;

    public BayarHutangPresenter presenter;
    public Validator validator;
    /**
     * Digits-only amount captured in pay before validation starts, then read back in
     * onValidationSucceeded.
     */
    public String paymentAmount;

    public HutangListDetailResp debtDetail;

    @Override
    public int getLayoutId() {
        return R.layout.f_hutang_bayar;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new BayarHutangPresenter(this);
        validator = new Validator(this);
        validator.setValidationListener(this);
        // The arguments must carry a HutangListDetailResp under MerchantData. The presenter reads
        // debtDetail from this fragment when it builds the request.
        debtDetail = (HutangListDetailResp) getArguments().getSerializable("MerchantData");
    }

    @Override
    public void onValidationFailed(List errors) {
        for (Object error1 : errors) {
            ValidationError error = (ValidationError) error1;
            View view = error.getView();
            String message = error.getCollatedErrorMessage(this.getContext());

            // Display error messages
            if (view instanceof EditText) {
                EditText input = (EditText) view;
                input.setError(message);
                input.setError(message);
            } else {
                Toast.makeText(this.getContext(), message, Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public void onValidationSucceeded() {
        presenter.submitPayment(presenter.createPaymentRequest(paymentAmount));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        txtNama.setText("Transaksi EDC " + debtDetail.getDebtorName());

        txtBayar.addTextChangedListener(new CurrencyTextWatcher(txtBayar));
    }


    @OnClick(R.id.btnOk)
    public void pay() {
        // Every non-digit, such as a grouping separator, is removed, so 12.500 becomes 12500.
        // validate then checks the field text, not this value.
        paymentAmount = txtBayar.getText().toString().replaceAll("[^0-9]", "");
        validator.validate();
    }
}
