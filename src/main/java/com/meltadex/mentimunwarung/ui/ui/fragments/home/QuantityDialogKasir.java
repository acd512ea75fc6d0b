/*
 * Lets the cashier choose how many units of one sale item go into the local Realm cart, bounded by
 * the item's stock. showDialog passes the item through the arguments. onCreate reads the item back
 * and recovers the calling KasirFragment from the target fragment, and onViewCreated prefills the
 * amount from an existing cart row. The minus and plus buttons step the amount, and addToCart
 * checks the range and runs the Saripaar validator. onValidationSucceeded writes the cart row in
 * an async Realm transaction, then refreshes the fragment's cart summary and closes the dialog.
 */
package com.meltadex.mentimunwarung.ui.ui.fragments.home;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.meltadex.mentimunwarung.data.api.beans.SellingListMsgResp;
import com.meltadex.mentimunwarung.data.model.CartItem;
import com.meltadex.mentimunwarung.ui.ui.fragments.BaseDialogFragment;
import com.meltadex.mentimunwarung.utils.AndroidUtilities;
import com.meltadex.mentimunwarung.utils.PrimaryKeyFactory;
import com.meltadex.mentimunwarung.utils.RealmHelper;
import com.meltadex.mentimunwarung.warungmekaar.R;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;

import io.realm.Realm;

import java.util.List;

import javax.inject.Inject;

public class QuantityDialogKasir extends BaseDialogFragment implements Validator.ValidationListener {

    /**
     * Used here only to start executeTransactionAsync; the transaction body receives its own Realm
     * instance on the background thread.
     */
    @Inject
    Realm realm;

    @Inject
    RealmHelper realmHelper;

    @BindView(R.id.quantity_tv_nama)
    TextView tvNama;

    @BindView(R.id.txtJumlah)
    @NotEmpty
    EditText txtJumlah;

    /**
     * Set directly by showDialog, and restored from the target fragment in onCreate whenever it is
     * null, for example after the dialog is recreated.
     */
    public KasirFragment fragment;
    public SellingListMsgResp selectedItem;
    public Validator validator;

    /**
     * The item travels in the arguments under "MerchantData" and is read back in onCreate. The
     * fragment is kept in a field and as the target fragment.
     */
    public static void showDialog(KasirFragment kasirFragment, SellingListMsgResp item) {
        QuantityDialogKasir dialog = new QuantityDialogKasir();

        Bundle args = new Bundle();
        args.putSerializable("MerchantData",item);
        dialog.setArguments(args);
        dialog.fragment=kasirFragment;
        dialog.setTargetFragment(kasirFragment, 0);

        dialog.show(kasirFragment.getFragmentManager(), "qty_dialog");
    }

    @Override
    public int getLayoutId() {
        return R.layout.d_quantity_dialog;
    }

    @OnClick(R.id.btnNext)
    public void addToCart() {
        // Empty or non-numeric input resets the field to 0, which is then refused; for example,
        // with stock 5 an entry of 7 shows the over-stock toast, while 3 hides the keyboard and
        // validates.
        int qty = 0;

        try {
            qty = Integer.parseInt(txtJumlah.getText().toString());
        } catch (NumberFormatException e) {
            txtJumlah.setText(String.valueOf(qty));
        }

        if (qty == 0) {
            showToast(getString(R.string.message_minimum_qty_1));
        }
        else if (qty > selectedItem.getStock()) {
            showToast(getString(R.string.message_qty_more_than_stock));
        }
        else {
            AndroidUtilities.setKeyboardStateHidden(getDialog());
            // Validation only checks that the amount field is not empty; success continues in
            // onValidationSucceeded.
            validator.validate();
        }
    }

    @OnClick(R.id.quantity_btn_minus)
    public void minus() {
        int qty = 0;

        try {
            qty = Integer.parseInt(txtJumlah.getText().toString());
        } catch (NumberFormatException e) {
            txtJumlah.setText(String.valueOf(qty));
        }

        // At 0 minus does nothing, so stepping down from a non-negative amount stops at zero; for
        // example 1 becomes 0 and stays there.
        if (qty == 0) {
            return;
        }

        txtJumlah.setText(String.valueOf(--qty));
        // Moves the cursor to the end so further typing appends after the new number.
        int pos = txtJumlah.getText().length();
        txtJumlah.setSelection(pos);
    }

