/*
 * Lets the user choose how many units of one selling item go into a Realm-backed cart.
 * showQuantityDialog passes the item in the arguments and onCreate reads it back. onViewCreated
 * shows the item's name and any quantity already in the cart, and the minus and plus buttons step
 * the number down to 0 and up to the item's stock. addToCart checks those bounds, then runs the
 * validator. On success, the validator's callback writes the cart row in an async Realm
 * transaction, and after commit updates the calling JualanFragment's name, total and search focus
 * before dismissing.
 */
package com.meltadex.mentimunwarung.ui.ui.fragments.jualan;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.meltadex.mentimunwarung.data.api.beans.SellingListMsgResp;
import com.meltadex.mentimunwarung.data.model.CartItem;
import com.meltadex.mentimunwarung.ui.ui.fragments.BaseDialogFragment;
import com.meltadex.mentimunwarung.utils.AndroidUtilities;
import com.meltadex.mentimunwarung.utils.PrimaryKeyFactory;
import com.meltadex.mentimunwarung.utils.RealmHelper;
import com.meltadex.mentimunwarung.utils.StringUtility;
import com.meltadex.mentimunwarung.warungmekaar.R;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;

import io.realm.Realm;

import java.util.List;

import javax.inject.Inject;

public class QuantityDialog extends BaseDialogFragment implements Validator.ValidationListener {
    @BindView(R.id.quantity_tv_nama)
    TextView tvNama;
    @BindView(R.id.txtJumlah)
    @NotEmpty
    EditText txtJumlah;

    @Inject
    Realm realm;

    @Inject
    RealmHelper realmHelper;

    public Validator validator;

    public SellingListMsgResp selectedItem;
    public JualanFragment jualanFragment;

    /**
     * The item travels in the arguments under "MerchantData" and is read back in onCreate. The
     * calling fragment is assigned directly to jualanFragment and kept as the target fragment.
     */
    public static void showQuantityDialog(JualanFragment base, SellingListMsgResp selectedItem) {
        QuantityDialog dialog = new QuantityDialog();
        Bundle args = new Bundle();
        args.putSerializable("MerchantData", selectedItem);
        dialog.setArguments(args);
        dialog.jualanFragment = base;
        dialog.setTargetFragment(base, 0);
        dialog.show(base.getFragmentManager(), "qty_dialog");
    }

