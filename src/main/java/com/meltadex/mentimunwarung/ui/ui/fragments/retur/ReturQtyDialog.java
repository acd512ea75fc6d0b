/*
 * Asks how many units of an item to return. onCreate reads the item from the "MerchantData"
 * argument and sets up a Saripaar validator with this dialog as its listener. The RETUR button
 * first checks the typed number against 1 and the item's stock, then runs the validator. On
 * success the dialog is dismissed and the number is saved as TOTALAMOUNT, the key
 * ReturConfirmFragment reads. Validation errors are shown on the EditText or in a toast.
 */
package com.meltadex.mentimunwarung.ui.ui.fragments.retur;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.meltadex.mentimunwarung.data.api.beans.ReturListMsgResp;
import com.meltadex.mentimunwarung.data.prefs.PrefHelper;
import com.meltadex.mentimunwarung.data.prefs.PrefKey;
import com.meltadex.mentimunwarung.ui.ui.fragments.BaseDialogFragment;
import com.meltadex.mentimunwarung.warungmekaar.R;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;

import java.util.List;

public class ReturQtyDialog extends BaseDialogFragment implements Validator.ValidationListener{

    @BindView(R.id.tvJumlah)
    TextView tvJumlah;

    /**
     * setQty rejects empty text before validation, so this message only shows if validate runs on
     * empty text.
     */
    @NotEmpty(message = "Jumlah Barang Tidak Boleh Kosong")
    @BindView(R.id.txtJumlah)
    EditText txtJumlah;

    @BindView(R.id.btnCancel)
    Button btnCancel;

    @BindView(R.id.btnNext)
    Button btnNext;

    public ReturListMsgResp merchantData;

    /**
     * Created in onCreate with this dialog as listener, so its results come back to
     * onValidationFailed or onValidationSucceeded.
     */
    public Validator validator;

    @Override
    public int getLayoutId() {
        return R.layout.f_quantity_dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        validator = new Validator(this);
        validator.setValidationListener(this);
        // setQty compares against this item's stock, so the argument must be set before the button
        // is used.
        merchantData = (ReturListMsgResp) getArguments().getSerializable("MerchantData");
    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        for (ValidationError error : errors) {
            View view = error.getView();
            // The collated message joins the messages of every rule that failed for this view.
            String message = error.getCollatedErrorMessage(getContext());

            // Display error messages
            if (view instanceof EditText) {
                ((EditText) view).setError(message);
                EditText edtTxt = (EditText) view;
                edtTxt.setError(message);
            } else {
                // Views other than EditText have no error field, so their message goes to a toast.
                Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public void onValidationSucceeded() {
        dismiss();
        // Parses the same text setQty already checked, for example "3" with stock 5 stores 3.
        PrefHelper.putIntInFile(PrefKey.USER_DATA, PrefKey.TOTALAMOUNT, Integer.parseInt(txtJumlah.getText().toString()));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tvJumlah.setText("Jumlah barang yang akan diretur");
        // The button label is set in code, overriding the layout's text.
        btnNext.setText("RETUR");
    }

    @OnClick(R.id.btnNext)
    public void setQty(){
        // Empty text and text that parses to zero are rejected here. Other text goes on to the
        // stock comparison.
        if (txtJumlah.getText().toString().equals("") || Integer.parseInt(txtJumlah.getText().toString()) == 0){
            showToast("Jumlah minimal adalah 1");
        } else if (Integer.parseInt(txtJumlah.getText().toString()) > merchantData.getStock()){
            showToast("Jumlah retur harus lebih kecil atau sama dengan stok yang ada");
        } else validator.validate();
    }

    @OnClick(R.id.btnCancel)
    public void doCancel(){
        // Cancelling stores nothing; the TOTALAMOUNT value saved before is left unchanged.
        dismiss();
    }

}
