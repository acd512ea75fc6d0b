/*
 * Shows ListBarangKasir entries as cards in a RecyclerView with name, stock and unit, and price.
 * Items arrive through setItems, which also refreshes every row; before that the adapter reports
 * no rows. Each bind creates new margin params from the row's position so the outer cards get
 * wider top or bottom spacing, and stock of 5 or less is coloured red. Resources and context come
 * from the fragment, so it must be attached whenever rows bind.
 */
package com.meltadex.mentimunwarung.ui.ui.adapter.rv;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meltadex.mentimunwarung.data.model.ListBarangKasir;
import com.meltadex.mentimunwarung.ui.ui.fragments.home.KasirOfflineFragment;
import com.meltadex.mentimunwarung.utils.GlobalLog;
import com.meltadex.mentimunwarung.utils.PriceFormatter;
import com.meltadex.mentimunwarung.warungmekaar.R;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.imagepipeline.image.ImageInfo;

import java.util.List;

public class KasirOfflineAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

   public KasirOfflineFragment fragment;

    /**
     * Stays null until setItems and is kept by reference, so edits to the caller's list appear
     * only after a notify call.
     */
    public List items;

    public KasirOfflineAdapter(KasirOfflineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getItemCount() {
        // Both a null and an empty list give a count of zero, so no row binds before setItems.
        return items != null && items.size() != 0 ? items.size(): 0 ;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        new BaseControllerListener<ImageInfo>() {
            @Override
            public void onFailure(String id, Throwable throwable) {
                GlobalLog.logDebug(KasirAdapter.class.getSimpleName(), "Id=" + id + " -> " + throwable);
            }
        };
        ListBarangKasir item = (ListBarangKasir) items.get(position);

        ((ItemViewHolder) holder).tvTgl.setText("Tanggal");
        // New params on every bind mean a recycled row never keeps margins from its previous
        // position.
        ViewGroup.MarginLayoutParams marginLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Each dimension is cast to int pixels: 4sdp between cards, 8sdp at the top and bottom
        // ends, 16sdp left and right.
        int marginTop = (int) fragment.getResources().getDimension(R.dimen._4sdp);
        int marginTop2 = (int) fragment.getResources().getDimension(R.dimen._8sdp);
        int marginWidth = (int) fragment.getResources().getDimension(R.dimen._16sdp);
        // For four items: position 0 gets 8sdp top and 4sdp bottom, positions 1 and 2 get 4 and 4,
        // position 3 gets 4 and 8; a lone item gets 8 and 8.
        if (position == 0) {
            if (items.size() != 1) {
                marginLayoutParams.setMargins(marginWidth, marginTop2, marginWidth, marginTop);
                ((ItemViewHolder) holder).vContainer.setLayoutParams(marginLayoutParams);
            } else {
                marginLayoutParams.setMargins(marginWidth, marginTop2, marginWidth, marginTop2);
                ((ItemViewHolder) holder).vContainer.setLayoutParams(marginLayoutParams);
            }
        }else if (position == items.size() - 1){
            // Both branches use 4sdp top and 8sdp bottom, so a two-item list ends like any longer
            // list.
            if (items.size() != 2){
                marginLayoutParams.setMargins(marginWidth,  marginTop, marginWidth, marginTop2);
                ((ItemViewHolder) holder).vContainer.setLayoutParams(marginLayoutParams);
            } else{
                marginLayoutParams.setMargins(marginWidth,  marginTop, marginWidth, marginTop2);
                ((ItemViewHolder) holder).vContainer.setLayoutParams(marginLayoutParams);
            }
        }else {
            marginLayoutParams.setMargins(marginWidth, marginTop, marginWidth, marginTop);
            ((ItemViewHolder) holder).vContainer.setLayoutParams(marginLayoutParams);
        }

        ((ItemViewHolder) holder).itemView.setTag(item);

        ((ItemViewHolder) holder).tvStoreName.setText(item.getItemName());
        // Stock greater than 5 is black, otherwise red_800; for example, a stock of 5 is red and 6
        // is black. Only the colour differs between branches.
        if (item.getStock() > 5){
            ((ItemViewHolder) holder).tvQty.setText(item.getStock() + " " + item.getUnit());
            ((ItemViewHolder) holder).tvQty.setTextColor(ContextCompat.getColor(fragment.getContext(), R.color.black));
        } else {
            ((ItemViewHolder) holder).tvQty.setText(item.getStock() + " " + item.getUnit());
            ((ItemViewHolder) holder).tvQty.setTextColor(ContextCompat.getColor(fragment.getContext(),R.color.red_800));
        }
        ((ItemViewHolder) holder).tvQty.setVisibility(View.VISIBLE);
        ((ItemViewHolder) holder).tvTotal.setText("Rp. "+ PriceFormatter.formatDotGrouped(item.getPrice()));

    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View layout = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_list_jualan_new, parent, false);
        // Every row uses item_list_jualan_new whatever the viewType.
        return new ItemViewHolder(layout);
    }


    public void setItems(List items) {
        this.items = items;

        notifyDataSetChanged();
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.container)
        View vContainer;

        @BindView(R.id.txtJudul)
        TextView tvStoreName;

        @BindView(R.id.txtTotal)
        TextView tvTotal;

        @BindView(R.id.txtQty)
        TextView tvQty;

        @BindView(R.id.txtTgl)
        TextView tvTgl;

        public ItemViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }

    }
}
