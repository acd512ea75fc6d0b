/*
 * Shows a dialog for entering the opening cash amount, saves it locally through RealmHelper and
 * sends it to the server through SetKasAwalPresenter. onCreate makes the presenter. onViewCreated
 * fills the field with "0", attaches the currency watcher and handles btnOk. A press strips
 * non-digits, then saveKasAwal parses the amount, writes a KasAwal record and starts the request.
 * When mandatory is set, back and outside touches cannot cancel the dialog, and on success the
 * presenter leaves the current activity in place.
 */
package com.meltadex.mentimunwarung.ui.ui.fragments.kas;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.meltadex.mentimunwarung.data.model.KasAwal;
import com.meltadex.mentimunwarung.data.prefs.PrefHelper;
import com.meltadex.mentimunwarung.data.prefs.PrefKey;
import com.meltadex.mentimunwarung.ui.ui.BaseActivity;
import com.meltadex.mentimunwarung.ui.ui.fragments.BaseDialogFragment;
import com.meltadex.mentimunwarung.utils.CurrencyTextWatcher;
import com.meltadex.mentimunwarung.utils.DateFormatterHelper;
import com.meltadex.mentimunwarung.utils.RealmHelper;
import com.meltadex.mentimunwarung.warungmekaar.R;

import javax.inject.Inject;

public class SetKasAwalFragment extends BaseDialogFragment {

    public SetKasAwalPresenter presenter;

    @BindView(R.id.txtTitleKas)
    TextView tvTitleKas;
    @BindView(R.id.etKasAwal)
    EditText etKasAwal;
    @BindView(R.id.btnOk)
    TextView btnOk;

    @Inject
    RealmHelper realmHelper;

    @Override
    public int getLayoutId() {
        return R.layout.f_kas_awal;
    }

    /**
     * Read in onViewCreated to lock the dialog and passed on to the presenter. It is false unless
     * setMandatory is called.
     */
    public boolean mandatory;

    public final void saveKasAwal(String nominal, boolean mandatory) {
        KasAwal kasAwal = new KasAwal();
        kasAwal.setDate(DateFormatterHelper.getCurrentDateKey());
        kasAwal.setUserId(PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.USER_ID));
        // Parsing happens before the Realm save, so an amount beyond int range, such as
        // "3000000000", throws here and nothing is stored or sent.
        kasAwal.setNominalKas(Integer.parseInt(nominal));
        realmHelper.saveKasAwal(kasAwal);

        // buildRequest parses the same digit string again, so the local record and the request
        // carry the same amount.
        presenter.sendRequest(presenter.buildRequest(nominal), mandatory);
    }

    public void setMandatory(boolean mandatory) {
        this.mandatory = mandatory;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new SetKasAwalPresenter(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setHasOptionsMenu(true);
        if (mandatory) {
            setCancelable(false);
            getDialog().setCanceledOnTouchOutside(false);
        }

        etKasAwal.setText("0");
        etKasAwal.addTextChangedListener(new CurrencyTextWatcher(etKasAwal));
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only digits remain: text "1.500.000" becomes "1500000", and a field with no
                // digits gives an empty string.
                String nominal = etKasAwal.getText()
                    .toString()
                    .replaceAll("[^0-9]", "");
                if (nominal.length() == 0) {
                    showToast("Nominal Tidak Boleh Kosong");
                } else {
                    // A NumberFormatException from the parse in saveKasAwal lands here and is
                    // reported as an amount that is too large.
                    try {
                        submitKasAwal(SetKasAwalFragment.this, nominal, mandatory);
                    } catch (NumberFormatException e) {
                        showToast("Nominal Terlalu Besar");
                    }
                }
            }
        });
    }

    public static void submitKasAwal(SetKasAwalFragment fragment, String nominal, boolean mandatory) {
        fragment.saveKasAwal(nominal, mandatory);
    }

    public static void showDialog(BaseActivity activity, boolean mandatory) {
        SetKasAwalFragment fragment = new SetKasAwalFragment();
        fragment.show(activity.getSupportFragmentManager(), "");
        fragment.setMandatory(mandatory);
    }
}
