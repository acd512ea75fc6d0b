/*
 * Shows the current cart and lets the user edit it before paying. onViewCreated prints the running
 * total, then loads ItemsTemp rows whose initDataTemp equals the DATA_TEMP preference and gives
 * them to TotalBelanjaAdapter. The adapter's delete, minus and plus callbacks write to those Realm
 * objects inside a transaction and then rewrite txtTotal. payCart hands a request to the
 * presenter, which is created in onCreate, only once the total is nonzero and no row has quantity
 * 0. showSuccessDialog is the way back to HomeActivity after a purchase.
 */
package com.meltadex.mentimunwarung.ui.ui.fragments.belanja;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.meltadex.mentimunwarung.data.model.ItemsTemp;
import com.meltadex.mentimunwarung.data.prefs.PrefHelper;
import com.meltadex.mentimunwarung.data.prefs.PrefKey;
import com.meltadex.mentimunwarung.ui.ui.BaseActivity;
import com.meltadex.mentimunwarung.ui.ui.activity.HomeActivity;
import com.meltadex.mentimunwarung.ui.ui.adapter.rv.TotalBelanjaAdapter;
import com.meltadex.mentimunwarung.ui.ui.fragments.BaseFragment;
import com.meltadex.mentimunwarung.ui.ui.fragments.jualan.DeleteCartDialog;
import com.meltadex.mentimunwarung.utils.PriceFormatter;
import com.meltadex.mentimunwarung.utils.RealmHelper;
import com.meltadex.mentimunwarung.warungmekaar.R;

import io.realm.Realm;
import io.realm.RealmResults;

import javax.inject.Inject;

/**
 * Cart summary screen. It lists ItemsTemp rows from Realm, lets quantities change or rows be
 * deleted, and keeps txtTotal matching realmHelper.getItemsTempTotalPrice().
 */
public class TotalBelanjaFragment extends BaseFragment {

    @BindView(R.id.cart_list_recycler_view)
    RecyclerView mRvList;
    @BindView(R.id.txtTotal)
    public TextView txtTotal;

    @BindString(R.string.cart)
    String jualan;

    @Inject
    public RealmHelper realmHelper;
    @Inject
    public Realm realm;

    public Handler handler;

    @BindView(R.id.cart_tv_title)
    TextView cartTvTitle;

