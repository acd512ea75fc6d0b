/*
 * Lists SellingListMsgResp records as cards in a RecyclerView, showing name, stock with unit, and
 * price. Rows come from setItems and there are none until it is called; onCreateViewHolder
 * inflates one layout for every row and onBindViewHolder fills it. Margins depend on position so
 * the first and last cards get extra outer space, and low stock shows in red. The fragment
 * supplies resources and context during binding, so it must be attached while rows bind.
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

import com.meltadex.mentimunwarung.data.api.beans.SellingListMsgResp;
import com.meltadex.mentimunwarung.ui.ui.fragments.home.KasirFragment;
import com.meltadex.mentimunwarung.utils.GlobalLog;
import com.meltadex.mentimunwarung.utils.PriceFormatter;
import com.meltadex.mentimunwarung.warungmekaar.R;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.imagepipeline.image.ImageInfo;

import java.util.List;

public class KasirAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

   public KasirFragment fragment;

    /**
     * Null until setItems; held by reference, so changes to the caller's list show only after a
     * notify call.
     */
    public List items;

    public KasirAdapter(KasirFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getItemCount() {
        // Null and empty lists both report zero rows, so nothing is bound before setItems.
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
        SellingListMsgResp item = (SellingListMsgResp) items.get(position);

        ((ItemViewHolder) holder).tvTgl.setText("Tanggal");
        // A fresh params object on each bind keeps margins from a recycled row from carrying over.
        ViewGroup.MarginLayoutParams marginLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Dimension pixels are truncated to int: 4sdp between cards, 8sdp at the outer ends, 16sdp
        // on both sides.
        int marginTop = (int) fragment.getResources().getDimension(R.dimen._4sdp);
        int marginTop2 = (int) fragment.getResources().getDimension(R.dimen._8sdp);
        int marginWidth = (int) fragment.getResources().getDimension(R.dimen._16sdp);
        // With three items, position 0 gets 8sdp top and 4sdp bottom, position 1 gets 4 and 4, and
        // position 2 gets 4 and 8; a single item gets 8 and 8.
        if (position == 0) {
            if (items.size() != 1) {
                marginLayoutParams.setMargins(marginWidth, marginTop2, marginWidth, marginTop);
                ((ItemViewHolder) holder).vContainer.setLayoutParams(marginLayoutParams);
            } else {
                marginLayoutParams.setMargins(marginWidth, marginTop2, marginWidth, marginTop2);
                ((ItemViewHolder) holder).vContainer.setLayoutParams(marginLayoutParams);
            }
        }else if (position == items.size() - 1){
            // Both branches apply 4sdp top and 8sdp bottom, so the last card of a two-item list
            // matches the last card of a longer one.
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
        // Stock above 5 is black and stock of 5 or less is red_800; for example, 6 shows black and
        // 5 shows red. The text is the same in both branches.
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
        // viewType is ignored; every row uses item_list_jualan_new.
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
