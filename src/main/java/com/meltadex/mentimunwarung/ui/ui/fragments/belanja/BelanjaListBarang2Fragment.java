/*
 * Shows a paged, searchable list of purchase items, opens a detail view for a tapped item, lets
 * the user add a product by name, and moves to a totals screen once temporary items exist.
 * onViewCreated wires the list, its empty layout and an endless scroll listener, then triggers the
 * first load. loadPurchases and onClickSearch send 10-item page requests to the presenter, which
 * calls back onPurchaseListLoaded to append results and advance page. The shared fields page,
 * items, keywordMode and endlessScrollEnabled decide whether the next request is a keyword search
 * or an SKU listing, and which loading or error state shows.
 */
package com.meltadex.mentimunwarung.ui.ui.fragments.belanja;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.meltadex.mentimunwarung.customView.Footer;
import com.meltadex.mentimunwarung.data.api.beans.PurchaseListMsgResp;
import com.meltadex.mentimunwarung.data.api.request.PurchaseListReq;
import com.meltadex.mentimunwarung.data.api.request.TambahBarangReq;
import com.meltadex.mentimunwarung.data.api.response.PurchaseListResponse;
import com.meltadex.mentimunwarung.data.prefs.PrefHelper;
import com.meltadex.mentimunwarung.data.prefs.PrefKey;
import com.meltadex.mentimunwarung.ui.ui.BaseActivity;
import com.meltadex.mentimunwarung.ui.ui.activity.BelanjaListBarangActivity;
import com.meltadex.mentimunwarung.ui.ui.activity.TotalBelanjaActivity;
import com.meltadex.mentimunwarung.ui.ui.adapter.rv.BelanjaListBarang2Adapter;
import com.meltadex.mentimunwarung.ui.ui.fragments.BaseFragment;
import com.meltadex.mentimunwarung.utils.EndlessRecyclerViewScrollListener;
import com.meltadex.mentimunwarung.utils.RealmHelper;
import com.meltadex.mentimunwarung.utils.RecyclerItemClickListener;
import com.meltadex.mentimunwarung.warungmekaar.R;
import com.quadaren.emptylayout.EmptyLayout;
import com.quadaren.emptylayout.EmptyRecyclerView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class BelanjaListBarang2Fragment extends BaseFragment {

	@BindView(R.id.rv_list_belanja)
	EmptyRecyclerView mRecyclerView;

	@BindView(R.id.btn_lanjut)
	Button btnBelanja;

	@BindView(R.id.et_search2)
	EditText txtSearch;

	public BelanjaListBarang2Adapter adapter;
	public BelanjaListBarang2Presenter presenter;
	public BelanjaBarangDetail2Fragment detailFragment;
	public PurchaseListMsgResp purchaseListMsg;
	public EmptyLayout emptyLayout;
	public EndlessRecyclerViewScrollListener scrollListener;
	/**
	 * Zero-based page index sent with each request; it advances only after a non-null,
	 * non-initially-empty response is processed.
	 */
	public int page = 0;
	public String sku = "";
	public String keyword = "";
	/**
	 * Chooses between keyword search and SKU listing for retries and scroll loads; only
	 * onPurchaseListLoaded updates it.
	 */
	public boolean keywordMode = false;
	// Whether the endless scroll listener is currently attached to the list
	public boolean endlessScrollEnabled = false;

	@Inject
	RealmHelper realmHelper;
	
	/**
	 * Rows accumulated across pages. It is null before the first response and after resetSearch,
	 * and the loading and error logic treat null like an empty list.
	 */
	public List items;

	/**
	 * Shared by the footer row and the empty layout's error button; it retries with the current
	 * mode and page.
	 */
	public View.OnClickListener retryClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			loadPurchases(keywordMode);
		}
	};

	@Override
	public int getLayoutId() {
		return R.layout.f_belanja_list_barang_2;
	}

	/**
	 * Reattaches the scroll listener when the flag says it was removed. It shows the full-screen
	 * loader for an empty list or the footer loader otherwise, then requests the current page with
	 * limit 10, by keyword or by sku.
	 */
	public void loadPurchases(boolean keywordMode) {
		if (!endlessScrollEnabled) {
			mRecyclerView.addOnScrollListener(scrollListener);
		}

		if (items == null || items.size() == 0) {
			emptyLayout.showLoading();
		} else {
			adapter.showFooterLoading();
		}

		if (keywordMode) {
			PurchaseListReq body = new PurchaseListReq();
			body.setKeyword(keyword);
			body.setLimit(10);
			body.setPage(page);
			presenter.searchPurchase(body);
		} else {
			PurchaseListReq body = new PurchaseListReq();
			body.setSku(sku);
			body.setLimit(10);
			body.setPage(page);
			presenter.loadPurchaseList(body);
		}
	}

	public void refreshEmptyState() {
		// With no rows the whole list shows the error state; with rows only the footer does, so
		// loaded items stay visible.
		if (items == null || items.size() == 0) {
			emptyLayout.showError();
		} else {
			adapter.showFooterError();
		}
	}

	@OnClick(R.id.btn_search)
	public void onClickSearch() {
		// Fewer than three characters is rejected: "ab" shows a snackbar and sends nothing, while
		// "abc" starts a search.
		if (txtSearch.getText().length() < 3) {
			showSnackbar(getActivity().getString(R.string.message_character_search_item));
		} else {
			// Clears page and rows before building the request, so a new search always asks for
			// page 0.
			resetSearch();

			keyword = txtSearch.getText().toString();

			PurchaseListReq body = new PurchaseListReq();
			body.setKeyword(keyword);
			body.setLimit(10);
			body.setPage(page);

			if (!endlessScrollEnabled) {
				mRecyclerView.addOnScrollListener(scrollListener);
			}

			presenter.searchPurchase(body);
		}
	}

	@OnClick(R.id.btn_tambah_produk)
	public void onClickTambahProduk() {
		showAddProductDialog();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		presenter = new BelanjaListBarang2Presenter(this);
		detailFragment = new BelanjaBarangDetail2Fragment(this);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// The host activity must be BelanjaListBarangActivity, otherwise this cast throws.
		purchaseListMsg = ((BelanjaListBarangActivity)getActivity()).purchaseList;

		Footer footerView = new Footer(getActivity());
		footerView.setVisibility(View.VISIBLE);
		footerView.setOnClickListener(retryClickListener);

		presenter = new BelanjaListBarang2Presenter(this);

		emptyLayout = new EmptyLayout(getActivity(), mRecyclerView);
		emptyLayout.setErrorConfig(getResources().getString(R.string.error_network_failure), R.drawable.ic_error, true, getString(R.string.text_refresh), retryClickListener);
		emptyLayout.setEmptyTextAndImage(getResources().getString(R.string.no_data), R.drawable.ic_empty_1);

		mRecyclerView.setHasFixedSize(true);
		final LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
		layoutManager.setOrientation(RecyclerView.VERTICAL);
		mRecyclerView.setLayoutManager(layoutManager);
		mRecyclerView.setItemAnimator(new DefaultItemAnimator());
		adapter = new BelanjaListBarang2Adapter(this, footerView);
		mRecyclerView.setAdapter(adapter);

		// The page number passed in by the listener is ignored; the fragment's own page field
		// drives the request.
		scrollListener = new EndlessRecyclerViewScrollListener(layoutManager) {
			@Override
			public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
				loadPurchases(keywordMode);
			}
		};

		mRecyclerView.addOnScrollListener(scrollListener);
		endlessScrollEnabled = true;

		mRecyclerView.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(), new RecyclerItemClickListener.SimpleOnItemClickListener() {
			@Override
			public void onItemClick(View childView, int position) {
				super.onItemClick(childView, position);

				PurchaseListMsgResp purchaseListMsgResp = (PurchaseListMsgResp) childView.getTag();

				// The footer row lies past the last data item
				if (position >= items.size()) {
					return;
				}

				detailFragment.showFor((BaseActivity) getActivity(), purchaseListMsgResp);
			}
		}));

		loadPurchases(keywordMode);
		// Temporary items are cleared each time the view is created, so the checkout button starts
		// with nothing to total.
		realmHelper.clearItemsTemp(PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.DATA_TEMP));

		btnBelanja.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				// Moves on only when at least one temporary item exists under the stored key.
				if(realmHelper.getItemsTempReversed(PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.DATA_TEMP)).size()>0){
					TotalBelanjaActivity.start((BaseActivity) getActivity());
				}else{
					showSnackbar("Data Kosong ...");
				}
			}
		});

		// An item handed over by the activity opens its detail view straight away.
		if(purchaseListMsg != null){
			detailFragment.showFor((BaseActivity) getActivity(), purchaseListMsg);
		}
	}

	public void showEmptyState() {
		if (items == null || items.size() == 0) {
			emptyLayout.showError();
		} else {
			adapter.showFooterError();
		}
	}

	public void showNetworkError() {
		// Displays the layout's empty state; it is used when the first page comes back with no
		// rows.
		emptyLayout.showEmpty();
	}

	/**
	 * A null response shows the error state without changing page. Trace: page 0 returns 10 rows,
	 * so items holds 10, the footer shows loading and page becomes 1. Page 1 then returns none, so
	 * items stays at 10, the scroll listener is removed, the footer is hidden and page becomes 2.
	 * If page 0 returns none, the empty state shows and the method returns before keywordMode or
	 * page change.
	 */
	public void onPurchaseListLoaded(PurchaseListResponse model, boolean isKeywordMode) {
		if (model == null) {
			showEmptyState();
			return;
		}

		if (items == null) {
			items = new ArrayList();
		}
		// Rows are appended before the emptiness check, so items.size() below already includes
		// this page.
		items.addAll(model.getPurchaseListMsgResp());
		adapter.setItems(items);

		if (model.getPurchaseListMsgResp().isEmpty()) {
			if (items.size() == 0) {
				showNetworkError();
				return;
			} else {
				// No more pages: stop the endless scrolling
				try {
					mRecyclerView.removeOnScrollListener(scrollListener);
					endlessScrollEnabled = false;
				} catch (UnsupportedOperationException e) {
					e.printStackTrace();
				}
				adapter.hideFooterStatus();
			}
		} else {
			adapter.showFooterLoading();
		}

		keywordMode = isKeywordMode;
		page++;
	}

	public void resetSearch() {
		page = 0;
		items = null;
		adapter.setItems(null);

		// items was just set to null, so the full-screen loader shows.
		if (items == null || items.size() == 0) {
			emptyLayout.showLoading();
		} else {
			adapter.showFooterLoading();
		}
	}

	public final void showAddProductDialog() {
		final Dialog dialog = new Dialog(getContext());
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setCancelable(true);
		dialog.setContentView(R.layout.d_add);

		Window window = dialog.getWindow();
		// A transparent window background replaces the dialog's default background behind the
		// d_add layout.
		window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

		final EditText txtProductName = dialog.findViewById(R.id.editText);
		final Button btnOk = dialog.findViewById(R.id.btnOk);

		txtProductName.setHint(R.string.text_product_name);

		btnOk.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String productName = txtProductName.getText().toString();

				// An empty name keeps the dialog open and only shows a snackbar.
				if (productName.length() == 0) {
					showSnackbar(getString(R.string.message_empty_product_name));
				} else {
					TambahBarangReq req = new TambahBarangReq();
					req.setVariantName(txtProductName.getText().toString());
					presenter.addItem(req);
					dialog.dismiss();
				}
			}
		});
		dialog.show();
	}

	public void updateCheckoutButton(){
		// With at least one temporary item, the button is enabled and labelled with the count: 3
		// items gives the label text followed by " (3)". With none, the button is left as it was.
		List order = realmHelper.getItemsTempReversed(PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.DATA_TEMP));
		if(order.size()>0){
			btnBelanja.setEnabled(true);
			btnBelanja.setText(getResources().getString(R.string.btn_rekap_belanja)+" ("+order.size()+")");
		}
	}
}
