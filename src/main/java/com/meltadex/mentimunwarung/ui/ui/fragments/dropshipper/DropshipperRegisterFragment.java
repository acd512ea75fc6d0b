/*
 * Form for registering goods with a dropshipper: the user picks a dropshipper, then one of that
 * dropshipper's items, and a unit from autocomplete lists loaded through
 * DropshipperRegisterPresenter, then types a quantity and two prices. onViewCreated creates the
 * presenter before setupViews, because setupViews immediately calls it to load the dropshipper and
 * unit lists. The picked ids live in public string fields, where an empty string means nothing is
 * picked. Text watchers clear those ids whenever a field's text stops matching the picked name.
 * settle strips the prices to digits, checks the unit, and runs Saripaar validation; success hands
 * the request to the presenter.
 */
package com.meltadex.mentimunwarung.ui.ui.fragments.dropshipper;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.Toast;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.meltadex.mentimunwarung.data.api.beans.ActvBarangDropshipMsgResp;
import com.meltadex.mentimunwarung.data.api.beans.ActvDropshipperListMsgResp;
import com.meltadex.mentimunwarung.data.api.beans.UnitListResp;
import com.meltadex.mentimunwarung.ui.ui.BaseActivity;
import com.meltadex.mentimunwarung.ui.ui.adapter.ActvUnitListAdapter;
import com.meltadex.mentimunwarung.ui.ui.adapter.DropshipperActvAdapter;
import com.meltadex.mentimunwarung.ui.ui.adapter.DropshipperBarangActvAdapter;
import com.meltadex.mentimunwarung.ui.ui.fragments.BaseFragment;
import com.meltadex.mentimunwarung.utils.CurrencyTextWatcher;
import com.meltadex.mentimunwarung.warungmekaar.R;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;

import java.util.ArrayList;
import java.util.List;

public class DropshipperRegisterFragment extends BaseFragment implements Validator.ValidationListener{

    @BindView(R.id.txtNamaDropshipper)
    @NotEmpty
    AutoCompleteTextView txtNama;

    @BindView(R.id.txtNamaBarang)
    @NotEmpty
    AutoCompleteTextView txtBarang;

    @BindView(R.id.txtUnit)
    @NotEmpty
    AutoCompleteTextView txtUnit;

    @BindView(R.id.txtQty)
    @NotEmpty
    EditText txtQty;

    @BindView(R.id.hargaTitip)
    @NotEmpty
    EditText txtTitip;

    @BindView(R.id.hargaJual)
    @NotEmpty
    EditText txtJual;

    public Validator validator;
    /**
     * Both prices are set in settle as digit-only strings and read in onValidationSucceeded.
     */
    public String titipPrice;
    public String jualPrice;

    /**
     * Filled in setupViews with the default display's metrics; screenWidth is its width in pixels.
     */
    public DisplayMetrics displayMetrics;
    public int screenWidth;
    public DropshipperRegisterPresenter presenter;

    /**
     * This same list instance is handed to dropshipperAdapter in setupViews; it is a raw List, so
     * element types are only checked by the casts in the click listeners.
     */
    public List dropshipperList = new ArrayList<ActvDropshipperListMsgResp>();
    public DropshipperActvAdapter dropshipperAdapter;
    /**
     * Empty means no dropshipper is picked; it is cleared whenever the name text no longer equals
     * selectedDropshipperName.
     */
    public String selectedDropshipperId = "";
    private String selectedDropshipperName = "";

    public List barangList = new ArrayList<ActvBarangDropshipMsgResp>();
    public DropshipperBarangActvAdapter barangAdapter;
    public String selectedItemId = "";
    /**
     * The variant id is always set and cleared together with selectedItemId.
     */
    public String selectedVarianId = "";
    private String selectedItemName = "";

    public List unitList = new ArrayList<UnitListResp>();
    public ActvUnitListAdapter unitAdapter;
    /**
     * Held as a String so it can be tested for emptiness like the other ids; only a click on a
     * suggestion sets it.
     */
    public String selectedUnitId = "";
    private String selectedUnitName = "";

