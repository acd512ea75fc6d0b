/*
 * Runs the cashier screen: a cart summary read from the local Realm store through realmHelper,
 * above a searchable list of items for sale that KasirPresenter loads. onViewCreated builds the
 * presenter, the request object, the empty-state layout and the list, and onResume then calls
 * refreshCart, which fills the summary and asks the presenter for the list. onSellingListLoaded
 * and the show...Error methods take the outcome of a load and switch emptyLayout between its
 * loading, empty and error states. Tapping a row opens a quantity dialog, the cart button opens
 * CartActivity with cartItems, and the shop button opens BelanjaActivity.
 */
package com.meltadex.mentimunwarung.ui.ui.fragments.home;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.meltadex.mentimunwarung.data.api.beans.SellingListMsgResp;
import com.meltadex.mentimunwarung.data.api.request.SellingListReq;
import com.meltadex.mentimunwarung.data.api.response.SellingListResponse;
import com.meltadex.mentimunwarung.data.prefs.PrefHelper;
import com.meltadex.mentimunwarung.data.prefs.PrefKey;
import com.meltadex.mentimunwarung.ui.ui.BaseActivity;
import com.meltadex.mentimunwarung.ui.ui.activity.BelanjaActivity;
import com.meltadex.mentimunwarung.ui.ui.activity.CartActivity;
import com.meltadex.mentimunwarung.ui.ui.adapter.rv.KasirAdapter;
import com.meltadex.mentimunwarung.ui.ui.fragments.BaseFragment;
import com.meltadex.mentimunwarung.utils.AndroidUtilities;
import com.meltadex.mentimunwarung.utils.GlobalLog;
import com.meltadex.mentimunwarung.utils.PriceFormatter;
import com.meltadex.mentimunwarung.utils.RealmHelper;
import com.meltadex.mentimunwarung.utils.RecyclerItemClickListener;
import com.meltadex.mentimunwarung.utils.StringUtility;
import com.meltadex.mentimunwarung.warungmekaar.R;
import com.quadaren.emptylayout.EmptyLayout;
import com.quadaren.emptylayout.EmptyRecyclerView;

import java.util.ArrayList;

import javax.inject.Inject;

public class KasirFragment extends BaseFragment {

    @BindView(R.id.ll_search)
    View vSearch;
    @BindView(R.id.et_search2)
    EditText etSearch;

    //for cart content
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

    @BindView(R.id.btn_cart)
    Button btn_cart;

    @BindView(R.id.rv_list_barang)
    EmptyRecyclerView mRecyclerView;
    /**
     * Created in onViewCreated; clearList, hideLoading and every error method go through it, so
     * none of them can run before the view exists.
     */
    public EmptyLayout emptyLayout;
    public SellingListReq sellingListReq;
    public KasirAdapter adapter;
    public KasirPresenter presenter;

    /**
     * Raw list of the rows on screen; clearItems sets it to null and each successful load builds a
     * new one.
     */
    public ArrayList sellingItems;
    /**
     * Replaced only while empty, so after the first load that returns items it keeps pointing at
     * that load's list, because later loads build a new sellingItems list; this is the list handed
     * to CartActivity.
     */
    public ArrayList< SellingListMsgResp > cartItems;

    @BindView(R.id.jualan_btn_tambah_stok)
    Button jualan_btn_tambah_stok;
    @BindView(R.id.ll_btn_cart)
    LinearLayout ll_btn_cart;

    /**
     * Filled by KasirFragment$$InjectAdapter.injectMembers; every cart count, total and latest
     * item shown here is read from it.
     */
    @Inject
    RealmHelper realmHelper;

