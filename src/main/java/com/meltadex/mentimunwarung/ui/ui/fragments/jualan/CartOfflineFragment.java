/*
 * Shows every CartItem row stored in Realm as an editable cart, using stock figures from the list
 * returned by realmHelper.getKasirItems. From here the user can clear the cart or go on to the
 * offline payment method screen. onViewCreated loads offlineItems and shows the total, builds
 * stockList by position against cartResults, and then creates the adapter on those results. Plus
 * and minus edit quantities in place, while delete and quantity edits go through MaterialDialog
 * custom views kept in the dialog field. Each CartItem change is written in its own Realm
 * transaction; plus, minus and delete then re-read the total from realmHelper.
 */
package com.meltadex.mentimunwarung.ui.ui.fragments.jualan;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.meltadex.mentimunwarung.data.model.CartItem;
import com.meltadex.mentimunwarung.data.model.ListBarangKasir;
import com.meltadex.mentimunwarung.ui.ui.BaseActivity;
import com.meltadex.mentimunwarung.ui.ui.adapter.rv.CartListOfflineAdapter;
import com.meltadex.mentimunwarung.ui.ui.fragments.BaseFragment;
import com.meltadex.mentimunwarung.utils.PriceFormatter;
import com.meltadex.mentimunwarung.utils.RealmHelper;
import com.meltadex.mentimunwarung.utils.StringUtility;
import com.meltadex.mentimunwarung.warungmekaar.R;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CartOfflineFragment extends BaseFragment {
    @BindView(R.id.cart_list_recycler_view)
    RecyclerView mRvList;
    @BindView(R.id.txtTotal)
    public TextView txtTotal;

    @Inject
    public RealmHelper realmHelper;
    /**
     * Read as ListBarangKasir entries when stock is matched, so it must be set before
     * loadStockList runs.
     */
    public List offlineItems;

    @Inject public Realm realm;

    @Override
    public int getLayoutId() {
        return R.layout.f_cart_new;
    }

    public CartListOfflineAdapter adapter;
    /**
     * Index i holds the stock for cartResults index i, and the list is rebuilt after each delete
     * so that positions stay aligned.
     */
    public List stockList;
    /**
     * Reassigned by each loadStockList call, while the adapter keeps the instance it received in
     * setUpList.
     */
    public RealmResults cartResults;
    /**
     * Shared by both dialog methods, whose button listeners dismiss through this field.
     */
    public MaterialDialog dialog;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // offlineItems feeds loadStockList, and loadStockList sets cartResults for setUpList, so
        // these three steps must run in this order.
        offlineItems = realmHelper.getKasirItems();
        txtTotal.setText(StringUtility.formatRupiah(realmHelper.getCartTotal()));
        stockList = loadStockList();
        setUpList();
    }

    @OnClick(R.id.btnCancel)
    public void cancelPay() {
        // Clears every CartItem row in one transaction, not only the visible ones, then leaves
        // through the activity's back handling.
        RealmResults<CartItem> cartItems = realm.where(CartItem.class).findAll();
        realm.beginTransaction();
        cartItems.deleteAllFromRealm();
        realm.commitTransaction();
        getActivity().onBackPressed();
    }

    @OnClick(R.id.btnPay)
    public void payCart() {
        // A zero total is checked before zero-quantity rows; only a non-zero total with no
        // zero-quantity row opens the offline payment method screen, tagged "CART_OFFLINE".
        if (realmHelper.getCartTotal() == 0){
            Toast.makeText(getActivity(), "Keranjang Anda Kosong", Toast.LENGTH_SHORT).show();
            Log.d("TAG", "payCart: #2");
        }else if (realmHelper.hasZeroQuantityItem()){
            Toast.makeText(getActivity(), R.string.message_zero_qty, Toast.LENGTH_SHORT).show();
        }else {
            PayMethodOfflineFragment.openPayMethodFragment((BaseActivity) getActivity(), "CART_OFFLINE");
        }

    }

    // Builds the stock of each cart item, in cart order, from the offline item list
    public final List loadStockList() {
        // A fresh query reflects deletions, so the positions built below match the current rows.
        cartResults = realm.where(CartItem.class).findAll();

        stockList = new ArrayList();
        for (int i = 0; i < cartResults.size(); i++) {
            // Boxed 0 is the default. With cart ids [A, B] and only B present in offlineItems with
            // stock 4, stockList ends as [0, 4].
            Object stock = 0;
            for (int x = 0; x < offlineItems.size(); x++){
                // Exactly one entry is added per cart item: the first matching varian id, or 0
                // when no entry matches, so positions stay aligned with cartResults.
                if (((CartItem) cartResults.get(i)).getVarianId().equals(((ListBarangKasir) offlineItems.get(x)).getVarianId())){
                    stock = ((ListBarangKasir) offlineItems.get(x)).getStock();
                    break;
                }
            }
            stockList.add(stock);
        }

        return stockList;
    }

    public final void setUpList() {
        // The hosting activity must be a BaseActivity for this cast.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager((BaseActivity) getActivity());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mRvList.setLayoutManager(linearLayoutManager);

        adapter = new CartListOfflineAdapter(this, cartResults);
        adapter.setListener(new CartListOfflineAdapter.CartListListener() {
            @Override
            public void onPlusClicked(EditText etJumlah, int pos, CartItem cartItem) {
                // An empty field counts as 0, so the parse that follows succeeds.
                if (TextUtils.isEmpty(etJumlah.getText().toString())) {
                    etJumlah.setText("0");
                }
                // Plus stops at the row's stock. With stock 3, a field of "3" shows the snackbar
                // and saves nothing, while "2" becomes 3 and is saved.
                if (Integer.parseInt(etJumlah.getText().toString()) >= (int) stockList.get(pos)) {
                    showSnackbar("Jumlah tidak boleh melebihi stok");

                } else {
                    int num = Integer.parseInt(etJumlah.getText().toString()) + 1;
                    etJumlah.setText(String.valueOf(num));

                    realm.beginTransaction();
                    cartItem.setQuantity(num);
                    realm.commitTransaction();

                }

                // Keeps the cursor at the end of the replaced text, then refreshes the total from
                // Realm with an "Rp. " prefix.
                etJumlah.setSelection(etJumlah.getText().length());
                txtTotal.setText("Rp. "+ PriceFormatter.formatDotGrouped(realmHelper.getCartTotal()));
            }

            @Override
            public void onMinusClicked(EditText etJumlah, int pos, CartItem cartItem) {
                // Empty or zero input is set to 0 and saved, so pressing minus at 0 stays at 0.
                // Any other value drops by one, so "4" becomes 3.
                if (etJumlah.getText().toString().equals("") || Integer.parseInt(etJumlah.getText().toString()) == 0) {
                    etJumlah.setText(String.valueOf(0));

                    realm.beginTransaction();
                    cartItem.setQuantity(0);
                    realm.commitTransaction();
                } else {
                    int num = Integer.parseInt(etJumlah.getText().toString()) - 1;
                    etJumlah.setText(String.valueOf(num));

                    realm.beginTransaction();
                    cartItem.setQuantity(num);
                    realm.commitTransaction();
                }

                etJumlah.setSelection(etJumlah.getText().length());
                txtTotal.setText("Rp. "+PriceFormatter.formatDotGrouped(realmHelper.getCartTotal()));
            }

            @Override
            public void onDeleteClicked(int pos, CartItem cartItem) {
                showDeleteDialog(pos, cartItem);
            }

            @Override
            public void onQuantityClicked(int pos, CartItem cartItem) {
                showQuantityDialog(pos, cartItem);
            }
        });
        mRvList.setItemAnimator(new DefaultItemAnimator());
        mRvList.setAdapter(adapter);

    }

    /**
     * The parameters are final because the delete button's anonymous listener captures them.
     */
    public final void showDeleteDialog(final int pos, final CartItem cartItem) {
        dialog = new MaterialDialog.Builder((BaseActivity) getActivity())
                .customView(R.layout.f_cart_delete, false)
                .show();

        View view = dialog.getCustomView();
        Button deleteCart = (Button) view.findViewById(R.id.btnDelete);
        Button cancel = (Button) view.findViewById(R.id.btnCancel);

        deleteCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // deleteFromRealm must run inside the transaction; after the commit, cartItem can
                // no longer be read.
                realm.beginTransaction();
                cartItem.deleteFromRealm();
                realm.commitTransaction();
                adapter.notifyItemRemoved(pos);
                // A zero total is appended to "Rp. " as it is, while any other total goes through
                // formatDotGrouped first.
                if (realmHelper.getCartTotal() == 0){
                    txtTotal.setText("Rp. "+realmHelper.getCartTotal());
                }else {
                    txtTotal.setText("Rp. "+PriceFormatter.formatDotGrouped(realmHelper.getCartTotal()));
                }
                // Rebuilt after the removal so that the rows after pos map to their stock again.
                // Deleting row 0 of [A, B] moves B's stock to index 0.
                stockList = loadStockList();
                dialog.dismiss();
            }
        });

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    public void showQuantityDialog(int pos, CartItem cartItem) {
        dialog = new MaterialDialog.Builder((BaseActivity)getActivity())
                .customView(R.layout.f_quantity_dialog, false)
                .show();

        View view = dialog.getCustomView();
        EditText quantityEditText = (EditText) view.findViewById(R.id.txtJumlah);
        Button btnCancel = (Button) view.findViewById(R.id.btnCancel);
        Button btnNext = (Button) view.findViewById(R.id.btnNext);

        // The field is prefilled with the row's current quantity.
        quantityEditText.setText(cartItem.getQuantity()+"");

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int quantity;
                try {
                    quantity = Integer.parseInt(quantityEditText.getText().toString());
                } catch (NumberFormatException e) {
                    // Non-numeric input is reset and treated as zero
                    quantityEditText.setText(String.valueOf(0));
                    quantity = 0;
                }

                // Zero is refused first, including text that failed to parse, then anything above
                // the row's stock; a value equal to the stock is saved. With stock 5, "x" or "0"
                // gives the minimum message and "6" the stock message, while "5" is saved and the
                // dialog closes.
                if (quantity == 0) {
                    showSnackbar(getString(R.string.message_minimum_qty_1));
                } else if (quantity > ((int) stockList.get(pos))) {

                        showSnackbar(getString(R.string.message_qty_more_than_stock));

                } else {
                    realm.beginTransaction();
                    cartItem.setQuantity(quantity);
                    realm.commitTransaction();
                    // Only this row is redrawn to show its new quantity before the dialog closes.
                    adapter.notifyItemChanged(pos);
                    dialog.dismiss();
                }

            }
        });
    }
}
