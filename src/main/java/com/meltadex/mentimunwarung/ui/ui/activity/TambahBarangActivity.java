/*
 * Screen with a single item-name field that is validated before an item is submitted through
 * TambahBarangPresenter. onCreate creates the presenter, sets up the toolbar and registers this
 * activity as the listener of a Saripaar Validator. Tapping the save button runs validate(), which
 * calls back onValidationSucceeded or onValidationFailed. On success the presenter builds the
 * request and submits it; on failure each error is shown on its EditText or in a toast.
 */
package com.meltadex.mentimunwarung.ui.ui.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.meltadex.mentimunwarung.ui.ui.BaseActivity;
import com.meltadex.mentimunwarung.ui.ui.fragments.belanja.TambahBarangPresenter;
import com.meltadex.mentimunwarung.warungmekaar.R;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;

import java.util.List;

public class TambahBarangActivity extends BaseActivity implements Validator.ValidationListener {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindString(R.string.title_add_item)
    String txtAddItem;
    @NotEmpty(messageResId = R.string.message_empty_item_name)
    @BindView(R.id.tvVariantName)
    public EditText variantName;

    public Validator validator;

    /**
     * Created in onCreate with this activity and used only after validation passes.
     */
    public TambahBarangPresenter presenter;

    @Override
    public int getLayoutResId() {
        return R.layout.f_tambah_barang;
    }

    public final void setupToolbar() {
        setSupportActionBar(toolbar);

        androidx.appcompat.app.ActionBar actionbar = getSupportActionBar();
        actionbar.setDisplayHomeAsUpEnabled(true);
        actionbar.setTitle(null);
        toolbar_title.setAllCaps(true);
        toolbar_title.setText(txtAddItem);
    }

    @OnClick(R.id.btnSimpan)
    public void doAddItem() {
        // The outcome arrives through the listener callbacks below rather than as a return value.
        validator.validate();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new TambahBarangPresenter(this);
        setupToolbar();
        validator = new Validator(this);
        // Without this listener, validate() results would reach neither onValidationSucceeded nor
        // onValidationFailed.
        validator.setValidationListener(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onValidationSucceeded() {
        // The request is built from the current state and passed straight to submitItem.
        presenter.submitItem(presenter.buildItemRequest());
    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        // getCollatedErrorMessage joins all failed rules for one view into one message; views that
        // are not EditText get a long toast instead of an inline error.
        for (ValidationError error : errors) {
            View view = error.getView();
            String message = error.getCollatedErrorMessage(getApplicationContext());
            if (view instanceof EditText) {
                EditText normalEditText = (EditText) view;
                normalEditText.setError(message);
                normalEditText.setError(message);
            } else {
                Toast.makeText(getApplicationContext(), message, Toast.LENGTH_LONG).show();
            }
        }
    }
}
