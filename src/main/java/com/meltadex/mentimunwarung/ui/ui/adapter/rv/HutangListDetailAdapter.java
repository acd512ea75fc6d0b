/*
 * Shows HutangListDetailMsgResp entries in a RecyclerView and draws null entries as progress rows.
 * getItemViewType picks the row kind from whether the entry is null, onCreateViewHolder inflates
 * the matching layout, and onBindViewHolder fills data rows with name, date, hour and amount. A
 * scroll listener added in the constructor sets the shared loading flag when the end of the list
 * comes near, and setLoading lets a caller clear it again.
 */
package com.meltadex.mentimunwarung.ui.ui.adapter.rv;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meltadex.mentimunwarung.data.api.beans.HutangListDetailMsgResp;
import com.meltadex.mentimunwarung.ui.ui.fragments.bukuhutang.BukuHutangDetailFragment;
import com.meltadex.mentimunwarung.utils.DateFormatterHelper;
import com.meltadex.mentimunwarung.utils.PriceFormatter;
import com.meltadex.mentimunwarung.warungmekaar.R;

import java.util.List;

public class HutangListDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type codes returned by getItemViewType and tested in onCreateViewHolder: 1 for a data
     * row, 0 for a progress row.
     */
    public final int typeItem = 1;
    public final int typeProgress = 0;
    public List items;
    public BukuHutangDetailFragment fragment;
    public boolean loading;
    public int lastVisibleItem, firstVisibleItem;
    public int visibleThreshold = 5;

    public HutangListDetailAdapter(final BukuHutangDetailFragment fragment, List item, RecyclerView recyclerView) {
        this.fragment = fragment;
        this.items = item;

        // The listener is added only for a LinearLayoutManager, whose findLastVisibleItemPosition
        // it needs; with any other layout manager loading is never set by scrolling.
        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            // Marks the adapter as loading once the scroll position comes within the threshold
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // firstVisibleItem receives the total item count. For example, 20 items with
                    // position 15 last on screen gives 20 <= 15 + 5, so loading becomes true.
                    firstVisibleItem = linearLayoutManager.getItemCount();
                    lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                    if (!loading && firstVisibleItem <= lastVisibleItem + visibleThreshold) {
                        loading = true;
                    }
                }
            });
        }
    }

    /**
     * Lets a caller clear loading after the listener has set it, so the threshold check can fire
     * again.
     */
    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry yields a progress row; for example, a list ending in null shows a spinner
        // after the last record.
        return items.get(position) != null ? typeItem : typeProgress;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HistoryPurchaseDetailHolder) {

            // Only non-null entries reach this branch; an entry of another type throws
            // ClassCastException.
            HutangListDetailMsgResp item = (HutangListDetailMsgResp) items.get(position);
            String oldFormat = item.getTrxDate();
            // The raw trxDate stays in oldFormat because the hour text is cut from its indexes 11
            // to 15; a trxDate shorter than 16 characters throws StringIndexOutOfBoundsException.
            String date = DateFormatterHelper.reformatDate(oldFormat, "dd/mm/yyyy", "yyyy-mm-dd");

            ((HistoryPurchaseDetailHolder) holder).itemView.setTag(item);
            ((HistoryPurchaseDetailHolder) holder).tvStoreName.setText(item.getItemName());
            ((HistoryPurchaseDetailHolder) holder).tvTime.setText(date);
            ((HistoryPurchaseDetailHolder) holder).tvHour.setText(oldFormat.substring(11, 16));
            // Only an entry named exactly "Pembayaran" shows its amount with a leading minus; a
            // null item name throws NullPointerException here.
            if (item.getItemName().equals("Pembayaran")) {
                ((HistoryPurchaseDetailHolder) holder).tvTotal.setText(" - Rp. " + PriceFormatter.formatDotGrouped(item.getTotalPrice()));
            } else {
                ((HistoryPurchaseDetailHolder) holder).tvTotal.setText("Rp. " + PriceFormatter.formatDotGrouped(item.getTotalPrice()));
            }

        } else {
            ((ProgressViewHolder) holder).progressBar.setIndeterminate(true);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        // Any view type other than typeItem gets the progress layout.
        if (viewType == typeItem) {
            View layout = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_buku_hutang, parent, false);
            viewHolder = new HistoryPurchaseDetailHolder(layout);
        } else {
            View layout = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.progressbar_item, parent, false);
            viewHolder = new ProgressViewHolder(layout);
        }

        return viewHolder;
    }

    /**
     * Its four fields are filled through ButterKnife.bind in the constructor, using the matching
     * ViewBinding class.
     */
    public static class HistoryPurchaseDetailHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txtJudul)
        TextView tvStoreName;

        @BindView(R.id.txtTotal)
        TextView tvTotal;

        @BindView(R.id.txtTime)
        TextView tvTime;

        @BindView(R.id.txtHour)
        TextView tvHour;

        public HistoryPurchaseDetailHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }

    public static class ProgressViewHolder extends RecyclerView.ViewHolder {
        public ProgressBar progressBar;

        public ProgressViewHolder(View v) {
            super(v);
            // progressBar stays null if the inflated layout has no view with this id.
            progressBar = (ProgressBar) v.findViewById(R.id.progressBar);
        }
    }
}
