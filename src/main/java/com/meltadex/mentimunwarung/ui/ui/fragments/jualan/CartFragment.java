/*
 * Shows every CartItem row stored in Realm as an editable cart, checked against stock figures from
 * the hosting CartActivity's selling list. From here the user can clear the cart or go on to the
 * online payment method screen. onViewCreated reads the selling list and shows the total, then
 * builds stockList by position against cartResults, and only after that creates the adapter on
 * those results. Each quantity change or deletion is written inside its own Realm transaction,
 * after which the total label is re-read from realmHelper. The adapter and the stock checks both
 * index cartResults and stockList by the same position, so the two lists must be kept aligned.
 */
package com.meltadex.mentimunwarung.ui.ui.fragments.jualan;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.meltadex.mentimunwarung.data.api.beans.SellingListMsgResp;
import com.meltadex.mentimunwarung.data.model.CartItem;
import com.meltadex.mentimunwarung.ui.ui.BaseActivity;
import com.meltadex.mentimunwarung.ui.ui.activity.CartActivity;
import com.meltadex.mentimunwarung.ui.ui.adapter.rv.CartListAdapter;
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

public class CartFragment extends BaseFragment {
    @BindView(R.id.cart_list_recycler_view)
    RecyclerView mRvList;
    @BindView(R.id.txtTotal)
    public TextView txtTotal;

    @Inject
    public RealmHelper realmHelper;
    /**
     * Taken from the host CartActivity; its entries are read as SellingListMsgResp when stock is
     * matched to cart rows.
     */
    public ArrayList sellingList;
    @BindString(R.string.cart)
    String jualan;

    @Inject
    public Realm realm;

    @Override
    public int getLayoutId() {
        return R.layout.f_cart_new;
    }

    public CartListAdapter adapter;
    /**
     * Index i holds the stock for cartResults index i; it is rebuilt after each delete so that
     * positions stay aligned.
     */
    public List stockList;
    /**
     * Reassigned on each loadStockList call, while the adapter keeps the instance it was given in
     * setUpList.
     */
    public RealmResults cartResults;
    public Handler handler;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The host must be a CartActivity for this cast, and sellingList has to be set here before
        // loadStockList reads it.
        sellingList = ((CartActivity) getActivity()).sellingItems;
        txtTotal.setText(StringUtility.formatRupiah(realmHelper.getCartTotal()));
        // loadStockList also sets cartResults, which setUpList hands to the adapter, so these two
        // calls must run in this order.
        stockList = loadStockList();
        setUpList();
    }

    @OnClick(R.id.btnCancel)
    public void cancelPay() {
        // Removes every CartItem row in one transaction, not only the rows shown, then leaves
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
        // zero-quantity row opens the payment method screen, tagged "CART_ONLINE".
        if (realmHelper.getCartTotal() == 0){
            Toast.makeText(getActivity(), "Keranjang Anda Kosong", Toast.LENGTH_SHORT).show();
            Log.d("TAG", "payCart: #3");
        }else if (realmHelper.hasZeroQuantityItem()){
            Toast.makeText(getActivity(), getString(R.string.message_zero_qty), Toast.LENGTH_SHORT).show();
        }
        else{
            PayMethodFragment.show((BaseActivity) getActivity(), "CART_ONLINE");
        }

    }

    // Builds the stock of each cart item, in cart order, from the selling list
    public final List loadStockList() {
        // A fresh query picks up any deletions, so the positions built below match the current
        // rows.
        cartResults = realm.where(CartItem.class).findAll();

        stockList = new ArrayList();
        for (int i = 0; i < cartResults.size(); i++) {
            // Boxed 0 is the default. With cart ids [A, B] and only B present in the selling list
            // with stock 5, stockList ends as [0, 5].
            Object stock = 0;
            for (int x = 0; x < sellingList.size(); x++){
                // Exactly one stock is added per cart item: the first matching entry is used,
                // and an item with no match gets 0 so later positions stay aligned.
                if (((CartItem) cartResults.get(i)).getVarianId().equals(((SellingListMsgResp)sellingList.get(x)).getVarianId())){
                    stock = ((SellingListMsgResp)sellingList.get(x)).getStock();
                    break;
                }
            }
            stockList.add(stock);
        }

        return stockList;
    }

    public final void setUpList() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mRvList.setLayoutManager(linearLayoutManager);

        // The adapter receives this fragment, the current cartResults and the RecyclerView.
        adapter = new CartListAdapter(this, cartResults, mRvList);
        adapter.setListener(new CartListAdapter.CartListListener() {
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
                // Realm.
                etJumlah.setSelection(etJumlah.getText().length());
                txtTotal.setText(PriceFormatter.formatWithRpPrefix(realmHelper.getCartTotal()));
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
                txtTotal.setText(PriceFormatter.formatWithRpPrefix(realmHelper.getCartTotal()));
            }

            @Override
            public void onQuantityClicked(int pos, CartItem cartItem) {
                UpdateQuantittyDialog updateQuantittyDialog = new UpdateQuantittyDialog();
                updateQuantittyDialog.setQuantityListener(new UpdateQuantittyDialog.QuantityListener() {
                    @Override
                    public void onQuantityUpdated(String quantity) {
                        // Only values above the row's stock are refused, so a value equal to the
                        // stock is saved. With stock 5, "6" shows the snackbar and "5" is stored.
                        if (Integer.parseInt(quantity) > (int) stockList.get(pos)){
                            showSnackbar("Jumlah tidak boleh melebihi stok");
                        } else {
                            realm.beginTransaction();
                            cartItem.setQuantity(Integer.parseInt(quantity));
                            realm.commitTransaction();
                            // Only this row is redrawn to show its new quantity before the total
                            // label is updated.
                            adapter.notifyItemChanged(pos);
                            txtTotal.setText(PriceFormatter.formatWithRpPrefix(realmHelper.getCartTotal()));
                        }
                    }
                });
                updateQuantittyDialog.show(getFragmentManager(), "qty_edit");

            }

            @Override
            public void onDeleteClicked(int pos, CartItem cartItem) {
                DeleteCartDialog deleteCartDialog = new DeleteCartDialog();
                deleteCartDialog.setListener(new DeleteCartDialog.DeleteCartListener() {
                    @Override
                    public void onItemDeleted() {
                        realm.beginTransaction();
                        // deleteFromRealm must run inside the open transaction; after the commit,
                        // cartItem can no longer be read.
                        cartItem.deleteFromRealm();
                        realm.commitTransaction();
                        // The row is removed from the list before stockList is rebuilt from a
                        // fresh query. Deleting row 0 of [A, B] moves B's stock to index 0.
                        adapter.notifyItemRemoved(pos);
                        stockList = loadStockList();
                    }

                    @Override
                    public void onDeleteCompleted() {
                        if (realmHelper.getCartTotal() == 0){
                            txtTotal.setText(PriceFormatter.formatWithRpPrefix(realmHelper.getCartTotal()));
                        }else {
                            txtTotal.setText(PriceFormatter.formatWithRpPrefix(realmHelper.getCartTotal()));
                        }
                    }
                });
                deleteCartDialog.show(getFragmentManager(), "delete_cart");
            }
        });
        mRvList.setItemAnimator(new DefaultItemAnimator());
        mRvList.setAdapter(adapter);

        handler = new Handler();
    }
}