    @Override
    public int getLayoutId() {
        return R.layout.d_quantity_dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        validator = new Validator(this);
        validator.setValidationListener(this);
        selectedItem = (SellingListMsgResp) getArguments().getSerializable("MerchantData");
        // jualanFragment is set only by showQuantityDialog. When the dialog is created without it,
        // the target fragment is used if it is a JualanFragment.
        if (jualanFragment == null && getTargetFragment() instanceof JualanFragment) {
            jualanFragment = (JualanFragment) getTargetFragment();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tvNama.setText(selectedItem.getItemName());

        // Pre-fills the field with the cart's current quantity for this variant, so reopening an
        // item already at 2 shows 2 instead of an empty field.
        CartItem existingItem = realmHelper.findCartItem(selectedItem.getVarianId());
        if (existingItem != null) {
            txtJumlah.setText("" + existingItem.getQuantity());
        }

        // Moving the caret to the end makes typing append to the shown number.
        int pos = txtJumlah.getText().length();
        txtJumlah.setSelection(pos);
        this.txtJumlah.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    AndroidUtilities.setKeyboardStateVisible(QuantityDialog.this.getDialog());
                }
            }
        });
    }

    /**
     * Text that does not parse, such as an empty field, is reset to 0. Each press lowers the value
     * by one and stops at 0: 1 goes to 0, and a second press changes nothing.
     */
    @OnClick(R.id.quantity_btn_minus)
    public void minus() {
        int qty;
        try {
            qty = Integer.parseInt(txtJumlah.getText().toString());
        } catch (NumberFormatException e) {
            txtJumlah.setText(String.valueOf(0));
            qty = 0;
        }
        if (qty == 0) return;
        txtJumlah.setText(String.valueOf(qty - 1));

        int pos = txtJumlah.getText().length();
        txtJumlah.setSelection(pos);
    }

    /**
     * The upper bound is the item's stock. With stock 5 and 5 shown, a press shows the stock toast
     * and leaves 5.
     */
    @OnClick(R.id.quantity_btn_plus)
    public void plus() {
        int qty;
        try {
            qty = Integer.parseInt(txtJumlah.getText().toString());
        } catch (NumberFormatException e) {
            txtJumlah.setText(String.valueOf(0));
            qty = 0;
        }
        if ((qty + 1) > selectedItem.getStock()) {
            showToast(getString(R.string.message_qty_more_than_stock));
        } else {
            txtJumlah.setText(String.valueOf(qty + 1));
        }

        int pos = txtJumlah.getText().length();
        txtJumlah.setSelection(pos);
    }

    /**
     * Zero or unparsable text gives the minimum-quantity toast, and a value above stock gives the
     * stock toast. Only otherwise is the keyboard hidden and the validator run, which checks the
     * NotEmpty rule on txtJumlah before calling onValidationSucceeded.
     */
    @OnClick(R.id.btnNext)
    public void addToCart() {
        int qty;
        try {
            qty = Integer.parseInt(txtJumlah.getText().toString());
        } catch (NumberFormatException e) {
            txtJumlah.setText(String.valueOf(0));
            qty = 0;
        }

        if (qty == 0) {
            showToast(getString(R.string.message_minimum_qty_1));
        } else if ((qty) > selectedItem.getStock()) {
            showToast(getString(R.string.message_qty_more_than_stock));
        } else {
            AndroidUtilities.setKeyboardStateHidden(getDialog());
            validator.validate();
        }
    }

    @Override
    public void onValidationSucceeded() {
        // The quantity is parsed again here, on the main thread, before the transaction.
        int parsedQty;
        try {
            parsedQty = Integer.parseInt(txtJumlah.getText().toString());
        } catch (NumberFormatException e) {
            parsedQty = 0;
        }
        final int qty = parsedQty;

        // The transaction runs on a background thread with its own Realm instance. That is why it
        // uses the passed realm and the captured qty, not the views.
        realm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // An existing row for the varianId is overwritten, not added to: entering 3 for an
                // item already at 2 leaves 3.
                CartItem existingItem = realm.where(CartItem.class).equalTo("varianId", selectedItem.getVarianId()).findFirst();

                if (existingItem != null) {
                    existingItem.setQuantity(qty);
                } else {
                    CartItem cartItem = new CartItem();
                    // A new row takes its key from PrimaryKeyFactory. copyToRealmOrUpdate replaces
                    // any existing row that has the same key.
                    cartItem.setId(PrimaryKeyFactory.getInstance().nextKey(CartItem.class));
                    cartItem.setItemName(selectedItem.getItemName());
                    cartItem.setItemId(selectedItem.getItemId());
                    cartItem.setVarianId(selectedItem.getVarianId());
                    cartItem.setSku(selectedItem.getSku());
                    cartItem.setQuantity(qty);
                    // The price is parsed as a double and truncated to an int, so 15000.75 becomes
                    // 15000.
                    cartItem.setPrice(Double.valueOf(selectedItem.getPrice()).intValue());
                    realm.copyToRealmOrUpdate(cartItem);
                }
            }
        }, new Realm.Transaction.OnSuccess() {
            @Override
            public void onSuccess() {
                // Runs on the calling thread after commit. The total is read again from
                // realmHelper, so it already includes this change.
                jualanFragment.tvNama.setText(selectedItem.getItemName());
                jualanFragment.tvTotal.setText(StringUtility.formatRupiah(realmHelper.getTotalAmount()));
                jualanFragment.vSearch.requestFocus();
                dismiss();
            }
        });
    }

    /**
     * Errors on EditText fields are shown inline on the field; errors on any other view appear as
     * a long toast.
     */
    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        for (ValidationError error : errors) {
            View view = error.getView();
            String message = error.getCollatedErrorMessage(getContext());

            if (view instanceof EditText) {
                ((EditText) view).setError(message);
                ((EditText) view).setError(message);
            } else {
                Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show();
            }
        }
    }

}
