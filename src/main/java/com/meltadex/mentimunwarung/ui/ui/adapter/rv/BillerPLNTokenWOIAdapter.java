/*
 * Lists PLN token denominations as selectable cards for BillerPLNTokenWOIActivity. setItems loads
 * DenomPLNTokenWOI entries and clears the selection. Each bound row shows a nominal derived from
 * its biller id, along with the base price formatted by PriceFormatter.formatWithRpPrefix. Tapping
 * a row records selectedPosition and rebinds every row so that only this row is highlighted, then
 * reports the index to the activity through selectDenom.
 */
package com.meltadex.mentimunwarung.ui.ui.adapter.rv;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meltadex.mentimunwarung.data.api.response.DenomPLNTokenWOI;
import com.meltadex.mentimunwarung.ui.ui.activity.BillerPLNTokenWOIActivity;
import com.meltadex.mentimunwarung.utils.PriceFormatter;
import com.meltadex.mentimunwarung.warungmekaar.R;

import java.util.List;

public class BillerPLNTokenWOIAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Null until setItems is called; getItemCount returns 0 for a null or empty list, so no row is
     * bound before data arrives.
     */
    public List items;
    /**
     * -1 means no row is selected; it matches no position, so every row starts white.
     */
    public int selectedPosition = -1;
    public boolean suppressSelection;
    public BillerPLNTokenWOIActivity activity;

    public BillerPLNTokenWOIAdapter(BillerPLNTokenWOIActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        if (items == null || items.size() == 0)
            return 0;
        else
            return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // There is only one view type, so this check always passes for holders built by
        // onCreateViewHolder.
        if (holder instanceof DenomPLNTokenWOIHolder) {
            suppressSelection = false;
            final DenomPLNTokenWOIHolder viewHolder = (DenomPLNTokenWOIHolder) holder;
            DenomPLNTokenWOI denomPLNTokenWOI = (DenomPLNTokenWOI) items.get(position);
            viewHolder.itemView.setTag(denomPLNTokenWOI);

            // The displayed nominal is derived from the denomination code in the biller id
            if (denomPLNTokenWOI.getBillerId().contains("50JT")) {
                viewHolder.tv_base_price_denom_pln_token_woi.setText(PriceFormatter.formatDotGrouped(50000000.0));
            }else if (denomPLNTokenWOI.getBillerId().contains("10JT")) {
                viewHolder.tv_base_price_denom_pln_token_woi.setText(PriceFormatter.formatDotGrouped(10000000.0));
            }else if (denomPLNTokenWOI.getBillerId().contains("5JT")) {
                viewHolder.tv_base_price_denom_pln_token_woi.setText(PriceFormatter.formatDotGrouped(5000000.0));
            }else if (denomPLNTokenWOI.getBillerId().contains("1JT")) {
                viewHolder.tv_base_price_denom_pln_token_woi.setText(PriceFormatter.formatDotGrouped(1000000.0));
            } else if (denomPLNTokenWOI.getBillerId().contains("500")) {
                viewHolder.tv_base_price_denom_pln_token_woi.setText(PriceFormatter.formatDotGrouped(500000.0));
            }else if (denomPLNTokenWOI.getBillerId().contains("200")) {
                viewHolder.tv_base_price_denom_pln_token_woi.setText(PriceFormatter.formatDotGrouped(200000.0));
            }else if (denomPLNTokenWOI.getBillerId().contains("100")) {
                viewHolder.tv_base_price_denom_pln_token_woi.setText(PriceFormatter.formatDotGrouped(100000.0));
            }else if (denomPLNTokenWOI.getBillerId().contains("50")) {
                viewHolder.tv_base_price_denom_pln_token_woi.setText(PriceFormatter.formatDotGrouped(50000.0));
            }else if (denomPLNTokenWOI.getBillerId().contains("25")) {
                viewHolder.tv_base_price_denom_pln_token_woi.setText(PriceFormatter.formatDotGrouped(25000.0));
            }else if (denomPLNTokenWOI.getBillerId().contains("20")) {
                viewHolder.tv_base_price_denom_pln_token_woi.setText(PriceFormatter.formatDotGrouped(20000.0));
            }else if (denomPLNTokenWOI.getBillerId().contains("10")) {
                viewHolder.tv_base_price_denom_pln_token_woi.setText(PriceFormatter.formatDotGrouped(10000.0));
            }else if (denomPLNTokenWOI.getBillerId().contains("5")) {
                viewHolder.tv_base_price_denom_pln_token_woi.setText(PriceFormatter.formatDotGrouped(5000.0));
            }else {
                viewHolder.tv_base_price_denom_pln_token_woi.setText(PriceFormatter.formatDotGrouped(denomPLNTokenWOI.getBasePrice()));
            }

            // Unlike the nominal above, this text always uses getBasePrice, so the two texts
            // differ whenever the base price is not the nominal.
            viewHolder.tv_total_price_denom_pln_token_woi.setText(PriceFormatter.formatWithRpPrefix(denomPLNTokenWOI.getBasePrice()));

            viewHolder.ll_denom_pln_token_woi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position captured at bind time is stored. notifyDataSetChanged then
                    // rebinds all rows, so the previous selection turns white and this one turns
                    // blue, and selectDenom receives the same index.
                    selectedPosition = position;
                    notifyDataSetChanged();
                    activity.selectDenom(position);
                }
            });

            // Both branches set the colour because holders are recycled; without the else, a
            // reused row could keep the blue of an earlier selection.
            if (selectedPosition == position) {
                ( viewHolder).ll_denom_pln_token_woi.setBackgroundColor(ContextCompat.getColor(activity, R.color.blue_100));
            } else {
                viewHolder.ll_denom_pln_token_woi.setBackgroundColor(ContextCompat.getColor(activity, R.color.white));
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is ignored, since getItemViewType is not overridden and every row uses
        // item_biller_pln_token_woi.
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        final View view = inflater.inflate(R.layout.item_biller_pln_token_woi, parent, false);
        return new BillerPLNTokenWOIAdapter.DenomPLNTokenWOIHolder(view);
    }



    public static class DenomPLNTokenWOIHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cv_denom_pln_token_woi)
        CardView cv_denom_pln_token_woi;

        @BindView(R.id.ll_denom_pln_token_woi)
        LinearLayout ll_denom_pln_token_woi;

        @BindView(R.id.tv_base_price_denom_pln_token_woi)
        TextView tv_base_price_denom_pln_token_woi;

        @BindView(R.id.tv_total_price_denom_pln_token_woi)
        TextView tv_total_price_denom_pln_token_woi;

        public DenomPLNTokenWOIHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
    public void setItems (List items) {
        this.items = items;
        // Resetting keeps a selection index from the old list from highlighting an unrelated row
        // in the new one.
        selectedPosition = -1;
        this.notifyDataSetChanged();
    }

}
