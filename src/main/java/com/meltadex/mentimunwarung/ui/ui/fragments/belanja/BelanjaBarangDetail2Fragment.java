/*
 * Runs a dialog for one purchase list item. The user sets a quantity with plus and minus buttons,
 * types two prices, and saves the result as an ItemsTemp through the injected RealmHelper. A
 * caller passes the owning BelanjaListBarang2Fragment to the constructor and then calls showFor,
 * which must come before view creation because onViewCreated reads the item's name. Next runs
 * purchase, which rejects zeros, keeps only the digits of each price and starts validation. The
 * validator then calls back either onValidationSucceeded to save or onValidationFailed to mark the
 * fields.
 */
package com.meltadex.mentimunwarung.ui.ui.fragments.belanja;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.meltadex.mentimunwarung.data.api.beans.PurchaseListMsgResp;
import com.meltadex.mentimunwarung.data.model.ItemsTemp;
import com.meltadex.mentimunwarung.ui.ui.BaseActivity;
import com.meltadex.mentimunwarung.ui.ui.fragments.BaseDialogFragment;
import com.meltadex.mentimunwarung.utils.CurrencyTextWatcher;
import com.meltadex.mentimunwarung.utils.RealmHelper;
import com.meltadex.mentimunwarung.warungmekaar.R;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;

import java.util.List;

import javax.inject.Inject;

public class BelanjaBarangDetail2Fragment extends BaseDialogFragment implements Validator.ValidationListener {
    public Validator validator;
    public PurchaseListMsgResp purchaseItem;

    /**
     * NotEmpty makes the validator reject these three fields when they are empty, each with its
     * message resource.
     */
    @BindView(R.id.txtJumlah) @NotEmpty(messageResId = R.string.message_empty_qty) EditText txtJumlah;
    @BindView(R.id.txtHargaBeli) @NotEmpty(messageResId = R.string.message_empty_nominal) EditText txtHargaBeli;
    @BindView(R.id.txtHargaJual) @NotEmpty(messageResId = R.string.message_empty_nominal) EditText txtHargaJual;
    @BindView(R.id.txt_nama_produk) TextView txtNamaProduk;
    /**
     * These hold digit-only copies of the two price fields, set in purchase just before validation
     * and parsed in saveItem.
     */
    public String sellingPrice;
    public String buyingPrice;
    public BelanjaListBarang2Fragment listFragment;
    @Inject RealmHelper realmHelper;

  public BelanjaBarangDetail2Fragment(BelanjaListBarang2Fragment fragment) {
    listFragment = fragment;
  }

  @Override
    public int getLayoutId() {
        return R.layout.f_belanja_barang_detail_new;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The validator is built here, before any click can reach purchase, and it reports back to
        // this fragment.
        validator = new Validator(this);
        validator.setValidationListener(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The watchers are attached before the fields are reset below, so the reset text also
        // passes through them. Each time the view is created it starts from quantity "0" and empty
        // prices.
        txtHargaBeli.addTextChangedListener(new CurrencyTextWatcher(txtHargaBeli));
        txtHargaJual.addTextChangedListener(new CurrencyTextWatcher(txtHargaJual));
        txtJumlah.setText("0");
        txtHargaBeli.setText("");
        txtHargaJual.setText("");
        txtNamaProduk.setText(purchaseItem.getItemName());
        setHasOptionsMenu(true);
    }

    /**
     * The item must be stored before show, since the view that show creates reads its name. The
     * dialog is added with an empty tag.
     */
    public void showFor(BaseActivity activity, PurchaseListMsgResp item) {
        this.purchaseItem = item;
        show(activity.getSupportFragmentManager(), "");
    }

    @OnClick(R.id.quantity_btn_minus)
    public void minus() {
        // Minus stops at 0: zero (e.g. "00") or empty becomes "0", and "3" becomes "2". Text that
        // is not an integer makes parseInt throw.
        if (txtJumlah.getText().toString().equals("") || Integer.parseInt(txtJumlah.getText().toString()) == 0){
            txtJumlah.setText(String.valueOf("0"));
        } else {
            int getvalue = Integer.parseInt(txtJumlah.getText().toString());
            txtJumlah.setText(String.valueOf(getvalue - 1));
        }

        // This moves the cursor to the end of the new number, for example position 2 for "10".
        int position = txtJumlah.getText().length();
        txtJumlah.setSelection(position);
    }

    @OnClick(R.id.quantity_btn_plus)
    public void plus() {
        // An empty field counts as 0, so "" becomes "1" and "4" becomes "5". There is no upper
        // limit.
        if (TextUtils.isEmpty(txtJumlah.getText().toString())) {
            txtJumlah.setText("0");
        }
        int getvalue = Integer.parseInt(txtJumlah.getText().toString());
        txtJumlah.setText(String.valueOf(getvalue + 1));
        int position = txtJumlah.getText().length();
        txtJumlah.setSelection(position);

    }

    @OnClick(R.id.btnNext)
    public void purchase() {
        // This catches a zero quantity ("0", "00", ...) and prices that are exactly "0". Empty
        // fields are left to the validator.
        if (txtJumlah.getText().toString().matches("0+")
                || txtHargaBeli.getText().toString().equals("0")
                || txtHargaJual.getText().toString().equals("0")) {
            showToast("Jumlah 0");
        } else {
            // Only the digits are kept, so "12.500" becomes "12500". These strings are what
            // saveItem parses.
            buyingPrice = txtHargaBeli.getText().toString().replaceAll("[^0-9]","");
            sellingPrice = txtHargaJual.getText().toString().replaceAll("[^0-9]","");
            // validate comes last because a success goes straight to saveItem, which reads the
            // strings set just above.
            validator.validate();
        }
    }

    @Override
    public void onValidationSucceeded() {
        saveItem();
    }

    /**
     * Builds the stored item from the list item's name and ids plus the parsed quantity and
     * prices. A number above the int range, such as 3000000000, makes parseInt throw. The list
     * fragment refreshes its checkout button only after the save, and the dialog closes last.
     */
    public void saveItem() {
      ItemsTemp item = new ItemsTemp();
      item.setItemName(purchaseItem.getItemName());
      item.setItemId(purchaseItem.getItemId());
      item.setVarianId(purchaseItem.getVarianId());
      item.setQuantity(Integer.parseInt(txtJumlah.getText().toString()));
      item.setBuyingPrice(Integer.parseInt(buyingPrice));
      item.setSellingPrice(Integer.parseInt(sellingPrice));
      realmHelper.saveItemTemp(item);
      listFragment.updateCheckoutButton();
      dismiss();
    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        // An EditText gets its error shown inline on the field, and any other failing view gets a
        // long toast instead.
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
