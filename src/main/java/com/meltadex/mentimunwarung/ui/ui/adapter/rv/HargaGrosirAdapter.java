/*
 * Shows a list of wholesale price tiers, one row per ProductWholesalerDescriptionDetail. Each row
 * gives the quantity and the unit price, formatted with an Rp prefix. Rows are inflated from
 * item_harga_grosir and wrapped in HargaGrosirHolder, whose ButterKnife binding fills the two text
 * views that onBindViewHolder writes.
 */
package com.meltadex.mentimunwarung.ui.ui.adapter.rv;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meltadex.mentimunwarung.data.api.response.ProductWholesalerDescriptionDetail;
import com.meltadex.mentimunwarung.utils.PriceFormatter;
import com.meltadex.mentimunwarung.warungmekaar.R;

import java.util.List;

public class HargaGrosirAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Raw list whose elements are cast to ProductWholesalerDescriptionDetail when bound. It must
     * not be null, because getItemCount calls size on it directly.
     */
    public List items;
    public Context context;

    public HargaGrosirAdapter(List items, Context context){
        this.items = items;
        this.context=context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                                            int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_harga_grosir, parent, false);
        return new HargaGrosirAdapter.HargaGrosirHolder(view);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        if (viewHolder instanceof HargaGrosirHolder) {
            ProductWholesalerDescriptionDetail data = (ProductWholesalerDescriptionDetail) items.get(position);
            // The price arrives as text and is parsed to a double before formatting. A non-numeric
            // string makes Double.parseDouble throw NumberFormatException, and a null one throws
            // NullPointerException, so either case fails the bind.
            String harga_float= data.getHarga();
            ((HargaGrosirHolder) viewHolder).tv_qty.setText(data.getQuantity());
            ((HargaGrosirHolder) viewHolder).tv_harga_satuan.setText(PriceFormatter.formatWithRpPrefix(Double.parseDouble(harga_float)));
            Log.d("TAG", "###FLOAT: "+ data.getHarga());
        }
    }

    public static class HargaGrosirHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.tv_qty)
        TextView tv_qty;
        @BindView(R.id.tv_harga_satuan)
        TextView tv_harga_satuan;

        public HargaGrosirHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
