/*
 * Collects a new business entry in a dialog: a name, a buy price and a sell price, with both
 * prices reformatted as currency while they are typed. When the continue button is pressed, each
 * price is stripped to its digits and then Saripaar validates the three @NotEmpty fields. A
 * failure marks the fields; a success passes the digit strings to the presenter, which builds and
 * posts the request. onCreate creates the validator and presenter that newBisnis and
 * onValidationSucceeded rely on. After a successful post, the presenter calls showSuccessDialog,
 * whose button replaces the host screen with a fresh BisnisLainActivity.
 */
package com.meltadex.mentimunwarung.ui.ui.fragments.bisnislain;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.meltadex.mentimunwarung.ui.ui.BaseActivity;
import com.meltadex.mentimunwarung.ui.ui.activity.BisnisLainActivity;
import com.meltadex.mentimunwarung.ui.ui.fragments.BaseDialogFragment;
import com.meltadex.mentimunwarung.utils.CurrencyTextWatcher;
import com.meltadex.mentimunwarung.warungmekaar.R;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;

import java.util.List;

public class BisnisLainBaruDialog extends BaseDialogFragment implements Validator.ValidationListener {

    /**
     * Holds a reference back to this dialog, and reads txtNamaBisnis and btnLanjut directly, so
     * those fields must stay reachable from the package.
     */
    public BisnisLainBaruPresenter presenter;
    /**
     * Digit-only copies taken at click time; they are kept in fields because the validation
     * callbacks receive no arguments.
     */
    public String hargaTitip;
    public String hargaJual;
    public Validator validator;

    @NotEmpty(messageResId = R.string.message_empty_nama_bisnis)
    @BindView(R.id.etNamaBisnis)
    EditText txtNamaBisnis;

    @NotEmpty(messageResId = R.string.message_empty_harga_beli)
    @BindView(R.id.etHargaBeli)
    EditText txtHargaBeli;

    @NotEmpty(messageResId = R.string.message_empty_harga_jual)
    @BindView(R.id.etHargaJual)
    EditText txtHargaJual;

    @BindView(R.id.btn_lanjut)
    Button btnLanjut;

    /**
     * Each call creates and shows a new instance through the activity's support fragment manager.
     */
    public static void showDialog(BaseActivity activity) {
        BisnisLainBaruDialog dialog = new BisnisLainBaruDialog();
        dialog.show(activity.getSupportFragmentManager(), "");
    }

    @Override
    public int getLayoutId() {
        return R.layout.d_bisnis_baru;
    }

    /**
     * Builds a separate plain Dialog on top of this one to announce success; it cannot be
     * cancelled, so its button is the only way out.
     */
    public void showSuccessDialog() {
        final Dialog dialogWindow = new Dialog(getContext());
        dialogWindow.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogWindow.setCancelable(false);
        dialogWindow.setContentView(R.layout.d_belanja_success_dialog);
        // A transparent window background lets the layout's own shape show without the default
        // dialog frame.
        dialogWindow.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

        Button dialogButton = (Button) dialogWindow.findViewById(R.id.btnNext);
        TextView msg = (TextView) dialogWindow.findViewById(R.id.tvSuccess);
        msg.setText(R.string.message_bisnis_success);
        dialogButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // finish only schedules the activity's destruction, so getActivity() on the next
                // line still returns it for starting the new BisnisLainActivity.
                getActivity().finish();
                BisnisLainActivity.start((BaseActivity) getActivity());
                dialogWindow.dismiss();
            }
        });
        dialogWindow.show();
    }

    @OnClick(R.id.btn_lanjut)
    public void newBisnis() {
        // For example, "Rp 12.500" becomes "12500". A field holding only non-digit characters
        // passes @NotEmpty but yields "", which buildRequest reports as empty.
        hargaTitip = txtHargaBeli.getText().toString().replaceAll("[^0-9]", "");
        hargaJual = txtHargaJual.getText().toString().replaceAll("[^0-9]", "");
        // Calls back either onValidationFailed or onValidationSucceeded below.
        validator.validate();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        validator = new Validator(this);
        validator.setValidationListener(this);
        presenter = new BisnisLainBaruPresenter(this);
    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        // Each error's view is the annotated field: EditText errors are shown inline on the field,
        // and any other view gets a long toast.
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
        // buildRequest returns null when a price cannot be parsed, and submit then sends nothing.
        presenter.submit(presenter.buildRequest(hargaTitip, hargaJual));
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.setHasOptionsMenu(true);
        // The watchers are attached before the fields are cleared, so the setText("") calls below
        // also pass through them.
        txtHargaBeli.addTextChangedListener(new CurrencyTextWatcher(txtHargaBeli));
        txtHargaJual.addTextChangedListener(new CurrencyTextWatcher(txtHargaJual));

        txtNamaBisnis.setText("");
        txtHargaJual.setText("");
        txtHargaBeli.setText("");
    }
}
