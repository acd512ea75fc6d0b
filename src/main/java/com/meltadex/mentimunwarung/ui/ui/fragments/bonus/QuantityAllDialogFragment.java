/*
 * Runs a non-cancelable dialog in which the user spreads a fixed number of bonus units across the
 * bundle items passed in. While the dialog is open, each row's plus and minus buttons store
 * quantities in Realm through RealmHelper. The finish button checks the stored total against the
 * allowed amount, copies each stored quantity back into the item objects and notifies the cart
 * activity. Every dismissal clears the stored bundle details. The dialog must be opened through
 * show, because onViewCreated reads both arguments that show puts in the Bundle.
 */
package com.meltadex.mentimunwarung.ui.ui.fragments.bonus;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.meltadex.mentimunwarung.data.api.beans.DiscountBundleDetail;
import com.meltadex.mentimunwarung.data.model.DBDiscountBundleDetail;
import com.meltadex.mentimunwarung.ui.ui.activity.MentimunCart2Activity;
import com.meltadex.mentimunwarung.ui.ui.adapter.rv.QuantityAllAdapter;
import com.meltadex.mentimunwarung.ui.ui.fragments.BaseDialogFragment;
import com.meltadex.mentimunwarung.utils.RealmHelper;
import com.meltadex.mentimunwarung.warungmekaar.R;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class QuantityAllDialogFragment extends BaseDialogFragment {

    @Inject
    RealmHelper realmHelper;
    /**
     * Allowed number of bonus units, read from the QuantityAll argument; doSelesai rejects stored
     * totals above it.
     */
    public Integer totalQuantity = 0;
    /**
     * Set only by show and not kept in the arguments, so it is null when the system recreates the
     * dialog; doSelesai then falls back to the host activity.
     */
    public MentimunCart2Activity cartActivity;
    public int quantityLimit = 0;
    @BindView(R.id.rv_list_barang_mentimun)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_jumlah_bonus)
    TextView tvJumlahBonus;
    @BindView(R.id.tv_notice_bonus)
    TextView tvNoticeBonus;

    @BindView(R.id.ll_selesai_btn)
    LinearLayout llSelesaiBtn;
    public QuantityAllAdapter adapter;
    /**
     * The DiscountBundleDetail list from the Bonus argument; it stays null when that argument is
     * missing.
     */
    public List items;

    public static void show(MentimunCart2Activity activity, ArrayList<DiscountBundleDetail> cartItemListorLocalData, int quantityAll) {
        Bundle b = new Bundle();
        b.putSerializable("Bonus", cartItemListorLocalData);
        b.putSerializable("QuantityAll", quantityAll);
        QuantityAllDialogFragment f = new QuantityAllDialogFragment();
        f.setArguments(b);
        f.cartActivity = activity;
        f.show(activity.getSupportFragmentManager(), "");

    }

    @Override
    public int getLayoutId() {
        return R.layout.d_pilih_bonus_all;
    }

    @OnClick(R.id.ll_selesai_btn)
    public void doSelesai() {
        // For a limit of 5, a stored total of 6 shows the notice and keeps the dialog open, while
        // a total of 5 or less is accepted.
        if (realmHelper.getBundleTotalQuantity() > totalQuantity) {
            tvNoticeBonus.setVisibility(View.VISIBLE);
        } else {
            int index = 0;
            for (DiscountBundleDetail item : (List<DiscountBundleDetail>) items) {
                // Stored rows are matched by product and discount id; an item with no stored row
                // keeps the quantity it already had.
                DBDiscountBundleDetail data = realmHelper.findBundleDetail(item.getProductId(), item.getDiscountId());
                if (data != null) {
                    ((DiscountBundleDetail) items.get(index)).setQuantity(data.getQuantity());
                }
                index++;
            }
            if (cartActivity == null) cartActivity = (MentimunCart2Activity) getActivity();
            cartActivity.markPreorderNotified();
            // The copy above has to come before dismissing, because onDismiss wipes the stored
            // bundle details.
            dismiss();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Back presses and outside taps no longer close the dialog, so the user leaves it through
        // the finish button.
        setCancelable(false);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDismiss(final DialogInterface dialog) {
        super.onDismiss(dialog);

        // Clearing on every dismissal means each opening starts with no quantities stored by an
        // earlier dialog.
        realmHelper.clearBundleDetails();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (getArguments().getSerializable("Bonus") != null) {
            items = (ArrayList<DiscountBundleDetail>) getArguments().getSerializable("Bonus");
        }
        // The limit is parsed from the argument's text form, so the argument must hold a whole
        // number.
        totalQuantity = Integer.parseInt(getArguments().getSerializable("QuantityAll").toString());
        quantityLimit = totalQuantity;
        tvJumlahBonus.setText("0");
        if (totalQuantity != null) {
            tvJumlahBonus.setText("Jumlah bonusmu ada " + totalQuantity);
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        adapter = new QuantityAllAdapter(QuantityAllDialogFragment.this, items);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setAdapter(adapter);
        adapter.setBonusListener(new QuantityAllAdapter.MentimunBonusListener() {
            @Override
            public void onMinusClicked(EditText editText, int position, DiscountBundleDetail items) {
                // An empty field or 0 is reset to 0 without writing to Realm, so counts never go
                // below zero. Otherwise "3" becomes "2" and 2 is stored.
                if (editText.getText().toString().equals("") || Integer.parseInt(editText.getText().toString()) == 0) {
                    editText.setText(String.valueOf(0));
                } else {
                    int nminus = Integer.parseInt(editText.getText().toString()) - 1;
                    editText.setText(String.valueOf(nminus));
                    // Moving the cursor to the end keeps it after the digits once the text is
                    // replaced.
                    editText.setSelection(editText.getText().length());
                    String valString = editText.getText().toString();
                    // The stored quantity is keyed by product id alone, while doSelesai looks rows
                    // up by product id and discount id.
                    realmHelper.setBundleQuantity(items.getProductId(), Integer.parseInt(valString));
                }
            }

            @Override
            public void onPlusClicked(EditText editText, int position, DiscountBundleDetail items) {
                // An empty field counts as 0, so the first tap stores 1. The plus button checks no
                // limit; the limit is enforced only in doSelesai.
                if (TextUtils.isEmpty(editText.getText().toString()))
                    editText.setText("0");
                int nplus = Integer.parseInt(editText.getText().toString()) + 1;
                editText.setText(String.valueOf(nplus));
                editText.setSelection(editText.getText().length());
                String valString = editText.getText().toString();
                realmHelper.setBundleQuantity(items.getProductId(), Integer.parseInt(valString));
            }

            @Override
            public void onQuantityClicked(EditText edQuantity, int position, DiscountBundleDetail items) {

            }


        });
    }
}