    /**
     * Replaces whatever is in R.id.container with a new instance under the tag "ContentValues";
     * the transaction is not added to the back stack.
     */
    public static void openFragment(BaseActivity baseActivity) {
        DropshipperRegisterFragment registerFragment = new DropshipperRegisterFragment();
        Bundle bundle = new Bundle();
        String FRAGMENT_TAG = "ContentValues";
        FragmentTransaction fragmentTransaction = baseActivity.getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.container, registerFragment, FRAGMENT_TAG);
        fragmentTransaction.commit();
    }

    @Override
    public int getLayoutId() {
        return R.layout.f_barang_titipan_form;
    }

    /**
     * Needs the bound views and a non-null presenter, since it calls the fetch methods right away.
     */
    public final void setupViews() {

        validator = new Validator(this);
        validator.setValidationListener(this);

        // The price fields are cleared after the currency watchers are attached, so the clear also
        // passes through those watchers.
        txtJual.addTextChangedListener(new CurrencyTextWatcher(txtJual));
        txtTitip.addTextChangedListener(new CurrencyTextWatcher(txtTitip));
        txtJual.setText("");
        txtTitip.setText("");

        // The item field stays disabled until the dropshipper name field has text.
        txtBarang.setEnabled(false);
        fetchDropshipperList();
        displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        screenWidth = displayMetrics.widthPixels;

        dropshipperAdapter = new DropshipperActvAdapter(getContext(), R.layout.item_simple_textview, dropshipperList);
        // Suggestions start appearing after a single typed character.
        txtNama.setThreshold(1);
        txtNama.setAdapter(dropshipperAdapter);
        txtNama.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ActvDropshipperListMsgResp getItem = (ActvDropshipperListMsgResp)parent.getItemAtPosition(position);
                // Only picking a suggestion sets the id. Editing the name by hand afterwards clears
                // it.
                selectedDropshipperId = getItem.getDropshipperId();
                // The name is stored before setText below, so the afterTextChanged check sees
                // matching text and keeps the id just set, which in turn loads the items.
                selectedDropshipperName = getItem.getDropshipperName();
                txtNama.setText(getItem.getDropshipperName());
            }
        });

        fetchUnitList();
        unitAdapter = new ActvUnitListAdapter(getContext(), R.layout.item_simple_textview, unitList);
        txtUnit.setThreshold(1);
        txtUnit.setAdapter(unitAdapter);
        txtUnit.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                UnitListResp getItem = (UnitListResp)parent.getItemAtPosition(position);
                // String.valueOf turns the unit id into text so it can be checked for emptiness in
                // settle.
                selectedUnitId = String.valueOf(getItem.getUnitId());
                selectedUnitName = getItem.getUnitName();
                // selectedUnitName was set first, so settle's comparison matches and the id is
                // kept.
                txtUnit.setText(getItem.getUnitName());
            }
        });

        // Clicking the field opens the full unit list even with nothing typed.
        txtUnit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                txtUnit.showDropDown();
            }
        });

        // The dropdown is requested on every focus change, both gaining and losing focus.
        txtUnit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                txtUnit.showDropDown();
            }
        });

        txtNama.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each text change while a dropshipper is selected reloads that dropshipper's
                // items and installs a fresh adapter and listener. Text without a selection only
                // enables the field. Text that differs from the picked name clears the selection,
                // and clearing the text disables the field.
                if (!TextUtils.equals(s, selectedDropshipperName)) {
                    selectedDropshipperId = "";
                    selectedItemId = "";
                    selectedVarianId = "";
                }
                // With text but no picked dropshipper, the item field is enabled without loading a
                // list, so an item name can only be typed.
                if (txtNama.length() > 0){
                    if (!selectedDropshipperId.equals("")){
                        txtBarang.setEnabled(true);
                        // The item list is requested first, and then a new adapter is built on the
                        // same barangList instance.
                        loadBarangList(selectedDropshipperId);
                        barangAdapter = new DropshipperBarangActvAdapter(getContext(), R.layout.item_simple_textview, barangList);
                        // setDropDownHeight takes pixels, so the item dropdown is 240 pixels tall
                        // on every screen density.
                        txtBarang.setDropDownHeight(240);
                        txtBarang.setThreshold(1);
                        txtBarang.setAdapter(barangAdapter);
                        txtBarang.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                ActvBarangDropshipMsgResp getItem = (ActvBarangDropshipMsgResp)parent.getItemAtPosition(position);
                                txtBarang.setText(getItem.getItemName());
                                selectedItemId = getItem.getItemId();
                                selectedVarianId = getItem.getVarianId();
                                selectedItemName = getItem.getItemName();
                            }
                        });
                    }
                    else {
                        txtBarang.setEnabled(true);
                    }
                }
                else{
                    txtBarang.setEnabled(false);
                }
            }
        });
    }

    /**
     * Builds the item request for the given dropshipper id and passes it to the presenter in one
     * step.
     */
    public void loadBarangList(String dropshipperId) {
        presenter.loadBarangDropship(presenter.buildBarangDropshipRequest(dropshipperId));
    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        // AutoCompleteTextView extends EditText, so each of the six annotated fields gets an
        // inline error; only other view types fall back to a toast.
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

    @Override
    public void onValidationSucceeded() {
        // Only the two prices are passed directly; the request is built from them by the
        // presenter.
        presenter.registerDropshipper(presenter.buildDropshipRegisterRequest(titipPrice, jualPrice));
    }

    @OnClick(R.id.btnSettle)
    public void settle(){
        // Every non-digit is removed, so "Rp 12.500" becomes "12500"; a field holding no digits
        // becomes an empty string.
        titipPrice = txtTitip.getText().toString().replaceAll("[^0-9]", "");
        jualPrice = txtJual.getText().toString().replaceAll("[^0-9]", "");

        // An item or unit name typed over the picked one drops the picked ids: the item is then
        // sent as a new one, and the unit counts as typed but not picked.
        if (!TextUtils.equals(txtBarang.getText(), selectedItemName)) {
            selectedItemId = "";
            selectedVarianId = "";
        }
        if (!TextUtils.equals(txtUnit.getText(), selectedUnitName)) {
            selectedUnitId = "";
        }
        // A unit that was typed but not picked stops the submit with a snackbar, and validation is
        // skipped. An empty unit field goes on to the validator, where @NotEmpty flags it.
        if (TextUtils.isEmpty(selectedUnitId) && !TextUtils.isEmpty(txtUnit.getText().toString())){
            showSnackbar(getResources().getString(R.string.message_unit_not_valid));
        }
        else {
            validator.validate();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The presenter must exist before setupViews, which calls fetchDropshipperList and
        // fetchUnitList through it.
        presenter = new DropshipperRegisterPresenter(this);
        setupViews();
    }

    public void fetchDropshipperList(){
        presenter.loadDropshipperList(presenter.buildDropshipperListRequest());
    }

    public void fetchUnitList(){
        presenter.loadUnitList();
    }
}