    @OnClick(R.id.quantity_btn_plus)
    public void plus() {
        int qty = 0;

        try {
            qty = Integer.parseInt(txtJumlah.getText().toString());
        } catch (NumberFormatException e) {
            txtJumlah.setText(String.valueOf(qty));
        }

        // The increment happens before the check: with stock 5 and 5 shown, 6 is tested, the toast
        // appears and the field keeps 5.
        if (++qty > selectedItem.getStock()) {
            showToast(getString(R.string.message_qty_more_than_stock));
        }
        else {
            txtJumlah.setText(String.valueOf(qty));
        }

        int pos = txtJumlah.getText().length();
        txtJumlah.setSelection(pos);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Created once per dialog instance; this dialog receives both the success and the failure
        // callback.
        validator = new Validator(this);
        validator.setValidationListener(this);

        // Requires the arguments set as in showDialog; selectedItem is read by every button
        // handler and by onViewCreated.
        selectedItem = (SellingListMsgResp) getArguments().getSerializable("MerchantData");

        if (fragment == null && getTargetFragment() instanceof KasirFragment) {
            fragment = (KasirFragment) getTargetFragment();
        }
    }

    @Override
    public void onValidationSucceeded() {
        // An existing cart row for the same varianId has its quantity replaced, not added to.
        // Otherwise a new row is built from selectedItem.
        // If parsing fails here, qty stays 0.
        int parsedQty = 0;

        try {
            parsedQty = Integer.parseInt(txtJumlah.getText().toString());
        } catch (NumberFormatException e) {

        }

        // Copied into a final local so the anonymous transaction can capture it.
        final int qty = parsedQty;

        realm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                CartItem item = realm.where(CartItem.class).equalTo("varianId", selectedItem.getVarianId()).findFirst();

                if (item != null) {
                    item.setQuantity(qty);
                }
                else {
                    item = new CartItem();
                    // The new id comes from PrimaryKeyFactory; copyToRealmOrUpdate would overwrite
                    // any row already holding that id.
                    item.setId(PrimaryKeyFactory.getInstance().nextKey(CartItem.class));
                    item.setItemName(selectedItem.getItemName());
                    item.setItemId(selectedItem.getItemId());
                    item.setVarianId(selectedItem.getVarianId());
                    item.setSku(selectedItem.getSku());
                    item.setQuantity(qty);
                    // The price goes through a double and is truncated to an int: 12500.75 is
                    // stored as 12500.
                    item.setPrice(Double.valueOf(selectedItem.getPrice()).intValue());
                    realm.copyToRealmOrUpdate(item);
                }
            }
        }, new Realm.Transaction.OnSuccess() {
            @Override
            public void onSuccess() {
                // Runs only after the write commits; the last summary value is the amount still
                // shown in the field.
                fragment.updateCartSummary(
                        getString(R.string.text_jumlah_barang),
                        selectedItem.getItemName(),
                        realmHelper.getCartTotal(),
                        "x" + realmHelper.getCartTotalQuantity(),
                        "x" + txtJumlah.getText().toString(),
                        0
                );

                // Returns focus to the fragment's search view before the dialog closes.
                fragment.vSearch.requestFocus();

                dismiss();
            }
        });
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        tvNama.setText(selectedItem.getItemName());

        // Prefills with the stored quantity when this variant is already in the cart; otherwise
        // the layout's default text remains.
        CartItem cartItem = realmHelper.findCartItem(selectedItem.getVarianId());

        if (cartItem != null) {
            txtJumlah.setText(cartItem.getQuantity()+"");
        }

        int pos = txtJumlah.getText().length();
        txtJumlah.setSelection(pos);

        // Shows the keyboard whenever the amount field gains focus; addToCart hides it again
        // before validating.
        txtJumlah.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    AndroidUtilities.setKeyboardStateVisible(getDialog());
                }
            }
        });

    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        // Each failed rule marks its EditText with the collated message; errors on any other view
        // fall back to a long toast.
        for (ValidationError error : errors) {
            View view = error.getView();
            String message = error.getCollatedErrorMessage(getContext());

            // Display error messages ;)
            if (view instanceof EditText) {
                ((EditText) view).setError(message);
                ((EditText) view).setError(message);
            } else {
                Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show();
            }
        }
    }

}
