/*
 * Drives a cashier screen from data stored locally through RealmHelper: it lists sellable items,
 * lets the user put a quantity of an item into a cart, and keeps a cart summary bar current. The
 * cart is cleared on the first view creation, and each onResume runs reloadData, which rebuilds
 * the summary and shows the stored items, or asks the presenter for the selling and debtor lists
 * when nothing is stored. onOnlineListLoaded saves a server list and then shows it from the local
 * store. The live text watcher and the search button both filter through searchKasirItems. Every
 * display path writes into the shared listItems, which is then handed to the adapter.
 */
package com.meltadex.mentimunwarung.ui.ui.fragments.home;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.meltadex.mentimunwarung.data.api.request.SellingListReq;
import com.meltadex.mentimunwarung.data.api.response.SellingListResponse;
import com.meltadex.mentimunwarung.data.model.CartItem;
import com.meltadex.mentimunwarung.data.model.ListBarangKasir;
import com.meltadex.mentimunwarung.data.prefs.PrefHelper;
import com.meltadex.mentimunwarung.data.prefs.PrefKey;
import com.meltadex.mentimunwarung.ui.ui.BaseActivity;
import com.meltadex.mentimunwarung.ui.ui.activity.BelanjaActivity;
import com.meltadex.mentimunwarung.ui.ui.activity.CartOfflineActivity;
import com.meltadex.mentimunwarung.ui.ui.adapter.rv.KasirOfflineAdapter;
import com.meltadex.mentimunwarung.ui.ui.fragments.BaseFragment;
import com.meltadex.mentimunwarung.utils.AndroidUtilities;
import com.meltadex.mentimunwarung.utils.GlobalLog;
import com.meltadex.mentimunwarung.utils.RealmHelper;
import com.meltadex.mentimunwarung.utils.RecyclerItemClickListener;
import com.meltadex.mentimunwarung.utils.StringUtility;
import com.meltadex.mentimunwarung.warungmekaar.R;
import com.quadaren.emptylayout.EmptyLayout;
import com.quadaren.emptylayout.EmptyRecyclerView;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class KasirOfflineFragment extends BaseFragment {

    @BindView(R.id.rv_list_barang)
    EmptyRecyclerView mRecyclerView;

    @BindView(R.id.jualan_tv_kasir_nama)
    TextView tvNama;
    @BindView(R.id.jualan_tv_kasir_total)
    TextView tvTotal;

    @BindView(R.id.tv_total_qty_item)
    TextView tv_total_qty_item;
    @BindView(R.id.tv_nama_item)
    TextView tv_nama_item;
    @BindView(R.id.tv_qty_item)
    TextView tv_qty_item;
    @BindView(R.id.tv_selamat_datang)
    TextView tv_selamat_datang;

    @BindView(R.id.et_search2)
    EditText etSearch;
    @BindView(R.id.ll_search)
    View vSearch;
    @BindView(R.id.jualan_btn_tambah_stok)
    Button jualan_btn_tambah_stok;
    @BindView(R.id.ll_btn_cart)
    LinearLayout ll_btn_cart;
    @BindView(R.id.btn_cart)
    Button btn_cart;

    public KasirOfflinePresenter presenter;
    public KasirOfflineAdapter adapter;

    public MaterialDialog dialog;

    public ArrayList<ListBarangKasir> listItems;
    public SellingListReq sellingListRequest;

    public EmptyLayout emptyLayout;

    @Inject
    RealmHelper realmHelper;
    @Inject
    Realm realm;

    /**
     * Per-instance guard so that a later view re-creation of the same fragment, where
     * savedInstanceState can also be null, does not clear the cart again.
     */
    private boolean cartCleared;


    @Override
    public int getLayoutId() {
        return R.layout.f_kasir;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onResume() {
        super.onResume();
        reloadData();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Runs only on the first view creation of a fresh fragment, before onResume calls
        // reloadData, so the summary built there reflects the cart as this call leaves it.
        if (savedInstanceState == null && !cartCleared) {
            realmHelper.clearCartItems();
            cartCleared = true;
        }
        // presenter and sellingListRequest must exist before onResume, because reloadData uses
        // both; onViewCreated runs before onResume, so creating them here is enough.
        presenter = new KasirOfflinePresenter(this);
        sellingListRequest = new SellingListReq();
        emptyLayout = new EmptyLayout(getActivity(), mRecyclerView);
        // retryListener is a field with an initializer, so it is already set when this runs, and a
        // retry calls reloadData again.
        emptyLayout.setErrorConfig(getResources().getString(R.string.error_network_failure),
                R.drawable.ic_error, true, getString(R.string.text_refresh), retryListener);

        emptyLayout.setEmptyTextAndImage(getResources().getString(R.string.message_empty_cart),
                R.drawable.ic_empty_1);

        mRecyclerView.setHasFixedSize(true);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());

        adapter = new KasirOfflineAdapter(this);
        mRecyclerView.setAdapter(adapter);

        mRecyclerView.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(),
                new RecyclerItemClickListener.SimpleOnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        super.onItemClick(view, position);

                        // The item comes from the tapped row's tag, which the adapter has to set;
                        // a row without a tag passes null, and openQuantityDialog then fails when
                        // it reads the item.
                        ListBarangKasir curItem = (ListBarangKasir) view.getTag();
                        openQuantityDialog(curItem, position);
                    }
                }));

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit starts a new local search with no minimum length, unlike doSearch;
                // typing "ab" filters right away here, while the search button rejects it.
                resetList();
                List<ListBarangKasir> listBarangs = realmHelper.searchKasirItems(s.toString());
                addItems(listBarangs);
            }
        });

    }

    /**
     * Clears the list, shows the add-stock button, hides the cart bar and shows the given text in
     * the empty layout.
     */
    public void showEmptyMessage(String errorMessage) {
        resetList();
        jualan_btn_tambah_stok.setVisibility(View.VISIBLE);
        ll_btn_cart.setVisibility(View.GONE);
        emptyLayout.setEmptyText(errorMessage);
        emptyLayout.showEmpty();
    }

    /**
     * Same steps as showEmptyMessage.
     */
    public void showEmptyCartMessage(String errorMessage) {
        resetList();
        jualan_btn_tambah_stok.setVisibility(View.VISIBLE);
        ll_btn_cart.setVisibility(View.GONE);
        emptyLayout.setEmptyText(errorMessage);
        emptyLayout.showEmpty();
    }

    /**
     * Shows the loading state and gives the adapter a null list; addItems later replaces it with
     * items or with the empty message.
     */
    public final void resetList() {
        emptyLayout.showLoading();
        listItems = null;
        adapter.setItems(listItems);
    }

    public void hideEmptyLayout() {
        emptyLayout.showEmpty();
    }

    public View.OnClickListener retryListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            reloadData();
        }
    };

    // Refreshes the cart summary, then shows the cached items or requests them from the server when none are stored
    public final void reloadData() {
        // A total price other than zero is the test for a non-empty cart. For example, one entry
        // of 2 units at 5000 gives total 10000, "x2" for the total quantity, and the latest
        // entry's name and "x2" for its quantity.
        if (realmHelper.getCartTotalPrice() != 0) {
            String namaBarang = realmHelper.getLatestCartItem().getItemName();
            int total = realmHelper.getCartTotalPrice();
            int totalItem = realmHelper.getCartTotalQuantity();
            int qtyItem = realmHelper.getLatestCartItem().getQuantity();
            updateCartSummary(getString(R.string.text_jumlah_barang),
                    namaBarang,
                    total,
                    "x" + totalItem,
                    "x" + qtyItem,
                    View.VISIBLE);
        } else {
            // An empty cart shows the welcome text, blank fields, a total of 0 and a hidden cart
            // bar.
            updateCartSummary(getString(R.string.message_welcome_kios),
                    "",
                    0,
                    "",
                    "",
                    View.GONE);
        }

        // addItems appends with addAll, so the list has to be reset first; without this each
        // resume would add the stored items a second time.
        resetList();
        vSearch.requestFocus();

        sellingListRequest.setKeyword(null);
        sellingListRequest.setSku("");
        // The request asks for every item of the store whose id is kept in the user-data
        // preferences, with a null keyword and an empty SKU.
        sellingListRequest.setStoreId(PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.STORE_ID));

        //  Selling Result
        if (realmHelper.getKasirItems().size() == 0) {
            // With no stored items, both lists are requested from the presenter and the loading
            // state stays until a result is delivered; onOnlineListLoaded handles a
            // SellingListResponse.
            presenter.loadSellingList(sellingListRequest);
            presenter.loadDebtorList(presenter.createDebtorListReq());
        } else {
            List<ListBarangKasir> listKasirs = realmHelper.getKasirItems();
            addItems(listKasirs);
        }
    }

    public void showNetworkError() {
        emptyLayout.setErrorText(getString(R.string.error_network_failure));
        emptyLayout.showError();
    }

    public void showBadConnectionError() {
        emptyLayout.setErrorText(getString(R.string.error_bad_connection));
        emptyLayout.showError();
    }

    public final void clearItems() {
        listItems = null;
        adapter.setItems(listItems);
    }

    public void onOnlineListLoaded(SellingListResponse response) {
        GlobalLog.logInfo("KasirFragment", "SUKSES 1 / Online");
        // A null response shows the bad-connection error and leaves the current list alone.
        if (response == null) {
            showBadConnectionError();
        } else {
            clearItems();

            if (listItems == null) {
                listItems = new ArrayList<>();
            }

            // Stores the server response locally, then shows the stored items
            realmHelper.saveKasirItems(response);

            addItems(realmHelper.getKasirItems());

        }


    }

    /**
     * Requires a non-null list. An empty list shows "Barang tidak ada" through showEmptyMessage;
     * otherwise the items are appended to listItems and the whole list is set on the adapter.
     */
    public void addItems(List<ListBarangKasir> items) {
        GlobalLog.logInfo("KasirFragment", "SUKSES 2 / Offline");
        if (items.size() == 0) {
            showEmptyMessage("Barang tidak ada");
        } else {
            if (listItems == null)
                listItems = new ArrayList<>();

            listItems.addAll(items);

            adapter.setItems(listItems);

        }
    }

    @OnClick(R.id.btn_cart)
    public void toCart() {
        // A zero total is taken as an empty cart, which gets a toast instead of opening the cart
        // screen.
        if (realmHelper.getCartTotalPrice() == 0) {
            Toast.makeText(getActivity(), getString(R.string.message_empty_cart),
                    Toast.LENGTH_SHORT).show();
        } else {
            CartOfflineActivity.start((BaseActivity) getActivity());
        }
    }

    @OnClick(R.id.jualan_btn_tambah_stok)
    public void doShop() {
        BelanjaActivity.start((BaseActivity) getActivity());
    }

    @OnClick(R.id.btn_search)
    public void doSearch() {
        String keyword = etSearch.getText().toString();
        // Keywords of 3 or more characters, or an empty one, run a fresh local search; 1 or 2
        // characters only show a hint and keep the list. The keyboard is hidden in all three
        // cases.
        if (keyword.length() >= 3) {
            resetList();
            addItems(realmHelper.searchKasirItems(keyword));
        } else if (keyword.length() == 0) {
            resetList();
            addItems(realmHelper.searchKasirItems(keyword));
        } else {
            showSnackbar(getActivity().getString(R.string.message_character_search_item));
        }
        AndroidUtilities.hideKeyboard(getActivity());
    }

    /**
     * vBtnCart must be a View visibility constant; it shows or hides the cart bar. The total is
     * formatted as Rupiah before display.
     */
    public final void updateCartSummary(String vTvNama,
                                   String vTvNamaItem,
                                   int vTvTotal,
                                   String vTvTotalQtyItem,
                                   String vTvQtyItem,
                                   int vBtnCart) {
        tvNama.setText(vTvNama);
        tv_nama_item.setText(vTvNamaItem);
        tvTotal.setText(StringUtility.formatRupiah(vTvTotal));
        tv_total_qty_item.setText(vTvTotalQtyItem);
        tv_qty_item.setText(vTvQtyItem);
        ll_btn_cart.setVisibility(vBtnCart);
    }

    public final void openQuantityDialog(ListBarangKasir item, final int position) {
        // The dialog is kept in a field, and the confirm handler hides the keyboard and dismisses
        // it through that field.
        dialog = new MaterialDialog.Builder(getActivity())
                .customView(R.layout.d_quantity_dialog, false)
                .show();

        View v = dialog.getCustomView();

        final TextView tv = v.findViewById(R.id.quantity_tv_nama);
        final EditText et_quantity = v.findViewById(R.id.txtJumlah);
        ImageView iv_minus = v.findViewById(R.id.quantity_btn_minus);
        ImageView iv_plus = v.findViewById(R.id.quantity_btn_plus);
        Button btn_next = v.findViewById(R.id.btnNext);

        final ListBarangKasir finalItem = item;
        tv.setText(finalItem.getItemName());

        // Looks for an existing cart entry of the same variant. If found, its quantity fills the
        // input, and isNew chooses between creating an entry and updating this one on confirm.
        CartItem cartItem = realmHelper.getCartItemByVarianId(item.getVarianId());

        // A new cart entry is created only when the variant is not in the cart yet
        final boolean isNew;
        if (cartItem == null) {
            isNew = true;
        } else {
            isNew = false;
            et_quantity.setText(cartItem.getQuantity() + "");
        }

        iv_minus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Text that does not parse as a number is shown as "0" and leaves qty at 0, so the
                // early return keeps the value from going below 0; "3" becomes "2".
                int qty = 0;

                try {
                    qty = Integer.parseInt(et_quantity.getText().toString());
                } catch (NumberFormatException e) {
                    et_quantity.setText(String.valueOf(0));
                }

                if (qty == 0) {
                    return;
                }

                qty--;

                et_quantity.setText(String.valueOf(qty));
                int pos = et_quantity.getText().length();
                // Moves the cursor to the end of the new number.
                et_quantity.setSelection(pos);
            }
        });

        iv_plus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unparsable text is reset to "0" and counts as 0, so the first press gives 1 when
                // stock allows it.
                int qty = 0;

                try {
                    qty = Integer.parseInt(et_quantity.getText().toString());
                } catch (NumberFormatException e) {
                    et_quantity.setText(String.valueOf(0));
                }

                qty++;

                // The item's stock caps the count. With stock 5 and "5" in the field, qty becomes
                // 6, the hint is shown, and the field keeps "5".
                if (qty <= finalItem.getStock()) {
                    et_quantity.setText(String.valueOf(qty));
                } else {
                    showSnackbar(getString(R.string.message_qty_more_than_stock));
                }

                int pos = et_quantity.getText().length();
                et_quantity.setSelection(pos);
            }
        });

        btn_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int qty = 0;

                try {
                    qty = Integer.parseInt(et_quantity.getText().toString());
                } catch (NumberFormatException e) {
                    et_quantity.setText(String.valueOf(0));
                }

                // Only quantities from 1 to the item's stock are accepted; unparsable text counts
                // as 0 and gets the minimum-quantity hint.
                if (qty == 0) {
                    showSnackbar(getString(R.string.message_minimum_qty_1));
                    return;
                } else if (qty > finalItem.getStock()) {
                    showSnackbar(getString(R.string.message_qty_more_than_stock));
                    return;
                }

                AndroidUtilities.setKeyboardStateHidden(dialog);

                if (isNew) {
                    realmHelper.saveCartItemFromKasir(finalItem, qty);
                } else {
                    realmHelper.setCartItemQuantity(qty, finalItem.getVarianId());
                }

                // The totals are read again from the local store after the write, so they include
                // this change; the summary then shows this item's name and the confirmed quantity.
                int total = realmHelper.getCartTotalPrice();
                int totalItem = realmHelper.getCartTotalQuantity();
                updateCartSummary(getString(R.string.text_jumlah_barang),
                        finalItem.getItemName(),
                        total,
                        "x" + totalItem,
                        "x" + qty,
                        View.VISIBLE);

                vSearch.requestFocus();

                dialog.dismiss();
            }
        });
    }
}
