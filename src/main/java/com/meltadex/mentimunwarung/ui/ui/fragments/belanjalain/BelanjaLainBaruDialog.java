/*
 * A dialog for entering a new expense name and amount, which validates both fields and hands the
 * result to BelanjaLainBaruPresenter. Clicking the continue button reduces the amount text to
 * digits in amountDigits and then starts validation. Only a successful validation makes the
 * presenter build and submit the request, so amountDigits must be set before validate() runs. On a
 * successful post the presenter calls showSuccessDialog, whose button returns to the home screen.
 */
package com.meltadex.mentimunwarung.ui.ui.fragments.belanjalain;

import android.app.Dialog;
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
import com.meltadex.mentimunwarung.ui.ui.activity.HomeActivity;
import com.meltadex.mentimunwarung.ui.ui.fragments.BaseDialogFragment;
import com.meltadex.mentimunwarung.utils.CurrencyTextWatcher;
import com.meltadex.mentimunwarung.warungmekaar.R;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;

import java.util.List;

public class BelanjaLainBaruDialog extends BaseDialogFragment implements Validator.ValidationListener {
    //BINDING
    @BindView(R.id.etNamaKebutuhan)
    @NotEmpty(messageResId = R.string.message_empty_nama_kebutuhan)
    EditText txtNamaKebutuhan;

    @BindView(R.id.etJumlahUang)
    @NotEmpty(messageResId = R.string.message_empty_jumlah_uang)
    EditText txtJumlahUang;

    @BindView(R.id.btn_lanjut)
    Button btnLanjut;

    public BelanjaLainBaruPresenter presenter;

    //VALIDATION
    public Validator validator;
    /**
     * Holds the amount text with every non-digit removed, for example "12.500" becomes "12500". It
     * is refilled on each click so the presenter parses the current value.
     */
    public String amountDigits;

    /**
     * Each call creates and shows a new instance, using an empty tag.
     */
    public static void showDialog(BaseActivity activity){
        new BelanjaLainBaruDialog().show(activity.getSupportFragmentManager(), "");
    }

    @Override
    public int getLayoutId() {
        return R.layout.d_pengeluaran_baru;
    }

    @OnClick(R.id.btn_lanjut)
    public void newPengeluaran() {
        // Only 0-9 survive, so separators added while typing never reach Integer.parseInt. Text
        // made only of symbols becomes "".
        amountDigits = txtJumlahUang.getText().toString().replaceAll("[^0-9]", "");
        // validate() calls back either onValidationSucceeded or onValidationFailed. The @NotEmpty
        // rules check the raw field text, not amountDigits.
        validator.validate();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The validator and presenter are created in onCreate, so they exist before any click can
        // arrive. This dialog is the validation listener.
        validator = new Validator(this);
        validator.setValidationListener(this);
        presenter = new BelanjaLainBaruPresenter(this);
    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        // Every error is reported. A text field gets an inline error and the loop moves to the
        // next error; any other view gets a long toast.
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
        // buildRequest returns null for an empty or oversized amount, and submitExpense returns
        // early on null, so nothing is sent in that case.
        presenter.submitExpense(presenter.buildRequest(amountDigits));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setHasOptionsMenu(true);
        // The watcher reformats the amount as it is typed, which is why newPengeluaran strips
        // non-digits before parsing.
        txtJumlahUang.addTextChangedListener(new CurrencyTextWatcher(txtJumlahUang));

        // Both fields are cleared after the watcher is attached, so the watcher also sees the
        // empty amount.
        txtNamaKebutuhan.setText("");
        txtJumlahUang.setText("");
    }

    public void showSuccessDialog() {
        final Dialog dialog = new Dialog(getContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Not cancelable, so the user can only leave through the button, which moves to the home
        // screen.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.d_belanja_success_dialog);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

        Button btn = (Button) dialog.findViewById(R.id.btnNext);
        TextView msg = (TextView) dialog.findViewById(R.id.tvSuccess);

        msg.setText(R.string.message_belanja_lain_success);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                // LAPORAN_ACT_FROM is passed as -1 for HomeActivity to read.
                bundle.putInt("LAPORAN_ACT_FROM", -1);
                HomeActivity.startHomeWithExtras((BaseActivity) getActivity(), bundle);
                // The dialog is dismissed after the home screen has been started.
                dialog.dismiss();
            }
        });
        dialog.show();
    }

}
