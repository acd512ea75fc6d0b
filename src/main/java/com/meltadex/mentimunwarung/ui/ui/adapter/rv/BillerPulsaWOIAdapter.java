/*
 * Shows denomination entries in a RecyclerView, one row per entry, and highlights a single chosen
 * row. Binding writes a base price label picked from the biller id and a total label from the base
 * price. Binding also attaches a click handler. The click stores the position in selectedPosition,
 * redraws every row and then calls activity.selectDenom with that position. Bind and click share
 * selectedPosition: the matching row gets the blue_100 background and all others white. setItems
 * swaps the list and clears the selection.
 */
package com.meltadex.mentimunwarung.ui.ui.adapter.rv;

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
import com.meltadex.mentimunwarung.ui.ui.activity.BillerPulsaWOIActivity;
import com.meltadex.mentimunwarung.utils.PriceFormatter;
import com.meltadex.mentimunwarung.warungmekaar.R;

import java.util.List;

public class BillerPulsaWOIAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Raw list; onBindViewHolder casts each element to DenomWOI, so any other element type fails
     * there.
     */
    public List items;
    public boolean bindPending;
    public BillerPulsaWOIActivity activity;
    /**
     * -1 matches no position, so no row is highlighted until a click.
     */
    public int selectedPosition = -1;

    public BillerPulsaWOIAdapter(BillerPulsaWOIActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so the adapter can be shown before setItems; an empty list
        // gives 0 either way.
        if (items == null || items.size() == 0) return 0;
        return items.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof DenomPulsaWOIHolder) {
            bindPending = false;

            DenomPulsaWOIHolder hld = (DenomPulsaWOIHolder) holder;
            DenomWOI f = (DenomWOI) items.get(position);
            // The tag carries the bound entry so code holding the row view can read it back.
            hld.itemView.setTag(f);

            // Tests run from the longest amount down because the substrings overlap. An id holding
            // "100" also holds "10", and "50" and "25" both hold "5". Testing "10" first would
            // show 10000 for a "100" id. Ids matching none fall back to getBasePrice.
            if (f.getBillerId().contains("100")) {
                hld.tv_base_price_denom_pulsa_woi.setText(PriceFormatter.formatDotGrouped(100000.0));
            } else if (f.getBillerId().contains("50")) {
                hld.tv_base_price_denom_pulsa_woi.setText(PriceFormatter.formatDotGrouped(50000.0));
            } else if (f.getBillerId().contains("25")) {
                hld.tv_base_price_denom_pulsa_woi.setText(PriceFormatter.formatDotGrouped(25000.0));
            } else if (f.getBillerId().contains("10")) {
                hld.tv_base_price_denom_pulsa_woi.setText(PriceFormatter.formatDotGrouped(10000.0));
            } else if (f.getBillerId().contains("5")) {
                hld.tv_base_price_denom_pulsa_woi.setText(PriceFormatter.formatDotGrouped(5000.0));
            } else {
                hld.tv_base_price_denom_pulsa_woi.setText(PriceFormatter.formatDotGrouped(f.getBasePrice()));
            }
            // The total always comes from getBasePrice, even when the base label used a fixed
            // amount above.
            hld.tv_total_price_denom_pulsa_woi.setText(PriceFormatter.formatWithRpPrefix(f.getBasePrice()));

            hld.ll_denom_pulsa_woi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Uses the position captured at bind time. notifyDataSetChanged rebinds every
                    // row, which clears the old highlight and applies the new one.
                    selectedPosition = position;
                    notifyDataSetChanged();
                    activity.selectDenom(position);
                }
            });


            // Both branches set a colour because recycled rows keep whatever background they had
            // last.
            if (selectedPosition == position) {
                hld.ll_denom_pulsa_woi.setBackgroundColor(ContextCompat.getColor(activity, R.color.blue_100));
            } else {
                hld.ll_denom_pulsa_woi.setBackgroundColor(ContextCompat.getColor(activity, R.color.white));
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_biller_pulsa_woi, parent, false);
        return new DenomPulsaWOIHolder(view);
    }

    public void setItems(List items) {
        this.items = items;
        // A new list invalidates old positions, so the selection is reset.
        selectedPosition = -1;
        notifyDataSetChanged();
    }

    /**
     * The annotated fields are filled by ButterKnife.bind through the generated binding class.
     */
    public static class DenomPulsaWOIHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_denom_pulsa_woi)
        LinearLayout ll_denom_pulsa_woi;
        @BindView(R.id.cv_denom_pulsa_woi)
        CardView cv_denom_pulsa_woi;
        @BindView(R.id.tv_total_price_denom_pulsa_woi)
        TextView tv_total_price_denom_pulsa_woi;
        @BindView(R.id.tv_base_price_denom_pulsa_woi)
        TextView tv_base_price_denom_pulsa_woi;


        public DenomPulsaWOIHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
