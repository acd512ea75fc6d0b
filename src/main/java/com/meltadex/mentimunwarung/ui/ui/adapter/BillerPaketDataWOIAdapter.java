/*
 * Shows data package denominations as cards in a RecyclerView, each with a name and a base price
 * prefixed by Rp, and highlights the card the user taps. The activity supplies data through
 * setItems, which also clears the selection. A tap records selectedPosition and rebinds every row,
 * so only that row is drawn in the highlight colour. The tap then reports the position back to the
 * activity through selectDenom.
 */
package com.meltadex.mentimunwarung.ui.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meltadex.mentimunwarung.data.api.response.DenomWOI;
import com.meltadex.mentimunwarung.ui.ui.activity.BillerPaketDataWOIActivity;
import com.meltadex.mentimunwarung.utils.PriceFormatter;
import com.meltadex.mentimunwarung.warungmekaar.R;

import java.util.List;

public class BillerPaketDataWOIAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Raw list; each entry is cast to DenomWOI when its row is bound.
     */
    public List items;
    public BillerPaketDataWOIActivity activity;
    /**
     * -1 means no row is selected, so every row is drawn white.
     */
    public int selectedPosition = -1;
    public boolean dirty;

    public BillerPaketDataWOIAdapter(BillerPaketDataWOIActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        // Returns 0 before setItems is called, or after it is called with null.
        return items != null && items.size() != 0 ? items.size() : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_biller_paket_data_woi, parent, false);

        return new DenomPaketDataWOIHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof DenomPaketDataWOIHolder) {
            dirty = false;
            DenomPaketDataWOIHolder denomPaketDataWOIHolder = (DenomPaketDataWOIHolder) holder;
            DenomWOI denom = (DenomWOI) items.get(position);
            // The row view carries its DenomWOI as a tag, so code holding only the view can
            // recover the item.
            denomPaketDataWOIHolder.itemView.setTag(denom);
            denomPaketDataWOIHolder.tv_nama_denom_paket_data_woi.setText(denom.getName());
            denomPaketDataWOIHolder.tv_total_price_denom_paket_data_woi
                    .setText(PriceFormatter.formatWithRpPrefix(denom.getBasePrice()));
            denomPaketDataWOIHolder.ll_denom_paket_data_woi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener keeps the position it was bound with. notifyDataSetChanged
                    // rebinds every row, so the old highlight turns white and this row turns blue
                    // before the activity is told.
                    selectedPosition = position;
                    notifyDataSetChanged();
                    activity.selectDenom(position);
                }
            });

            // Both branches set a colour because a recycled view may still carry the highlight it
            // had at another position.
            if (selectedPosition == position) {
                denomPaketDataWOIHolder.ll_denom_paket_data_woi.setBackgroundColor(
                        ContextCompat.getColor(activity, R.color.blue_100));
            } else {
                denomPaketDataWOIHolder.ll_denom_paket_data_woi.setBackgroundColor(
                        ContextCompat.getColor(activity, R.color.white));
            }
        }
    }

    public void setItems(List items) {
        this.items = items;
        // New items make any old selection index meaningless, so it is cleared to none.
        selectedPosition = -1;
        notifyDataSetChanged();
    }

    public static class DenomPaketDataWOIHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cv_denom_paket_data_woi)
        CardView cv_denom_paket_data_woi;
        @BindView(R.id.ll_denom_paket_data_woi)
        LinearLayout ll_denom_paket_data_woi;
        @BindView(R.id.tv_nama_denom_paket_data_woi)
        TextView tv_nama_denom_paket_data_woi;
        @BindView(R.id.tv_total_price_denom_paket_data_woi)
        TextView tv_total_price_denom_paket_data_woi;

        public DenomPaketDataWOIHolder(View itemView) {
            super(itemView);
            // Fills the four @BindView fields from itemView; onBindViewHolder relies on them being
            // set.
            ButterKnife.bind(this, itemView);
        }
    }
}
