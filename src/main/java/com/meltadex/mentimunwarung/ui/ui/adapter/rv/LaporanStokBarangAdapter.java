/*
 * Renders stock report rows, one per GudangListMsgResp in items, with a single view type and no
 * placeholder rows, so every entry is cast and read directly. onBindViewHolder writes the item
 * name and remaining stock, then picks the marker layout's visibility and the total's color from
 * the stock status. fragment supplies the Context used for the color lookups.
 */
package com.meltadex.mentimunwarung.ui.ui.adapter.rv;

import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meltadex.mentimunwarung.data.api.beans.GudangListMsgResp;
import com.meltadex.mentimunwarung.ui.ui.fragments.laporan.LaporanFragment;
import com.meltadex.mentimunwarung.utils.GenericConstantValue;
import com.meltadex.mentimunwarung.warungmekaar.R;

import java.util.List;

public class LaporanStokBarangAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List items;
    public LaporanFragment fragment;

    public LaporanStokBarangAdapter(LaporanFragment fragment, List items) {
        this.fragment = fragment;
        this.items = items;
    }


    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtJudul)
        TextView tvName;
        @BindView(R.id.txtTotal)
        TextView tvTotal;
        @BindView(R.id.ll_laporan)
        LinearLayout ll_laporan;
        /**
         * Captured in the constructor, before any bind changes the color, so rows with a normal
         * status can get the original text colors back.
         */
        ColorStateList defaultTotalColors;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            defaultTotalColors = tvTotal.getTextColors();

        }

    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder vh, int pos) {
        ItemViewHolder cd = (ItemViewHolder) vh;
        GudangListMsgResp cl = (GudangListMsgResp) items.get(pos);

        cd.itemView.setTag(cl);
        cd.tvName.setText(cl.getItemName());
        cd.tvTotal.setText("SISA " + cl.getStock());

        // Every branch sets both visibility and color because holders are recycled: a holder that
        // showed a critical item in red would otherwise keep the red text and the visible layout
        // when it is rebound to a normal item.
        if (cl.getStockStatus() == GenericConstantValue.STOCK_CRITICAL) {
            cd.ll_laporan.setVisibility(View.VISIBLE);
            cd.tvTotal.setTextColor(ContextCompat.getColor(fragment.getContext(), R.color.red_600));
        } else if (cl.getStockStatus() == GenericConstantValue.STOCK_LOW) {
            cd.ll_laporan.setVisibility(View.VISIBLE);
            cd.tvTotal.setTextColor(ContextCompat.getColor(fragment.getContext(), R.color.dusty_orange));
        } else {
            // Any status other than critical or low, including an unknown value, hides the layout
            // and restores the default colors.
            cd.ll_laporan.setVisibility(View.GONE);
            cd.tvTotal.setTextColor(cd.defaultTotalColors);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh;
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_laporan_stok_barang, parent, false);
        vh = new ItemViewHolder(v);
        return vh;

    }


}
