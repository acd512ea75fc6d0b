/*
 * Dialog form for starting a new saving: the user enters what it is for and an amount, and a
 * successful submission shows a confirmation that restarts NabungActivity. Clicking the continue
 * button strips the amount text to digits and then runs the Saripaar validator over the two
 * @NotEmpty fields. A pass hands the digits to the presenter, which builds and posts the request;
 * failures put the error text on the fields. onCreate builds the validator and presenter before
 * the view exists, so both are ready when the bound click fires.
 */
package com.meltadex.mentimunwarung.ui.ui.fragments.nabung;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.meltadex.mentimunwarung.ui.ui.BaseActivity;
import com.meltadex.mentimunwarung.ui.ui.activity.NabungActivity;
import com.meltadex.mentimunwarung.ui.ui.fragments.BaseDialogFragment;
import com.meltadex.mentimunwarung.utils.CurrencyTextWatcher;
import com.meltadex.mentimunwarung.warungmekaar.R;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;

import java.util.List;

public class NabungBaruDialog extends BaseDialogFragment implements Validator.ValidationListener {
    public Validator validator;
    public NabungBaruPresenter presenter;

    @BindView(R.id.etNamaKebutuhan)
    @NotEmpty(messageResId = R.string.message_empty_nama_kebutuhan)
    EditText txtNamaKebutuhan;

    @BindView(R.id.etJumlahTabung)
    @NotEmpty(messageResId = R.string.message_empty_jumlah_uang)
    EditText txtJumlahTabung;

    @BindView(R.id.btn_lanjut)
    Button btnLanjut;

    public String amount;

    public static void show(BaseActivity activity){
        NabungBaruDialog dialog = new NabungBaruDialog();
        dialog.show(activity.getSupportFragmentManager(), "");
    }

    @Override
    public int getLayoutId() {
        return R.layout.d_tabungan_baru;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setHasOptionsMenu(true);
        // Whatever the watcher leaves in the amount text, newTabung keeps only the digits 0-9, so
        // for example "1.500.000" becomes "1500000".
        txtJumlahTabung.addTextChangedListener(new CurrencyTextWatcher(txtJumlahTabung));
        // Both fields start empty each time the view is built.
        txtNamaKebutuhan.setText("");
        txtJumlahTabung.setText("");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        validator = new Validator(this);
        validator.setValidationListener(this);
        presenter = new NabungBaruPresenter(this);
    }

    @OnClick(R.id.btn_lanjut)
    public void newTabung(){
        // Stripped before validation, so amount is set even when validation then fails. @NotEmpty
        // checks the raw field text, so an entry such as "Rp" passes, gives "" here, and is then
        // reported as empty by createRequest.
        amount = txtJumlahTabung.getText().toString().replaceAll("[^0-9]", "");
        validator.validate();
    }

    @Override
    public void onValidationSucceeded() {
        presenter.submitSaving(presenter.createRequest(amount));
    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        // Each failed rule is shown as an error on its own EditText; a failure on any other kind
        // of view falls back to a long toast.
        for(ValidationError error : errors){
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

    /**
     * A plain, non-cancelable Dialog with a transparent window background, so back presses do not
     * close it and btnNext is the way out.
     */
    public void showSuccessDialog(){
        Dialog dialog = new Dialog(getContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.d_belanja_success_dialog);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        Button btnNext = (Button) dialog.findViewById(R.id.btnNext);
        TextView tvSuccess = (TextView) dialog.findViewById(R.id.tvSuccess);
        tvSuccess.setText(R.string.message_nabung_success);
        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishes the current activity, then starts NabungActivity from it, so the screen
                // is replaced by a fresh one; the success dialog is dismissed last.
                getActivity().finish();
                NabungActivity.start((BaseActivity) getActivity());
                dialog.dismiss();
            }
        });
        dialog.show();
    }
}
