/*
 * Shows a fixed grid of six biller product entries. When the view is created, each entry is built
 * from a string resource label and a drawable icon. The entries are laid out in a vertical grid
 * four columns wide and passed, together with this fragment, to a ProdukWOIAdapter. No data is
 * loaded from the network, and the list is rebuilt every time the view is created.
 */
package com.meltadex.mentimunwarung.ui.ui.fragments.billerwoi;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.meltadex.mentimunwarung.data.model.ProdukBillerWOI;
import com.meltadex.mentimunwarung.ui.ui.adapter.rv.ProdukWOIAdapter;
import com.meltadex.mentimunwarung.ui.ui.fragments.BaseFragment;
import com.meltadex.mentimunwarung.warungmekaar.R;

import java.util.ArrayList;
import java.util.List;

public class ProdukWOIFragment extends BaseFragment {
    @BindView(R.id.rv_produk_biller_woi)
    RecyclerView rv_produk_biller_woi;
    public ProdukWOIAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.f_produk_woi;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The order here is the order shown in the grid. The first two entries share the same
        // pulsa icon.
        List<ProdukBillerWOI> produkBillerWOIS = new ArrayList<>();
        produkBillerWOIS.add(new ProdukBillerWOI(getString(R.string.text_menu_produk_biller_woi_pulsa), R.drawable.icon_pulsa_woi));
        produkBillerWOIS.add(new ProdukBillerWOI(getString(R.string.text_menu_produk_biller_woi_paket_data), R.drawable.icon_pulsa_woi));
        produkBillerWOIS.add(new ProdukBillerWOI(getString(R.string.text_menu_produk_biller_woi_pln_tagihan), R.drawable.icon_listrik_woi));
        produkBillerWOIS.add(new ProdukBillerWOI(getString(R.string.text_menu_produk_biller_woi_pln_token), R.drawable.icon_token_woi));
        produkBillerWOIS.add(new ProdukBillerWOI(getString(R.string.text_menu_produk_biller_woi_bpjs), R.drawable.icon_bpjs_woi));
        produkBillerWOIS.add(new ProdukBillerWOI(getString(R.string.text_menu_produk_biller_woi_pdam), R.drawable.icon_pdam_woi));

        // With four columns, the six entries fill one full row and put two on the second.
        GridLayoutManager mLayoutManager = new GridLayoutManager(getActivity(), 4);
        mLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rv_produk_biller_woi.setLayoutManager(mLayoutManager);

        adapter = new ProdukWOIAdapter(this, produkBillerWOIS);

        rv_produk_biller_woi.setItemAnimator(new DefaultItemAnimator());

        rv_produk_biller_woi.setAdapter(adapter);
    }
}
