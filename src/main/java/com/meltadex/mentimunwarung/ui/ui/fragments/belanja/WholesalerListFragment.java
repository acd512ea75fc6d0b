/*
 * Dialog for choosing a wholesaler before shopping. onViewCreated asks WholesalerListPresenter to
 * fetch the list. On success the presenter calls updateWholesalers, which copies the data and
 * renders one radio button per wholesaler into ll_radiobutton. A tap records that wholesaler's id.
 * confirmNext then saves the id with the derived DATA_TEMP key and opens
 * BelanjaListBarangFragment, while addWholesaler switches to the registration screen.
 */
package com.meltadex.mentimunwarung.ui.ui.fragments.belanja;

import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.meltadex.mentimunwarung.data.api.beans.WholesalerListMsgResp;
import com.meltadex.mentimunwarung.data.prefs.PrefHelper;
import com.meltadex.mentimunwarung.data.prefs.PrefKey;
import com.meltadex.mentimunwarung.ui.ui.BaseActivity;
import com.meltadex.mentimunwarung.ui.ui.fragments.BaseDialogFragment;
import com.meltadex.mentimunwarung.warungmekaar.R;

import java.util.ArrayList;
import java.util.List;

public class WholesalerListFragment extends BaseDialogFragment {

    @BindView(R.id.ll_list_wholesaler)
    LinearLayout ll_radiobutton;
    @BindView(R.id.viewRadio)
    TextView viewRadio;
    @BindView(R.id.btnAddWholesaler)
    Button btnAddWholesaler;
    @BindView(R.id.btnNext)
    Button btnNext;

    public RadioGroup radioGroup;
    public RadioButton[] radioButtons;

    public WholesalerListPresenter presenter;
    /**
     * The empty string means nothing is chosen yet, and confirmNext refuses to continue while it
     * is empty.
     */
    public String selectedWholesalerId = "";
    /**
     * Cleared and refilled in place, so each radio button's listener reads the current list by its
     * index.
     */
    public List<WholesalerListMsgResp> wholesalers = new ArrayList<>();

    @BindString(R.string.loading)
    public String LOADING;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new WholesalerListPresenter(this);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // radioButtons stays null if the dialog closes before a fetch succeeds, because only
        // renderRadioButtons sets it and radioGroup.
        if (radioButtons != null) {
            for (int i = 0; i < radioButtons.length; i++) {
                radioGroup.removeView(radioButtons[i]);
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter.fetchWholesalers(presenter.buildRequest());
        setHasOptionsMenu(true);
    }

    /**
     * Each call makes a new RadioGroup and adds it to ll_radiobutton; groups added by earlier
     * calls are not removed.
     */
    public void renderRadioButtons() {
        radioGroup = new RadioGroup(getContext());
        radioButtons = new RadioButton[wholesalers.size()];
        Log.e("panjangRB", String.valueOf(radioButtons.length));

        radioGroup.setOrientation(LinearLayout.VERTICAL);

        for (int i = 0; i < wholesalers.size(); i++) {

            radioButtons[i] = new RadioButton(getContext());
            radioButtons[i].setText(wholesalers.get(i).getWholesalerName());
            // The ids are the list indexes, so three wholesalers get 0, 1 and 2, which keeps them
            // unique within the group.
            radioButtons[i].setId(i);
            final int position = i;

            radioButtons[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The selection comes from this click, not from the group's checked id.
                    selectedWholesalerId = wholesalers.get(position).getWholesalerId();
                }
            });

            radioGroup.addView(radioButtons[i]);
        }

        ll_radiobutton.addView(radioGroup);  //add the RadioGroup to the list layout
    }

    public void updateWholesalers(List<WholesalerListMsgResp> data) {
        this.wholesalers.clear();
        this.wholesalers.addAll(data);
        renderRadioButtons();
    }

    @Override
    public int getLayoutId() {
        return R.layout.f_list_wholesaler;
    }

    @OnClick(R.id.btnNext)
    public void confirmNext() {
        if (!this.selectedWholesalerId.equals("")) {
            // The two values are joined with no separator: user id "12" and wholesaler id "7" give
            // "127", the value TotalBelanjaFragment filters ItemsTemp on.
            String dataTemp = PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.USER_ID) + this.selectedWholesalerId;

            PrefHelper.putStringInFile(PrefKey.USER_DATA, PrefKey.MALLID, this.selectedWholesalerId);
            PrefHelper.putStringInFile(PrefKey.USER_DATA, PrefKey.DATA_TEMP, dataTemp);
            // The next screen is shown before this dialog is dismissed.
            BelanjaListBarangFragment.show((BaseActivity) getActivity());
            dismiss();
        } else {
            showToast("Silahkan pilih toko terlebih dahulu");
        }
    }

    @OnClick(R.id.btnAddWholesaler)
    public void addWholesaler() {
        // Opens WholesalerRegisterFragment in the activity's container, then closes this dialog.
        WholesalerRegisterFragment.show((BaseActivity) getActivity());
        dismiss();
    }
}