    /**
     * Given to emptyLayout's error state, so its refresh button reruns refreshCart.
     */
    public View.OnClickListener refreshClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            KasirFragment.retryRefresh(KasirFragment.this);
        }
    };

    /**
     * Three cases by length: "gula" (4 chars) searches by keyword, an empty box clears the keyword
     * and reloads the whole list, and "ab" (2 chars) only shows a toast and loads nothing.
     */
    @OnClick(R.id.btn_search)
    public void doSearch() {
        String nama = etSearch.getText().toString();
        // The keyword is stored before the length check, so a one- or two-letter entry stays in
        // the request until the next search or refreshCart resets it.
        sellingListReq.setKeyword(nama);

        if(nama.length() >= 3) {
            clearList();
            presenter.loadSellingList(sellingListReq);
        } else if(nama.length() == 0) {
            clearList();
            sellingListReq.setKeyword(null);
            presenter.loadSellingList(sellingListReq);
        } else {
            Toast.makeText(getActivity(), getString(R.string.message_character_search_item), Toast.LENGTH_SHORT).show();
        }
        // The keyboard is hidden in all three cases; the cast requires the host activity to be an
        // AppCompatActivity.
        AndroidUtilities.hideKeyboard((AppCompatActivity) getActivity());
    }

    @OnClick(R.id.jualan_btn_tambah_stok)
    public void doShop() {
        BelanjaActivity.start((BaseActivity) getActivity());
    }

    @Override
    public int getLayoutId() {
        return R.layout.f_kasir;
    }

    /**
     * Shows the loading state and empties the adapter; called before each reload and by the error
     * methods.
     */
    public final void clearList() {
        emptyLayout.showLoading();
        adapter.setItems(null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the summary and list are reread from the store and the server
        // each time the fragment returns to the foreground.
        refreshCart();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Created here so that presenter and sellingListReq already exist when onResume calls
        // refreshCart.
        presenter = new KasirPresenter(this);

        sellingListReq = new SellingListReq();

        emptyLayout = new EmptyLayout(getActivity(), mRecyclerView);
        emptyLayout.setErrorConfig(getResources().getString(R.string.error_network_failure), R.drawable.ic_error, true,  getString(R.string.text_refresh), refreshClickListener);
        emptyLayout.setEmptyTextAndImage(getResources().getString(R.string.message_empty_cart), R.drawable.ic_empty_1);

        mRecyclerView.setHasFixedSize(true);
        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(llm);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());

        adapter = new KasirAdapter(this);
        mRecyclerView.setAdapter(adapter);

        mRecyclerView.addOnItemTouchListener(
                new RecyclerItemClickListener(getActivity(),
                        new RecyclerItemClickListener.SimpleOnItemClickListener() {
                            @Override
                            public void onItemClick(View view, int position) {
                                super.onItemClick(view, position);
                                SellingListMsgResp sellingItem;
                                // The item comes from the row's tag, so the adapter must tag each
                                // row view with its SellingListMsgResp or this cast fails.
                                sellingItem = (SellingListMsgResp) view.getTag();
                                QuantityDialogKasir.showDialog(KasirFragment.this, sellingItem);
                            }
                        }
                )
        );
    }

    /**
     * Unlike clearList, drops the list reference but leaves emptyLayout's state unchanged.
     */
    public final void clearItems() {
        sellingItems = null;
        adapter.setItems(null);
    }

    public final void refreshCart() {
        clearList();

        vSearch.requestFocus();

        // With items in the cart, say three units across two lines, the summary shows the latest
        // item's name and quantity, "x3" as the total and the cart bar visible; with none it shows
        // the welcome text, blank fields and hides the bar.
        if (realmHelper.getCartItemCount() != 0) {
            // updateCartSummary on the next line sets tvTotal again through
            // StringUtility.formatRupiah, so that is the text that remains.
            tvTotal.setText("Rp " + PriceFormatter.formatDotGrouped(realmHelper.getCartTotal()));
            updateCartSummary(getString(R.string.text_jumlah_barang), realmHelper.getLatestCartItem().getItemName(), realmHelper.getCartTotal(), "x" + realmHelper.getCartTotalQuantity(), "x" + realmHelper.getLatestCartItem().getQuantity(), View.VISIBLE);
        } else {
            updateCartSummary(getString(R.string.message_welcome_kios), "", 0, "", "", View.GONE);
        }

        // Keyword and SKU are reset, so each refresh loads the full list for the store id saved in
        // the USER_DATA preferences and drops any search typed earlier.
        sellingListReq.setKeyword(null);
        sellingListReq.setSku("");
        sellingListReq.setStoreId(PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.STORE_ID));
        presenter.loadSellingList(sellingListReq);
    }

    public void showNetworkError() {
        emptyLayout.setErrorText(getString(R.string.error_network_failure));
        emptyLayout.showError();
    }

    public void showConnectionError() {
        emptyLayout.setErrorText(getString(R.string.error_bad_connection));
        emptyLayout.showError();
    }

    public void hideLoading() {
        emptyLayout.showEmpty();
    }

    @OnClick(R.id.btn_cart)
    public void toCart() {
        // Emptiness is judged by the Realm count, not by cartItems.
        if (realmHelper.getCartItemCount() == 0) {
            Toast.makeText(getActivity(), getString(R.string.message_empty_cart), Toast.LENGTH_SHORT).show();
        } else {
            CartActivity.start((BaseActivity) getActivity(), cartItems);
        }
    }

    // Reloads the cart summary and the selling list of the given fragment
    public static void retryRefresh(KasirFragment fragment) {
        fragment.refreshCart();
    }

    public void onSellingListLoaded(SellingListResponse sellingListResponse) {
        GlobalLog.logInfo("KasirFragment", "SUKSES 1 / Online");
        // A null response shows the connection error and leaves the lists untouched.
        if (sellingListResponse == null) {
            showConnectionError();
            return;
        }
        clearItems();

        if (sellingItems == null) {
            sellingItems = new ArrayList< SellingListMsgResp >();
        }
        if (cartItems == null) {
            cartItems = new ArrayList< SellingListMsgResp >();
        }
        sellingItems.addAll(sellingListResponse.getSellingListMsgResp());
        // The first load that sees cartItems empty makes both fields refer to the same list
        // object.
        if(cartItems.size() == 0) {
            cartItems = sellingItems;
        }
        adapter.setItems(sellingItems);
    }

    /**
     * Same effect as showServerError: the shop button comes back, the cart bar is hidden and the
     * message is shown as the empty-state text.
     */
    public void showErrorMessage(String message) {
        clearList();
        jualan_btn_tambah_stok.setVisibility(View.VISIBLE);
        ll_btn_cart.setVisibility(View.GONE);
        emptyLayout.setEmptyText(message);
        emptyLayout.showEmpty();
    }

    public void showServerError(String message) {
        clearList();
        jualan_btn_tambah_stok.setVisibility(View.VISIBLE);
        ll_btn_cart.setVisibility(View.GONE);
        emptyLayout.setEmptyText(message);
        emptyLayout.showEmpty();
    }

    /**
     * welcome goes to tvNama, nama to the item name, and visibility is applied only to the cart
     * bar.
     */
    public void updateCartSummary( String welcome, String nama, int totalPrice, String totalQuantity, String quantity, int visibility ) {
        tvNama.setText(welcome);
        tv_nama_item.setText(nama);
        tvTotal.setText(StringUtility.formatRupiah(totalPrice));

        tv_total_qty_item.setText(totalQuantity);
        tv_qty_item.setText(quantity);

        ll_btn_cart.setVisibility(visibility);
    }

}
