/*
 * Asks for a value for one selected item and, once the field passes validation, gives
 * EceranSplitPresenter a request it builds and has it send that request. showSplitFragment stores
 * the item in the arguments under MerchantData. onCreate reads the item back and sets up the
 * presenter and validator, and onViewCreated writes the item's unit and name into the label.
 * Submit runs validation, whose outcome arrives at onValidationFailed or onValidationSucceeded.
 */
package com.meltadex.mentimunwarung.ui.ui.fragments.eceran;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.meltadex.mentimunwarung.data.api.beans.EceranListItemMsgResp;
import com.meltadex.mentimunwarung.ui.ui.BaseActivity;
import com.meltadex.mentimunwarung.ui.ui.fragments.BaseDialogFragment;
import com.meltadex.mentimunwarung.warungmekaar.R;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;

import java.util.List;

public class EceranSplitFragment extends BaseDialogFragment implements Validator.ValidationListener {
    /**
     * NotEmpty makes the validator reject a submission while this field has no text.
     */
    @BindView(R.id.txtHarga)
    @NotEmpty
    EditText txtHarga;

    @BindView(R.id.txtLbl)
    TextView txtLbl;
    public EceranSplitPresenter presenter;
    public Validator validator;
    public EceranListItemMsgResp selectedItem;
    @Override
    public int getLayoutId() {
        return R.layout.f_eceran_split;
    }

    /**
     * Dismisses the dialog and then lets the activity handle Back.
     */
    @OnClick(R.id.btnCancel)
    public void doCancel(){
        dismiss();
        getActivity().onBackPressed();
    }

    @OnClick(R.id.btnSubmit)
    public void doSplit(){
        validator.validate();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The key must match the one written in showSplitFragment, so instances are expected to
        // come from that method.
        selectedItem = (EceranListItemMsgResp) getArguments().getSerializable("MerchantData");
        presenter = new EceranSplitPresenter(this);
        validator = new Validator(this);
        validator.setValidationListener(this);
    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        // A failing view gets its message shown inline if it is an EditText, and as a long toast
        // otherwise.
        for (ValidationError error : errors) {
            View view = error.getView();
            String message = error.getCollatedErrorMessage(getContext());

            // Display error messages
            if (view instanceof EditText) {
                EditText editText = (EditText) view;

                editText.setError(message);
                editText.setError(message);
            } else {
                Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public void onValidationSucceeded() {
        presenter.sendEceranItem(presenter.buildRequest());
    }

    public static void showSplitFragment(BaseActivity activity,EceranListItemMsgResp itemData){
        Fragment fragment = new EceranSplitFragment();
        Bundle args = new Bundle();
        args.putSerializable("MerchantData", itemData);
        fragment.setArguments(args);
        FragmentTransaction fragmentTransaction = activity.getSupportFragmentManager()
                .beginTransaction();
        fragmentTransaction.replace(R.id.container,
                fragment, "ContentValues");
        fragmentTransaction.commit();
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // With unit pcs and name Soap, the label reads Buka 1 pcs Soap.
        txtLbl.setText("Buka 1 "+selectedItem.getUnit()+ " "+ selectedItem.getItemName());
    }
}
