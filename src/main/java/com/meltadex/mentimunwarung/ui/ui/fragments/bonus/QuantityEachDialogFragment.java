/*
 * Runs a dialog in which the user ticks which bonus items of a bundle to take, one checkbox per
 * item. Each tick or untick is stored in Realm through RealmHelper at once. The finish button
 * copies the stored choices back into the item objects, notifies the cart activity and dismisses,
 * and every dismissal clears the stored bundle details. Unlike the quantity dialog, finishing
 * checks no limit.
 */
package com.meltadex.mentimunwarung.ui.ui.fragments.bonus;

import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;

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
import com.meltadex.mentimunwarung.ui.ui.adapter.rv.QuantityEachAdapter;
import com.meltadex.mentimunwarung.ui.ui.fragments.BaseDialogFragment;
import com.meltadex.mentimunwarung.utils.RealmHelper;
import com.meltadex.mentimunwarung.warungmekaar.R;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class QuantityEachDialogFragment extends BaseDialogFragment {

    @Inject
    RealmHelper realmHelper;
    /**
     * Set only by show; when the dialog is recreated it stays null until doSelesai takes it from
     * the host activity.
     */
    public MentimunCart2Activity cartActivity;

    @BindView(R.id.rv_list_barang_mentimun)
    RecyclerView mRecyclerView;
    public QuantityEachAdapter adapter;
    public List items;
    public static void show(MentimunCart2Activity activity, ArrayList<DiscountBundleDetail> cartItemListorLocalData) {
        Bundle b = new Bundle();
        b.putSerializable("Bonus", cartItemListorLocalData);
        QuantityEachDialogFragment f = new QuantityEachDialogFragment();
        f.setArguments(b);
        f.cartActivity = activity;
        f.show(activity.getSupportFragmentManager(), "");

    }

    @Override
    public int getLayoutId() {
        return R.layout.d_pilih_bonus_each;
    }

    @OnClick(R.id.ll_selesai_btn)
    public void doSelesai() {
        int index = 0;
        for (DiscountBundleDetail item : (List<DiscountBundleDetail>) items) {
            // Rows are matched by product and discount id; an item with no stored row keeps its
            // current choice.
            DBDiscountBundleDetail data = realmHelper.findBundleDetail(item.getProductId(),item.getDiscountId());
            if (data!=null) {
                ((DiscountBundleDetail)items.get(index)).setChoosen(data.getChoosen());
            }
            index++;
        }
        // The fallback is taken only when the host activity is a MentimunCart2Activity.
        if (cartActivity == null && getActivity() instanceof MentimunCart2Activity) {
            cartActivity = (MentimunCart2Activity) getActivity();
        }
        cartActivity.markPreorderNotified();
        // Dismissing last matters, because onDismiss clears the stored choices that the loop has
        // just read.
        dismiss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    @Override
    public void onDismiss(final DialogInterface dialog) {
        super.onDismiss(dialog);

        // Each dialog therefore starts with no choices stored by an earlier one.
        realmHelper.clearBundleDetails();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Log.d("onCreate: ", ""+getArguments().getSerializable("Bonus"));
        if (getArguments().getSerializable("Bonus")!=null) {
            Log.d("getArguments: ", "masuk");
            items = (ArrayList<DiscountBundleDetail>) getArguments().getSerializable("Bonus");
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        adapter = new QuantityEachAdapter(QuantityEachDialogFragment.this, items);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setAdapter(adapter);
        adapter.setBonusListener(new QuantityEachAdapter.MentimunBonusListener() {
            @Override
            public void onBonusChecked(CheckBox checkBox, int position, DiscountBundleDetail items) {
                // The checkbox state after the tap is written as the product's choice, keyed by
                // product id alone.
                if(!checkBox.isChecked()) {
                    realmHelper.setBundleChoosen(items.getProductId(), false);
                }else{
                    realmHelper.setBundleChoosen(items.getProductId(), true);
                }
            }
        });
    }
}
