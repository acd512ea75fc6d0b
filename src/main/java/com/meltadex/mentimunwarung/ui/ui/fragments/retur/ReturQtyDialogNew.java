/*
 * Shows a dialog where the user enters how many units of one item to return. showDialog stores the
 * item, and the plus and minus buttons change the count in txtJumlah. The Next button calls
 * setQty, which rejects empty text, zero and amounts above the item's stock before it runs the
 * Saripaar validator. If validation succeeds, the quantity is saved through realmHelper, the
 * dialog closes and ReturWholesalerList replaces the screen. The validator is created in onCreate
 * and realmHelper comes from the inject adapter, so both exist before any button is pressed.
 */
package com.meltadex.mentimunwarung.ui.ui.fragments.retur;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.meltadex.mentimunwarung.data.api.beans.ReturListMsgResp;
import com.meltadex.mentimunwarung.data.model.ReturQty;
import com.meltadex.mentimunwarung.ui.ui.BaseActivity;
import com.meltadex.mentimunwarung.ui.ui.fragments.BaseDialogFragment;
import com.meltadex.mentimunwarung.utils.RealmHelper;
import com.meltadex.mentimunwarung.warungmekaar.R;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;

import java.util.List;

import javax.inject.Inject;

public class ReturQtyDialogNew extends BaseDialogFragment implements Validator.ValidationListener {

    public Validator validator;
    /**
     * Set only by showDialog; setQty reads its stock and saveQty reads its ids and price, so the
     * dialog has to be opened through showDialog.
     */
    public ReturListMsgResp returItem;

    /**
     * If the field is empty, onValidationFailed shows the string from message_empty_qty on the
     * field.
     */
    @BindView(R.id.txtJumlah)
    @NotEmpty(messageResId = R.string.message_empty_qty)
    EditText txtJumlah;

    @OnClick(R.id.btnCancel)
    public void doCancel(){
        dismiss();
    }

    /**
     * Copies the item's name, ids and price from returItem and takes the quantity from the field.
     * It is only reached after setQty has rejected empty text, zero and amounts above stock.
     */
    public void saveQty(){
        ReturQty returQty = new ReturQty();
        returQty.setItemName(returItem.getItemName());
        returQty.setItemId(returItem.getItemId());
        returQty.setVarianId(returItem.getVarianId());
        returQty.setPrice(returItem.getPrice());
        returQty.setQuantity(Integer.parseInt(txtJumlah.getText().toString()));
        Log.d("setQuantity: ", String.valueOf(returQty.getQuantity()));
        // The record is stored before dismiss so it exists by the time onValidationSucceeded shows
        // the wholesaler list.
        realmHelper.saveReturQty(returQty);

        dismiss();
    }

    public void showDialog(BaseActivity activity, ReturListMsgResp itemData){
        this.returItem = itemData;
        // The empty string is the fragment tag, so it cannot later be found by a tag lookup.
        show(activity.getSupportFragmentManager(), "");
    }

    @OnClick(R.id.quantity_btn_minus)
    public void minus(){
        // An empty field or zero stays at 0, so the minus button never takes the count below zero.
        if (txtJumlah.getText().toString().equals("") || Integer.parseInt(txtJumlah.getText().toString()) == 0){
            int jumlah = 0;
            txtJumlah.setText(String.valueOf(jumlah));
        }else {
            // Example: "5" becomes "4"; text that is not a whole number makes parseInt throw
            // NumberFormatException.
            int jumlah = Integer.parseInt(txtJumlah.getText().toString());
            txtJumlah.setText(String.valueOf(jumlah-1));
        }
        // setText puts the cursor back at the start, so it is moved to the end; for "10" it goes
        // to position 2.
        int position = txtJumlah.getText().length();
        txtJumlah.setSelection(position);
    }


    @Override
    public int getLayoutId() {
        return R.layout.d_retur_qty_dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // This runs before the view exists, so the validator is ready by the time Next can be
        // clicked.
        validator = new Validator(this);
        validator.setValidationListener(this);
    }

    @Override
    public void onValidationFailed(List<ValidationError> list) {
        for (ValidationError error : list) {
            View view = error.getView();
            String message = error.getCollatedErrorMessage(getContext());
            // An EditText shows the message as an inline error; any other view gets a long toast.
            if (view instanceof EditText) {
                ((EditText) view).setError(message);
                ((EditText) view).setError(message);
            } else {
                Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public void onValidationSucceeded() {
        // Saving comes first, so the record is stored before the fragment transaction swaps in the
        // wholesaler list.
        saveQty();
        ReturWholesalerList.show((BaseActivity) getActivity());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Starting at "0" means plus gives 1 on the first tap and Next without any change shows
        // the minimum-quantity toast.
        txtJumlah.setText("0");

        // Tells the host that this fragment wants to add items to the options menu.
        setHasOptionsMenu(true);
    }

    @OnClick(R.id.quantity_btn_plus)
    public void plus(){
        // Empty text counts as 0, so the first tap turns "" into "1" and parseInt never sees an
        // empty string.
        if (TextUtils.isEmpty(txtJumlah.getText().toString())){
            txtJumlah.setText("0");
        }
        int jumlah = Integer.parseInt(txtJumlah.getText().toString());
        txtJumlah.setText(String.valueOf(jumlah+1));

        int position = txtJumlah.getText().length();
        txtJumlah.setSelection(position);
    }

    @OnClick(R.id.btnNext)
    public void setQty(){
        // Example with a stock of 3: "0" shows the minimum toast, "4" shows the stock toast, and
        // "3" goes on to validator.validate().
        if(txtJumlah.getText().toString().equals("") || Integer.parseInt(txtJumlah.getText().toString()) == 0){
            showToast("Jumlah minimal adalah 1");
        }else{
            if (Integer.parseInt(txtJumlah.getText().toString()) > returItem.getStock()){
                showToast("Jumlah retur harus lebih kecil atau sama dengan stok yang ada");
            }else{
                validator.validate();
            }
        }
    }

    /**
     * The inject adapter sets this before returning the dialog; saveQty uses it to store the
     * quantity.
     */
    @Inject
    RealmHelper realmHelper;
}
