/*
 * Asks the user for an item quantity in a dialog and hands it back as text through
 * QuantityListener. Tapping btnNext runs the Saripaar validator built in onCreate. On failure,
 * each failing field is marked or a toast is shown. On success, a zero amount is rejected, and
 * otherwise the text goes to the listener and the dialog closes. setQuantityListener must be
 * called before the user submits a valid amount, since onValidationSucceeded calls the listener
 * directly.
 */
package com.meltadex.mentimunwarung.ui.ui.fragments.jualan;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.meltadex.mentimunwarung.ui.ui.fragments.BaseDialogFragment;
import com.meltadex.mentimunwarung.utils.AndroidUtilities;
import com.meltadex.mentimunwarung.warungmekaar.R;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;

import io.realm.Realm;

import java.util.List;

import javax.inject.Inject;

public class UpdateQuantittyDialog extends BaseDialogFragment implements Validator.ValidationListener  {

    public QuantityListener quantityListener;
    public String initialQuantity = "";
    public String quantityValue;
    public int quantityCount = 0;

    @NotEmpty
    @BindView(R.id.txtJumlah)
    EditText txtJumlah;

    @Override
    public int getLayoutId() {
        return R.layout.f_quantity_dialog;
    }

    @Inject
    Realm realm;
    public Validator validator;

    @OnClick(R.id.btnNext)
    public void AddCart(){
        validator.validate();
    }

    @OnClick(R.id.btnCancel)
    public void dialogClose(){
        dismiss();
    }

    public void setQuantityListener(QuantityListener quantityListener){
        this.quantityListener = quantityListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The validator reads rule annotations such as NotEmpty from this fragment's fields and
        // reports back through the listener set on the next line, so AddCart depends on both
        // having run.
        validator = new Validator(this);
        validator.setValidationListener(this);
    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        // Each error carries the view that failed. Edit fields show the collated message inline,
        // and any other view falls back to a long toast.
        for (ValidationError error : errors) {
            View view = error.getView();
            String message = error.getCollatedErrorMessage(getContext());

            // Display error messages ;)
            if (view instanceof EditText) {
                ((EditText) view).setError(message);
                if(view instanceof EditText){
                    ((EditText) view).setError(message);
                }
            } else {
                Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show();
            }

        }
    }

    @Override
    public void onValidationSucceeded() {
        // NotEmpty already blocks empty text. This check also refuses zero, e.g. "0" or "00".
        if (txtJumlah.getText().toString().equals("") || Integer.parseInt(txtJumlah.getText().toString()) == 0){
            showToast("Jumlah barang minimal 1");
        } else {
            // The text is kept as typed: "012" passes the zero check as 12, but it is stored and
            // sent as "012".
            quantityValue = txtJumlah.getText().toString();
            quantityListener.onQuantityUpdated(quantityValue);
            // Dismissing only on success keeps the dialog open after the zero-amount toast, so the
            // user can correct the value.
            dismiss();
        }
    }

    /**
     * Implemented by whoever opens the dialog. It receives the raw quantity text, already checked
     * to be non-empty and non-zero.
     */
    public interface QuantityListener {
        void onQuantityUpdated(String qty);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // When the quantity field gains focus, the keyboard helper is called on this dialog.
        // Losing focus does nothing.
        txtJumlah.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    AndroidUtilities.setKeyboardStateVisible(getDialog());
                }
            }
        });
    }
}
