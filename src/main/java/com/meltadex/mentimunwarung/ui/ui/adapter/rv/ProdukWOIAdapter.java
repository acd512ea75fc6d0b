/*
 * Lists biller products as tappable tiles, each showing a name and a drawable, and opens the
 * matching biller activity when a tile is tapped. The activity is chosen by comparing the product
 * name with string resources read through the owning fragment, so a name must equal one of those
 * strings exactly. The fragment supplies both the resources and the host activity, and that
 * activity must be a BaseActivity for the cast before each start call.
 */
package com.meltadex.mentimunwarung.ui.ui.adapter.rv;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meltadex.mentimunwarung.data.model.ProdukBillerWOI;
import com.meltadex.mentimunwarung.ui.ui.BaseActivity;
import com.meltadex.mentimunwarung.ui.ui.activity.BillerBPJSWOIActivity;
import com.meltadex.mentimunwarung.ui.ui.activity.BillerPDAMWOIActivity;
import com.meltadex.mentimunwarung.ui.ui.activity.BillerPLNTagihanWOIActivity;
import com.meltadex.mentimunwarung.ui.ui.activity.BillerPLNTokenWOIActivity;
import com.meltadex.mentimunwarung.ui.ui.activity.BillerPaketDataWOIActivity;
import com.meltadex.mentimunwarung.ui.ui.activity.BillerPulsaWOIActivity;
import com.meltadex.mentimunwarung.ui.ui.fragments.billerwoi.ProdukWOIFragment;
import com.meltadex.mentimunwarung.warungmekaar.R;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class ProdukWOIAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public ProdukWOIFragment fragment;
    /**
     * This is a raw list. Each element is cast to ProdukBillerWOI when bound.
     */
    public List items;

    public ProdukWOIAdapter(ProdukWOIFragment fragment, List items) {
        this.fragment = fragment;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty and gives 0 rows; otherwise the list's size is returned.
        if(items!=null && items.size()!=0)
            return items.size();
        else
            return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final ProdukBillerWOI produk = (ProdukBillerWOI) items.get(position);
        // This cast holds because onCreateViewHolder builds only ProdukBillerWOIHolder.
        final ProdukBillerWOIHolder produkHolder = (ProdukBillerWOIHolder) holder;
        produkHolder.itemView.setTag(produk);

        produkHolder.tv_menu_produk_biller_woi.setText(produk.getName());
        // The value from getImage() is used as a drawable resource id.
        produkHolder.sdv_produk_biller_woi.setImageResource(produk.getImage());

        produkHolder.ll_produk_biller_woi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Names are checked in this order: pulsa, paket data, PLN tagihan, PLN token,
                // BPJS, PDAM. A name that matches none of them makes the tap do nothing. The
                // resources are read when the tile is tapped, so the fragment must still be
                // attached to its activity at that moment.
                if(produk.getName().equals(fragment.getResources().getString(R.string.text_menu_produk_biller_woi_pulsa)))
                BillerPulsaWOIActivity.start((BaseActivity)fragment.getActivity());
                else if(produk.getName().equals(fragment.getResources().getString(R.string.text_menu_produk_biller_woi_paket_data)))
                    BillerPaketDataWOIActivity.start((BaseActivity)fragment.getActivity());
                else if(produk.getName().equals(fragment.getResources().getString(R.string.text_menu_produk_biller_woi_pln_tagihan)))
                    BillerPLNTagihanWOIActivity.start((BaseActivity)fragment.getActivity());
                else if(produk.getName().equals(fragment.getResources().getString(R.string.text_menu_produk_biller_woi_pln_token)))
                    BillerPLNTokenWOIActivity.start((BaseActivity)fragment.getActivity());
                else if(produk.getName().equals(fragment.getResources().getString(R.string.text_menu_produk_biller_woi_bpjs)))
                    BillerBPJSWOIActivity.start((BaseActivity)fragment.getActivity());
                else if(produk.getName().equals(fragment.getResources().getString(R.string.text_menu_produk_biller_woi_pdam)))
                    BillerPDAMWOIActivity.start((BaseActivity)fragment.getActivity());
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_produk_biller_woi, parent, false);
        return new ProdukBillerWOIHolder(v);
    }

    public static class ProdukBillerWOIHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ll_produk_biller_woi)
        LinearLayout ll_produk_biller_woi;

        @BindView(R.id.tv_menu_produk_biller_woi)
        TextView tv_menu_produk_biller_woi;

        @BindView(R.id.sdv_produk_biller_woi)
        SimpleDraweeView sdv_produk_biller_woi;

        /**
         * ButterKnife.bind fills the annotated fields from v; they stay null until it runs.
         */
        public ProdukBillerWOIHolder(View v) {
            super(v);

            ButterKnife.bind(this, v);
        }

    }

}