    /**
     * Live Realm results handed to the adapter, so a row deleted in a transaction drops out of
     * this list.
     */
    public RealmResults cartItems;
    public TotalBelanjaAdapter adapter;
    public BelanjaBarangDetailPresenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built in onCreate, before any view exists, so it is ready when btnPay is tapped.
        presenter = new BelanjaBarangDetailPresenter(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // A zero total is printed as the raw number, giving "Rp. 0", and any other total goes
        // through PriceFormatter. Each getItemsTempTotalPrice() call asks RealmHelper again, so
        // either branch makes two calls.
        if (realmHelper.getItemsTempTotalPrice() == 0) {
            txtTotal.setText("Rp. " + realmHelper.getItemsTempTotalPrice());
        } else {
            txtTotal.setText("Rp. " + PriceFormatter.formatDotGrouped(realmHelper.getItemsTempTotalPrice()));
        }

        cartTvTitle.setVisibility(View.GONE);

        // WholesalerListFragment.confirmNext writes DATA_TEMP as the user id followed by the
        // chosen wholesaler id, so only rows tagged with that pairing are listed.
        cartItems = realm.where(ItemsTemp.class)
                .equalTo("initDataTemp", PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.DATA_TEMP)).findAll();
        // This must follow the query, because the adapter receives cartItems when it is
        // constructed.
        setupRecyclerView();
    }

    public final void setupRecyclerView() {
        LinearLayoutManager layout = new LinearLayoutManager(getContext());
        layout.setOrientation(LinearLayoutManager.VERTICAL);
        mRvList.setLayoutManager(layout);

        adapter = new TotalBelanjaAdapter(TotalBelanjaFragment.this, cartItems, mRvList);
        adapter.setListener(new TotalBelanjaAdapter.TotalBelanjaListener() {
            @Override
            public void onDelete(int position, ItemsTemp item) {
                // The item is removed only in the dialog's onItemDeleted callback.
                DeleteCartDialog dialog = new DeleteCartDialog();
                dialog.setListener(new DeleteCartDialog.DeleteCartListener() {
                    @Override
                    public void onItemDeleted() {
                        realm.beginTransaction();
                        // The same beginTransaction() / commitTransaction() pair wraps every write to an item
                        // in this listener.
                        item.deleteFromRealm();
                        realm.commitTransaction();
                        // position is the index the adapter passed with the delete request,
                        // captured when the dialog was opened.
                        adapter.notifyItemRemoved(position);
                    }

                    @Override
                    public void onDeleteCompleted() {
                        // Recomputes the total after the delete, with the same zero/nonzero
                        // formatting as onViewCreated.
                        if (realmHelper.getItemsTempTotalPrice() == 0) {
                            txtTotal.setText("Rp. " + realmHelper.getItemsTempTotalPrice());
                        } else {
                            txtTotal.setText("Rp. " + PriceFormatter.formatDotGrouped(realmHelper.getItemsTempTotalPrice()));
                        }
                    }
                });
                dialog.show(getFragmentManager(), "delete_cart");
            }

            @Override
            public void onMinus(EditText txtAmount, int position, ItemsTemp item) {
                // Empty or zero input (e.g. "00") stays at 0 instead of being decremented. Any other
                // text is parsed, so it has to be an integer, e.g. "3" becomes 2.
                if (txtAmount.getText().toString().equals("") || Integer.parseInt(txtAmount.getText().toString()) == 0) {
                    // The field is reset to "0" as well, so empty text shows a number afterwards
                    // and the stored quantity is 0.
                    txtAmount.setText(String.valueOf(0));

                    realm.beginTransaction();
                    item.setQuantity(0);
                    realm.commitTransaction();
                } else {
                    int temp = Integer.parseInt(txtAmount.getText().toString()) - 1;
                    txtAmount.setText(String.valueOf(temp));

                    realm.beginTransaction();
                    item.setQuantity(temp);
                    realm.commitTransaction();
                }

                // setText moves the cursor to the start, so it is put back at the end of the
                // number.
                txtAmount.setSelection(txtAmount.getText().length());
                // Unlike onViewCreated, this path also sends a zero total through PriceFormatter.
                txtTotal.setText("Rp. " + PriceFormatter.formatDotGrouped(realmHelper.getItemsTempTotalPrice()));
            }

            @Override
            public void onPlus(EditText txtAmount, int position, ItemsTemp item) {
                // Empty text counts as 0, so a press on an empty field stores quantity 1.
                if (TextUtils.isEmpty(txtAmount.getText().toString())) {
                    txtAmount.setText("0");
                }

                // Non-numeric text throws NumberFormatException here. For example, "4" becomes 5,
                // and 5 is written to the item.
                int temp = Integer.parseInt(txtAmount.getText().toString()) + 1;
                txtAmount.setText(String.valueOf(temp));

                realm.beginTransaction();
                item.setQuantity(temp);
                realm.commitTransaction();

                txtAmount.setSelection(txtAmount.getText().length());
                txtTotal.setText("Rp. " + PriceFormatter.formatDotGrouped(realmHelper.getItemsTempTotalPrice()));

            }
        });

        mRvList.setItemAnimator(new DefaultItemAnimator());
        mRvList.setAdapter(adapter);

        handler = new Handler();
    }

    @Override
    public int getLayoutId() {
        return R.layout.f_cart_new;
    }

    @OnClick(R.id.btnPay)
    public void payCart() {
        // The checks run in order: a cart with a zero total is refused first, then any item with
        // quantity 0. Only when both pass is a purchase request built and submitted.
        if (realmHelper.getItemsTempTotalPrice() == 0) {
            showSnackbar(getString(R.string.message_empty_cart));

        } else if (realmHelper.hasZeroQuantityItemTemp()) {
            showSnackbar(getString(R.string.message_zero_qty));

        } else {
            presenter.submitPurchase(presenter.buildPurchaseReq());
        }
    }

    @OnClick(R.id.btnCancel)
    public void cancelPay() {
        // Leaves the screen through the activity's back handling.
        this.getActivity().onBackPressed();
    }

    /**
     * The dialog is not cancelable, so btnNext is the only way out. It opens HomeActivity with
     * LAPORAN_ACT_FROM set to -4, then dismisses the dialog.
     */
    public void showSuccessDialog() {
        Button next;
        final Dialog dialog = new Dialog(getContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.d_belanja_success_dialog);
        // The transparent window background leaves the look to the d_belanja_success_dialog
        // layout.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        next = dialog.findViewById(R.id.btnNext);
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putInt("LAPORAN_ACT_FROM", -4);
                HomeActivity.startHomeWithExtras((BaseActivity) getActivity(), bundle);
                dialog.dismiss();
            }
        });
        dialog.show();
    }

}
